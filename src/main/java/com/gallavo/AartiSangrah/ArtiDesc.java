/*
 * Shows the aarti texts of one god as pages in a ViewPager, together with a player, a voice
 * recorder, a downloader, ringtone and alarm setters, language, font, size and brightness
 * settings, text sharing, and rating and donation prompts. onCreate reads the starting index,
 * works out the folder name from the static aartiNo, and runs fillAarti on a worker thread to load
 * the text and title arrays and the first track. It then posts back to the main thread to attach
 * the pager adapter. Each track is either an asset .mp3 in the god's asset folder, picked by
 * index, or an external-storage file named folder/god/title.mp3, with a recording beside it named
 * title.3gp. Every path that changes page shares currentSongIndex, the one MediaPlayer mp, the
 * static playable and file_path, and mUpdateTimeTask: it removes the update loop, stops the player
 * and loads the track for the new index.
 */
package com.gallavo.AartiSangrah;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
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
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.google.android.gms.common.api.GoogleApiClient;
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

public class ArtiDesc  extends FragmentActivity  implements OnClickListener,OnCompletionListener,OnSeekBarChangeListener,OnTouchListener
{
	private ImageButton btnRec,close;
	private ImageView setting_big_a,setting_small_a;
	private ProgressBar progressbar;
	private RelativeLayout rel_alarm,rel_rington;
	private static final String APP_PNAME = "com.gallavo.AartiSangrah";
	/**
	 * Default shared preferences, set in onCreate just before getdonation. The donation check
	 * reads and writes the last shown day under the key "currentDate" here.
	 */
	SharedPreferences preferences;
	/**
	 * playable is a static flag that gates playback. True lets Play use the player; false makes Play
	 * open the download prompt instead. Failed loads and empty folders set it to false, and every
	 * page change, Next and Previous set it back to true. Because it is static, its value outlives
	 * this activity instance.
	 */
	public static boolean playable=true;
	public Calendar cal_apt;
	 /**
	  * Read only by the four font buttons, which replace Common.textTypeFace only while this is 1.
	  * convertAarti_english sets it to 1. convertAarti_hindi sets it to 0 for titles 0 to 8 and to
	  * 1 for titles 9 and 10, so those two keep the font dialog working in Hindi.
	  */
	 public int flg_lang=1;
	String artiTxtVal;
	boolean left_to_right_is_open;
	private RelativeLayout mRelativeLayout;
	TextFragment tvfrag;
	/**
	 * All three handlers are created with the activity and post to the main looper. mHandler
	 * drives progress updates, handler the download result and recording banner, and
	 * fillAartiHandler the UI after fillAarti.
	 */
	private Handler mHandler = new Handler();
	private Handler handler=new Handler();
	private Handler fillAartiHandler=new Handler();
	private DataHelper db;
	private TextView txtView;
	/**
	 * APP_ID is a static field, so it already holds its value when this instance field is built,
	 * even though it is declared further down the class.
	 */
	private Facebook facebook = new Facebook(APP_ID);
	private Activity act;
	Button btnhome,btnsetting;
	private ViewPager mPager;
	/**
	 * Filled by getGodName from AartiSangrahActivity.aartiNo. It names both the asset folder that
	 * getAllFilesInAssetByExtension lists and the external folder under which downloads and
	 * recordings are stored. It stays empty when aartiNo is outside 0 to 10.
	 */
	private String CurrentGodName="";
	private ImageButton btnPlay,btnNext,btnPrevious,btnSpeaker;
	private SeekBar mSeekBar;
	private Utilities utils;
	boolean playervisivility=true;
	private Services hostService;
	String[] songArray;
	private AsyncFacebookRunner fbAsyncRunner;
	int currentsongno=0;
	public String[] songListNew=new String[2];
	public ArrayList<String> songItems =new ArrayList<String>();
	private float BackLightValue=0.5f;
	public int currentSongIndexForText;
	private String UrlTemp;
	private GoogleApiClient client;
	String strSizeTxt;

	private SharedPreferences fbPrefs;
	private File file;
	private AssetFileDescriptor descriptor;
	private TextView aarti_title;
	private RelativeLayout setting_font;
	private RelativeLayout setting_language;
	private RelativeLayout setting_download;

	Button btnDailogSizeSmall;Button btnDailogSizeLarge;
	private TextView songTotalDurationLabel;
	private TextView songCurrentDurationLabel;
	private RelativeLayout soundrl;
	private FRProgressDialog fr_pro;
	private MyPageAdapter mAdapter;
	private PopupWindow mPopupWindow;
	private Context mContext;
	/**
	 * Index shared by the text pages, aartiTitle, aartiTitleForSong, the asset .mp3 list and the
	 * parsed download URL list. It starts from the "songNo" extra, and page changes, Next,
	 * Previous and the nextSong variants move it. All those arrays must be at least this long.
	 */
	public int currentSongIndex=0;
	/**
	 * Holds the file names found in the god's external folder, added once by fillAarti. nextSong,
	 * PreviousSong and their New variants use its size as their bound, which counts files on disk,
	 * not titles.
	 */
	private ArrayList<String> songsList;
	private String[] aarties;
	/**
	 * aartiTitle is the title shown in the header and changes with the chosen language.
	 * aartiTitleForSong always comes from the Hindi title array and names the files on disk.
	 * Switching language therefore never changes which .mp3 or .3gp file a page uses.
	 */
	private String[] aartiTitle,aartiTitleForSong;
	private static String APP_ID = "YOUR_FACEBOOK_APP_ID";
	/**
	 * Rewritten by startRecording to the current Hindi title plus ".3gp" before each recording, so
	 * each title keeps one recording file.
	 */
	private String recorded_file_name="recorded.3gp";
	private AudioRecorder mRecorder;
	/**
	 * Set by startRecording and cleared by stopRecording. While it is true, the pager's touch
	 * listener consumes every touch so the page cannot be swiped mid-recording, and onBackPressed
	 * stops the recorder before leaving.
	 */
	private boolean isRecording=false;
	// True while the player holds a track paused by Play, which Play then resumes.
	private boolean isPaused=false;
	private CustomizeDialog dialog;
	/**
	 * Path of the current title's .3gp recording. onCreate's UI step, startRecording, page
	 * changes, Next and Previous rewrite it. playOrPauseSong checks that it exists to decide
	 * whether to ask which file to play.
	 */
	private String recorded_file_pth="";
	/**
	 * Static Hindi title of the page on show, updated wherever the header label changes so that it
	 * always matches the current index.
	 */
	public static String aartiHeader="";
	CustomizeDialog dialogDonation;

	/* MEDIA PLAYER RELATED VARIABLES*/
	final int MODE_PLAYER=1;
	/**
	 * Starts at 0, which is neither mode. startRecording sets MODE_RECORDING, and the Save choices
	 * and setMPForRecordedFile and setMPForDefaultFile set MODE_PLAYER back. onCompletion shows
	 * the Save or Discard dialog only in recording mode.
	 */
	int current_mode;
	final int MODE_RECORDING=3;
	private MediaPlayer mp;
	/**
	 * Static, and rewritten by onCreate, loadSongFile and page changes. It holds whichever path was
	 * set last.
	 */
	public static String file_path="";
	 private String ringTonePath=Environment.getExternalStorageDirectory()+"/VincentAarti/";
	Typeface typeFace;
	private Dialog dialogLang;
	Button btn_eng,btn_hindi,btnfacebook,btncloselang,closesizebtn;
	private Dialog dialogFontSize;
	CustomizeDialog dialogSetting;
	/**
	 * Static, so an answer given on one screen holds for later instances in the same process. Rate
	 * and No Thanks set it true, Remind Later sets it false, and ratingDialog opens the prompt
	 * only while it is false.
	 */
	public static boolean rating_status=false;
	private Button btn_rating;
	private Button btn_riminderLater;
	private Button btn_noThanks;
	private AudioManager audioManager;
	private boolean speakerflag=false;
	/**
	 * Static copy of file_path, taken when the alarm row is tapped, just before MainActivity is
	 * started.
	 */
	public static String alarm_path="";
	/**
	 * Both hold days formatted as dd-MMM-yyyy by getCurrentDate. getdonation compares them to
	 * decide whether to run the donation step.
	 */
	private String currentDate="";
	private String priviousDate="";
	private Dialog dialogFont;
	/**
	 * showDonationDialog adds 17 to this six times per run, 102 in all, sleeping 1700 ms after
	 * each step.
	 */
	int currentProgress = 0;
	/**
	 * Attached to the alarm row by settingdialog, so dialogSetting is open whenever this runs. It
	 * opens MainActivity only when the current file_path exists on disk, and otherwise asks for a
	 * download first. Both branches close the settings dialog.
	 */
	public OnClickListener alarmToneBtnListener=new OnClickListener(){
		@Override
		public void onClick(View v) {
			try{
				// alarm_path is copied before the existence check, so it holds file_path even when
				// the file is missing.
				alarm_path=file_path;
				if(checkRecordedFile(""+file_path))
				{
					Intent myIntentnt = new Intent(ctx, MainActivity.class);
					startActivity(myIntentnt);
					dialogSetting.dismiss();
				}else
				{
					dialogSetting.dismiss();
					Toast.makeText(ctx, "Please download first", Toast.LENGTH_LONG).show();
				}
			}catch(Exception ex){
			}
		}};
		/**
		 * Attached to the ringtone row by settingdialog. It opens a two-button dialog: the no
		 * button sets the downloaded .mp3 as ringtone and the yes button sets the .3gp recording.
		 * Both paths use the Hindi title so they match the names used by downloads and recordings.
		 */
		public OnClickListener ringToneBtnListener=new OnClickListener() 
		{
			@Override
			public void onClick(View v) {
				try{
					dialogLang = new CustomizeDialog(ctx);
					dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialogLang.setContentView(R.layout.rington_dialog); 
					Button btn_yes=(Button)dialogLang.findViewById(R.id.yes_btn);
					Button btn_no=(Button)dialogLang.findViewById(R.id.no_btn);
					dialogLang.show();
					btn_no.setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View v) {
							// The download path is built here rather than read from file_path, so
							// it always follows currentSongIndex at the moment of the tap.
							String path=Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName+"/"+aartiTitleForSong[currentSongIndex]+".mp3";
							if(checkRecordedFile(path))
							{
								setRingTone(path);
								dialogLang.dismiss();
								Toast.makeText(ctx, "Rington is set", Toast.LENGTH_LONG).show();  
							}else{
								dialogLang.dismiss();
								Toast.makeText(ctx, "Please download first", Toast.LENGTH_LONG).show();
							}
						}});
					btn_yes.setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View v) {
							// A missing recording only shows a toast; setRingTone is reached only
							// for a file that exists.
							String path=Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName+"/"+aartiTitleForSong[currentSongIndex]+".3gp";
							if(checkRecordedFile(path))
							{
								setRingTone(path);
								dialogLang.dismiss();
								Toast.makeText(ctx, "Rington is set", Toast.LENGTH_LONG).show(); 
							}else{
								dialogLang.dismiss();
								Toast.makeText(ctx, "Please record first", Toast.LENGTH_LONG).show();
							}
						}});
				}catch(Exception ex){
				}
			}};
			/**
			 * Set to this activity in onCreate. The listeners above and the dialogs below use it,
			 * so none of them work before onCreate has run.
			 */
			Context ctx;
			public OnClickListener facebookBtnListener=new OnClickListener() {
				@Override
				public void onClick(View view) {
					// Shares by the static aartiNo, which picks the god, not by the page on show,
					// so every page of one god shares the same text.
					shareIt(AartiSangrahActivity.aartiNo);
				}
			};
			/**
			 * Checked switches the player to the recording and unchecked switches it back to the
			 * downloaded track. Neither branch starts playback; both only prepare mp.
			 */
			public CompoundButton.OnCheckedChangeListener toggleListener=new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					Log.i("checked >>>>>>>>>>>>>>>>", ""+isChecked);
					if(isChecked){
						setMPForRecordedFile();
					}else{
						setMPForDefaultFile();
					}
				}
			};
			/**
			 * Background Runnable thread
			 * */
			private Runnable mUpdateTimeTask = new Runnable() {
				// Reposts itself every 100 ms until a caller removes it, which every page-change
				// and navigation path does before stopping mp. The repost sits inside the try, so
				// if any call throws, for example once mp is null after onBackPressed, the loop
				// ends.
				public void run() {
					try{
						long totalDuration = mp.getDuration();
						long currentDuration = mp.getCurrentPosition();
						// Displaying Total Duration time
						songTotalDurationLabel.setText(""+utils.milliSecondsToTimer(totalDuration));
						// Displaying time completed playing
						songCurrentDurationLabel.setText(""+utils.milliSecondsToTimer(currentDuration));
						// Updating progress bar
						int progress = utils.getProgressPercentage(currentDuration, totalDuration);
						mSeekBar.setProgress(progress);
						// Running this thread after 100 milliseconds
						mHandler.postDelayed(this, 100);
					}catch (Exception e) {
						e.printStackTrace();
					}
				}
			};
			/**
			 * Setup order matters. The index and receiver come first, then the chkPanch override,
			 * view mapping, listeners, player, folder name, volume bar and donation check, and
			 * last the worker thread that loads texts and tracks. The outer try only logs, so a
			 * failure partway leaves the later steps undone.
			 */
			@Override
			public void onCreate(Bundle savedInstanceState)
			{
				try{
					super.onCreate(savedInstanceState);
					setContentView(R.layout.artidesc);
					try{
						ctx=this;
						act=this;
						songsList = new ArrayList<String>();
						Bundle bun=getIntent().getExtras();
						// A missing or non-numeric "songNo" extra throws here. The catch logs and
						// returns, so the receiver, views, listeners, player and fillAarti are
						// never set up for this instance.
						currentSongIndex=Integer.parseInt(bun.getString("songNo"));
						IntentFilter filter = new IntentFilter(AartiSangrahActivity.FINSIH_ACTION);
						// Unregistered by the home button, by onBackPressed and by the receiver
						// itself when it finishes the activity.
						registerReceiver(queryReciver, filter);
					}catch(Exception ex){
						Log.e("Exception in onCreate() of ArtiDesc.java ",">>>>"+ex);
						return;
					}
					try{
						// chkPanch 1 forces title set 10 and 2 forces set 0. This must run before
						// getGodName so that the folder name follows the forced set. onResume
						// repeats the same override.
						if(SampleActivity.chkPanch==1)
							AartiSangrahActivity.aartiNo=10;
						else if(SampleActivity.chkPanch==2)
							AartiSangrahActivity.aartiNo=0;
					}catch(Exception ex){
						Log.e("Exception  in ArtiDesc", "strCurrentSongIndex"+ex);
					}
					// Progress dialog shown by downloadChalisa while the URL list is fetched.
					fr_pro=new FRProgressDialog(ctx);
					// Views must be bound before setListener attaches handlers to them; the
					// reverse order would leave every handler unset.
					onMappingID();
					setListener();
				      // The player, utils and db are created after setListener. The listeners use
				      // them only on later clicks, so they exist by then.
				      mp = new MediaPlayer();
				      utils=new Utilities();
				      db = new DataHelper(ctx);
					// CurrentGodName must be set before fillAarti builds the paths, since it names
					// the per-god folder.
					getGodName();
					cal_apt = Calendar.getInstance();
					audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
					// The volume bar's range is the music stream's own maximum, so each step of
					// the bar is one system volume step.
					final int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
					VerticalSeekBar vSeekBar =(VerticalSeekBar) findViewById(R.id.SeekBar01);
					vSeekBar.setMax(maxVolume);
					// The progress is set before the listener is attached, so this first value
					// does not change the device volume.
					vSeekBar.setProgress(10);
					vSeekBar.setOnSeekBarChangeListener(new VerticalSeekBar.OnSeekBarChangeListener() {
						@Override
						public void onStopTrackingTouch(VerticalSeekBar seekBar) {	
						}
						@Override
						public void onStartTrackingTouch(VerticalSeekBar seekBar) {
						}
						@Override
						public void onProgressChanged(VerticalSeekBar seekBar,int progress, boolean fromUser) {
							Log.v("D",String.valueOf(progress));
							// FLAG_SHOW_UI makes the system show its volume panel on each change.
							audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,progress, AudioManager.FLAG_SHOW_UI);
						}
					});
					preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
					// Runs the donation step only when the stored day differs from today or none
					// is stored.
					getdonation();
					// A page with no file left by an earlier visit does not make this one unplayable.
					playable=true;
					try{
						// fillAarti runs once, off the main thread. The adapter, title and progress bar
						// are then set through fillAartiHandler, which was created with this activity
						// and so posts to its main looper.
						new Thread(new Runnable() {
							public void run() {
								//Do background work
								
								fillAarti(AartiSangrahActivity.aartiNo);
								// fillAartiHandler posts to the main looper, so the adapter, page,
								// title and paths are applied on the UI thread only after
								// fillAarti has filled the arrays they read.
								fillAartiHandler.post(new Runnable() {
									public void run() {
										//update UI
										mPager.setAdapter(mAdapter);
										mPager.setCurrentItem(currentSongIndex);
										 aartiHeader=aartiTitleForSong[currentSongIndex];
											aarti_title.setText(aartiTitle[currentSongIndex]);
											// The first page's paths are built once its titles are loaded.
											file_path=Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName+"/"+aartiTitleForSong[currentSongIndex]+".mp3";
											recorded_file_pth=Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName+"/"+aartiTitleForSong[currentSongIndex]+".3gp";
											String path=Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName+"/"+aartiTitleForSong[currentSongIndex]+".mp3";
											// When the downloaded track already exists, the seek
											// bar stays disabled until Play's setup branch or a
											// page change enables it.
											if(checkRecordedFile(path))
											mSeekBar.setEnabled(false);
											// The progress bar stays visible from layout inflation
											// until the first page is ready.
											progressbar.setVisibility(View.GONE);
									}
								});
							}
						}).start();
					}catch(Exception ex){
						Log.e("Exception in onCreate() of ArtiDesc.java ",">>>>"+ex);
					}
				}catch(Exception ex){
					Log.e("Exception in onCreate() of ArtiDesc.java ",">>>>"+ex);
				}

			}
			
			/**
			 * Attaches the pager's touch guard and routes Play, Record, Next, Previous, Speaker
			 * and the seek bar to this activity's own handlers. Any failure is swallowed, so a
			 * missing view leaves every later listener unset.
			 */
			private void setListener() {
			try {
				// Returning true consumes the touch, which blocks swiping while a recording runs.
				// Returning false lets the pager handle swipes as usual.
				mPager.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if(isRecording)
						{
							return true;
						}else
						{
							return false;
						}
					}
				});
				
				btnhome.setOnClickListener(homeBtnListener);
				btnsetting.setOnClickListener(settingBtnListener);
				btnfacebook.setOnClickListener(facebookBtnListener);
				// This activity implements the seek bar callbacks, and onStopTrackingTouch does
				// the seeking.
				mSeekBar.setOnSeekBarChangeListener(this);
				btnPlay.setOnClickListener(this);
				btnRec.setOnClickListener(this);
				btnNext.setOnClickListener(this);
				btnPrevious.setOnClickListener(this);
				btnSpeaker.setOnClickListener(this);
			} catch (Exception e) {	
			}
		}
		/**
		 * Shown as playback of a recording starts, from showSelectSongDialog. The bar allows up to
		 * six stars, and both buttons only close the dialog without reading the rating.
		 */
		public void ShowDialogRating() {
		final RatingBar rating = new RatingBar(this);
		rating.setMax(6);
		AlertDialog.Builder popDialog = new AlertDialog.Builder(this);
		popDialog.setIcon(android.R.drawable.btn_star_big_on);
		popDialog.setTitle("Vote!! ");
		popDialog.setView(rating);
		popDialog.setPositiveButton(android.R.string.ok,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		popDialog.create();
		popDialog.show();
	}
		
		/**
		 * Binds every view of the main layout to its field. A lookup or cast failure is swallowed,
		 * leaving that field and all later ones null.
		 */
		private void onMappingID() {
			try {
				mContext = getApplicationContext();
				mRelativeLayout = (RelativeLayout) findViewById(R.id.rel_header_inner);
				btnfacebook=(Button) findViewById (R.id.btnshare);
				progressbar=(ProgressBar) findViewById (R.id.progressbar);
				songCurrentDurationLabel=(TextView) findViewById (R.id.songCurrentDurationLabel);
				songTotalDurationLabel=(TextView) findViewById (R.id.songTotalDurationLabel);
				aarti_title=(TextView) findViewById (R.id.headertxt_navratri);
				mPager = (ViewPager) findViewById(R.id.pager);
				btnhome=(Button) findViewById (R.id.btnhome_navratri);
				btnsetting=(Button) findViewById(R.id.btnsetting);
				btnPlay=(ImageButton) findViewById(R.id.btnPlay);
				btnRec=(ImageButton) findViewById(R.id.btnRec);
				btnNext=(ImageButton) findViewById (R.id.btnNext);
				btnPrevious=(ImageButton) findViewById(R.id.btnPrevious);
				btnSpeaker=(ImageButton) findViewById(R.id.btnspeaker);
				mSeekBar=(SeekBar) findViewById(R.id.seekBar);
				soundrl=(RelativeLayout) findViewById (R.id.sound);
			} catch (Exception e) {
			}
		}
		/**
		 * Goes back to the list screen. It stops the update loop and the player before finishing,
		 * so no track keeps playing behind the new screen.
		 */
		public View.OnClickListener homeBtnListener = new View.OnClickListener() {

			public void onClick(View v) {
				// Setting chkPanch to 3 matches neither override in onCreate or onResume, so the
				// next open keeps whatever aartiNo the list screen sets.
				SampleActivity.chkPanch=3;
				startActivity(new Intent(ctx, AartiSangrahActivity.class));
				mHandler.removeCallbacks(mUpdateTimeTask);
				mp.stop();
				finish();
				// finish only schedules the close, so the receiver is still unregistered after it.
				unregisterReceiver(queryReciver);
			}
		};
		/**
		 * Sends a fixed plain-text share for the given god number through the system chooser. Each
		 * text ends with the app's store listing.
		 */
		private void shareIt(int godno) {
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			// Only numbers 0 to 9 have a text. Any other number, including title set 10, falls to
			// default and shares nothing.
			switch (godno) {
			case 0:
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Aarti Sangrah ");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\u091c\u092f \u0917\u0923\u0947\u0936 \u091c\u092f \u0917\u0923\u0947\u0936 \u091c\u092f \u0917\u0923\u0947\u0936 \u0926\u0947\u0935\u093e\u0964 \u092e\u093e\u0924\u093e \u091c\u093e\u0915\u0940 \u092a\u093e\u0930\u094d\u0935\u0924\u0940 \u092a\u093f\u0924\u093e \u092e\u0939\u093e\u0926\u0947\u0935\u093e\u0965 https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah  ");
				startActivity(Intent.createChooser(sharingIntent, "Share via"));
				break;
			case 1:
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Aarti Sangrah ");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\u0906\u0930\u0924\u0940 \u0915\u0940\u091c\u0948 \u0939\u0928\u0941\u092e\u093e\u0928 \u0932\u0932\u093e \u0915\u0940 \u0926\u0941\u0937\u094d\u091f \u0926\u0932\u0928 \u0930\u0918\u0941\u0928\u093e\u0925 \u0915\u0932\u093e \u0915 \u0906\u0930\u0924\u0940 \u0915\u0940\u091c\u0948 \u091c\u093e\u0915\u0947 \u092c\u0932 \u0938\u0947 \u0917\u093f\u0930\u093f\u0935\u0930 \u0915\u093e\u092a\u0947\u0902 \u0930\u094b\u0917 \u0926\u094b\u0937 \u091c\u093e\u0915\u0947 \u0928\u093f\u0915\u091f \u0928 \u091d\u093e\u0902\u0915\u0947 \u0905\u0902\u091c\u0928\u0940 \u092a\u0941\u0924\u094d\u0930 \u092e\u0939\u093e \u092c\u0932\u0926\u093e\u0908 https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah  ");
				startActivity(Intent.createChooser(sharingIntent, "Share via"));
				break;
			case 2:
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Aarti Sangrah ");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\u0950 \u091c\u092f \u0932\u0915\u094d\u0937\u094d\u092e\u0940 \u092e\u093e\u0924\u093e, \u092e\u0948\u092f\u093e \u091c\u092f \u0932\u0915\u094d\u0937\u094d\u092e\u0940 \u092e\u093e\u0924\u093e\n\u0924\u0941\u092e\u0915\u094b \u0928\u093f\u0936\u093f\u0926\u093f\u0928 \u0938\u0947\u0935\u0924, \u0939\u0930\u093f \u0935\u093f\u0937\u094d\u0923\u0941 \u0927\u093e\u0924\u093e. \u0950...\n\u0909\u092e\u093e, \u0930\u092e\u093e, \u092c\u094d\u0930\u093e\u0939\u094d\u092e\u093e\u0923\u0940, \u0924\u0941\u092e \u0939\u0940 \u091c\u0917-\u092e\u093e\u0924\u093e\n\u0938\u0942\u0930\u094d\u092f-\u091a\u0928\u094d\u0926\u094d\u0930\u092e\u093e \u0927\u094d\u092f\u093e\u0935\u0924, \u0928\u093e\u0930\u0926 \u090b\u0937\u093f \u0917\u093e\u0924\u093e. \u0950...\n\u0926\u0941\u0930\u094d\u0917\u093e \u0930\u0941\u092a \u0928\u093f\u0930\u0928\u094d\u091c\u0928\u0940, \u0938\u0941\u0916 \u0938\u092e\u094d\u092a\u0924\u094d\u0924\u093f \u0926\u093e\u0924\u093e.\n\u091c\u094b \u0915\u094b\u0908 \u0924\u0941\u092e\u0915\u094b \u0927\u094d\u092f\u093e\u0924\u093e, \u090b\u0926\u094d\u0927\u093f-\u0938\u093f\u0926\u094d\u0927\u093f \u0927\u0928 \u092a\u093e\u0924\u093e. \u0950\u2026\n\u0924\u0941\u092e \u092a\u093e\u0924\u093e\u0932 \u0928\u093f\u0935\u093e\u0938\u093f\u0928\u0940, \u0924\u0941\u092e \u0939\u0940 \u0936\u0941\u092d \u0926\u093e\u0924\u093e\n\u0915\u0930\u094d\u092e \u092a\u094d\u0930\u092d\u093e\u0935 \u092a\u094d\u0930\u0915\u093e\u0936\u093f\u0928\u0940, \u092d\u0935\u0928\u093f\u0927\u093f \u0915\u0940 \u0924\u094d\u0930\u093e\u0924\u093e. \u0950... https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah  ");
				startActivity(Intent.createChooser(sharingIntent, "Share via"));
				break;
			case 3:
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Aarti Sangrah ");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\u091c\u092f \u0905\u0902\u092c\u0947 \u0917\u094c\u0930\u0940, \u092e\u0948\u092f\u093e \u091c\u092f \u0936\u094d\u092f\u093e\u092e\u093e \u0917\u094c\u0930\u0940 \u0964 \u0924\u0941\u092e\u0915\u094b \u0928\u093f\u0936\u0926\u093f\u0928 \u0927\u094d\u092f\u093e\u0935\u0924, \u0939\u0930\u093f \u092c\u094d\u0930\u0939\u094d\u092e\u093e \u0936\u093f\u0935\u0930\u0940 \u0965 \u0950 \u091c\u092f \u0905\u0902\u092c\u0947 \u0917\u094c\u0930\u0940\u2026 \u092e\u093e\u0902\u0917 \u0938\u093f\u0902\u0926\u0942\u0930 \u0935\u093f\u0930\u093e\u091c\u0924, \u091f\u0940\u0915\u094b \u092e\u0943\u0917\u092e\u0926 \u0915\u094b \u0964 \u0909\u091c\u094d\u091c\u094d\u0935\u0932 \u0938\u0947 \u0926\u094b\u0909 \u0928\u0948\u0928\u093e, \u091a\u0902\u0926\u094d\u0930\u0935\u0926\u0928 \u0928\u0940\u0915\u094b  https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah  ");
				startActivity(Intent.createChooser(sharingIntent, "Share via"));
				break;
			case 4:
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Aarti Sangrah ");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, " \u0906\u0930\u0924\u0940 \u0936\u094d\u0930\u0940 \u0930\u093e\u092e\u093e\u092f\u0923 \u091c\u0940 \u0915\u0940\n\u0915\u0940\u0930\u0924\u093f \u0915\u0932\u093f\u0924 \u0932\u0932\u093f\u0924 \u0938\u093f\u092f\u093e \u092a\u0940 \u0915\u0940. \u0906\u0930\u0924\u0940 \u0936\u094d\u0930\u0940\u2026\n\u0917\u093e\u0935\u0924 \u092c\u094d\u0930\u093e\u0939\u094d\u092e\u093e\u0926\u093f\u0915 \u092e\u0941\u0928\u093f \u0928\u093e\u0930\u0926\n\u092c\u093e\u0932\u094d\u092e\u0940\u0915 \u092c\u093f\u091c\u094d\u091e\u093e\u0928 \u092c\u093f\u0938\u093e\u0930\u0926.\n\u0938\u0941\u0916 \u0938\u0928\u0915\u093e\u0926\u093f\u0915 \u0938\u0947\u0937 \u0905\u0930\u0941 \u0938\u093e\u0930\u0926\n\u092c\u0930\u0928\u093f \u092a\u0935\u0928\u0938\u0941\u0924 \u0915\u0940\u0930\u0924\u093f \u0928\u0940\u0915\u0940. \u0906\u0930\u0924\u0940 \u0936\u094d\u0930\u0940 \u2026\n\u0938\u0902\u0924\u0928 \u0917\u093e\u0935\u0924 \u0938\u0902\u092d\u0942 \u092d\u0935\u093e\u0928\u0940\n\u0905\u0930\u0941 \u0918\u091f \u0938\u0902\u092d\u0935 \u092e\u0941\u0928\u093f \u0935\u093f\u091c\u094d\u091e\u093e\u0928\u0940\n\u0935\u094d\u092f\u093e\u0938 \u0906\u0926\u093f \u0915\u0935\u093f \u092c\u0930\u094d\u091c \u092c\u0916\u093e\u0928\u0940\n\u0915\u093e\u0917\u092d\u0941\u0938\u0941\u0902\u0921\u093c\u093f \u0917\u0930\u0941\u0921\u093c \u0915\u0947 \u0939\u0940 \u0915\u0940. \u0906\u0930\u0924\u0940 \u0936\u094d\u0930\u0940 https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah  ");
				startActivity(Intent.createChooser(sharingIntent, "Share via"));
				break;
			case 5:
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Aarti Sangrah ");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\u0906\u0930\u0924\u0940 \u0915\u0941\u0902\u091c\u092c\u093f\u0939\u093e\u0930\u0940 \u0915\u0940, \u0936\u094d\u0930\u0940 \u0917\u093f\u0930\u093f\u0927\u0930 \u0915\u0943\u0937\u094d\u0923\u092e\u0941\u0930\u093e\u0930\u0940 \u0915\u0940 \u0965\n\u0917\u0932\u0947 \u092e\u0947\u0902 \u092c\u0948\u091c\u0902\u0924\u0940 \u092e\u093e\u0932\u093e, \u092c\u091c\u093e\u0935\u0948 \u092e\u0941\u0930\u0932\u0940 \u092e\u0927\u0941\u0930 \u092c\u093e\u0932\u093e \u0964\n\u0936\u094d\u0930\u0935\u0923 \u092e\u0947\u0902 \u0915\u0941\u0923\u094d\u0921\u0932 \u091d\u0932\u0915\u093e\u0932\u093e, \u0928\u0902\u0926 \u0915\u0947 \u0906\u0928\u0902\u0926 \u0928\u0902\u0926\u0932\u093e\u0932\u093e \u0964\n\u0917\u0917\u0928 \u0938\u092e \u0905\u0902\u0917 \u0915\u093e\u0902\u0924\u093f \u0915\u093e\u0932\u0940, \u0930\u093e\u0927\u093f\u0915\u093e \u091a\u092e\u0915 \u0930\u0939\u0940 \u0906\u0932\u0940 \u0964\n\u0932\u0924\u0928 \u092e\u0947\u0902 \u0920\u093e\u095d\u0947 \u092c\u0928\u092e\u093e\u0932\u0940;\n\u092d\u094d\u0930\u092e\u0930 \u0938\u0940 \u0905\u0932\u0915, \u0915\u0938\u094d\u0924\u0942\u0930\u0940 \u0924\u093f\u0932\u0915, \u091a\u0902\u0926\u094d\u0930 \u0938\u0940 \u091d\u0932\u0915;\n\u0932\u0932\u093f\u0924 \u091b\u0935\u093f \u0936\u094d\u092f\u093e\u092e\u093e \u092a\u094d\u092f\u093e\u0930\u0940 \u0915\u0940 \u0965 https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah  ");
				startActivity(Intent.createChooser(sharingIntent, "Share via"));
				break;
			case 6:
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Aarti Sangrah ");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\u0950 \u091c\u092f \u0936\u093f\u0935 \u0913\u0902\u0915\u093e\u0930\u093e, \u0950 \u091c\u092f \u0936\u093f\u0935 \u0913\u0902\u0915\u093e\u0930\u093e.\n\u092c\u094d\u0930\u0939\u094d\u092e\u093e, \u0935\u093f\u0937\u094d\u0923\u0941, \u0938\u0926\u093e\u0936\u093f\u0935, \u0915\u0939 \u092d\u094b\u0932\u0947\u0928\u093e\u0925 \u092e\u0939\u093e\u0936\u093f\u0935, \u0905\u0930\u094d\u0926\u094d\u0927\u093e\u0902\u0917\u0940 \u0927\u093e\u0930\u093e. \u0950 \u0939\u0930\u0939\u0930 \u092e\u0939\u093e\u0926\u0947\u0935...\n\u090f\u0915\u093e\u0928\u0928, \u091a\u0924\u0941\u0930\u093e\u0928\u0928, \u092a\u0902\u091a\u093e\u0928\u0928 \u0930\u093e\u091c\u0947.\n\u0939\u0902\u0938\u093e\u0928\u0928, \u0917\u0930\u0941\u0921\u093c\u093e\u0938\u0928, \u0935\u0943\u0937\u0935\u093e\u0939\u0928 \u0938\u093e\u091c\u0947. \u0950 \u091c\u092f...\n\u0926\u094b \u092d\u0941\u091c \u091a\u093e\u0930 \u091a\u0924\u0941\u0930\u094d\u092d\u0941\u091c, \u0926\u0936 \u092d\u0941\u091c \u0905\u0924\u093f \u0938\u094b\u0939\u0947.\n\u0924\u0940\u0928\u094b\u0902 \u0930\u0941\u092a \u0928\u093f\u0930\u0916\u0924\u093e, \u0924\u094d\u0930\u093f\u092d\u0941\u0935\u0928 \u091c\u0928 \u092e\u094b\u0939\u0947. \u0950 \u091c\u092f...\n\u0905\u0915\u094d\u0937\u092e\u093e\u0932\u093e \u0935\u0928\u092e\u093e\u0932\u093e, \u0930\u0941\u0923\u094d\u0921\u092e\u093e\u0932\u093e \u0927\u093e\u0930\u0940.\n\u091a\u0928\u094d\u0926\u0928 \u092e\u0943\u0917 \u092e\u0926 \u0938\u094b\u0939\u0947, \u092d\u094b\u0932\u0947 \u0936\u0941\u092d\u0915\u093e\u0930\u0940. \u0950 \u091c\u092f... https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah  ");
				startActivity(Intent.createChooser(sharingIntent, "Share via"));
				break;
			case 7:
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Aarti Sangrah ");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\u0906\u0930\u0924\u0940 \u0909\u0924\u093e\u0930\u0947 \u0939\u092e \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u0940 \u0938\u093e\u0908\u0902 \u092c\u093e\u092c\u093e\u0964\n\u091a\u0930\u0923\u094b\u0902 \u0915\u0947 \u0924\u0947\u0930\u0947 \u0939\u092e \u092a\u0941\u091c\u093e\u0930\u0940 \u0938\u093e\u0908\u0902 \u092c\u093e\u092c\u093e\u0964\n\n\u0935\u093f\u0926\u094d\u092f\u093e \u092c\u0932 \u092c\u0941\u0926\u094d\u0927\u093f, \u092c\u0928\u094d\u0927\u0941 \u092e\u093e\u0924\u093e \u092a\u093f\u0924\u093e \u0939\u094b\n\u0924\u0928 \u092e\u0928 \u0927\u0928 \u092a\u094d\u0930\u093e\u0923, \u0924\u0941\u092e \u0939\u0940 \u0938\u0916\u093e \u0939\u094b\n\u0939\u0947 \u091c\u0917\u0926\u093e\u0924\u093e \u0905\u0935\u0924\u093e\u0930\u0947, \u0938\u093e\u0908\u0902 \u092c\u093e\u092c\u093e\u0964\n\u0906\u0930\u0924\u0940 \u0909\u0924\u093e\u0930\u0947 \u0939\u092e \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u0940 \u0938\u093e\u0908\u0902 \u092c\u093e\u092c\u093e\u0964\n\n\u092c\u094d\u0930\u0939\u094d\u092e \u0915\u0947 \u0938\u0917\u0941\u0923 \u0905\u0935\u0924\u093e\u0930 \u0924\u0941\u092e \u0938\u094d\u0935\u093e\u092e\u0940\n\u091c\u094d\u091e\u093e\u0928\u0940 \u0926\u092f\u093e\u0935\u093e\u0928 \u092a\u094d\u0930\u092d\u0941 \u0905\u0902\u0924\u0930\u092f\u093e\u092e\u0940\n\u0938\u0941\u0928 \u0932\u094b \u0935\u093f\u0928\u0924\u0940 \u0939\u092e\u093e\u0930\u0940 \u0938\u093e\u0908\u0902 \u092c\u093e\u092c\u093e\u0964\n\u0906\u0930\u0924\u0940 \u0909\u0924\u093e\u0930\u0947 \u0939\u092e \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u0940 \u0938\u093e\u0908\u0902 \u092c\u093e\u092c\u093e\u0964 https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah  ");
				startActivity(Intent.createChooser(sharingIntent, "Share via"));
				break;
			case 8:
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Aarti Sangrah ");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\u0906\u0930\u0924\u0940 \u0915\u0940\u091c\u0948 \u0939\u0928\u0941\u092e\u093e\u0928 \u0932\u0932\u093e \u0915\u0940.\n\u0926\u0941\u0937\u094d\u091f \u0926\u0932\u0928 \u0930\u0918\u0941\u0928\u093e\u0925 \u0915\u0932\u093e \u0915\u0940. \u0906\u0930\u0924\u0940 \u0915\u0940\u091c\u0948\u2026\n\u091c\u093e\u0915\u0947 \u092c\u0932 \u0938\u0947 \u0917\u093f\u0930\u093f\u0935\u0930 \u0915\u093e\u092a\u0947\u0902\n\u0930\u094b\u0917 \u0926\u094b\u0937 \u091c\u093e\u0915\u0947 \u0928\u093f\u0915\u091f \u0928 \u091d\u093e\u0902\u0915\u0947\n\u0905\u0902\u091c\u0928\u0940 \u092a\u0941\u0924\u094d\u0930 \u092e\u0939\u093e \u092c\u0932\u0926\u093e\u0908\n\u0938\u0928\u094d\u0924\u0928 \u0915\u0947 \u092a\u094d\u0930\u092d\u0941 \u0938\u0926\u093e \u0938\u0939\u093e\u0908. \u0906\u0930\u0924\u0940 \u0915\u0940\u091c\u0948\u2026\n\u0926\u0947 \u092c\u0940\u0930\u093e \u0930\u0918\u0941\u0928\u093e\u0925 \u092a\u0920\u093e\u092f\u0947\n\u0932\u0902\u0915\u093e \u091c\u093e\u0930\u093f \u0938\u093f\u092f\u093e \u0938\u0941\u0927\u093f \u0932\u093e\u092f\u0947\n\u0932\u0902\u0915\u093e \u0938\u094b \u0915\u094b\u091f \u0938\u092e\u0941\u0926\u094d\u0930 - \u0938\u0940 \u0916\u093e\u0908\n\u091c\u093e\u0924 \u092a\u0935\u0928 \u0938\u0941\u0924 \u092c\u093e\u0930 \u0928 \u0932\u093e\u0908 https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah  ");
				startActivity(Intent.createChooser(sharingIntent, "Share via"));
				break;
			case 9:
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Aarti Sangrah ");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\u0939\u0947 \u0936\u093e\u0930\u0926\u0947 \u092e\u093e\u0901, \u0939\u0947 \u0936\u093e\u0930\u0926\u0947 \u092e\u093e\u0901\n\u0905\u091c\u094d\u091e\u093e\u0928\u0924\u093e \u0938\u0947 \u0939\u092e\u0947\u0902 \u0924\u093e\u0930 \u0926\u0947 \u092e\u093e\u0901\n\n\u0924\u0942 \u0938\u094d\u0935\u0930 \u0915\u0940 \u0926\u0947\u0935\u0940 \u0939\u0948 \u0938\u0902\u0917\u0940\u0924 \u0924\u0941\u091d\u0938\u0947,\n\u0939\u0930 \u0936\u092c\u094d\u0926 \u0924\u0947\u0930\u0947 \u0939\u0948 \u0939\u0930 \u0917\u0940\u0924 \u0924\u0941\u091d\u0938\u0947,\n\u0939\u092e \u0939\u0948\u0902 \u0905\u0915\u0947\u0932\u0947, \u0939\u092e \u0939\u0948\u0902 \u0905\u0927\u0942\u0930\u0947,\n\u0924\u0947\u0930\u0940 \u0936\u0930\u0923 \u0939\u092e, \u0939\u092e\u0947\u0902 \u092a\u094d\u092f\u093e\u0930 \u0926\u0947 \u092e\u093e\u0901\n\u0939\u0947 \u0936\u093e\u0930\u0926\u0947 \u092e\u093e\u0901, \u0939\u0947 \u0936\u093e\u0930\u0926\u0947 \u092e\u093e\u0902 \u0905\u091c\u094d\u091e\u093e\u0928\u0924\u093e \u0938\u0947 \u0939\u092e\u0947\u0902 \u0924\u093e\u0930 \u0926\u0947 \u092e\u093e\u0901...\n https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah  ");
				startActivity(Intent.createChooser(sharingIntent, "Share via"));
				break;
			default:
				break;
			}

		}
		/**
		 * Restores a saved token and expiry from this activity's private preferences, and starts
		 * the login flow only if the restored session is not valid.
		 */
		public void facebookLogin() {
			fbPrefs = getPreferences(MODE_PRIVATE);
			String access_token = fbPrefs.getString("access_token", null);
			long expires = fbPrefs.getLong("access_expires", 0);
			if (access_token != null) {
				facebook.setAccessToken(access_token);
			}
			if (expires != 0) {
				facebook.setAccessExpires(expires);
			}
			// With no saved token, or with an expired one, isSessionValid is false and the login
			// dialog opens, asking for email and friends permissions.
			if (!facebook.isSessionValid()) {
				facebook.authorize(this,
						new String[] { "email", "user_friends" },
						new Facebook.DialogListener() {
							@Override
							public void onComplete(Bundle values) {
								// On success the new token and expiry are stored for the next
								// call. The error and cancel callbacks leave the old values in
								// place.
								SharedPreferences.Editor editor = fbPrefs.edit();
								editor.putString("access_token",
										facebook.getAccessToken());
								editor.putLong("access_expires",
										facebook.getAccessExpires());
								editor.commit();
							}
							@Override
							public void onFacebookError(FacebookError error) {
							}
							@Override
							public void onError(DialogError e) {
							}
							@Override
							public void onCancel() {
							}
						});
			}
		}
		/*********************Start Recording Code************************/
		private void startRecording()
		{
			try {
				// The player is stopped first so the track does not play while the microphone is
				// recording.
				if(mp.isPlaying())
				{
					mp.stop();
				}
				File SDCardRoot = new File(Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName);
				 if(!SDCardRoot.exists())
				  {
				   boolean success = SDCardRoot.mkdirs(); 
				   if(success){
				    Log.v("Folder","is created");
				   }
				  }
				// The name comes from the Hindi title, so the recording is found later by the same
				// path that page changes build.
				recorded_file_name=aartiTitleForSong[currentSongIndex]+".3gp";
				file = new File(SDCardRoot, recorded_file_name);
				recorded_file_pth=file.getAbsolutePath();
				// An older recording for the same title is deleted so each take starts from an
				// empty file, and the File and path are rebuilt for the new recorder.
				if(file.exists())
				{
					boolean check=file.delete();
					Log.i(">>>>>", "check"+check);
					file = new File(SDCardRoot, recorded_file_name);
					 recorded_file_pth=file.getAbsolutePath();
				}
				// isRecording and the mode are set only after start returns, so a recorder that
				// fails to start leaves both unchanged.
				mRecorder = new AudioRecorder(recorded_file_pth);
				mRecorder.start();
				isRecording=true;
				current_mode=MODE_RECORDING;
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		
		}
		/**
		 * If no recorder was ever started, mRecorder is null and the exception is printed, but
		 * isRecording is not cleared.
		 */
		private void stopRecording()
		{
			try {
				mRecorder.stop();
				isRecording=false;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		/**
		 * Shown after recording stops. Save keeps the file and returns to player mode, Play
		 * Recording plays it, and the third button deletes it and reloads the normal track through
		 * checkMPSetup.
		 */
		public void prompUser()
		{
			try {
				 dialog=new CustomizeDialog(ArtiDesc.this);
				  dialog.setContentView(R.layout.dialog1);
				  Button yes_btn=(Button) dialog.findViewById(R.id.yes_btn);
				  Button save_btn=(Button) dialog.findViewById(R.id.save_btn);
				  Button no_btn=(Button) dialog.findViewById(R.id.no_btn);
				  TextView headertxt=(TextView) dialog.findViewById(R.id.ready_txt);
				  headertxt.setText("Would you like to...");
				  yes_btn.setText("Play Recording");
				  // current_mode goes back to player mode so later track completions no longer
				  // open the save dialog.
				  save_btn.setOnClickListener(new OnClickListener() {
					  
					  @Override
					  public void onClick(View v) {
						 dialog.dismiss();
						 current_mode=MODE_PLAYER;
					  }
				  });
				  yes_btn.setOnClickListener(new OnClickListener() {
					  
					  @Override
					  public void onClick(View v) {
						  dialog.dismiss();
						  playRecordedAudio();
					  }
				  });
				  // The normal track is set up again because startRecording stopped the player,
				  // which must be reset and prepared before it can start.
				  no_btn.setOnClickListener(new OnClickListener() {
					  
					  @Override
					  public void onClick(View v) {
						 dialog.dismiss();
						 try {
							deleteAartiFile(recorded_file_pth);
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
		 * mp must be reset before a new data source on a used player. isPaused is cleared so the
		 * next Play does not resume a track that is no longer loaded. current_mode is left at
		 * MODE_RECORDING, so when this playback ends, onCompletion opens the Save or Discard
		 * dialog.
		 */
		private void playRecordedAudio()
		{
			try {
				  mp.reset();
				  isPaused=false;
				  mp.setDataSource(recorded_file_pth);
				  mp.prepare();
				  mp.start();
				  mp.setOnCompletionListener(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		
		}
		/**
		 * Save or Discard dialog opened by onCompletion after a recording is played. Save switches
		 * to player mode; Discard deletes the recording and leaves current_mode as it was.
		 */
		public void ShowDialog()
		{
			try {
				  dialog=new CustomizeDialog(ArtiDesc.this);
				  dialog.setContentView(R.layout.dialog1);
				  Button yes_btn=(Button) dialog.findViewById(R.id.yes_btn);
				  Button no_btn=(Button) dialog.findViewById(R.id.no_btn);
				  Button save_btn=(Button) dialog.findViewById(R.id.save_btn);
				  save_btn.setVisibility(View.GONE);
				  TextView headertxt=(TextView) dialog.findViewById(R.id.ready_txt);
				  headertxt.setText("Would you like to...");
				  yes_btn.setText("Save file");
				  no_btn.setText("Discard file");
				  yes_btn.setOnClickListener(new OnClickListener() {
					  
					  @Override
					  public void onClick(View v) {
						 dialog.dismiss();
						current_mode=MODE_PLAYER;
					  }
				  });
				  no_btn.setOnClickListener(new OnClickListener() {
					  
					  @Override
					  public void onClick(View v) {
						  dialog.dismiss();
						  try {
								deleteAartiFile(recorded_file_pth);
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
		 * Logs whether the delete worked. A path with no file only logs a failure.
		 */
		private void deleteAartiFile(String path)
		{
			try {
				File file = new File(path);
				if(file.delete()){
					Log.v("deleted", "successfully");
			}
				else{
					Log.v("deleted", "Un successfully");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		/************recording end ****************************/
		
		/* MEDIA PLAYER RELATED METHODS*/
		public void setMPForRecordedFile()
		{
			try {
				  mp.reset();
				  mp.setDataSource(recorded_file_pth);
				  mp.prepare();
				  mp.setOnCompletionListener(this);
				  current_mode=MODE_PLAYER;
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		
		}
		/**
		 * Loads the downloaded .mp3 for the current title and starts the progress loop, without
		 * starting playback. A missing file, or any failure to load, marks the page unplayable,
		 * disables the seek bar and opens the download prompt.
		 */
		public void setMPForDefaultFile()
		{
			try {
				 mp.reset();
				 String path=Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName+"/"+aartiTitleForSong[currentSongIndex]+".mp3";
				 if(checkRecordedFile(path)){
					 ringTonePath=path;
					 mp.setDataSource(path);
				  mp.prepare();
				  mp.setOnCompletionListener(this);
					  // The bar is set back to 0 of 100 here because the update loop reports
					  // position as a share of the track.
					  mSeekBar.setProgress(0);
						  mSeekBar.setMax(100);
						  updateProgressBar();
					 current_mode=MODE_PLAYER;
				 }else{
					// With no file on disk, Play from now on opens this same download prompt
					// instead of touching the player.
					playable=false;
					mSeekBar.setEnabled(false);
					showDialogChalisa();
				 }
			} catch (Exception e) {
				e.printStackTrace();
				playable=false;
				mSeekBar.setEnabled(false);
				showDialogChalisa();
			}
		
		}
		/**
		 * Asks whether to play the recording or the downloaded track when both may exist. The
		 * choice starts playback at once, and a recording is rechecked because it may have been
		 * deleted since Play checked it.
		 */
		private void showSelectSongDialog()
		{
			try {
				  dialog=new CustomizeDialog(ArtiDesc.this);
				  dialog.setContentView(R.layout.dialog1);
				  Button yes_btn=(Button) dialog.findViewById(R.id.yes_btn);
				  Button no_btn=(Button) dialog.findViewById(R.id.no_btn);
				  Button save_btn=(Button) dialog.findViewById(R.id.save_btn);
				  save_btn.setVisibility(View.GONE);
				  TextView headertxt=(TextView) dialog.findViewById(R.id.ready_txt);
				  headertxt.setText("Choose File ...");
				  yes_btn.setText("Recorded file");
				  no_btn.setText("Downloaded file");
				  yes_btn.setOnClickListener(new OnClickListener() {
					  
					  @Override
					  public void onClick(View v) {
						  dialog.dismiss();
						  // If the recording is gone, a toast shows and the Play button image goes
						  // back to play, so it does not show pause over a silent player.
						  if(checkRecordedFile(recorded_file_pth)){
						  setMPForRecordedFile();
						  ShowDialogRating();
						  mp.start();
						  }else
						  {
							  Toast.makeText(getApplicationContext(), "Please record first", Toast.LENGTH_LONG).show();
							  btnPlay.setBackgroundResource(R.drawable.img_btn_play);
						  }
					  }
				  });
				  no_btn.setOnClickListener(new OnClickListener() {
					  
					  @Override
					  public void onClick(View v) {
						  dialog.dismiss();
						  // checkMPSetup picks the asset track if there is one for this index and
						  // otherwise the downloaded file. The seek bar is enabled because a track
						  // is now prepared.
						  checkMPSetup();
						  mp.start();
						  mSeekBar.setEnabled(true);
					  }
				  });
				  dialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		
		}
		/**
		 * Despite its name, it reports whether any file exists at the given path. A null path
		 * makes the File constructor throw, which the catch turns into false.
		 */
		public boolean checkRecordedFile(String file_path)
		{
			boolean res=false;
			try {
				 File file = new File(file_path);
				  if (file.exists())
				  {
					  res=true;
				  }else
				  {
					  res=false;
				  }
			} catch (Exception e) {
				e.printStackTrace();
			} 
			return res;
		}
		/**
		 * Chooses the asset track when the asset folder has more .mp3 files than the current index
		 * and the external file otherwise. For example, with 3 asset tracks, index 2 loads the
		 * asset and index 3 loads the downloaded file.
		 */
		private void checkMPSetup() {
			String[] arr = getAllFilesInAssetByExtension(this,CurrentGodName,".mp3");
			if(arr.length>currentSongIndex){
				loadSong(arr[currentSongIndex]);
			}else{
				setMPForDefaultFile();
			}
		}
		/* MEDIA PLAYER RELATED METHODS*/
		/*********************
		 * Start Rating
		 ********************/
		public void showDialog() {
			final RatingBar rating = new RatingBar(this);
			rating.setMax(5);
			AlertDialog.Builder popDialog = new AlertDialog.Builder(this);
			popDialog.setIcon(android.R.drawable.btn_star_big_on);
			popDialog.setTitle("Vote!! ");
			popDialog.setView(rating);
			popDialog.setPositiveButton(android.R.string.ok,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							txtView.setText(String.valueOf(rating.getProgress()));
							ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah&feature=search_result#?t=W251bGwsMSwyLDEsImNvbS52aXQuQWFydGlTYW5ncmFoIl0."
									+ "com.gallavo.AartiSangrah")));
							dialogSetting.dismiss();
							rating_status=true;
						}
					}).setNegativeButton("Cancel",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});
			popDialog.create();
			popDialog.show();
	
		}
		/*********************
		 * media Player
		 ********************/
		/**
		 * 
		 * It is used to Play or Pause the Song
		 * 
		 */
		public void playOrPauseSong() {
			// With playable false, Play opens the download prompt and leaves the player untouched.
			if(playable){
			if (mp.isPlaying()) {
				if (mp != null) {
					mp.pause();
					isPaused=true;
					// Changing button image to play button
					btnPlay.setBackgroundResource(R.drawable.btn_play);
				}

			} else {
				if (mp != null) {
					btnPlay.setBackgroundResource(R.drawable.btn_pause);
					// A paused track resumes where it stopped. Otherwise, if this title has a
					// recording, the user chooses which file to play; else the normal track is
					// set up and started at once.
					if(isPaused)
					{
						mp.start();
						isPaused=false;
					}else if(checkRecordedFile(recorded_file_pth))
					{
						// The choice dialog starts playback itself. The button already shows
						// pause, and the recorded branch puts play back if the file is missing.
						showSelectSongDialog();
					}else
					{
						// checkMPSetup prepares the track from its start, and the seek bar is
						// enabled because a track is now loaded.
						checkMPSetup();
						mp.start();
						mSeekBar.setEnabled(true);
					}
				}
			}
			}else
			{
				showDialogChalisa();
			}

		}
		
		/**
		 * 
		 * Functionality for Iterator Forward
		 * 
		 */
		private int seekForwardTime = 5000; // 5000 milliseconds
		/**
		 * Moves 5000 ms ahead, clamped to the track's end. At 118000 of 120000 ms, 123000 would
		 * pass the end, so it seeks to 120000.
		 */
		public void forword() {
			// get current song position
			int currentPosition = mp.getCurrentPosition();
			// check if seekForward time is lesser than song duration
			if (currentPosition + seekForwardTime <= mp.getDuration()) {
				// forward song
				mp.seekTo(currentPosition + seekForwardTime);
			} else {
				// forward to end position
				mp.seekTo(mp.getDuration());
			}

		}

		/**
		 * 
		 * Functionality for Iterator Backward
		 * 
		 */
		private int seekBackwardTime = 5000; // 5000 milliseconds

		/**
		 * Moves 5000 ms back, clamped to 0. At 3000 ms, 3000 - 5000 is negative, so it seeks to 0.
		 */
		public void backword() {
			// get current song position
			int currentPosition = mp.getCurrentPosition();
			// check if seekBackward time is greater than 0 sec

			if (currentPosition - seekBackwardTime >= 0) {
				// backward song
				mp.seekTo(currentPosition - seekBackwardTime);
			} else {
				// backward to starting position
				mp.seekTo(0);
			}

		}

		/**
		 * 
		 * Functionality for Iterator Next Song
		 * 
		 */
		public void nextSong() {
			// check if next song is there or not
			if (currentSongIndex < (songsList.size() - 1)) {
				// play next song
				currentSongIndex=currentSongIndex+1;
				mPager.setCurrentItem(currentSongIndex);
				 aartiHeader=aartiTitleForSong[currentSongIndex];
					aarti_title.setText(aartiTitle[currentSongIndex]);
				mHandler.removeCallbacks(mUpdateTimeTask);
				mp.seekTo(0);
				mp.stop();
				loadSong(songsList.get(currentSongIndex));
				btnPlay.setBackgroundResource(R.drawable.btn_play);
			} else {
				// At the last index it shows a toast and leaves the index at songsList.size() - 1.
				// With 5 files and index 4 it stays 4; with an empty list the index ends at -1.
				currentSongIndex = 0;
				if(currentSongIndex==0)
				{
					Toast.makeText(ctx, "Records End, Please click on previous button!", Toast.LENGTH_LONG).show();
					currentSongIndex = songsList.size() - 1;
				}else
				{
					mPager.setCurrentItem(currentSongIndex);
					 aartiHeader=aartiTitleForSong[currentSongIndex];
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
		 * 
		 * Functionality for Iterator Previous Song
		 * 
		 */
		
		public void PreviousSong() {
			// check if previous song is there or not
			if (currentSongIndex > 0) {
				// play previous song
				currentSongIndex=currentSongIndex-1;
				mPager.setCurrentItem(currentSongIndex);
				 aartiHeader=aartiTitleForSong[currentSongIndex];
					aarti_title.setText(aartiTitle[currentSongIndex]);
				mHandler.removeCallbacks(mUpdateTimeTask);
				mp.seekTo(0);
				mp.stop();
				loadSong(songsList.get(currentSongIndex));
				btnPlay.setBackgroundResource(R.drawable.btn_play);
			} else if(currentSongIndex==0)
			{
				Toast.makeText(ctx, "Records End, Please click on next button!", Toast.LENGTH_LONG).show();	
			}else {
				// play last song
				currentSongIndex = songsList.size() - 1;
				mPager.setCurrentItem(currentSongIndex);
				 aartiHeader=aartiTitleForSong[currentSongIndex];
					aarti_title.setText(aartiTitle[currentSongIndex]);
				mHandler.removeCallbacks(mUpdateTimeTask);
				mp.seekTo(0);
				mp.stop();
				loadSong(songsList.get(currentSongIndex));
				btnPlay.setBackgroundResource(R.drawable.btn_play);
			}
		}
		
		/**
		 * Same bounds as nextSong, but the track path comes from the database by index instead of
		 * from the asset list. db must be open before getSongDesc, so open is called first on this
		 * path.
		 */
		public void nextSongNew() {
			Log.d("nextSong songsList.size()", ">>>>>>>>>>"+songsList.size());
			if (currentSongIndex < (songsList.size() - 1)) {
				// play next song
				Log.w("Enters in If nextSongNew ", "&&&&&&&&&&&&&&");
				currentSongIndex=currentSongIndex+1;
				mPager.setCurrentItem(currentSongIndex);
				 aartiHeader=aartiTitleForSong[currentSongIndex];
					aarti_title.setText(aartiTitle[currentSongIndex]);
				mHandler.removeCallbacks(mUpdateTimeTask);
				mp.seekTo(0);
				mp.stop();
				db.open();
				Log.d("1NextSong currentSongIndex", ">>>>>>>>>>"+currentSongIndex);
				String strSongIndex=Integer.toString(currentSongIndex);
				// The index is passed as a string key. Whatever path is stored for it goes to
				// loadSongFile, which marks the page unplayable if that path cannot be loaded.
				String songpath = db.getSongDesc(strSongIndex);
				Log.w("songpath nextSongNew ", "&&&&&&&&&&&&&&"+songpath);
				loadSongFile(songpath);
				btnPlay.setBackgroundResource(R.drawable.btn_play);
			} else {
				Log.w("Enters in else nextSongNew ", "&&&&&&&&&&&&&&");
				currentSongIndex = 0;
				if(currentSongIndex==0)
				{
					Toast.makeText(ctx, "Records End, Please click on previous button!", Toast.LENGTH_LONG).show();
					currentSongIndex = songsList.size() - 1;
				}else
				{
					mPager.setCurrentItem(currentSongIndex);
					 aartiHeader=aartiTitleForSong[currentSongIndex];
						aarti_title.setText(aartiTitle[currentSongIndex]);
					mHandler.removeCallbacks(mUpdateTimeTask);
					mp.seekTo(0);
					mp.stop();
					Log.d("2NextSong currentSongIndex", ">>>>>>>>>>"+currentSongIndex);
					String strSongIndex=Integer.toString(currentSongIndex);
					String songpath = db.getSongDesc(strSongIndex);
					loadSongFile(songpath);
					btnPlay.setBackgroundResource(R.drawable.btn_play);
				}
			}
		}
		
		
		/**
		 * Database-driven counterpart of PreviousSong. It reads the path for the new index with
		 * getSongDesc, without the open call that nextSongNew makes.
		 */
		public void PreviousSongNew() {
			Log.d("PreviousSong songsList.size()", ">>>>>>>>>>"+songsList.size());
			if (currentSongIndex > 0) {
				// play previous song
				currentSongIndex=currentSongIndex-1;
				mPager.setCurrentItem(currentSongIndex);
				 aartiHeader=aartiTitleForSong[currentSongIndex];
					aarti_title.setText(aartiTitle[currentSongIndex]);
				mHandler.removeCallbacks(mUpdateTimeTask);
				mp.seekTo(0);
				mp.stop();
				Log.d("1PreviousSong currentSongIndex", ">>>>>>>>>>"+currentSongIndex);
				String strSongIndex=Integer.toString(currentSongIndex);
				String songpath = db.getSongDesc(strSongIndex);
				loadSongFile(songpath);
				btnPlay.setBackgroundResource(R.drawable.btn_play);
			} else if(currentSongIndex==0)
			{
				Toast.makeText(ctx, "Records End, Please click on next button!", Toast.LENGTH_LONG).show();	
			}else {
				// play last song
				currentSongIndex = songsList.size() - 1;
				mPager.setCurrentItem(currentSongIndex);
				 aartiHeader=aartiTitleForSong[currentSongIndex];
					aarti_title.setText(aartiTitle[currentSongIndex]);
				mHandler.removeCallbacks(mUpdateTimeTask);
				mp.seekTo(0);
				mp.stop();
				Log.d("2PreviousSong currentSongIndex", ">>>>>>>>>>"+currentSongIndex);
				String strSongIndex=Integer.toString(currentSongIndex);
				String songpath = db.getSongDesc(strSongIndex);
				loadSongFile(songpath);
				btnPlay.setBackgroundResource(R.drawable.btn_play);
			}
		}
		
		
		
		/**
		 * 
		 * Function to load song to media player For Default Arti Set
		 * 
		 **/
		public void loadSong(String song) {
			try {
				// This File is built only to fill ringTonePath and is never opened.
				File file = new File("/assets/"+song);
				ringTonePath=file.getAbsolutePath();
				descriptor = this.getAssets().openFd(song);
				mp.reset();
				mp.setDataSource(descriptor.getFileDescriptor(),
						descriptor.getStartOffset(), descriptor.getLength());
				// The descriptor is closed right after setDataSource returns; the player does not
				// need it open after that call.
				descriptor.close();
				mp.prepare();
				mp.setOnCompletionListener(this);
				mSeekBar.setProgress(0);
					mSeekBar.setMax(100);
					updateProgressBar();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		/**
		 * 
		 * Function to load song to media player New ARti Set
		 * 
		 **/
		public void loadSongFile(String song) {
			try {
				ringTonePath=song;
				// file_path follows whatever was loaded, so when a page change loads a recording,
				// file_path ends in ".3gp".
				file_path=song;
				mp.reset();
				mp.setDataSource(song);
				mp.prepare();
				mp.setOnCompletionListener(this);
				Log.v("duration", "duration is"+mp.getDuration());	
				mSeekBar.setProgress(0);
					mSeekBar.setMax(100);
					updateProgressBar();
			} catch (Exception e) {
				e.printStackTrace();
				playable=false;
				mSeekBar.setEnabled(false);
			}
		}
		
		/**
		 * Update timer on seekbar
		 * */
		public void updateProgressBar() {
			mHandler.postDelayed(mUpdateTimeTask, 100);
		}
		@Override
		public void onBackPressed() {
			try {
				// Result code 4 goes back to the calling activity. The player is released and set
				// to null here, so any later use of mp in this instance throws, and onDestroy then
				// fails before it releases the recorder: a running recording is stopped here.
				setResult(4);
				if(isRecording)
					stopRecording();
				mHandler.removeCallbacks(mUpdateTimeTask);
				mp.stop();
				mp.release();
				mp=null;
				unregisterReceiver(queryReciver);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// super runs after the cleanup, even when the cleanup throws, so back always leaves
			// the screen.
			super.onBackPressed();
		}
		
		@Override
		public void onCompletion(MediaPlayer mp) {
			btnPlay.setBackgroundResource(R.drawable.btn_play);
			if(current_mode==MODE_RECORDING){
			ShowDialog();
			}
		}
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
		}
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			Log.v("onStop", ":");
			// The loop is removed first so a tick cannot move the thumb while the seek is worked
			// out, and it is posted again once mp has moved.
			mHandler.removeCallbacks(mUpdateTimeTask);
			int totalDuration = mp.getDuration();
			Log.v("total duration is :", "duration :"+totalDuration);
			// loadSong and loadSongFile set this bar's max to 100, and the progress is turned back
			// into a position within this track before seeking.
			int currentPosition = utils.progressToTimer(seekBar.getProgress(), totalDuration);
			// forward or backward to certain seconds
			mp.seekTo(currentPosition);
			// update timer progress again
			updateProgressBar();
		}
		/**
		 * Opens a new settings dialog on each tap.
		 */
		public View.OnClickListener settingBtnListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				settingdialog();
			}
		};
		/**
		 * Replaces the settings dialog with the download prompt; cancel closes it before the new
		 * prompt opens.
		 */
		public View.OnClickListener downloadListner = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialogSetting.cancel();
				showDialogChalisa();
			}
		
		};
		
		/**
		 * Builds the settings dialog and wires each row. Brightness applies live, the font row
		 * stays hidden until English is chosen, the size icons go to onClick, and the alarm,
		 * ringtone, language and download rows use their listeners.
		 */
		private void settingdialog() {
			dialogSetting = new CustomizeDialog(ctx);
			dialogSetting.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogSetting.setContentView(R.layout.popup_setting);
			SeekBar brigthness_seekbar =(SeekBar)dialogSetting.findViewById(R.id.brigthness_seekbar);
			brigthness_seekbar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {	
				}
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}
				@Override
				public void onProgressChanged(SeekBar seekBar,int progress, boolean fromUser) {
					int value=progress;
					// A progress of 0 is raised to 1 so the window brightness never becomes 0.
					if(progress==0)
					{
						value=1;
					}
					// The progress is turned into a fraction of 1; for example 50 gives 0.5. It
					// applies only to this activity's window.
					BackLightValue=((float)value)/100;
					WindowManager.LayoutParams layoutpars = act.getWindow().getAttributes();
					layoutpars.screenBrightness = BackLightValue;
					act.getWindow().setAttributes(layoutpars);
				}
			});
			setting_small_a = (ImageView)dialogSetting.findViewById(R.id.setting_small_a);
			setting_big_a = (ImageView)dialogSetting.findViewById(R.id.setting_big_a);
			setting_font = (RelativeLayout)dialogSetting.findViewById(R.id.rel_font);
			// Hidden here on each open; choosing English from the language dialog makes it
			// visible.
			setting_font.setVisibility(View.GONE);
			setting_language = (RelativeLayout)dialogSetting.findViewById(R.id.rel_language);
			setting_download = (RelativeLayout)dialogSetting.findViewById(R.id.rel_download);
			rel_alarm = (RelativeLayout)dialogSetting.findViewById(R.id.rel_alarm);
			rel_rington = (RelativeLayout)dialogSetting.findViewById(R.id.rel_rington);
			rel_rington.setOnClickListener(ringToneBtnListener);
			close = (ImageButton)dialogSetting.findViewById(R.id.close);
			close.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					dialogSetting.dismiss();
				}});
			// Both size icons go to onClick, which changes Common.textSize by one step and
			// rebuilds the pages.
			setting_small_a.setOnClickListener(this);
			setting_big_a.setOnClickListener(this);
			rel_alarm.setOnClickListener(alarmToneBtnListener);
			setting_font.setOnClickListener(arti_fontListener);
				
				setting_language.setOnClickListener(btnDailogLanguage);
				setting_download.setOnClickListener(downloadListner);
				dialogSetting.show();
			}
		/**
		 * Opens the text size dialog on tap.
		 */
		public android.view.View.OnClickListener btnDailogSizeListener=new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showDialogSizeText();
			}
		};
		
		/**
		 * Opens the font dialog. Each of its four buttons loads a font from assets into
		 * Common.textTypeFace, then sets a new adapter on the current page so the pages are
		 * rebuilt with the new face.
		 */
		public android.view.View.OnClickListener arti_fontListener=new OnClickListener(){

			@Override
			public void onClick(View arg0) {
				try{
					dialogFont = new Dialog(ctx);
					dialogFont.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialogFont.setContentView(R.layout.textstyle); 
					dialogFont.setCancelable(true);
					Button closebtn=(Button) dialogFont.findViewById(R.id.btnclose);
					closebtn.setOnClickListener(new OnClickListener(){

						@Override
						public void onClick(View v) {
							dialogFont.dismiss();
						}});
					Button verdanaBtn=(Button) dialogFont.findViewById(R.id.verdanaBtn);
					verdanaBtn.setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View v) {
							try{
								// While flg_lang is not 1 the font stays unchanged, but the pages
								// are still rebuilt.
								if(flg_lang==1){
									Common.textTypeFace = Typeface.createFromAsset(getAssets(),"verdana.TTF");
								}
								mPager.setAdapter(new MyPageAdapter(ctx, aarties));
								mPager.setCurrentItem(currentSongIndex);
								dialogFont.dismiss();
							}catch(Exception ex){
								Log.e("Exception in on dailog font type verdana.TTF", "<<<<<<<<<<<<<<<<"+ex);
							}
						}});
					Button vlademirBtn=(Button) dialogFont.findViewById(R.id.vlademirBtn);
					vlademirBtn.setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View v) {
							try{
								if(flg_lang==1){
									Common.textTypeFace = Typeface.createFromAsset(getAssets(),"VLADIMIR.TTF");
								}
								
								mPager.setAdapter(new MyPageAdapter(ctx, aarties));
								mPager.setCurrentItem(currentSongIndex);
								dialogFont.dismiss();
							}catch(Exception ex){
								Log.e("Exception in on dailog font type VLADIMIR.TTF", "<<<<<<<<<<<<<<<<"+ex);
							}
						}});
					Button castellarBtn=(Button) dialogFont.findViewById(R.id.castellarBtn);
					castellarBtn.setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View v) {
							try{
								if(flg_lang==1){
									Common.textTypeFace = Typeface.createFromAsset(getAssets(),"CASTELAR.TTF");
								}
								mPager.setAdapter(new MyPageAdapter(ctx, aarties));
								mPager.setCurrentItem(currentSongIndex);
								dialogFont.dismiss();
							}catch(Exception ex){
								Log.e("Exception in on dailog font type CASTELAR.TTF", "<<<<<<<<<<<<<<<<"+ex);
							}
						}});
					Button itcBtn=(Button) dialogFont.findViewById(R.id.itcBtn);
					itcBtn.setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View v) {
							try{
								if(flg_lang==1){
									Common.textTypeFace = Typeface.createFromAsset(getAssets(),"ITCBLKAD.TTF");
								}
								mPager.setAdapter(new MyPageAdapter(ctx, aarties));
								mPager.setCurrentItem(currentSongIndex);
								dialogFont.dismiss();
							}catch(Exception ex){
								Log.e("Exception in on dailog font type ITCBLKAD.TTF", "<<<<<<<<<<<<<<<<"+ex);
							}
						}});
					dialogFont.show();
				}catch(Exception ex){
					Log.e("Exception in on dailog font type", "<<<<<<<<<<<<<<<<"+ex);
				}
			}};
		/**
		 * Download prompt, built on the language dialog's layout with its two buttons relabelled.
		 * The first starts the download and the second only closes the dialog.
		 */
		private void showDialogChalisa() {
			try {
				dialogLang = new Dialog(ctx);
				dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogLang.setContentView(R.layout.pop_up_lang);
				btn_eng = (Button) dialogLang.findViewById(R.id.btn_eng);
				btn_hindi = (Button) dialogLang.findViewById(R.id.btn_hindi);
				TextView tvName=(TextView) dialogLang.findViewById(R.id.tv_name_lang);
				tvName.setText("Select");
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
						dialogLang.dismiss();
						downloadChalisa();
					}
				});
				// The close button goes to onClick, which dismisses whatever dialog dialogLang now
				// refers to.
				btncloselang.setOnClickListener(this);
				dialogLang.show();
			} catch (Exception ex) {
				Log.e("Exception in on dailog font size", "<<<<<<<<<<<<<<<<"+ex);
			}
		}

		/**
		 * Fetches the list of track URLs for the god's "aarti" folder on a worker thread. Back on
		 * the main thread it starts a download of the current title's URL into the god's external
		 * folder. Nothing is fetched without a network; a toast shows instead.
		 */
		private void downloadChalisa() {
			try {
				if(NetworkCheck.HaveNetworkConnection(ctx))
			  {
				fr_pro.showFRProgressDialog();
				new Thread(new Runnable() {
					public void run() {
							hostService = new Services();
							UrlTemp="";
							// The network call and parsing run off the main thread; UrlTemp is
							// cleared first so an earlier result is never reused.
							String response = hostService.getMp3FilesFromSubDir(CurrentGodName, "aarti");
							try {
								GodDetailsParser parse=new GodDetailsParser();
								String[] tempUrl = parse.parseGodDetailParser(response);
								// Takes the URL at the current title's index in the parsed list.
								// If fetching or parsing fails, UrlTemp stays empty, and nothing
								// is downloaded below.
								UrlTemp=tempUrl[currentSongIndex];
							} catch (Exception ex) {
								Log.e("Excption in Login Thread", "Exception"+ex);
								ex.printStackTrace();
							}
							// handler posts to the main looper, so the progress dialog is closed
							// and the file work starts on the UI thread after the fetch.
							handler.post(new Runnable() {
								public void run() {
									try
									{
									fr_pro.cancelFRProgressDialog();
									
									File SDCardRoot = new File(Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName);

									   if(!SDCardRoot.exists())
									   {

									    boolean success = SDCardRoot.mkdirs(); 

									    if(success){
									     Log.v("Folder","is created");
									    }

									   }

									   // The file is named from the Hindi title, the same name
									   // that page changes and setMPForDefaultFile look for.
									   String filename=aartiTitleForSong[currentSongIndex]+".mp3";

									   Log.i("Local filename:",""+filename);

										file = new File(SDCardRoot, filename);
									   // An existing file of this name, or no URL, skips the download.
									   // createNewFile makes an empty file first, and DownloadFile
									   // is handed that file and its path.
									   if(!file.exists() && !UrlTemp.equals(""))
											  {
												  if(file.createNewFile())
												  {
													  Log.v("file", filename+"is created");
												  }
												  String filepath=file.getAbsolutePath();
												  DownloadFile downloadFile=new DownloadFile(filepath,ctx,file);
													downloadFile.execute(UrlTemp);
											  }
									   // Play uses the file from now on, instead of asking to download it.
									   playable=true;
									   }catch(Exception e)
									   {
										   e.printStackTrace();
										   // The catch deletes whatever file now refers to, so an
										   // empty file left by createNewFile does not pass the
										   // existence checks later.
										   file.delete();
									   }
								}
							});
					}
				}).start();
				}else
				{
					// Without a connection no thread starts and the progress dialog never opens.
					Toast.makeText(ctx, "No Network", Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				Toast.makeText(ctx, e.toString(), Toast.LENGTH_LONG).show();
			}

		}

		/**
		 * Language dialog; both choices and close go to onClick, which switches text arrays
		 * without touching the player.
		 */
		private void showDialogChooseLanguage() {
			try {
				dialogLang = new Dialog(ctx);
				dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogLang.setContentView(R.layout.pop_up_lang);
				btn_eng = (Button) dialogLang.findViewById(R.id.btn_eng);
				btn_hindi = (Button) dialogLang.findViewById(R.id.btn_hindi);
				// The fallback font is loaded from assets for the Hindi button's own label.
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"fonts/DroidSansFallback.ttf");
				btn_hindi.setTypeface(tf);
				btncloselang = (Button) dialogLang.findViewById(R.id.btncloselang);
				btn_hindi.setOnClickListener(this);
				btn_eng.setOnClickListener(this);
				btncloselang.setOnClickListener(this);
				dialogLang.show();
			} catch (Exception ex) {
				Log.e("Exception in on dailog font size", "<<<<<<<<<<<<<<<<"+ex);
			}
		}

		/**
		 * Text size dialog; its three buttons are routed to this activity's onClick.
		 */
		private void showDialogSizeText() {
			try {
				dialogFontSize = new Dialog(ctx);
				dialogFontSize.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogFontSize.setContentView(R.layout.pop_up_font_sizenew);

				btnDailogSizeSmall = (Button) dialogFontSize.findViewById(R.id.btn_font_small);
				btnDailogSizeLarge = (Button) dialogFontSize.findViewById(R.id.btn_font_large);
				closesizebtn=(Button) dialogFontSize.findViewById(R.id.closesizebtn);
				btnDailogSizeSmall.setOnClickListener(this);
				btnDailogSizeLarge.setOnClickListener(this);
				closesizebtn.setOnClickListener(this);
				dialogFontSize.show();
			} catch (Exception ex) {
				Log.e("Exception in on dailog font size", "<<<<<<<<<<<<<<<<"+ex);
			}
		}

		/**
		 * Opens the language dialog from the settings row.
		 */
		public View.OnClickListener btnDailogLanguage = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialogChooseLanguage();
			}

		};

		@Override
		public void onClick(View v) {
			try
			{
				// English shows the font row in the last settings dialog and switches texts and
				// titles to English for the current god.
				if(v==btn_eng)
				{
					setting_font.setVisibility(View.VISIBLE);
					convertAarti_english(AartiSangrahActivity.aartiNo);
				}
				else if(v==btn_hindi)
				{
					// Hindi hides the font row and sets the fallback typeface before rebuilding
					// the pages, so the new pages use it.
					setting_font.setVisibility(View.GONE);
					Common.textTypeFace = Typeface.createFromAsset(getAssets(),"fonts/DroidSansFallback.ttf");
					convertAarti_hindi(AartiSangrahActivity.aartiNo);
				}
				else if(v==btnPlay)
				{
					playOrPauseSong();
				}else if(v==btnRec)
				{
					// First tap starts recording and locks playback controls; the next tap stops
					// it, unlocks them and asks what to do with the file.
					if(!isRecording)
					{
						v.setBackgroundResource(R.drawable.rec_on);
						startRecording();
						btnPlay.setBackgroundResource(R.drawable.btn_play);
						playerButtonEnability(false);
						Toast.makeText(ctx, "Click again for stop recording", Toast.LENGTH_LONG).show();
					}else if(isRecording)
					{
						v.setBackgroundResource(R.drawable.rec_off);
						stopRecording();
						playerButtonEnability(true);
						prompUser();
					}
				}else if(v==btnNext)
				{
				// Next resets playable before loading, so a page marked unplayable earlier gets a
				// fresh try.
				playable=true;
				mSeekBar.setEnabled(true);
				// The index stops at the last title; at the end, Next reloads the same page.
				if (currentSongIndex < (aartiTitle.length-1)) {
					currentSongIndex=currentSongIndex+1;
				}
				 aartiHeader=aartiTitleForSong[currentSongIndex];
				 aarti_title.setText(aartiTitle[currentSongIndex]);
				// When the page really changes, setCurrentItem runs onPageSelected first, which
				// loads the same index; the steps below then load it again.
				mPager.setCurrentItem(currentSongIndex);
				mHandler.removeCallbacks(mUpdateTimeTask);
				mp.seekTo(0);
				mp.stop();
				btnPlay.setBackgroundResource(R.drawable.btn_play);
				Log.v("songList Size is", "length is "+songsList.size());
				// Example: 6 titles and 3 asset tracks. Moving from index 2 to 3 finds 3 not below
				// 3, so the downloaded file is loaded from external storage.
				String[] arr=getAllFilesInAssetByExtension(ArtiDesc.this,CurrentGodName,".mp3");
				if(currentSongIndex<arr.length)
				{
					loadSong(arr[currentSongIndex]);
				}else
				{
					try {
						String path = Environment.getExternalStorageDirectory()+ "/VincentAarti/"+CurrentGodName+"/"+aartiTitleForSong[currentSongIndex]+".mp3";
						loadSongFile(path);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				try
				{
					// The recording path is rebuilt for the new title so Play checks the right
					// .3gp.
					recorded_file_pth=Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName+"/"+aartiTitleForSong[currentSongIndex]+".3gp";
				}catch(Exception ex){
					ex.printStackTrace();
				}
				}else if(v==btnPrevious)
				{
				// Previous mirrors Next, and the index stays at 0 on the first page.
				playable=true;
				mSeekBar.setEnabled(true);
				if(currentSongIndex!=0)
				{
					currentSongIndex=currentSongIndex-1;
				}
				 aartiHeader=aartiTitleForSong[currentSongIndex];
				 aarti_title.setText(aartiTitle[currentSongIndex]);
				mPager.setCurrentItem(currentSongIndex);
				mHandler.removeCallbacks(mUpdateTimeTask);

				mp.seekTo(0);
				mp.stop();
				btnPlay.setBackgroundResource(R.drawable.btn_play);
				Log.v("songList Size is", "length is "+songsList.size());
				String[] arr=getAllFilesInAssetByExtension(ArtiDesc.this,CurrentGodName,".mp3");
				if(currentSongIndex<arr.length)
				{
					loadSong(arr[currentSongIndex]);
				}else
				{
					try {
						String path = Environment.getExternalStorageDirectory()+ "/VincentAarti/"+CurrentGodName+"/"+aartiTitleForSong[currentSongIndex]+".mp3";
						loadSongFile(path);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				try {
					recorded_file_pth=Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName+"/"+aartiTitleForSong[currentSongIndex]+".3gp";
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				}
				else if(v==setting_small_a){
					try{
						// Size changes only while the size is within 10 to 30. Example: 10 drops
						// to 9, which is raised back to 10, so the smallest step changes nothing.
						if(Common.textSize <= 30 && Common.textSize >= 10)
						{
							Common.textSize -= 1;
							if(Common.textSize < 10)
							  Common.textSize=10;
							mPager.setAdapter(new MyPageAdapter(ctx, aarties));
							mPager.setCurrentItem(currentSongIndex);
							// dismiss runs last, so the pages are already rebuilt even when no
							// size dialog was opened and this call throws into the catch.
							dialogFontSize.dismiss();
						}
						}catch(Exception ex){
							Log.e("Exception in smallFontListener", ">>>>>>>>>>>>>>>"+ex);}
				}else if(v==setting_big_a){
					try{
						// Example: 30 rises to 31, which is capped back to 30.
						if(Common.textSize <= 30 && Common.textSize >= 10)
							{
							  Common.textSize +=1;
								if(Common.textSize > 30)
								  Common.textSize=30;
								mPager.setAdapter(new MyPageAdapter(ctx, aarties));
								mPager.setCurrentItem(currentSongIndex);
								dialogFontSize.dismiss();
						}
						}catch(Exception ex){
							Log.e("Exception in largeFontListener", ">>>>>>>>>>>>>>>"+ex);}
				}else if(v==closesizebtn)
				{
					Log.v("btnclosefontsize",":");
					dialogFontSize.dismiss();
				}
				else if(v==btncloselang)
				{
					Log.v("btnclosefontsize",":");
					dialogLang.dismiss();
				}
				else if(v==btnSpeaker){
					// Toggles the volume panel; speakerflag mirrors whether it is shown.
					if(speakerflag){
						speakerflag=false;
						soundrl.setVisibility(View.GONE);}
					else{
						speakerflag=true;
						soundrl.setVisibility(View.VISIBLE);
					}
				}
			}catch(Exception ex){Log.e("Exception in on click", "<<<<<<<<<<<<<<<<"+ex);
			}

		}
		/**
		 * Enables or disables Next, Play, Previous and the seek bar together, around a recording.
		 * When enabling, the seek bar stays off if no file exists at file_path.
		 */
		private void playerButtonEnability(boolean isenable){
			btnNext.setEnabled(isenable);
			btnPlay.setEnabled(isenable);
			btnPrevious.setEnabled(isenable);
			mSeekBar.setEnabled(isenable);
			if(!checkRecordedFile(file_path))
			{
				mSeekBar.setEnabled(false);
			}
		}
		
		/*************featch all files from assets folder***********************/
		public static String[] getAllFilesInAssetByExtension(Context context,String path, String extension) {
			// A null context fails this JUnit assertion before any listing is tried.
			Assert.assertNotNull(context);
			String[] filesWithExtension = null;
			
			try {
			// get all assets in given path
			String[] files = context.getAssets().list(path);
			List<String> filesList = new ArrayList<String>();

			// select ones with given extension using endsWith() method
			for (String file : files) {
			if (file.endsWith(extension)) {
			filesList.add(path+"/"+file);
			}
			}

			filesWithExtension = filesList.toArray(new String[0]);
			} catch (IOException e) {
			e.printStackTrace();
			}

			return filesWithExtension;
			}

		/*********converting into Hindi******************************/
		public void fillAarti(int godno) {
			String path;
			switch (godno) {
			// Ganesh: a missing folder is allowed by the null check and just leaves songsList
			// empty, which marks the page unplayable.
			case 0:
				try {
					aarties = getResources().getStringArray(R.array.ganeshaarti_array_hindi);
					mAdapter = new MyPageAdapter(ctx, aarties);
					mPager.setCurrentItem(currentSongIndex);
					mPager.setOnPageChangeListener(new PageChangeListener());
					aartiTitle = getResources()
					.getStringArray(R.array.ganeshaarti_title_hindi);
					aartiTitleForSong = getResources().getStringArray(R.array.ganeshaarti_title_hindi);
					// The folder's names are collected, not only .mp3 files, so a .3gp recording
					// alone also counts and allows a load attempt.
					String[] arr = (new File (Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName)).list();
					if(arr!= null){
					for(String str : arr){
						songsList.add(str);
					}
					}
					Log.v("total songs are",":"+songsList.size());
					// Example: the folder holds only another title's .mp3. The list is not empty,
					// loadSongFile fails on the missing file and sets playable to false.
					if(songsList.size()>0){
					path=Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName+"/"+aartiTitleForSong[currentSongIndex]+".mp3";
					Log.v("total songs are",":"+songsList.size());
					if(songsList.size()>0)
					loadSongFile(path);
					}
					else{
						playable=false;
					}
				} catch (Exception ex) {
					playable=false;
					Log.i("Exception in ganeshaarti_title_hindi",">>>>>>>>>>>"+ex);
				}
				break;
			case 1:
				try {
					aarties = getResources()
							.getStringArray(R.array.hanumanaarti_array_hindi);
					mAdapter = new MyPageAdapter(ctx, aarties);
					mPager.setCurrentItem(currentSongIndex);
					mPager.setOnPageChangeListener(new PageChangeListener());
					aartiTitle = getResources()
					.getStringArray(R.array.hanumanjiaarti_title_hindi);
					aartiTitleForSong = getResources().getStringArray(R.array.hanumanjiaarti_title_hindi);
					String[] arr = (new File (Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName)).list();
					// Unlike cases 0 and 3, a missing folder here throws on the null listing, and
					// the catch sets playable to false.
					for(String str : arr){
						songsList.add(str);
					}
					// The path is built from the Hindi title before the size check, but it is used
					// only when the folder listing is not empty.
					path=Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName+"/"+aartiTitleForSong[currentSongIndex]+".mp3";
					Log.v("total songs are",":"+songsList.size());
					if(songsList.size()>0)
					loadSongFile(path);
					else{
						playable=false;
					}
				} catch (Exception ex) {
					playable=false;
					Log.i("Exception in hanumanjiaarti_title_hindi",">>>>>>>>>>>"+ex);
				}
				break;
			// Laxmi follows the same steps as Hanuman.
			case 2:
				try {
					aarties = getResources()
							.getStringArray(R.array.laxmiaarti_array_hindi);
					mAdapter = new MyPageAdapter(ctx, aarties);
					mPager.setCurrentItem(currentSongIndex);
					mPager.setOnPageChangeListener(new PageChangeListener());
					aartiTitle = getResources()
					.getStringArray(R.array.laxmijiaarti_title_hindi);
					aartiTitleForSong = getResources().getStringArray(R.array.laxmijiaarti_title_hindi);
					String[] arr = (new File (Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName)).list();
					for(String str : arr){
						songsList.add(str);
					}
					path=Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName+"/"+aartiTitleForSong[currentSongIndex]+".mp3";
					Log.v("total songs are",":"+songsList.size());
					if(songsList.size()>0)
					loadSongFile(path);
					else{
						playable=false;
					}
				} catch (Exception ex) {
					playable=false;
					Log.i("Exception in laxmijiaarti_title_hindi",">>>>>>>>>>>"+ex);
				}
				break;
			// Durga follows Ganesh's null-safe listing and does not set the current pager item
			// here.
			case 3:
				try {
					aarties = getResources()
							.getStringArray(R.array.durgaaarti_array_hindi);
					mAdapter = new MyPageAdapter(ctx, aarties);
					mPager.setOnPageChangeListener(new PageChangeListener());
					aartiTitle = getResources()
					.getStringArray(R.array.durgajiaarti_title_hindi);
					aartiTitleForSong = getResources().getStringArray(R.array.durgajiaarti_title_hindi);
					String[] arr = (new File (Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName)).list();
					if(arr!= null){
					for(String str : arr){
						songsList.add(str);
					}
					}
					Log.v("total songs are",":"+songsList.size());
					if(songsList.size()>0){
					path=Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName+"/"+aartiTitleForSong[currentSongIndex]+".mp3";
					Log.v("total songs are",":"+songsList.size());
					if(songsList.size()>0)
					loadSongFile(path);
					}
					else{
						playable=false;
					}
				} catch (Exception ex) {
					playable=false;
					Log.i("Exception in durgajiaarti_title_hindi",">>>>>>>>>>>"+ex);
				}
				break;
			// Ram follows the same steps as Hanuman.
			case 4:
				try {
					aarties = getResources()
							.getStringArray(R.array.ramaarti_array_hindi);
					mAdapter = new MyPageAdapter(ctx, aarties);
					mPager.setCurrentItem(currentSongIndex);
					mPager.setOnPageChangeListener(new PageChangeListener());
					aartiTitle = getResources()
					.getStringArray(R.array.ramjiaarti_title_hindi);
					aartiTitleForSong = getResources().getStringArray(R.array.ramjiaarti_title_hindi);
					String[] arr = (new File (Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName)).list();
					for(String str : arr){
						songsList.add(str);
					}
					path=Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName+"/"+aartiTitleForSong[currentSongIndex]+".mp3";
					Log.v("total songs are",":"+songsList.size());
					if(songsList.size()>0)
					loadSongFile(path);
					else{
						playable=false;
					}
				} catch (Exception ex) {
					playable=false;
					ex.printStackTrace();
				}
				break;
			// Krishna follows the same steps as Hanuman.
			case 5:
				try {
					aarties = getResources()
							.getStringArray(R.array.krishnaaarti_array_hindi);
					mAdapter = new MyPageAdapter(ctx, aarties);
					mPager.setCurrentItem(currentSongIndex);
					mPager.setOnPageChangeListener(new PageChangeListener());
					aartiTitle = getResources()
					.getStringArray(R.array.krishnaaarti_title_hindi);
					aartiTitleForSong = getResources().getStringArray(R.array.krishnaaarti_title_hindi);
					String[] arr = (new File (Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName)).list();
					for(String str : arr){
						songsList.add(str);
					}
					path=Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName+"/"+aartiTitleForSong[currentSongIndex]+".mp3";
					Log.v("total songs are",":"+songsList.size());
					if(songsList.size()>0)
					loadSongFile(path);
					else{
						playable=false;
					}
				} catch (Exception ex) {
					playable=false;
					Log.i("Exception in ramaarti_array_hindi",">>>>>>>>>>>"+ex);
				}
				break;
			// Shiv follows the same steps as Hanuman.
			case 6:
				try {
					aarties = getResources()
							.getStringArray(R.array.shankarjiaarti_array_hindi);
					mAdapter = new MyPageAdapter(ctx, aarties);
					mPager.setCurrentItem(currentSongIndex);
					mPager.setOnPageChangeListener(new PageChangeListener());
					aartiTitle = getResources()
					.getStringArray(R.array.shankaraarti_title_hindi);
					aartiTitleForSong = getResources().getStringArray(R.array.shankaraarti_title_hindi);
					String[] arr = (new File (Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName)).list();
					for(String str : arr){
						songsList.add(str);
					}
					path=Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName+"/"+aartiTitleForSong[currentSongIndex]+".mp3";
					Log.v("total songs are",":"+songsList.size());
					if(songsList.size()>0)
					loadSongFile(path);
					else{
						playable=false;
					}
				} catch (Exception ex) {
					playable=false;
					ex.printStackTrace();
				}
				break;
			// Sai Baba follows the same steps as Hanuman.
			case 7:
				try {
					aarties = getResources()
							.getStringArray(R.array.saibabaji_array_hindi);
					mAdapter = new MyPageAdapter(ctx, aarties);
					mPager.setCurrentItem(currentSongIndex);
					mPager.setOnPageChangeListener(new PageChangeListener());
					aartiTitle = getResources()
					.getStringArray(R.array.saibabaji_title_hindi);
					aartiTitleForSong = getResources().getStringArray(R.array.saibabaji_title_hindi);
					String[] arr = (new File (Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName)).list();
					for(String str : arr){
						songsList.add(str);
					}
					path=Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName+"/"+aartiTitleForSong[currentSongIndex]+".mp3";
					Log.v("total songs are",":"+songsList.size());
					if(songsList.size()>0)
					loadSongFile(path);
					else{
						playable=false;
					}
				} catch (Exception ex) {
					playable=false;
					ex.printStackTrace();
				}
				break;
			// Shani follows the same steps as Hanuman.
			case 8:
				try {
					
					aarties = getResources()
							.getStringArray(R.array.shanidev_array_hindi);
					mAdapter = new MyPageAdapter(ctx, aarties);
					mPager.setCurrentItem(currentSongIndex);
					mPager.setOnPageChangeListener(new PageChangeListener());
					aartiTitle = getResources()
					.getStringArray(R.array.shanidev_title_hindi);
					aartiTitleForSong = getResources().getStringArray(R.array.shanidev_title_hindi);
					String[] arr = (new File (Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName)).list();
					for(String str : arr){
						songsList.add(str);
					}
					path=Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName+"/"+aartiTitleForSong[currentSongIndex]+".mp3";
					Log.v("total songs are",":"+songsList.size());
					if(songsList.size()>0)
					loadSongFile(path);
					else{
						playable=false;
					}
				} catch (Exception ex) {
					playable=false;
					ex.printStackTrace();
				}
				break;
			case 9:
				try {
					
					aarties = getResources()
							.getStringArray(R.array.saraswati_array_hindi);
					mAdapter = new MyPageAdapter(ctx, aarties);
					mPager.setCurrentItem(currentSongIndex);
					mPager.setOnPageChangeListener(new PageChangeListener());
					aartiTitle = getResources()
					.getStringArray(R.array.saraswati_title_hindi);
					aartiTitleForSong = getResources().getStringArray(R.array.saraswati_title_hindi);
					// The folder is written out here instead of using CurrentGodName; getGodName
					// gives the same name for 9, so downloads and this lookup match.
					String[] arr = (new File (Environment.getExternalStorageDirectory()+"/VincentAarti/Saraswati")).list();
					for(String str : arr){
						songsList.add(str);
					}
					path=Environment.getExternalStorageDirectory()+"/VincentAarti/Saraswati"+"/"+aartiTitleForSong[currentSongIndex]+".mp3";
					Log.v("total songs are",":"+songsList.size());
					if(songsList.size()>0)
					loadSongFile(path);
					else{
						playable=false;
					}
				} catch (Exception ex) {
					playable=false;
					ex.printStackTrace();
				}
				break;
			case 10:
				try {
					
					aarties = getResources()
							.getStringArray(R.array.ganeshpanch_array_hindi);
					mAdapter = new MyPageAdapter(ctx, aarties);
					mPager.setCurrentItem(currentSongIndex);
					mPager.setOnPageChangeListener(new PageChangeListener());
					aartiTitle = getResources()
					.getStringArray(R.array.ganeshpanch_title_hindi);
					aartiTitleForSong = getResources().getStringArray(R.array.ganeshpanch_title_hindi);
					// As for case 9, the folder is written out and equals getGodName's name for
					// 10.
					String[] arr = (new File (Environment.getExternalStorageDirectory()+"/VincentAarti/"+"Ganeshpanchratnam")).list();
					for(String str : arr){
						songsList.add(str);
					}
					path=Environment.getExternalStorageDirectory()+"/VincentAarti/Ganeshpanchratnam"+"/"+aartiTitleForSong[currentSongIndex]+".mp3";
					Log.v("total songs are",":"+songsList.size());
					if(songsList.size()>0)
					loadSongFile(path);
					else{
						playable=false;
					}
				} catch (Exception ex) {
					playable=false;
					ex.printStackTrace();
				}
				break;
			}
		}
		/**
		 * Maps aartiNo 0 to 10 to the folder name used in asset and external paths; any other
		 * number leaves CurrentGodName unchanged.
		 */
		private void getGodName() {
			switch (AartiSangrahActivity.aartiNo) {
			case 0:
				CurrentGodName="Ganesh";
				break;
			case 1:
				CurrentGodName="Hanuman";
				break;
			case 2:
				CurrentGodName="Laxmi";
				break;
			case 3:
				CurrentGodName="Durga";
				break;
			case 4:
				CurrentGodName="Ram";
				break;
			case 5:
				CurrentGodName="Krishna";
				break;
			case 6:
				CurrentGodName="Shiv";
				break;
			case 7:
				CurrentGodName="SaiBaba";
				break;
			case 8:
				CurrentGodName="Shani";
				break;
			case 9:
				CurrentGodName="Saraswati";
				break;
			case 10:
				CurrentGodName="Ganeshpanchratnam";
				break;

			default:
				break;
			}
		}
		/**
		 * Switches the header and pages to English for the given god, keeping aartiTitleForSong on
		 * the Hindi titles so file paths stay the same. The player is not touched, so a playing
		 * track keeps going. It closes dialogLang when done.
		 */
		public void convertAarti_english(int godno) {
			// a case that fails falls through to the next one
			switch (godno) {
			case 0:
				try {
					flg_lang=1;
					aartiTitle = getResources()
					.getStringArray(R.array.ganeshaarti_title_english);
					// For example, at index 2 the header shows English title 2 while aartiHeader
					// and all file names use Hindi title 2.
					aartiTitleForSong = getResources().getStringArray(R.array.ganeshaarti_title_hindi);
					aartiHeader=aartiTitleForSong[currentSongIndex];
					 aarti_title.setText(aartiTitle[currentSongIndex]);
					aarties = getResources()
							.getStringArray(R.array.ganeshaarti_array_english);
					// A new adapter is needed because the old one still holds the previous
					// language's texts.
					mPager.setAdapter(new MyPageAdapter(ctx, aarties));
					mPager.setCurrentItem(currentSongIndex);
					dialogLang.dismiss();
					break;
				} catch (Exception ex) {
					Log.i("Exception in ganeshaarti_title_english",">>>>>>>>>>>"+ex);
				}
			case 1:
				try {
					flg_lang=1;
					aartiTitle = getResources()
					.getStringArray(R.array.hanumanjiaarti_title_english);
					aartiTitleForSong = getResources().getStringArray(R.array.hanumanjiaarti_title_hindi);
					aartiHeader=aartiTitleForSong[currentSongIndex];
					 aarti_title.setText(aartiTitle[currentSongIndex]);
					aarties = getResources()
							.getStringArray(R.array.hanumanaarti_array_english);
					
					mPager.setAdapter(new MyPageAdapter(ctx, aarties));
					mPager.setCurrentItem(currentSongIndex);
					dialogLang.dismiss();
					break;
				} catch (Exception ex) {
					Log.i("Exception in hanumanjiaarti_title_hindi",">>>>>>>>>>>"+ex);
				}
			case 2:
				try {
					flg_lang=1;
					aartiTitle = getResources()
					.getStringArray(R.array.laxmijiaarti_title_english);
					aartiTitleForSong = getResources().getStringArray(R.array.laxmijiaarti_title_hindi);
					aartiHeader=aartiTitleForSong[currentSongIndex];
					 aarti_title.setText(aartiTitle[currentSongIndex]);
					aarties = getResources()
							.getStringArray(R.array.laxmiaarti_array_english);
					mPager.setAdapter(new MyPageAdapter(ctx, aarties));
					mPager.setCurrentItem(currentSongIndex);
					dialogLang.dismiss();
					break;
				} catch (Exception ex) {
					Log.i("Exception in laxmijiaarti_title_english",">>>>>>>>>>>"+ex);
				}
			case 3:
				try {
					flg_lang=1;
					aartiTitle = getResources()
					.getStringArray(R.array.durgajiaarti_title_english);
					aartiTitleForSong = getResources().getStringArray(R.array.durgajiaarti_title_hindi);
					aartiHeader=aartiTitleForSong[currentSongIndex];
					 aarti_title.setText(aartiTitle[currentSongIndex]);
					aarties = getResources()
							.getStringArray(R.array.durgaaarti_array_english);
					mPager.setAdapter(new MyPageAdapter(ctx, aarties));
					mPager.setCurrentItem(currentSongIndex);
					dialogLang.dismiss();
					break;
				} catch (Exception ex) {
					Log.i("Exception in durgajiaarti_title_english",">>>>>>>>>>>"+ex);
				}
			case 4:
				try {
					flg_lang=1;
					aartiTitle = getResources()
					.getStringArray(R.array.ramjiaarti_title_english);
					aartiTitleForSong = getResources().getStringArray(R.array.ramjiaarti_title_hindi);
					aartiHeader=aartiTitleForSong[currentSongIndex];
					 aarti_title.setText(aartiTitle[currentSongIndex]);
					aarties = getResources()
							.getStringArray(R.array.ramaarti_array_english);
					mPager.setAdapter(new MyPageAdapter(ctx, aarties));
					mPager.setCurrentItem(currentSongIndex);
					dialogLang.dismiss();
					break;
				} catch (Exception ex) {
					Log.i("Exception in ramjiaarti_title_english",">>>>>>>>>>>"+ex);
				}
			case 5:
				try {
					flg_lang=1;
					aartiTitle = getResources()
					.getStringArray(R.array.krishnaaarti_title_english);
					aartiTitleForSong = getResources().getStringArray(R.array.krishnaaarti_title_hindi);
					aartiHeader=aartiTitleForSong[currentSongIndex];
					 aarti_title.setText(aartiTitle[currentSongIndex]);
					aarties = getResources()
							.getStringArray(R.array.krishnaaarti_array_english);
					mPager.setAdapter(new MyPageAdapter(ctx, aarties));
					mPager.setCurrentItem(currentSongIndex);
					dialogLang.dismiss();
					break;
				} catch (Exception ex) {
					Log.i("Exception in krishnaaarti_array_english",">>>>>>>>>>>"+ex);
				}
			case 6:
				try {
					flg_lang=1;
					aartiTitle = getResources()
					.getStringArray(R.array.shankaraarti_title_english);
					aartiTitleForSong = getResources().getStringArray(R.array.shankaraarti_title_hindi);
					aartiHeader=aartiTitleForSong[currentSongIndex];
					 aarti_title.setText(aartiTitle[currentSongIndex]);
					aarties = getResources()
							.getStringArray(R.array.shankarjiaarti_array_english);
					mPager.setAdapter(new MyPageAdapter(ctx, aarties));
					mPager.setCurrentItem(currentSongIndex);
					dialogLang.dismiss();
					break;
				} catch (Exception ex) {
					Log.i("Exception in shankaraarti_title_english",">>>>>>>>>>>"+ex);
				}
			case 7:
				try {
					flg_lang=1;
					aartiTitle = getResources()
					.getStringArray(R.array.saibabaji_title_english);
					aartiTitleForSong = getResources().getStringArray(R.array.saibabaji_title_hindi);
					aartiHeader=aartiTitleForSong[currentSongIndex];
					 aarti_title.setText(aartiTitle[currentSongIndex]);
					aarties = getResources()
							.getStringArray(R.array.saibabaji_array_english);
					mPager.setAdapter(new MyPageAdapter(ctx, aarties));
					mPager.setCurrentItem(currentSongIndex);
					dialogLang.dismiss();
					break;
				} catch (Exception ex) {
					Log.i("Exception in saibabaji_title_english",">>>>>>>>>>>"+ex);
				}
			case 8:
				try {
					flg_lang=1;
					aartiTitle = getResources()
					.getStringArray(R.array.shanidev_title_english);
					aartiTitleForSong = getResources().getStringArray(R.array.shanidev_title_hindi);
					aartiHeader=aartiTitleForSong[currentSongIndex];
					 aarti_title.setText(aartiTitle[currentSongIndex]);
					aarties = getResources()
							.getStringArray(R.array.shanidev_array_english);
					mPager.setAdapter(new MyPageAdapter(ctx, aarties));
					mPager.setCurrentItem(currentSongIndex);
					dialogLang.dismiss();
					break;
				} catch (Exception ex) {
					Log.i("Exception in saibabaji_title_english",">>>>>>>>>>>"+ex);
				}
			case 9:
				try {
					flg_lang=1;
					aartiTitle = getResources()
					.getStringArray(R.array.saraswati_title_english);
					aartiTitleForSong = getResources().getStringArray(R.array.saraswati_title_hindi);
					aartiHeader=aartiTitleForSong[currentSongIndex];
					 aarti_title.setText(aartiTitle[currentSongIndex]);
					aarties = getResources()
							.getStringArray(R.array.saraswati_array_english);
					mPager.setAdapter(new MyPageAdapter(ctx, aarties));
					mPager.setCurrentItem(currentSongIndex);
					dialogLang.dismiss();
					break;
				} catch (Exception ex) {
					Log.i("Exception in saibabaji_title_english",">>>>>>>>>>>"+ex);
				}
			case 10:
				try {
					flg_lang=1;
					aartiTitle = getResources()
					.getStringArray(R.array.ganeshpanch_title_english);
					aartiTitleForSong = getResources().getStringArray(R.array.ganeshpanch_title_hindi);
					aartiHeader=aartiTitleForSong[currentSongIndex];
					 aarti_title.setText(aartiTitle[currentSongIndex]);
					aarties = getResources()
							.getStringArray(R.array.ganeshpanch_array_english);
					mPager.setAdapter(new MyPageAdapter(ctx, aarties));
					mPager.setCurrentItem(currentSongIndex);
					dialogLang.dismiss();
					break;
				} catch (Exception ex) {
					Log.i("Exception in saibabaji_title_english",">>>>>>>>>>>"+ex);
				}
			}}
		/**
		 * Switches header and pages back to Hindi; here both title arrays are the Hindi ones.
		 */
		public void convertAarti_hindi(int godno) {
			// a case that fails falls through to the next one
			switch (godno) {
			case 0:
				try {
					flg_lang=0;
					aartiTitle = getResources()
							.getStringArray(R.array.ganeshaarti_title_hindi);
					// The pager is rebuilt at the same index, so the reader stays on the same
					// aarti.
					aartiTitleForSong = getResources().getStringArray(R.array.ganeshaarti_title_hindi);
					aartiHeader=aartiTitleForSong[currentSongIndex];
					 aarti_title.setText(aartiTitle[currentSongIndex]);
					aarties = getResources().getStringArray(
							R.array.ganeshaarti_array_hindi);
					mPager.setAdapter(new MyPageAdapter(ctx, aarties));
					mPager.setCurrentItem(currentSongIndex);
					dialogLang.dismiss();
					break;
				} catch (Exception ex) {
					Log.i("Exception in ganeshaarti_array_hindi",">>>>>>>>>>>"+ex);
				}
			case 1:
				try {
					flg_lang=0;
					aartiTitle = getResources()
					.getStringArray(R.array.hanumanjiaarti_title_hindi);
					aartiTitleForSong = getResources().getStringArray(R.array.hanumanjiaarti_title_hindi);
					aartiHeader=aartiTitleForSong[currentSongIndex];
					 aarti_title.setText(aartiTitle[currentSongIndex]);
					aarties = getResources()
							.getStringArray(R.array.hanumanaarti_array_hindi);
					mPager.setAdapter(new MyPageAdapter(ctx, aarties));
					mPager.setCurrentItem(currentSongIndex);
					dialogLang.dismiss();
					break;
				} catch (Exception ex) {
					Log.i("Exception in hanumanjiaarti_title_hindi",">>>>>>>>>>>"+ex);
				}
			case 2:
				try {
					flg_lang=0;
					aartiTitle = getResources()
					.getStringArray(R.array.laxmijiaarti_title_hindi);
					aartiTitleForSong = getResources().getStringArray(R.array.laxmijiaarti_title_hindi);
					aartiHeader=aartiTitleForSong[currentSongIndex];
					 aarti_title.setText(aartiTitle[currentSongIndex]);
					aarties = getResources()
							.getStringArray(R.array.laxmiaarti_array_hindi);
					mPager.setAdapter(new MyPageAdapter(ctx, aarties));
					mPager.setCurrentItem(currentSongIndex);
					dialogLang.dismiss();
					break;
				} catch (Exception ex) {
					Log.i("Exception in laxmijiaarti_title_hindi",">>>>>>>>>>>"+ex);
				}
			case 3:
				try {
					flg_lang=0;
					aartiTitle = getResources()
					.getStringArray(R.array.durgajiaarti_title_hindi);
					aartiTitleForSong = getResources().getStringArray(R.array.durgajiaarti_title_hindi);
					aartiHeader=aartiTitleForSong[currentSongIndex];
					 aarti_title.setText(aartiTitle[currentSongIndex]);
					aarties = getResources()
							.getStringArray(R.array.durgaaarti_array_hindi);
					mPager.setAdapter(new MyPageAdapter(ctx, aarties));
					mPager.setCurrentItem(currentSongIndex);
					dialogLang.dismiss();
					break;
				} catch (Exception ex) {
					Log.i("Exception in durgajiaarti_title_hindi",">>>>>>>>>>>"+ex);
				}
			case 4:
				try {
					flg_lang=0;
					aartiTitle = getResources()
					.getStringArray(R.array.ramjiaarti_title_hindi);
					aartiTitleForSong = getResources().getStringArray(R.array.ramjiaarti_title_hindi);
					aartiHeader=aartiTitleForSong[currentSongIndex];
					 aarti_title.setText(aartiTitle[currentSongIndex]);
					aarties = getResources()
							.getStringArray(R.array.ramaarti_array_hindi);
					mPager.setAdapter(new MyPageAdapter(ctx, aarties));
					mPager.setCurrentItem(currentSongIndex);
					dialogLang.dismiss();
					break;
				} catch (Exception ex) {
					Log.i("Exception in ramjiaarti_title_hindi",">>>>>>>>>>>"+ex);
				}
			case 5:
				try {
					flg_lang=0;
					aartiTitle = getResources()
					.getStringArray(R.array.krishnaaarti_title_hindi);
					aartiTitleForSong = getResources().getStringArray(R.array.krishnaaarti_title_hindi);
					aartiHeader=aartiTitleForSong[currentSongIndex];
					 aarti_title.setText(aartiTitle[currentSongIndex]);
					aarties = getResources()
							.getStringArray(R.array.krishnaaarti_array_hindi);
					mPager.setAdapter(new MyPageAdapter(ctx, aarties));
					mPager.setCurrentItem(currentSongIndex);
					dialogLang.dismiss();
					break;
				} catch (Exception ex) {
					Log.i("Exception in krishnaaarti_array_english",">>>>>>>>>>>"+ex);
				}
			case 6:
				try {
					flg_lang=0;
					aartiTitle = getResources()
					.getStringArray(R.array.shankaraarti_title_hindi);
					aartiTitleForSong = getResources().getStringArray(R.array.shankaraarti_title_hindi);
					aartiHeader=aartiTitleForSong[currentSongIndex];
					 aarti_title.setText(aartiTitle[currentSongIndex]);
					aarties = getResources()
							.getStringArray(R.array.shankarjiaarti_array_hindi);
					mPager.setAdapter(new MyPageAdapter(ctx, aarties));
					mPager.setCurrentItem(currentSongIndex);
					dialogLang.dismiss();
					break;
				} catch (Exception ex) {
					Log.i("Exception in shankaraarti_title_hindi",">>>>>>>>>>>"+ex);
				}
			case 7:
				try {
					flg_lang=0;
					aartiTitle = getResources()
					.getStringArray(R.array.saibabaji_title_hindi);
					aartiTitleForSong = getResources().getStringArray(R.array.saibabaji_title_hindi);
					aartiHeader=aartiTitleForSong[currentSongIndex];
					 aarti_title.setText(aartiTitle[currentSongIndex]);
					aarties = getResources()
							.getStringArray(R.array.saibabaji_array_hindi);
					mPager.setAdapter(new MyPageAdapter(ctx, aarties));
					mPager.setCurrentItem(currentSongIndex);
					dialogLang.dismiss();
					break;
				} catch (Exception ex) {
					Log.i("Exception in saibabaji_title_hindi",">>>>>>>>>>>"+ex);
				}
			case 8:
				try {
					flg_lang=0;
					aartiTitle = getResources()
					.getStringArray(R.array.shanidev_title_hindi);
					aartiTitleForSong = getResources().getStringArray(R.array.shanidev_title_hindi);
					aartiHeader=aartiTitleForSong[currentSongIndex];
					 aarti_title.setText(aartiTitle[currentSongIndex]);
					aarties = getResources()
							.getStringArray(R.array.shanidev_array_hindi);
					mPager.setAdapter(new MyPageAdapter(ctx, aarties));
					mPager.setCurrentItem(currentSongIndex);
					dialogLang.dismiss();
					break;
				} catch (Exception ex) {
					Log.i("Exception in saibabaji_title_hindi",">>>>>>>>>>>"+ex);
				}
			case 9:
				try {
					flg_lang=1;
					aartiTitle = getResources()
					.getStringArray(R.array.saraswati_title_hindi);
					aartiTitleForSong = getResources().getStringArray(R.array.saraswati_title_hindi);
					aartiHeader=aartiTitleForSong[currentSongIndex];
					 aarti_title.setText(aartiTitle[currentSongIndex]);
					aarties = getResources()
							.getStringArray(R.array.saraswati_array_hindi);
					mPager.setAdapter(new MyPageAdapter(ctx, aarties));
					mPager.setCurrentItem(currentSongIndex);
					dialogLang.dismiss();
					break;
				} catch (Exception ex) {
					Log.i("Exception in saibabaji_title_english",">>>>>>>>>>>"+ex);
				}
			case 10:
				try {
					flg_lang=1;
					aartiTitle = getResources()
					.getStringArray(R.array.ganeshpanch_title_hindi);
					aartiTitleForSong = getResources().getStringArray(R.array.ganeshpanch_title_hindi);
					aartiHeader=aartiTitleForSong[currentSongIndex];
					 aarti_title.setText(aartiTitle[currentSongIndex]);
					aarties = getResources()
							.getStringArray(R.array.ganeshpanch_array_hindi);
					mPager.setAdapter(new MyPageAdapter(ctx, aarties));
					mPager.setCurrentItem(currentSongIndex);
					dialogLang.dismiss();
					break;
				} catch (Exception ex) {
					Log.i("Exception in saibabaji_title_english",">>>>>>>>>>>"+ex);
				}
			}
		}
		@Override
		public void onResume() {
			super.onResume();
			if(SampleActivity.chkPanch==1)
				AartiSangrahActivity.aartiNo=10;
			else if(SampleActivity.chkPanch==2)
				AartiSangrahActivity.aartiNo=0;
			if(isRatingDialog)
			{
				ratingDialog();
				isRatingDialog=true;
			}
			// Posted on every resume, so the recording banner fades one second after each return
			// to this screen.
			handler.postDelayed(recordingTimeTask, 1000);
		}
		/**
		 * Lets another screen close this one by broadcast.
		 */
		private BroadcastReceiver queryReciver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				// Finishes only when the "FINISH" extra equals "ACTION.FINISH", ignoring case; the
				// receiver then unregisters itself.
				if(intent.getStringExtra("FINISH").equalsIgnoreCase("ACTION.FINISH"))
				{
					finish();
					unregisterReceiver(queryReciver);
				}
			}
		};
		private boolean isRatingDialog=false;
		/**
		 * Shows the rating prompt only while rating_status is false.
		 */
		public void ratingDialog() {
			try{
				if(!rating_status)
					rating();
			}catch(Exception e){
				e.printStackTrace();
				Log.i("Exception in ratingDialog function on ArtiDesc class", ">>>>>>>>>>>"+e);
			}
		}
		/**
		 * Fades the recording banner out over one second, starting one second after the run, then
		 * hides it.
		 */
		private Runnable recordingTimeTask=new Runnable() {

			@Override
			public void run() {
				RelativeLayout recordingrl=(RelativeLayout) findViewById (R.id.recordingrl);
				AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
				fadeOut.setDuration(1000);
				fadeOut.setStartOffset(1000);
				recordingrl.startAnimation(fadeOut);
				recordingrl.setVisibility(View.GONE);
			}
		};
		public void rateit() {
		}
		/**
		 * Reuses the dialogSetting field for the rating prompt, so it replaces any settings dialog
		 * reference. Rate opens the store listing, and each button sets rating_status.
		 */
		public void rating()
		{
			dialogSetting = new CustomizeDialog(ctx);
			dialogSetting.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogSetting.setContentView(R.layout.rating_dialog);
			btn_rating=(Button) dialogSetting.findViewById(R.id.btn_rating);
			btn_riminderLater=(Button) dialogSetting.findViewById(R.id.btn_remindLater);
			btn_noThanks=(Button) dialogSetting.findViewById(R.id.btn_noThanks);
			dialogSetting.show();
			btn_rating.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah&feature=search_result#?t=W251bGwsMSwyLDEsImNvbS52aXQuQWFydGlTYW5ncmFoIl0."
							+ "com.gallavo.AartiSangrah")));
					dialogSetting.dismiss();
					rating_status=true;
				}
			});
			btn_riminderLater.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialogSetting.dismiss();
					rating_status=false;
				}
			});
			btn_noThanks.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialogSetting.dismiss();
					rating_status=true;
				}
			});
		}
		@Override
		public void onDestroy() {
			Log.e("onDestroy", "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
			releaseMediaResources();
			super.onDestroy();
		}
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			return false;
		}
		public void releaseMediaResources()
		{
			try {
				mp.release();
				mRecorder.release();
			} catch (Exception e) {
			}
		
		}
		 /**
		  * Registers the file at path as a media entry marked as ringtone, notification and alarm,
		  * then makes it the default ringtone. Throwable is caught, so any failure only logs.
		  */
		 public void setRingTone(String path)
		  {
		  	try
		  	{
				ContentValues values = new ContentValues();
				values.put (MediaStore.MediaColumns.DATA, path);
				values.put (MediaStore.MediaColumns.TITLE, ""+aartiTitleForSong[currentSongIndex]);
				values.put (MediaStore.MediaColumns.MIME_TYPE, "audio/*");
				values.put (MediaStore.MediaColumns.SIZE, 2030);
				values.put (MediaStore.Audio.Media.ARTIST, "VincentIT");
				values.put (MediaStore.Audio.Media.IS_RINGTONE, true);
				values.put (MediaStore.Audio.Media.IS_NOTIFICATION, true);
				values.put (MediaStore.Audio.Media.IS_ALARM, true);
				values.put (MediaStore.Audio.Media.IS_MUSIC, false);
				// The content URI is chosen by the path's storage volume.
				Uri uri = MediaStore.Audio.Media.getContentUriForPath(path);
				// Any earlier row for the same file path is deleted first, so repeated calls do
				// not leave duplicate entries.
				getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] { path });
				Uri chimesUri = getContentResolver().insert(uri, values);
				// The ringtone points to the row just inserted; if insert returns null, nothing
				// valid is set.
				RingtoneManager.setActualDefaultRingtoneUri (this, RingtoneManager.TYPE_RINGTONE, chimesUri);
		  	} catch (Throwable e) {
				Log.d("Exception", "catch exception");
			}
		  }
		 /**
		  * On a worker thread it raises currentProgress by 17 six times with a 1700 ms sleep after
		  * each step, 102 in all over about 10.2 seconds.
		  */
		 private void showDonationDialog()
		    { 
		    	new Thread(new Runnable() {
					public void run() {
					try {
						currentProgress=currentProgress+17;
				        waitTime();
				        currentProgress=currentProgress+17;
				        waitTime();
				        currentProgress=currentProgress+17;
				        waitTime();
				        currentProgress=currentProgress+17;
				        waitTime();
				        currentProgress=currentProgress+17;
				        waitTime();
				        currentProgress=currentProgress+17;
				        waitTime();
					} catch (Exception e) {
						try {
							e.printStackTrace();
						} catch (Exception je) {
							je.printStackTrace();
							Log.e("IN FRONT PAGE ACTIVITY", "EXCEPTION IN PARSING THE DATA");
						}
					}
					}
				}).start();
			}
	    	
	    	/**
	    	 * Sleeps the calling thread for 1700 ms; an interrupt is printed and ends the wait
	    	 * early.
	    	 */
	    	public void waitTime(){
				try {
					Thread.sleep(1700);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
	    	
		 /**
		  * Both buttons store today's date, so getdonation will not run the donation step again
		  * that day. The first also opens the store listing.
		  */
		 public void createDonationDialog()
		    {   try {
		    	dialogDonation=new CustomizeDialog(ctx);
				dialogDonation.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogDonation.setContentView(R.layout.donation_dialog); 
				btn_rating=(Button) dialogDonation.findViewById(R.id.btn_rating);
				btn_riminderLater=(Button) dialogDonation.findViewById(R.id.btn_remindLater);
				dialogDonation.show();
				btn_rating.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v) {
						ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah&feature=search_result#?t=W251bGwsMSwyLDEsImNvbS52aXQuQWFydGlTYW5ncmFoIl0."
								+ "com.gallavo.AartiSangrah")));
						setDateInSharedPreffrance(currentDate);
						dialogDonation.dismiss();
					}});
				btn_riminderLater.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v) {
						setDateInSharedPreffrance(currentDate);
						dialogDonation.dismiss();
					}});
			} catch (Exception e) {
				Log.e("Exception in createDonationDialog() of ArtiDesc.java ",">>>>"+e);
			}
		    }
		 /**
		  * Runs the donation step when no date is stored or the stored one is from another day.
		  */
		 public void getdonation() {
				try {
					currentDate=getCurrentDate();
					priviousDate=getDateFromSharedPreffrance();
					
					// A null stored date is checked first, so equalsIgnoreCase is never handed
					// null.
					if(priviousDate==null||!currentDate.equalsIgnoreCase(priviousDate)){
					showDonationDialog();
					}
					
				} catch (Exception e) {
					Log.e("Exception in getdonation() of ArtiDesc.java ",">>>>"+e);
				}
			}
		 /**
		  * Formats today as dd-MMM-yyyy in the default locale; an error returns an empty string,
		  * which differs from any stored date.
		  */
		 private String getCurrentDate(){
				String formattedDate="";
				try {
					Calendar c = Calendar.getInstance();
					SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
					 formattedDate = df.format(c.getTime());
				} catch (Exception e) {
					Log.e("Exception in getCurrentDate() of ArtiDesc.java ",">>>>"+e);
				}
				return formattedDate;
			}
		 /**
		  * Returns null when nothing is stored, which getdonation treats as a first visit.
		  */
		 private String getDateFromSharedPreffrance(){
		    	String sharePrefDate="";
		    	try {
		    		sharePrefDate=preferences.getString("currentDate", null);
				} catch (Exception e) {
					Log.e("Exception in getCurrentDate() of ArtiDesc.java ",">>>>"+e);
				}
				return sharePrefDate;
			}
		    /**
		     * commit writes synchronously, so the date is stored before the dialog closes.
		     */
		    private void setDateInSharedPreffrance(String currentDate){
		    	try {
		    		 SharedPreferences.Editor editor = preferences.edit();
		    		 editor.putString("currentDate",currentDate);
		    		 editor.commit();
				} catch (Exception e) {
					Log.e("Exception in getCurrentDate() of ArtiDesc.java ",">>>>"+e);
				}
		    }
		 /**
		  * Handles page changes from swipes and from setCurrentItem; only page selection does any
		  * work.
		  */
		 public class PageChangeListener implements ViewPager.OnPageChangeListener {
			@Override
			public void onPageScrollStateChanged(int state) {
			}
			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
			}
			@Override
			public void onPageSelected(int position) {
				// A new page resets playback state: playable back to true, no paused track, both labels
				// to 00:00, the update loop removed and the player stopped before the next track
				// loads.
				playable=true;
				isPaused=false;
				mSeekBar.setEnabled(true);
				songTotalDurationLabel.setText("00:00");
				songCurrentDurationLabel.setText("00:00");
				mSeekBar.setProgress(0);
				 // The new position becomes the shared index before any title or path is read.
				 currentSongIndex=position;
				 aartiHeader=aartiTitleForSong[currentSongIndex];
					aarti_title.setText(aartiTitle[currentSongIndex]);
				mHandler.removeCallbacks(mUpdateTimeTask);
				mp.seekTo(0);
				mp.stop();
				
				btnPlay.setBackgroundResource(R.drawable.btn_play);
				Log.v("songList Size is", "length is "+songsList.size());
				// Load order is asset track by index first, then the downloaded .mp3, then the
				// .3gp recording. For example, with 3 asset tracks and position 4, a missing .mp3
				// but an existing .3gp loads the recording.
				String[] arr=getAllFilesInAssetByExtension(getApplicationContext(),CurrentGodName,".mp3");
				if(currentSongIndex<arr.length)
				{
					loadSong(arr[currentSongIndex]);
				}else
				{
					try {
						recorded_file_pth=Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName+"/"+aartiTitleForSong[currentSongIndex]+".3gp";
						file_path=Environment.getExternalStorageDirectory()+"/VincentAarti/"+CurrentGodName+"/"+aartiTitleForSong[currentSongIndex]+".mp3";
						if(checkRecordedFile(file_path)){
							loadSongFile(file_path);
						}else if(checkRecordedFile(recorded_file_pth))
						{
							loadSongFile(recorded_file_pth);
						}else{
							// With neither file, Play opens the download prompt for this page.
							playable=false;
							mSeekBar.setEnabled(false);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					
				}
			 
			}
			
		}
}
