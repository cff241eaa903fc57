/*
 * Tests the main screen under Robolectric: its ten-row god list, header font, ad footer, god taps,
 * info dialog, timed promotion banners and the rating dialog on Back. reset clears the static
 * selection and rating fields before each test. Intents are read through started, which idles
 * first and then takes the next started activity. pass moves the main looper clock forward, so the
 * banner and dialog timers fire in a set order.
 */
package com.gallavo.AartiSangrah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.ads.AdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTypeface;

/** The main screen: the god list, a god tap, the info dialog, the promotion banners and Back. */
@RunWith(RobolectricTestRunner.class)
public class GodListTest {

	/**
	 * Static fields keep their values between tests run in the same class loader, so each test
	 * starts from god 0 and with the flags cleared.
	 */
	@Before
	public void reset() {
		AartiSangrahActivity.aartiNo = 0;
		SampleActivity.chkPanch = 0;
		ArtiDesc.rating_status = false;
	}

	@Test
	public void listHeaderAdAndNoUpdate() throws Exception {
		Activity main = Screens.start();
		assertEquals(10, ((ListView) main.findViewById(R.id.lv_aartilist)).getAdapter().getCount());
		TextView header = (TextView) main.findViewById(R.id.headertxt);
		assertEquals("आरती संग्रह", header.getText().toString());
		ShadowTypeface face = Shadow.extract(header.getTypeface());
		// The header uses a bundled fallback font, checked through the Typeface shadow's font
		// description.
		assertEquals("fonts/DroidSansFallback.ttf", face.getFontDescription().getFamilyName());
		assertTrue(((LinearLayout) main.findViewById(R.id.llFooter)).getChildAt(0) instanceof AdView);
		// A fresh start shows no dialog at all.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void godTapSetsSelectionAndOpensMenu() throws Exception {
		Activity menu = Screens.godMenu(4);
		assertEquals(SampleActivity.class, menu.getClass());
		// Tapping row 4 sets the static god index, image and name that the menu screen then reads.
		assertEquals(4, AartiSangrahActivity.aartiNo);
		assertEquals(R.drawable.lord_ram, AartiSangrahActivity.imageGodID);
		assertEquals("श्री राम जी ", AartiSangrahActivity.textGodName);
	}

	@Test
	public void infoDialog() throws Exception {
		Activity main = Screens.start();
		Dialog d = info(main);
		assertEquals("Please Select", text(d, R.id.tv_name_lang));
		assertEquals("Download All Aarties", text(d, R.id.btn_eng));
		d.findViewById(R.id.btn_eng).performClick();
		assertFalse(d.isShowing());
		// Each dialog button closes the dialog and starts its own screen.
		assertEquals(GodCheckActivity.class.getName(), started(main).getComponent().getClassName());
		d = info(main);
		assertEquals("About Company Info", text(d, R.id.btn_hindi));
		d.findViewById(R.id.btn_hindi).performClick();
		assertFalse(d.isShowing());
		assertEquals(VitPagesActivity.class.getName(), started(main).getComponent().getClassName());
		d = info(main);
		d.findViewById(R.id.btncloselang).performClick();
		assertFalse(d.isShowing());
		// The close button starts nothing, so started returns null.
		assertNull(started(main));
	}

	/** Hidden behind another screen the banners stand still; back, one rotation: it alternates, and X stops it. */
	@Test
	public void promotionBannersRotateOpenAndClose() throws Exception {
		Activity main = Screens.start();
		View strip = main.findViewById(R.id.llout2), first = main.findViewById(R.id.llout), second = main.findViewById(R.id.llout1);
		InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
		// While the screen is paused, ten seconds pass and the strip stays hidden.
		pass(10);
		assertEquals(View.GONE, strip.getVisibility());
		InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
		// After resume the strip is still hidden at 4 seconds and appears by 5 seconds, showing
		// the second banner first.
		pass(4);
		assertEquals(View.GONE, strip.getVisibility());
		pass(1);
		assertEquals(View.VISIBLE, strip.getVisibility());
		assertEquals(View.VISIBLE, second.getVisibility());
		assertEquals(View.GONE, first.getVisibility());
		// Five seconds later the banners have swapped.
		pass(5);
		assertEquals(View.VISIBLE, first.getVisibility());
		assertEquals(View.GONE, second.getVisibility());
		main.findViewById(R.id.icomplt).performClick();
		assertView(started(main), "https://play.google.com/store/apps/details?id=com.icompete.AIPMT");
		main.findViewById(R.id.eyewitness).performClick();
		assertView(started(main), "http://www.partner-site.example/");
		main.findViewById(R.id.cross).performClick();
		assertEquals(View.GONE, strip.getVisibility());
		// After X, twenty more seconds pass and the strip stays hidden.
		pass(20);
		assertEquals(View.GONE, strip.getVisibility());
	}

	@Test
	public void backShowsRatingThenLeaves() throws Exception {
		Activity main = Screens.start();
		main.onBackPressed();
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		d.findViewById(R.id.btn_rating).performClick();
		assertFalse(d.isShowing());
		assertView(started(main), "https://play.google.com/store/apps/details?id=com.gallavo.AartiSangrah&feature=search_result#?t=W251bGwsMSwyLDEsImNvbS52aXQuQWFydGlTYW5ncmFoIl0.com.vit.AartiSangrah");
		// Two seconds let delayed work on the main looper run before Back is pressed again.
		pass(2);
		main.onBackPressed();
		// Once rated, Back neither shows a new dialog nor finishes the screen.
		assertSame("rated: no dialog again", d, ShadowDialog.getLatestDialog());
		assertFalse(main.isFinishing());
		pass(2);

		// Clearing the flag makes the next Back show the dialog again.
		ArtiDesc.rating_status = false;
		main.onBackPressed();
		d = ShadowDialog.getLatestDialog();
		d.findViewById(R.id.btn_noThanks).performClick();
		assertFalse(d.isShowing());
		// No Thanks sets rating_status too and starts nothing; the next Back then finishes the
		// screen.
		assertTrue(ArtiDesc.rating_status);
		assertNull(started(main));
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	private static Dialog info(Activity main) {
		main.findViewById(R.id.btninfo).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		return d;
	}

	private static String text(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	private static Intent started(Activity a) {
		// Idle first so an intent started by posted work is in the queue; null when no activity
		// was started.
		Screens.idle();
		return shadowOf(a).getNextStartedActivity();
	}

	private static void assertView(Intent i, String url) {
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(url, i.getDataString());
	}

	private static void pass(int seconds) {
		// Runs every main-looper task that falls due within the given seconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}
}
