package com.gallavo.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text view the list rows declare in their layouts; the adapters set its size and typeface.
 */
public class MyTextView extends TextView
{
	public MyTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
