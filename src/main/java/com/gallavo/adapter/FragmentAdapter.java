package com.gallavo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

/**
 * Pager over a fragment array. FragmentPagerAdapter reuses fragments it has already added under the
 * same item id, so getItem runs only for ids not yet created; each fragment has its own id, so the
 * fragments of a new array replace the pages already shown.
 */
public class FragmentAdapter extends FragmentPagerAdapter 
{
	Fragment[] mFragments;
	public FragmentAdapter(FragmentManager fm, Fragment[] fragment)
	{
		super(fm);
		mFragments=fragment;
	}
	public void setData(Fragment[] fragments) 
	{
		this.mFragments= fragments;
		notifyDataSetChanged();
		Log.i("setData called","<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
		
	}
	@Override
	public int getCount() 
	{
		return mFragments.length;	
	}
	@Override
	public Fragment getItem(int position) 
	{
		return mFragments[position];
	}
	@Override
	public long getItemId(int position) 
	{
		return System.identityHashCode(mFragments[position]);
	}
	@Override
	public int getItemPosition(Object object) 
	{
		// Every page is looked up again by its item id, so new ids take the new fragments.
		return POSITION_NONE;
	}

}
