/*
 * Shows one devotional text as a list of verse pairs and plays its mp3 or the user's own voice
 * recording of it. onCreate finds the views, fills the verse arrays for
 * AartiSangrahActivity.aartiNo, builds a ShivAdapter for the language in Common.textLanguage and
 * routes the player controls to this activity's onClick. All playback goes through the one
 * MediaPlayer in mp, and mUpdateTimeTask, reposting itself on mHandler every 100 ms, keeps the
 * labels and seek bar in step with it. Play needs the downloaded mp3 to exist; otherwise it offers
 * a download, which looks up the URL on a worker thread and starts DownloadFile back on the main
 * thread. The settings dialog changes shared Common fields for language and text size, the window
 * brightness, the ringtone and the alarm.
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
import android.media.MediaPlayer.OnCompletionListener;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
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

/**
 * Player screen for this text. It shows the lyric lists, plays the downloaded mp3 and records the
 * user's voice into a 3gp file, both stored under VincentAarti/HanumaanAstak on external storage
 * and named from title. It also hosts the settings, ringtone and alarm dialogs.
 */
public class HanumaanAstak extends Activity implements OnClickListener,OnCompletionListener, OnSeekBarChangeListener {
	/**
	 * Values of current_mode. Only MODE_RECORDING changes behaviour: it makes onCompletion offer
	 * to save or discard the recording.
	 */
	final int MODE_PLAYER = 1;
	final int MODE_RECORDING = 3;
	/**
	 * One player for both the downloaded mp3 and the recording. loadSong and playRecordedAudio
	 * reset it before setting a new source, and the back and home paths release it on the way out.
	 */
	private MediaPlayer mp;
	/**
	 * Main-thread handler that runs only the progress loop. The download result comes back through
	 * the separate field handler.
	 */
	private Handler mHandler = new Handler();
	private Utilities utils;
	private SeekBar songProgressBar;
	private TextView  songTotalDurationLabel, songCurrentDurationLabel;
	private ImageButton btnPlay, btnNext, btnPrevious, btnSpeaker, close, btnRec, playervisibility;
	/**
	 * Set in startRecording to title plus ".3gp".
	 */
	private String recorded_file_name = "";

	/**
	 * True while the volume panel soundrl is shown. btnSpeaker toggles it, and hiding the player
	 * footer clears it.
	 */
	private boolean speakerflag = false;
	private RelativeLayout playervisibilityrl;
	private RelativeLayout soundrl;
	private LinearLayout footerll;
	private Animation anim_left_right;
	private Animation anim_left_right1;
	Button btnsetting, btnhome, btncloselang, btn_eng, btn_hindi, btnDailogSizeSmall, btnDailogSizeLarge, closesizebtn, img_btn_swipeLeft, img_btn_swipeRight,img_btn_swipeLeft_puja, img_btn_swipeRight_puja, btn_chalishaLeft, btn_chalishaRight;
	ListView listMaName;
	private RelativeLayout rel_parent;
	RelativeLayout rel_chalishaEnglish, rel_chalishaHindi;
	TextView tv_aarti_lv;
	private ImageView setting_small_a, setting_big_a, chalish_devi_image;
	ImageView deviImageView;
	ShivAdapter maAdapter;
	Dialog dialogLang, dialogFontSize, dialogFont;
	private RelativeLayout setting_language, setting_download, setting_font,rel_rington, rel_alarm;
	/**
	 * Last brightness applied from the settings slider: progress divided by 100, with 0 raised to
	 * 1, so it is never below 0.01.
	 */
	private float BackLightValue = 0.5f;
	Activity act;
	private Services hostService;
	/**
	 * Two columns of verses for each language. They are loaded from resources only when aartiNo is
	 * 1 and stay unset for every other value.
	 */
	private String[] chalishaArrayHindiFirst, chalishaArrayHindiSecond, chalishaArrayEnglishFirst, chalishaArrayEnglishSecond;
	private boolean isRecording = false;
	// True while the player holds a track paused by Play, which Play then resumes.
	private boolean isPaused = false;

	private AudioRecorder mRecorder;
	private File SDCardRoot;

	private int currentArrayIndex = 1;
	private int arrayLength = 0;
	Context ctx;
	/**
	 * URL of the mp3, written by the download worker thread and read in the main-thread step it
	 * posts afterwards.
	 */
	private String UrlTemp;
	private CustomizeDialog dialog;
	private AudioManager audioManager;
	/**
	 * Shared by startRecording and the download callback; each overwrites it with its own file.
	 */
	private File file;
	/**
	 * Absolute path of the downloaded mp3. Whether it exists decides if Play, the alarm and the
	 * ringtone actions go ahead.
	 */
	private String path;
	private Handler handler;
	private FRProgressDialog fr_pro;
	/**
	 * True while the player footer is shown; the arrow button flips it.
	 */
	boolean playervisivility = true;
	/**
	 * Set to MODE_PLAYER by loadSong and the save buttons, and to MODE_RECORDING by
	 * startRecording; onCompletion reads it.
	 */
	int current_mode;
	private String CurrentGodName = "";
	/**
	 * File-name stem shared by the mp3, the 3gp and the ringtone title. It is empty until onCreate
	 * sets it, which must happen before path is built from it.
	 */
	private String title = "";
	/**
	 * Where the voice recording lives. onCreate builds it, and startRecording rebuilds it from the
	 * folder and title.
	 */
	private String recorded_file_pth = "";
	CustomizeDialog dialogSetting;
	/**
	 * The order of steps matters. Views are looked up first because fillArrays and getFolderName
	 * write into them. Next the arrays are filled, and only then is the adapter chosen and
	 * attached. Player, handlers and paths follow, and the volume slider is set up last.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.shiv_tandav_player);
			ctx = this;
			act = this;
			// Must run first: fillArrays writes tv_aarti_lv, and getFolderName writes
			// chalish_devi_image and rel_parent, all looked up here.
			onMappingID();
			fillArrays();
			// The adapter onMappingID made was built before fillArrays ran, so it is replaced here
			// with one built on the filled arrays, chosen by language.
			setInitialData();
			listMaName.setAdapter(maAdapter);
			setTypeFace(Common.textTypeFace);
			setTextSize(Common.textSize);
			// This replaces maAdapter but does not attach it; the list keeps the adapter set two
			// lines above until a later setAdapter call.
			setDynamicData(NavratriList.currentNavRatriDay);
			onRegisterListner();
			// Starts idle with no source; the first Play or recording action gives it one.
			mp = new MediaPlayer();
			fr_pro = new FRProgressDialog(ctx);
			hostService = new Services();
			handler = new Handler();
			getFolderName();
			// Must be set before path and recorded_file_pth are built below. With this value both
			// files are HanumaanAstak.mp3 and HanumaanAstak.3gp in one folder.
			title = "HanumaanAstak";
			utils = new Utilities();
			anim_left_right = AnimationUtils.loadAnimation(this,
					R.anim.anim_left_to_right);
			anim_left_right1 = AnimationUtils.loadAnimation(this,
					R.anim.anim_left_to_right1);
			try {
				path = Environment.getExternalStorageDirectory()
						+ "/VincentAarti/HanumaanAstak/"
						+ title + ".mp3";
				recorded_file_pth = Environment
						.getExternalStorageDirectory()
						+ "/VincentAarti/HanumaanAstak/"
						+ title
						+ ".3gp";
			} catch (Exception e) {
				e.printStackTrace();
			}
			audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
			// The slider uses the music stream's own volume steps, 0 to maxVolume, so its progress
			// is passed to setStreamVolume without scaling.
			int maxVolume = audioManager
					.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			VerticalSeekBar vSeekBar = (VerticalSeekBar) findViewById(R.id.SeekBar01);
			vSeekBar.setMax(maxVolume);
			// Set before the listener is attached, so this first position does not change the
			// device volume.
			vSeekBar.setProgress(10);
			vSeekBar.setOnSeekBarChangeListener(new VerticalSeekBar.OnSeekBarChangeListener() {
				public void onStopTrackingTouch(VerticalSeekBar seekBar) {
				}

				public void onStartTrackingTouch(VerticalSeekBar seekBar) {
				}

				public void onProgressChanged(VerticalSeekBar seekBar,
						int progress, boolean fromUser) {
					Log.v("D", String.valueOf(progress));
					// FLAG_SHOW_UI also brings up the system volume indicator on each change.
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
							progress, AudioManager.FLAG_SHOW_UI);
				}
			});
			// Seeking stays off until loadSong has given the player a track and started it.
			songProgressBar.setEnabled(false);
		} catch (Exception e) {
		}
	}

	@Override
	public void onBackPressed() {
		try {
			// The player is stopped if it is playing and released in any state, and a running
			// recording is stopped; the update task is removed so it stops polling mp.
			if (mp.isPlaying()) {
				mp.stop();
			}
			mp.release();
			mHandler.removeCallbacks(mUpdateTimeTask);
			if (isRecording)
				stopRecording();
			// Called only after the player, progress loop and recorder are stopped, so nothing
			// keeps running once the activity finishes.
			super.onBackPressed();
		} catch (Exception e) {
		}
	}



	/**
	 * Looks up the views of the main layout. It also builds a first ShivAdapter from the Hindi
	 * arrays, which are still unset when onCreate calls this; setInitialData replaces that
	 * adapter.
	 */
	private void onMappingID() {
		try {
			listMaName = (ListView) findViewById(R.id.ma_name);
			maAdapter = new ShivAdapter(ctx, chalishaArrayHindiFirst, chalishaArrayHindiSecond);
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
			rel_parent = (RelativeLayout) findViewById(R.id.rel_parent);
			chalish_devi_image = (ImageView)findViewById(R.id.chalish_devi_image);

		} catch (Exception ex) {
			Log.i("Exception in onCreate() of onMappingID", ">>>>>>>" + ex);
		}
	}

	/**
	 * Reports whether a file exists at file_path. It is used for both the mp3 and the recording,
	 * and it returns false if building the File throws, as new File does on a null path.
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
	 * Home and settings get their own listeners. Play, record, the arrow, next, previous and
	 * speaker all go to this activity's onClick, and the seek bar goes to onStopTrackingTouch.
	 */
	private void onRegisterListner() {
		try {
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
	 * Common.textLanguage is 0.0 for Hindi and 1.0 for English, as convertDetail_hindi and
	 * convertDetail_english set it; any value other than 0.0 picks English here.
	 */
	private void setInitialData() {
		if (Common.textLanguage == 0.0f) {
			maAdapter = new ShivAdapter(ctx, chalishaArrayHindiFirst,
					chalishaArrayHindiSecond);

		} else {
			maAdapter = new ShivAdapter(ctx, chalishaArrayEnglishFirst,
					chalishaArrayEnglishSecond);

		}

	}

	/**
	 * Uses the same language rule as setInitialData but only stores the adapter in maAdapter. It
	 * is shown once a later handler calls setAdapter with maAdapter, as the font and size handlers
	 * do.
	 */
	private void setDynamicData(int currentPossition) {
		try {

			if (Common.textLanguage == 0.0f) {
				maAdapter = new ShivAdapter(ctx, chalishaArrayHindiFirst,
						chalishaArrayHindiSecond);

			} else {
				maAdapter = new ShivAdapter(ctx, chalishaArrayEnglishFirst,
						chalishaArrayEnglishSecond);

			}

		} catch (Exception ex) {
			Log.i("Exception in setDynamicData() ofChalisha.java", ">>>>>>>>>"
					+ ex);
		}

	}


	/**
	 * Only aartiNo 1 loads the four verse arrays and sets the heading. Every other value shows a
	 * toast, and 2 and 3 also set a heading, leaving the arrays unset.
	 */
	private void fillArrays() {
		try {


			// aartiNo is a static field of AartiSangrahActivity, so this screen follows whatever
			// value it holds when onCreate runs.
			switch (AartiSangrahActivity.aartiNo) {
			case 0: {
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT)
				.show();
				break;
			}

			case 1: {
				tv_aarti_lv.setText("Hanumaan Astak");
				chalishaArrayHindiFirst = getResources().getStringArray(
						R.array.hanumaan_astak_first_array_hindi);
				chalishaArrayHindiSecond = getResources().getStringArray(
						R.array.hanumaan_astak_second_array_hindi);
				chalishaArrayEnglishFirst = getResources().getStringArray(
						R.array.hanumaan_astak_first_array_english);
				chalishaArrayEnglishSecond = getResources().getStringArray(
						R.array.hanumaan_astak_second_array_english);

				break;

			}
			case 2: {
				tv_aarti_lv.setText("Shri Laxmi Kawach");
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT)
				.show();
				break;
			}
			case 3: {
				tv_aarti_lv.setText("Shri Durga Kawach");
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT)
				.show();
				break;
			}
			case 4: {
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT)
				.show();
				break;
			}

			case 5: {
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT)
				.show();
				break;
			}
			case 6: {
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT)
				.show();
				break;
			}
			case 7: {
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT)
				.show();
				break;
			}
			default: {
				Toast.makeText(ctx, "work in progress", Toast.LENGTH_SHORT)
				.show();
				break;
			}

			}

		} catch (Exception ex) {
			Log.i("Exception in fillArrays() of DurgaKawach.java",
					">>>>>>>" + ex);
		}

	}

	/**
	 * Playback is stopped and released before leaving, as is a running recording, and finish()
	 * keeps this activity off the back stack.
	 */
	public OnClickListener homeBtnListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				SampleActivity.chkPanch = 3;
				if (mp.isPlaying()) {
					mp.stop();
				}
				// The released player is not replaced, so this path has to leave the screen, which
				// finish() does below.
				mp.release();
				mHandler.removeCallbacks(mUpdateTimeTask);
				if (isRecording)
					stopRecording();
				Intent intent = new Intent(ctx, AartiSangrahActivity.class);
				startActivity(intent);
				finish();
			} catch (Exception ex) {
				Log.i("Exception in homeBtnListener of Chalisha.java", ">>>>>>>"
						+ ex);
			}
		}
	};

	public OnClickListener settingBtnListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Builds a fresh settings dialog on every press; see settingdialog.
			settingdialog();
		}
	};

	/**
	 * Background runnable that refreshes the duration labels and the seek bar
	 * */
	private Runnable mUpdateTimeTask = new Runnable() {
		public void run() {
			try {
				long totalDuration = mp.getDuration();
				long currentDuration = mp.getCurrentPosition();
				songTotalDurationLabel.setText(""
						+ utils.milliSecondsToTimer(totalDuration));
				songCurrentDurationLabel.setText(""
						+ utils.milliSecondsToTimer(currentDuration));
				// loadSong sets the bar's max to 100, so the value placed on the bar here is read
				// on a 0–100 scale.
				int progress = utils.getProgressPercentage(currentDuration,
						totalDuration);
				songProgressBar.setProgress(progress);
				// The task reposts itself, so the loop runs until removeCallbacks. If any call on
				// mp throws first, the catch skips this repost and the loop ends.
				mHandler.postDelayed(this, 100);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	private void setTextSize(Float textSize) {

	}

	/**
	 * Builds a new font-size dialog on each call and stores its buttons in fields. onClick
	 * dismisses the dialog by matching the clicked view against closesizebtn.
	 */
	private void showDialogSizeText() {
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
			Log.e("Exception in on dailog font size", "<<<<<<<<<<<<<<<<" + e);
		}

	}

	/**
	 * Prepares the player with the given audio file
	 * 
	 * @param path
	 *            - path of the audio file
	 * */
	public void loadSong(String path) {
		try {
			// reset returns the player to idle, so setDataSource is allowed even when a track was
			// loaded or played before.
			mp.reset();
			mp.setDataSource(path);
			// prepare is synchronous, so the duration logged next is already known when this
			// returns.
			mp.prepare();
			mp.setOnCompletionListener(this);
			Log.v("duration", "duration is" + mp.getDuration());
			songProgressBar.setProgress(0);
			songProgressBar.setMax(100);
			// Updating progress bar
			updateProgressBar();
			// Any load puts the screen back in player mode, so finishing this track does not bring
			// up the save-or-discard dialog.
			current_mode = MODE_PLAYER;

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Update timer on seekbar
	 * */

	public void updateProgressBar() {
		try {

			mHandler.postDelayed(mUpdateTimeTask, 100);

		} catch (Exception e) {
		}

	}

	/**
	 * Without the downloaded mp3, Play never plays anything, even when a recording exists; it
	 * offers the download instead.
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
					// Resume song
					if (mp != null) {
						btnPlay.setBackgroundResource(R.drawable.btn_pause);
						// A paused track resumes where it stopped. Else, when a recording exists
						// the user picks which file to play; otherwise the downloaded file is
						// loaded and started directly.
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
			} else {
				showDialogChalisa();
			}
		} catch (Exception e) {
		}

	}

	/**
	 * Reuses the three-button dialog1 layout with save hidden. Yes plays the recording, no plays
	 * the download, and either choice loads, starts and enables seeking.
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
			yes_btn.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
					// The file is checked again at click time. If it was removed after the dialog
					// opened, the user sees a toast instead of a failed load.
					if (checkChalisaDownload(recorded_file_pth)) {
						loadSong(recorded_file_pth);
						mp.start();
						songProgressBar.setEnabled(true);
					} else {
						Toast.makeText(getApplicationContext(),
								"Please record first", Toast.LENGTH_LONG)
								.show();
						// Play had already switched the button to the pause image before this
						// dialog, so it is switched back here.
						btnPlay.setBackgroundResource(R.drawable.img_btn_play);
					}

				}
			});
			no_btn.setOnClickListener(new OnClickListener() {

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
	 * Borrows the language dialog layout and relabels its two buttons Download and Download Later.
	 * Their own listeners replace onClick's language handling, and only the close button still
	 * goes to onClick.
	 */
	private void showDialogChalisa() {
		try {

			dialogLang = new Dialog(ctx);
			dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogLang.setContentView(R.layout.pop_up_lang);

			TextView tv_title = (TextView) dialogLang
					.findViewById(R.id.tv_name_lang);
			tv_title.setText("Select");
			btn_eng = (Button) dialogLang.findViewById(R.id.btn_eng);
			btn_hindi = (Button) dialogLang.findViewById(R.id.btn_hindi);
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

			btncloselang.setOnClickListener(this);

			dialogLang.show();

		} catch (Exception e) {
			Log.e("Exception in on dailog font size", "<<<<<<<<<<<<<<<<" + e);
		}

	}

	/**
	 * The network lookup runs on a worker thread. Closing the progress dialog, creating the file
	 * and starting DownloadFile are posted back through handler to the main thread.
	 */
	private void downloadChalisa() {
		try {
			if (NetworkCheck.HaveNetworkConnection(ctx)) {
				fr_pro.showFRProgressDialog();
				new Thread(new Runnable() {
					public void run() {

						hostService = new Services();

						// Asks the service for this text's mp3 files; only the first URL the
						// parser returns is used.
						String response = hostService.getMp3FilesFromSubDir("HanumaanAstak",
								"Aarti");

						try {
							GodDetailsParser parse = new GodDetailsParser();
							String[] tempUrl = parse
									.parseGodDetailParser(response);

							// If parsing throws, UrlTemp keeps its earlier value, null on first
							// use, and the main-thread step below still runs with it.
							UrlTemp = tempUrl[0];
						} catch (Exception e) {
							Log.e("Excption in Login Thread", "Exception" + e);
							e.printStackTrace();
						}
						handler.post(new Runnable() {
							public void run() {

								try {
									fr_pro.cancelFRProgressDialog();
									SDCardRoot = new File(
											Environment
													.getExternalStorageDirectory()
													+ "/VincentAarti/HanumaanAstak");

									if (!SDCardRoot.exists()) {
										if (SDCardRoot.mkdirs()) {
											Log.v("Folder", "is created");

										}
									}
									String filename = title + ".mp3";
									Log.i("Local filename:", "" + filename);
									file = new File(SDCardRoot, filename);

									// An existing file is left untouched and no download starts.
									// createNewFile makes an empty file at once, so
									// checkChalisaDownload reports true from then on, even before
									// DownloadFile writes any data.
									if (!file.exists()) {
										if (file.createNewFile()) {
											Log.v("file", filename
													+ "is created");
										}
										String filepath = file
												.getAbsolutePath();
										DownloadFile downloadFile = new DownloadFile(
												filepath, ctx, file);
										downloadFile.execute(UrlTemp);
									}

								} catch (Exception e) {
									e.printStackTrace();
									// On failure the placeholder is removed, so a later Play
									// offers the download again.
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
	 * Sets the deity image and page background for aartiNo. Values 1 and 6 and any value above 9
	 * keep the layout's defaults, and 9 sets only CurrentGodName.
	 */
	private void getFolderName() {
		try {

			switch (AartiSangrahActivity.aartiNo) {
			case 0: {
				CurrentGodName = "ganesh";
				chalish_devi_image.setBackgroundResource(R.drawable.ganeshji);
				rel_parent.setBackgroundResource(R.drawable.ganesh_bg);
				break;
			}

			case 2: {
				CurrentGodName = "laxmi";
				chalish_devi_image.setBackgroundResource(R.drawable.laxmi);
				rel_parent.setBackgroundResource(R.drawable.laxmi_bg);
				break;
			}
			case 3: {
				CurrentGodName = "durga";
				chalish_devi_image.setBackgroundResource(R.drawable.durga);
				rel_parent.setBackgroundResource(R.drawable.durga_chalisha);
				break;

			}
			case 4: {
				CurrentGodName = "ram";
				chalish_devi_image.setBackgroundResource(R.drawable.ram);
				rel_parent.setBackgroundResource(R.drawable.hanuman_bg);
				break;
			}
			case 5: {
				CurrentGodName = "krishna";
				chalish_devi_image.setBackgroundResource(R.drawable.krishna);
				rel_parent.setBackgroundResource(R.drawable.sai_bg);
				break;
			}
			case 6: {
				break;
			}
			case 7: {
				CurrentGodName = "saibaba";
				chalish_devi_image.setBackgroundResource(R.drawable.sairam);
				rel_parent.setBackgroundResource(R.drawable.sai_bg);
				break;
			}
			case 8: {
				CurrentGodName = "shani";
				chalish_devi_image.setBackgroundResource(R.drawable.sani);
				rel_parent.setBackgroundResource(R.drawable.sai_bg);
				break;
			}
			case 9: {
				CurrentGodName = "ganeshpanchratnam";
				break;
			}
			default: {
				break;
			}

			}
		} catch (Exception e) {
		}
	}

	/**
	 * Each font button loads one asset font into Common.textTypeFace, re-attaches maAdapter so the
	 * list redraws its rows, and closes the dialog; a font that fails to load leaves the dialog
	 * open.
	 */
	public View.OnClickListener arti_fontListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try {

				dialogFont = new Dialog(ctx);
				dialogFont.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogFont.setContentView(R.layout.textstyle);
				dialogFont.setCancelable(true);

				Button closebtn = (Button) dialogFont
						.findViewById(R.id.btnclose);
				closebtn.setOnClickListener(new View.OnClickListener() {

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
				vlademirBtn.setOnClickListener(new OnClickListener() {

					@Override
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
				castellarBtn.setOnClickListener(new OnClickListener() {

					@Override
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
				itcBtn.setOnClickListener(new OnClickListener() {

					@Override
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
				Log.e("Exception in on dailog font type", "<<<<<<<<<<<<<<<<"
						+ e);
			}
		}
	};

	/**
	 * Central click handler that matches views by identity against fields. Dialog buttons
	 * therefore have to be stored in those fields before their clicks arrive, as
	 * showDialogChooseLanguage and showDialogSizeText do. A view with no matching branch is
	 * ignored.
	 */
	@Override
	public void onClick(View v) {
		try {

			if (v == btn_eng) {
				// English shows the font row again. Hindi hides it and forces the fallback font
				// from assets, matching settingdialog, which hides the row when the language is 0.
				setting_font.setVisibility(View.VISIBLE);
				convertDetail_english();
				dialogLang.dismiss();

			} else if (v == btn_hindi) {
				setting_font.setVisibility(View.GONE);
				Common.textTypeFace = Typeface.createFromAsset(getAssets(),
						"fonts/DroidSansFallback.ttf");

				convertDetail_hindi();
				dialogLang.dismiss();

			} else if (v == btnPlay) {
				playOrPauseSong();
			} else if (v == btnRec) {
				// The first press starts recording, which also stops playback, and greys out the
				// player controls. The second press stops the recorder, restores the controls and
				// asks what to do with the file.
				if (!isRecording) {
					v.setBackgroundResource(R.drawable.rec_on);
					startRecording();
					btnPlay.setBackgroundResource(R.drawable.btn_play);
					playerButtonEnability(false);
					Toast.makeText(ctx,
							"Click again for stop recording",
							Toast.LENGTH_LONG).show();
				} else if (isRecording) {
					v.setBackgroundResource(R.drawable.rec_off);
					stopRecording();
					playerButtonEnability(true);
					prompUser();
				}

			}

			/** Call function for Visibility and Gone for the song Player */

			else if (v == playervisibility) {

				// Hiding the footer also hides the volume panel and disables the controls, so they
				// cannot be pressed while slid away; showing it only re-enables them.
				if (playervisivility) {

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

				// Only one track exists on this screen, so next and previous just tell the user
				// so.
				Toast.makeText(ctx, "No more Hanumaan Astak", Toast.LENGTH_LONG)
						.show();

			} else if (v == btnPrevious) {

				Toast.makeText(ctx, "No more Hanumaan Astak", Toast.LENGTH_LONG)
						.show();

			} else if (v == setting_small_a) {
				try {
					// Shrinks by one while the size is between 11 and 30, so 10 is the smallest
					// size reachable: 11 becomes 10, and 10 then stays.
					if (Common.textSize <= 30 && Common.textSize > 10) {
						Common.textSize = Common.textSize - 1;
						listMaName.setAdapter(maAdapter);
					}
				} catch (Exception e) {
					Log.e("Exception in smallFontListener",
							">>>>>>>>>>>>>>>" + e);
				}

			} else if (v == setting_big_a) {
				try {
					// Grows by one while the size is between 10 and 29, so 30 is the largest size
					// reachable: 29 becomes 30, and 30 then stays.
					if (Common.textSize < 30 && Common.textSize >= 10) {

						Log.i("Common.textSize in big", ">>>>"
								+ Common.textSize);
						Common.textSize = Common.textSize + 1;
						listMaName.setAdapter(maAdapter);

					}
				} catch (Exception e) {
					Log.e("Exception in largeFontListener",
							">>>>>>>>>>>>>>>" + e);
				}
			} else if (v == btnSpeaker) {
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
	 * Shown after a recording stops. Yes plays it, save just closes and returns to player mode,
	 * and no deletes the 3gp file.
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
			save_btn.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
					current_mode = MODE_PLAYER;
				}
			});
			yes_btn.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
					playRecordedAudio();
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
	 * A missing or undeletable file only produces a log line, never an exception.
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
	 * isRecording is cleared only if stop returns normally; if stop throws, the flag stays true.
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
	 * Clears isPaused so Play does not treat this new source as a paused track. Unlike loadSong it
	 * neither restarts the progress loop nor changes current_mode, so after a recording the mode
	 * stays MODE_RECORDING and finishing this track brings up the save-or-discard dialog.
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
	 * stop leaves the player stopped without a source being reset; the next loadSong or
	 * playRecordedAudio resets it before reuse.
	 */
	private void startRecording() {
		try {

			if (mp.isPlaying())
				mp.stop();

			File SDCardRoot = new File(Environment.getExternalStorageDirectory()
					+ "/VincentAarti/HanumaanAstak");

			if (!SDCardRoot.exists()) {
				if (SDCardRoot.mkdirs()) {
					Log.v("Folder", "is created");
				}
			}

			recorded_file_name = title + ".3gp";

			file = new File(SDCardRoot, recorded_file_name);
			recorded_file_pth = file.getAbsolutePath();

			// An earlier recording at the same path is deleted first, so each recording starts a
			// new file and replaces the previous one.
			if (file.exists()) {
				boolean check = file.delete();
				Log.i(">>>>>", "check" + check);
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
	 * Stores the choice in the static Common.textLanguage, so it outlasts this activity and
	 * setInitialData picks it up the next time the screen opens.
	 */
	public void convertDetail_english() {
		try {
			Common.textLanguage = 1.0f;
			maAdapter = new ShivAdapter(ctx,
					chalishaArrayEnglishFirst, chalishaArrayEnglishSecond);
			listMaName.setAdapter(maAdapter);

		} catch (Exception ex) {
			Log.i("Exception in ganeshaarti_title_english", ">>>>>>>>>>>" + ex);
		}
	}

	public void convertDetail_hindi() {

		try {

			Common.textLanguage = 0.0f;

			maAdapter = new ShivAdapter(ctx, chalishaArrayHindiFirst,
					chalishaArrayHindiSecond);
			listMaName.setAdapter(maAdapter);

		} catch (Exception ex) {
			Log.i("Exception in ganeshaarti_title_english", ">>>>>>>>>>>" + ex);
		}

	}

	/**
	 * Seeking stays off whenever the mp3 is absent, whatever isenable asks for.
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
	 * Builds a fresh settings dialog on each press. Its text-size buttons are stored in fields for
	 * onClick's identity checks, while brightness, download, ringtone, alarm, font and language
	 * each use their own listener.
	 */
	private void settingdialog() {
		try {
			dialogSetting = new CustomizeDialog(ctx);
			dialogSetting.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogSetting.setContentView(R.layout.popup_setting);

			SeekBar brigthness_seekbar;
			brigthness_seekbar = (SeekBar) dialogSetting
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
							// A progress of 0 is raised to 1, so the screen never goes fully dark:
							// 0 gives brightness 0.01 and 50 gives 0.5.
							int i = (progress == 0) ? 1 : progress;
							BackLightValue = (float) i / 100;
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
			// The font row is hidden for Hindi, since only the English text uses the chosen fonts
			// here.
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
			close.setOnClickListener(new View.OnClickListener() {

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
		} catch (Exception ex) {
		}
	}

	public View.OnClickListener btnDailogSizeListener = new OnClickListener() {

		@Override
		public void onClick(View v) {

			showDialogSizeText();

		}
	};

	/**
	 * With the mp3 present, hands the title and path to ArtiDesc's static fields and then opens
	 * MainActivity. Otherwise it only closes the dialog and shows a toast.
	 */
	public OnClickListener alarmToneBtnListener = new OnClickListener() {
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
			} catch (Exception ex) {

			}
		}
	};
	/**
	 * Yes sets the recording as the ringtone and no sets the downloaded mp3, each only if its file
	 * exists. The dialog is stored in dialogLang, the same field the language dialogs use.
	 */
	public OnClickListener ringToneBtnListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {

				dialogLang = new CustomizeDialog(ctx);
				dialogLang.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogLang.setContentView(R.layout.rington_dialog);

				Button btn_yes = (Button) dialogLang.findViewById(R.id.yes_btn);
				Button btn_no = (Button) dialogLang.findViewById(R.id.no_btn);

				dialogLang.show();

				btn_no.setOnClickListener(new OnClickListener() {

					@Override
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
			} catch (Exception ex) {

			}
		}
	};
	public OnClickListener btnDailogLanguage = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				showDialogChooseLanguage();
			} catch (Exception ex) {

			}
		}
	};

	public OnClickListener downloadListner = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				Intent intent = new Intent(ctx, GodCheckActivity.class);
				startActivity(intent);
				dialogSetting.cancel();
			} catch (Exception ex) {

			}
		}
	};
	/**
	 * Any MediaStore row that already holds this path is deleted before the new row is inserted,
	 * so repeated calls for one file do not pile up rows. The inserted row's URI then becomes the
	 * default ringtone, and any Throwable ends in a single log line.
	 */
	public void setRingTone(String path) {
		try {
			ContentValues values = new ContentValues();
			values.put(MediaStore.MediaColumns.DATA, path);
			values.put(MediaStore.MediaColumns.TITLE, "" + title);
			values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
			values.put(MediaStore.MediaColumns.SIZE, 2030);
			values.put(MediaStore.Audio.Media.ARTIST, "ExampleStudio");
			values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
			values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
			values.put(MediaStore.Audio.Media.IS_ALARM, true);
			values.put(MediaStore.Audio.Media.IS_MUSIC, false);

			Uri uri = MediaStore.Audio.Media.getContentUriForPath(path);
			getContentResolver().delete(uri,
					MediaStore.MediaColumns.DATA + "=?", new String[] { path });
			Uri newUri = this.getContentResolver().insert(uri, values);

			RingtoneManager.setActualDefaultRingtoneUri(this,
					RingtoneManager.TYPE_RINGTONE, newUri);

		} catch (Throwable t) {
			Log.d("Exception", "catch exception");
		}
	}

	/**
	 * Stores the new language and close buttons in the fields onClick compares against, then
	 * routes all three buttons to onClick.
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

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	/**
	 * Stops the progress loop while seeking, so it cannot overwrite the bar. The 0–100 progress is
	 * then turned into milliseconds of the track by utils, and the loop is restarted.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		try {
			Log.v("onStop", ":");
			mHandler.removeCallbacks(mUpdateTimeTask);
			int totalDuration = mp.getDuration();
			Log.v("total duration is :", "duration :" + totalDuration);
			int currentPosition = utils.progressToTimer(seekBar.getProgress(),
					totalDuration);

			// forward or backward to certain seconds
			mp.seekTo(currentPosition);

			// update timer progress again
			updateProgressBar();

		} catch (Exception e) {
		}
	}

	/**
	 * The mp parameter is the same player as the field, since this activity is the only completion
	 * listener set on it.
	 */
	@Override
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
	 * Save only returns to player mode and keeps the file. Discard deletes recorded_file_pth but
	 * leaves current_mode at MODE_RECORDING.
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
			yes_btn.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
					current_mode = MODE_PLAYER;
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
}
