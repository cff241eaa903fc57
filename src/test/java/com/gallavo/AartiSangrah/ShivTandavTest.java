/*
 * Robolectric tests open the Shiv Tandav and Hanuman Ashtak screens from the launcher through
 * Screens. They check that row 0 of each two-column verse list comes from the Hindi or English
 * string arrays picked by Common.textLanguage, and that the language holds through size and font
 * changes in the settings dialog. They also check that Play with no local file fetches it from a
 * local DownloadServer into VincentAarti on external storage. Finally, they check that leaving a
 * screen releases its player, update callback and recorder. Common's static fields carry over
 * between tests, so reset() puts them back before each one, and the private helpers hold the
 * shared click sequences.
 */
package com.gallavo.AartiSangrah;

import static com.gallavo.AartiSangrah.ChalisaTest.page;
import static com.gallavo.AartiSangrah.ChalisaTest.text;
import static com.gallavo.AartiSangrah.ChalisaTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.gallavo.common.Common;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import downloadserver.DownloadServer;

/** Shiv Tandav (Shiv) and Hanuman Ashtak (Hanuman): the two-column verse lists, and the language of all three players. */
@RunWith(RobolectricTestRunner.class)
public class ShivTandavTest {

	/**
	 * Gives the download test a fresh directory to serve files from; JUnit deletes it after the
	 * test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Common's fields are statics that outlive a test, so without this the result of one test
	 * would depend on which tests ran before it.
	 */
	@Before
	public void reset() {
		Common.textLanguage = 0;
		Common.textSize = 18;
		Common.textTypeFace = null;
	}

	// 0 is Hindi and 1 English, as every setter means
	@Test
	public void eachScreenOpensInTheChosenLanguage() throws Exception {
		// The Hanuman menu stays open and is clicked once per language, so each pass builds a new
		// screen that reads Common.textLanguage when it is created.
		Activity hanuman = Screens.godMenu(1);
		for (int lang = 0; lang < 2; lang++) {
			// The language is set directly, not through the settings dialog, so the test shows
			// that a screen opens in the language already chosen.
			Common.textLanguage = lang;
			Activity c = Screens.click(hanuman, R.id.btnmenuchalisa);
			ViewPager pager = (ViewPager) c.findViewById(R.id.chalishapager);
			// Element 0 of the chosen language's first array must appear on the Chalisa pager's
			// page at index 1.
			assertEquals(c.getResources().getStringArray(lang == 0 ? R.array.hanuman_chalish_hindi_first
					: R.array.hanuman_chalisha_english_first)[0], text(page(pager, 1).findViewById(R.id.chalishatv1)));
			Activity h = Screens.click(hanuman, R.id.btnHanumaanAstak);
			assertEquals("Hanumaan Astak", text(h.findViewById(R.id.tv_aarti_lv)));
			assertRow(h, lang == 0 ? R.array.hanumaan_astak_first_array_hindi : R.array.hanumaan_astak_first_array_english,
					lang == 0 ? R.array.hanumaan_astak_second_array_hindi : R.array.hanumaan_astak_second_array_english);
		}
		Activity shiv = Screens.godMenu(6);
		for (int lang = 0; lang < 2; lang++) {
			Common.textLanguage = lang;
			Activity s = Screens.click(shiv, R.id.btnShivTandav);
			assertEquals("Shiv Tandav", text(s.findViewById(R.id.tv_aarti_lv)));
			assertRow(s, lang == 0 ? R.array.shiv_tandav_first_array_hindi : R.array.shiv_tandav_first_array_english,
					lang == 0 ? R.array.shiv_tandav_second_array_hindi : R.array.shiv_tandav_second_array_english);
		}
	}

	@Test
	public void hanumanAshtakKeepsItsLanguageThroughSizeAndFont() throws Exception {
		// The settings dialog is kept in its own variable because after rel_language or rel_font,
		// getLatestDialog returns the language or font sub-dialog instead.
		Activity h = Screens.click(Screens.godMenu(1), R.id.btnHanumaanAstak);
		h.findViewById(R.id.btnsetting).performClick();
		Dialog settings = ShadowDialog.getLatestDialog();
		// A size change made while still in Hindi must leave the Hindi rows in place.
		settings.findViewById(R.id.setting_big_a).performClick();
		assertRow(h, R.array.hanumaan_astak_first_array_hindi, R.array.hanumaan_astak_second_array_hindi);
		settings.findViewById(R.id.rel_language).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_eng).performClick();
		// After the switch to English, a size change must not bring back the Hindi rows.
		settings.findViewById(R.id.setting_small_a).performClick();
		assertRow(h, R.array.hanumaan_astak_first_array_english, R.array.hanumaan_astak_second_array_english);
		settings.findViewById(R.id.rel_font).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.verdanaBtn).performClick();
		assertRow(h, R.array.hanumaan_astak_first_array_english, R.array.hanumaan_astak_second_array_english);
	}

	// their own service folders and files, in the app's one folder
	@Test
	public void shivTandavAndHanumanAshtakDownloadIntoTheAppFolderAndPlay() throws Exception {
		// The two files get different sizes, 2000 and 3000 bytes, so each download can be told
		// apart by length alone.
		File served = tmp.newFolder("served");
		write(new File(served, "ShivTandav/Aarti/01_shiv_tandav.mp3"), 2000);
		write(new File(served, "HanumaanAstak/Aarti/01_hanumaan_astak.mp3"), 3000);
		DownloadServer server = new DownloadServer();
		// Port 0 is passed, and the port actually used is read back with getPort() to build the
		// service URL.
		server.start(served, 0);
		try {
			System.setProperty("aarti.service.url", "http://127.0.0.1:" + server.getPort() + "/Aartisangrah.asmx");
			download(Screens.click(Screens.godMenu(6), R.id.btnShivTandav), "VincentAarti/ShivTandav/Shiv_Tandav.mp3", 2000);
			download(Screens.click(Screens.godMenu(1), R.id.btnHanumaanAstak), "VincentAarti/HanumaanAstak/HanumaanAstak.mp3", 3000);
		} finally {
			// Stopping in finally ends the server even when an assertion above fails.
			server.stop();
		}
	}

	// Play after Pause goes on where it stopped; Back or Home then releases the paused player, its
	// update loop and a running recording
	@Test
	public void playResumesAfterPauseAndLeavingReleasesPlayerAndRecorder() throws Exception {
		// The first two calls leave with Back and the last one with the Home button, so the
		// Hanuman screen is checked both ways.
		leave(Screens.click(Screens.godMenu(6), R.id.btnShivTandav), "ShivTandav/Shiv_Tandav.mp3", true);
		leave(Screens.click(Screens.godMenu(1), R.id.btnHanumaanAstak), "HanumaanAstak/HanumaanAstak.mp3", true);
		leave(Screens.click(Screens.godMenu(1), R.id.btnHanumaanAstak), "HanumaanAstak/HanumaanAstak.mp3", false);
	}

	/**
	 * Writes a 10-byte file where the screen looks for its audio and gives it a 60 s duration. It
	 * then checks that Play after Pause resumes at 3000 ms or later rather than at 0. Next it
	 * pauses, starts recording and leaves the screen. The player must then be in END, the update
	 * task must be off the handler, the recorder must be released and the activity must be
	 * finishing.
	 */
	private static void leave(Activity a, String name, boolean back) throws Exception {
		File mp3 = write(new File(Environment.getExternalStorageDirectory(), "VincentAarti/" + name), 10);
		// ShadowMediaPlayer needs media info for a data source before it can prepare it, so the
		// file's path is registered here.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
		// The player is read once, before playing, so the object checked at the end is the one
		// this screen held.
		MediaPlayer mp = (MediaPlayer) Screens.field(a, "mp");
		a.findViewById(R.id.btnPlay).performClick();
		// Advancing the main looper by 3 s moves the shadow player's position to about 3000 ms
		// before the Pause click.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		a.findViewById(R.id.btnPlay).performClick();
		a.findViewById(R.id.btnPlay).performClick();
		assertTrue(mp.isPlaying() && mp.getCurrentPosition() >= 3000);
		// The player is paused again here, so the release checked after leaving is of a paused
		// player.
		a.findViewById(R.id.btnPlay).performClick();
		a.findViewById(R.id.btnRec).performClick();
		MediaRecorder rec = (MediaRecorder) Screens.field(Screens.field(a, "mRecorder"), "recorder");
		if (back)
			a.onBackPressed();
		else
			a.findViewById(R.id.btnhome_navratri).performClick();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
		assertFalse(((Handler) Screens.field(a, "mHandler")).hasCallbacks((Runnable) Screens.field(a, "mUpdateTimeTask")));
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(rec).getState());
		assertTrue(a.isFinishing());
	}

	/**
	 * The first Play shows a dialog, and the btn_eng choice in it is expected to start the
	 * download. waitFor polls for up to 10 s but does not fail when time runs out, so the
	 * assertEquals on length is the real check. The file then gets 5 s of media info, and a second
	 * Play must start the player.
	 */
	private static void download(Activity a, String path, int bytes) throws Exception {
		a.findViewById(R.id.btnPlay).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_eng).performClick();
		File mp3 = new File(Environment.getExternalStorageDirectory(), path);
		Screens.waitFor(() -> mp3.length() == bytes);
		assertEquals(bytes, mp3.length());
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
		a.findViewById(R.id.btnPlay).performClick();
		assertTrue(((MediaPlayer) Screens.field(a, "mp")).isPlaying());
	}

	/**
	 * Row 0 is built through the adapter with a null convertView, so the check sees what the
	 * adapter returns now rather than a row laid out earlier.
	 */
	private static void assertRow(Activity a, int left, int right) {
		ListView list = (ListView) a.findViewById(R.id.ma_name);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals(a.getResources().getStringArray(left)[0], text(row.findViewById(R.id.txt_listDataNameLeft)));
		assertEquals(a.getResources().getStringArray(right)[0], text(row.findViewById(R.id.txt_listDataNameRight)));
	}
}
