/*
 * Keeps one text string for a fragment's TextView, shows it when the view is inflated, and lets
 * callers later change the text, size and typeface of that view.
 */
package com.gallavo.AartiSangrah;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TextFragment extends Fragment 
{

	TextView tv;
	/**
	 * Starts empty, so a view created before any setVal shows no text.
	 */
	String val="";
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		try
		{
			super.onCreate(savedInstanceState);
		}
		catch(Exception e)
		{}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		View v = inflater.inflate(R.layout.text_fragment, container, false);

		tv = (TextView)v.findViewById(R.id.aartitv);

		// The view shows the last stored val, including one set before the view existed.
		tv.setText(val);
		
		return v;
	}

	public void setVal(String val)
	{
		try
		{
			this.val = val;
		}
		catch(Exception e)
		{}
	}
	
	public void setTextViewText(String str)
	{
		try
		{
			// Kept in val, so a recreated view shows it too. Before onCreateView, tv is still
			// null and only val changes.
			val = str;
			tv.setText(str);
		}
		catch(Exception e){}
	}

	public void setTextSizeInFragment(int SizeTxt)
	{
		try
		{
			// Size and typeface are applied to the current view only and are not stored, so a
			// recreated view loses them; before onCreateView tv is null and the call has no
			// effect.
			tv.setTextSize(SizeTxt);
			
		}
		catch(Exception e){}
	}

	public void setTypefaceFragment(Typeface typeFace)
	{
		try
		{
			tv.setTypeface(typeFace);
			
		}
		catch(Exception e){}
	}
}
