package com.gallavo.AartiSangrah;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * Fan menu container: the main view, with the fan view over it. showMenu slides the fan in from
 * the left, or out again, and the fan view is GONE while the menu is closed.
 */
public class FanView extends FrameLayout {

	private View fanView;

	public FanView(Context context) {
		super(context);
	}

	public FanView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FanView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Inflates both layouts as children, with the context of the activity that holds this view,
	 * so the activity finds their ids and receives their onClick handlers.
	 */
	public void setViews(int mainLayout, int fanLayout) {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		addView(inflater.inflate(mainLayout, this, false));
		fanView = inflater.inflate(fanLayout, this, false);
		fanView.setVisibility(View.GONE);
		addView(fanView);
	}

	/**
	 * Opens the fan when it is closed and closes it when it is open. The slide is relative to the
	 * fan's own width, so it also works before the first layout.
	 */
	public void showMenu() {
		Animation anim;
		if (fanView.getVisibility() != View.VISIBLE) {
			fanView.setVisibility(View.VISIBLE);
			anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f,
					Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
		} else {
			fanView.setVisibility(View.GONE);
			anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f,
					Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
		}
		anim.setDuration(300);
		fanView.startAnimation(anim);
	}

}
