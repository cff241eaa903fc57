// Stand-in for the ad service: a blank banner view of the size asked; loading an ad does nothing.
package com.google.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {
	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		float d = activity.getResources().getDisplayMetrics().density;
		setLayoutParams(new ViewGroup.LayoutParams((int) (size.width * d), (int) (size.height * d)));
	}

	public void loadAd(AdRequest request) {
	}
}
