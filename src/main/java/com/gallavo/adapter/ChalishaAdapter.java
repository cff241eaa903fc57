/*
 * Pages through two parallel verse arrays, one page per position. Each page shows a 1-based verse
 * number and the lines from chalisha1 and chalisha2, all centred in Common's shared text size and
 * typeface. Pages are built when the ViewPager asks and removed when it drops them;
 * isViewFromObject works because the page view itself is the key object. The count follows
 * chalisha1, so chalisha2 must be at least as long.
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

public class ChalishaAdapter extends PagerAdapter
{
	String []chalisha1;
	String []chalisha2;
	Context context;
	Activity activity;


	public ChalishaAdapter(Context ctx,Activity act,String chalisha[],String chalisha2[])
		{
		     this.chalisha1 = chalisha;
		     this.chalisha2 = chalisha2;
		     context = ctx;
		     activity =act;	     
		 }
	@Override
	public int getCount() {
		return chalisha1.length;
	}
	 
	 @Override
	 public boolean isViewFromObject(View view, Object object) 
	 {
	  return view == ((View) object);
	 }
	 
	 @Override
	 public void destroyItem(View container, int position, Object object) 
	 {
		 ((ViewPager) container).removeView((View) object);
	 }
	 @Override
	 public Object instantiateItem(View container, int position)
	 {
		 
	  final LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	  View itemView=li.inflate(R.layout.chalishadapter, null);
	  TextView doha_no = (TextView) itemView.findViewById(R.id.doha_no);
	  // Position 0 shows " 1"; the number has a leading space.
	  doha_no.setText(" "+(position+1));
	  TextView tv1=(TextView)itemView.findViewById(R.id.chalishatv1);
	  TextView tv2=(TextView)itemView.findViewById(R.id.chalishatv2);
	  tv1.setText(chalisha1[position]);
	  // Common.textSize and textTypeFace are read when the page is built, so a change applies only
	  // to pages built afterwards.
	  tv1.setTextSize(Common.textSize);
	  tv1.setGravity(Gravity.CENTER);
	  tv1.setTypeface(Common.textTypeFace);
	  tv2.setText(chalisha2[position]);
	  tv2.setTextSize(Common.textSize);
	  tv2.setTypeface(Common.textTypeFace);
	  tv2.setGravity(Gravity.CENTER);
	  doha_no.setTextSize(Common.textSize);
	  doha_no.setTypeface(Common.textTypeFace);
	  doha_no.setGravity(Gravity.CENTER);
	  ((ViewPager) container).addView(itemView, 0);
	  return itemView;
	 }

}
