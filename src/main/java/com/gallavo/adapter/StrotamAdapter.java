/*
 * Feeds a ViewPager one page per index, each page showing chalisha1[position] and
 * chalisha2[position] in centered text views with the shared size and typeface from Common.
 * instantiateItem builds and attaches a fresh page and returns the page view itself as its key.
 * isViewFromObject compares that key by identity, and destroyItem removes it.
 */
package com.gallavo.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gallavo.AartiSangrah.R;
import com.gallavo.common.Common;

public class StrotamAdapter extends PagerAdapter {
    Context context;

    Activity activity;

    public StrotamAdapter(Context contxt, Activity act,  String []chalisaarr1,String []chalisaarr2) {
        this.context = contxt;
        this.activity = act;
        this.chalisha1=chalisaarr1;
        this.chalisha2=chalisaarr2;
    }

    String [] chalisha1;
    String [] chalisha2;

    @Override
    public int getCount() {
        // The page count comes from chalisha1 only; chalisha2 needs at least as many entries or
        // instantiateItem throws for the last pages.
        return chalisha1.length;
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
    public Object instantiateItem(View container, final int position) {

        LayoutInflater mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = mLayoutInflater.inflate(R.layout.chalishadapter, null);

        TextView tv = (TextView) itemView.findViewById(R.id.doha_no);
        // The doha_no label is blanked to a single space but still gets the shared styling below.
        tv.setText(" ");

        TextView tv1 =  (TextView) itemView.findViewById(R.id.chalishatv1);
        TextView tv2 = (TextView) itemView.findViewById(R.id.chalishatv2);

        tv1.setText(chalisha1[position]);
        tv1.setTextSize(Common.textSize);
        tv1.setGravity(Gravity.CENTER);
        tv1.setTypeface(Common.textTypeFace);

        tv2.setText(chalisha2[position]);
        tv2.setTextSize(Common.textSize);
        tv2.setTypeface(Common.textTypeFace);
        tv2.setGravity(Gravity.CENTER);


        tv.setTextSize(Common.textSize);
        tv.setTypeface(Common.textTypeFace);
        tv.setGravity(Gravity.CENTER);


        ((ViewPager) container).addView(itemView, 0);

        return itemView;
    }

}
