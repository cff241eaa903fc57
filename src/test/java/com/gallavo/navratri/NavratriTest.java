/*
 * Robolectric tests of the Navratri list and day screens. Each of the nine rows stores its index
 * in NavratriList.currentNavRatriDay and starts NavratriDetails. The day screen puts all nine days
 * in a RealViewSwitcher scrolled to the chosen day, and touch drags move it to neighbouring days.
 * Settings such as brightness, a size capped at 30, language with a font row only in English, and
 * toasts act on the day shown. reset() restores the shared Common statics, and the package-level
 * helpers are also used by DiwaliTest.
 */
package com.gallavo.navratri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.gallavo.AartiSangrah.AartiSangrahActivity;
import com.gallavo.AartiSangrah.R;
import com.gallavo.AartiSangrah.Screens;
import com.gallavo.AartiSangrah.VitPagesActivity;
import com.gallavo.common.Common;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Navratri: the day list, the day screens, swiping between days and the settings on the day shown. */
@RunWith(RobolectricTestRunner.class)
public class NavratriTest {

	/**
	 * Entry i is the row for day i, so ROWS[3] (fourthrow) opens day 3.
	 */
	static final int[] ROWS = {R.id.firstrow, R.id.secondrow, R.id.thirdrow, R.id.fourthrow, R.id.fifthrow,
			R.id.sixthrow, R.id.seventhrow, R.id.eighthrow, R.id.ninethrow};

	@Before
	public void reset() {
		Common.textLanguage = 0;
		Common.textSize = 18;
		Common.textTypeFace = null;
	}

	@Test
	public void eachDayRowOpensThatDayInTheChosenLanguage() throws Exception {
		Common.textLanguage = 1;
		Activity list = Screens.click(Screens.godMenu(3), R.id.btnmenuNavratri);
		for (int i = 0; i < 9; i++) {
			// Each click only queues an intent, and getNextStartedActivity takes it off so the
			// next pass reads its own.
			list.findViewById(ROWS[i]).performClick();
			assertEquals(i, NavratriList.currentNavRatriDay);
			assertEquals(NavratriDetails.class.getName(),
					shadowOf(list).getNextStartedActivity().getComponent().getClassName());
		}
		Activity d = Screens.click(list, R.id.fourthrow);
		assertEquals("Navrati Special", text(d.getWindow().getDecorView(), R.id.headertxt_navratri));
		ViewGroup sw = (ViewGroup) d.findViewById(R.id.real_view_switcher);
		assertEquals(9, sw.getChildCount());
		// A positive width keeps the scroll check from passing as 0 == 0.
		assertTrue(sw.getWidth() > 0);
		// Day 3 was opened, so the switcher must be scrolled by three widths.
		assertEquals(3 * sw.getWidth(), sw.getScrollX());
		View day = sw.getChildAt(3);
		assertEquals(array(R.array.navratriName)[3], text(day, R.id.tv_devi_name));
		assertEquals(array(R.array.Navratra_Durga_About_English)[3], text(day, R.id.tv_about_dis1));
		assertEquals(array(R.array.Navratra_Durga_pujavidhi_English)[3], text(day, R.id.tv_puja_dis));
		// Day 5 must also be filled with English text, not just the day opened.
		assertEquals(array(R.array.Navratra_Durga_About_English)[5], text(sw.getChildAt(5), R.id.tv_about_dis1));
		assertNotNull(day.findViewById(R.id.lin_dis).getBackground());
		ViewFlipper tabs = (ViewFlipper) day.findViewById(R.id.vf_dis);
		// The swipe buttons flip day 3's tabs from 0 to 1 and back to 0.
		day.findViewById(R.id.img_btn_swipeRight).performClick();
		assertEquals(1, tabs.getDisplayedChild());
		day.findViewById(R.id.img_btn_swipeLeft_puja).performClick();
		assertEquals(0, tabs.getDisplayedChild());

		assertEquals(AartiSangrahActivity.class, Screens.click(d, R.id.btnhome_navratri).getClass());
		assertTrue(d.isFinishing());
	}

	@Test
	public void swipingMovesToTheNeighbourDayInTheChosenSizeFontAndLanguage() throws Exception {
		// Size and font are set before the screen opens, so every day must be built with 22 and
		// Verdana.
		Common.textSize = 22;
		Common.textTypeFace = Typeface.createFromAsset(RuntimeEnvironment.getApplication().getAssets(), "verdana.TTF");
		Activity d = Screens.click(Screens.click(Screens.godMenu(3), R.id.btnmenuNavratri), R.id.fourthrow);
		ViewGroup sw = (ViewGroup) d.findViewById(R.id.real_view_switcher);
		int w = sw.getWidth();
		// A short drag of 0.2 width to the right with 10 ms steps; day 2 must then show Hindi in
		// 22 and the chosen font.
		swipe(d, sw, 10, 0.45f, 0.65f);
		assertDay(sw, 2, 22);
		// Two leftward drags of 0.6 width at 400 ms a step. The final scroll of 4 × w means day 3
		// moved back to 2 and then forward twice to 4.
		swipe(d, sw, 400, 0.8f, 0.2f);
		swipe(d, sw, 400, 0.8f, 0.2f);
		assertDay(sw, 4, 22);
		// Advancing the clock 2 s lets the scroll animation reach its end, and computeScroll then
		// applies the final position.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
		((RealViewSwitcher) sw).computeScroll(); // as a frame drawn after the snap
		assertEquals(4 * w, sw.getScrollX());
	}

	@Test
	public void settingsActOnTheDayShown() throws Exception {
		Common.textSize = 29;
		Activity d = Screens.click(Screens.click(Screens.godMenu(3), R.id.btnmenuNavratri), R.id.thirdrow);
		View day = ((ViewGroup) d.findViewById(R.id.real_view_switcher)).getChildAt(2);
		d.findViewById(R.id.btnsetting).performClick();
		Dialog s = ShadowDialog.getLatestDialog();
		SeekBar bar = (SeekBar) s.findViewById(R.id.brigthness_seekbar);
		bar.setProgress(50);
		assertEquals(0.5f, d.getWindow().getAttributes().screenBrightness, 0.001f);
		bar.setProgress(0);
		assertEquals(0.01f, d.getWindow().getAttributes().screenBrightness, 0.001f);
		s.findViewById(R.id.setting_big_a).performClick();
		// From 29, the first click gives 30 and the second must leave it at 30; one small-A click
		// then brings the day back to 29.
		s.findViewById(R.id.setting_big_a).performClick();
		assertEquals(30f, Common.textSize, 0);
		s.findViewById(R.id.setting_small_a).performClick();
		assertEquals(29f, sizeOf(day), 0.01f);

		View font = s.findViewById(R.id.rel_font);
		assertEquals(View.GONE, font.getVisibility());
		language(s, R.id.btn_eng);
		// The int language is widened to float and compared with a delta of 0.
		assertEquals(1f, Common.textLanguage, 0);
		assertEquals(View.VISIBLE, font.getVisibility());
		assertEquals(array(R.array.Navratra_Durga_About_English)[2], text(day, R.id.tv_about_dis1));
		assertEquals(array(R.array.Navratra_Durga_pujavidhi_English)[2], text(day, R.id.tv_puja_dis));
		font.performClick();
		Dialog fonts = ShadowDialog.getLatestDialog();
		fonts.findViewById(R.id.vlademirBtn).performClick();
		assertFalse(fonts.isShowing());
		assertNotNull(Common.textTypeFace);
		assertSame(Common.textTypeFace, ((TextView) day.findViewById(R.id.tv_about_dis1)).getTypeface());
		language(s, R.id.btn_hindi);
		assertEquals(0f, Common.textLanguage, 0);
		assertEquals(View.GONE, font.getVisibility());
		assertEquals(array(R.array.Navratra_Durga_About_Hindi)[2], text(day, R.id.tv_about_dis1));
		// The day's parent is the switcher, so day 4 must also switch to Hindi.
		assertEquals(array(R.array.Navratra_Durga_About_Hindi)[4], text(((ViewGroup) day.getParent()).getChildAt(4), R.id.tv_about_dis1));

		s.findViewById(R.id.rel_download).performClick();
		assertEquals("Not available", ShadowToast.getTextOfLatestToast());
		s.findViewById(R.id.rel_alarm).performClick();
		assertEquals("Not Available", ShadowToast.getTextOfLatestToast());
		// The alarm and ringtone toasts have the same text, so without this reset a missing
		// ringtone toast would still pass.
		ShadowToast.reset();
		s.findViewById(R.id.rel_rington).performClick();
		assertEquals("Not Available", ShadowToast.getTextOfLatestToast());
		s.findViewById(R.id.close).performClick();
		assertFalse(s.isShowing());
	}

	@Test
	public void listHomeAndInfoButtons() throws Exception {
		Activity list = Screens.click(Screens.godMenu(3), R.id.btnmenuNavratri);
		// Info opens VitPagesActivity and leaves the list open, while Home opens the god list and
		// finishes it.
		assertEquals(VitPagesActivity.class, Screens.click(list, R.id.btninfo_aarti).getClass());
		assertFalse(list.isFinishing());
		assertEquals(AartiSangrahActivity.class, Screens.click(list, R.id.btnhome_aarti).getClass());
		assertTrue(list.isFinishing());
	}

	/** Day {@code i} shows its Hindi texts (the language of reset()) in the given size and the chosen font. */
	static void assertDay(ViewGroup sw, int i, float size) {
		View day = sw.getChildAt(i);
		assertEquals(array(R.array.Navratra_Durga_About_Hindi)[i], text(day, R.id.tv_about_dis1));
		assertEquals(array(R.array.Navratra_Durga_pujavidhi_Hindi)[i], text(day, R.id.tv_puja_dis));
		assertEquals(size, sizeOf(day), 0.01f);
		assertSame(Common.textTypeFace, ((TextView) day.findViewById(R.id.tv_puja_dis)).getTypeface());
	}

	/** A finger drawn across the switcher from one fraction of its width to another, {@code gap} ms a step. */
	static void swipe(Activity a, View sw, long gap, float from, float to) {
		int[] at = new int[2];
		sw.getLocationInWindow(at);
		float y = at[1] + sw.getHeight() * 0.75f, w = sw.getWidth();
		long t = SystemClock.uptimeMillis();
		float[] xs = {from, (from + to) / 2, to, to};
		int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
		for (int k = 0; k < 4; k++) {
			MotionEvent e = MotionEvent.obtain(t, t + k * gap, actions[k], at[0] + xs[k] * w, y, 0);
			a.dispatchTouchEvent(e);
			// Recycling returns the event to the MotionEvent pool once it has been dispatched.
			e.recycle();
		}
	}

	/**
	 * Opens the language sub-dialog from settings, picks a language and requires the sub-dialog to
	 * close.
	 */
	static void language(Dialog settings, int button) {
		settings.findViewById(R.id.rel_language).performClick();
		Dialog lang = ShadowDialog.getLatestDialog();
		lang.findViewById(button).performClick();
		assertFalse(lang.isShowing());
	}

	static float sizeOf(View day) {
		// The about text's pixel size divided by scaledDensity gives the size in the same units as
		// Common.textSize.
		return ((TextView) day.findViewById(R.id.tv_about_dis1)).getTextSize()
				/ day.getResources().getDisplayMetrics().scaledDensity;
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	static String[] array(int id) {
		return RuntimeEnvironment.getApplication().getResources().getStringArray(id);
	}
}
