/*
 * Lays its children side by side, each exactly the group's size, and shows one at a time by
 * scrolling the group horizontally. While a finger drags, each move changes the scroll directly.
 * On release, snapToScreen picks a target screen and starts the Scroller, and computeScroll then
 * moves the group frame by frame. mCurrentScreen is the shared state: touch, snapToScreen and
 * setCurrentScreen change it, and only snapToScreen notifies the listener.
 */
package com.gallavo.navratri;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Horizontal pager: each child fills the width, a drag moves the screens and a release or fling
 * snaps to the nearest or the neighbouring screen.
 */
public class RealViewSwitcher extends ViewGroup {

	/**
	 * snapToScreen calls this with the new index, and only when a snap changes the current screen.
	 */
	public static interface OnScreenSwitchListener {
		void onScreenSwitched(int screen);
	}

	/**
	 * In pixels per second, to match computeCurrentVelocity(1000). A release faster than this
	 * moves one screen in the fling's direction.
	 */
	private static final int SNAP_VELOCITY = 600;

	private Scroller mScroller;
	private VelocityTracker mVelocityTracker;
	/**
	 * The x of the down event, then of each move applied while dragging; each move scrolls by the
	 * distance from it.
	 */
	private float mLastMotionX;
	private boolean mDragging = false;
	private int mTouchSlop;
	private int mCurrentScreen = 0;
	/**
	 * Stays true until a layout with a nonzero width has scrolled to mCurrentScreen.
	 */
	private boolean mFirstLayout = true;
	private OnScreenSwitchListener mOnScreenSwitchListener;

	public RealViewSwitcher(Context context) {
		this(context, null);
	}

	public RealViewSwitcher(Context context, AttributeSet attrs) {
		super(context, attrs);
		mScroller = new Scroller(context);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Children are measured at exactly this group's size, so each fills one screen whatever
		// its layout params ask for.
		int w = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
		int h = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(w, h);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Child i spans i*width to (i+1)*width. With a width of 480 the third child sits at
			// 960..1440, so a scrollX of 960 shows it.
			child.layout(i * width, 0, (i + 1) * width, b - t);
		}
		// A screen chosen before the first layout is scrolled to once the width is known.
		if (mFirstLayout && width > 0) {
			scrollTo(mCurrentScreen * width, 0);
			mFirstLayout = false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mVelocityTracker == null) {
			mVelocityTracker = VelocityTracker.obtain();
		}
		mVelocityTracker.addMovement(ev);
		float x = ev.getX();

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A touch during a snap stops the animation where it is, so the new drag starts from
			// the visible position.
			if (!mScroller.isFinished()) {
				mScroller.abortAnimation();
			}
			mLastMotionX = x;
			mDragging = false;
			break;

		case MotionEvent.ACTION_MOVE:
			// This is positive when the finger moves left, which scrolls toward higher screens.
			int deltaX = (int) (mLastMotionX - x);
			// Moves within the touch slop are ignored, so a tap does not shift the screens. Once
			// the slop is passed, dragging stays on until the gesture ends.
			if (!mDragging && Math.abs(deltaX) > mTouchSlop) {
				mDragging = true;
			}
			if (mDragging) {
				mLastMotionX = x;
				int max = (getChildCount() - 1) * getWidth();
				// Clamped between the first and the last screen. With 3 children 480 wide, scrollX
				// stays within 0..960.
				scrollTo(Math.max(0, Math.min(max, getScrollX() + deltaX)), 0);
			}
			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (mDragging) {
				// A positive x velocity is a swipe to the right, which goes back one screen.
				mVelocityTracker.computeCurrentVelocity(1000);
				int velocityX = (int) mVelocityTracker.getXVelocity();
				if (velocityX > SNAP_VELOCITY && mCurrentScreen > 0) {
					snapToScreen(mCurrentScreen - 1);
				} else if (velocityX < -SNAP_VELOCITY && mCurrentScreen < getChildCount() - 1) {
					snapToScreen(mCurrentScreen + 1);
				} else {
					// No fling, so this rounds to the nearest screen. With a width of 480, scrollX
					// 700 gives (700+240)/480 = 1 and scrollX 720 gives 2. Math.max keeps a zero
					// width from dividing by zero.
					snapToScreen((getScrollX() + getWidth() / 2) / Math.max(1, getWidth()));
				}
			}
			mDragging = false;
			// Recycled after every gesture, dragged or not, and obtained again on the next event.
			mVelocityTracker.recycle();
			mVelocityTracker = null;
			break;
		}
		// Every event is consumed, the down included, so the rest of the gesture is also delivered
		// here.
		return true;
	}

	private void snapToScreen(int whichScreen) {
		// Clamped to a valid child index, so rounding past the last screen snaps to the last one.
		whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
		int delta = whichScreen * getWidth() - getScrollX();
		// The duration is twice the distance in milliseconds: 480 px takes 960 ms, and a zero
		// distance gives a zero-length scroll.
		mScroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) * 2);
		invalidate();
		if (whichScreen != mCurrentScreen) {
			mCurrentScreen = whichScreen;
			if (mOnScreenSwitchListener != null) {
				mOnScreenSwitchListener.onScreenSwitched(mCurrentScreen);
			}
		}
	}

	@Override
	public void computeScroll() {
		if (mScroller.computeScrollOffset()) {
			scrollTo(mScroller.getCurrX(), 0);
			// Asks for another frame until computeScrollOffset reports that the Scroller has
			// finished.
			postInvalidate();
		}
	}

	public void setCurrentScreen(int currentScreen) {
		mCurrentScreen = currentScreen;
		if (!mScroller.isFinished()) {
			mScroller.abortAnimation();
		}
		// Jumps without animation and without calling the listener. Before the first layout the
		// width is 0, so this scrolls to 0, and onLayout then moves to the chosen screen.
		scrollTo(mCurrentScreen * getWidth(), 0);
		invalidate();
	}

	public void setOnScreenSwitchListener(OnScreenSwitchListener onScreenSwitchListener) {
		mOnScreenSwitchListener = onScreenSwitchListener;
	}

}
