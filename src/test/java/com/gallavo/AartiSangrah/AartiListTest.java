/*
 * Robolectric tests that go from the start screen through a god's menu to its aarti list. They
 * check row content, the download icon of each row against files on external storage, downloads
 * served by a local DownloadServer, and the reader opened from a row. The static helpers are also
 * used by AartiReaderTest. Each test starts with the static flags reset and stops its server
 * afterwards.
 */
package com.gallavo.AartiSangrah;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import downloadserver.DownloadServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowToast;

/** The aarti list: its rows, the row's download icon, and the reader opened from a row. */
@RunWith(RobolectricTestRunner.class)
public class AartiListTest {

	/**
	 * Only the tests that serve files set this; stop() shuts it down when it is set.
	 */
	private DownloadServer server;

	@Before
	public void reset() {
		// Static app state is reset here so that a value left by an earlier test does not carry
		// over.
		SampleActivity.chkPanch = 0;
		ArtiDesc.playable = true;
		// As on a device, a call in a wrong state puts the player in its error state.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE));
	}

	@After
	public void stop() {
		if (server != null)
			server.stop();
		// The download tests point the service URL at the local server; clearing it keeps that out
		// of later tests.
		System.clearProperty("aarti.service.url");
	}

	/** From the start: the god's menu, then its "Aarti" item. */
	static Activity aartiList(int god) throws Exception {
		// god is the position on the start screen. In these tests 1 is Hanuman and 8 is Shani.
		return Screens.click(Screens.godMenu(god), R.id.btnmenuaarti);
	}

	static View row(Activity aarti, int position, View convertView) {
		ListView list = (ListView) aarti.findViewById(R.id.lv_aarti);
		// Builds the row straight from the adapter, so no layout pass is needed. Passing a
		// convertView tests that a recycled row is filled again.
		return list.getAdapter().getView(position, convertView, list);
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	static String text(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	static File song(String god, String title) {
		// The place the app saves a downloaded aarti: the god's folder under VincentAarti on
		// external storage, with the title as the file name.
		return new File(Environment.getExternalStorageDirectory(), "VincentAarti/" + god + "/" + title + ".mp3");
	}

	static File write(File f, String content) throws Exception {
		// The god's folder is created first, since a fresh test storage has none.
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), content.getBytes("UTF-8"));
		return f;
	}

	@Test
	public void listShowsTheGodsAartisWithTheirDownloadIcons() throws Exception {
		// Only the first Shani aarti is on disk, so row 0 hides its icon and row 1 shows it.
		write(song("Shani", "शनि देव आरती १"), "mp3");
		Activity aarti = aartiList(8);
		assertEquals("भगवान शनि देव", text(aarti, R.id.tv_aarti_lv));
		// The header image and the list background must be the Shani resources.
		assertEquals(R.drawable.lord_sanidev, shadowOf(((android.widget.ImageView) aarti.findViewById(R.id.iv_aarti_lv)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.yellowbg, shadowOf(aarti.findViewById(R.id.lv_aarti).getBackground()).getCreatedFromResId());
		assertEquals(5, ((ListView) aarti.findViewById(R.id.lv_aarti)).getAdapter().getCount());

		View first = row(aarti, 0, null);
		assertEquals(View.GONE, first.findViewById(R.id.download).getVisibility());
		// Row 1 is built into row 0's view, so the icon that was GONE there must be made visible
		// again.
		View second = row(aarti, 1, first);
		assertArrayEquals(new String[] { "2.", "शनि देव आरती २", "6:58" }, new String[] { text(second, R.id.tv_sr_num),
				text(second, R.id.tv_aartirow), text(second, R.id.tv_duraation) });
		assertEquals(View.VISIBLE, second.findViewById(R.id.download).getVisibility());
		assertEquals(View.VISIBLE, second.findViewById(R.id.tv_downloadtxt).getVisibility());
	}

	@Test
	public void panchratnamRowsShowTheIconUntilDownloaded() throws Exception {
		// btnpanch opens god 0's Panchratnam list. Its files live in the Ganeshpanchratnam folder.
		Activity aarti = Screens.click(Screens.godMenu(0), R.id.btnpanch);
		assertEquals("गणेश पंचरत्न १", text(row(aarti, 0, null), R.id.tv_aartirow));
		assertEquals(View.VISIBLE, row(aarti, 0, null).findViewById(R.id.download).getVisibility());
		write(song("Ganeshpanchratnam", "गणेश पंचरत्न १"), "mp3");
		// The same row is built again after the write, so the icon must follow the file as it is
		// now on disk.
		assertEquals(View.GONE, row(aarti, 0, null).findViewById(R.id.download).getVisibility());
	}

	@Test
	public void downloadIconFetchesThatAartiIntoTheAppFolder() throws Exception {
		// The served tree is the god, then aarti, then numbered files. With only two files, the
		// third aarti has nothing to fetch.
		File served = Files.createTempDirectory("served").toFile();
		write(new File(served, "Hanuman/aarti/01_a.mp3"), "first aarti");
		write(new File(served, "Hanuman/aarti/02_b.mp3"), "second aarti");
		server = new DownloadServer();
		server.start(served, 0);
		// The URL is built from the port the server reports, so any free port works.
		System.setProperty("aarti.service.url", "http://127.0.0.1:" + server.getPort() + "/Aartisangrah.asmx");
		Activity aarti = aartiList(1);

		// Storage was denied once: the tap says why and asks again.
		shadowOf(aarti.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
		// With the rationale flag set, this tap asks for the permission and shows the toast
		// instead of downloading.
		row(aarti, 1, null).findViewById(R.id.download).performClick();
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(aarti).getLastRequestedPermission().requestedPermissions[0]);
		assertEquals("Allow storage to download the aarti", ShadowToast.getTextOfLatestToast());
		// Once the permission is granted, the next tap downloads.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

		// A volume key during the download leaves it going.
		row(aarti, 1, null).findViewById(R.id.download).performClick();
		// Row 1 is saved under the second aarti's title, and its bytes come from 02_b.mp3.
		File second = song("Hanuman", "हनुमान आरती २");
		// The file exists as soon as the copy starts, so the dialog can be tested while the
		// download is still running.
		Screens.waitFor(second::exists);
		// The activity's own progress dialog, read by field name.
		ProgressDialog progress = (ProgressDialog) Screens.field(aarti, "mProgressDialog");
		progress.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		// 12 is the byte length of "second aarti", so the copy is complete.
		Screens.waitFor(() -> second.length() == 12);
		assertEquals("second aarti", new String(Files.readAllBytes(second.toPath()), "UTF-8"));
		assertEquals(View.GONE, row(aarti, 1, null).findViewById(R.id.download).getVisibility());

		// Back stops a download and closes its dialog.
		row(aarti, 0, null).findViewById(R.id.download).performClick();
		Screens.waitFor(song("Hanuman", "हनुमान आरती १")::exists);
		// progress is the same dialog object read at the first download, and the test expects the
		// second download to use it too.
		progress.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(progress.isShowing());

		// The service has no third file: nothing is saved, not the last aarti's audio again.
		row(aarti, 2, null).findViewById(R.id.download).performClick();
		// The latest dialog after the tap. Once it closes, the attempt is over and the folder can
		// be checked.
		Dialog spinner = ShadowDialog.getLatestDialog();
		Screens.waitFor(() -> !spinner.isShowing());
		assertFalse(song("Hanuman", "हनुमान आरती ३").exists());
	}

	@Test
	public void rowOpensTheReaderAndBackRefreshesTheList() throws Exception {
		Activity aarti = aartiList(1);
		ListView list = (ListView) aarti.findViewById(R.id.lv_aarti);
		// Stands for a tap on the third aarti.
		list.performItemClick(row(aarti, 2, null), 2, 2);
		// The reader is started for a result, and the list rebuilds itself when that result comes
		// back.
		Intent opened = shadowOf(aarti).getNextStartedActivityForResult().intent;
		Activity reader = Screens.open(opened);
		Screens.waitFor(() -> text(reader, R.id.headertxt_navratri).length() > 0);
		assertEquals("हनुमान आरती ३", text(reader, R.id.headertxt_navratri));

		// The file appears while the reader is open, so only the refresh on return can hide the
		// icon.
		write(song("Hanuman", "हनुमान आरती ३"), "mp3");
		android.widget.ListAdapter before = list.getAdapter();
		reader.onBackPressed();
		assertEquals(4, shadowOf(reader).getResultCode());
		// Robolectric does not deliver activity results by itself, so this hands the reader's
		// result to the list.
		shadowOf(aarti).receiveResult(opened, shadowOf(reader).getResultCode(), null);
		// A new adapter object shows that the list was rebuilt and not only redrawn.
		assertFalse(before == list.getAdapter());
		assertEquals(View.GONE, row(aarti, 2, null).findViewById(R.id.download).getVisibility());
	}
}
