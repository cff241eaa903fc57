/*
 * Exercises the "Download All Aarties" screen against a local DownloadServer whose folders the
 * test fills, with the screen's downloads held in a queue. setUp starts the server, points the
 * aarti.service.url property at its port and routes AsyncTask work into tasks. A test then picks
 * gods through box and download, waits for the queue to fill, runs it with runTasks and checks
 * what landed under the VincentAarti folder. Every file written by files holds its own name, so
 * read tells which server file ended up under which local name.
 */
package com.gallavo.AartiSangrah;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.widget.CheckBox;
import android.widget.TableLayout;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import downloadserver.DownloadServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** "Download All Aarties": the god check list, its boxes, the download and its errors. */
@RunWith(RobolectricTestRunner.class)
public class DownloadAllTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * One server per test, started in setUp and stopped in tearDown.
	 */
	private final DownloadServer server = new DownloadServer();
	/**
	 * Filled by the executor set in setUp; each entry is one queued download, run only when the
	 * test calls it.
	 */
	private final List<Runnable> tasks = new ArrayList<Runnable>();
	private File app;
	private String[] hanuman;

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the server take a free port, which getPort then reports for the service URL.
		server.start(tmp.newFolder("server"), 0);
		System.setProperty("aarti.service.url", "http://127.0.0.1:" + server.getPort() + "/Aartisangrah.asmx");
		// the downloads wait here until the test runs them
		ShadowPausedAsyncTask.overrideExecutor(tasks::add);
		app = new File(Environment.getExternalStorageDirectory(), "VincentAarti");
		// The Hindi Hanuman titles; index k names the local file for a server file with prefix
		// k+1.
		hanuman = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.hanumanjiaarti_title_hindi);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void listsTheGodsNotYetComplete() throws Exception {
		// Hanuman (5 files) and Ganeshpanchratnam (1 file) drop out of the list, while Shani with
		// a single file stays listed.
		files(new File(app, "Hanuman"), "a.mp3", "b.mp3", "c.mp3", "d.mp3", "e.mp3");
		files(new File(app, "Ganeshpanchratnam"), "a.mp3");
		files(new File(app, "Shani"), "0.mp3");
		GodCheckActivity check = godCheck(Screens.start(), R.id.btninfo);
		assertArrayEquals(new String[] { "All", "Ganesh", "Ram", "Durga", "Shiv", "Krishna", "SaiBaba", "Laxmi", "Shani" }, names(check));

		int[] titles = { R.array.ganeshaarti_title_hindi, R.array.ramjiaarti_title_hindi, R.array.durgajiaarti_title_hindi,
				R.array.shankaraarti_title_hindi, R.array.krishnaaarti_title_hindi, R.array.saibabaji_title_hindi,
				R.array.laxmijiaarti_title_hindi, R.array.shanidev_title_hindi };
		String[] gods = { "Ganesh", "Ram", "Durga", "Shiv", "Krishna", "SaiBaba", "Laxmi", "Shani" };
		for (int g = 0; g < gods.length; g++) {
			// One file more than the god has titles, the most the screen could expect, so every
			// god counts as done.
			int n = check.getResources().getStringArray(titles[g]).length + 1;
			for (int i = 0; i < n; i++) {
				files(new File(app, gods[g]), i + ".mp3");
			}
		}
		check = godCheck(Screens.start(), R.id.btninfo);
		// With no god left to fetch the screen shows this toast and closes at once.
		assertEquals("Aalready downloaded", ShadowToast.getTextOfLatestToast());
		assertTrue(check.isFinishing());
	}

	@Test
	public void boxesSelectGods() throws Exception {
		GodCheckActivity check = godCheck(Screens.start(), R.id.btninfo);
		// Done with nothing checked only shows a toast.
		check.findViewById(R.id.img_btn_swipeLeft).performClick();
		assertEquals("Please check at least one box", ShadowToast.getTextOfLatestToast());

		CheckBox ram = box(check, "Ram");
		ram.performClick();
		// A checked box turns blue and adds its god to check.list; unchecking turns it black and
		// removes it.
		assertEquals(Color.BLUE, ram.getCurrentTextColor());
		assertEquals(Arrays.asList("Ram"), check.list);
		ram.performClick();
		assertEquals(Color.BLACK, ram.getCurrentTextColor());
		assertTrue(check.list.isEmpty());

		box(check, "All").performClick();
		for (String god : names(check)) {
			assertTrue(box(check, god).isChecked());
		}
		// The ten gods in table order, without the All row at index 0.
		assertEquals(Arrays.asList(names(check)).subList(1, 11), check.list);
		check.findViewById(R.id.img_btn_swipeLeft).performClick();
		// No closes the confirmation dialog without downloading.
		ShadowDialog.getLatestDialog().findViewById(R.id.nobutton).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void downloadsTheSelectedGodsFromAartiScreen() throws Exception {
		File srv = new File(tmp.getRoot(), "server");
		files(new File(srv, "Hanuman"), "00_chalisa.mp3", "01_a.mp3", "02_b.mp3", "03_c.mp3");
		files(new File(srv, "Ganeshpanchratnam"), "01_p.mp3");
		File god = new File(app, "Hanuman");
		// The local copy of title 1 already exists, so 02_b.mp3 must not be fetched again.
		files(god, hanuman[1] + ".mp3");
		Activity aarti = Screens.click(Screens.godMenu(0), R.id.btnmenuaarti);
		GodCheckActivity check = download(godCheck(aarti, R.id.btninfo_aarti), "Hanuman", "Ganeshpanchratnam");
		TextView text = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_text);
		assertEquals("downloading...", text.getText().toString());
		// Four downloads: 00_chalisa, 01_a and 03_c for Hanuman plus 01_p for Ganeshpanchratnam;
		// 02_b is skipped.
		waitForTasks(4);
		// the screen stays with its dialog until the last file is in
		tasks.remove(0).run();
		Screens.idle();
		assertFalse(check.isFinishing());
		runTasks();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// 00_chalisa maps to hanuman_chalisa.mp3, and 01_a and 03_c map to titles 0 and 2; title 1
		// still holds its own local name, not the server's 02_b.
		assertEquals("00_chalisa.mp3", read(new File(god, "hanuman_chalisa.mp3")));
		assertEquals("01_a.mp3", read(new File(god, hanuman[0] + ".mp3")));
		assertEquals(hanuman[1] + ".mp3", read(new File(god, hanuman[1] + ".mp3")));
		assertEquals("03_c.mp3", read(new File(god, hanuman[2] + ".mp3")));
		String panch = check.getResources().getStringArray(R.array.ganeshpanch_title_hindi)[0];
		assertEquals("01_p.mp3", read(new File(app, "Ganeshpanchratnam/" + panch + ".mp3")));
		assertTrue(check.isFinishing());
		// The screen finishes with result code 4 after the download.
		assertEquals(4, shadowOf(check).getResultCode());

		// Hanuman's folder is still short of a title, but has every file the service has
		GodCheckActivity again = download(godCheck(aarti, R.id.btninfo_aarti), "Hanuman");
		Screens.waitFor(() -> again.isFinishing());
		check = again;
		assertTrue(check.isFinishing());
		assertEquals(4, shadowOf(check).getResultCode());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(tasks.isEmpty());
	}

	@Test
	public void downloadErrors() throws Exception {
		File srv = new File(tmp.getRoot(), "server");
		files(new File(srv, "Hanuman"), "00_chalisa.mp3", "01_a.mp3", "02_b.mp3", "03_c.mp3", "04_d.mp3");
		// the service has no Shani: Shani gets nothing (not Hanuman's list)
		download(godCheck(Screens.start(), R.id.btninfo), "Hanuman", "Shani");
		Dialog progress = ShadowDialog.getLatestDialog();
		Screens.waitFor(() -> !progress.isShowing());
		// The Shani folder exists but holds no file.
		assertEquals(0, new File(app, "Shani").list().length);
		assertFalse(progress.isShowing());

		// a download that fails leaves no file
		download(godCheck(Screens.start(), R.id.btninfo), "Hanuman");
		// Five queued: the local Hanuman folder has none of the five server files yet.
		waitForTasks(5);
		// Deleting 02_b on the server before the tasks run makes that one download fail.
		new File(srv, "Hanuman/02_b.mp3").delete();
		runTasks();
		assertFalse(new File(app, "Hanuman/" + hanuman[1] + ".mp3").exists());
		// Four of the five files arrive; the failed one leaves no partial file.
		assertEquals(4, new File(app, "Hanuman").list().length);

		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the screen report "No Network" and close its dialog.
		shadowOf(cm).setActiveNetworkInfo(null);
		download(godCheck(Screens.start(), R.id.btninfo), "Ram");
		Dialog none = ShadowDialog.getLatestDialog();
		Screens.waitFor(() -> !none.isShowing());
		assertEquals("No Network", ShadowToast.getTextOfLatestToast());
		assertFalse(none.isShowing());
	}

	// From a screen's info button to "Download All Aarties".
	private static GodCheckActivity godCheck(Activity from, int info) throws Exception {
		from.findViewById(info).performClick();
		// btn_eng is the info dialog's "Download All Aarties" button.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_eng).performClick();
		return (GodCheckActivity) Screens.next(from);
	}

	// Checks the gods, taps Done, then Yes.
	private static GodCheckActivity download(GodCheckActivity check, String... gods) {
		for (String god : gods) {
			box(check, god).performClick();
		}
		check.findViewById(R.id.img_btn_swipeLeft).performClick();
		// yesbutton confirms the download in the dialog Done opens.
		ShadowDialog.getLatestDialog().findViewById(R.id.yesbutton).performClick();
		Screens.idle();
		return check;
	}

	private void waitForTasks(int n) throws Exception {
		// The count is asserted as soon as the queue is non-empty, so all n downloads must be
		// queued by that moment.
		Screens.waitFor(() -> !tasks.isEmpty());
		assertEquals(n, tasks.size());
	}

	private void runTasks() {
		// A task whose server file is gone still runs here; its failure shows only in the files
		// left behind.
		for (Runnable task : tasks) {
			task.run();
		}
		// Cleared after the loop, not inside it, since removing while iterating the list would
		// throw ConcurrentModificationException.
		tasks.clear();
		Screens.idle();
	}

	private static String[] names(GodCheckActivity check) {
		TableLayout table = (TableLayout) check.findViewById(R.id.god_name_table);
		String[] names = new String[table.getChildCount()];
		for (int i = 0; i < names.length; i++) {
			// Each row's CheckBox (chk_exactMatch) carries the god's name as its text.
			names[i] = ((TextView) table.getChildAt(i).findViewById(R.id.chk_exactMatch)).getText().toString();
		}
		return names;
	}

	private static CheckBox box(GodCheckActivity check, String name) {
		TableLayout table = (TableLayout) check.findViewById(R.id.god_name_table);
		// A name not in the table gives index -1, getChildAt returns null and the lookup throws
		// NullPointerException.
		return (CheckBox) table.getChildAt(Arrays.asList(names(check)).indexOf(name)).findViewById(R.id.chk_exactMatch);
	}

	// Files holding their own names.
	private static void files(File dir, String... names) throws Exception {
		dir.mkdirs();
		for (String name : names) {
			// Writing the name as content lets read name the source file, e.g. a local title file
			// reading "01_a.mp3" came from the server's 01_a.mp3.
			Files.write(new File(dir, name).toPath(), name.getBytes("UTF-8"));
		}
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}
}
