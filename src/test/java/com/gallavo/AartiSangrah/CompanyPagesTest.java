/*
 * Drives the company pages screen under Robolectric, opened from the main screen's info dialog by
 * its "About Company Info" button. One test checks that each link flips the ViewFlipper to the
 * WebView with its URL, and that Back flips back before a second Back closes the screen. The other
 * checks the intents from the call and mail buttons and the share dialog's three social links.
 */
package com.gallavo.AartiSangrah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The company pages (VitPagesActivity), reached from the main screen's info dialog. */
@RunWith(RobolectricTestRunner.class)
public class CompanyPagesTest {

	@Test
	public void linksLoadInWebViewAndBackReturns() throws Exception {
		Activity main = Screens.start();
		// links and urls are parallel: tapping links[i] must load urls[i].
		int[] links = { R.id.web1_text, R.id.web2_text, R.id.services_btn };
		String[] urls = { "http://www.company.example/", "http://www.apps.example/index.aspx",
				"http://www.company.example/con_erp.html" };
		Activity pages = pages(main);
		ViewFlipper flipper = (ViewFlipper) pages.findViewById(R.id.vf_main);
		for (int i = 0; i < links.length; i++) {
			assertEquals(0, flipper.getDisplayedChild());
			pages.findViewById(links[i]).performClick();
			assertEquals(1, flipper.getDisplayedChild());
			assertEquals(urls[i], shadowOf((WebView) pages.findViewById(R.id.web_view)).getLastLoadedUrl());
			// While the web page shows, Back only returns to child 0 and leaves the screen open,
			// so each pass starts from child 0.
			pages.onBackPressed();
			assertFalse(pages.isFinishing());
		}
		assertEquals(0, flipper.getDisplayedChild());
		pages.onBackPressed();
		assertTrue(pages.isFinishing());
	}

	@Test
	public void callMailAndShare() throws Exception {
		Activity main = Screens.start();
		Activity pages = pages(main);
		// assertIntent reads the intent right after the click, so a button that started nothing
		// would give a null intent and fail there.
		assertIntent(pages, R.id.call_btn_india, Intent.ACTION_CALL, "tel:+915550100001");
		assertIntent(pages, R.id.call_btn_india1, Intent.ACTION_CALL, "tel:5550100002");
		assertIntent(pages, R.id.email_btn, Intent.ACTION_SENDTO, "mailto:info@company.example");
		int[] social = { R.id.fb_btn, R.id.twtr_btn, R.id.lin_btn };
		String[] urls = { "https://www.facebook.com/sampleapp", "https://twitter.com/sampledeveloper",
				"http://www.linkedin.com/in/sampledeveloper" };
		for (int i = 0; i < social.length; i++) {
			// Only the first social link reuses the open screen; a tapped link leaves that screen
			// on its web page, so the later links open a fresh one from main.
			pages = i == 0 ? pages : pages(main);
			pages.findViewById(R.id.share_btn).performClick();
			Dialog share = ShadowDialog.getLatestDialog();
			assertTrue(share.isShowing());
			share.findViewById(social[i]).performClick();
			assertFalse(share.isShowing());
			// The share dialog closes and the link loads in the same WebView, on flipper child 1.
			assertEquals(1, ((ViewFlipper) pages.findViewById(R.id.vf_main)).getDisplayedChild());
			assertEquals(urls[i], shadowOf((WebView) pages.findViewById(R.id.web_view)).getLastLoadedUrl());
		}
	}

	/** Main screen → info → "About Company Info". */
	private static Activity pages(Activity main) throws Exception {
		main.findViewById(R.id.btninfo).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_hindi).performClick();
		return Screens.next(main);
	}

	private static void assertIntent(Activity pages, int button, String action, String data) {
		pages.findViewById(button).performClick();
		Intent i = shadowOf(pages).getNextStartedActivity();
		assertEquals(action, i.getAction());
		assertEquals(data, i.getDataString());
	}
}
