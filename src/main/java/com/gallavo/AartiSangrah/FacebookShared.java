/*
 * Restores a saved Facebook access token and its expiry from the activity's private preferences.
 * When the session is still not valid, it opens the authorize dialog for the email and
 * user_friends permissions, and a successful login saves the new token and expiry for the next
 * call. setData only stores its three values in fields.
 */
package com.gallavo.AartiSangrah;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

/**
 * Shares a text through Facebook: setData keeps what to share, loginToFacebook restores or asks
 * for the session the same way ArtiDesc.facebookLogin does.
 */
public class FacebookShared
{
	private static String APP_ID = "YOUR_FACEBOOK_APP_ID";
	private Facebook facebook = new Facebook(APP_ID);
	private SharedPreferences fbPrefs;
	Activity act;
	String message, title, pictureUrl;

	public FacebookShared(Activity act, Context ctx)
	{
		this.act = act;
	}

	public void setData(String message, String title, String pictureUrl)
	{
		this.message = message;
		this.title = title;
		this.pictureUrl = pictureUrl;
	}

	public void loginToFacebook()
	{
		// The token is kept under "access_token" and the expiry under "access_expires"; when
		// nothing is saved the reads give null and 0, and both are skipped below.
		fbPrefs = act.getPreferences(Context.MODE_PRIVATE);
		String access_token = fbPrefs.getString("access_token", null);
		long expires = fbPrefs.getLong("access_expires", 0);
		if (access_token != null) {
			facebook.setAccessToken(access_token);
		}
		if (expires != 0) {
			facebook.setAccessExpires(expires);
		}
		// The restored values are applied first, so the dialog only appears when nothing was saved
		// or the saved session is no longer valid.
		if (!facebook.isSessionValid()) {
			facebook.authorize(act,
					new String[] { "email", "user_friends" },
					new Facebook.DialogListener() {
						@Override
						public void onComplete(Bundle values) {
							// fbPrefs was assigned before authorize was called, so this callback
							// can write to it.
							SharedPreferences.Editor editor = fbPrefs.edit();
							editor.putString("access_token",
									facebook.getAccessToken());
							editor.putLong("access_expires",
									facebook.getAccessExpires());
							editor.commit();
						}
						@Override
						public void onFacebookError(FacebookError error) {
						}
						@Override
						public void onError(DialogError e) {
						}
						@Override
						public void onCancel() {
						}
					});
		}
	}
}
