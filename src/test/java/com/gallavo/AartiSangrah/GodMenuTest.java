/*
 * Tests the god menu screen (SampleActivity), reached through Screens.godMenu, which taps a god on
 * the main list. The tests check the menu header, the fan of menu items each god shows, and the
 * screen each item opens. They also check how the Panchratnam screen hands the selection back to
 * Ganesh and the navigation of the about screens. The visible items are found as the VISIBLE
 * siblings of the btnmenuaarti button, in layout order, and reset clears the static god index and
 * Panchratnam flag the screens share.
 */
package com.gallavo.AartiSangrah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The god menu (SampleActivity with its fan), its items, the Panchratnam return, and the about screens. */
@RunWith(RobolectricTestRunner.class)
public class GodMenuTest {

	@Before
	public void reset() {
		// These statics outlive a test, and aartiNo 10 from the Panchratnam test would otherwise
		// start the next test on the wrong god.
		AartiSangrahActivity.aartiNo = 0;
		SampleActivity.chkPanch = 0;
	}

	@Test
	public void menuShowsGodItemsAndSwitches() throws Exception {
		Activity menu = Screens.godMenu(3);
		assertHeader(menu, "मां दुर्गा ", R.drawable.lord_durga);
		assertEquals(10, ((ListView) menu.findViewById(R.id.lv_aartilist)).getAdapter().getCount());
		// The fan is the second child of fan_view; its first child is the button that hides it.
		View fan = ((ViewGroup) menu.findViewById(R.id.fan_view)).getChildAt(1);
		assertEquals(View.VISIBLE, fan.getVisibility());
		// labels puts a space before each item, hence the leading space.
		assertEquals(" Aarti Chalisa Mantra Navratri Names Stuti Kawach", labels(menu));
		// Tapping row 6 on the menu's own list switches the same screen to Shiv and changes the
		// visible items.
		tapRow(menu, 6);
		assertEquals(6, AartiSangrahActivity.aartiNo);
		assertHeader(menu, "भगवान शिव ", R.drawable.lord_shankr2);
		assertEquals(" Aarti Chalisa Mantra Shiv Tandav Rudrastakam Shiva Panchakshara Stotram", labels(menu));
		((ViewGroup) fan).getChildAt(0).performClick();
		assertEquals(View.GONE, fan.getVisibility());
		((ViewGroup) menu.findViewById(R.id.btnhomemenu).getParent()).getChildAt(2).performClick();
		assertEquals(View.VISIBLE, fan.getVisibility());
	}

	/** Taps each god's row on the menu, then each fan item it shows; Saraswati shows no Shani Stotra. */
	@Test
	public void eachFanItemOpensItsScreen() throws Exception {
		// One entry per god index 0 to 9, listed after the three items every god shows; gods 5 and
		// 7 show only those three. A name:extra entry means the intent also carried that
		// selectedSaniItem extra.
		String[] items = { " AboutGaneshChaturthi Aarti DiwaliSpecialActivity", " BajrangBaan HanumaanAstak",
				" MaDurgaName DurgaStuti DurgaKawach Kanakdharestrotam DiwaliSpecialActivity",
				" NavratriList MaDurgaName DurgaStuti DurgaKawach", " RamRakshaStotra RamBhujanga", "",
				" ShivTandav Rudrastakam ShivaPanchakshara", "",
				" SaniSadeShati:btnaboutSadeSati SaniSadeShati:btnSadeSatiCharan SaniSadeShati:btnSadeShatiFruits"
						+ " SaniSadeShati:btnSadeShatiPuja SaniSadeShati:btnSadeShatiProtaction ShaniStotra",
				" Vasantpanchmi:vasantpanchmi ShaniStotra" };
		Activity menu = Screens.godMenu(0);
		for (int god = 0; god < 10; god++) {
			tapRow(menu, god);
			StringBuilder opened = new StringBuilder();
			for (View item : visibleItems(menu)) {
				item.performClick();
				// Taken right after each click, so each intent matches the item just tapped.
				Intent i = shadowOf(menu).getNextStartedActivity();
				String extra = i.getStringExtra("selectedSaniItem");
				// The greedy ".*\\." strips everything up to the last dot, e.g. ".SaniSadeShati"
				// becomes "SaniSadeShati".
				opened.append(' ').append(i.getComponent().getShortClassName().replaceAll(".*\\.", ""))
						.append(extra == null ? "" : ":" + extra);
			}
			assertEquals("god " + god, " Aarti Chalisha Mantra" + items[god], opened.toString());
		}
	}

	@Test
	public void panchratnamReturnsToGanesh() throws Exception {
		Activity menu = Screens.godMenu(0);
		Activity panch = Screens.click(menu, R.id.btnpanch);
		assertEquals(Aarti.class, panch.getClass());
		// Opening Panchratnam switches the static index to 10 and lists that set's titles.
		assertEquals(10, AartiSangrahActivity.aartiNo);
		assertEquals(titles(R.array.ganeshpanch_title_hindi), rows(panch));
		panch.onBackPressed();
		// Two resumes in a row must both restore Ganesh, so the switch back does not depend on a
		// single resume.
		for (int visit = 0; visit < 2; visit++) {
			comeBack(menu);
			assertEquals(0, AartiSangrahActivity.aartiNo);
			assertHeader(menu, " भगवान श्री गणेश जी ", R.drawable.lord_ganesh);
			assertEquals(View.VISIBLE, menu.findViewById(R.id.btnpanch).getVisibility());
		}
		Activity aartis = Screens.click(menu, R.id.btnmenuaarti);
		// The aarti item now lists Ganesh's titles, which shows that index 0 really was restored.
		assertEquals(titles(R.array.ganeshaarti_title_hindi), rows(aartis));
	}

	/** The aarti menu screen (ArtiMenuList): Menu does no harm, Aarti opens the god's aartis. */
	@Test
	public void aartiMenuScreenOpensAartis() throws Exception {
		Screens.godMenu(4);
		Activity list = Screens.open(new Intent(RuntimeEnvironment.getApplication(), ArtiMenuList.class));
		((ViewGroup) list.findViewById(R.id.btnhomemenu).getParent()).getChildAt(2).performClick();
		list.findViewById(R.id.btn_Ar).performClick();
		Intent i = shadowOf(list).getNextStartedActivity();
		// The intent carries the god chosen by godMenu(4) as its name and image extras.
		assertEquals("श्री राम जी ", i.getStringExtra("GodName"));
		assertEquals(R.drawable.lord_ram, i.getIntExtra("GodImage", 0));
		assertEquals(titles(R.array.ramjiaarti_title_hindi), rows(Screens.open(i)));
	}

	@Test
	public void headerOpensAboutGodAndMenuButtons() throws Exception {
		Activity menu = Screens.godMenu(2);
		Activity about = Screens.click(menu, R.id.main_iv);
		// Opening the about screen finishes the menu, so Back from it must start the menu again.
		assertTrue(menu.isFinishing());
		assertEquals(AboutGod.class, about.getClass());
		assertEquals(R.drawable.laxmibg, shadowOf(about.findViewById(R.id.rl_aartilist).getBackground()).getCreatedFromResId());
		assertEquals("लक्ष्मी जी", text(about, R.id.about_godname));
		// The about text is entry 2 of about_god, the same index as the god.
		assertEquals(about.getResources().getStringArray(R.array.about_god)[2], text(about, R.id.aboutgodtxt));
		assertEquals(VitPagesActivity.class, Screens.click(about, R.id.btninfo_about).getClass());
		about.onBackPressed();
		assertTrue(about.isFinishing());
		menu = Screens.next(about);
		assertHeader(menu, "लक्ष्मी जी", R.drawable.lord_laxmi);

		about = Screens.click(menu, R.id.tv_namegd);
		assertEquals("लक्ष्मी जी", text(about, R.id.about_godname));
		about.onBackPressed();
		menu = Screens.next(about);
		// backmenu starts a new menu for the same god and finishes the old one.
		Activity reloaded = Screens.click(menu, R.id.backmenu);
		assertTrue(menu.isFinishing());
		assertHeader(reloaded, "लक्ष्मी जी", R.drawable.lord_laxmi);
		// Home returns to the main screen and finishes this menu.
		assertEquals(AartiSangrahActivity.class, Screens.click(reloaded, R.id.btnhomemenu).getClass());
		assertTrue(reloaded.isFinishing());
	}

	@Test
	public void ganeshChaturthiPage() throws Exception {
		Activity page = Screens.click(Screens.godMenu(0), R.id.btnganehchaturthi);
		assertEquals(AboutGaneshChaturthi.class, page.getClass());
		// texts gathers every TextView's text in the page, so the phrase may sit in any nested
		// view.
		assertTrue(texts(page.findViewById(android.R.id.content)).contains("festival of Lord Ganesha"));
		assertEquals(VitPagesActivity.class, Screens.click(page, R.id.btninfo_about_ganeshji).getClass());
	}

	private static void tapRow(Activity menu, int god) {
		ListView list = (ListView) menu.findViewById(R.id.lv_aartilist);
		// The row view is built from the adapter and passed with position and id both set to the
		// god index.
		list.performItemClick(list.getAdapter().getView(god, null, list), god, god);
	}

	private static List<View> visibleItems(Activity menu) {
		// The fan items are the siblings of the Aarti button; hidden ones are left out.
		ViewGroup items = (ViewGroup) menu.findViewById(R.id.btnmenuaarti).getParent();
		List<View> shown = new ArrayList<View>();
		for (int i = 0; i < items.getChildCount(); i++) {
			if (items.getChildAt(i).getVisibility() == View.VISIBLE) {
				shown.add(items.getChildAt(i));
			}
		}
		return shown;
	}

	private static String labels(Activity menu) {
		String s = "";
		for (View item : visibleItems(menu)) {
			s += " " + ((TextView) item).getText();
		}
		return s;
	}

	private static void assertHeader(Activity menu, String name, int image) {
		assertEquals(name, text(menu, R.id.tv_namegd));
		assertEquals(image, shadowOf(((ImageView) menu.findViewById(R.id.imagegod)).getDrawable()).getCreatedFromResId());
	}

	/** The menu returns to the foreground, as when the screen above it closes. */
	private static void comeBack(Activity menu) {
		InstrumentationRegistry.getInstrumentation().callActivityOnPause(menu);
		InstrumentationRegistry.getInstrumentation().callActivityOnResume(menu);
	}

	private static int titles(int array) {
		return RuntimeEnvironment.getApplication().getResources().getStringArray(array).length;
	}

	private static int rows(Activity aarti) {
		return ((ListView) aarti.findViewById(R.id.lv_aarti)).getAdapter().getCount();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static String texts(View v) {
		if (v instanceof TextView) {
			// A TextView ends the walk; Button and CheckBox also count, since they extend
			// TextView.
			return ((TextView) v).getText() + "\n";
		}
		String s = "";
		// Any other view that is not a ViewGroup adds nothing.
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			s += texts(((ViewGroup) v).getChildAt(i));
		}
		return s;
	}
}
