/*
 * Shows one chalisa, chosen by the static AartiSangrahActivity.aartiNo, as swipeable pages, and
 * plays, records, downloads and shares its audio. onCreate fills the four verse arrays and the god
 * folder name from that number, builds the file paths from the folder name, and gives the Hindi or
 * English pair to a ChalishaAdapter in a ViewPager according to Common.textLanguage. A single
 * MediaPlayer plays either the downloaded .mp3 or the recorded .3gp from the same folder, while a
 * Runnable on mHandler refreshes the labels and seek bar every 100 ms until its callbacks are
 * removed. Settings, language, font, size, ringtone and save prompts are dialogs whose buttons are
 * kept in fields and mostly sent back to the activity's onClick, which tells them apart by
 * identity. Text size, typeface and language live in static Common fields, and a change takes
 * effect by setting the adapter on the pager again at currentArrayIndex.
 */
package com.gallavo.navratri;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.tokaracamara.android.verticalslidevar.VerticalSeekBar;
import com.gallavo.AartiSangrah.AartiSangrahActivity;
import com.gallavo.AartiSangrah.ArtiDesc;
import com.gallavo.AartiSangrah.GodCheckActivity;
import com.gallavo.AartiSangrah.MainActivity;
import com.gallavo.AartiSangrah.R;
import com.gallavo.AartiSangrah.SampleActivity;
import com.gallavo.adapter.ChalishaAdapter;
import com.gallavo.common.Common;
import com.gallavo.common.CustomizeDialog;
import com.gallavo.common.DownloadFile;
import com.gallavo.common.NetworkCheck;
import com.gallavo.common.Services;
import com.gallavo.common.Utilities;
import com.gallavo.parser.GodDetailsParser;

import talvenia.FRProgressDialog;

import java.io.File;

import recording.AudioRecorder;

/**
 * The activity is itself the click, completion and seek bar listener for its own views, so
 * onClick, onCompletion and onStopTrackingTouch receive events from many sources and branch on
 * which view or player sent them.
 */
public class Chalisha extends Activity implements OnClickListener, OnCompletionListener, OnSeekBarChangeListener

{
	/**
	 * Values for current_mode: loadSong sets MODE_PLAYER and startRecording sets MODE_RECORDING.
	 * onCompletion offers to keep or discard the recording only while the mode is MODE_RECORDING.
	 */
	final int MODE_PLAYER = 1;
	final int MODE_RECORDING = 3;
	private ImageButton close;
	/**
	 * Runs mUpdateTimeTask on the thread that created the activity. Apart from an exception inside
	 * the task, removeCallbacks on this handler is the only thing that stops the progress loop.
	 */
	private Handler mHandler = new Handler();
	private Services hostService;
	private FRProgressDialog fr_pro;
	private ImageButton btnPlay, btnRec, playervisibility, btnNext, btnPrevious, btnSpeaker;
	Button closesizebtn, btn_hindi, btn_eng, btncloselang, btnsetting,btnhome,btnfacebook, btnDailogSizeSmall, btnDailogSizeLarge,img_btn_swipeRight_puja, img_btn_swipeLeft_puja, img_btn_swipeLeft, img_btn_swipeRight;
	
	private TextView songTotalDurationLabel, songCurrentDurationLabel;
	TextView tv_aarti_lv,tv_dhohaCount;
	private SeekBar songProgressBar;
	private AudioManager audioManager;
	private Utilities utils;
	/**
	 * True while the volume panel soundrl is shown. btnSpeaker toggles it, and hiding the player
	 * resets it to false.
	 */
	private boolean speakerflag = false;
	Dialog dialogLang,dialogFont,dialogFontSize;
	
	/**
	 * Filled by fillArrays from string resources. The First and Second arrays of one language are
	 * always passed together to ChalishaAdapter. For an aartiNo outside 0 to 9 all four stay null.
	 */
	private String[] chalishaArrayHindiFirst;
	private String[] chalishaArrayEnglishFirst;
	private String[] chalishaArrayHindiSecond;
	private String[] chalishaArrayEnglishSecond;
	
	/**
	 * Shared page position. PageChangeListener writes the zero-based page, countClickListner keeps
	 * it between 1 and arrayLength, and every adapter rebuild returns the pager to it.
	 */
	private int currentArrayIndex = 0;
	/**
	 * Length of the Hindi first array, set in setDynamicData; it is the upper bound for the right
	 * count button.
	 */
	private int arrayLength = 0;

	RelativeLayout rel_chalishaHindi, rel_chalishaEnglish;
	CustomizeDialog dialogSetting;
	/**
	 * Last window brightness from the settings slider, as a fraction of full brightness; it starts
	 * at half.
	 */
	private float BackLightValue = .5f;
	/**
	 * True while the player footer is shown; the playervisibility button flips it.
	 */
	boolean playervisivility = true;
	private AudioRecorder mRecorder;
	private File file;
	private String CurrentGodName = "";
	Activity act;
	String alarm_path;
	/**
	 * Created on the UI thread in onCreate. The download thread posts its result handling through
	 * it, so views, dialogs and toasts are touched only on that thread.
	 */
	private Handler handler;
	/**
	 * URL of the file to fetch. The download thread writes it and the runnable it posts reads it;
	 * an empty value means there is nothing to download.
	 */
	private String UrlTemp;
	private LinearLayout footerll;
	private RelativeLayout playervisibilityrl, rel_parent;
	private Animation anim_left_right;
	private Animation anim_left_right1;

	/**
	 * True between startRecording and stopRecording. The back and home paths read it to stop a
	 * recorder that is still running.
	 */
	private boolean isRecording = false;
	private File SDCardRoot;
	private String recorded_file_name = "";
	private String recorded_file_pth = "";
	/**
	 * Absolute path of the downloaded .mp3. Whether a file exists there gates play, alarm,
	 * ringtone and the song seek bar.
	 */
	private String path;
	private String title = "";
	private MediaPlayer mp;
	private CustomizeDialog dialog;
	Context ctx;
	/**
	 * Starts at 0, which matches neither mode, until a song is loaded or a recording starts.
	 */
	int current_mode;

	ViewPager myPager;
	ChalishaAdapter chalisha_adapter;
	
	private RelativeLayout setting_font, setting_download, setting_language;
	private RelativeLayout rel_alarm, rel_rington, soundrl;
	
	private ImageView setting_big_a, setting_small_a;

	ImageView deviImageView;
	private ImageView chalish_devi_image;

	/**
	 * Order matters here. Views are looked up before fillArrays and getFolderName write to them,
	 * and the arrays exist before setDynamicData reads their length. getFolderName sets
	 * CurrentGodName before title and both file paths are built from it. Everything runs in one
	 * try whose catch does nothing, so an exception stops the remaining steps without a message.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.durga_chalisha);

			ctx = this;
			act = this;

			onMappingID();
			fillArrays();
			setTypeFace(Common.textTypeFace);
			setTextSize(Common.textSize);
			setDynamicData(NavratriList.currentNavRatriDay);
			onRegisterListner();
			
			// One player serves both the downloaded and the recorded file for the life of the
			// screen. loadSong and playRecordedAudio reset it before each new source.
			mp = new MediaPlayer();
			fr_pro = new FRProgressDialog(ctx);
			hostService = new Services();
			handler = new Handler();
			getFolderName();
			// Base file name shared by the download, the recording and the ringtone title; for
			// example, aartiNo 1 gives hanuman_chalisa.
			title = CurrentGodName.toLowerCase() + "_chalisa";
			utils = new Utilities();

			anim_left_right = AnimationUtils.loadAnimation(this,
					R.anim.anim_left_to_right);
			anim_left_right1 = AnimationUtils.loadAnimation(this,
					R.anim.anim_left_to_right1);
			try {	
				// Both files share one folder and one base name. For aartiNo 3 that gives
				// ".../Durga/durga_chalisa.mp3" for the download and ".../Durga/durga_chalisa.3gp"
				// for the recording. With an unknown aartiNo the name is empty and the file
				// becomes "_chalisa".
				path = Environment.getExternalStorageDirectory()+ "/VincentAarti/" + CurrentGodName + "/" + title + ".mp3";
				recorded_file_pth = Environment.getExternalStorageDirectory()
						+ "/VincentAarti/" + CurrentGodName + "/" + title
						+ ".3gp";
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// The vertical bar runs from 0 to the music stream's maximum, so each step of the bar
			// is one system volume step.
			this.audioManager = ((AudioManager)this.getSystemService(AUDIO_SERVICE));
			final int maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		    final VerticalSeekBar vSeekBar = (VerticalSeekBar)findViewById(R.id.SeekBar01);
			vSeekBar.setMax(maxVolume);
			// The listener is attached after this call, so the starting value of 10 does not
			// change the system volume on its own.
			vSeekBar.setProgress(10); 

		    vSeekBar.setOnSeekBarChangeListener(new VerticalSeekBar.OnSeekBarChangeListener()
		    {                                         
		        @Override
		        public void onStopTrackingTouch(VerticalSeekBar seekBar)
		        {
		        }
		        
		        @Override
		        public void onStartTrackingTouch(VerticalSeekBar seekBar)
		        {
		        }
		           
		        @Override
		        public void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser)
		        {
		            Log.v( "D", String.valueOf( progress ) );
		        	// FLAG_SHOW_UI makes the system show its volume panel on each change.
		        	audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_SHOW_UI);
		        }
		    });
			
			// The seek bar stays off until something plays; playOrPauseSong and the choose-file
			// dialog turn it on.
			songProgressBar.setEnabled(false);
			// Common.textLanguage 0 selects the Hindi pair and any other value selects the English
			// pair.
			if (Common.textLanguage == 0) {
				chalisha_adapter = new ChalishaAdapter(ctx, act,
						chalishaArrayHindiFirst, chalishaArrayHindiSecond);
			} else {
				chalisha_adapter = new ChalishaAdapter(ctx, act,
						chalishaArrayEnglishFirst, chalishaArrayEnglishSecond);
			}

			// The pager is looked up here rather than in onMappingID, and onClick looks it up
			// again before each language rebuild.
			myPager = (ViewPager) findViewById(R.id.chalishapager);
			myPager.setAdapter(chalisha_adapter);
			myPager.setCurrentItem(0);
			// A page change only records the position; the verse counter label is not updated from
			// here.
			myPager.setOnPageChangeListener(new PageChangeListener());

		} catch (Exception e) {
			
		}
	}

	/**
	 * The player is released and its progress callbacks removed whether it plays, is paused or
	 * idle, and a recording in progress is stopped.
	 */
	public void onBackPressed() {
		try {
			if (mp.isPlaying()) {
				mp.stop();
			}
			// release runs even when stop did not, because a paused or prepared player also holds
			// resources. After release the player cannot be used, which is why the update task is
			// removed right after.
			mp.release();
			mHandler.removeCallbacks(mUpdateTimeTask);
			if (isRecording) {
				stopRecording();
			}
			// super.onBackPressed runs only after playback and recording are shut down. An
			// exception earlier skips it, so the screen stays open.
			super.onBackPressed();
		} catch (Exception e) {
			
		}
	}

	/**
	 * Looks up the views the rest of the activity uses, except the pager and the volume bar, which
	 * onCreate finds itself. It must run before any method that writes to these fields.
	 */
	private void onMappingID() {
		try {
			tv_dhohaCount = (TextView) findViewById(R.id.tv_dhohaCount);
			tv_aarti_lv = (TextView) findViewById(R.id.tv_aarti_lv);

			btnhome = (Button) findViewById(R.id.btnhome_navratri);
			btnsetting = (Button) findViewById(R.id.btnsetting);
			btnfacebook = (Button) findViewById(R.id.btnshare);

			btnPlay = (ImageButton) findViewById(R.id.btnPlay);
			btnRec = (ImageButton) findViewById(R.id.btnRec);
			playervisibility = (ImageButton) findViewById(R.id.playervisivility);
			btnNext = (ImageButton) findViewById(R.id.btnNext);
			btnPrevious = (ImageButton) findViewById(R.id.btnPrevious);
			btnSpeaker = (ImageButton) findViewById(R.id.btnspeaker);

			songProgressBar = (SeekBar) findViewById(R.id.seekBar);
			soundrl = (RelativeLayout) findViewById(R.id.sound);

			songCurrentDurationLabel = (TextView) findViewById(R.id.songCurrentDurationLabel);
			songTotalDurationLabel = (TextView) findViewById(R.id.songTotalDurationLabel);

			footerll = (LinearLayout) findViewById(R.id.player_footer_bg);
			playervisibilityrl = (RelativeLayout) findViewById(R.id.playervisibilityrl);
			rel_parent = (RelativeLayout) findViewById(R.id.rel_parent);
			chalish_devi_image = (ImageView) findViewById(R.id.chalish_devi_image);
		} catch (Exception e) {
			Log.i("Exception in onCreate() of onMappingID", ">>>>>>>" + e);
		}
	}

	/**
	 * Checks existence only, not size or content, so a zero-length file returns true. If File
	 * throws, the result is false.
	 */
	private boolean checkChalisaDownload(String file_path) {
		boolean res = false;
		try {
			File file = new File(file_path);
			if (file.exists()) {
				res = true;
			} else {
				res = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return res;
	}

	/**
	 * Shares the text for the chalisa chosen on the previous screen, using the same aartiNo that
	 * fillArrays and getFolderName read.
	 */
	public OnClickListener facebookBtnListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			shareIt(AartiSangrahActivity.aartiNo);

		}
	};

	/**
	 * Home, settings and share use their own listener fields. The player buttons and the song seek
	 * bar go to this activity's onClick and seek bar callbacks.
	 */
	private void onRegisterListner() {
		try {
			btnfacebook.setOnClickListener(facebookBtnListener);
			btnhome.setOnClickListener(homeBtnListener);
			btnsetting.setOnClickListener(settingBtnListener);

			songProgressBar.setOnSeekBarChangeListener(this);
			btnPlay.setOnClickListener(this);
			btnRec.setOnClickListener(this);
			playervisibility.setOnClickListener(this);
			btnNext.setOnClickListener(this);
			btnPrevious.setOnClickListener(this);
			btnSpeaker.setOnClickListener(this);

		} catch (Exception e) {
			Log.i("Exception in onRegisterListner() ofChalisha.java",
					">>>>>>>>>" + e);
		}
	}

	/**
	 * Each case from 0 to 9 sends a plain-text ACTION_SEND with the same subject and a
	 * case-specific Hindi line followed by an app link. Any other number shares nothing.
	 */
	private void shareIt(int share) {
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);

		switch (share) {
		case 0:
			if (chalishaArrayHindiFirst == getResources().getStringArray(
					R.array.ganesh_chalish_hindi_first)
					&& chalishaArrayHindiSecond == getResources()
							.getStringArray(R.array.ganesh_chalish_hindi_second)) {
			}

			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					"Aarti Sangrah ");
			sharingIntent
					.putExtra(
							android.content.Intent.EXTRA_TEXT,
							"जय गणपति सदगुण सदन , कविवर बदन कृपाल"
									+ "https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah  ");
			// createChooser asks the user to pick a target app each time instead of using a
			// remembered default.
			startActivity(Intent.createChooser(sharingIntent, "Share via"));
			break;

		case 1:
			if (chalishaArrayHindiFirst == getResources().getStringArray(
					R.array.hanuman_chalish_hindi_first)
					&& chalishaArrayHindiSecond == getResources()
							.getStringArray(R.array.hanuman_chalish_hindi_second)) {
			}

			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					"Aarti Sangrah ");
			sharingIntent
					.putExtra(
							android.content.Intent.EXTRA_TEXT,
							"श्रीगुरु चरन सरोज रज,निज मनु मुकुरु सुधारि |"
									+ "https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah  ");
			startActivity(Intent.createChooser(sharingIntent, "Share via"));
			break;
		case 2:
			if (chalishaArrayHindiFirst == getResources().getStringArray(
					R.array.laxmi_chalish_hindi_first)
					&& chalishaArrayHindiSecond == getResources()
							.getStringArray(
									R.array.laxmi_chalish_hindi_second)) {
			}

			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					"Aarti Sangrah ");
			sharingIntent
					.putExtra(
							android.content.Intent.EXTRA_TEXT,
							"मातु लक्ष्मी करि कृपा, करो हृदय में वास मनोकामना सिद्घ करि, परुवहु मेरी आस॥ "
									+ "https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah  ");
			startActivity(Intent.createChooser(sharingIntent, "Share via"));
			break;
		case 3:
			if (chalishaArrayHindiFirst == getResources().getStringArray(
					R.array.durga_chalish_hindi_first)
					&& chalishaArrayHindiSecond == getResources()
							.getStringArray(R.array.durga_chalish_hindi_second)) {
			}

			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					"Aarti Sangrah ");
			sharingIntent
					.putExtra(
							android.content.Intent.EXTRA_TEXT,
							" नमो नमो दुर्गे सुख करनी नमो नमो अम्बे दुःख हरनी ॥ "
									+ " https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah  ");
			startActivity(Intent.createChooser(sharingIntent, "Share via"));
			break;

		case 4:
			if (chalishaArrayHindiFirst == getResources().getStringArray(
					R.array.ram_chalisha_hindi_first)
					&& chalishaArrayHindiSecond == getResources()
							.getStringArray(R.array.ram_chalisha_hindi_second)) {
			}

			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					"Aarti Sangrah ");
			sharingIntent
					.putExtra(
							android.content.Intent.EXTRA_TEXT,
							" श्री रघुवीर भक्त हितकारी सुन लीजै प्रभु अरज हमारी ॥  "
									+ "|https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah  ");
			startActivity(Intent.createChooser(sharingIntent, "Share via"));
			break;

		case 5:
			if (chalishaArrayHindiFirst == getResources().getStringArray(
					R.array.krishna_chalisha_hindi_first)
					&& chalishaArrayHindiSecond == getResources()
							.getStringArray(
									R.array.krishna_chalisha_hindi_second)) {
			}

			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					"Aarti Sangrah ");
			sharingIntent
					.putExtra(
							android.content.Intent.EXTRA_TEXT,
							"बंशी शोभित कर मधुर, नील जलद तन श्याम।"
									+ "https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah  ");
			startActivity(Intent.createChooser(sharingIntent, "Share via"));
			break;

		case 6:
			if (chalishaArrayHindiFirst == getResources().getStringArray(
					R.array.shiv_chalisha_hindi_first)
					&& chalishaArrayHindiSecond == getResources()
							.getStringArray(R.array.shiv_chalisha_hindi_second)) {
			}

			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					"Aarti Sangrah ");
			sharingIntent
					.putExtra(
							android.content.Intent.EXTRA_TEXT,
							"जय गणेश गिरिजासुवन,मंगल मूल सुजान "
									+ "https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah  ");
			startActivity(Intent.createChooser(sharingIntent, "Share via"));
			break;

		case 7:
			if (chalishaArrayHindiFirst == getResources().getStringArray(
					R.array.sai_chalisha_hindi_first)
					&& chalishaArrayHindiSecond == getResources()
							.getStringArray(R.array.sai_chalisha_hindi_second)) {
			}

			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					"Aarti Sangrah ");
			sharingIntent
					.putExtra(
							android.content.Intent.EXTRA_TEXT,
							"पहले साई के चरणों में,अपना शीश नमाऊं मैं"
									+ " https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah  ");
			startActivity(Intent.createChooser(sharingIntent, "Share via"));
			break;

		case 8:
			if (chalishaArrayHindiFirst == getResources().getStringArray(
					R.array.shani_chalisha_hindi_first)
					&& chalishaArrayHindiSecond == getResources()
							.getStringArray(
									R.array.shani_chalisha_hindi_second)) {
			}

			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					"Aarti Sangrah ");
			sharingIntent
					.putExtra(
							android.content.Intent.EXTRA_TEXT,
							"जय गणेश गिरिजा सुवन, मंगल करण कृपाल ।।"
									+ "https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah  ");
			startActivity(Intent.createChooser(sharingIntent, "Share via"));
			break;

		case 9:
			if (chalishaArrayHindiFirst == getResources().getStringArray(
					R.array.saraswati_chalisha_hindi_first)
					&& chalishaArrayHindiSecond == getResources()
							.getStringArray(
									R.array.saraswati_chalisha_hindi_second)) {
			}

			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					"Aarti Sangrah ");
			sharingIntent
					.putExtra(
							android.content.Intent.EXTRA_TEXT,
							" जनक जननि पद कमल रज,निज मस्तक पर धारि । "
									+ "\n https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah  ");
			startActivity(Intent.createChooser(sharingIntent, "Share via"));
			break;
		default:
			break;
		}

	}

	/**
	 * Shows the counter for currentArrayIndex, which is 0 at start, and caches the Hindi first
	 * array's length as the count limit. If fillArrays left the arrays null, the length read
	 * throws and is only logged.
	 */
	private void setDynamicData(int currentPossition) {
		try {
			tv_dhohaCount.setText("Dhoha " + currentArrayIndex);
			arrayLength = chalishaArrayHindiFirst.length;

		} catch (Exception ex) {
			Log.i("Exception in setDynamicData() ofChalisha.java", ">>>>>>>>>"
					+ ex);
		}
	}

	/**
	 * Sets the title and loads the English and Hindi first and second arrays for aartiNo 0 to 9.
	 * Each case must keep the four arrays of one chalisa together so the adapter pairs the right
	 * lines. Any other number only shows a toast and leaves the arrays null.
	 */
	private void fillArrays() {
		try {
			switch (AartiSangrahActivity.aartiNo) {
			case 0:
				tv_aarti_lv.setText("Shri Ganesh Chalisha");
				chalishaArrayEnglishFirst = getResources().getStringArray(
						R.array.ganesh_chalisha_english_first);
				chalishaArrayHindiFirst = getResources().getStringArray(
						R.array.ganesh_chalish_hindi_first);
				chalishaArrayEnglishSecond = getResources().getStringArray(
						R.array.ganesh_chalisha_english_second);
				chalishaArrayHindiSecond = getResources().getStringArray(
						R.array.ganesh_chalish_hindi_second);

				break;

			case 1:
				tv_aarti_lv.setText("Shri Hanuman Chalisha");

				chalishaArrayEnglishFirst = getResources().getStringArray(
						R.array.hanuman_chalisha_english_first);
				chalishaArrayHindiFirst = getResources().getStringArray(
						R.array.hanuman_chalish_hindi_first);
				chalishaArrayEnglishSecond = getResources().getStringArray(
						R.array.hanuman_chalisha_english_second);
				chalishaArrayHindiSecond = getResources().getStringArray(
						R.array.hanuman_chalish_hindi_second);
				break;
			case 2:
				tv_aarti_lv.setText("Shri Laxmi Chalisha");

				chalishaArrayEnglishFirst = getResources().getStringArray(
						R.array.laxmi_chalisha_english_first);
				chalishaArrayHindiFirst = getResources().getStringArray(
						R.array.laxmi_chalish_hindi_first);
				chalishaArrayEnglishSecond = getResources().getStringArray(
						R.array.laxmi_chalisha_english_second);
				chalishaArrayHindiSecond = getResources().getStringArray(
						R.array.laxmi_chalish_hindi_second);
				break;
			case 3:
				tv_aarti_lv.setText("Shri Durga Chalisha");

				chalishaArrayEnglishFirst = getResources().getStringArray(
						R.array.durga_chalisha_english_first);
				chalishaArrayHindiFirst = getResources().getStringArray(
						R.array.durga_chalish_hindi_first);
				chalishaArrayEnglishSecond = getResources().getStringArray(
						R.array.durga_chalisha_english_second);
				chalishaArrayHindiSecond = getResources().getStringArray(
						R.array.durga_chalish_hindi_second);

				break;
			case 4:
				tv_aarti_lv.setText("Shri Ram Chalisha");

				chalishaArrayEnglishFirst = getResources().getStringArray(
						R.array.ram_chalisha_english_first);
				chalishaArrayHindiFirst = getResources().getStringArray(
						R.array.ram_chalisha_hindi_first);
				chalishaArrayEnglishSecond = getResources().getStringArray(
						R.array.ram_chalisha_english_second);
				chalishaArrayHindiSecond = getResources().getStringArray(
						R.array.ram_chalisha_hindi_second);
				break;
			case 5:
				tv_aarti_lv.setText("Shri Krishna Chalisha");

				chalishaArrayEnglishFirst = getResources().getStringArray(
						R.array.krishna_chalisha_english_first);
				chalishaArrayHindiFirst = getResources().getStringArray(
						R.array.krishna_chalisha_hindi_first);
				chalishaArrayEnglishSecond = getResources().getStringArray(
						R.array.krishna_chalisha_english_second);
				chalishaArrayHindiSecond = getResources().getStringArray(
						R.array.krishna_chalisha_hindi_second);
				break;
			case 6:
				tv_aarti_lv.setText("Shri Shiv Chalisha");

				chalishaArrayEnglishFirst = getResources().getStringArray(
						R.array.shiv_chalisha_english_first);
				chalishaArrayHindiFirst = getResources().getStringArray(
						R.array.shiv_chalisha_hindi_first);
				chalishaArrayEnglishSecond = getResources().getStringArray(
						R.array.shiv_chalisha_english_second);
				chalishaArrayHindiSecond = getResources().getStringArray(
						R.array.shiv_chalisha_hindi_second);
				break;
			case 7:
				tv_aarti_lv.setText("Shri Sai Chalisha");

				chalishaArrayEnglishFirst = getResources().getStringArray(
						R.array.sai_chalisha_english_first);
				chalishaArrayHindiFirst = getResources().getStringArray(
						R.array.sai_chalisha_hindi_first);
				chalishaArrayEnglishSecond = getResources().getStringArray(
						R.array.sai_chalisha_english_second);
				chalishaArrayHindiSecond = getResources().getStringArray(
						R.array.sai_chalisha_hindi_second);
				break;
			case 8:
				tv_aarti_lv.setText("Shri Shani Dev Chalisha");

				chalishaArrayEnglishFirst = getResources().getStringArray(
						R.array.shani_chalisa_english_first);
				chalishaArrayHindiFirst = getResources().getStringArray(
						R.array.shani_chalisha_hindi_first);
				chalishaArrayEnglishSecond = getResources().getStringArray(
						R.array.shani_chalisha_english_second);
				chalishaArrayHindiSecond = getResources().getStringArray(
						R.array.shani_chalisha_hindi_second);
				break;
			case 9:
				tv_aarti_lv.setText("Shri Sarawati Chalisha");

				chalishaArrayEnglishFirst = getResources().getStringArray(
						R.array.saraswati_chalisa_english_first);
				chalishaArrayHindiFirst = getResources().getStringArray(
						R.array.saraswati_chalisha_hindi_first);
				chalishaArrayEnglishSecond = getResources().getStringArray(
						R.array.saraswati_chalisa_english_second);
				chalishaArrayHindiSecond = getResources().getStringArray(
						R.array.saraswati_chalisha_hindi_second);
				break;
			default:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT)
						.show();
			}
		} catch (Exception exe) {
			Log.i("Exception in fillArrays() ofChalisha.java", ">>>>>>>>>" + exe);
		}

	}

	/**
	 * Moves the verse counter one step and clamps it. Left from 1 goes to 0 and is raised back to
	 * 1, and right stops at arrayLength, so with 40 entries a press at 40 stays at 40. Only the
	 * label changes, not the pager page.
	 */
	public OnClickListener countClickListner = new OnClickListener()

	{

		@Override
		public void onClick(View v) {
			try {
				if (v.getId() == R.id.btn_chalishaLeft) {
					currentArrayIndex--;
					if (currentArrayIndex <= 0) {
						currentArrayIndex = 1;
					}
					tv_dhohaCount.setText("Dhoha " + currentArrayIndex);
				}

				if (v.getId() == R.id.btn_chalishaRight) {
					currentArrayIndex++;
					if (currentArrayIndex > arrayLength) {
						currentArrayIndex = arrayLength;
					}
					tv_dhohaCount.setText("Dhoha " + currentArrayIndex);
				}

			} catch (Exception e) {
				Log.i("Exception in countClickListner of Chalisha.java",
						">>>>>>>" + e);
			}

		}
	};

	/**
	 * Does the same shutdown as onBackPressed, then starts AartiSangrahActivity and finishes. This
	 * screen is therefore not left on the back stack.
	 */
	public OnClickListener homeBtnListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				SampleActivity.chkPanch=3;
				if (mp.isPlaying()) {
					mp.stop();
				}
				mp.release();
				mHandler.removeCallbacks(mUpdateTimeTask);
				if (isRecording) {
					stopRecording();
				}
				
				Intent in = new Intent(ctx, AartiSangrahActivity.class);
				startActivity(in);
				finish();
			} catch (Exception e) {
				Log.i("Exception in homeBtnListener of Chalisha.java", ">>>>>>>" + e);
			}

		}
	};

	public OnClickListener settingBtnListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				settingdialog();
			} catch (Exception e) {
			}

		}
	};

	/**
	 * Only onPageSelected acts: it stores the zero-based page so later adapter rebuilds reopen the
	 * same page.
	 */
	public class PageChangeListener implements OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {
		}
		@Override
		public void onPageSelected(int position) {

			try {
				currentArrayIndex = position;
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Opens the font size popup. Inside showDialogSizeText, this refers to the activity, so the
	 * popup's buttons report to the activity's onClick.
	 */
	public OnClickListener btnDailogSizeListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				showDialogSizeText();
			} catch (Exception e) {
			}

		}
	};

	private void setTextSize(Float textSize) {
	}

	/**
	 * Creates a new dialog on each call and stores its buttons in fields, which onClick compares
	 * by identity.
	 */
	private void showDialogSizeText() {
		try {
			dialogFontSize = new Dialog(ctx);
			dialogFontSize.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogFontSize.setContentView(R.layout.pop_up_font_sizenew);
			btnDailogSizeSmall = (Button) dialogFontSize
					.findViewById(R.id.btn_font_small);
			btnDailogSizeLarge = (Button) dialogFontSize
					.findViewById(R.id.btn_font_large);
			closesizebtn = (Button) dialogFontSize
					.findViewById(R.id.closesizebtn);
			btnDailogSizeSmall.setOnClickListener(this);
			btnDailogSizeLarge.setOnClickListener(this);
			closesizebtn.setOnClickListener(this);
			dialogFontSize.show();

		} catch (Exception e) {
			Log.e("Exception in on dailog font size", "<<<<<<<<<<<<<<<<" + e);
		}
	}

	/**
	 * reset returns the player to idle so a new source can be set whatever state it was in.
	 * prepare runs synchronously on the calling thread; then the bar is reset to 0 of 100 and the
	 * update loop starts. Any failure, such as a missing or unreadable file, is printed and leaves
	 * current_mode unchanged.
	 */
	public void loadSong(String path) {

		try {
			mp.reset();
			mp.setDataSource(path);
			mp.prepare();

			mp.setOnCompletionListener(this);

			Log.v("duration", "duration is" + mp.getDuration());
			// Updating progress bar
			songProgressBar.setProgress(0);
			// With a maximum of 100, progress is a share of the track; mUpdateTimeTask writes
			// values from utils.getProgressPercentage into this range.
			songProgressBar.setMax(100);
			updateProgressBar();
			current_mode = MODE_PLAYER;
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Schedules the first run of mUpdateTimeTask 100 ms ahead; the task then schedules itself
	 * again.
	 */
	public void updateProgressBar() {
		try {
			mHandler.postDelayed(mUpdateTimeTask, 100);
		} catch (Exception e) {

		}
	}

	/**
	 * Without the downloaded file nothing plays and the download prompt appears, even if a
	 * recording exists. With it, a playing track is paused. Otherwise, if a recording also exists
	 * the user picks one, or else the download is loaded and started. Because loadSong resets the
	 * player, pressing play after a pause starts the track from the beginning.
	 */
	public void playOrPauseSong() {

		try {
			if (checkChalisaDownload(path)) {
				if (mp.isPlaying()) {
					if (mp != null) {
						mp.pause();
						btnPlay.setBackgroundResource(R.drawable.btn_play);
					}
				} else {

					if (mp != null) {
						// The pause icon is set before the choice dialog, so it already shows
						// while the user has not picked a file.
						btnPlay.setBackgroundResource(R.drawable.btn_pause);
						if (checkChalisaDownload(recorded_file_pth)) {
							showSelectSongDialog();
						} else {
							loadSong(path);
							mp.start();
							songProgressBar.setEnabled(true);
						}
					}
				}
			} else {
				showDialogChalisa();
			}
		} catch (Exception e) {

		}

	}

	/**
	 * Reuses the dialog1 layout with the save button hidden: yes plays the recording and no plays
	 * the download. The recording's existence is checked again when yes is clicked.
	 */
	private void showSelectSongDialog() {

		try {
			dialog = new CustomizeDialog(this);
			dialog.setContentView(R.layout.dialog1);
			Button yes_btn = (Button) dialog.findViewById(R.id.yes_btn);
			Button no_btn = (Button) dialog.findViewById(R.id.no_btn);
			Button save_btn = (Button) dialog.findViewById(R.id.save_btn);
			save_btn.setVisibility(View.GONE);
			TextView title_text = (TextView) dialog
					.findViewById(R.id.ready_txt);
			title_text.setText("Choose File ...");
			yes_btn.setText("Recorded file");
			no_btn.setText("Downloaded file");

			yes_btn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					dialog.dismiss();
					if (checkChalisaDownload(recorded_file_pth)) {
						loadSong(recorded_file_pth);
						mp.start();
						songProgressBar.setEnabled(true);
					} else {
						Toast.makeText(getApplicationContext(),
								"Please record first", Toast.LENGTH_LONG)
								.show();
						btnPlay.setBackgroundResource(R.drawable.img_btn_play);

					}

				}
			});

			no_btn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
					loadSong(path);
					mp.start();
					songProgressBar.setEnabled(true);
				}
			});

			dialog.show();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Reuses the language popup with its buttons relabelled: the English button starts
	 * downloadChalisa and the Hindi one only closes. These buttons get their own listeners, so the
	 * language branches in onClick never see them, even though btn_eng and btn_hindi now point at
	 * them.
	 */
	private void showDialogChalisa() {
		try {
			dialogLang = new Dialog(ctx);
			dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogLang.setContentView(R.layout.pop_up_lang);
			TextView tv_lang_text = (TextView) dialogLang
					.findViewById(R.id.tv_name_lang);

			tv_lang_text.setText("Select");
			btn_eng = (Button) dialogLang.findViewById(R.id.btn_eng);
			btn_hindi = (Button) dialogLang.findViewById(R.id.btn_hindi);

			btn_eng.setText("Download");
			btn_hindi.setText("Download Later");

			btncloselang = (Button) dialogLang.findViewById(R.id.btncloselang);

			btn_hindi.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialogLang.dismiss();
				}
			});

			btn_eng.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialogLang.dismiss();
					downloadChalisa();
				}
			});

			btncloselang.setOnClickListener(this);
			dialogLang.show();

		} catch (Exception e) {
			Log.e("Exception in on dailog font size", "<<<<<<<<<<<<<<<<" + e);
		}

	}

	/**
	 * Without a network only a toast shows. Otherwise the lookup through Services and the parsing
	 * run on a new thread off the UI thread. The file work and the start of the download are then
	 * posted back through handler.
	 */
	private void downloadChalisa() {
		try {
			if (NetworkCheck.HaveNetworkConnection(ctx)) {
				fr_pro.showFRProgressDialog();
				new Thread(new Runnable() {
					public void run() {
						hostService = new Services();
						// Cleared first so that a failed lookup in this run is not hidden by a URL
						// left from an earlier run.
						UrlTemp = "";
						String response = hostService.getMp3FilesFromSubDir(CurrentGodName,
								"chalisa");
						Log.e("plz print", "response" + response);
						try {
							GodDetailsParser parse = new GodDetailsParser();
							String[] tempUrl = parse
									.parseGodDetailParser(response);
							// Only the first parsed URL is used. A failed lookup leaves it empty.
							UrlTemp = tempUrl[0];
						} catch (Exception e) {
							Log.e("Excption in Login Thread", "Exception" + e);
							e.printStackTrace();
						}
						handler.post(new Runnable() {
							public void run() {
								try {
									// The posted runnable runs even when the lookup failed, and
									// the progress dialog closes before the file checks, whether
									// or not a download follows.
									fr_pro.cancelFRProgressDialog();
									SDCardRoot = new File(Environment
											.getExternalStorageDirectory()
											+ "/VincentAarti/" + CurrentGodName);
									// Creates the god's folder when it is missing. If mkdirs
									// fails, createNewFile below throws into the catch, which
									// deletes the file entry.
									if (!SDCardRoot.exists())
										if (SDCardRoot.mkdirs()) {
											Log.v("Folder", "is created");
										}
									String filename = title + ".mp3";
									Log.i("Local filename:", "" + filename);
									file = new File(SDCardRoot, filename);

									// An existing file is never downloaded again, nor one the
									// lookup gave no URL for. createNewFile leaves an empty file in
									// place before the download runs, and checkChalisaDownload
									// counts that file as present.
									if (file.exists() == false && !UrlTemp.equals("")) {
										if (file.createNewFile())
											Log.v("file", filename
													+ "is created");
										String filepath = file
												.getAbsolutePath();
										// The error of this download is known only once it ends.
										DownloadFile downloadFile = new DownloadFile(
												filepath, ctx, file) {
											@Override
											protected void onPostExecute(String result) {
												super.onPostExecute(result);
												// DownloadFile.exception is a static field read
												// after the task ends; a non-empty value is shown as
												// a toast.
												if (!DownloadFile.exception.equals(""))
													Toast.makeText(ctx,
															DownloadFile.exception,
															Toast.LENGTH_LONG).show();
											}
										};
										downloadFile.execute(UrlTemp);
									}
								} catch (final Exception e) {
									e.printStackTrace();
									file.delete();
								}
							}
						});
					}
				}).start();

			} else {
				Toast.makeText(ctx, "No Network", Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			Toast.makeText(ctx, e.toString(), Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Maps aartiNo to the folder name used in every file path, and picks the god image and the
	 * page background. Several gods share one background drawable.
	 */
	private void getFolderName() {
		try {
			switch (AartiSangrahActivity.aartiNo) {
			case 0:
				this.CurrentGodName = "Ganesh";
				chalish_devi_image.setBackgroundResource(R.drawable.ganeshji);
				rel_parent.setBackgroundResource(R.drawable.ganesh_bg);
				break;

			case 1:
				CurrentGodName = "Hanuman";
				chalish_devi_image.setBackgroundResource(R.drawable.hanuman_ji);
				rel_parent.setBackgroundResource(R.drawable.hanuman_bg);
				break;

			case 2:
				this.CurrentGodName = "Laxmi";
				chalish_devi_image.setBackgroundResource(R.drawable.laxmi);
				rel_parent.setBackgroundResource(R.drawable.laxmi_bg);
				break;
			case 3:
				this.CurrentGodName = "Durga";
				chalish_devi_image.setBackgroundResource(R.drawable.durga);
				rel_parent.setBackgroundResource(R.drawable.durga_chalisha);
				break;

			case 4:
				this.CurrentGodName = "Ram";
				chalish_devi_image.setBackgroundResource(R.drawable.ram);
				rel_parent.setBackgroundResource(R.drawable.hanuman_bg);
				break;
			case 5:
				this.CurrentGodName = "Krishna";
				chalish_devi_image.setBackgroundResource(R.drawable.krishna);
				rel_parent.setBackgroundResource(R.drawable.sai_bg);
				break;
			case 6:
				this.CurrentGodName = "Shiv";
				chalish_devi_image.setBackgroundResource(R.drawable.shivji);
				rel_parent.setBackgroundResource(R.drawable.shiv_bg);
				break;

			case 7:
				this.CurrentGodName = "SaiBaba";
				chalish_devi_image.setBackgroundResource(R.drawable.sairam);
				rel_parent.setBackgroundResource(R.drawable.sai_bg);
				break;
			case 8:
				this.CurrentGodName = "Shani";
				chalish_devi_image.setBackgroundResource(R.drawable.sani);
				rel_parent.setBackgroundResource(R.drawable.sai_bg);
				break;
			case 9:
				this.CurrentGodName = "Saraswati";
				chalish_devi_image.setBackgroundResource(R.drawable.saraswati2);
				rel_parent.setBackgroundResource(R.drawable.sai_bg);
				break;

			}

		} catch (Exception e) {

		}

	}

	/**
	 * Dispatches by comparing v with the fields that hold the current views and dialog buttons. A
	 * field that is still null because its dialog was never opened simply never matches. The
	 * language buttons rebuild the adapter with the other array pair and return the pager to
	 * currentArrayIndex.
	 */
	public void onClick(View v) {
		try {
			if (v == btn_eng) {
				Common.textLanguage = 1;
				// setting_font belongs to the settings dialog, whose language row opens this
				// dialog. The font row is shown for English and hidden for Hindi.
				setting_font.setVisibility(View.VISIBLE);

				chalisha_adapter = new ChalishaAdapter(ctx, act,
						chalishaArrayEnglishFirst, chalishaArrayEnglishSecond);
				myPager = (ViewPager) findViewById(R.id.chalishapager);
				myPager.setAdapter(chalisha_adapter);
				myPager.setCurrentItem(currentArrayIndex);
				chalisha_adapter.notifyDataSetChanged();

				dialogLang.dismiss();
			} else if (v == btn_hindi) {
				Common.textLanguage = 0;
				setting_font.setVisibility(View.GONE);
				// Hindi also resets the shared Common.textTypeFace to the fallback font asset,
				// replacing any font picked in the font dialog.
				Common.textTypeFace = Typeface.createFromAsset(getAssets(),
				 "fonts/DroidSansFallback.ttf");
				chalisha_adapter = new ChalishaAdapter(ctx, act,
						chalishaArrayHindiFirst, chalishaArrayHindiSecond);
				myPager = (ViewPager) findViewById(R.id.chalishapager);
				myPager.setAdapter(chalisha_adapter);
				myPager.setCurrentItem(currentArrayIndex);
				chalisha_adapter.notifyDataSetChanged();

				dialogLang.dismiss();
			} else if (v == btnPlay) {
				playOrPauseSong();
			} else if (v == btnRec) {
				// Starting a recording stops playback and disables the player controls, so the
				// track and the recorder do not run together. Stopping re-enables the controls and
				// asks what to do with the file.
				if (!isRecording) {
					v.setBackgroundResource(R.drawable.rec_on);
					startRecording();
					btnPlay.setBackgroundResource(R.drawable.btn_play);
					playerButtonEnability(false);

					Toast.makeText(ctx, "Click again for stop recording",
							Toast.LENGTH_LONG).show();
				} else if (isRecording) {
					v.setBackgroundResource(R.drawable.rec_off);
					stopRecording();
					playerButtonEnability(true);
					this.prompUser();
				}
			} else if (v == playervisibility) {
				// Hiding the player also closes the volume panel and disables the controls.
				if (playervisivility) {
					footerll.startAnimation(anim_left_right);
					playervisibility.setBackgroundResource(R.drawable.showarrow);
					soundrl.setVisibility(View.GONE);
					speakerflag = false;
					this.playerButtonEnability(false);
					// While the player is hidden, the strip behind the arrow becomes transparent;
					// it gets its rounded background back when the player is shown.
					playervisibilityrl.setBackgroundColor(Color.TRANSPARENT);
					playervisivility = false;
				} else {
					footerll.startAnimation(anim_left_right1);
					playervisibility.setBackgroundResource(R.drawable.hidearrow);
					this.playerButtonEnability(true);
					playervisibilityrl
							.setBackgroundResource(R.drawable.rounded_cornerfromleft);
					playervisivility = true;
				}
			} else if (v == btnNext) {
				// Only one chalisa is loaded on this screen, so next and previous just report that
				// there is no other.
				Toast.makeText(ctx, "No more Chalisa", Toast.LENGTH_LONG)
						.show();
			} else if (v == btnPrevious) {
				Toast.makeText(ctx, "No more Chalisa", Toast.LENGTH_LONG)
						.show();
			} else if (v == setting_small_a) {
				try {
					// The size shrinks only when it is above 10 and at most 30: 11 becomes 10,
					// while 10 stays 10. Setting the adapter again recreates the pages after the
					// static size changes.
					if (Common.textSize <= 30 && Common.textSize > 10) {
						Common.textSize = Common.textSize - 1;
						myPager.setAdapter(chalisha_adapter);
						myPager.setCurrentItem(currentArrayIndex);
						dialogFontSize.dismiss();
					}
				} catch (Exception e) {
					Log.e("Exception in smallFontListener", ">>>>>>>>>>>>>>>"
							+ e);
				}
			} else if (v == setting_big_a) {
				try {
					// The size grows only when it is from 10 up to 29, so 29 becomes 30 and 30
					// stays 30. Together with the branch above, a size inside 10 to 30 stays
					// inside it.
					if (Common.textSize < 30 && Common.textSize >= 10) {
						Log.i("Common.textSize in big", ">>>>"
								+ Common.textSize);
						Common.textSize = Common.textSize + 1;
						myPager.setAdapter(chalisha_adapter);
						myPager.setCurrentItem(currentArrayIndex);
						dialogFontSize.dismiss();
					}
				} catch (Exception e) {
					Log.e("Exception in largeFontListener", ">>>>>>>>>>>>>>>"
							+ e);
				}
			} else if (v == btnSpeaker) {
				// Toggles the volume panel; speakerflag mirrors its visibility.
				if (speakerflag) {
					speakerflag = false;
					soundrl.setVisibility(View.GONE);
				} else {
					speakerflag = true;
					soundrl.setVisibility(View.VISIBLE);
				}
			} else if (v == closesizebtn) {
				dialogFontSize.dismiss();
			} else if (v == btncloselang) {
				dialogLang.dismiss();
			}
		} catch (Exception e) {
			Log.e("Exception in on click", "<<<<<<<<<<<<<<<<" + e);
		}
	}

	/**
	 * Shown after a recording stops. Save keeps the file and switches current_mode to MODE_PLAYER.
	 * Play starts the recording while the mode is still MODE_RECORDING, so its completion brings
	 * up ShowDialog. The no button deletes the recording.
	 */
	public void prompUser() {
		try {
			dialog = new CustomizeDialog(this);
			dialog.setContentView(R.layout.dialog1);
			Button yes_btn = (Button) dialog.findViewById(R.id.yes_btn);
			Button save_btn = (Button) dialog.findViewById(R.id.save_btn);
			Button no_btn = (Button) dialog.findViewById(R.id.no_btn);
			TextView title_text = (TextView) dialog
					.findViewById(R.id.ready_txt);
			title_text.setText("Would you like to...");
			yes_btn.setText("Play Recording");
			save_btn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
					current_mode = MODE_PLAYER;
				}
			});
			yes_btn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
					playRecordedAudio();
				}
			});
			no_btn.setOnClickListener(new View.OnClickListener() {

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
	 * The result of delete is only logged, so a missing file just logs a failure.
	 */
	private void deleteAartiFile(String path) {
		try {
			File file = new File(path);	
			
			if(file.delete()){
				Log.v("deleted", "successfully");
			}else{
				Log.v("deleted", "Un successfully");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * isRecording is cleared only when stop returns. If mRecorder was never created, the exception
	 * is printed and the flag keeps its value.
	 */
	private void stopRecording() {
		try {
			mRecorder.stop();
			isRecording = false;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unlike loadSong, this does not schedule mUpdateTimeTask and leaves current_mode unchanged,
	 * so the labels and the seek bar do not follow this playback.
	 */
	private void playRecordedAudio() {
		try {
			mp.reset();
			mp.setDataSource(recorded_file_pth);
			mp.prepare();
			mp.start();
			mp.setOnCompletionListener(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Any earlier recording for this chalisa is deleted first, so each new recording replaces the
	 * last one. recorded_file_pth is set again from the file, which gives the same path onCreate
	 * built. The folder is created when missing, as the download does.
	 */
	private void startRecording() {
		try {
			if (mp.isPlaying()) {
				mp.stop();
			}
			File SDCardRoot = new File(Environment.getExternalStorageDirectory()
					+ "/VincentAarti/" + CurrentGodName);
			if (!SDCardRoot.exists()) {
				if (SDCardRoot.mkdirs()) {
					Log.v("Folder", "is created");
				}
			}
			recorded_file_name = title + ".3gp";
			file = new File(SDCardRoot, recorded_file_name);
			recorded_file_pth = file.getAbsolutePath();
			if (file.exists()) {
				boolean check = file.delete();
				Log.i(">>>>>", "check" + check);
				file = new File(SDCardRoot, recorded_file_name);
				recorded_file_pth = file.getAbsolutePath();
			}
			// The recorder writes to recorded_file_pth, which the play, ringtone and delete paths
			// read as well.
			mRecorder = new AudioRecorder(recorded_file_pth);
			mRecorder.start();
			isRecording = true;
			current_mode = MODE_RECORDING;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Changes only the stored language. The pager keeps its current adapter until a language
	 * button rebuilds it.
	 */
	public void convertDetail_english() {
		try {
			Common.textLanguage = 1;
		} catch (Exception e) {
			Log.i("Exception in ganeshaarti_title_english", ">>>>>>>>>>>" + e);
		}
	}

	public void convertDetail_hindi() {
		try {
			Common.textLanguage = 0;
		} catch (Exception e) {
			Log.i("Exception in ganeshaarti_title_english", ">>>>>>>>>>>" + e);
		}
	}

	/**
	 * Enables or disables the player controls together. The seek bar stays disabled whenever the
	 * downloaded file is missing, even when enabling.
	 */
	private void playerButtonEnability(boolean isenable) {
		try {
			
			btnNext.setEnabled(isenable);
			btnPlay.setEnabled(isenable);
			btnPrevious.setEnabled(isenable);
			songProgressBar.setEnabled(isenable);
			btnSpeaker.setEnabled(isenable);
			if (!checkChalisaDownload(path)) {
				songProgressBar.setEnabled(false);
			}
			
		} catch (Exception e) {
		}
	}

	/**
	 * Builds a new settings dialog on each call. Its size and font views become fields that
	 * onClick compares against, and the font row is hidden while the text is Hindi.
	 */
	private void settingdialog()

	{
		try {
			dialogSetting = new CustomizeDialog(ctx);
			dialogSetting.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogSetting.setContentView(R.layout.popup_setting);

			SeekBar brigthness_seekbar = (SeekBar) dialogSetting
					.findViewById(R.id.brigthness_seekbar);
			brigthness_seekbar
					.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

						@Override
						public void onStopTrackingTouch(SeekBar seekBar) {
						}

						@Override
						public void onStartTrackingTouch(SeekBar seekBar) {
						}

						@Override
						public void onProgressChanged(SeekBar seekBar,
								int progress, boolean fromUser) {
							// when progress bar change

							if (progress == 0) {
								// Progress 0 is raised to 1, which gives 0.01 rather than 0;
								// progress 50 gives 0.5. The value applies only to this window,
								// through its layout parameters.
								progress = 1;
							}
							BackLightValue = ((float) progress / 100);
							WindowManager.LayoutParams layoutParams = act.getWindow()
									.getAttributes();
							layoutParams.screenBrightness = BackLightValue;
							act.getWindow().setAttributes(layoutParams);
						}
					});

			setting_small_a = (ImageView) dialogSetting
					.findViewById(R.id.setting_small_a);
			setting_big_a = (ImageView) dialogSetting
					.findViewById(R.id.setting_big_a);

			setting_font = (RelativeLayout) dialogSetting
					.findViewById(R.id.rel_font);
			if (Common.textLanguage == 0) {
				setting_font.setVisibility(View.GONE);
			}
			setting_language = (RelativeLayout) dialogSetting
					.findViewById(R.id.rel_language);
			rel_alarm = (RelativeLayout) dialogSetting
					.findViewById(R.id.rel_alarm);
			rel_rington = (RelativeLayout) dialogSetting
					.findViewById(R.id.rel_rington);
			setting_download = (RelativeLayout) dialogSetting
					.findViewById(R.id.rel_download);

			setting_download.setOnClickListener(downloadListner);
			rel_rington.setOnClickListener(ringToneBtnListener);
			rel_alarm.setOnClickListener(alarmToneBtnListener);
			close = (ImageButton) dialogSetting.findViewById(R.id.close);
			close.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					dialogSetting.dismiss();
				}
			});

			setting_small_a.setOnClickListener(this);
			setting_big_a.setOnClickListener(this);
			setting_font.setOnClickListener(arti_fontListener);
			setting_language.setOnClickListener(btnDailogLanguage);

			dialogSetting.show();
		} catch (Exception e) {

		}
	}

	/**
	 * Reads the duration and the position in milliseconds, shows both as timer text, and sets the
	 * bar from their percentage before posting itself again. An exception, such as a call on the
	 * released player, skips the repost and ends the loop.
	 */
	private Runnable mUpdateTimeTask = new Runnable() {
		public void run() {
			try {
				
				long totalDuration = mp.getDuration();

				long currentDuration = mp.getCurrentPosition();
				
				// Displaying Total Duration time
				songTotalDurationLabel.setText(""
						+ utils.milliSecondsToTimer(totalDuration));

				// Displaying time completed playing
				songCurrentDurationLabel.setText(""
						+ utils.milliSecondsToTimer(currentDuration));

				// Updating progress bar
				int progress = utils.getProgressPercentage(
						currentDuration, totalDuration);
				songProgressBar.setProgress(progress);

				// Running this thread after 100 milliseconds
				mHandler.postDelayed(this, 100);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	};

	/**
	 * Registers the file in MediaStore as ringtone, notification and alarm audio, titled with the
	 * chalisa base name, and makes it the default ringtone. Any Throwable is only logged, so the
	 * caller still shows its success toast after a failure.
	 */
	public void setRingTone(String path) 
	{ 
	try 
	{ 
	
	 ContentValues values = new ContentValues(); 
	
	 values.put(MediaStore.MediaColumns.DATA, path); 
	
	 values.put(MediaStore.MediaColumns.TITLE, ""+title); 
	
	 values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*"); 
	
	 values.put(MediaStore.MediaColumns.SIZE, 2030); 
	
	 values.put(MediaStore.Audio.Media.ARTIST, "AcmeIT"); 
	
	 values.put(MediaStore.Audio.Media.IS_RINGTONE, true); 
	
	 values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true); 

	 values.put(MediaStore.Audio.Media.IS_ALARM, true); 
	
	 values.put(MediaStore.Audio.Media.IS_MUSIC, false); 

	//Insert it into the database
	
	 Uri uri = MediaStore.Audio.Media.getContentUriForPath(path); 
	
	 // Any existing row with the same DATA path is deleted first, so the insert below does not add
	 // a second entry for the file.
	 getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] { path }); 
	
	 Uri newUri = getContentResolver().insert(uri, values); 
	
	 RingtoneManager.setActualDefaultRingtoneUri(Chalisha.this, RingtoneManager.TYPE_RINGTONE, newUri); 
	
	} catch (Throwable e) 
	{ 
		 Log.d("Exception", "catch exception"); 
	} 

	}

	/**
	 * The header and path are handed over through the static ArtiDesc.aartiHeader and
	 * ArtiDesc.alarm_path, which are set even when the file is missing, before MainActivity is
	 * started.
	 */
	public OnClickListener alarmToneBtnListener = new OnClickListener() {

		public void onClick(View v) {
			try {
				ArtiDesc.aartiHeader = title;
				ArtiDesc.alarm_path = path;

				// MainActivity opens only when the downloaded file exists. The settings dialog is
				// dismissed in both cases.
				if (checkChalisaDownload(path)) {
					Intent myIntentnt = new Intent(ctx, MainActivity.class);
					startActivity(myIntentnt);
					dialogSetting.dismiss();
				} else {
					dialogSetting.dismiss();
					Toast.makeText(ctx, "Please download first",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {

			}

		}
	};

	/**
	 * Asks which file to use: the no button sets the downloaded file and the yes button sets the
	 * recording, each checked for existence first. The dialog is stored in dialogLang, replacing
	 * any language dialog kept in that field.
	 */
	public OnClickListener ringToneBtnListener = new OnClickListener() {

		public void onClick(View v) {
			try {
				dialogLang = new CustomizeDialog(ctx);
				dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogLang.setContentView(R.layout.rington_dialog);

				Button btn_yes = (Button) dialogLang
						.findViewById(R.id.yes_btn);

				Button btn_no = (Button) dialogLang.findViewById(R.id.no_btn);

				dialogLang.show();

				btn_no.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (checkChalisaDownload(path)) {
							setRingTone(path);
							dialogLang.dismiss();
							Toast.makeText(ctx, "Rington is set",Toast.LENGTH_LONG).show();
						} else {
							dialogLang.dismiss();
							Toast.makeText(ctx, "Please download first",Toast.LENGTH_LONG).show();
						}
					}
				});

				btn_yes.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (checkChalisaDownload(recorded_file_pth)) {
							setRingTone(recorded_file_pth);
							dialogLang.dismiss();
							Toast.makeText(ctx, "Rington is set",
									Toast.LENGTH_LONG).show();
						} else {
							dialogLang.dismiss();
							Toast.makeText(ctx, "Please record first",
									Toast.LENGTH_LONG).show();
						}
					}
				});
			} catch (Exception e) {

			}

		}
	};

	/**
	 * Each of the four buttons loads its typeface asset into Common.textTypeFace, sets the adapter
	 * again at currentArrayIndex so the pages are recreated, and closes the dialog. If
	 * createFromAsset throws for a missing asset, the error is logged and the stored font stays
	 * unchanged.
	 */
	public OnClickListener arti_fontListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			
			try {
				dialogFont = new Dialog(ctx);
				dialogFont.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogFont.setContentView(R.layout.textstyle);
				dialogFont.setCancelable(true);

				Button closebtn = (Button) dialogFont
						.findViewById(R.id.btnclose);

				closebtn.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						dialogFont.dismiss();

					}
				});

				Button verdanaBtn = (Button) dialogFont
						.findViewById(R.id.verdanaBtn);

				verdanaBtn.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						try {
							
							Common.textTypeFace = Typeface.createFromAsset(getAssets(), "verdana.TTF");
							
							setTypeFace(Common.textTypeFace);
							myPager.setAdapter(chalisha_adapter);
							myPager.setCurrentItem(currentArrayIndex);
							dialogFont.dismiss();
							
						} catch (Exception e) {
							Log.e("Exception in on dailog font type verdana.TTF", "<<<<<<<<<<<<<<<<"
											+ e);
						}

					}
				});
				Button vlademirBtn = (Button) dialogFont
						.findViewById(R.id.vlademirBtn);

				vlademirBtn.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						try {
							
							Common.textTypeFace = Typeface.createFromAsset(getAssets(), "VLADIMIR.TTF");
							
							setTypeFace(Common.textTypeFace);
							myPager.setAdapter(chalisha_adapter);
							myPager.setCurrentItem(currentArrayIndex);
							dialogFont.dismiss();
							
						} catch (Exception e) {
							Log.e("Exception in on dailog font type VLADIMIR.TTF", "<<<<<<<<<<<<<<<<"
											+ e);
						}
					}
				});

				Button castellarBtn = (Button) dialogFont
						.findViewById(R.id.castellarBtn);

				castellarBtn.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						
						try {
							
							Common.textTypeFace = Typeface.createFromAsset(getAssets(), "CASTELAR.TTF");
							
							setTypeFace(Common.textTypeFace);
							myPager.setAdapter(chalisha_adapter);
							myPager.setCurrentItem(currentArrayIndex);
							dialogFont.dismiss();
							
						} catch (Exception e) {
							Log.e("Exception in on dailog font type CASTELAR.TTF", "<<<<<<<<<<<<<<<<"
											+ e);
						}
						
					}
				});

				Button itcBtn = (Button) dialogFont.findViewById(R.id.itcBtn);

				itcBtn.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						
						try {
							
							Common.textTypeFace = Typeface.createFromAsset(getAssets(), "ITCBLKAD.TTF");
							
							setTypeFace(Common.textTypeFace);
							myPager.setAdapter(chalisha_adapter);
							myPager.setCurrentItem(currentArrayIndex);
							dialogFont.dismiss();
							
						} catch (Exception e) {
							Log.e("Exception in on dailog font type ITCBLKAD.TTF", "<<<<<<<<<<<<<<<<"
											+ e);
						}
					}
				});

				dialogFont.show();

			} catch (Exception e) {
				Log.e("Exception in on dailog font type", "<<<<<<<<<<<<<<<<" + e);
			}

		}
	};

	public OnClickListener btnDailogLanguage = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				showDialogChooseLanguage();
			} catch (Exception e) {
			}

		}
	};

	/**
	 * Both language buttons and close go to onClick, which switches Common.textLanguage and
	 * rebuilds the adapter. The Hindi button label is drawn with the fallback font asset.
	 */
	private void showDialogChooseLanguage() {
		try {
			dialogLang = new Dialog(ctx);
			dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogLang.setContentView(R.layout.pop_up_lang);
			btn_eng = (Button) dialogLang.findViewById(R.id.btn_eng);
			btn_hindi = (Button) dialogLang.findViewById(R.id.btn_hindi);

			Typeface face = Typeface.createFromAsset(getAssets(),
					"fonts/DroidSansFallback.ttf");
			btn_hindi.setTypeface(face);

			btncloselang = (Button) dialogLang.findViewById(R.id.btncloselang);

			btn_hindi.setOnClickListener(this);

			btn_eng.setOnClickListener(this);

			btncloselang.setOnClickListener(this);
			dialogLang.show();

		} catch (Exception e) {
			Log.e("Exception in on dailog font size", "<<<<<<<<<<<<<<<<" + e);
		}

	}

	private void setTypeFace(Typeface textTypeFace) {
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser)
	{
		
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	/**
	 * Seeking happens only on release. The update loop is paused so it cannot overwrite the bar,
	 * utils.progressToTimer turns the bar value into a position against the track length, and the
	 * loop restarts. The bar stays disabled until playback starts, so this runs only after a track
	 * has been loaded.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
		try {
			Log.v("onStop", ":");
			mHandler.removeCallbacks(mUpdateTimeTask);

			int totalDuration = mp.getDuration();
			Log.v("total duration is :", "duration :" + totalDuration);
			int currentPosition = utils.progressToTimer(seekBar.getProgress(),
					totalDuration);

			mp.seekTo(currentPosition);

			// update timer progress again
			updateProgressBar();
		} catch (Exception e) {
		}

	}

	/**
	 * Runs for both downloaded and recorded playback, and the play icon is restored in either
	 * case.
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		try {
			btnPlay.setBackgroundResource(R.drawable.btn_play); 
			// after a recording, ask whether to keep or discard it
			if (current_mode == MODE_RECORDING) {
				ShowDialog();
			}	
		} catch (Exception e) {
		}
	}

	/**
	 * The third button is hidden. Save keeps the recording and leaves recording mode, so later
	 * completions no longer ask; discard deletes the file at recorded_file_pth.
	 */
	public void ShowDialog() {

		try {
			dialog = new CustomizeDialog(this);
			dialog.setContentView(R.layout.dialog1);
			Button yes_btn = (Button) dialog.findViewById(R.id.yes_btn);
			Button no_btn = (Button) dialog.findViewById(R.id.no_btn);
			Button save_btn = (Button) dialog.findViewById(R.id.save_btn);
			save_btn.setVisibility(View.GONE);
			TextView title_text = (TextView) dialog
					.findViewById(R.id.ready_txt);
			title_text.setText("Would you like to...");
			yes_btn.setText("Save file");
			no_btn.setText("Discard file");
			yes_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					current_mode = MODE_PLAYER;
				}
			});
			no_btn.setOnClickListener(new View.OnClickListener() {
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
	 * Opens GodCheckActivity and cancels the settings dialog; cancel also dismisses it.
	 */
	public OnClickListener downloadListner = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {	
				Intent intent = new Intent(ctx,
						GodCheckActivity.class);

				startActivity(intent);

				dialogSetting.cancel();		
			} catch (Exception e) {
			}

		}
	};

}
