package com.gallavo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

/**
 * Pager over a fragment array. FragmentPagerAdapter reuses fragments it has already added, so
 * getItem runs only for positions not yet created.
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

}
