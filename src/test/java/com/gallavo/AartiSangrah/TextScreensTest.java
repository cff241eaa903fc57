/*
 * Each test starts the app at the god list, opens a god's menu and then a text screen from it. It
 * checks the title, the row count and the first row in the chosen language, and for Durga Stuti it
 * checks verse stepping. The settings popup is tested for brightness, size limits of 10 and 30,
 * font shown only in English, and "Not Available" toasts. Field main always holds the god list
 * that is shown now: menu() taps rows on it, and home() replaces it with the list that Home opens,
 * so each screen is opened from the list left by the one before. The row checks read row 0 of list
 * ma_name, and sp() turns pixel sizes back into the sizes kept in Common.textSize.
 */
package com.gallavo.AartiSangrah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gallavo.common.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The text screens (stotras, Sade Sati, Vasant Panchami, mantra, names, kawach, stuti) and their settings. */
@RunWith(RobolectricTestRunner.class)
public class TextScreensTest {

	/**
	 * Set by startAtTheGodList and again by every home() call.
	 */
	private Activity main;

	@Before
	public void startAtTheGodList() throws Exception {
		Common.textLanguage = 0;
		Common.textSize = 18;
		Common.textTypeFace = null;
		// SampleActivity.chkPanch is a static as well, and is zeroed along with Common's fields.
		SampleActivity.chkPanch = 0;
		main = Screens.start();
	}

	@Test
	public void stotrasShowTitleAndVersesInTheChosenLanguage() throws Exception {
		// Row 6 with this button opens Shiva Panchakshara, shown first in Hindi because reset set
		// language 0.
		Activity s = open(6, R.id.btnShivaPanchaksharaStotram);
		showsList(s, "Shiva Panchakshara", R.array.Shiva_Panchakshara_Stotram_first_array_hindi,
				R.array.Shiva_Panchakshara_Stotram_second_array_hindi);
		Dialog popup = settings(s);
		click(popup, R.id.rel_language);
		click(ShadowDialog.getLatestDialog(), R.id.btn_eng);
		showsList(s, "Shiva Panchakshara", R.array.Shiva_Panchakshara_Stotram_first_array_english,
				R.array.Shiva_Panchakshara_Stotram_second_array_english);
		home(s);
		// Each entry holds the god row, the menu button, the title and the English left and right
		// arrays. English is expected because the language chosen above stays in the static
		// Common.textLanguage after Home.
		Object[][] stotras = {
				{6, R.id.btnRudrastakam, "Rudrastakam", R.array.rudrastakam_first_array_english, R.array.rudrastakam_second_array_english},
				{8, R.id.btnShaniStotra, "Shri Shani Stotra", R.array.shani_stotra_first_array_english, R.array.shani_stotra_second_array_english},
				{9, R.id.saraswatistotra, "Saraswati Stotra", R.array.Saraswati_first_array_english, R.array.Saraswati_second_array_english},
				{2, R.id.btnkanakdharastrotam, "Kanakdhara Stotram", R.array.kanakdhara_stotram_first_array_english, R.array.kanakdhara_stotram_second_array_english},
				{1, R.id.btnBajrangBaan, "Bajrang Baan", R.array.bajrang_baan_first_array_english, R.array.bajrang_baan_second_array_english},
				{4, R.id.btnRamRakshaStotra, "Ram Raksha Stotra", R.array.ram_raksha_stotra_first_array_english, R.array.ram_raksha_stotra_second_array_english},
				{4, R.id.btnRamBhujanga, "Ram Bhujanga Stotram", R.array.ram_bhujanga_stotram_first_array_english, R.array.ram_bhujanga_stotram_second_array_english}};
		for (Object[] t : stotras) {
			s = open((Integer) t[0], (Integer) t[1]);
			showsList(s, (String) t[2], (Integer) t[3], (Integer) t[4]);
			View player = s.findViewById(R.id.playervisibilityrl);
			// Either the layout has no player view or it is GONE, so these stotra screens show no
			// player.
			assertTrue((String) t[2], player == null || player.getVisibility() == View.GONE);
			home(s);
		}
	}

	@Test
	public void sadeSatiItemsOpenTheirOwnTopic() throws Exception {
		// A single Sade Sati menu is kept open and each topic is tapped from it in turn, so Home
		// is pressed only once at the end.
		Activity menu = menu(8);
		Object[][] topics = {
				{R.id.btnaboutSadeSati, "Sani Sade Shati", R.array.what_is_shani_sade_sati_header_array_hindi, R.array.what_is_shani_sade_sati_text_array_hindi},
				{R.id.btnSadeSatiCharan, "Sani Sade Shati Charan", R.array.sade_sati_charan_header_array_hindi, R.array.sade_sati_charan_text_array_hindi},
				{R.id.btnSadeShatiFruits, "Sani Sade Shati Fal", R.array.Fruits_of_sani_sade_sati_header_array_hindi, R.array.Fruits_of_sani_sade_sati_text_array_hindi},
				{R.id.btnSadeShatiPuja, "Sani Sade Shati Puja", R.array.Shani_fasting_and_worship_law_header_array_hindi, R.array.Shani_fasting_and_worship_law_text_array_hindi},
				{R.id.btnSadeShatiProtaction, "Protection During Sadesati", R.array.Protection_Measures_during_Sadesati_header_array_hindi, R.array.Protection_Measures_during_Sadesati_text_array_hindi}};
		Activity s = null;
		for (Object[] t : topics) {
			s = tap(menu, (Integer) t[0]);
			showsList(s, (String) t[1], (Integer) t[2], (Integer) t[3]);
		}
		home(s);
	}

	@Test
	public void vasantPanchamiShowsItsListAndHomeOpensTheGodList() throws Exception {
		Activity s = open(9, R.id.vasantpanchmi);
		showsList(s, "VasantPanchmi", R.array.what_is_vasantpanchmi_header_array_hindi, R.array.what_is_vasantpanchmi_text_array_hindi);
		home(s);
	}

	@Test
	public void mantraListsTheGodsMantrasAndSharesItsLine() throws Exception {
		Activity s = open(3, R.id.btnmenumantra);
		// Right is 0 because the mantra list has one column, and showsList skips the right-hand
		// check for 0.
		showsList(s, "Shri Durga Mantra", R.array.durga_mantra_hindi, 0);
		s.findViewById(R.id.btnshare).performClick();
		// Share must start a chooser wrapping a text/plain intent whose text begins with the first
		// mantra line; the wrapped intent sits in EXTRA_INTENT.
		Intent chooser = shadowOf(s).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(" सर्व मंगल मांगल्ये शिवे"));
		home(s);
	}

	@Test
	public void namesAndKawachShowTheirTwoColumnList() throws Exception {
		// btnmenuDurgaName on the Laxmi menu (row 2) shows Laxmi names, while the same id on row 3
		// shows Durga names, so the list depends on the god's menu and not on the button id.
		Activity s = open(2, R.id.btnmenuDurgaName);
		showsList(s, "Shri Laxmi Name", R.array.laxmi_name_starting_hindi, R.array.laxmi_name_ending_hindi);
		home(s);
		s = open(3, R.id.btnmenuKawach);
		showsList(s, "Shri Durga Kawach", R.array.durga_kavach_hindi_first, R.array.durga_kavach_hindi_second);
		home(s);
	}

	@Test
	public void stutiStepsThroughItsVersesWithinTheBounds() throws Exception {
		Activity s = open(3, R.id.btnmenuStuti);
		assertEquals("Shri Durga Stuti", text(s, R.id.tv_aarti_lv));
		showsVerse(s, 1);
		// Left on verse 1 must keep verse 1, so stepping cannot go below the first verse.
		click(s, R.id.btn_chalishaLeft);
		showsVerse(s, 1);
		// From verse 1, three Right clicks reach verse 4, and the fourth must leave it at 4.
		for (int i = 0; i < 4; i++)
			click(s, R.id.btn_chalishaRight);
		showsVerse(s, 4);
		Dialog popup = settings(s);
		assertEquals(View.GONE, popup.findViewById(R.id.rel_font).getVisibility());
		assertEquals(View.GONE, popup.findViewById(R.id.rel_language).getVisibility());
		// One big-A click takes the size from 18 to 19; the verse is then rechecked and showsVerse
		// compares each line with Common.textSize.
		click(popup, R.id.setting_big_a);
		assertEquals(19f, Common.textSize, 0);
		showsVerse(s, 4);
		home(s);
	}

	@Test
	public void settingsPopupSetsBrightnessSizeFontAndShowsNotAvailable() throws Exception {
		Activity s = open(6, R.id.btnShivaPanchaksharaStotram);
		Dialog popup = settings(s);
		SeekBar bar = (SeekBar) popup.findViewById(R.id.brigthness_seekbar);
		// Progress 50 must give brightness 0.5, while progress 0 must give 0.01 instead of 0.
		bar.setProgress(50);
		assertEquals(0.5f, s.getWindow().getAttributes().screenBrightness, 0.001f);
		bar.setProgress(0);
		assertEquals(0.01f, s.getWindow().getAttributes().screenBrightness, 0.001f);
		// Starting from 18, eight clicks reach 10, and the last two must leave it at 10.
		for (int i = 0; i < 10; i++)
			click(popup, R.id.setting_small_a);
		assertEquals(10f, Common.textSize, 0);
		assertEquals(10f, sp(cell(s, R.id.txt_listDataNameRight)), 0.01f);
		// Starting from 10, twenty clicks reach 30, and the 21st must leave it at 30.
		for (int i = 0; i < 21; i++)
			click(popup, R.id.setting_big_a);
		assertEquals(30f, Common.textSize, 0);
		assertEquals(30f, sp(cell(s, R.id.txt_listDataNameRight)), 0.01f);
		// The font row is hidden while the language is Hindi and must appear after the switch to
		// English.
		assertEquals(View.GONE, popup.findViewById(R.id.rel_font).getVisibility());
		click(popup, R.id.rel_language);
		click(ShadowDialog.getLatestDialog(), R.id.btn_eng);
		assertEquals(View.VISIBLE, popup.findViewById(R.id.rel_font).getVisibility());
		click(popup, R.id.rel_font);
		Dialog fonts = ShadowDialog.getLatestDialog();
		click(fonts, R.id.castellarBtn);
		// Picking a font must close the font dialog and store a Typeface in Common, and row 0 must
		// use that same object.
		assertFalse(fonts.isShowing());
		assertNotNull(Common.textTypeFace);
		assertSame(Common.textTypeFace, cell(s, R.id.txt_listDataNameLeft).getTypeface());
		for (int id : new int[] {R.id.rel_alarm, R.id.rel_rington, R.id.rel_download}) {
			// Resetting before each click makes sure the toast read next came from this click and
			// not from the one before.
			ShadowToast.reset();
			click(popup, id);
			assertEquals("Not Available", ShadowToast.getTextOfLatestToast());
		}
		click(popup, R.id.close);
		assertFalse(popup.isShowing());
	}

	/**
	 * Per screen that sets a new adapter on a language change (and once per adapter kind): the size and
	 * font chosen after the change reach the rows shown, which keep the new language.
	 */
	@Test
	public void sizeAndFontAfterALanguageChangeReachTheListShown() throws Exception {
		// Each entry holds the god row, the button, the Hindi first-column array and the English
		// one, covering each screen that gets a new adapter on a language change.
		Object[][] screens = {
				{8, R.id.btnaboutSadeSati, R.array.what_is_shani_sade_sati_header_array_hindi, R.array.what_is_shani_sade_sati_header_array_english},
				{6, R.id.btnRudrastakam, R.array.rudrastakam_first_array_hindi, R.array.rudrastakam_first_array_english},
				{9, R.id.vasantpanchmi, R.array.what_is_vasantpanchmi_header_array_hindi, R.array.what_is_vasantpanchmi_header_array_english},
				{8, R.id.btnShaniStotra, R.array.shani_stotra_first_array_hindi, R.array.shani_stotra_first_array_english},
				{5, R.id.btnmenumantra, R.array.krishna_mantra_hindi, R.array.krishna_mantra_english},
				{3, R.id.btnmenuDurgaName, R.array.durga_name_starting_hindi, R.array.durga_name_starting_english},
				{2, R.id.btnmenuKawach, R.array.laxmi_kavach_hindi_first, R.array.laxmi_kabach_english_first}};
		for (Object[] t : screens) {
			Activity s = open((Integer) t[0], (Integer) t[1]);
			String name = s.getClass().getSimpleName();
			// Common.textLanguage is not reset inside the loop, so the screens alternate: entry 0
			// goes from Hindi to English, entry 1 from English to Hindi, and so on. The flag is
			// true when the target language is English.
			boolean english = Common.textLanguage == 0;
			Dialog popup = settings(s);
			click(popup, R.id.rel_language);
			click(ShadowDialog.getLatestDialog(), english ? R.id.btn_eng : R.id.btn_hindi);
			// The expected size is read before the click: at 18 the big-A click must give 19.
			float size = Common.textSize + 1;
			click(popup, R.id.setting_big_a);
			assertEquals(name, array((Integer) t[english ? 3 : 2])[0], cell(s, R.id.txt_listDataNameLeft).getText().toString());
			TextView body = cell(s, R.id.txt_listDataNameRight);
			// A row without a right-hand cell, such as the one-column mantra list, has its size
			// measured on the left cell instead.
			assertEquals(name, size, sp(body != null ? body : cell(s, R.id.txt_listDataNameLeft)), 0.01f);
			if (english) {
				click(popup, R.id.rel_font);
				click(ShadowDialog.getLatestDialog(), R.id.verdanaBtn);
				// The font is only offered in English, so it is only chosen and checked on the
				// passes that switch to English.
				assertSame(name, Common.textTypeFace, cell(s, R.id.txt_listDataNameLeft).getTypeface());
			}
			home(s);
		}
	}

	/** Taps god row {@code god} on the god list shown and returns its menu. */
	private Activity menu(int god) throws Exception {
		ListView list = (ListView) main.findViewById(R.id.lv_aartilist);
		list.performItemClick(list.getAdapter().getView(god, null, list), god, god);
		return Screens.next(main);
	}

	private Activity open(int god, int item) throws Exception {
		return tap(menu(god), item);
	}

	/** Taps a fan item, which the menu must show, and returns the screen it opens. */
	private static Activity tap(Activity menu, int item) throws Exception {
		assertEquals(View.VISIBLE, menu.findViewById(item).getVisibility());
		return Screens.click(menu, item);
	}

	/** Home closes the screen and opens the god list, which later steps start from. */
	private void home(Activity s) throws Exception {
		main = Screens.click(s, R.id.btnhome_navratri);
		assertEquals(AartiSangrahActivity.class, main.getClass());
		assertTrue(s.isFinishing());
	}

	private static Dialog settings(Activity s) {
		click(s, R.id.btnsetting);
		// Right after the settings click, the latest dialog is the settings popup, which must be
		// showing.
		Dialog popup = ShadowDialog.getLatestDialog();
		assertTrue(popup.isShowing());
		return popup;
	}

	/**
	 * Idling after the click runs work posted to the main looper before the next assertion reads
	 * the views.
	 */
	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		Screens.idle();
	}

	private static void click(Dialog d, int id) {
		d.findViewById(id).performClick();
		Screens.idle();
	}

	/**
	 * Checks the title, that the adapter count equals the left array's length, and that row 0
	 * shows element 0 of each array; right 0 skips the second column.
	 */
	private static void showsList(Activity s, String title, int left, int right) {
		assertEquals(title, text(s, R.id.tv_aarti_lv));
		String[] rows = array(left);
		assertEquals(title, rows.length, ((ListView) s.findViewById(R.id.ma_name)).getAdapter().getCount());
		assertEquals(title, rows[0], cell(s, R.id.txt_listDataNameLeft).getText().toString());
		if (right != 0)
			assertEquals(title, array(right)[0], cell(s, R.id.txt_listDataNameRight).getText().toString());
	}

	/**
	 * Verse n shows "Dhoha n", and each of the four lines shows element n - 1 of its Durga Stuti
	 * array at Common.textSize.
	 */
	private static void showsVerse(Activity s, int n) {
		assertEquals("Dhoha " + n, text(s, R.id.tv_dhohaCount));
		int[] lines = {R.id.tv_chalishaHindiFirst, R.id.tv_chalishaHindiSecond, R.id.tv_chalishaEnglishFirst, R.id.tv_chalishaEnglishSecond};
		int[] arrays = {R.array.durga_stuti_hindi_first, R.array.durga_stuti_hindi_second, R.array.durga_stuti_english_first, R.array.durga_stuti_english_second};
		for (int i = 0; i < 4; i++) {
			TextView line = (TextView) s.findViewById(lines[i]);
			assertEquals(array(arrays[i])[n - 1], line.getText().toString());
			assertEquals(Common.textSize, sp(line), 0.01f);
		}
	}

	/** A view of the first row the list shows. */
	private static TextView cell(Activity s, int id) {
		// getChildAt(0) is the first row that has been laid out, and findViewById returns null
		// when that row has no such view, which the size test uses.
		return (TextView) ((ListView) s.findViewById(R.id.ma_name)).getChildAt(0).findViewById(id);
	}

	private static String text(Activity s, int id) {
		return ((TextView) s.findViewById(id)).getText().toString();
	}

	private static String[] array(int id) {
		return RuntimeEnvironment.getApplication().getResources().getStringArray(id);
	}

	private static float sp(TextView t) {
		// Pixels are divided by scaledDensity, so at a scaledDensity of 2 a 36 px text reads as
		// 18.
		return t.getTextSize() / t.getResources().getDisplayMetrics().scaledDensity;
	}
}
