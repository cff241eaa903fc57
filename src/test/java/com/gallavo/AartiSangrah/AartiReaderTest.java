/*
 * Robolectric tests of ArtiDesc, the reader opened by tapping a row of the aarti list. They cover
 * paging and time labels, playing and seeking downloaded files, downloading on play from a local
 * DownloadServer, recording beside the mp3, the volume bar, the settings dialog, the ringtone,
 * sharing and the home button. Audio files hold placeholder bytes that are registered with
 * ShadowMediaPlayer under a duration, and each player emulates the error state a wrong call causes
 * on a device.
 */
package com.gallavo.AartiSangrah;

import static com.gallavo.AartiSangrah.AartiListTest.aartiList;
import static com.gallavo.AartiSangrah.AartiListTest.row;
import static com.gallavo.AartiSangrah.AartiListTest.song;
import static com.gallavo.AartiSangrah.AartiListTest.text;
import static com.gallavo.AartiSangrah.AartiListTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gallavo.common.Common;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import downloadserver.DownloadServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The aarti reader and player, opened from a row of the aarti list. */
@RunWith(RobolectricTestRunner.class)
public class AartiReaderTest {

	/**
	 * Only the download test starts it; stop() shuts it down when it is set.
	 */
	private DownloadServer server;

	@Before
	public void reset() {
		SampleActivity.chkPanch = 0;
		ArtiDesc.playable = true;
		// The settings test changes this shared size, so it is set to 18 before and after every
		// test.
		Common.textSize = 18;
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE));
	}

	@After
	public void stop() {
		if (server != null)
			server.stop();
		System.clearProperty("aarti.service.url");
		Common.textSize = 18;
	}

	/** From the start: god → "Aarti" → row {@code index}; the reader once its page is loaded. */
	static ActivityController<ArtiDesc> reader(int god, int index) throws Exception {
		return reader(aartiList(god), index);
	}

	static ActivityController<ArtiDesc> reader(Activity aarti, int index) throws Exception {
		((ListView) aarti.findViewById(R.id.lv_aarti)).performItemClick(row(aarti, index, null), index, index);
		// setup() runs the reader with the list's intent through create, start and resume. It
		// returns the controller, so tests can drive the reader's lifecycle later.
		ActivityController<ArtiDesc> c = Robolectric.buildActivity(ArtiDesc.class,
				shadowOf(aarti).getNextStartedActivityForResult().intent).setup();
		// The header can still be empty when setup returns, so the helper waits until it is
		// filled.
		Screens.waitFor(() -> text(c.get(), R.id.headertxt_navratri).length() > 0);
		return c;
	}

	/** A downloaded aarti the player can play, {@code ms} long. */
	static File audio(String god, String title, String ext, int ms) throws Exception {
		// Same path as the downloaded mp3 with the extension swapped; for example ".3gp" names the
		// recording saved beside it.
		File f = write(new File(song(god, title).getPath().replace(".mp3", ext)), "audio");
		// Registers the path with the shadow player, which cannot use a data source it does not
		// know; ms becomes the track's duration.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new MediaInfo(ms, 0));
		return f;
	}

	static MediaPlayer mediaPlayer(Activity a) throws Exception {
		// mp is the reader's player, read from the activity by field name.
		return (MediaPlayer) Screens.field(a, "mp");
	}

	static ShadowMediaPlayer player(Activity a) throws Exception {
		return shadowOf(mediaPlayer(a));
	}

	private static void idleFor(int ms) {
		// Advances the main looper's clock, so callbacks posted for that time run, such as the
		// updates of the time labels.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		// Idles after the click, so work the click posts is done before the test checks anything.
		Screens.idle();
	}

	static void click(Dialog d, int id) {
		d.findViewById(id).performClick();
		Screens.idle();
	}

	private static TextView page(Activity a) {
		// The pager's child at index 0, a ScrollView holding the page text. MyPageAdapter inserts
		// each new page at index 0, so this is the page made last.
		return (TextView) ((ViewGroup) ((ViewGroup) a.findViewById(R.id.pager)).getChildAt(0)).getChildAt(0);
	}

	private static String pages(Activity a) {
		StringBuilder b = new StringBuilder();
		ViewGroup pager = (ViewGroup) a.findViewById(R.id.pager);
		// Joins the text of every page the pager holds, so a check passes whichever loaded page
		// has the text.
		for (int i = 0; i < pager.getChildCount(); i++)
			b.append(((TextView) ((ViewGroup) pager.getChildAt(i)).getChildAt(0)).getText()).append('|');
		return b.toString();
	}

	@Test
	public void pagesFollowNextPreviousAndSwipes() throws Exception {
		// Only aartis 2 and 3 are on disk; aarti 1 has no file.
		audio("Ganesh", "गणेश आरती २", ".mp3", 120000);
		audio("Ganesh", "गणेश आरती ३", ".mp3", 185000);
		// Row 1 opens the second aarti, so the pager starts on item 1.
		Activity reader = reader(0, 1).get();
		ViewPager pager = (ViewPager) reader.findViewById(R.id.pager);
		assertEquals("गणेश आरती २", text(reader, R.id.headertxt_navratri));
		assertEquals(1, pager.getCurrentItem());
		assertTrue(pages(reader).contains(reader.getResources().getStringArray(R.array.ganeshaarti_array_hindi)[1]));
		idleFor(200);
		// 120000 ms is two minutes, shown as 2:00.
		assertEquals("2:00", text(reader, R.id.songTotalDurationLabel));

		click(reader, R.id.btnNext);
		idleFor(200);
		assertEquals("गणेश आरती ३", text(reader, R.id.headertxt_navratri));
		assertEquals(2, pager.getCurrentItem());
		// 185000 ms is 3 minutes and 5 seconds.
		assertEquals("3:05", text(reader, R.id.songTotalDurationLabel));

		pager.setCurrentItem(0);
		idleFor(200);
		assertEquals("गणेश आरती १", text(reader, R.id.headertxt_navratri));
		// With no file the label reads 00:00, a different form from the m:ss shown for a loaded
		// track.
		assertEquals("00:00", text(reader, R.id.songTotalDurationLabel));
		click(reader, R.id.btnPrevious);
		// Previous on the first page stays on page 0.
		assertEquals(0, pager.getCurrentItem());
	}

	@Test
	public void playPausesAndSeeksADownloadedAarti() throws Exception {
		audio("Saraswati", "सरस्वती आरती १", ".mp3", 200000);
		ArtiDesc.playable = false; // as an earlier visit to an aarti with no file leaves it
		Activity reader = reader(9, 0).get();
		click(reader, R.id.btnPlay);
		// Three seconds of playback make the label 0:03, and 200000 ms make the total 3:20.
		idleFor(3000);
		assertTrue(player(reader).isReallyPlaying());
		assertEquals("0:03", text(reader, R.id.songCurrentDurationLabel));
		assertEquals("3:20", text(reader, R.id.songTotalDurationLabel));

		SeekBar bar = (SeekBar) reader.findViewById(R.id.seekBar);
		// x is the middle of the track inside the padding, so the tap seeks to half of 200000 ms,
		// which is 1:40.
		float y = bar.getHeight() / 2f, x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / 2f;
		long t = SystemClock.uptimeMillis();
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
		idleFor(200);
		assertEquals("1:40", text(reader, R.id.songCurrentDurationLabel));

		click(reader, R.id.btnPlay);
		assertFalse(player(reader).isReallyPlaying());
		click(reader, R.id.btnPlay); // resumes where it paused
		// Resumed, not restarted: the position is still at least the 100000 ms sought to.
		assertTrue(player(reader).isReallyPlaying() && mediaPlayer(reader).getCurrentPosition() >= 100000);
	}

	@Test
	public void panchratnamPlaysFromItsDownloadFolder() throws Exception {
		// Panchratnam audio is looked up in its own folder, not in the god's folder.
		audio("Ganeshpanchratnam", "गणेश पंचरत्न १", ".mp3", 90000);
		Activity reader = reader(Screens.click(Screens.godMenu(0), R.id.btnpanch), 0).get();
		click(reader, R.id.btnPlay);
		assertTrue(player(reader).isReallyPlaying());
	}

	@Test
	public void playWithoutTheFileDownloadsItThenPlays() throws Exception {
		File served = Files.createTempDirectory("served").toFile();
		write(new File(served, "Laxmi/aarti/01_a.mp3"), "first aarti");
		write(new File(served, "Laxmi/aarti/02_b.mp3"), "second aarti");
		server = new DownloadServer();
		server.start(served, 0);
		System.setProperty("aarti.service.url", "http://127.0.0.1:" + server.getPort() + "/Aartisangrah.asmx");
		Activity reader = reader(2, 0).get();

		// With no file on disk, play offers a download instead of playing.
		click(reader, R.id.btnPlay);
		Dialog prompt = ShadowDialog.getLatestDialog();
		// The prompt uses the language dialog's ids: btn_hindi carries Download Later, and btn_eng
		// starts the download.
		assertEquals("Select", text(prompt, R.id.tv_name_lang));
		assertEquals("Download Later", text(prompt, R.id.btn_hindi));
		click(prompt, R.id.btn_eng);
		File first = song("Laxmi", "लक्ष्मी आरती १");
		// 11 is the byte length of "first aarti".
		Screens.waitFor(() -> first.length() == 11);
		// The downloaded bytes are not real audio, so the test registers them before pressing
		// play.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(first.getPath()), new MediaInfo(60000, 0));
		click(reader, R.id.btnPlay);
		assertTrue(player(reader).isReallyPlaying());
		assertEquals(DataSource.toDataSource(first.getPath()), player(reader).getDataSource());

		// The service has no third aarti: nothing is saved, not the first one's audio again.
		click(reader, R.id.btnNext);
		// Two Next clicks reach the third aarti, which the server does not have.
		click(reader, R.id.btnNext);
		click(reader, R.id.btnPlay);
		click(ShadowDialog.getLatestDialog(), R.id.btn_eng);
		Dialog spinner = ShadowDialog.getLatestDialog();
		Screens.waitFor(() -> !spinner.isShowing());
		assertFalse(song("Laxmi", "लक्ष्मी आरती ३").exists());
	}

	@Test
	public void recordsBesideTheMp3AndOffersTheRecordingOnPlay() throws Exception {
		// Recording needs the microphone permission granted up front.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
		audio("Durga", "दुर्गा आरती १", ".mp3", 60000);
		// A .3gp beside the mp3 is an earlier recording, so play first asks which file to use.
		File take = audio("Durga", "दुर्गा आरती १", ".3gp", 5000);
		ActivityController<ArtiDesc> c = reader(3, 0);
		Activity reader = c.get();
		click(reader, R.id.btnPlay);
		Dialog choose = ShadowDialog.getLatestDialog();
		assertEquals("Choose File ...", text(choose, R.id.ready_txt));
		// yes_btn picks the recording.
		click(choose, R.id.yes_btn);
		assertEquals(DataSource.toDataSource(take.getPath()), player(reader).getDataSource());
		assertTrue(player(reader).isReallyPlaying());

		click(reader, R.id.btnRec);
		assertEquals("Click again for stop recording", ShadowToast.getTextOfLatestToast());
		// Recording stops playback and disables Play until the recording ends.
		assertFalse(player(reader).isReallyPlaying());
		assertFalse(reader.findViewById(R.id.btnPlay).isEnabled());
		// mRecorder holds a MediaRecorder in its field named recorder, read here by field name.
		ShadowMediaRecorder recorder = shadowOf((MediaRecorder) Screens.field(Screens.field(reader, "mRecorder"), "recorder"));
		// The new take is written over the .3gp beside the mp3.
		assertEquals(take.getPath(), recorder.getOutputPath());
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());

		click(reader, R.id.btnRec);
		// The second click ends the recording, releases the recorder and enables Play again.
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
		assertTrue(reader.findViewById(R.id.btnPlay).isEnabled());
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertEquals("Play Recording", text(prompt, R.id.yes_btn));
		click(prompt, R.id.yes_btn);
		assertEquals(DataSource.toDataSource(take.getPath()), player(reader).getDataSource());
		assertTrue(player(reader).isReallyPlaying());

		click(reader, R.id.btnRec); // Back while recording lets the microphone go
		// A new recorder is made for each recording, so it is looked up again.
		recorder = shadowOf((MediaRecorder) Screens.field(Screens.field(reader, "mRecorder"), "recorder"));
		reader.onBackPressed();
		// A full teardown; the recorder must be released once destroy returns.
		c.pause().stop().destroy();
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
	}

	@Test
	public void speakerShowsTheVolumeBarThatSetsTheMusicVolume() throws Exception {
		Activity reader = reader(4, 0).get();
		click(reader, R.id.btnspeaker);
		assertEquals(View.VISIBLE, reader.findViewById(R.id.sound).getVisibility());
		// Lets the volume panel lay out, so the bar has a size to touch.
		idleFor(100);
		View bar = reader.findViewById(R.id.SeekBar01);
		long t = SystemClock.uptimeMillis();
		// A tap a quarter of the way down a vertical bar. The top is the loud end, so the volume
		// should be three quarters of the maximum.
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() / 4f, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.getWidth() / 2f, bar.getHeight() / 4f, 0));
		AudioManager audio = (AudioManager) reader.getSystemService(Context.AUDIO_SERVICE);
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// For example, a maximum of 15 gives 15 - 15/4 = 15 - 3 = 12.
		assertEquals(max - max / 4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void settingsSetBrightnessTextSizeLanguageAndFontForGood() throws Exception {
		audio("Ganesh", "गणेश आरती १", ".mp3", 60000);
		ActivityController<ArtiDesc> c = reader(0, 0);
		Activity reader = c.get();
		click(reader, R.id.btnPlay);
		click(reader, R.id.btnsetting);
		Dialog settings = ShadowDialog.getLatestDialog();
		((SeekBar) settings.findViewById(R.id.brigthness_seekbar)).setProgress(40);
		// The bar's progress over 100 becomes the window's brightness.
		assertEquals(0.4f, reader.getWindow().getAttributes().screenBrightness, 0.001f);
		// Big A adds 1 sp to the shared text size, and the visible page takes the new size at
		// once.
		click(settings, R.id.setting_big_a);
		assertEquals(19f, Common.textSize, 0);
		assertEquals(19f, page(reader).getTextSize(), 0);
		// Starting at 30 tests the upper bound: another Big A leaves the size at 30.
		Common.textSize = 30;
		click(settings, R.id.setting_big_a);
		assertEquals(30f, Common.textSize, 0);

		click(settings, R.id.rel_language);
		// In the language dialog btn_eng switches the title and the pages to English.
		click(ShadowDialog.getLatestDialog(), R.id.btn_eng);
		assertEquals("Ganesh Aarti 1", text(reader, R.id.headertxt_navratri));
		assertTrue(pages(reader).contains(reader.getResources().getStringArray(R.array.ganeshaarti_array_english)[0]));
		click(settings, R.id.rel_font);
		click(ShadowDialog.getLatestDialog(), R.id.verdanaBtn);
		// The page must use the very Typeface object that the Verdana button stored in Common.
		assertTrue(Common.textTypeFace != null && page(reader).getTypeface() == Common.textTypeFace);

		// Back on the screen (e.g. from the alarm screen): still English, still playing.
		c.pause().stop().restart().start().resume();
		Thread.sleep(500);
		Screens.idle();
		assertEquals("Ganesh Aarti 1", text(reader, R.id.headertxt_navratri));
		assertTrue(player(reader).isReallyPlaying());

		click(settings, R.id.rel_language);
		click(ShadowDialog.getLatestDialog(), R.id.btn_hindi);
		assertEquals("गणेश आरती १", text(reader, R.id.headertxt_navratri));
		// The font choice is only shown in English; switching to Hindi hides it.
		assertEquals(View.GONE, settings.findViewById(R.id.rel_font).getVisibility());
	}

	/** The device's media store, as far as a ringtone needs it. */
	public static class MediaStoreRows extends ContentProvider {
		/**
		 * The last inserted row, kept for the test to inspect.
		 */
		ContentValues row;
		public boolean onCreate() { return true; }
		/**
		 * Every insert gets row id 1, which the ringtone check then expects to find in the default
		 * ringtone URI.
		 */
		public Uri insert(Uri uri, ContentValues values) { row = values; return ContentUris.withAppendedId(uri, 1); }
		public String getType(Uri uri) { return "audio/mpeg"; }
		public int delete(Uri uri, String where, String[] args) { return 0; }
		public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
		public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return null; }
	}

	@Test
	public void ringtoneIsTheDownloadedFileOrAsksForARecording() throws Exception {
		// Registered under the "media" authority, so the app's MediaStore inserts reach this
		// provider.
		MediaStoreRows media = Robolectric.setupContentProvider(MediaStoreRows.class, "media");
		File mp3 = audio("Shiv", "शिव आरती १", ".mp3", 60000);
		Activity reader = reader(6, 0).get();
		click(reader, R.id.btnsetting);
		Dialog settings = ShadowDialog.getLatestDialog();
		click(settings, R.id.rel_rington);
		// no_btn picks the downloaded mp3 rather than a recording.
		click(ShadowDialog.getLatestDialog(), R.id.no_btn);
		assertEquals("Rington is set", ShadowToast.getTextOfLatestToast());
		assertEquals(mp3.getPath(), media.row.getAsString(MediaStore.MediaColumns.DATA));
		assertTrue(media.row.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
		// The default ringtone now points at the row id the provider returned.
		assertEquals(1, ContentUris.parseId(RingtoneManager.getActualDefaultRingtoneUri(reader, RingtoneManager.TYPE_RINGTONE)));

		click(settings, R.id.rel_rington);
		click(ShadowDialog.getLatestDialog(), R.id.yes_btn);
		// yes_btn asks for a recording, and this aarti has none.
		assertEquals("Please record first", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareOffersTheAartiWithTheStoreLink() throws Exception {
		Activity reader = reader(0, 0).get();
		// Sharing goes through a chooser that wraps a plain-text send intent.
		click(reader, R.id.btnshare);
		Intent chooser = shadowOf(reader).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("जय गणेश जय गणेश"));
		// The shared text starts with the aarti's opening line and includes the store link.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah"));
	}

	@Test
	public void homeReturnsToTheGodList() throws Exception {
		Activity reader = reader(5, 0).get();
		// Home opens the start screen and finishes the reader.
		assertEquals(AartiSangrahActivity.class, Screens.click(reader, R.id.btnhome_navratri).getClass());
		assertTrue(reader.isFinishing());
	}
}
