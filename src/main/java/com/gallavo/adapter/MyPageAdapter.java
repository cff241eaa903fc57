package com.gallavo.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gallavo.common.Common;

/**
 * Pager with one scrolling text page per entry of aarties. Each page takes Common.textSize and
 * Common.textTypeFace when it is made, so callers build a new adapter after changing them.
 */
public class MyPageAdapter extends PagerAdapter {
	Context context;
	String[] aarties;

	public MyPageAdapter(Context ctx, String[] aarties) {
		this.context = ctx;
		this.aarties = aarties;
	}

	@Override
	public int getCount() {
		return aarties.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == ((View) object);
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public Object instantiateItem(View container, int position) {
		ScrollView itemView = new ScrollView(context);
		TextView tv = new TextView(context);
		tv.setText(aarties[position]);
		tv.setTextSize(Common.textSize);
		tv.setTypeface(Common.textTypeFace);
		itemView.addView(tv);

		((ViewPager) container).addView(itemView, 0);

		return itemView;
	}
}
