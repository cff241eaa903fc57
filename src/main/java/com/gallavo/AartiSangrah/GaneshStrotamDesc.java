/*
 * Shows the aarti texts for one god in a swipeable pager and plays, records, downloads and shares
 * the audio for the page on screen. The god comes from the static AartiSangrahActivity.aartiNo,
 * which getGodName turns into CurrentGodName: the folder name used both inside the app's assets
 * and under VincentAarti on external storage. currentSongIndex ties together the pager page, the
 * title arrays and those files. A page's audio comes from the asset folder when it holds an mp3 at
 * that index, else from the title's .mp3 or .3gp on storage; with neither, Play opens a download
 * prompt. One MediaPlayer is reused for every source, each load going reset, setDataSource,
 * prepare, while mUpdateTimeTask repeats every 100 ms on mHandler to refresh the seek bar and time
 * labels. Settings, language, font, ringtone, rating and donation dialogs share a few dialog and
 * button fields, and public static fields such as playable, file_path and aartiHeader hold state
 * that outlives one instance.
 */
package com.gallavo.AartiSangrah;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tokaracamara.android.verticalslidevar.VerticalSeekBar;
import com.gallavo.adapter.MyPageAdapter;
import com.gallavo.common.Common;
import com.gallavo.common.CustomizeDialog;
import com.gallavo.common.DownloadFile;
import com.gallavo.common.NetworkCheck;
import com.gallavo.common.Services;
import com.gallavo.common.Utilities;
import com.gallavo.db.DataHelper;
import com.gallavo.parser.GodDetailsParser;

import talvenia.FRProgressDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import junit.framework.Assert;

import recording.AudioRecorder;

public class GaneshStrotamDesc extends FragmentActivity implements OnClickListener,MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener,View.OnTouchListener{
 /**
  * Static, so it outlives this activity and every instance sees it. False marks the current page
  * as having no usable source, and playOrPauseSong then opens the download prompt instead of
  * playing. onPageSelected and the Next and Previous buttons set it back to true before they check
  * the sources for the new page again.
  */
 public static boolean playable=true;
 /**
  * File title of the current page, taken from aartiTitleForSong. It is refreshed on every page
  * change, on Next and Previous and on each language switch; being public static, other classes
  * can read it.
  */
 public static String aartiHeader="";
 /**
  * Storage path of the downloaded .mp3 for the current page, set by loadSongFile and
  * onPageSelected. alarmToneBtnListener and playerButtonEnability test whether a file exists at
  * this path.
  */
 public static String file_path="";
 /**
  * Static and never written to storage: Rate or No Thanks in rating() set it true, which keeps
  * ratingDialog from opening the dialog again until the process ends.
  */
 public static boolean rating_status = false;
 /**
  * Receives a copy of file_path right before alarmToneBtnListener opens MainActivity.
  */
 public static String alarm_path="";
 private static final String APP_PNAME = "com.gallavo.AartiSangrah";
 private ProgressBar progressbar;
 /**
  * Set to 1 by convertAarti_english and to 0 by convertAarti_hindi for gods 0 to 8. The font
  * buttons in arti_fontListener change Common.textTypeFace only while it is 1.
  */
 public int flg_lang = 1; 
 public Calendar cal_apt;
 private ImageButton close;
 private ViewPager mPager;
 private MyPageAdapter mAdapter;
 Button  btnsetting,btnfacebook;
 Button  btnhome;
 private ImageButton  btnPlay, btnNext, btnPrevious, btnRec;
 private TextView aarti_title;
 private SeekBar songProgressBar;
 private TextView songTotalDurationLabel;
 private TextView songCurrentDurationLabel;
 private MediaPlayer mp;
 private Utilities utils;
 private int seekForwardTime = 5000; // 5000 milliseconds
 private int seekBackwardTime = 5000; // 5000 milliseconds
 /**
  * Page texts handed to MyPageAdapter. Font, size and typeface changes build a new adapter from
  * this same array, so it must always hold the texts of the language on screen.
  */
 private String[] aarties;
 /**
  * Titles shown in the header text view, indexed by currentSongIndex.
  */
 private String[] aartiTitle;
 /**
  * Titles used to build storage file names, title plus .mp3 or .3gp, and aartiHeader. fillAarti
  * and convertAarti_english load them from the *_title_hindi arrays.
  */
 private String[] aartiTitleForSong;
 /**
  * Folder name picked by getGodName. The same name serves as the asset folder listed by
  * getAllFilesInAssetByExtension and as the subfolder of VincentAarti on storage. It is empty
  * until getGodName runs.
  */
 private String CurrentGodName="";
 /**
  * Shared index into the pager, the title arrays, the asset mp3 list, songsList and the parsed
  * download list. It starts from the songNo extra of the starting intent.
  */
 public int currentSongIndex = 0;
 public int currentSongIndexForText;
 /**
  * Runs mUpdateTimeTask. Every load calls updateProgressBar, which posts one more copy, so callers
  * remove pending callbacks before they stop or reload the player; otherwise several refresh loops
  * would run at once.
  */
 private Handler mHandler = new Handler();
 /**
  * Posts recordingTimeTask from onResume and carries the result of the download worker in
  * downloadChalisa back to the main thread.
  */
 private Handler handler = new Handler();
 /**
  * Created on the main thread together with the activity, so runnables posted here from the
  * fillAarti worker run on the UI thread.
  */
 private Handler fillAartiHandler = new Handler();
 boolean playervisivility=true;
 int currentsongno=0;
 public String[] songListNew = new String[2];
 public  ArrayList<String> songItems =new ArrayList<String>();
 /**
  * Last brightness applied by the settings slider; the starting 0.5 is not applied to the window
  * until the slider moves.
  */
 private float BackLightValue = 0.5f;
 private AudioRecorder mRecorder;
 private File file;
 /**
  * Recording file name; startRecording replaces it with the current file title plus .3gp.
  */
 private String recorded_file_name = "recorded.3gp";
 /**
  * Path of the .3gp recording for the current page, set again by startRecording, onPageSelected
  * and the Next and Previous buttons. When a file exists here, playOrPauseSong lets the user
  * choose between it and the default audio.
  */
 private String recorded_file_pth = "";
 /**
  * True between startRecording and stopRecording. While set, the pager consumes touches and the
  * record button stops rather than starts a recording.
  */
 private boolean isRecording = false;
 // True while the player holds a track paused by Play, which Play then resumes.
 private boolean isPaused = false;
 /**
  * onResume opens the rating dialog only while this is true.
  */
 private boolean isRatingDialog = false;
 /**
  * Shared by prompUser, ShowDialog and showSelectSongDialog. Each newly built dialog replaces the
  * one stored before, and the button handlers dismiss whichever dialog is stored here when they
  * run.
  */
 private CustomizeDialog dialog;
 /**
  * current_mode switches between these two values. startRecording sets MODE_RECORDING, so
  * onCompletion offers ShowDialog when a played-back take ends; Save, Discard and both setMP
  * loaders set MODE_PLAYER again.
  */
 final int MODE_PLAYER = 1;
 final int MODE_RECORDING = 3;
 int current_mode;
 private RelativeLayout setting_download;
 private RelativeLayout setting_font;
 private RelativeLayout setting_language;
 private RelativeLayout rel_alarm;
 private RelativeLayout rel_rington;
 /**
  * Last source loaded into the player: an /assets/ path from loadSong, or a storage path from
  * loadSongFile and setMPForDefaultFile.
  */
 private String ringTonePath = Environment.getExternalStorageDirectory()+"/VincentAarti/";
 /**
  * Mirrors whether the volume panel soundrl is visible; btnSpeaker flips both together.
  */
 private boolean speakerflag = false;
 private ImageView setting_small_a;
 private ImageView setting_big_a;
 private AssetFileDescriptor descriptor;
 private Services hostService;
 /**
  * Written by the download worker and read by the main-thread runnable it posts; an empty value
  * means no download address was found, and nothing is downloaded.
  */
 private String UrlTemp;
 SharedPreferences preferences;
 /**
  * Progress dialog shown while downloadChalisa fetches the download address, and cancelled when
  * the posted result runs.
  */
 private FRProgressDialog fr_pro;
 Context ctx ;
 /**
  * dialogLang holds the language dialog, the ringtone dialog or the download prompt, whichever
  * opened last. convertAarti_english and convertAarti_hindi dismiss whatever it holds at that
  * moment.
  */
 private Dialog dialogLang, dialogFontSize, dialogFont;
 /**
  * Holds the settings dialog or the rating dialog, whichever opened last.
  */
 CustomizeDialog dialogSetting;
 Button  btn_eng;
 Button btn_hindi;
 Button btnDailogSizeSmall;
 Button btnDailogSizeLarge;
 Typeface typeFace;
 private AudioManager audioManager;
 TextFragment tvfrag;
 private RelativeLayout soundrl;
 private Activity act;
 boolean left_to_right_is_open;
 /**
  * Database used by nextSongNew and PreviousSongNew to look up the audio path for an index.
  */
 private DataHelper db;
 Button btncloselang, closesizebtn;
 private ImageButton btnSpeaker;
 /**
  * Buttons of the rating dialog; createDonationDialog rebinds the first two to the donation
  * dialog's buttons.
  */
 private Button btn_rating, btn_riminderLater , btn_noThanks;
 
 /**
  * File names listed from the god's folder on storage. Its size bounds nextSong, PreviousSong and
  * their New variants, and fillAarti only appends to it, once per screen.
  */
 private ArrayList<String> songsList;
 
 String strSizeTxt;
 String artiTxtVal;
 
 String[] fontNames;
 
 /** Called when the activity is first created. */
 @Override
 public void onCreate(Bundle savedInstanceState) {
     // Sets up the screen in a fixed order: layout, song index from the intent, finish receiver,
     // view lookup, listeners, player, god folder and paths, volume bar, then the daily donation
     // check. An exception after the layout is logged by the outer catch, and the steps after it
     // are skipped; a songNo extra that is missing or not a number stops setup at that point.
     // Texts and audio are loaded later, from onPostCreate.
     try{
         try {
             super.onCreate(savedInstanceState); 
             setContentView(R.layout.artidesc);
         } catch (Exception e) {
             // Without a layout every later view lookup would fail, so setup stops here.
             return;
         }
         
         ctx = this;
         act = this;
         songsList = new ArrayList<String>();
         // songNo arrives as a string extra and is parsed; for example "2" opens the third page.
         currentSongIndex = Integer.parseInt(getIntent().getExtras().getString("songNo"));
         // Registered here and unregistered by the receiver itself, by Back, by Home, or as a last
         // resort in onDestroy.
         registerReceiver(queryReciver, new IntentFilter(AartiSangrahActivity.FINSIH_ACTION));

         try {
         // chkPanch from SampleActivity overrides the caller's god: 1 selects entry 9, which
         // getGodName names Ganeshpanchratnam, and 2 selects entry 0, Ganesh. Any other value
         // leaves aartiNo unchanged. This has to run before getGodName reads aartiNo below.
         if(SampleActivity.chkPanch==1) 
         {
             AartiSangrahActivity.aartiNo=9;
         }else if(SampleActivity.chkPanch==2) {
             AartiSangrahActivity.aartiNo=0;
         }
         
         } catch (Exception e) {
            Log.e("Exception  in ArtiDesc", "strCurrentSongIndex" + e);
         }
         
             // Created before any download can start; downloadChalisa shows it and the posted
             // result cancels it.
             fr_pro = new FRProgressDialog(ctx);
         // All player buttons
         onMappingID();
         // setListener needs the views found by onMappingID; called first, it would set listeners
         // on null fields and fail inside its swallowed catch.
         setListener();

         // The single player used for every source; it stays idle until one of the load methods
         // prepares it.
         mp = new MediaPlayer();
         utils = new Utilities();
         db = new DataHelper(ctx);

         // Must run before the paths below, which put CurrentGodName into the folder part.
         getGodName();
         try {
             file_path = Environment.getExternalStorageDirectory()+"/VincentAarti/"+ CurrentGodName +"/"+ aartiTitleForSong[currentSongIndex] + ".mp3";
             recorded_file_pth = Environment.getExternalStorageDirectory()+"/VincentAarti/"+ CurrentGodName +"/"+ aartiTitleForSong[currentSongIndex] + ".3gp";
         } catch (Exception e) {
             e.printStackTrace();
         }
         cal_apt = Calendar.getInstance();

         /****************** VERTICAL SEEKBAR ****************/
         audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
       
         // The volume bar spans 0 to the music stream's maximum, so one bar step is one system
         // volume step.
         int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
         
         VerticalSeekBar vSeekBar = (VerticalSeekBar) findViewById(R.id.SeekBar01);
        
         vSeekBar.setMax(maxVolume);
         // The bar starts at 10, which SeekBar clamps to the maximum when the stream has fewer
         // steps; it is not read from the current system volume.
         vSeekBar.setProgress(10);
         vSeekBar.setOnSeekBarChangeListener(new VerticalSeekBar.OnSeekBarChangeListener() {
          
          public void onStopTrackingTouch(VerticalSeekBar seekBar) {
          }
          
          public void onStartTrackingTouch(VerticalSeekBar seekBar) {
          }
          
          public void onProgressChanged(VerticalSeekBar seekBar, int progress,
            boolean fromUser) {
           Log.v("D",String.valueOf(progress));
           // Each move sets the music stream to the bar value and shows the system volume panel.
           audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_SHOW_UI);
          }
         });

         /****************** VERTICAL SEEKBAR ****************/

         
         /**************** Donation Dialog *****************/
         
         preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
         // Needs preferences from the line above, because the stored date is read from them.
         getdonation();

         /**************** Donation Dialog *****************/

     }
     catch(Exception e){Log.e("Exception in onCreate() of ArtiDesc.java ", ">>>>"+ e);}
 }

 /**
  * Loads texts and audio once the layout and CurrentGodName are ready; the outer catch also
  * swallows failures of the framework call itself.
  */
 @Override
 protected void onPostCreate(Bundle savedInstanceState) {
     try {
         super.onPostCreate(savedInstanceState);
         try{
             // fillAarti runs once per screen, not on every return to it, and reads resources and
             // lists the external folder off the main thread.
             // Attaching the adapter and updating the title are posted back through
             // fillAartiHandler, which was created with the activity on the main thread, so those
             // view changes run on the UI thread.
             new Thread(new Runnable() {
                 public void run() {
                     fillAarti(AartiSangrahActivity.aartiNo);
                     fillAartiHandler.post(new Runnable() {
                         public void run() {
                             // The adapter can only be attached here, after the worker has created
                             // mAdapter in fillAarti; the page then jumps to the index from the
                             // intent.
                             mPager.setAdapter(mAdapter);
                             mPager.setCurrentItem(currentSongIndex);
                             aartiHeader = "" + aartiTitleForSong[currentSongIndex];
                             aarti_title.setText(aartiTitle[currentSongIndex]);
                             String path = Environment.getExternalStorageDirectory()+"/VincentAarti/"+ CurrentGodName +"/"+ aartiTitleForSong[currentSongIndex] + ".mp3";
                             if(checkRecordedFile(path)){
                                 songProgressBar.setEnabled(false);
                             }
                             // Hides the loading spinner once the pager has content.
                             progressbar.setVisibility(View.GONE);
                         }
                     });
                 }
             }).start();
         }
         catch (Exception e) {Log.e("Exception in onPostCreate() of ArtiDesc.java ", ">>>>"+ e);
         }
     } catch (Exception e) {
     }
 }

/**
 * Wires the buttons of the main layout; buttons inside dialogs are wired when those dialogs are
 * built. Player buttons and the seek bar go to this activity's onClick and seek bar callbacks.
 */
private void setListener() { 
    try {
         mPager.setOnTouchListener(new View.OnTouchListener() {
                 public boolean onTouch(View v, MotionEvent event){
                     // Returning true consumes the touch, so pages cannot be swiped while a
                     // recording runs; otherwise the pager handles it as usual.
                     if(isRecording) return true;
                         else return false;
                     }
                 });
         // These listener fields are set by field initializers, which run before onCreate, so they
         // are non-null here.
         btnhome.setOnClickListener(homeBtnListener);
         btnsetting.setOnClickListener(settingBtnListener);
         btnfacebook.setOnClickListener(facebookBtnListener);
         // Listeners
         songProgressBar.setOnSeekBarChangeListener(this); // Important
         btnPlay.setOnClickListener(this);
         btnRec.setOnClickListener(this);
         btnNext.setOnClickListener(this);
         btnPrevious.setOnClickListener(this);
         btnSpeaker.setOnClickListener(this);
     } catch (Exception e) {
     }

 }

 /**
  * Looks up every view of the main layout once; a failure is swallowed and leaves the unresolved
  * fields null.
  */
 private void onMappingID() {
     try {
         btnfacebook=(Button)findViewById(R.id.btnshare);
         progressbar = (ProgressBar) findViewById(R.id.progressbar);
         aarti_title = (TextView) findViewById(R.id.headertxt_navratri);
         mPager = (ViewPager) findViewById(R.id.pager);
         btnhome = (Button) findViewById(R.id.btnhome_navratri);
         btnsetting = (Button) findViewById(R.id.btnsetting);
         btnPlay = (ImageButton) findViewById(R.id.btnPlay);
         btnRec = (ImageButton) findViewById(R.id.btnRec);
         btnNext = (ImageButton) findViewById(R.id.btnNext);
         btnPrevious = (ImageButton) findViewById(R.id.btnPrevious);
         btnSpeaker = (ImageButton) findViewById(R.id.btnspeaker);
         songProgressBar = (SeekBar) findViewById(R.id.seekBar);
         soundrl = (RelativeLayout) findViewById(R.id.sound);
         songCurrentDurationLabel = (TextView) findViewById(R.id.songCurrentDurationLabel);
         songTotalDurationLabel = (TextView) findViewById(R.id.songTotalDurationLabel);
     }
     catch (Exception e) {
     }
}

private void startRecording() {
     try {
         if(mp.isPlaying())mp.stop();
         String path = Environment.getExternalStorageDirectory() + "/VincentAarti/" + CurrentGodName;
         File SDCardRoot = new File(path);
         if (!SDCardRoot.exists()) {
             if (SDCardRoot.mkdirs()) {
                 Log.v("Folder", "is created");
             }
         }
         // The name is built from currentSongIndex, so the take belongs to the page on screen when
         // recording starts.
         recorded_file_name = aartiTitleForSong[currentSongIndex] + ".3gp";
         file = new File(SDCardRoot, recorded_file_name);
         recorded_file_pth = file.getAbsolutePath();
         // The old file is deleted and a fresh File object made, so the recorder writes a new
         // file.
         if (file.exists()) {
             boolean check = file.delete();
             Log.i(">>>>>", "check"+check);
             file = new File(SDCardRoot, recorded_file_name);
             recorded_file_pth = file.getAbsolutePath();
         }
         mRecorder = new AudioRecorder(recorded_file_pth);
         mRecorder.start();
         // Set only after start returns; when start throws, isRecording stays false and the next
         // press of the record button tries to start again.
         isRecording = true;
         current_mode = MODE_RECORDING;
     } catch (Exception e) {
         e.printStackTrace();
     }
     
}

/**
 * isRecording is cleared only when stop returns normally.
 */
private void stopRecording() {
     try {
         mRecorder.stop();
         isRecording = false;
     } catch (Exception e) {
         e.printStackTrace();
     }
 }

 public void prompUser(){
     try {
         // After a recording ends the user gets three choices. Save keeps the file and returns to
         // player mode. Play Recording plays it back. Discard deletes it, returns to player mode
         // and reloads the bundled or downloaded audio for this title.
         dialog = new CustomizeDialog(GaneshStrotamDesc.this);
         dialog.setContentView(R.layout.dialog1);
         Button yes_btn = (Button) dialog.findViewById(R.id.yes_btn);
         Button save_btn = (Button) dialog.findViewById(R.id.save_btn);
         Button no_btn = (Button) dialog.findViewById(R.id.no_btn);
         TextView txt_hdr = (TextView) dialog.findViewById(R.id.ready_txt); 
         txt_hdr.setText("Would you like to...");
         yes_btn.setText("Play Recording");
         save_btn.setOnClickListener(new OnClickListener() {
                 public void onClick(View v) {
                     dialog.dismiss();
                     // Save leaves the .3gp in place, so playOrPauseSong will offer it as a source
                     // from now on.
                     current_mode = MODE_PLAYER;
                 }
         });
         yes_btn.setOnClickListener(new OnClickListener() {
                 public void onClick(View v) {
                     dialog.dismiss();
                     // MODE_RECORDING is still set, so when this playback ends onCompletion opens
                     // ShowDialog to keep or discard the take.
                     playRecordedAudio();
                 }
         }); 
         no_btn.setOnClickListener(new OnClickListener() {
                 public void onClick(View v) {
                     dialog.dismiss();
                     try { 
                         deleteAartiFile(recorded_file_pth);
                         current_mode = MODE_PLAYER;
                         // With the take deleted, the player is reloaded with the asset or
                         // downloaded audio for the same index.
                         checkMPSetup();
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
         });
         dialog.show();
     } catch (Exception e) {
         e.printStackTrace();
     }
 }
 
 
 /**
  * Plays the recording at once. reset returns a player that already holds a source to idle, which
  * setDataSource requires, and isPaused is cleared so Play does not later treat this as a paused
  * track.
  */
 private void playRecordedAudio() {
     try {
         mp.reset();
         isPaused = false;
         mp.setDataSource(recorded_file_pth);
         mp.prepare();
         mp.start();
         mp.setOnCompletionListener(this);
         
     } catch (Exception e) {
         e.printStackTrace();
     } 
 }

 /**
  * This is shown when playback of a new recording completes. Save only switches back to player
  * mode. Discard deletes the .3gp and switches back to player mode too.
  */
 public void ShowDialog(){
    try {
         dialog = new CustomizeDialog(GaneshStrotamDesc.this);
         dialog.setContentView(R.layout.dialog1);
         Button rec_btn = (Button) dialog.findViewById(R.id.yes_btn);
         Button no_btn = (Button) dialog.findViewById(R.id.no_btn);
         Button save_btn = (Button) dialog.findViewById(R.id.save_btn);
         // Only two choices are needed here, so the third button of the shared layout is hidden.
         save_btn.setVisibility(View.GONE);
         TextView txt_hdr = (TextView) dialog.findViewById(R.id.ready_txt); 
         txt_hdr.setText("Would you like to...");
         rec_btn.setText("Save file");
         no_btn.setText("Discard file");
         rec_btn.setOnClickListener(new OnClickListener() {
                 public void onClick(View v) {
                     dialog.dismiss();
                     current_mode = MODE_PLAYER;
                 }
         });
         no_btn.setOnClickListener(new OnClickListener() {
                 public void onClick(View v) {
                     dialog.dismiss();
                     try {
                         deleteAartiFile(recorded_file_pth);
                         current_mode = MODE_PLAYER;
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
         });
         dialog.show();
     } catch (Exception e) {
         e.printStackTrace();
     }
 }
 
 /**
  * Deletes the file at path and only logs the outcome; a missing file just logs failure.
  */
 private void deleteAartiFile(String path) {
     try {
         File file = new File(path);
         if (file.delete()) {
             Log.v("deleted", "successfully");
         } else {
             Log.v("deleted", "Un successfully");
         }
     } catch (Exception e) {
         e.printStackTrace();
     }
 }
 
 /**
  * Prepares the recording without starting it; callers start it themselves. MODE_PLAYER is set so
  * the end of this playback does not open ShowDialog.
  */
 public void setMPForRecordedFile() {
     try {
         mp.reset();
         mp.setDataSource(recorded_file_pth);
         mp.prepare();
         mp.setOnCompletionListener(this);
         current_mode = MODE_PLAYER;
     } catch (Exception e) {
         e.printStackTrace(); 
     }
}

 /**
  * Prepares the downloaded mp3 for the current title without starting it. When that file is
  * missing or preparing throws, the page is marked unplayable, the seek bar is disabled and the
  * download prompt opens.
  */
 public void setMPForDefaultFile(){
     try { 
        mp.reset();
        String path = Environment.getExternalStorageDirectory()+"/VincentAarti/"+ CurrentGodName +"/"+ aartiTitleForSong[currentSongIndex] + ".mp3";
        if(checkRecordedFile(path)){
            ringTonePath = path;
        	mp.setDataSource(path);
        	mp.prepare();
            mp.setOnCompletionListener(this);
            songProgressBar.setProgress(0);
            songProgressBar.setMax(100);
            // Starts the 100 ms refresh of the seek bar and time labels for this source.
            updateProgressBar();
            current_mode = MODE_PLAYER;
        }else{
            playable = false;
            songProgressBar.setEnabled(false);
            showDialogChalisa();
        }
     } catch (Exception e) {
         e.printStackTrace();
         playable = false;
         songProgressBar.setEnabled(false);
         showDialogChalisa();
     }
 }
 
 /**
  * Asks which source to play when a recording exists: the .3gp take, or the asset or downloaded
  * audio. Both choices start playback right away.
  */
 private void showSelectSongDialog() {
     try {
         dialog = new CustomizeDialog(GaneshStrotamDesc.this);
         dialog.setContentView(R.layout.dialog1);
         Button rec_btn = (Button) dialog.findViewById(R.id.yes_btn);
         Button no_btn = (Button) dialog.findViewById(R.id.no_btn);
         Button save_btn = (Button) dialog.findViewById(R.id.save_btn);
         save_btn.setVisibility(View.GONE);
         TextView txt_hdr = (TextView) dialog.findViewById(R.id.ready_txt); 
         txt_hdr.setText("Choose File ...");
         rec_btn.setText("Recorded file");
         no_btn.setText("Downloaded file");
         
         rec_btn.setOnClickListener(new OnClickListener() {
                 public void onClick(View v) {
                     dialog.dismiss();
                     // The take may have been discarded since Play was pressed, so its file is
                     // checked again.
                     if(checkRecordedFile(recorded_file_pth)){
                         setMPForRecordedFile();
                         mp.start();
                     }else{
                         Toast.makeText(getApplicationContext(), "Please record first", Toast.LENGTH_LONG).show();
                         // playOrPauseSong switched Play to the pause icon before opening this
                         // dialog, so it is switched back when nothing plays.
                         btnPlay.setBackgroundResource(R.drawable.img_btn_play);
                     }
                 }
         });
         no_btn.setOnClickListener(new OnClickListener() {
                 public void onClick(View v) {
                     dialog.dismiss();
                     // checkMPSetup prepares the asset or downloaded file, and start follows right
                     // after.
                     checkMPSetup();
                     mp.start();   
                     // The seek bar may have been disabled for a missing file; it is enabled again
                     // for the newly loaded source.
                     songProgressBar.setEnabled(true);
                 }
         });
         dialog.show();
     } catch (Exception e) {
         e.printStackTrace();
     }
 }
 
 /**
  * Tells whether any file exists at the path, not only recordings; it is used for mp3 files too.
  * Returns false also when the check throws.
  */
 public boolean checkRecordedFile(String file_path){
     boolean res = false;
     try {
         File file = new File(file_path);
         if(file.exists())
            res=true;
            else
            res=false;
     } catch (Exception e) {
         e.printStackTrace();
     }
     return res;
 }
 
 /**
  * Chooses the source for the current index: the mp3 at that position in the asset folder named
  * after the god, or, when that folder has fewer mp3 files, the downloaded mp3 on storage.
  * Example: with 3 asset mp3 files, index 1 plays the second asset and index 4 looks on storage.
  */
 private void checkMPSetup(){
     String[] arr = getAllFilesInAssetByExtension(this, CurrentGodName, ".mp3");
     if(arr.length>currentSongIndex){
         loadSong(arr[currentSongIndex]);
     }else{
         setMPForDefaultFile();
     }
 }

 public void playOrPauseSong() {
     // playable being true means the current item can be played. When it is false, Play opens the
     // download dialog instead.
     if(playable){
     if (mp.isPlaying()) {
         if (mp != null) {
             mp.pause();
             isPaused = true;
             btnPlay.setBackgroundResource(R.drawable.btn_play);
         }
     } else {
         if (mp != null) { 
             btnPlay.setBackgroundResource(R.drawable.btn_pause);
             // A paused track resumes where it stopped. Else, when a recording exists, the user
             // chooses the source first. Otherwise the default audio is loaded and started at once.
             if(isPaused){
                 mp.start();
                 isPaused = false;
             }else if(checkRecordedFile(recorded_file_pth)){
                  showSelectSongDialog();
             }else{
                 checkMPSetup();
                 mp.start();
                 songProgressBar.setEnabled(true);
             }   
         }
     }
     }else{
       showDialogChalisa();
                
     }
 }
 
 
 /**
  * Seeks forward by seekForwardTime milliseconds
  * */
 public void forword() {
     // Example: at 3000 ms of a 6000 ms track, 3000 + 5000 passes the duration, so the player
     // seeks to 6000, the end; at 500 ms it seeks to 5500.
     int currentPosition = mp.getCurrentPosition();
     if (currentPosition + seekForwardTime <= mp.getDuration()) {
         mp.seekTo(currentPosition + seekForwardTime);
     } else {
         mp.seekTo(mp.getDuration());
     }
 }

 /**
  * Seeks back by seekBackwardTime but not below 0. Example: at 3000 ms, 3000 − 5000 is negative,
  * so it seeks to 0; at 8000 ms it seeks to 3000.
  */
 public void backword() {
     int currentPosition = mp.getCurrentPosition();
     if (currentPosition - seekBackwardTime >= 0) {
         mp.seekTo(currentPosition - seekBackwardTime);
     } else {
         mp.seekTo(0);
     }
 }

 /**
  * Moves to the next entry of songsList and loads it through loadSong, which opens the name as an
  * asset. The pager, header and aartiHeader follow the new index, and the play icon is reset
  * because the new track is only prepared. At the last entry a toast asks for Previous and the
  * index is set to the last position of songsList.
  */
 public void nextSong() {
     if (currentSongIndex < (songsList.size() - 1)) {
         currentSongIndex = currentSongIndex + 1;
         mPager.setCurrentItem(currentSongIndex);
         aartiHeader = "" + aartiTitleForSong[currentSongIndex];
         aarti_title.setText(aartiTitle[currentSongIndex]);
         // loadSong posts a fresh copy of the refresh task, so removing the pending one keeps a
         // single refresh loop.
         mHandler.removeCallbacks(mUpdateTimeTask);
         mp.seekTo(0);
         mp.stop();
         loadSong(songsList.get(currentSongIndex));
         btnPlay.setBackgroundResource(R.drawable.btn_play);
     } else {
         currentSongIndex = 0;
         if(currentSongIndex == 0){
             Toast.makeText(ctx, "Records End, Please click on previous button!", Toast.LENGTH_LONG).show();
             currentSongIndex = songsList.size()-1;
         }else{
                mPager.setCurrentItem(currentSongIndex);
                aartiHeader = "" + aartiTitleForSong[currentSongIndex];
                aarti_title.setText(aartiTitle[currentSongIndex]);
                mHandler.removeCallbacks(mUpdateTimeTask);
                mp.seekTo(0);
                mp.stop();
                loadSong(songsList.get(currentSongIndex));
                btnPlay.setBackgroundResource(R.drawable.btn_play);
         } 
     }
 }
 
 /**
  * Counterpart of nextSong that steps back through songsList and reloads through loadSong. At
  * index 0 only a toast is shown; a negative index moves to the last entry.
  */
 public void PreviousSong() {
     if (currentSongIndex > 0) {
         currentSongIndex = currentSongIndex - 1;
         mPager.setCurrentItem(currentSongIndex);
         aartiHeader = "" + aartiTitleForSong[currentSongIndex];
        aarti_title.setText(aartiTitle[currentSongIndex]);
         mHandler.removeCallbacks(mUpdateTimeTask);
         mp.seekTo(0);
         mp.stop();
         loadSong(songsList.get(currentSongIndex));
         btnPlay.setBackgroundResource(R.drawable.btn_play);
     } else if(currentSongIndex == 0){
         Toast.makeText(ctx, "Records End, Please click on next button!", Toast.LENGTH_LONG).show();
     }else{
         currentSongIndex = songsList.size()-1;
         mPager.setCurrentItem(currentSongIndex);
         aartiHeader = "" + aartiTitleForSong[currentSongIndex];
         aarti_title.setText(aartiTitle[currentSongIndex]);
         mHandler.removeCallbacks(mUpdateTimeTask);
         mp.seekTo(0);
         mp.stop();
         // play song
         loadSong(songsList.get(currentSongIndex));
         btnPlay.setBackgroundResource(R.drawable.btn_play);
     }
 }

 /**
  * Function to play next song
  * */

 public void nextSongNew() {
     // Like nextSong, but the audio path comes from the database: db.getSongDesc receives the
     // index as a decimal string, for example index 3 as "3", and the returned path is prepared by
     // loadSongFile.
     Log.d("nextSong songsList.size()", ">>>>>>>>>>"+songsList.size());
     if (currentSongIndex < (songsList.size() - 1)) {
         Log.w("Enters in If nextSongNew ", "&&&&&&&&&&&&&&");
         currentSongIndex = currentSongIndex + 1;
         mPager.setCurrentItem(currentSongIndex);
         aartiHeader = "" + aartiTitleForSong[currentSongIndex];
         aarti_title.setText(aartiTitle[currentSongIndex]);
         mHandler.removeCallbacks(mUpdateTimeTask);
         mp.seekTo(0);
         mp.stop();
         db.open();
         Log.d("1NextSong currentSongIndex", ">>>>>>>>>>"+currentSongIndex);
         String strSongIndex = Integer.toString(currentSongIndex);
         String songpath =  db.getSongDesc(strSongIndex);
         Log.w("songpath nextSongNew ", "&&&&&&&&&&&&&&"+songpath);
         loadSongFile(songpath);
         btnPlay.setBackgroundResource(R.drawable.btn_play);
     } else {
         Log.w("Enters in else nextSongNew ", "&&&&&&&&&&&&&&");
         currentSongIndex = 0;
         if(currentSongIndex == 0){
             Toast.makeText(ctx, "Records End, Please click on previous button!", Toast.LENGTH_LONG).show();
             currentSongIndex = songsList.size()-1;
         }else{
                 mPager.setCurrentItem(currentSongIndex);
                 aartiHeader = "" + aartiTitleForSong[currentSongIndex];
                 aarti_title.setText(aartiTitle[currentSongIndex]);
                 mHandler.removeCallbacks(mUpdateTimeTask);
                 mp.seekTo(0);
                 mp.stop();
                 Log.d("2NextSong currentSongIndex", ">>>>>>>>>>"+currentSongIndex);
                 String strSongIndex = Integer.toString(currentSongIndex);
                 
                 String songpath =  db.getSongDesc(strSongIndex);

                 loadSongFile(songpath);
                 btnPlay.setBackgroundResource(R.drawable.btn_play);
         } 
     }
 }

 /**
  * Function to play previous song
  * */
 public void PreviousSongNew() {
     // Like PreviousSong, but the path for the new index is looked up with db.getSongDesc and
     // prepared by loadSongFile, which marks the page unplayable when the path cannot be prepared.
     Log.d("PreviousSong songsList.size()", ">>>>>>>>>>"+songsList.size());
     if (currentSongIndex > 0) {
         currentSongIndex = currentSongIndex - 1;
         mPager.setCurrentItem(currentSongIndex);
         aartiHeader = "" + aartiTitleForSong[currentSongIndex];
         aarti_title.setText(aartiTitle[currentSongIndex]);
         mHandler.removeCallbacks(mUpdateTimeTask);
         mp.seekTo(0);
         mp.stop();
         Log.d("1PreviousSong currentSongIndex", ">>>>>>>>>>"+currentSongIndex);
         String strSongIndex = Integer.toString(currentSongIndex);
         
         String songpath =  db.getSongDesc(strSongIndex);
         loadSongFile(songpath);
         btnPlay.setBackgroundResource(R.drawable.btn_play);
     } else if(currentSongIndex == 0){
         Toast.makeText(ctx, "Records End, Please click on next button!", Toast.LENGTH_LONG).show();
     }else{
         currentSongIndex = songsList.size()-1;
         mPager.setCurrentItem(currentSongIndex);
         aartiHeader = "" + aartiTitleForSong[currentSongIndex];
         aarti_title.setText(aartiTitle[currentSongIndex]);
         mHandler.removeCallbacks(mUpdateTimeTask);
         mp.seekTo(0);
         mp.stop();
         Log.d("2PreviousSong currentSongIndex", ">>>>>>>>>>"+currentSongIndex);
         String strSongIndex = Integer.toString(currentSongIndex);
         
         String songpath =  db.getSongDesc(strSongIndex);
         loadSongFile(songpath);
         btnPlay.setBackgroundResource(R.drawable.btn_play);
     }
 }

 /**
  * Prepares an mp3 stored in the app's assets without starting it. The asset is opened as a file
  * descriptor and handed to the player together with its start offset and length, because it is a
  * slice of the package rather than a separate file.
  */
 public void loadSong(String song) {
	 
     try {
    	 File file = new File("/assets/"+song);
         ringTonePath = file.getAbsolutePath();
		 descriptor = getAssets().openFd(song);
         mp.reset();
         mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
         // MediaPlayer allows the descriptor to be closed once setDataSource has returned, so it
         // is closed before prepare.
         descriptor.close();
         mp.prepare();
         mp.setOnCompletionListener(this);
         // The bar is reset to 0 with a range of 100 before the refresh loop starts.
         songProgressBar.setProgress(0);
         songProgressBar.setMax(100);
         // Updating progress bar
         updateProgressBar();
     } catch (Exception e) {
         e.printStackTrace();
     }
 }
 
 /**
  * Prepares a file on storage without starting it and stores its path in file_path and
  * ringTonePath. If setDataSource or prepare throws, playable becomes false and the seek bar is
  * disabled, so the next Play opens the download prompt.
  */
 public void loadSongFile(String song) {
     try {
         ringTonePath = song;
         file_path = song;
         // reset returns the player to idle from whatever state it is in, which setDataSource
         // requires.
         mp.reset();
         mp.setDataSource(song);
         mp.prepare();
         mp.setOnCompletionListener(this);
         Log.v("duration","duration is"+mp.getDuration());
         songProgressBar.setProgress(0);
         songProgressBar.setMax(100);
         // Updating progress bar
         updateProgressBar();
     } catch (Exception e) {
         e.printStackTrace();
         playable = false;
         songProgressBar.setEnabled(false);
     }
 }
 /**
  * Function to update seekbar
  * */
 public void updateProgressBar() {
     // The first refresh runs 100 ms from now; after that mUpdateTimeTask reposts itself.
     mHandler.postDelayed(mUpdateTimeTask, 100);
 }

 /**
  * Background Runnable thread
  * */
 private Runnable mUpdateTimeTask = new Runnable() { 
     // Runs on the main thread every 100 ms until removed with removeCallbacks. It reads duration
     // and position from the player, shows both as timer text and sets the bar from
     // getProgressPercentage. The repost is inside the try, so when any call throws, the exception
     // is logged and the loop stops.
     public void run() {
         try {
             long totalDuration = mp.getDuration();
             long currentDuration = mp.getCurrentPosition();
             // Displaying Total Duration time
             songTotalDurationLabel.setText(""+ utils.milliSecondsToTimer(totalDuration));
             // Displaying time completed playing
             songCurrentDurationLabel.setText(""+ utils.milliSecondsToTimer(currentDuration));
             // Updating progress bar
             int progress = utils.getProgressPercentage(currentDuration, totalDuration);
             songProgressBar.setProgress(progress);
             // Running this thread after 100 milliseconds
             mHandler.postDelayed(this, 100);
         } catch (Exception e) {
             e.printStackTrace();
         }
     }
 };

 @Override
 public void onBackPressed() {
     try {
         // Result code 4 is returned to the starting activity. mp is null after this, and
         // onDestroy then fails before it releases the recorder: a running recording is stopped
         // here.
         setResult(4);
         if(isRecording) stopRecording();
         mHandler.removeCallbacks(mUpdateTimeTask);
         mp.stop();
         mp.release();
         mp = null;
         unregisterReceiver(queryReciver);
     } catch (Exception e) {
         e.printStackTrace();
     }
     // Called after the cleanup block, so the screen is left even when cleanup threw.
     super.onBackPressed();
 }  

 public void onProgressChanged(SeekBar seekBar, int progress,boolean fromTouch) {
 
 }

 /**
  * When user starts moving the progress handler
  * 
  * */
 public void onStartTrackingTouch(SeekBar seekBar) {
 
 }

 /**
  * When user stops moving the progress hanlder
  * 
  * */
 public void onStopTrackingTouch(SeekBar seekBar) {
	 // Seeks only when the finger is lifted. The refresh task is removed before the seek and
	 // posted again after it, keeping one loop; utils.progressToTimer turns the bar value and the
	 // total duration into the player position to seek to.
	 Log.v("onStop",":");
     mHandler.removeCallbacks(mUpdateTimeTask);
     int totalDuration = mp.getDuration();
     Log.v("total duration is :","duration :"+totalDuration);
     int currentPosition = utils.progressToTimer(seekBar.getProgress(),totalDuration);
     // forward or backward to certain seconds
     mp.seekTo(currentPosition);
     
     // update timer progress again
     updateProgressBar();
 }

 /**
  * On playback completed, resets the play button and, after a recording, asks whether to keep it
  * 
  * */

 @Override
 public void onCompletion(MediaPlayer mp) {
     // The parameter shadows the mp field; in this class both refer to the same player.
     btnPlay.setBackgroundResource(R.drawable.btn_play);
     if (current_mode == MODE_RECORDING) ShowDialog();
 }
 
 /**
  * Enables or disables Next, Play, Previous and the seek bar together when recording starts or
  * stops. The seek bar stays disabled when no file exists at file_path, even when isenable is
  * true.
  */
 private void playerButtonEnability(boolean isenable){
     btnNext.setEnabled(isenable);
     btnPlay.setEnabled(isenable);
     btnPrevious.setEnabled(isenable);
     songProgressBar.setEnabled(isenable);
     if(!checkRecordedFile(file_path)){
         songProgressBar.setEnabled(false);
     }
 }
 
 /**
  * Lists the asset folder at path and keeps names ending in extension, returning each as path/name
  * so it can be passed straight to openFd. Example: a folder Ganesh holding a.mp3 and b.txt gives
  * {"Ganesh/a.mp3"}. A folder with no matching names gives an empty array; an IOException from
  * list gives null.
  */
 public static String[] getAllFilesInAssetByExtension(Context context, String path, String extension) {
     // A null context fails the assertion at once with an error, before any asset call.
     Assert.assertNotNull(context);
     try {
         String[] files = context.getAssets().list(path);
         List<String> filesWithExtension = new ArrayList<String>();
         for (String file : files) {
             if (file.endsWith(extension)) {
                 filesWithExtension.add(path + "/" + file);
             }
         }
         return filesWithExtension.toArray(new String[filesWithExtension.size()]);
     } catch (IOException e) {
         e.printStackTrace();
         return null;
     }
 }
 
 /**
  * Loads the page texts, header titles and file titles for god godno, builds mAdapter and collects
  * the names in the god's storage folder into songsList. When that folder holds any file, the
  * current title's mp3 is prepared with loadSongFile; otherwise playable becomes false. It runs on
  * the worker thread started in onPostCreate, and an unknown godno matches no case and leaves
  * these fields unset.
  */
 public void fillAarti(int godno) {
     switch (godno) {
     case 0:
         try {
             aarties = getResources().getStringArray(R.array.ganeshaarti_array_english);
             mAdapter = new MyPageAdapter(ctx, aarties);
             mPager.setCurrentItem(currentSongIndex);
             // Page changes go through PageChangeListener, which reloads audio for each newly
             // selected page.
             mPager.setOnPageChangeListener(new PageChangeListener());
             aartiTitle = getResources().getStringArray(R.array.ganeshaarti_title_english);
             aartiTitleForSong = getResources().getStringArray(R.array.ganeshaarti_title_hindi);
             // File.list returns null when the folder does not exist; this case checks for it and
             // then leaves songsList empty, so playable becomes false.
             String[] arr = new File(Environment.getExternalStorageDirectory() + "/VincentAarti/" + CurrentGodName).list();
             if(arr!=null){
                 for (String s : arr) {
                     songsList.add(s);
                 }
             }
             Log.v("total songs are", ":" + songsList.size());
             if (songsList.size() > 0) {
                 String path = Environment.getExternalStorageDirectory()+"/VincentAarti/"+ CurrentGodName +"/"+ aartiTitleForSong[currentSongIndex] + ".mp3";
                 Log.v("total songs are", ":" + songsList.size());
                 // songsList only has to be non-empty here; if the current title's mp3 is not
                 // among its files, loadSongFile fails and marks the page unplayable.
                 if(songsList.size() > 0) loadSongFile(path);
             } else {
                 playable = false;
             }
         } catch (Exception e) {
             playable = false;
             Log.i("Exception in ganeshaarti_title_hindi", ">>>>>>>>>>>"+ e);
         }
         break;
     case 1:
         try {
             aarties = getResources().getStringArray(R.array.hanumanaarti_array_english);
             mAdapter = new MyPageAdapter(ctx, aarties);
             mPager.setCurrentItem(currentSongIndex);
             mPager.setOnPageChangeListener(new PageChangeListener());
             aartiTitle = getResources().getStringArray(R.array.hanumanjiaarti_title_english);
             aartiTitleForSong = getResources().getStringArray(R.array.hanumanjiaarti_title_hindi);
             String[] arr = new File(Environment.getExternalStorageDirectory() + "/VincentAarti/" + CurrentGodName).list();
             // When the folder does not exist, list returns null and this loop throws; the catch
             // then sets playable to false, the same outcome as an empty folder. The adapter and
             // titles are already set, so the text still shows.
             for (String s : arr) {
                 songsList.add(s);
             }
             String path = Environment.getExternalStorageDirectory()+"/VincentAarti/"+ CurrentGodName +"/"+ aartiTitleForSong[currentSongIndex] + ".mp3";
             Log.v("total songs are", ":" + songsList.size());
             if (songsList.size() > 0) {
                 loadSongFile(path);
               } else {
                 playable = false;
             }
         } catch (Exception e) {
             playable = false;
             Log.i("Exception in hanumanjiaarti_title_hindi", ">>>>>>>>>>>"+ e);
         }
         break;
     case 2:
         try {
             aarties = getResources().getStringArray(R.array.laxmiaarti_array_english);
             mAdapter = new MyPageAdapter(ctx, aarties);
             mPager.setCurrentItem(currentSongIndex);
             mPager.setOnPageChangeListener(new PageChangeListener());
             aartiTitle = getResources().getStringArray(R.array.laxmijiaarti_title_english);
             aartiTitleForSong = getResources().getStringArray(R.array.laxmijiaarti_title_hindi);
             String[] arr = new File(Environment.getExternalStorageDirectory() + "/VincentAarti/" + CurrentGodName).list();
             for (String s : arr) {
                 songsList.add(s);
             }
             String path = Environment.getExternalStorageDirectory()+"/VincentAarti/"+ CurrentGodName +"/"+ aartiTitleForSong[currentSongIndex] + ".mp3";
             Log.v("total songs are", ":" + songsList.size());
             if (songsList.size() > 0) {
                 loadSongFile(path);
             } else {
                playable = false;
             }
         } catch (Exception e) {
             playable = false;
             Log.i("Exception in laxmijiaarti_title_hindi", ">>>>>>>>>>>"+ e);
         }
         break;
     case 3:
         try {
             aarties = getResources().getStringArray(R.array.durgaaarti_array_english);
             mAdapter = new MyPageAdapter(ctx, aarties);
             // No setCurrentItem here; onPostCreate selects the page after attaching the adapter.
             mPager.setOnPageChangeListener(new PageChangeListener());
             aartiTitle = getResources().getStringArray(R.array.durgajiaarti_title_english);
             aartiTitleForSong = getResources().getStringArray(R.array.durgajiaarti_title_hindi);
             String[] arr = new File(Environment.getExternalStorageDirectory() + "/VincentAarti/" + CurrentGodName).list();
             if(arr!=null){
                 for (String s : arr) {
                     songsList.add(s);
                 }
             }
             Log.v("total songs are", ":" + songsList.size());
             if (songsList.size() > 0) {
                 String path = Environment.getExternalStorageDirectory()+"/VincentAarti/"+ CurrentGodName +"/"+ aartiTitleForSong[currentSongIndex] + ".mp3";
                 Log.v("total songs are", ":" + songsList.size());
                 if (songsList.size() > 0) loadSongFile(path);
             } else {
                 playable = false;
             }
         } catch (Exception e) {
             playable = false;
             Log.i("Exception in durgajiaarti_title_hindi", ">>>>>>>>>>>"+ e);
         }
         break;
     case 4:
         try {
             aarties = getResources().getStringArray(R.array.ramaarti_array_english);
             mAdapter = new MyPageAdapter(ctx, aarties);
             mPager.setCurrentItem(currentSongIndex);
             mPager.setOnPageChangeListener(new PageChangeListener());
             aartiTitle = getResources().getStringArray(R.array.ramjiaarti_title_english);
             aartiTitleForSong = getResources().getStringArray(R.array.ramjiaarti_title_hindi);
             String[] arr = new File(Environment.getExternalStorageDirectory() + "/VincentAarti/" + CurrentGodName).list();
             for (String s : arr) {
                 songsList.add(s);
             }
             String path = Environment.getExternalStorageDirectory()+"/VincentAarti/"+ CurrentGodName +"/"+ aartiTitleForSong[currentSongIndex] + ".mp3";
             Log.v("total songs are", ":" + songsList.size());
             if (songsList.size() > 0) {
                 loadSongFile(path);
             } else {
                 playable = false;
             }
         } catch (Exception e) {
             playable = false;
             e.printStackTrace();
         }
         break;
     case 5:
         try {
             aarties = getResources().getStringArray(R.array.krishnaaarti_array_english);
             mAdapter = new MyPageAdapter(ctx, aarties);
             mPager.setCurrentItem(currentSongIndex);
             mPager.setOnPageChangeListener(new PageChangeListener());
             aartiTitle = getResources().getStringArray(R.array.krishnaaarti_title_english);
             aartiTitleForSong = getResources().getStringArray(R.array.krishnaaarti_title_hindi);
             String[] arr = new File(Environment.getExternalStorageDirectory() + "/VincentAarti/" + CurrentGodName).list();
             for (String s : arr) {
                 songsList.add(s);
             }
             String path = Environment.getExternalStorageDirectory()+"/VincentAarti/"+ CurrentGodName +"/"+ aartiTitleForSong[currentSongIndex] + ".mp3";
             Log.v("total songs are", ":" + songsList.size());
             if (songsList.size() > 0) {
                 loadSongFile(path);
             } else {
                 playable = false;
             }
         } catch (Exception e) {
             playable = false;
             Log.i("Exception in ramaarti_array_hindi", ">>>>>>>>>>>"+ e);
         }
         break;
     case 6:
         try {
             aarties = getResources().getStringArray(R.array.shankarjiaarti_array_english);
             mAdapter = new MyPageAdapter(ctx, aarties);
             mPager.setCurrentItem(currentSongIndex);
             mPager.setOnPageChangeListener(new PageChangeListener());
             aartiTitle = getResources().getStringArray(R.array.shankaraarti_title_english);
             aartiTitleForSong = getResources().getStringArray(R.array.shankaraarti_title_hindi);
             String[] arr = new File(Environment.getExternalStorageDirectory() + "/VincentAarti/" + CurrentGodName).list();
             for (String s : arr) {
                 songsList.add(s);
             }
             String path = Environment.getExternalStorageDirectory()+"/VincentAarti/"+ CurrentGodName +"/"+ aartiTitleForSong[currentSongIndex] + ".mp3";
             Log.v("total songs are", ":" + songsList.size());
             if (songsList.size() > 0) {
                 loadSongFile(path);
             } else {
                 playable = false;
             }
         } catch (Exception e) {
             playable = false;
             e.printStackTrace();
         }
         break;
     case 7:
         try {
             aarties = getResources().getStringArray(R.array.saibabaji_array_english);
             mAdapter = new MyPageAdapter(ctx, aarties);
             mPager.setCurrentItem(currentSongIndex);
             mPager.setOnPageChangeListener(new PageChangeListener());
             aartiTitle = getResources().getStringArray(R.array.saibabaji_title_english);
             aartiTitleForSong = getResources().getStringArray(R.array.saibabaji_title_hindi);
             String[] arr = new File(Environment.getExternalStorageDirectory() + "/VincentAarti/" + CurrentGodName).list();
             for (String s : arr) {
                 songsList.add(s);
             }
             String path = Environment.getExternalStorageDirectory()+"/VincentAarti/"+ CurrentGodName +"/"+ aartiTitleForSong[currentSongIndex] + ".mp3";
             Log.v("total songs are", ":" + songsList.size());
             if (songsList.size() > 0) {
                 loadSongFile(path);
             } else {
                 playable = false;
             }
         } catch (Exception e) {
             playable = false;
             e.printStackTrace();
         }
         break;
     case 8:
         try {
             aarties = getResources().getStringArray(R.array.shanidev_array_english);
             mAdapter = new MyPageAdapter(ctx, aarties);
             mPager.setCurrentItem(currentSongIndex);
             mPager.setOnPageChangeListener(new PageChangeListener());
             aartiTitle = getResources().getStringArray(R.array.shanidev_title_english);
             aartiTitleForSong = getResources().getStringArray(R.array.shanidev_title_hindi);
             String[] arr = new File(Environment.getExternalStorageDirectory() + "/VincentAarti/" + CurrentGodName).list();
             for (String s : arr) {
                 songsList.add(s);
             }
             String path = Environment.getExternalStorageDirectory()+"/VincentAarti/"+ CurrentGodName +"/"+ aartiTitleForSong[currentSongIndex] + ".mp3";
             Log.v("total songs are", ":" + songsList.size());
             if (songsList.size() > 0) {
                 loadSongFile(path);
             } else {
                 playable = false;
             }
         } catch (Exception e) {
             playable = false;
             e.printStackTrace();
         }
         break;
     case 9:
         try {
             aarties = getResources().getStringArray(R.array.ganeshpanch_array_english);
             mAdapter = new MyPageAdapter(ctx, aarties);
             mPager.setCurrentItem(currentSongIndex);
             mPager.setOnPageChangeListener(new PageChangeListener());
             aartiTitle = getResources().getStringArray(R.array.ganeshpanch_title_english);
             aartiTitleForSong = getResources().getStringArray(R.array.ganeshpanch_title_hindi);
             // The folder name is fixed here and equals the name getGodName gives entry 9.
             String[] arr = new File(Environment.getExternalStorageDirectory()+ "/VincentAarti/Ganeshpanchratnam" ).list();
             for (String s : arr) {
                 songsList.add(s);
             }
             String path = Environment.getExternalStorageDirectory()+"/VincentAarti/Ganeshpanchratnam/" + aartiTitleForSong[currentSongIndex] + ".mp3";
             Log.v("total songs are", ":" + songsList.size());
             if (songsList.size() > 0) {
                 loadSongFile(path);
             } else {
                 playable = false;
             }
         } catch (Exception e) {
             playable = false;
             e.printStackTrace();
         }
         break;
     }
 }
 
 /**
  * Reloads audio whenever the pager selects another page, including the setCurrentItem calls made
  * by Next and Previous; scroll callbacks are ignored.
  */
 public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public void onPageScrollStateChanged(int state) {}
    public void onPageScrolled(int position, float positionOffset,int positionOffsetPixels) {}
    public void onPageSelected(int position) {
        // Each new page starts out as playable, with no paused track. The checks below set playable
        // back to false when no source is found.
        playable = true;
        isPaused = false;
        songProgressBar.setEnabled(true);
        songTotalDurationLabel.setText("00:00");
        songCurrentDurationLabel.setText("00:00");
        songProgressBar.setProgress(0);
        currentSongIndex = position;
        aartiHeader = "" + aartiTitleForSong[currentSongIndex];
        aarti_title.setText(aartiTitle[currentSongIndex]);
        mHandler.removeCallbacks(mUpdateTimeTask);
        // The player is stopped before the new source is chosen, so audio from the previous page
        // does not keep playing.
        mp.seekTo(0);
        mp.stop();
        btnPlay.setBackgroundResource(R.drawable.btn_play);
        Log.v("songList Size is","length is "+songsList.size());
        // Source order for the new page: the asset mp3 at the same index, then the downloaded
        // .mp3, then the .3gp take; with none of them the page is marked unplayable. Example: with
        // 2 asset mp3 files, index 2 looks on storage.
        String[] arr = getAllFilesInAssetByExtension(getApplicationContext(), CurrentGodName, ".mp3");
        if (currentSongIndex < arr.length) {
         loadSong(arr[currentSongIndex]);
        } else {
            try {
                // Both paths follow the new title, so recording, ringtone and alarm actions act on
                // this page.
                recorded_file_pth = Environment.getExternalStorageDirectory()+"/VincentAarti/"+ CurrentGodName +"/"+ aartiTitleForSong[currentSongIndex] + ".3gp";
                file_path = Environment.getExternalStorageDirectory()+"/VincentAarti/"+ CurrentGodName +"/"+ aartiTitleForSong[currentSongIndex] + ".mp3";
                if(checkRecordedFile(file_path)){
                    loadSongFile(file_path);
                }else if (checkRecordedFile(recorded_file_pth)) {
                    loadSongFile(recorded_file_pth);
                } else {
                    playable = false;
            	songProgressBar.setEnabled(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
              
    }
 }
 
 /**
  * Maps aartiNo to the folder name used in assets and on storage; a value outside 0 to 9 leaves
  * CurrentGodName as it was, empty on first use.
  */
 private void getGodName() {
     switch (AartiSangrahActivity.aartiNo) {
     case 0:
               CurrentGodName = "Ganesh";
               break;
     case 1:
               CurrentGodName = "Hanuman";
               break;
     case 2:
               CurrentGodName = "Laxmi";
               break;
     case 3:
               CurrentGodName = "Durga";
               break;
     case 4:
               CurrentGodName = "Ram";
               break;
     case 5:
               CurrentGodName = "Krishna";
               break;
     case 6:
               CurrentGodName = "Shiv";
               break;
     case 7:
               CurrentGodName = "SaiBaba";
               break;
     case 8:
               CurrentGodName = "Shani";
               break;
     case 9:
               CurrentGodName = "Ganeshpanchratnam";
               break;
     }
 }
 
 // On failure a case falls through to the next one
 public void convertAarti_english(int godno) {
 
     // Switches the texts to English for god godno and returns after the first case that
     // completes. Header titles come from *_title_english, file titles from *_title_hindi and page
     // texts from *_array_english; then a new adapter is set and dialogLang is dismissed.
     switch (godno) { 
     case 0:
         try {
             
               flg_lang = 1;
             aartiTitle = getResources().getStringArray(R.array.ganeshaarti_title_english);
             aartiTitleForSong = getResources().getStringArray(R.array.ganeshaarti_title_hindi);
             // aartiHeader follows the file title, not the English header title.
             aartiHeader = ""+aartiTitleForSong[currentSongIndex];
             aarti_title.setText(aartiTitle[currentSongIndex]);
             aarties = getResources().getStringArray(R.array.ganeshaarti_array_english);
             // MyPageAdapter receives the array when constructed, so a new adapter is needed to
             // show the other language; setCurrentItem keeps the user's page.
             mPager.setAdapter(new MyPageAdapter(ctx, aarties));
             mPager.setCurrentItem(currentSongIndex);
             dialogLang.dismiss();
             return;
         } catch (Exception e) {
          Log.i("Exception in ganeshaarti_title_english", ">>>>>>>>>>>" + e);
         }
     case 1:
         try {
               flg_lang = 1;
             aartiTitle = getResources().getStringArray(R.array.hanumanjiaarti_title_english);
             aartiTitleForSong = getResources().getStringArray(R.array.hanumanjiaarti_title_hindi);
               aartiHeader = ""+aartiTitleForSong[currentSongIndex];
             aarti_title.setText(aartiTitle[currentSongIndex]);
             aarties = getResources().getStringArray(R.array.hanumanaarti_array_english);
             mPager.setAdapter(new MyPageAdapter(ctx, aarties));
             mPager.setCurrentItem(currentSongIndex);
             dialogLang.dismiss();
             return;
         } catch (Exception e) {
             Log.i("Exception in hanumanjiaarti_title_hindi", ">>>>>>>>>>>" + e);
         }

     case 2:
         try {
               flg_lang = 1;
             aartiTitle = getResources().getStringArray(R.array.laxmijiaarti_title_english);
             aartiTitleForSong = getResources().getStringArray(R.array.laxmijiaarti_title_hindi);
               aartiHeader = ""+aartiTitleForSong[currentSongIndex];
             aarti_title.setText(aartiTitle[currentSongIndex]);
             aarties = getResources().getStringArray(R.array.laxmiaarti_array_english);
             mPager.setAdapter(new MyPageAdapter(ctx, aarties));
             mPager.setCurrentItem(currentSongIndex);
             dialogLang.dismiss();
             return;
         } catch (Exception e) {
              Log.i("Exception in laxmijiaarti_title_english", ">>>>>>>>>>>" + e);
         }
     case 3:
         try {
               flg_lang = 1;
             aartiTitle = getResources().getStringArray(R.array.durgajiaarti_title_english);
             aartiTitleForSong = getResources().getStringArray(R.array.durgajiaarti_title_hindi);
               aartiHeader = ""+aartiTitleForSong[currentSongIndex];
             aarti_title.setText(aartiTitle[currentSongIndex]);
             aarties = getResources().getStringArray(R.array.durgaaarti_array_english);
             mPager.setAdapter(new MyPageAdapter(ctx, aarties));
             mPager.setCurrentItem(currentSongIndex);
             dialogLang.dismiss();
             return;
         } catch (Exception e) {
          Log.i("Exception in durgajiaarti_title_english", ">>>>>>>>>>>" + e);
         }

     case 4:
         try {
               flg_lang = 1;
             aartiTitle = getResources().getStringArray(R.array.ramjiaarti_title_english);
             aartiTitleForSong = getResources().getStringArray(R.array.ramjiaarti_title_hindi);
               aartiHeader = ""+aartiTitleForSong[currentSongIndex];
             aarti_title.setText(aartiTitle[currentSongIndex]);
             aarties = getResources().getStringArray(R.array.ramaarti_array_english);
             mPager.setAdapter(new MyPageAdapter(ctx, aarties));
             mPager.setCurrentItem(currentSongIndex);
             dialogLang.dismiss();
             return;
         } catch (Exception e) {
          Log.i("Exception in ramjiaarti_title_english", ">>>>>>>>>>>" + e);
         }
     case 5:
         try {
               flg_lang = 1;
             aartiTitle = getResources().getStringArray(R.array.krishnaaarti_title_english);
             aartiTitleForSong = getResources().getStringArray(R.array.krishnaaarti_title_hindi);
               aartiHeader = ""+aartiTitleForSong[currentSongIndex];
             aarti_title.setText(aartiTitle[currentSongIndex]);
             aarties = getResources().getStringArray(R.array.krishnaaarti_array_english);
             mPager.setAdapter(new MyPageAdapter(ctx, aarties));
             mPager.setCurrentItem(currentSongIndex);
             dialogLang.dismiss();
             return;
         } catch (Exception e) {
             Log.i("Exception in krishnaaarti_array_english", ">>>>>>>>>>>" + e);
         }
     case 6:
         try {
               flg_lang = 1;
             aartiTitle = getResources().getStringArray(R.array.shankaraarti_title_english);
             aartiTitleForSong = getResources().getStringArray(R.array.shankaraarti_title_hindi);
               aartiHeader = ""+aartiTitleForSong[currentSongIndex];
             aarti_title.setText(aartiTitle[currentSongIndex]);
             aarties = getResources().getStringArray(R.array.shankarjiaarti_array_english);
             mPager.setAdapter(new MyPageAdapter(ctx, aarties));
             mPager.setCurrentItem(currentSongIndex);
             dialogLang.dismiss();
             return;
         } catch (Exception e) {
          Log.i("Exception in shankaraarti_title_english", ">>>>>>>>>>>" + e);
         }

     case 7:
         try {
               flg_lang = 1;
             aartiTitle = getResources().getStringArray(R.array.saibabaji_title_english);
             aartiTitleForSong = getResources().getStringArray(R.array.saibabaji_title_hindi);
               aartiHeader = ""+aartiTitleForSong[currentSongIndex];
             aarti_title.setText(aartiTitle[currentSongIndex]);
             aarties = getResources().getStringArray(R.array.saibabaji_array_english);
             mPager.setAdapter(new MyPageAdapter(ctx, aarties));
             mPager.setCurrentItem(currentSongIndex);
             dialogLang.dismiss();
             return;
         } catch (Exception e) {
          Log.i("Exception in saibabaji_title_english", ">>>>>>>>>>>" + e);
         }
         
     case 8:
         try {
               flg_lang = 1;
             aartiTitle = getResources().getStringArray(R.array.shanidev_title_english);
             aartiTitleForSong = getResources().getStringArray(R.array.shanidev_title_hindi);
               aartiHeader = ""+aartiTitleForSong[currentSongIndex];
             aarti_title.setText(aartiTitle[currentSongIndex]);
             aarties = getResources().getStringArray(R.array.shanidev_array_english);
             mPager.setAdapter(new MyPageAdapter(ctx, aarties));
             mPager.setCurrentItem(currentSongIndex);
             dialogLang.dismiss();
             return;
         } catch (Exception e) {
          Log.i("Exception in saibabaji_title_english", ">>>>>>>>>>>" + e);
         }
         
     case 9:
         try {
               flg_lang = 1;
             aartiTitle = getResources().getStringArray(R.array.ganeshpanch_title_english);
             aartiTitleForSong = getResources().getStringArray(R.array.ganeshpanch_title_hindi);
               aartiHeader = ""+aartiTitleForSong[currentSongIndex];
             aarti_title.setText(aartiTitle[currentSongIndex]);
             aarties = getResources().getStringArray(R.array.ganeshpanch_array_english);
             mPager.setAdapter(new MyPageAdapter(ctx, aarties));
             mPager.setCurrentItem(currentSongIndex);
             // Case 9 is the last, so it ends with break instead of return.
             dialogLang.dismiss();
         } catch (Exception e) {
          Log.i("Exception in saibabaji_title_english", ">>>>>>>>>>>" + e);
         }
         break;
     }

 }

 // On failure a case falls through to the next one
 public void convertAarti_hindi(int godno) {

     // Hindi counterpart of convertAarti_english: header titles, file titles and page texts all
     // come from Hindi arrays, so aartiTitle and aartiTitleForSong hold the same values. flg_lang
     // is set to 0 in cases 0 to 8, which stops the font buttons from changing the typeface.
     switch (godno) {

     case 0:
         try {
               flg_lang = 0;
             aartiTitle = getResources().getStringArray(R.array.ganeshaarti_array_hindi);
               aartiTitleForSong = getResources().getStringArray(R.array.ganeshaarti_array_hindi);
               aartiHeader = ""+aartiTitleForSong[currentSongIndex];
             aarti_title.setText(aartiTitle[currentSongIndex]);
             aarties = getResources().getStringArray(R.array.ganeshaarti_array_hindi);
             mPager.setAdapter(new MyPageAdapter(ctx, aarties));
             mPager.setCurrentItem(currentSongIndex);
             dialogLang.dismiss();
             return;
         } catch (Exception e) {
             Log.i("Exception in ganeshaarti_array_hindi", ">>>>>>>>>>>" + e);
         }

     case 1:
         try {
               flg_lang = 0;
             aartiTitle = getResources().getStringArray(R.array.hanumanjiaarti_title_hindi);
             aartiTitleForSong = getResources().getStringArray(R.array.hanumanjiaarti_title_hindi);
               aartiHeader = ""+aartiTitleForSong[currentSongIndex];
             aarti_title.setText(aartiTitle[currentSongIndex]);
             aarties = getResources().getStringArray(R.array.hanumanaarti_array_hindi);
             mPager.setAdapter(new MyPageAdapter(ctx, aarties));
             mPager.setCurrentItem(currentSongIndex);
             dialogLang.dismiss();
             return;
         } catch (Exception e) {
             Log.i("Exception in hanumanjiaarti_title_hindi", ">>>>>>>>>>>" + e);
         }

     case 2:
         try {
               flg_lang = 0;
             aartiTitle = getResources().getStringArray(R.array.laxmijiaarti_title_hindi);
               aartiTitleForSong = getResources().getStringArray(R.array.laxmijiaarti_title_hindi);
             aartiHeader = ""+aartiTitleForSong[currentSongIndex];
             aarti_title.setText(aartiTitle[currentSongIndex]);
             aarties = getResources().getStringArray(R.array.laxmiaarti_array_hindi);
             mPager.setAdapter(new MyPageAdapter(ctx, aarties));
             mPager.setCurrentItem(currentSongIndex);
             dialogLang.dismiss();
             return;
         } catch (Exception e) {
             Log.i("Exception in laxmijiaarti_title_hindi", ">>>>>>>>>>>" + e);
         }
     case 3:
         try {
               flg_lang = 0;
             aartiTitle = getResources().getStringArray(R.array.durgajiaarti_title_hindi);
               aartiTitleForSong = getResources().getStringArray(R.array.durgajiaarti_title_hindi);
               aartiHeader = ""+aartiTitleForSong[currentSongIndex];
             aarti_title.setText(aartiTitle[currentSongIndex]);
             aarties = getResources().getStringArray(R.array.durgaaarti_array_hindi);
             mPager.setAdapter(new MyPageAdapter(ctx, aarties));
             mPager.setCurrentItem(currentSongIndex);
             dialogLang.dismiss();
             return;
         } catch (Exception e) {
             Log.i("Exception in durgajiaarti_title_hindi", ">>>>>>>>>>>" + e);
         }

     case 4:
         try {
               flg_lang = 0;
             aartiTitle = getResources().getStringArray(R.array.ramjiaarti_title_hindi);
             aartiTitleForSong = getResources().getStringArray(R.array.ramjiaarti_title_hindi);
               aartiHeader = ""+aartiTitleForSong[currentSongIndex];
             aarti_title.setText(aartiTitle[currentSongIndex]);
             aarties = getResources().getStringArray(R.array.ramaarti_array_hindi);
             mPager.setAdapter(new MyPageAdapter(ctx, aarties));
             mPager.setCurrentItem(currentSongIndex);
             dialogLang.dismiss();
             return;
         } catch (Exception e) {
             Log.i("Exception in ramjiaarti_title_hindi", ">>>>>>>>>>>" + e);
         }

     case 5:
         try {
               flg_lang = 0;
             aartiTitle = getResources().getStringArray(R.array.krishnaaarti_title_hindi);
               aartiTitleForSong = getResources().getStringArray(R.array.krishnaaarti_title_hindi);
             aartiHeader = ""+aartiTitleForSong[currentSongIndex];
             aarti_title.setText(aartiTitle[currentSongIndex]);
             aarties = getResources().getStringArray(R.array.krishnaaarti_array_hindi);
             mPager.setAdapter(new MyPageAdapter(ctx, aarties));
             mPager.setCurrentItem(currentSongIndex);
             dialogLang.dismiss();
             return;
         } catch (Exception e) {
             Log.i("Exception in krishnaaarti_array_english", ">>>>>>>>>>>" + e);
         }

     case 6:
         try {
               flg_lang = 0;
             aartiTitle = getResources().getStringArray(R.array.shankaraarti_title_hindi);
             aartiTitleForSong = getResources().getStringArray(R.array.shankaraarti_title_hindi);
               aartiHeader = ""+aartiTitleForSong[currentSongIndex];
             aarti_title.setText(aartiTitle[currentSongIndex]);
             aarties = getResources().getStringArray(R.array.shankarjiaarti_array_hindi);
             mPager.setAdapter(new MyPageAdapter(ctx, aarties));
             mPager.setCurrentItem(currentSongIndex);
             dialogLang.dismiss();
             return;
         } catch (Exception e) {
          Log.i("Exception in shankaraarti_title_hindi", ">>>>>>>>>>>" + e);
         }
     case 7:
         try {
               flg_lang = 0;
             aartiTitle = getResources().getStringArray(R.array.saibabaji_title_hindi);
               aartiTitleForSong = getResources().getStringArray(R.array.saibabaji_title_hindi);
             aartiHeader = ""+aartiTitleForSong[currentSongIndex];
             aarti_title.setText(aartiTitle[currentSongIndex]);
             aarties = getResources().getStringArray(R.array.saibabaji_array_hindi);
             mPager.setAdapter(new MyPageAdapter(ctx, aarties));
             mPager.setCurrentItem(currentSongIndex);
             dialogLang.dismiss();
             return;
         } catch (Exception e) {
          Log.i("Exception in saibabaji_title_hindi", ">>>>>>>>>>>" + e);
         }
     case 8:
         try {
               flg_lang = 0;
             aartiTitle = getResources().getStringArray(R.array.shanidev_title_hindi);
               aartiTitleForSong = getResources().getStringArray(R.array.shanidev_title_hindi);
             aartiHeader = ""+aartiTitleForSong[currentSongIndex];
             aarti_title.setText(aartiTitle[currentSongIndex]);
             aarties = getResources().getStringArray(R.array.shanidev_array_hindi);
             mPager.setAdapter(new MyPageAdapter(ctx, aarties));
             mPager.setCurrentItem(currentSongIndex);
             dialogLang.dismiss();
             return;
         } catch (Exception e) {
          Log.i("Exception in saibabaji_title_hindi", ">>>>>>>>>>>" + e);
         }
     case 9:
         try {
               flg_lang = 1;
             aartiTitle = getResources().getStringArray(R.array.ganeshpanch_title_hindi);
             aartiTitleForSong = getResources().getStringArray(R.array.ganeshpanch_title_hindi);
               aartiHeader = ""+aartiTitleForSong[currentSongIndex];
             aarti_title.setText(aartiTitle[currentSongIndex]);
             aarties = getResources().getStringArray(R.array.ganeshpanch_array_hindi);
             mPager.setAdapter(new MyPageAdapter(ctx, aarties));
             mPager.setCurrentItem(currentSongIndex);
             // Case 9 is the last, so it ends with break instead of return.
             dialogLang.dismiss();
         } catch (Exception e) {
          Log.i("Exception in saibabaji_title_english", ">>>>>>>>>>>" + e);
         }
         break;
     }
 }
 
 
 

 @Override
 public void onResume() {
// Applies the chkPanch override again on every return to the screen; CurrentGodName is not
// recomputed here, so the folder chosen in onCreate stays.
super.onResume();

         if(SampleActivity.chkPanch==1) 
         {
             AartiSangrahActivity.aartiNo=9;
         }else if(SampleActivity.chkPanch==2) {
             AartiSangrahActivity.aartiNo=0;
         }
         
         
 // The flag is left true, so once set the rating dialog reopens on every later resume until
 // rating_status blocks it.
 if (isRatingDialog) {
   ratingDialog();
	 isRatingDialog = true;   
 }
     // One second after each resume, recordingTimeTask hides the recording indicator.
     handler.postDelayed(recordingTimeTask,1000);
     
 }

 /***********************************
  * rateing dialog
  **********************************************/

 /**
   * Shows the rating dialog unless the app was already rated
   */
  public void ratingDialog()
  {
      try
      {
          if(rating_status == false)
              rating();
      }
      catch(Exception e)
      {
          e.printStackTrace();
          Log.i("Exception in ratingDialog function on ArtiDesc class", ">>>>>>>>>>>"+ e);
      }
  }
 
 

/**
 * Builds the rating dialog with three choices. Rate opens the address with ACTION_VIEW and sets
 * rating_status; Remind Later clears it so ratingDialog may show again; No Thanks sets it. The
 * dialog is shown before the listeners are attached, which works because clicks arrive later on
 * the main thread.
 */
public void rating() {
       dialogSetting = new CustomizeDialog(ctx);
       dialogSetting.requestWindowFeature(Window.FEATURE_NO_TITLE);
       dialogSetting.setContentView(R.layout.rating_dialog);
       btn_rating = (Button) dialogSetting.findViewById(R.id.btn_rating);
       btn_riminderLater = (Button) dialogSetting.findViewById(R.id.btn_remindLater);
       btn_noThanks = (Button) dialogSetting.findViewById(R.id.btn_noThanks);
       dialogSetting.show();

        // dialog button action
        btn_rating.setOnClickListener(new OnClickListener()
        {
           public void onClick(View arg0)
           {
               ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah&feature=search_result#?t=W251bGwsMSwyLDEsImNvbS52aXQuQWFydGlTYW5ncmFoIl0.com.vit.AartiSangrah")));
               dialogSetting.dismiss();
               rating_status = true;
            }
        });
        btn_riminderLater.setOnClickListener(new OnClickListener()
        {
            public void onClick(View arg0)
            {
                dialogSetting.dismiss();
                rating_status= false;
            }
            
        });
        //button handling
        btn_noThanks.setOnClickListener(new OnClickListener()
        {
            public void onClick(View arg0)
            {
                dialogSetting.dismiss();
                rating_status = true;
            }
         });
        }
 
 
 
 /***********************************
  * rateing dialog
  **********************************************/
 @Override
 public void onClick(View v) {
 // One handler for the player buttons and for dialog buttons that register this activity. Views
 // are matched by identity against the fields, so each field must point at the button of the
 // dialog currently open. Exceptions from any branch are logged by the outer catch.
 try {
     // English shows the font row of the settings dialog, since font choices apply only while
     // flg_lang is 1; Hindi hides that row and sets DroidSansFallback as the text typeface.
     if (v == btn_eng) {
         setting_font.setVisibility(RelativeLayout.VISIBLE);
         convertAarti_english(AartiSangrahActivity.aartiNo);

     }

     else if (v == btn_hindi) {
         setting_font.setVisibility(RelativeLayout.GONE);
         Common.textTypeFace = Typeface.createFromAsset(getAssets(),
                 "fonts/DroidSansFallback.ttf");
         convertAarti_hindi(AartiSangrahActivity.aartiNo);
     }
     else if(v== btnPlay){
         playOrPauseSong();
     }
     else if(v == btnRec){
         // The first press starts recording and locks the player controls; the second stops it,
         // unlocks them and opens prompUser to save, play or discard the take.
         if(!isRecording){
             v.setBackgroundResource(R.drawable.rec_on);
             startRecording();
             btnPlay.setBackgroundResource(R.drawable.btn_play);
             // Also disables the seek bar, so the player cannot be moved during recording.
             playerButtonEnability(false);
             Toast.makeText(ctx, "Click again for stop recording", Toast.LENGTH_LONG).show();    
         }else if (isRecording) {
             v.setBackgroundResource(R.drawable.rec_off);
             stopRecording();
             playerButtonEnability(true);
             prompUser();
         }
     }else if(v==btnNext){
         playable = true;
         songProgressBar.setEnabled(true);
          // Next stops at the last title instead of wrapping: with 5 titles, index 4 stays 4 and
          // that page is reloaded.
          if (currentSongIndex < (aartiTitle.length-1)) {
             currentSongIndex = currentSongIndex + 1;
            }
          
         aartiHeader = "" + aartiTitleForSong[currentSongIndex];
         aarti_title.setText(aartiTitle[currentSongIndex]);
         mPager.setCurrentItem(currentSongIndex);
         // The old refresh loop is removed before the player stops; the load below starts a new
         // one.
         mHandler.removeCallbacks(mUpdateTimeTask);
         mp.seekTo(0);
         mp.stop();
         btnPlay
                 .setBackgroundResource(R.drawable.btn_play);
         Log.v("songList Size is","length is "+songsList.size());
         // Same source order as checkMPSetup: the asset mp3 at the index, else the downloaded mp3
         // through loadSongFile, which sets playable back to false when the file is missing.
         String[] arr = getAllFilesInAssetByExtension(this, CurrentGodName, ".mp3");
         if (currentSongIndex < arr.length) {
            loadSong(arr[currentSongIndex]);
            } else {
                try {
                	String path = Environment.getExternalStorageDirectory()+"/VincentAarti/"+ CurrentGodName +"/"+ aartiTitleForSong[currentSongIndex] + ".mp3";
                    loadSongFile(path);
                } catch (Exception e) {
                  e.printStackTrace();
                  }
          }
         try{
             // The recording path follows the new title, so record, play-back and ringtone actions
             // use this page's .3gp.
             recorded_file_pth = Environment.getExternalStorageDirectory()+"/VincentAarti/"+ CurrentGodName +"/"+ aartiTitleForSong[currentSongIndex] + ".3gp";
         }catch(Exception e){
             e.printStackTrace();
         }
     } else if(v== btnPrevious){
         playable= true;
         songProgressBar.setEnabled(true);
          // Previous stops at index 0 and reloads the first page.
          if (currentSongIndex != 0) {
              currentSongIndex = currentSongIndex - 1;
                           
           }
          aartiHeader = "" + aartiTitleForSong[currentSongIndex];
          aarti_title.setText(aartiTitle[currentSongIndex]);
          mPager.setCurrentItem(currentSongIndex);
          mHandler.removeCallbacks(mUpdateTimeTask);
          mp.seekTo(0);
          mp.stop();
             btnPlay.setBackgroundResource(R.drawable.btn_play);
             Log.v("songList Size is","length is "+songsList.size());
         String[] arr = getAllFilesInAssetByExtension(this, CurrentGodName, ".mp3");
         if (currentSongIndex < arr.length) {
                loadSong(arr[currentSongIndex]);
            } else {
                try {
                    String path = Environment.getExternalStorageDirectory()+"/VincentAarti/"+ CurrentGodName +"/"+ aartiTitleForSong[currentSongIndex] + ".mp3";
                    loadSongFile(path);
                } catch (Exception e) {
                  e.printStackTrace();
                  }
          }
         try{
             recorded_file_pth = Environment.getExternalStorageDirectory()+"/VincentAarti/"+ CurrentGodName +"/"+ aartiTitleForSong[currentSongIndex] + ".3gp";
         }catch(Exception e){
             e.printStackTrace();
         }
         
         }else if (v == setting_small_a) {
             // smallFontListener
            try { 
                // Shrinks the text by one, never below 10. Example: 10 becomes 9 and is raised
                // back to 10; a size outside 10 to 30 is left as it is.
                if(Common.textSize<=30 && Common.textSize >=10){
                    Common.textSize= Common.textSize -1;
                    if(Common.textSize < 10)
                    {
                        Common.textSize = 10;
                    }
                    // A new adapter is built so the pages redraw with the new Common.textSize.
                    mPager.setAdapter(new MyPageAdapter(ctx, aarties));
                    mPager.setCurrentItem(currentSongIndex);
                    dialogFontSize.dismiss();
                }
            } catch (Exception e) {
                 Log.e("Exception in smallFontListener", ">>>>>>>>>>>>>>>" + e);
            }
         }else if  (v == setting_big_a) {
             // largeFontListener
             try{
                 // The size is increased only while it is between 10 and 30, and it is
                 // capped at 30. Example: 30 becomes 31 and is then lowered back to 30.
                 if(Common.textSize <= 30 && Common.textSize >= 10){
                     Common.textSize = Common.textSize +1;
                     if(Common.textSize > 30)
                     {
                         Common.textSize = 30;
                     }
                    mPager.setAdapter(new MyPageAdapter(ctx, aarties));
                    mPager.setCurrentItem(currentSongIndex);
                    dialogFontSize.dismiss();
                 }
                }catch(Exception e){
                     Log.e("Exception in largeFontListener", ">>>>>>>>>>>>>>>"+e);
                }
         }
         else if (v == closesizebtn) {
             // close size text dialog box
             Log.v("btnclosefontsize", ":");
             dialogFontSize.dismiss();
         }else if (v == btncloselang) {
             Log.v("btnclosefontsize", ":");
             dialogLang.dismiss();
         }else if (v == btnSpeaker) {
             // Shows or hides the volume panel, keeping speakerflag in step with its visibility.
             if(speakerflag){
                 speakerflag = false;
                 soundrl.setVisibility(RelativeLayout.GONE);
             }else{
                 speakerflag = true;
                 soundrl.setVisibility(RelativeLayout.VISIBLE);
             }
         }
     } catch (Exception e) {
         Log.e("Exception in on click", "<<<<<<<<<<<<<<<<" + e);}
 }

 /************************ SETTING DIALOG **************************/
 private void settingdialog() {
     // Builds a new settings dialog on each open and rebinds setting_small_a, setting_big_a and
     // setting_font to its views, which onClick compares against. The font row starts hidden until
     // English is picked in the language dialog.
     dialogSetting = new CustomizeDialog(ctx);
     dialogSetting.requestWindowFeature(Window.FEATURE_NO_TITLE);
     dialogSetting.setContentView(R.layout.popup_setting);
     SeekBar brigthness_seekbar = (SeekBar) dialogSetting. findViewById(R.id.brigthness_seekbar);
     brigthness_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
             {
                 @Override
                 public void onStopTrackingTouch(SeekBar seekBar) {}
                 @Override
                 public void onStartTrackingTouch(SeekBar seekBar) {}
                 @Override
                 public void onProgressChanged(SeekBar seekBar, int progress , boolean fromUser) {
                     // Progress 0 is raised to 1 so brightness stays above zero; the value is
                     // progress divided by 100, for example 50 gives 0.5 and 0 gives 0.01. Only
                     // this window's brightness changes.
                     if(progress == 0)
                       progress = 1;
                     BackLightValue = progress/100f;
                     WindowManager.LayoutParams layoutParams = act.getWindow().getAttributes();
                     layoutParams.screenBrightness = BackLightValue ;
                     act.getWindow().setAttributes(layoutParams);
                 }
             }); 
             
              setting_small_a = (ImageView) dialogSetting.findViewById(R.id.setting_small_a);
             setting_big_a = (ImageView) dialogSetting.findViewById(R.id.setting_big_a);
             setting_font  = (RelativeLayout) dialogSetting.findViewById(R.id.rel_font);
             setting_font.setVisibility(RelativeLayout.GONE);
             setting_language = (RelativeLayout) dialogSetting.findViewById(R.id.rel_language);
             setting_download = (RelativeLayout) dialogSetting.findViewById(R.id.rel_download);
             rel_alarm = (RelativeLayout) dialogSetting.findViewById(R.id.rel_alarm);
             rel_rington = (RelativeLayout) dialogSetting.findViewById(R.id.rel_rington);
             // Ringtone, alarm, font, language and download rows use listener fields, while the
             // two size icons go through onClick.
             rel_rington.setOnClickListener(ringToneBtnListener);
             close   = (ImageButton) dialogSetting.findViewById(R.id.close);
                    close.setOnClickListener(new OnClickListener() {
                        public void onClick(View arg0) {
                            dialogSetting.dismiss();
                        }
             });
                
            setting_small_a.setOnClickListener(this);
            setting_big_a.setOnClickListener(this);
            rel_alarm.setOnClickListener(alarmToneBtnListener);
            setting_font.setOnClickListener(arti_fontListener);
            setting_language.setOnClickListener(btnDailogLanguage);
            setting_download.setOnClickListener(downloadListner);
         
         dialogSetting.show();
  }


 /**
  * Copies file_path to alarm_path, then opens MainActivity only when the downloaded mp3 exists;
  * otherwise it asks for a download first. Any exception ends the click silently.
  */
 public View.OnClickListener alarmToneBtnListener = new View.OnClickListener() {
     public void onClick(View v) {
             try{
               alarm_path=file_path;
               if(checkRecordedFile(file_path)){
                       Intent myIntentnt=new Intent(ctx,MainActivity.class);
                       startActivity(myIntentnt);
                       dialogSetting.dismiss();
               }else{
                   dialogSetting.dismiss();
                   Toast.makeText(ctx, "Please download first", Toast.LENGTH_LONG).show();
               }
              
           }catch(Exception e){
               return;
           }
     }
 };
 
 /**
  * Opens a two-button dialog: Yes sets the current title's .3gp take as ringtone and No its
  * downloaded .mp3, each only when that file exists.
  */
 public View.OnClickListener ringToneBtnListener = new View.OnClickListener() {
     public void onClick(View v) {
         try{
                 dialogLang = new CustomizeDialog(ctx);
               dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
               dialogLang.setContentView(R.layout.rington_dialog);
               Button btn_yes = (Button) dialogLang. findViewById(R.id.yes_btn);
               Button btn_no = (Button) dialogLang. findViewById(R.id.no_btn);
               dialogLang.show();
               
                btn_no.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                          String path = Environment.getExternalStorageDirectory()+"/VincentAarti/"+ CurrentGodName +"/"+aartiTitleForSong[currentSongIndex]+".mp3";
                          if(checkRecordedFile(path)){
                              setRingTone(path);
                              dialogLang.dismiss();
                              Toast.makeText(ctx, "Rington is set", Toast.LENGTH_LONG).show();
                          }else{
                              dialogLang.dismiss();
                              Toast.makeText(ctx, "Please download first", Toast.LENGTH_LONG).show();
                          }
                    }
                });
                btn_yes.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                          String path = Environment.getExternalStorageDirectory()+"/VincentAarti/"+ CurrentGodName +"/"+aartiTitleForSong[currentSongIndex]+".3gp";
                          if(checkRecordedFile(path)){
                              setRingTone(path);
                              dialogLang.dismiss();
                              Toast.makeText(ctx, "Rington is set", Toast.LENGTH_LONG).show();
                          }else{
                              dialogLang.dismiss();
                              Toast.makeText(ctx, "Please record first", Toast.LENGTH_LONG).show();
                          }
                    }
                });
          }catch(Exception e){
              return;
          }
     }
 };
 
 /**
  * Shares the current page: its file title, its text and a fixed image address go to
  * FacebookShared, which then starts its login.
  */
 public View.OnClickListener facebookBtnListener = new View.OnClickListener() {
     public void onClick(View v) {
         try {
             String title=aartiTitleForSong[currentSongIndex];
             String aarti =aarties[currentSongIndex];
             FacebookShared fs=new FacebookShared(act,ctx);
             String vincentUrl="http://aarti-share.example/aarti_assets/logo/aarti_icons1.png";
             fs.setData(aarti, title,vincentUrl);  
             fs.loginToFacebook();
         } catch (Exception e) {
           Log.e("VersesData", " please select a verse ");
             e.printStackTrace();
         }
     }
 };
 
 /**
  * Checked prepares the recording and unchecked the downloaded mp3; neither is started here.
  */
 public CompoundButton.OnCheckedChangeListener toggleListener = new CompoundButton.OnCheckedChangeListener() {
     public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
         Log.i("checked >>>>>>>>>>>>>>>>", "" + isChecked);
         if (isChecked) {
             setMPForRecordedFile();
         } else {
             setMPForDefaultFile();
         }
     }
 };
 
 
 /**
  * Download prompt shown when a page has no playable source. It reuses the language layout with
  * relabelled buttons, stores the dialog in dialogLang and its buttons in btn_eng and btn_hindi;
  * those buttons get their own listeners, so the language branches of onClick do not run for them,
  * while the close button still goes through onClick.
  */
 private void showDialogChalisa() {
     try {
         dialogLang = new Dialog(ctx);
         dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
         dialogLang.setContentView(R.layout.pop_up_lang);
         btn_eng = (Button) dialogLang.findViewById(R.id.btn_eng);
         btn_hindi = (Button) dialogLang.findViewById(R.id.btn_hindi);
         TextView header = (TextView) dialogLang.findViewById(R.id.tv_name_lang);
         
         header.setText("Select");
         btn_eng.setText("Download");
         btn_hindi.setText("Download Later");
         btncloselang = (Button) dialogLang.findViewById(R.id.btncloselang);
         btn_hindi.setOnClickListener(new OnClickListener() {
             @Override
             public void onClick(View v) {
                 dialogLang.dismiss();
             }
         });

         btn_eng.setOnClickListener(new OnClickListener() {
             @Override
             public void onClick(View v) {
                downloadChalisa();
                 dialogLang.dismiss();
             }
         });
         btncloselang.setOnClickListener(this);
         dialogLang.show();
     } catch (Exception e) {
         Log.e("Exception in on dailog font size","<<<<<<<<<<<<<<<<" + e);
     }
 }
 private void downloadChalisa(){
     try
     {
       if(NetworkCheck.HaveNetworkConnection(ctx))
         {
           fr_pro.showFRProgressDialog();
           new Thread(new Runnable()
           {
             public void run()
                {
               // The URL list for this god is fetched off the main thread, and the entry at the
               // current index is taken. If fetching or parsing throws, UrlTemp stays empty and
               // nothing is downloaded.
               hostService = new Services();
               UrlTemp = "";
                // CurrentGodName and currentSongIndex are read when the worker runs; the index at
                // that moment picks the address from the parsed list.
                String response = hostService.getMp3FilesFromSubDir(CurrentGodName, "aarti");
                 try {
                       GodDetailsParser parse = new GodDetailsParser();
                       String[] tempUrl=parse.parseGodDetailParser(response);
                        UrlTemp = tempUrl[currentSongIndex];  
                   }
                   catch(Exception e){
                           Log.e("Excption in Login Thread","Exception"+e);
                           e.printStackTrace();
                       }
                    // handler was created on the main thread with the activity, so this runnable
                    // runs there.
                    handler.post(new Runnable() {
                    public void run()
                    {
                        // Close the progress dialog
                        try {
                            fr_pro.cancelFRProgressDialog();
                           File SDCardRoot = new File(Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName);
                           if (!SDCardRoot.exists()) {
                               if (SDCardRoot.mkdirs()) {
                                   Log.v("Folder", "is created");
                               }
                           }
                           String   filename = aartiTitleForSong[currentSongIndex]+".mp3";
                           Log.i("Local filename:",""+filename);
                             // Assigns the shared file field, the same one startRecording uses;
                             // the catch below deletes whatever it then refers to.
                             file = new File(SDCardRoot,filename);
                             // The download runs only when the file does not exist yet and a
                             // URL was found. An existing mp3 for this title, even an empty one,
                             // is never fetched again.
                             if (!file.exists() && !UrlTemp.equals("")) {
                                 // The empty target file is created before the download starts and
                                 // is passed to DownloadFile together with its path.
                                 if(file.createNewFile()){
                                     Log.v("file", filename+"is created");
                                 }
                                 String temppath = file.getAbsolutePath();
                                 DownloadFile downloadFile = new DownloadFile(temppath,ctx,file);
                                 downloadFile.execute(UrlTemp);
                             }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Deleting the file on failure lets a later attempt pass the exists
                            // check again.
                            file.delete(); 
                        }
                    }
                 });
              
             }
         }).start();
              
         }else
         {
             Toast.makeText(ctx, "No Network",Toast.LENGTH_LONG).show();
         }
     } 
     catch (Exception e)
        {
        // Failures before the worker starts are shown to the user as a toast with the exception
        // text.
        Toast.makeText(ctx, e.toString(), Toast.LENGTH_LONG).show();
        }
      
 }
 
 
 
 /*************************** DIALOG chooseLanguage ****************************************************************/
    private void showDialogChooseLanguage() {
        // Language picker whose two language buttons and close button all go to onClick, which
        // compares them with btn_eng, btn_hindi and btncloselang; these fields are rebound to this
        // dialog's buttons each time it opens. The Hindi label uses the fallback font from assets.
        try {
            dialogLang = new Dialog(ctx);
            dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogLang.setContentView(R.layout.pop_up_lang);

            btn_eng = (Button) dialogLang.findViewById(R.id.btn_eng);
            btn_hindi = (Button) dialogLang.findViewById(R.id.btn_hindi);
            
               Typeface tf = Typeface.createFromAsset(getAssets(),
                        "fonts/DroidSansFallback.ttf");
                btn_hindi.setTypeface(tf);
            btncloselang = (Button) dialogLang.findViewById(R.id.btncloselang);
            btn_hindi.setOnClickListener(this);
            btn_eng.setOnClickListener(this);
            btncloselang.setOnClickListener(this);
            dialogLang.show();
        } catch (Exception e) {
            Log.e("Exception in on dailog font size","<<<<<<<<<<<<<<<<" + e);
        }
    }
    /*************************** DIALOG chooseLanguage ****************************************************************/

    /*************************** DIALOG SIZE TEXT BOX ****************************************************************/
     private void showDialogSizeText() {
         // Font size dialog built anew on each open; its buttons go to onClick, where closesizebtn
         // dismisses it.
         try {
             dialogFontSize = new Dialog(ctx);
             dialogFontSize.requestWindowFeature(Window.FEATURE_NO_TITLE);
             dialogFontSize.setContentView(R.layout.pop_up_font_sizenew);
             btnDailogSizeSmall = (Button) dialogFontSize.findViewById(R.id.btn_font_small);
             btnDailogSizeLarge = (Button) dialogFontSize.findViewById(R.id.btn_font_large);
             closesizebtn = (Button) dialogFontSize.findViewById(R.id.closesizebtn);
             btnDailogSizeSmall.setOnClickListener(this);
             btnDailogSizeLarge.setOnClickListener(this);
             closesizebtn.setOnClickListener(this);
             dialogFontSize.show();
         } catch (Exception e) {
             Log.e("Exception in on dailog font size","<<<<<<<<<<<<<<<<" + e);
         }
     }
     
     /*************************** DIALOG SIZE TEXT BOX ****************************************************************/
     
     public void releaseMediaResources(){
         // Releases the player, then the recorder, inside one try: when mp is null or its release
         // throws, the recorder is not released, and the error is ignored.
         try{
             mp.release();
             mRecorder.release();
         }catch(Exception e){}
     }
     
     @Override
     public void onDestroy(){
         Log.e("onDestroy","<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
          releaseMediaResources();
          // Back, Home and the finish broadcast unregister the receiver themselves; any other end
          // of the screen unregisters it here.
          try{
              unregisterReceiver(queryReciver);
          }catch(Exception e){}
          super.onDestroy();
     }
     
     private Runnable recordingTimeTask = new Runnable(){
         public void run(){
             // Fades out and hides the recording indicator
             RelativeLayout recordingrl = (RelativeLayout) findViewById(R.id.recordingrl);
             AlphaAnimation fadeOut = new AlphaAnimation(1.0f,0.0f);
             fadeOut.setDuration(1000);
             fadeOut.setStartOffset(1000);
             recordingrl.startAnimation(fadeOut);       
             recordingrl.setVisibility(View.GONE);
         }
     }; 
     
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so the touch is left for normal handling.
        return false;
    }
    
    
    
     /*************************************** ON CLICK LISTENER ***********************************************/

 /**
     * This function is to show front text size  dialog 
     */
     public View.OnClickListener btnDailogSizeListener = new View.OnClickListener()
    {
        // Builds and shows a new font size dialog on each click.
        public void onClick(View v)
        {
            //Dialog for selection of the text size    
            showDialogSizeText();  
        }
    };
   
    
    
    /**
     * This function is set the ring tone     
     */
    public void setRingTone( String path){
        // Registers the file at path in MediaStore as ringtone, notification and alarm audio
        // titled with the current file title, then makes it the default ringtone. Any earlier row
        // with the same DATA path is deleted first, so repeated calls replace the entry rather
        // than add another. getContentUriForPath picks the audio table for the path. Any failure
        // is caught as Throwable and only logged.
        try{
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, path);
            values.put(MediaStore.MediaColumns.TITLE, ""+aartiTitleForSong[currentSongIndex]);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
            values.put(MediaStore.MediaColumns.SIZE, 2030);
            values.put(MediaStore.Audio.Media.ARTIST, "AartiStudio");
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(path);
            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] { path });
            Uri newUri = getContentResolver().insert(uri, values);
            RingtoneManager.setActualDefaultRingtoneUri(this,RingtoneManager.TYPE_RINGTONE, newUri); 
        }catch (Throwable e) {
            Log.d("Exception", "catch exception");
        }
    }

     /**
      * Sets chkPanch to 3, which neither branch of the override in onCreate and onResume matches,
      * so aartiNo is no longer forced. It then opens AartiSangrahActivity, stops playback,
      * finishes and unregisters the receiver; the player is released later in onDestroy.
      */
     public View.OnClickListener homeBtnListener = new View.OnClickListener()
    {
         public void onClick(View v)
         {
             /**********************************************************************
             // Start new activity as home button
             ************************************************************************/
            SampleActivity.chkPanch = 3;
            startActivity(new Intent(ctx, AartiSangrahActivity.class));  
            mHandler.removeCallbacks(mUpdateTimeTask);
             mp.stop();
             GaneshStrotamDesc.this.finish();
             unregisterReceiver(queryReciver);
        }
    };
    
    public View.OnClickListener settingBtnListener = new View.OnClickListener()
    {
         public void onClick(View v)
         {
             settingdialog();
         }
    };
    
    public View.OnClickListener btnDailogLanguage = new View.OnClickListener() {
        public void onClick(View v) {
            //Dialog for selection of the Language    
            showDialogChooseLanguage(); 
        }
    };
    
    public View.OnClickListener downloadListner = new View.OnClickListener() {
        public void onClick(View v) {
            // Closes the settings dialog before GodCheckActivity opens.
            dialogSetting.cancel();
            startActivity(new Intent(ctx,GodCheckActivity.class));
        }
    };
    /**
     * Font picker with four fonts loaded from assets. Each choice changes Common.textTypeFace only
     * while flg_lang is 1, but the adapter is rebuilt every time, so the pages redraw either way.
     */
    public View.OnClickListener arti_fontListener= new View.OnClickListener() {
        public void onClick(View v) {
             try {
                dialogFont = new Dialog(ctx);
                dialogFont.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogFont.setContentView(R.layout.textstyle);
                dialogFont.setCancelable(true);
                Button closebtn = (Button) dialogFont.findViewById(R.id.btnclose);
                closebtn.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        dialogFont.dismiss();
                    }
                });
                
            Button verdanaBtn = (Button) dialogFont.findViewById(R.id.verdanaBtn);
                verdanaBtn.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        try {
                            if (flg_lang == 1) {
                                Common.textTypeFace = Typeface.createFromAsset(getAssets() ,"verdana.TTF");
                            } 
                            mPager.setAdapter(new MyPageAdapter(ctx,aarties));
                            mPager.setCurrentItem(currentSongIndex);
                            dialogFont.dismiss();
                        } catch (Exception e) {
                            Log.e("Exception in on dailog font type verdana.TTF","<<<<<<<<<<<<<<<<" + e);
                        }
                    }
                });
                
                Button vlademirBtn = (Button) dialogFont.findViewById(R.id.vlademirBtn);
                vlademirBtn.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        try {
                            if (flg_lang == 1) {
                                Common.textTypeFace = Typeface.createFromAsset(getAssets(),"VLADIMIR.TTF");
                            }
                            mPager.setAdapter(new MyPageAdapter(ctx,aarties));
                            mPager.setCurrentItem(currentSongIndex);
                            dialogFont.dismiss();
                        } catch (Exception e) {
                            Log.e("Exception in on dailog font type VLADIMIR.TTF","<<<<<<<<<<<<<<<<" + e);
                        }
                    }
                });
                
                Button castellarBtn = (Button) dialogFont.findViewById(R.id.castellarBtn);
                castellarBtn.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        try {
                            if (flg_lang == 1) {
                                Common.textTypeFace = Typeface.createFromAsset(getAssets(),"CASTELAR.TTF");
                            }
                            mPager.setAdapter(new MyPageAdapter(ctx,aarties));
                            mPager.setCurrentItem(currentSongIndex);
                            dialogFont.dismiss();
                        } catch (Exception e) {
                            Log.e("Exception in on dailog font type CASTELAR.TTF","<<<<<<<<<<<<<<<<" + e);
                        }
                    }
                });

                Button itcBtn = (Button) dialogFont.findViewById(R.id.itcBtn);
                itcBtn.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        try {
                            if (flg_lang == 1) {
                                Common.textTypeFace = Typeface.createFromAsset(getAssets(),"ITCBLKAD.TTF");
                            } 
                            mPager.setAdapter(new MyPageAdapter(ctx,aarties));
                            mPager.setCurrentItem(currentSongIndex);
                            dialogFont.dismiss();
                        } catch (Exception e) {
                            Log.e("Exception in on dailog font type ITCBLKAD.TTF","<<<<<<<<<<<<<<<<" + e);
                        }
                    }
                });
                dialogFont.show();
            } catch (Exception e) {
                    Log.e("Exception in on dailog font type","<<<<<<<<<<<<<<<<" + e);
            }
         }
    }; 

    /*************************************** ON CLICK LISTENER ***********************************************/
 
private void showDonationDialog(){
      
      // Starts a worker thread that adds 17 to currentProgress six times with a 1700 ms pause
      // after each step: 6 × 17 = 102, reached after about 10.2 seconds. Only currentProgress
      // changes; the thread touches no view.
      new Thread(new Runnable() { 
          public void run() {
            try{
                for(int i=0;i<6;i++){
                currentProgress = currentProgress + 17;  
                waitTime();
                }
            } catch (Exception e) {
              try{
                e.printStackTrace();
              } catch(Exception e1)
              {
                e1.printStackTrace();
                Log.e("IN FRONT PAGE ACTIVITY", "EXCEPTION IN PARSING THE DATA");
              }
            }
          }
        }).start();
  
}

/**
 * Never reset, so each run of showDonationDialog adds another 102.
 */
int currentProgress = 0;
    //waiting loadings here
    public void waitTime()
    {
      // implements the waiting regions for loading the updating the progress bar
      try
      {
        // Blocks the calling thread for 1700 ms, so it belongs on a worker thread as in
        // showDonationDialog; on the main thread it would freeze the screen. An interrupt ends the
        // sleep early and is only logged.
        Thread.sleep(1700);
      } catch (InterruptedException e)
      {
        e.printStackTrace();
      }
    }
    
    CustomizeDialog dialogDonation;
    private String currentDate = "";
    public void createDonationDialog() {
        try {
            // Both buttons store today's date, so getdonation skips the donation step for the rest
            // of that day. The first button also opens the address with ACTION_VIEW. It rebinds
            // btn_rating and btn_riminderLater, which rating() uses as well.
            dialogDonation = new CustomizeDialog(ctx);
            dialogDonation.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogDonation.setContentView(R.layout.donation_dialog);
            btn_rating = (Button) dialogDonation.findViewById(R.id.btn_rating);
            btn_riminderLater = (Button) dialogDonation.findViewById(R.id.btn_remindLater);
            dialogDonation.show();

             // dialog button action
             btn_rating.setOnClickListener(new OnClickListener()
             {
                public void onClick(View arg0)
                {
                    ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah&feature=search_result#?t=W251bGwsMSwyLDEsImNvbS52aXQuQWFydGlTYW5ncmFoIl0.com.vit.AartiSangrah")));
                    setDateInSharedPreffrance(currentDate);
                    dialogDonation.dismiss();
                 }
             });
             btn_riminderLater.setOnClickListener(new OnClickListener()
             {
                 public void onClick(View arg0)
                 {
                     setDateInSharedPreffrance(currentDate);
                     dialogDonation.dismiss();
                 }
             });
             
            
        } catch (Exception e) {
            Log.e("Exception in createDonationDialog() of ArtiDesc.java ", ">>>>" + e);
        }
    }
    
    private String priviousDate = "";
    
    // dailog auto show 
    public void getdonation(){
        // Compares today's date with the one stored in preferences and runs showDonationDialog
        // when none is stored or they differ. Only the donation dialog's buttons store a date, so
        // this repeats on each onCreate until one of them is pressed.
        try {
            // get current date
            currentDate = getCurrentDate();

            priviousDate = getDateFromSharedPreffrance();
            
            // A null date, meaning nothing was ever stored, counts as a new day; dates are
            // compared as dd-MMM-yyyy strings, ignoring case.
            if(priviousDate == null || (!currentDate.equalsIgnoreCase(priviousDate))){
                showDonationDialog();
            }
        } catch (Exception e) {
            Log.e("Exception in getdonation() of ArtiDesc.java ", ">>>>" + e);
        }
    }
    
    // function to get current date
    private String getCurrentDate() {
        // Formats the current date as dd-MMM-yyyy in the default locale; returns an empty string
        // if formatting throws.
        String formattedDate = "";
        try {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
            formattedDate = df.format(c.getTime());

        } catch (Exception e) {
            Log.e("Exception in getCurrentDate() of ArtiDesc.java ", ">>>>" + e);
        }
        return formattedDate;
    }
    
    // function to read the stored date
    private String getDateFromSharedPreffrance() {
        // Reads key currentDate with null as the default, so null means no date was ever stored,
        // which getdonation relies on.
        String sharePrefDate="";
        try{
              sharePrefDate = preferences.getString("currentDate", null );
        }catch(Exception e)
        {
            Log.e("Exception in getCurrentDate() of ArtiDesc.java ", ">>>>" + e);
        }
        return sharePrefDate;
    }
 
    // function to store the given date
    private void setDateInSharedPreffrance(String currentDate) {
        // commit writes at once and returns whether it succeeded; the result is not checked.
        try{
           // put current date in shared preffrance
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("currentDate", currentDate);
            editor.commit();
        }catch(Exception e)
        {
            Log.e("Exception in getCurrentDate() of ArtiDesc.java ", ">>>>" + e);
        }
         
    }
    
    /**
     * Finishes this screen when FINSIH_ACTION arrives with the extra FINISH equal to
     * ACTION.FINISH, ignoring case, and unregisters itself; the later unregister in onDestroy then
     * throws and is caught.
     */
    private BroadcastReceiver queryReciver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context contex, Intent callingIntent)
        {
            String message = callingIntent.getStringExtra("FINISH");
            if (message.equalsIgnoreCase("ACTION.FINISH"))
            {
                GaneshStrotamDesc.this.finish();
                unregisterReceiver(queryReciver);
            }
        }
    };
    
}
