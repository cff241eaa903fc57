/*
 * Robolectric tests of the Chalisha screen, opened from god 1's menu: the one-verse-per-page
 * pager, playing after choosing or downloading a file, recording, the player bar, the settings
 * rows, sharing, and leaving the screen. Settings write to Common's static text fields and
 * ArtiDesc.alarm_path, so reset restores those before every test. The media tests create files
 * under external storage with write and ext. They register a duration with ShadowMediaPlayer for
 * each path, so the player can prepare the file, and the duration shows which file was loaded.
 * page finds a verse's view among the pager's loaded children.
 */
package com.gallavo.AartiSangrah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.RingtoneManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gallavo.common.Common;
import com.gallavo.common.DownloadFile;
import com.gallavo.navratri.Chalisha;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import downloadserver.DownloadServer;

/** The Chalisa screen (fan item "Chalisa"; god 1, Hanuman) and the player jobs ShivTandav and HanumaanAstak copy. */
@RunWith(RobolectricTestRunner.class)
public class ChalisaTest {

	/**
	 * A fresh folder for each test, removed after it, used here as the download server's root.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void reset() {
		Common.textLanguage = 0;
		Common.textSize = 18;
		Common.textTypeFace = null;
		// Another test's alarm row sets alarm_path, so it is cleared here.
		ArtiDesc.alarm_path = null;
	}

	@Test
	public void opensTheGodsChalisaOneVersePerPage() throws Exception {
		Activity a = chalisa();
		assertEquals("Shri Hanuman Chalisha", text(a.findViewById(R.id.tv_aarti_lv)));
		assertEquals(R.drawable.hanuman_ji, shadowOf(a.findViewById(R.id.chalish_devi_image).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.hanuman_bg, shadowOf(a.findViewById(R.id.rel_parent).getBackground()).getCreatedFromResId());
		ViewPager pager = (ViewPager) a.findViewById(R.id.chalishapager);
		String[] first = a.getResources().getStringArray(R.array.hanuman_chalish_hindi_first);
		String[] second = a.getResources().getStringArray(R.array.hanuman_chalish_hindi_second);
		// One page for each line of the first-line array.
		assertEquals(first.length, pager.getAdapter().getCount());
		// Verses are numbered from 1, so verse 2 shows index 1 of each array. With the pager's
		// default offscreen limit of one, the page after the current one is already a child.
		assertEquals(first[1], text(page(pager, 2).findViewById(R.id.chalishatv1)));
		assertEquals(second[1], text(page(pager, 2).findViewById(R.id.chalishatv2)));
	}

	@Test
	public void downloadsTheMissingChalisaThenPlaysPausesAndSeeks() throws Exception {
		File root = tmp.newFolder("served");
		DownloadServer server = new DownloadServer();
		// Port 0 lets the system pick a free port, which getPort reads back for the service URL.
		server.start(root, 0);
		try {
			System.setProperty("aarti.service.url", "http://127.0.0.1:" + server.getPort() + "/Aartisangrah.asmx");
			Activity a = chalisa();
			final File mp3 = ext("VincentAarti/Hanuman/hanuman_chalisa.mp3");
			// The service has no chalisa yet: no URL, so no file is made and no download starts.
			a.findViewById(R.id.btnPlay).performClick();
			// btn_eng is the prompt's Download button, as the second prompt below shows.
			ShadowDialog.getLatestDialog().findViewById(R.id.btn_eng).performClick();
			Dialog lookup = ShadowDialog.getLatestDialog();
			Screens.waitFor(() -> !lookup.isShowing());
			// No new dialog followed the lookup, so no download was started.
			assertSame(lookup, ShadowDialog.getLatestDialog());
			assertFalse(mp3.exists());

			// The served file is 3000 bytes, so the length check below proves the copy arrived
			// whole.
			write(new File(root, "Hanuman/chalisa/00_hanuman_chalisa.mp3"), 3000);
			// An earlier download that failed, here or on another screen, left its error behind.
			DownloadFile.exception = "java.io.FileNotFoundException";
			int toasts = ShadowToast.shownToastCount();
			a.findViewById(R.id.btnPlay).performClick();
			Dialog prompt = ShadowDialog.getLatestDialog();
			assertEquals("Download", text(prompt.findViewById(R.id.btn_eng)));
			prompt.findViewById(R.id.btn_eng).performClick();
			// A download shows a ProgressDialog, and the wait ends once it has closed.
			Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog && !ShadowDialog.getLatestDialog().isShowing());
			assertEquals(3000, mp3.length());
			assertEquals("a download that works shows no old error", toasts, ShadowToast.shownToastCount());
			// The shadow player can only prepare a path that has media info; 10000 ms gives the
			// "0:10" total below.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3.getPath()), new ShadowMediaPlayer.MediaInfo(10000, 0));
			a.findViewById(R.id.btnPlay).performClick();
			MediaPlayer mp = (MediaPlayer) Screens.field(a, "mp");
			SeekBar seek = (SeekBar) a.findViewById(R.id.seekBar);
			assertTrue(mp.isPlaying());
			assertTrue(seek.isEnabled());
			// Progress 50 is half of the 10000 ms track, so the player seeks to 5000 ms and the
			// label reads 0:05.
			seek.setProgress(50);
			((Chalisha) a).onStopTrackingTouch(seek);
			// The 300 ms idle runs the label update that is posted on the main looper.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
			assertEquals("0:05", text(a.findViewById(R.id.songCurrentDurationLabel)));
			assertEquals("0:10", text(a.findViewById(R.id.songTotalDurationLabel)));
			// A second Play click pauses the player.
			a.findViewById(R.id.btnPlay).performClick();
			assertFalse(mp.isPlaying());
			a.findViewById(R.id.btnNext).performClick();
			// Hanuman has only this chalisa, so Next has nothing to move to.
			assertEquals("No more Chalisa", ShadowToast.getTextOfLatestToast());
		} finally {
			server.stop();
		}
	}

	// The mp3 lies where "Download All" writes it, and a recording from before lies beside it.
	@Test
	public void choosesRecordedOrDownloadedFileThenRecordsAndPlaysSavesOrDiscards() throws Exception {
		// With the permission granted, recording can start without a prompt.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
		// With both files present, Play asks which one to use. Their durations (10000 ms and 1000
		// ms) show which one the player loaded.
		File mp3 = write(ext("VincentAarti/Hanuman/hanuman_chalisa.mp3"), 10);
		File rec = write(ext("VincentAarti/Hanuman/hanuman_chalisa.3gp"), 10);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3.getPath()), new ShadowMediaPlayer.MediaInfo(10000, 0));
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(rec.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
		Activity a = chalisa();
		a.findViewById(R.id.btnPlay).performClick();
		Dialog choose = ShadowDialog.getLatestDialog();
		assertEquals("Choose File ...", text(choose.findViewById(R.id.ready_txt)));
		assertEquals("Downloaded file", text(choose.findViewById(R.id.no_btn)));
		choose.findViewById(R.id.no_btn).performClick();
		MediaPlayer mp = (MediaPlayer) Screens.field(a, "mp");
		assertTrue(mp.isPlaying());
		assertEquals(10000, mp.getDuration());
		assertTrue(a.findViewById(R.id.seekBar).isEnabled());

		View btnRec = a.findViewById(R.id.btnRec);
		// The first Rec click pauses the player, starts the recorder on the .3gp path and disables
		// Play. The old recording is already gone at that point.
		btnRec.performClick();
		assertEquals("Click again for stop recording", ShadowToast.getTextOfLatestToast());
		assertFalse(mp.isPlaying());
		assertFalse(rec.exists());
		ShadowMediaRecorder recorder = shadowOf((MediaRecorder) Screens.field(Screens.field(a, "mRecorder"), "recorder"));
		assertEquals(rec.getPath(), recorder.getOutputPath());
		assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
		assertFalse(a.findViewById(R.id.btnPlay).isEnabled());
		// The shadow recorder writes no file, so the test writes it.
		write(rec, 10); // what the microphone wrote
		btnRec.performClick();
		assertTrue(a.findViewById(R.id.btnPlay).isEnabled());
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertEquals("Play Recording", text(prompt.findViewById(R.id.yes_btn)));
		prompt.findViewById(R.id.yes_btn).performClick();
		assertEquals(1000, mp.getDuration());
		assertTrue(mp.isPlaying());
		// Idling 1500 ms runs past the 1000 ms recording, so playback completes and the
		// keep-or-discard dialog shows.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		Dialog keep = ShadowDialog.getLatestDialog();
		assertEquals("Discard file", text(keep.findViewById(R.id.no_btn)));
		keep.findViewById(R.id.no_btn).performClick();
		// Discard deletes the recording.
		assertFalse(rec.exists());

		// A second round ends with Save, and this time the file stays.
		btnRec.performClick();
		write(rec, 10);
		btnRec.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.save_btn).performClick();
		assertTrue(rec.exists());
	}

	@Test
	public void playerBarHidesAndReturnsAndTheSpeakerShowsTheVolumeBar() throws Exception {
		Activity a = chalisa();
		View arrow = a.findViewById(R.id.playervisivility);
		View footer = a.findViewById(R.id.player_footer_bg);
		View sound = a.findViewById(R.id.sound);
		a.findViewById(R.id.btnspeaker).performClick();
		assertEquals(View.VISIBLE, sound.getVisibility());
		// Running layout gives the volume bar a height, which the touch point needs.
		Screens.idle();
		View volume = a.findViewById(R.id.SeekBar01);
		AudioManager audio = (AudioManager) a.getSystemService(Activity.AUDIO_SERVICE);
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// The touch lands a quarter of the way down a vertical bar, which sets max - max / 4 by
		// integer division; for a max of 15 that is 15 - 3 = 12.
		volume.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, volume.getHeight() / 4f, 0));
		assertEquals(max - max / 4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		// Hiding the bar plays anim_left_right on the footer, swaps the arrow to showarrow, hides
		// the volume panel and disables Play. The second click plays anim_left_right1 and restores
		// all of it.
		arrow.performClick();
		assertEquals(Screens.field(a, "anim_left_right"), footer.getAnimation());
		assertEquals(R.drawable.showarrow, shadowOf(arrow.getBackground()).getCreatedFromResId());
		assertEquals(View.GONE, sound.getVisibility());
		assertFalse(a.findViewById(R.id.btnPlay).isEnabled());
		arrow.performClick();
		assertEquals(Screens.field(a, "anim_left_right1"), footer.getAnimation());
		assertEquals(R.drawable.hidearrow, shadowOf(arrow.getBackground()).getCreatedFromResId());
		assertTrue(a.findViewById(R.id.btnPlay).isEnabled());
	}

	@Test
	public void settingsSetBrightnessSizeLanguageAndFontOnTheVisibleVerse() throws Exception {
		Activity a = chalisa();
		ViewPager pager = (ViewPager) a.findViewById(R.id.chalishapager);
		// Item 1 is verse 2, the page the size and language checks read.
		pager.setCurrentItem(1);
		Screens.idle();
		a.findViewById(R.id.btnsetting).performClick();
		Dialog settings = ShadowDialog.getLatestDialog();
		((SeekBar) settings.findViewById(R.id.brigthness_seekbar)).setProgress(30);
		// Brightness progress 30 becomes a window brightness of 0.3.
		assertEquals(0.3f, a.getWindow().getAttributes().screenBrightness, 0.001f);
		// The font row stays hidden while the language is Hindi.
		assertEquals(View.GONE, settings.findViewById(R.id.rel_font).getVisibility());

		// Each A button changes Common.textSize by 1 (18 → 19 → 18), and the pager stays on the
		// same verse.
		settings.findViewById(R.id.setting_big_a).performClick();
		Screens.idle();
		assertEquals(19f, Common.textSize, 0);
		assertEquals(1, pager.getCurrentItem());
		float px = ((TextView) page(pager, 2).findViewById(R.id.chalishatv1)).getTextSize();
		settings.findViewById(R.id.setting_small_a).performClick();
		Screens.idle();
		assertEquals(18f, Common.textSize, 0);
		// Text size scales with Common.textSize: a verse drawn at 38 px at size 19 is drawn at 36
		// px at size 18.
		assertEquals(px * 18 / 19, ((TextView) page(pager, 2).findViewById(R.id.chalishatv1)).getTextSize(), 0.01f);

		// The language dialog's btn_eng sets textLanguage to 1, shows the font row and refills the
		// verse from the English array.
		settings.findViewById(R.id.rel_language).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_eng).performClick();
		Screens.idle();
		assertEquals(1f, Common.textLanguage, 0);
		assertEquals(View.VISIBLE, settings.findViewById(R.id.rel_font).getVisibility());
		String[] english = a.getResources().getStringArray(R.array.hanuman_chalisha_english_first);
		assertEquals(english[1], text(page(pager, 2).findViewById(R.id.chalishatv1)));

		settings.findViewById(R.id.rel_font).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.verdanaBtn).performClick();
		Screens.idle();
		// Verdana is kept in Common.textTypeFace and set on the verse text.
		assertTrue(Common.textTypeFace != null);
		assertEquals(Common.textTypeFace, ((TextView) page(pager, 2).findViewById(R.id.chalishatv1)).getTypeface());

		settings.findViewById(R.id.rel_language).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_hindi).performClick();
		Screens.idle();
		assertEquals(0f, Common.textLanguage, 0);
		String[] hindi = a.getResources().getStringArray(R.array.hanuman_chalish_hindi_first);
		assertEquals(hindi[1], text(page(pager, 2).findViewById(R.id.chalishatv1)));
	}

	@Test
	public void ringtoneAlarmAndDownloadRows() throws Exception {
		Activity a = chalisa();
		a.findViewById(R.id.btnsetting).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.rel_alarm).performClick();
		// With no downloaded file, the alarm row only shows a toast and starts nothing.
		assertEquals("Please download first", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(a).getNextStartedActivity());

		File mp3 = write(ext("VincentAarti/Hanuman/hanuman_chalisa.mp3"), 10);
		File rec = write(ext("VincentAarti/Hanuman/hanuman_chalisa.3gp"), 10);
		// MediaStoreRows is registered under the MediaStore authority, so it receives the row the
		// ringtone setting inserts.
		AartiReaderTest.MediaStoreRows media = Robolectric.setupContentProvider(AartiReaderTest.MediaStoreRows.class, MediaStore.AUTHORITY);
		// "Recorded file" (yes) and "Downloaded file" (no)
		for (int button : new int[] { R.id.yes_btn, R.id.no_btn }) {
			a.findViewById(R.id.btnsetting).performClick();
			ShadowDialog.getLatestDialog().findViewById(R.id.rel_rington).performClick();
			ShadowDialog.getLatestDialog().findViewById(button).performClick();
			assertEquals("Rington is set", ShadowToast.getTextOfLatestToast());
			// The default ringtone becomes a URI whose id is 1, for both choices.
			assertEquals(1, ContentUris.parseId(RingtoneManager.getActualDefaultRingtoneUri(a, RingtoneManager.TYPE_RINGTONE)));
			ContentValues row = media.row;
			assertEquals(button == R.id.yes_btn ? rec.getPath() : mp3.getPath(), row.getAsString(MediaStore.MediaColumns.DATA));
			assertTrue(row.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
		}

		a.findViewById(R.id.btnsetting).performClick();
		// Even with another screen's header left in aartiHeader, the alarm screen is titled after
		// this chalisa and alarm_path points to the downloaded mp3.
		ArtiDesc.aartiHeader = "HanumaanAstak"; // left by the alarm of another screen
		ShadowDialog.getLatestDialog().findViewById(R.id.rel_alarm).performClick();
		Activity alarm = Screens.next(a);
		assertEquals(MainActivity.class, alarm.getClass());
		assertEquals("hanuman_chalisa", text(alarm.findViewById(R.id.tv_alarm_title)));
		assertEquals(mp3.getPath(), ArtiDesc.alarm_path);

		a.findViewById(R.id.btnsetting).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.rel_download).performClick();
		// The download row opens GodCheckActivity.
		assertEquals(GodCheckActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void shareSendsTheChalisaLineAndTheStoreLink() throws Exception {
		Activity a = chalisa();
		a.findViewById(R.id.btnshare).performClick();
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		// The shared text starts with the first verse line and also carries the app's store page.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("श्रीगुरु चरन सरोज रज"));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah"));
	}

	@Test
	public void homeOpensTheGodListAndBackStopsTheAudio() throws Exception {
		File mp3 = write(ext("VincentAarti/Hanuman/hanuman_chalisa.mp3"), 10);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3.getPath()), new ShadowMediaPlayer.MediaInfo(10000, 0));
		Activity a = chalisa();
		a.findViewById(R.id.btnPlay).performClick();
		MediaPlayer mp = (MediaPlayer) Screens.field(a, "mp");
		assertTrue(mp.isPlaying());
		// Home stops the audio, finishes this screen and opens the god list.
		a.findViewById(R.id.btnhome_navratri).performClick();
		assertFalse(mp.isPlaying());
		assertTrue(a.isFinishing());
		Activity list = Screens.next(a);
		assertEquals(10, ((android.widget.ListView) list.findViewById(R.id.lv_aartilist)).getAdapter().getCount());

		Activity b = chalisa();
		b.findViewById(R.id.btnPlay).performClick();
		mp = (MediaPlayer) Screens.field(b, "mp");
		assertTrue(mp.isPlaying());
		// Back releases the player, so its state is END, not just paused.
		b.onBackPressed();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
		assertTrue(b.isFinishing());

		// Paused, then recording: Back (0) or Home also releases the player and stops the recorder.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
		// 0 stands for Back here. Any other value is the id of the view to click.
		for (int leave : new int[] { 0, R.id.btnhome_navratri }) {
			Activity c = chalisa();
			// Play, then Play again, pauses the player before recording starts.
			c.findViewById(R.id.btnPlay).performClick();
			c.findViewById(R.id.btnPlay).performClick();
			c.findViewById(R.id.btnRec).performClick();
			mp = (MediaPlayer) Screens.field(c, "mp");
			ShadowMediaRecorder recorder = shadowOf((MediaRecorder) Screens.field(Screens.field(c, "mRecorder"), "recorder"));
			assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
			if (leave == 0)
				c.onBackPressed();
			else
				c.findViewById(leave).performClick();
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
			assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
			assertTrue(c.isFinishing());
		}
	}

	private static Activity chalisa() throws Exception {
		// btnmenuchalisa on god 1's menu screen, which is Hanuman.
		return Screens.click(Screens.godMenu(1), R.id.btnmenuchalisa);
	}

	static String text(View v) {
		return ((TextView) v).getText().toString();
	}

	/** The pager page of a verse (1-based), as the adapter numbers it. */
	static View page(ViewPager pager, int verse) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			View p = pager.getChildAt(i);
			// The verse number label is written with a leading space, as in " 2".
			if (text(p.findViewById(R.id.doha_no)).equals(" " + verse)) {
				return p;
			}
		}
		throw new AssertionError("no page for verse " + verse);
	}

	private static File ext(String path) {
		return new File(Environment.getExternalStorageDirectory(), path);
	}

	/**
	 * Creates missing parent folders and overwrites any existing file with the given number of
	 * zero bytes. The content doesn't matter, since durations come from the registered media info.
	 * Returns the same file, so a call can be used inline.
	 */
	static File write(File f, int bytes) throws Exception {
		f.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(f);
		out.write(new byte[bytes]);
		out.close();
		return f;
	}
}
