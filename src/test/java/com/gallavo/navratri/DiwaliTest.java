/*
 * A single Robolectric test opens the Diwali screen from Ganesh's menu and taps the Ganesh image,
 * checking the glow backgrounds shown afterwards. It then checks that each of the five
 * festival-day images stores its index in NavratriList.currentNavRatriDay and starts
 * NavratriDetails. It reuses NavratriTest's helpers to check that the opened day screen is titled
 * for Diwali, scrolled to the day tapped and filled with Diwali texts, and that size and language
 * changes act on that day.
 */
package com.gallavo.navratri;

import static com.gallavo.navratri.NavratriTest.array;
import static com.gallavo.navratri.NavratriTest.language;
import static com.gallavo.navratri.NavratriTest.sizeOf;
import static com.gallavo.navratri.NavratriTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import com.gallavo.AartiSangrah.R;
import com.gallavo.AartiSangrah.Screens;
import com.gallavo.common.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Diwali: the five festival days open the day screens in Diwali mode, acting on the day opened. */
@RunWith(RobolectricTestRunner.class)
public class DiwaliTest {

	@Test
	public void eachFestivalDayOpensThatDayAndItsControlsActOnIt() throws Exception {
		// There is no @Before here, so the shared statics are set directly: English, 20, default
		// font.
		Common.textLanguage = 1;
		Common.textSize = 20;
		Common.textTypeFace = null;
		Activity diwali = Screens.click(Screens.godMenu(0), R.id.btnmenuDiwali);
		diwali.findViewById(R.id.img_diwali_ganesh).performClick();
		// Backgrounds are compared by the drawable resource they were created from.
		assertEquals(R.drawable.gnaesh_glow, shadowOf(diwali.findViewById(R.id.img_diwali_ganesh).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.laxmi_glow, shadowOf(diwali.findViewById(R.id.img_diwali_laxmiji).getBackground()).getCreatedFromResId());
		int[] days = {R.id.img_deep_dhanterash, R.id.img_diwali_Narka_Chaturdashi, R.id.img_deep_Lakshmi_Puja,
				R.id.img_diwali_Govardhan_Puja, R.id.img_diwali_Bhayya_Duj};
		// Each tap only queues an intent, which getNextStartedActivity takes off; Screens.click
		// below is what builds a screen.
		for (int i = 0; i < 5; i++) {
			diwali.findViewById(days[i]).performClick();
			assertEquals(i, NavratriList.currentNavRatriDay);
			assertEquals(NavratriDetails.class.getName(),
					shadowOf(diwali).getNextStartedActivity().getComponent().getClassName());
		}
		Activity d = Screens.click(diwali, R.id.img_diwali_Narka_Chaturdashi);
		assertEquals("Diwali Special", text(d.getWindow().getDecorView(), R.id.headertxt_navratri));
		ViewGroup sw = (ViewGroup) d.findViewById(R.id.real_view_switcher);
		assertEquals(5, sw.getChildCount());
		// Day 1 of 5 was opened, so the switcher must be scrolled by exactly one width.
		assertEquals(sw.getWidth(), sw.getScrollX());
		View day = sw.getChildAt(1);
		assertEquals(array(R.array.diwaliDays)[1], text(day, R.id.tv_devi_name));
		assertEquals(array(R.array.Diwali_Special_About_English)[1], text(day, R.id.tv_about_dis1));
		assertEquals(20f, sizeOf(day), 0.01f);
		day.findViewById(R.id.img_btn_swipeRight).performClick();
		assertEquals(1, ((ViewFlipper) day.findViewById(R.id.vf_dis)).getDisplayedChild());

		d.findViewById(R.id.btnsetting).performClick();
		Dialog settings = ShadowDialog.getLatestDialog();
		settings.findViewById(R.id.setting_big_a).performClick();
		// The big-A click takes the size from 20 to 21 on the shown day.
		assertEquals(21f, sizeOf(day), 0.01f);
		// After the switch to Hindi, the shown day's puja text must be Hindi while day 4 still
		// shows its English about text.
		language(settings, R.id.btn_hindi);
		assertEquals(array(R.array.Diwali_Special_pujavidhi_Hindi)[1], text(day, R.id.tv_puja_dis));
		assertEquals(array(R.array.Diwali_Special_About_English)[4], text(sw.getChildAt(4), R.id.tv_about_dis1));
	}
}
