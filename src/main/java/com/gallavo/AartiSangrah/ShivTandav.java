/*
 * Shows the Shiv Tandav verses in a list, and plays, records and sets as alarm or ringtone an mp3
 * kept under external storage. onCreate maps the views, loads the string arrays picked by
 * AartiSangrahActivity.aartiNo and builds a ShivAdapter for the language in Common.textLanguage.
 * It then wires the listeners and sets up the MediaPlayer and the volume bar. Play goes through
 * playOrPauseSong and loadSong, after which mUpdateTimeTask refreshes the time labels and the seek
 * bar every 100 ms. Recording writes a .3gp file beside the mp3, and dialogs then let the user
 * play, keep or delete it. The shared state is mp, path, recorded_file_pth, isPaused, isRecording
 * and current_mode, and each dialog field is replaced every time its dialog opens.
 */
package com.gallavo.AartiSangrah;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tokaracamara.android.verticalslidevar.VerticalSeekBar;
import com.gallavo.adapter.ShivAdapter;
import com.gallavo.common.Common;
import com.gallavo.common.CustomizeDialog;
import com.gallavo.common.DownloadFile;
import com.gallavo.common.NetworkCheck;
import com.gallavo.common.Services;
import com.gallavo.common.Utilities;
import com.gallavo.navratri.NavratriList;
import com.gallavo.parser.GodDetailsParser;

import talvenia.FRProgressDialog;

import java.io.File;

import recording.AudioRecorder;

public class ShivTandav extends Activity implements View.OnClickListener,
				MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener {
	/**
	 * List of verse rows. Its adapter is swapped whenever the language changes, and re-set to
	 * redraw the rows after a font or size change.
	 */
	ListView listMaName;
	/**
	 * Rebuilt by setInitialData, setDynamicData and the convertDetail methods; a new instance only
	 * reaches the screen when listMaName.setAdapter is called with it.
	 */
	ShivAdapter maAdapter;
	TextView tv_aarti_lv;
	Button btnhome, btnsetting, btnDailogSizeLarge, btnDailogSizeSmall,
	closesizebtn, btn_eng, btn_hindi, btncloselang;
	Button btn_chalishaLeft, btn_chalishaRight;
	/**
	 * dialogLang is reused for the download prompt, the language chooser and the ringtone chooser,
	 * so onClick's close branch dismisses whichever of them opened last.
	 */
	Dialog dialogFontSize, dialogLang, dialogFont;
	CustomizeDialog dialogSetting;
	Context ctx;
	Activity act;
	private ImageButton btnPlay, btnRec, playervisibility, btnNext,
			btnPrevious, btnSpeaker;
	private SeekBar songProgressBar;
	private TextView songCurrentDurationLabel, songTotalDurationLabel;
	private LinearLayout footerll;
	private RelativeLayout soundrl, playervisibilityrl;
	/**
	 * Created on the main thread with the activity; it runs mUpdateTimeTask, and removeCallbacks
	 * on it is what stops the progress loop.
	 */
	private Handler mHandler = new Handler();
	private Animation anim_left_right, anim_left_right1;
	private Services hostService;
	private Utilities utils;
	/**
	 * True while the volume panel soundrl is shown; toggled by btnSpeaker and cleared when the
	 * player footer is hidden.
	 */
	private boolean speakerflag = false;
	/**
	 * Main-thread handler set in onCreate; the download worker thread posts its file and UI work
	 * through it.
	 */
	private Handler handler;
	private FRProgressDialog fr_pro;
	/**
	 * SDCardRoot, file and UrlTemp are written by the download path; UrlTemp is set on the worker
	 * thread and read in the runnable it posts, and file is also reused by startRecording.
	 */
	private File SDCardRoot;
	private File file;
	private String UrlTemp;
	private RelativeLayout rel_parent;
	/**
	 * Full path of the downloaded mp3. Whether this file exists decides if Play plays or offers a
	 * download, and also gates alarm, ringtone and seek bar enabling.
	 */
	private String path;
	ImageView deviImageView;
	/**
	 * Screen brightness for this window, from 0.01 to 1.0, driven by the settings seek bar.
	 */
	private float BackLightValue = 0.5f;
	private AudioManager audioManager;
	private int currentArrayIndex = 1;
	private int arrayLength = 0;
	private ImageView chalish_devi_image;
	Button img_btn_swipeLeft, img_btn_swipeLeft_puja, img_btn_swipeRight,
	img_btn_swipeRight_puja;
	/**
	 * True while the player footer is shown; flipped by the playervisibility button.
	 */
	boolean playervisivility = true;

	private String CurrentGodName = "";
	/**
	 * Base file name, set in onCreate before path and recorded_file_pth are built from it; it is
	 * also the MediaStore title in setRingTone.
	 */
	private String title = "";
	RelativeLayout rel_chalishaHindi, rel_chalishaEnglish;
	private RelativeLayout rel_alarm, rel_rington, setting_language,
	setting_download;
	private ImageView setting_small_a, setting_big_a;
	private ImageButton close;
	private AudioRecorder mRecorder;
	/**
	 * Values for current_mode. onCompletion offers the save/discard dialog only in MODE_RECORDING.
	 */
	final int MODE_PLAYER = 1;
	final int MODE_RECORDING = 3;
	/**
	 * True from a started recording until stopRecording succeeds; back and home stop the recorder
	 * only while it is set.
	 */
	private boolean isRecording = false;
	// True while the player holds a track paused by Play, which Play then resumes.
	private boolean isPaused = false;
	/**
	 * recorded_file_pth starts as the .3gp path built in onCreate and is set again by
	 * startRecording to the absolute path of the same file.
	 */
	private String recorded_file_name = "", recorded_file_pth = "";
	/**
	 * One MediaPlayer for the whole activity life; each new source is loaded after reset().
	 */
	private MediaPlayer mp;
	/**
	 * Shared by the choose-file, post-recording and save/discard dialogs; each opening replaces
	 * the previous instance.
	 */
	private CustomizeDialog dialog;
	private RelativeLayout setting_font;

	/**
	 * Starts at 0, matching neither mode, until loadSong or startRecording sets it.
	 */
	int current_mode;
	/**
	 * Filled only by fillArrays' case 6; for any other aartiNo they stay null.
	 */
	private String chalishaArrayHindiFirst[], chalishaArrayHindiSecond[],
	chalishaArrayEnglishFirst[], chalishaArrayEnglishSecond[];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters: onMappingID must map tv_aarti_lv before fillArrays writes it, and
		// fillArrays must fill the arrays before setInitialData builds the adapter that replaces
		// the one made in onMappingID.
		try {
			super.onCreate(savedInstanceState);

			setContentView(R.layout.shiv_tandav_player);

			ctx = this;
			act = this;
			onMappingID();
			fillArrays();
			setInitialData();
			
			listMaName.setAdapter(maAdapter);
			
			setTypeFace(Common.textTypeFace);
			setTextSize(Common.textSize);

			setDynamicData(NavratriList.currentNavRatriDay);
			onRegisterListner();

			mp = new MediaPlayer();
			fr_pro = new FRProgressDialog(ctx);
			hostService = new Services();
			this.handler = new Handler();
			// Must run after onMappingID, because it sets the image and background on views that
			// mapping provides.
			getFolderName();
			// Set before the file paths below, which append it to the ShivTandav folder, e.g.
			// Shiv_Tandav.mp3 and Shiv_Tandav.3gp.
			title = "Shiv_Tandav";

			// Mediaplayer
			utils = new Utilities();
			// Animation

			anim_left_right = AnimationUtils.loadAnimation(this,
					R.anim.anim_left_to_right);
			anim_left_right1 = AnimationUtils.loadAnimation(this,
					R.anim.anim_left_to_right1);

			try {
				path = Environment.getExternalStorageDirectory()
						+ "/VincentAarti/ShivTandav/" + title + ".mp3";
				recorded_file_pth = Environment.getExternalStorageDirectory()
						+ "/VincentAarti/ShivTandav/" + title + ".3gp";

			} catch (Exception e) {
				e.printStackTrace();
			}

			// set volume
			audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

			// Using the stream's maximum as the bar's max makes each bar step one system volume
			// step for STREAM_MUSIC.
			int maxVolume = audioManager
					.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

			VerticalSeekBar vSeekBar = (VerticalSeekBar) findViewById(R.id.SeekBar01);
			vSeekBar.setMax(maxVolume);
			// The listener is attached after this call, so placing the thumb at 10 does not change
			// the device volume at startup.
			vSeekBar.setProgress(10);

			vSeekBar.setOnSeekBarChangeListener(new VerticalSeekBar.OnSeekBarChangeListener() {

				public void onStopTrackingTouch(VerticalSeekBar seekBar) {

				}

				public void onStartTrackingTouch(VerticalSeekBar seekBar) {

				}

				public void onProgressChanged(VerticalSeekBar seekBar,
						int progress, boolean fromUser) {

					Log.v("D", String.valueOf(progress));
					// FLAG_SHOW_UI also brings up the system volume overlay on each change.
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
							progress, AudioManager.FLAG_SHOW_UI);
				}
			});
			// Kept off until a track is loaded and started; the play paths and
			// playerButtonEnability turn it back on.
			songProgressBar.setEnabled(false);
		} catch (Exception e) {
		}

	}

	@Override
	public void onBackPressed() {
		try
		{
			// mp is stopped while playing and released in any state, and a running recording is
			// stopped. Removing mUpdateTimeTask ends the 100 ms loop so it no longer reads the
			// released player.
			if(mp.isPlaying())
			{
				mp.stop();
			}
			mp.release();
			mHandler.removeCallbacks(mUpdateTimeTask);
			if (isRecording)
				stopRecording();
			// Finishing comes after the cleanup so the player and recorder are released first; if
			// an earlier step throws, the catch skips this call and the activity stays open.
			super.onBackPressed();
		} catch (Exception e)
		{

		}
	
	}

	private void onMappingID() {
		try {
			listMaName = (ListView) findViewById(R.id.ma_name);
			// Built while the arrays are still unset; setInitialData later replaces this adapter
			// before it is attached.
			maAdapter = new ShivAdapter(ctx, chalishaArrayHindiFirst,chalishaArrayHindiSecond);
			tv_aarti_lv = (TextView) findViewById(R.id.tv_aarti_lv);

			btnhome = (Button) findViewById(R.id.btnhome_navratri);
			btnsetting = (Button) findViewById(R.id.btnsetting);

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
			playervisibilityrl.setVisibility(View.VISIBLE);
			rel_parent = (RelativeLayout) findViewById(R.id.rel_parent);

			chalish_devi_image = (ImageView) findViewById(R.id.chalish_devi_image);

		} catch (Exception e) {
			Log.i("Exception in onCreate() of onMappingID", ">>>>>>>" + e);
		}

	}


	/**
	 * Returns true only when a file exists at file_path; a missing file or any exception gives
	 * false. Every download, recording and ringtone check in this activity goes through it.
	 */
	private boolean checkChalisaDownload(String file_path)

	{
		boolean res = false;

		try {
			File file = new File(file_path);
			if (file.exists()) {
				res = true;
			} else
				res = false;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;

	}

	
	/**
	 * Player controls route to this activity's onClick, while home and settings get their own
	 * listeners; dialog buttons are wired later, when each dialog opens.
	 */
	private void onRegisterListner() {
		try
		{
			btnhome.setOnClickListener(homeBtnListener);
			btnsetting.setOnClickListener(settingBtnListener);
			songProgressBar.setOnSeekBarChangeListener(this);
			btnPlay.setOnClickListener(this);
			btnRec.setOnClickListener(this);
			playervisibility.setOnClickListener(this);
			btnNext.setOnClickListener(this);
			btnPrevious.setOnClickListener(this);
			btnSpeaker.setOnClickListener(this);
		} catch (Exception e)
		{
			Log.i("Exception in onRegisterListner() ofChalisha.java", ">>>>>>>>>" + e);

		}
	
	}

	/**
	 * Hands the title and mp3 path to MainActivity through static fields on ArtiDesc, set before
	 * startActivity so they are in place when that screen reads them; without the download it only
	 * shows a toast.
	 */
	public View.OnClickListener alarmToneBtnListener = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				if (checkChalisaDownload(path)) {
					ArtiDesc.aartiHeader = title;
					ArtiDesc.alarm_path = path;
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
	 * Does the same cleanup as onBackPressed, stopping playback, releasing mp, ending the progress
	 * loop and any recording, before opening AartiSangrahActivity and finishing this one.
	 */
	public View.OnClickListener homeBtnListener = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				SampleActivity.chkPanch = 3;
				if (mp.isPlaying()) {
					mp.stop();
				}
				mp.release();
				mHandler.removeCallbacks(mUpdateTimeTask);
				if (isRecording)
					stopRecording();
				Intent myIntent = new Intent(ctx, AartiSangrahActivity.class);
				startActivity(myIntent);
				finish();

			} catch (Exception e) {
				Log.i("Exception in homeBtnListener of Chalisha.java", ">>>>>>>"
						+ e);
			}

		}
	};

	public View.OnClickListener settingBtnListener = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				settingdialog();
			} catch (Exception e) {
			}
		}
	};
	/**
	 * Opens the font size dialog; its close button is handled in onClick.
	 */
	public View.OnClickListener btnDailogSizeListener = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				showDialogSizeText();

			} catch (Exception e) {
			}

		}

	};

	/**
	 * Common.textLanguage 0 selects the Hindi arrays and any other value the English ones.
	 */
	private void setInitialData() {
		try {
		if (Common.textLanguage == 0) {
			maAdapter = new ShivAdapter(ctx, chalishaArrayHindiFirst,
					chalishaArrayHindiSecond);
				} else {
					maAdapter = new ShivAdapter(ctx, chalishaArrayEnglishFirst,
							chalishaArrayEnglishSecond);
				}
			} catch (Exception e) {
			}
		

	}

	/**
	 * Uses the opposite test to setInitialData: 1 selects English and every other value Hindi, so
	 * the two agree only while the language is 0 or 1.
	 */
	private void setDynamicData(int currentPossition) {
		try {
			if (Common.textLanguage == 1) {
				maAdapter = new ShivAdapter(ctx, chalishaArrayEnglishFirst,
						chalishaArrayEnglishSecond);
			}
			else {
				maAdapter = new ShivAdapter(ctx, chalishaArrayHindiFirst,
						chalishaArrayHindiSecond);
			}
		} catch (Exception ex) {
			
			Log.i("Exception in setDynamicData() ofChalisha.java", ">>>>>>>>>" + ex);
		}
	}

	/**
	 * Only case 6 loads the four Shiv Tandav arrays and sets the header; cases 2 and 3 set a
	 * header and show a toast, and every other value only shows the toast and leaves the arrays
	 * null.
	 */
	private void fillArrays() {
		try {
			switch (AartiSangrahActivity.aartiNo) {

			case 0:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				break;
			case 1:

				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				break;
			case 2:
				
				tv_aarti_lv.setText("Shri Laxmi Kawach");
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				break;
			case 3:

				tv_aarti_lv.setText("Shri Durga Kawach");
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				break;

			case 4:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				break;

			case 5:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				break;

			case 6:
				tv_aarti_lv.setText("Shiv Tandav");
				chalishaArrayHindiFirst = getResources().getStringArray(
						R.array.shiv_tandav_first_array_hindi);
				chalishaArrayHindiSecond = getResources().getStringArray(
						R.array.shiv_tandav_second_array_hindi);
				chalishaArrayEnglishFirst = getResources().getStringArray(
						R.array.shiv_tandav_first_array_english);
				chalishaArrayEnglishSecond = getResources().getStringArray(
						R.array.shiv_tandav_second_array_english);
				break;

			case 7:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
				break;
			default:
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT).show();
			}

		} catch (Exception e) {
			Log.i("Exception in fillArrays() of DurgaKawach.java", ">>>>>>>"
					+ e);
		}

	}

	private void setTextSize(Float textSize) {

	}

// Font Size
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

	/*
	 * play music
	 */

	private Runnable mUpdateTimeTask = new Runnable() {
		// Reads the duration and position in milliseconds, shows both through utils, converts them
		// to a 0 to 100 progress value and re-posts itself, so it keeps running until
		// mHandler.removeCallbacks removes it.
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

				int progress = utils.getProgressPercentage(
						currentDuration, totalDuration);
				songProgressBar.setProgress(progress);

				// Run again after 100 milliseconds
				mHandler.postDelayed(this, 100);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * reset() returns the player to the idle state that setDataSource needs, whatever it held
	 * before; prepare() is synchronous, so the duration is known when it returns. The seek bar
	 * works in percent (max 100) to match mUpdateTimeTask, and the caller must call start()
	 * itself.
	 */
	public void loadSong(String path) {
		try {
			mp.reset();
			mp.setDataSource(path);
			mp.prepare();
			mp.setOnCompletionListener(this);

			Log.v("duration", "duration is" + mp.getDuration());
			songProgressBar.setProgress(0);
			songProgressBar.setMax(100);
			updateProgressBar();
			current_mode = MODE_PLAYER;

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void updateProgressBar() {
		try {
			mHandler.postDelayed(mUpdateTimeTask, 100);
		} catch (Exception e) {
		}

	}

	/**
	 * Outcomes: no downloaded mp3 opens the download prompt; playing pauses and sets isPaused;
	 * paused resumes; otherwise the choose-file dialog appears when a recording exists, else the
	 * downloaded track loads and plays. A recording is therefore only offered once the mp3 is
	 * downloaded.
	 */
	public void playOrPauseSong() {

		try {
			if (checkChalisaDownload(path)) {
				if (mp.isPlaying()) {

					if (mp != null) {

						mp.pause();
						isPaused = true;

						btnPlay.setBackgroundResource(R.drawable.btn_play);

					}
				} else {

					if (mp != null) {
						// The pause icon is set before the user chooses in showSelectSongDialog.
						// The recorded branch there sets the play icon back if the file is gone.
						// A paused track resumes where it stopped.
						btnPlay.setBackgroundResource(R.drawable.btn_pause);
						if (isPaused) {
							mp.start();
							isPaused = false;
						} else if (checkChalisaDownload(recorded_file_pth)) {
							showSelectSongDialog();
						} else {
							loadSong(path);
							mp.start();
							songProgressBar.setEnabled(true);
						}
					}

				}

			}

			else {
				showDialogChalisa();
			}

		} catch (Exception e) {

		}

	}

	/**
	 * save_btn is hidden, so the dialog offers just two choices: yes plays the recording and no
	 * plays the downloaded mp3.
	 */
	private void showSelectSongDialog() {

		try {
			dialog = new CustomizeDialog(this);
			dialog.setContentView(R.layout.dialog1);
			Button yes_btn = (Button) dialog.findViewById(R.id.yes_btn);
			Button no_btn = (Button) dialog.findViewById(R.id.no_btn);
			Button save_btn = (Button) dialog.findViewById(R.id.save_btn);
			save_btn.setVisibility(View.GONE);
			TextView ready_txt = (TextView) dialog.findViewById(R.id.ready_txt);

			ready_txt.setText("Choose File ...");
			yes_btn.setText("Recorded file");
			no_btn.setText("Downloaded file");

			yes_btn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
					// The recording is checked again because it can be deleted between Play and
					// this tap.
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
	 * Reuses the language layout with relabelled buttons: btn_eng becomes Download and btn_hindi
	 * Download Later. Both get their own listeners here, so onClick's language branches never run
	 * for this dialog; only its close button goes through onClick.
	 */
	private void showDialogChalisa() {
		try {
			dialogLang = new Dialog(ctx);
			dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogLang.setContentView(R.layout.pop_up_lang);
			TextView tv_name_lang = (TextView) dialogLang
					.findViewById(R.id.tv_name_lang);
			tv_name_lang.setText("Select");
			btn_eng = (Button) dialogLang.findViewById(R.id.btn_eng);
			btn_hindi = (Button) dialogLang.findViewById(R.id.btn_hindi);
			btn_eng.setText("Download");
			btn_hindi.setText("Download Later");

			btncloselang = (Button) dialogLang.findViewById(R.id.btncloselang);

			btn_hindi.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialogLang.dismiss();
				}
			});
			btn_eng.setOnClickListener(new View.OnClickListener() {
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
	 * Without a network it only shows a toast. With one, a worker thread asks Services for the mp3
	 * list of the ShivTandav folder and keeps the first parsed URL, then the main-thread handler
	 * creates the folder and file and starts DownloadFile on that URL.
	 */
	private void downloadChalisa() {
		try {

			if (NetworkCheck.HaveNetworkConnection(ctx)) {
				fr_pro.showFRProgressDialog();

				new Thread(new Runnable() {

					public void run() {
						hostService = new Services();
						String response = hostService.getMp3FilesFromSubDir("ShivTandav", "Aarti");
						GodDetailsParser parse;
						String[] tempUrl;
						try {
							parse = new GodDetailsParser();
							Log.e("response", "response" + response);
							tempUrl = parse.parseGodDetailParser(response);
							// If the request or parse throws, the error is only logged, UrlTemp
							// keeps its previous value (null on first use) and the posted step
							// below still runs.
							UrlTemp = tempUrl[0];
						} catch (Exception e) {
							Log.e("Excption in Login Thread", "Exception" + e);
							e.printStackTrace();
						}

						handler.post(new Runnable() {

							public void run() {
								try {

									// This runnable runs on the main thread through handler,
									// because the dialog and DownloadFile are touched here.
									fr_pro.cancelFRProgressDialog();

									SDCardRoot = new File(
											Environment
													.getExternalStorageDirectory()
													+ "/VincentAarti/ShivTandav");

									if (!SDCardRoot.exists()) {
										if (SDCardRoot.mkdirs()) {
											Log.v("Folder", "is created");
										}
									}

									String filename = title + ".mp3";
									Log.i("Local filename:", "" + filename);
									file = new File(SDCardRoot, filename);

									// Download only when the file is not there yet
									if (!file.exists()) {
										// The empty file is created before DownloadFile runs, so
										// from here checkChalisaDownload(path) already reports
										// true while the download is still in progress.
										if (file.createNewFile()) {
											Log.v("file", filename
													+ "is created");
										}
										String filepath = file.getAbsolutePath();
										DownloadFile downloadFile = new DownloadFile(
												filepath, ctx, file);
										downloadFile.execute(UrlTemp);
									}

								} catch (Exception e) {
									e.printStackTrace();
									// Removes a partly made file so the next attempt does not skip
									// the download because the file exists.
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
			Toast.makeText(ctx, e.toString(), Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Sets the god name, image and background by aartiNo. No branch handles 6, the only value
	 * fillArrays loads text for, so for 6 the image and background keep what the layout gives
	 * them.
	 */
	private void getFolderName() {
		try {
			switch (AartiSangrahActivity.aartiNo) {

			/** Ganesh Ji Chalisha */
			case 0:
				CurrentGodName = "ganesh";
				chalish_devi_image.setBackgroundResource(R.drawable.ganeshji);
				rel_parent.setBackgroundResource(R.drawable.ganesh_bg);
				break;
			case 1:
				CurrentGodName = "hanuman";
				chalish_devi_image.setBackgroundResource(R.drawable.hanuman_ji);
				rel_parent.setBackgroundResource(R.drawable.hanuman_bg);
				break;

			case 2:
				CurrentGodName = "laxmi";
				chalish_devi_image.setBackgroundResource(R.drawable.laxmi);
				rel_parent.setBackgroundResource(R.drawable.laxmi_bg);

				break;
			case 3:
				CurrentGodName = "durga";
				chalish_devi_image.setBackgroundResource(R.drawable.durga);
				rel_parent.setBackgroundResource(R.drawable.durga_chalisha);
				break;
			case 4:
				CurrentGodName = "ram";
				chalish_devi_image.setBackgroundResource(R.drawable.ram);
				rel_parent.setBackgroundResource(R.drawable.hanuman_bg);
				break;
			case 5:
				CurrentGodName = "krishna";
				chalish_devi_image.setBackgroundResource(R.drawable.krishna);
				rel_parent.setBackgroundResource(R.drawable.sai_bg);
				break;

			case 7:
				CurrentGodName = "saibaba";
				chalish_devi_image.setBackgroundResource(R.drawable.sairam);
				rel_parent.setBackgroundResource(R.drawable.sai_bg);
				break;
			case 8:
				CurrentGodName = "shani";
				chalish_devi_image.setBackgroundResource(R.drawable.sani);
				rel_parent.setBackgroundResource(R.drawable.sai_bg);

				break;

			case 9:
				CurrentGodName = "ganeshpanchratnam";
				break;

			}
		} catch (Exception e) {
		}

	}

	/**
	 * Dispatches by comparing v with fields; dialog button fields are reassigned each time their
	 * dialog opens, so only the buttons of the latest dialog match.
	 */
	public void onClick(View v) {
		try {

			// Reached from the settings language dialog, where setting_font has already been
			// looked up; English shows the font row and Hindi hides it and puts the asset font
			// into Common.textTypeFace.
			if (v == btn_eng) {
				setting_font.setVisibility(View.VISIBLE);
				convertDetail_english();
				dialogLang.dismiss();
			} else if (v == btn_hindi) {
				setting_font.setVisibility(View.GONE);
				Common.textTypeFace = Typeface.createFromAsset(
						getAssets(), "fonts/DroidSansFallback.ttf");
				convertDetail_hindi();

				dialogLang.dismiss();
			} else if (v == btnPlay) {
				playOrPauseSong();
			} else if (v == btnRec) {

				// Starting a recording stops playback in startRecording, shows the play icon and
				// disables the player controls; stopping re-enables them and opens the
				// keep/play/delete prompt.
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

					prompUser();
				}

			} else if (v == playervisibility) {
				// Hiding slides the footer out, closes the volume panel and disables the controls;
				// showing slides it back and re-enables them.
				if (playervisivility == true) {

					footerll.startAnimation(anim_left_right);
					playervisibility.setBackgroundResource(R.drawable.showarrow);
					soundrl.setVisibility(View.GONE);
					speakerflag = false;
					playerButtonEnability(false);

					playervisibilityrl.setBackgroundColor(Color.TRANSPARENT);
					playervisivility = false;
				} else {
					footerll.startAnimation(anim_left_right1);
					playervisibility.setBackgroundResource(R.drawable.hidearrow);

					playerButtonEnability(true);
					playervisibilityrl
							.setBackgroundResource(R.drawable.rounded_cornerfromleft);

					playervisivility = true;
				}
			} else if (v == btnNext) {

				// There is only one track, so next and previous only show a toast.
				Toast.makeText(ctx, "No more Tandav", Toast.LENGTH_LONG)
				.show();
			} else if (v == btnPrevious) {
				Toast.makeText(ctx, "No more Tandav", Toast.LENGTH_LONG)
				.show();

			} else if (v == setting_small_a) {
				try {
					// Shrinks only while 10 < size <= 30, so 11 becomes 10 and 10 is then refused;
					// re-setting the same adapter makes the list redraw its rows.
					if (Common.textSize <= 30 && Common.textSize > 10) {
						Common.textSize -= 1;
						
						listMaName.setAdapter(maAdapter);
						
						
						
					}
				} catch (Exception e) {
					Log.e("Exception in smallFontListener",
							">>>>>>>>>>>>>>>" + e);
				}
			} else if (v == setting_big_a) {
				try {
					// Grows only while 10 <= size < 30, so 29 becomes 30 and 30 is then refused.
					if (Common.textSize < 30 && Common.textSize >= 10) {
						Log.i("Common.textSize in big", ">>>>" + Common.textSize);
						Common.textSize += 1;
						listMaName.setAdapter(maAdapter);
						
						
						
					}
				} catch (Exception e) {
					Log.e("Exception in largeFontListener",
							">>>>>>>>>>>>>>>" + e);
				}
			} else if (v == btnSpeaker) {
				if (speakerflag == true) {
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
	 * Shown after a recording stops. yes plays it back, save keeps it and sets MODE_PLAYER, and no
	 * deletes the .3gp; save_btn keeps the text from the layout.
	 */
	public void prompUser() {
		try {
			dialog = new CustomizeDialog(this);

			dialog.setContentView(R.layout.dialog1);
			Button yes_btn = (Button) dialog.findViewById(R.id.yes_btn);
			Button save_btn = (Button) dialog.findViewById(R.id.save_btn);
			Button no_btn = (Button) dialog.findViewById(R.id.no_btn);
			TextView ready_txt = (TextView) dialog.findViewById(R.id.ready_txt);
			ready_txt.setText("Would you like to...");
			yes_btn.setText("Play Recording");
			
			save_btn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
					current_mode = MODE_PLAYER;
				}
			});
			yes_btn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
					playRecordedAudio();
				}
			});
			no_btn.setOnClickListener(new View.OnClickListener() {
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
	 * File.delete returns false for a missing file instead of throwing, so either result is only
	 * logged.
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
	 * isRecording is cleared only after stop() returns, so a recorder that throws leaves the flag
	 * set.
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
	 * A new source ends any pause, so isPaused is cleared. current_mode is not changed here, so
	 * after a recording it is still MODE_RECORDING and onCompletion offers save or discard when
	 * playback ends.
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
	 * Stops playback, makes the ShivTandav folder if needed and deletes any earlier .3gp, so only
	 * the newest recording is kept under the fixed name. Then it starts AudioRecorder on that path
	 * and sets isRecording and MODE_RECORDING.
	 */
	private void startRecording() {
		try {
			if (mp.isPlaying()) {
				mp.stop();
			}
			File SDCardRoot = new File(Environment
					.getExternalStorageDirectory()
					+ "/VincentAarti/ShivTandav");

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
				// The path is unchanged; the File object is only rebuilt after the delete.
				file = new File(SDCardRoot, recorded_file_name);
				recorded_file_pth = file.getAbsolutePath();
			}
			mRecorder = new AudioRecorder(recorded_file_pth);
			mRecorder.start();
			isRecording = true;
			current_mode = MODE_RECORDING;

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Common.textLanguage is shared static state, so this choice also decides the adapter built by
	 * later screens and the font row's visibility in settingdialog.
	 */
	public void convertDetail_english() {
		try {
			Common.textLanguage = 1.0f;
			
			maAdapter = new ShivAdapter(ctx, chalishaArrayEnglishFirst,
					chalishaArrayEnglishSecond);

			listMaName.setAdapter(maAdapter);
	
		} catch (Exception e) {
			Log.i("Exception in ganeshaarti_title_english", ">>>>>>>>>>>" + e);

		}

	}

	public void convertDetail_hindi() {
		try {
			Common.textLanguage = 0.0f;

			maAdapter = new ShivAdapter(ctx, chalishaArrayHindiFirst,
					chalishaArrayHindiSecond);

			listMaName.setAdapter(maAdapter);
			
		} catch (Exception e) {
			Log.i("Exception in ganeshaarti_title_english", ">>>>>>>>>>>" + e);

		}

	}

	/**
	 * Sets the player controls to isenable, but the seek bar stays off while the downloaded mp3 is
	 * missing, whatever isenable is.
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

	private void settingdialog()

	{
		try {

			dialogSetting = new CustomizeDialog(ctx);
			dialogSetting.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogSetting.setContentView(R.layout.popup_setting);
			SeekBar brigthness_seekbar = (SeekBar) dialogSetting
					.findViewById(R.id.brigthness_seekbar);

			brigthness_seekbar
					.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

						public void onStopTrackingTouch(SeekBar seekBar) {
						}

						public void onStartTrackingTouch(SeekBar seekBar) {
						}

						public void onProgressChanged(SeekBar seekBar,
								int progress, boolean fromUser) {
							int i;
							// Progress 0 is raised to 1, so the window never gets brightness 0;
							// e.g. 50 gives 0.5 and 1 gives 0.01. The value only affects this
							// activity's window.
							if (progress == 0) {
								i = 1;
							} else {
								i = progress;
							}
							BackLightValue = i / 100.0f;

							WindowManager.LayoutParams layoutParams = act
									.getWindow().getAttributes();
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
		// The font row is hidden while the language is Hindi (0), matching onClick's Hindi branch.
		if(Common.textLanguage == 0f){
			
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
			close.setOnClickListener(new View.OnClickListener() {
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
	 * Lets the user set either file as the ringtone: no uses the downloaded mp3 and yes the
	 * recording, each only if its file exists, else a toast.
	 */
	public View.OnClickListener ringToneBtnListener = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				dialogLang = new CustomizeDialog(ctx);
				dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogLang.setContentView(R.layout.rington_dialog);

				Button btn_yes = (Button) dialogLang
						.findViewById(R.id.yes_btn);
				Button btn_no = (Button) dialogLang.findViewById(R.id.no_btn);

				dialogLang.show();

				btn_no.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (checkChalisaDownload(path)) {

							setRingTone(path);
							dialogLang.dismiss();
							Toast.makeText(ctx, "Rington is set",
									Toast.LENGTH_LONG).show();
						} else {
							dialogLang.dismiss();
							Toast.makeText(ctx, "Please download first",
									Toast.LENGTH_LONG).show();
						}

					}

				});
				btn_yes.setOnClickListener(new View.OnClickListener() {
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
	 * Each font button loads an asset font into Common.textTypeFace, re-sets the adapter so the
	 * rows redraw, and closes the dialog.
	 */
	public View.OnClickListener arti_fontListener = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				dialogFont = new Dialog(ctx);
				dialogFont.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogFont.setContentView(R.layout.textstyle);
				dialogFont.setCancelable(true);

				Button closebtn = (Button) dialogFont
						.findViewById(R.id.btnclose);
				closebtn.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dialogFont.dismiss();
					}
				});
				Button verdanaBtn = (Button) dialogFont
						.findViewById(R.id.verdanaBtn);
				verdanaBtn.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						try {
							Common.textTypeFace = Typeface.createFromAsset(
									getAssets(), "verdana.TTF");

							setTypeFace(Common.textTypeFace);
							listMaName.setAdapter(maAdapter);
							dialogFont.dismiss();
						} catch (Exception e) {
							Log.e("Exception in on dailog font type verdana.TTF",
									"<<<<<<<<<<<<<<<<" + e);
						}
					}
				});
				Button vlademirBtn = (Button) dialogFont
						.findViewById(R.id.vlademirBtn);
				vlademirBtn.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						try {
							Common.textTypeFace = Typeface.createFromAsset(
									getAssets(), "VLADIMIR.TTF");
							setTypeFace(Common.textTypeFace);
							listMaName.setAdapter(maAdapter);
							dialogFont.dismiss();
						} catch (Exception e) {
							Log.e("Exception in on dailog font type VLADIMIR.TTF",
									"<<<<<<<<<<<<<<<<" + e);
						}
					}
				});
				Button castellarBtn = (Button) dialogFont
						.findViewById(R.id.castellarBtn);
				castellarBtn.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						try {
							Common.textTypeFace = Typeface.createFromAsset(
									getAssets(), "CASTELAR.TTF");
							setTypeFace(Common.textTypeFace);
							listMaName.setAdapter(maAdapter);
							dialogFont.dismiss();
						} catch (Exception e) {
							Log.e("Exception in on dailog font type CASTELAR.TTF",
									"<<<<<<<<<<<<<<<<" + e);
						}
					}
				});
				Button itcBtn = (Button) dialogFont.findViewById(R.id.itcBtn);
				itcBtn.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						try {
							Common.textTypeFace = Typeface.createFromAsset(
									getAssets(), "ITCBLKAD.TTF");
							setTypeFace(Common.textTypeFace);
							listMaName.setAdapter(maAdapter);
							dialogFont.dismiss();
						} catch (Exception e) {
							Log.e("Exception in on dailog font type ITCBLKAD.TTF",
									"<<<<<<<<<<<<<<<<" + e);
						}
					}
				});

				dialogFont.show();
			} catch (Exception e) {
				Log.e("Exception in on dailog font type", "<<<<<<<<<<<<<<<<" + e);
			}
		}
	};

	public View.OnClickListener btnDailogLanguage = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				showDialogChooseLanguage();
			} catch (Exception e) {

			}
		}
	};

	/**
	 * Opens GodCheckActivity and cancels the settings dialog.
	 */
	public View.OnClickListener downloadListner = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				Intent myIntent = new Intent(ctx, GodCheckActivity.class);
				startActivity(myIntent);
				dialogSetting.cancel();
			} catch (Exception e) {

			}
		}
	};

	/**
	 * Describes the file as a ringtone, notification and alarm entry in MediaStore, deletes any
	 * row with the same DATA path, inserts a new one and makes the returned URI the default
	 * ringtone. The delete keeps repeated calls from piling up rows for one file; any Throwable is
	 * only logged.
	 */
	public void setRingTone(String path) {
		try {

			ContentValues values = new ContentValues();

			values.put(MediaStore.MediaColumns.DATA, path);
			values.put(MediaStore.MediaColumns.TITLE, "" + title);
			values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
			values.put(MediaStore.MediaColumns.SIZE, 2030);
			values.put(MediaStore.Audio.Media.ARTIST, "ExampleApps");
			values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
			values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
			values.put(MediaStore.Audio.Media.IS_ALARM, true);
			values.put(MediaStore.Audio.Media.IS_MUSIC, false);
			Uri uri = MediaStore.Audio.Media.getContentUriForPath(path);
			// Remove an older entry for the same file before inserting it again
			ctx.getContentResolver().delete(
					uri,
					MediaStore.MediaColumns.DATA + "=?",
					new String[] { path });
			Uri newUri = ctx.getContentResolver().insert(uri, values);
			RingtoneManager.setActualDefaultRingtoneUri(this,
					RingtoneManager.TYPE_RINGTONE, newUri);

		} catch (Throwable e) {
			Log.d("Exception", "catch exception");
		}

	}

	/**
	 * Both language buttons and close go to onClick; the Hindi button is drawn in the same asset
	 * font the Hindi choice installs.
	 */
	private void showDialogChooseLanguage() {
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
			Log.e("Exception in on dailog font size", "<<<<<<<<<<<<<<<<" + e);
		}

	}

	private void setTypeFace(Typeface textTypeFace) {

	}

	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

	}

	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	/**
	 * Stops the loop, maps the thumb's 0 to 100 value to milliseconds through utils, seeks, then
	 * restarts the loop. Removing first keeps only one pending mUpdateTimeTask after
	 * updateProgressBar posts again.
	 */
	public void onStopTrackingTouch(SeekBar seekBar) {
		try {
			Log.v("onStop", ":");
			mHandler.removeCallbacks(mUpdateTimeTask);
			int totalDuration = mp.getDuration();
			Log.v("total duration is :", "duration :" + totalDuration);
			int currentPosition = utils.progressToTimer(seekBar.getProgress(),
					totalDuration);
			mp.seekTo(currentPosition);
			updateProgressBar();

		} catch (Exception e) {
		}

	}

	/**
	 * Resets the play icon. isPaused is already false after a finished track, so the next Play
	 * reloads the file from the start.
	 */
	public void onCompletion(MediaPlayer mp) {
		try {
			btnPlay.setBackgroundResource(R.drawable.btn_play);
			if (current_mode == MODE_RECORDING) {
				ShowDialog();
			}
		} catch (Exception e) {
		}

	}

	/**
	 * Save keeps the recording and sets MODE_PLAYER, so later completions no longer prompt;
	 * Discard deletes the .3gp but leaves current_mode unchanged.
	 */
	public void ShowDialog() {

		try {
			dialog = new CustomizeDialog(this);
			dialog.setContentView(R.layout.dialog1);
			Button yes_btn = (Button) dialog.findViewById(R.id.yes_btn);
			Button no_btn = (Button) dialog.findViewById(R.id.no_btn);
			Button save_btn = (Button) dialog.findViewById(R.id.save_btn);
			save_btn.setVisibility(View.GONE);
			TextView ready_txt = (TextView) dialog.findViewById(R.id.ready_txt);

			ready_txt.setText("Would you like to...");
			yes_btn.setText("Save file");
			no_btn.setText("Discard file");

			yes_btn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();

					current_mode = MODE_PLAYER;
				}
			});
			no_btn.setOnClickListener(new View.OnClickListener() {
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
}
