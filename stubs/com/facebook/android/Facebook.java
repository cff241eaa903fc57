// Stand-in for the Facebook sign-in service: it signs nobody in; authorize reports a cancel.
package com.facebook.android;

import android.app.Activity;
import android.os.Bundle;

public class Facebook {
	private String accessToken;
	private long accessExpires;

	public interface DialogListener {
		void onComplete(Bundle values);
		void onFacebookError(FacebookError e);
		void onError(DialogError e);
		void onCancel();
	}

	public Facebook(String appId) {
	}

	public void setAccessToken(String token) {
		accessToken = token;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessExpires(long time) {
		accessExpires = time;
	}

	public long getAccessExpires() {
		return accessExpires;
	}

	public boolean isSessionValid() {
		return false;
	}

	/**
	 * Only reports a cancel; the real SDK first shows a login dialog.
	 */
	public void authorize(Activity activity, String[] permissions, DialogListener listener) {
		listener.onCancel();
	}
}
