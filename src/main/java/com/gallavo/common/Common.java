package com.gallavo.common;

import android.graphics.Typeface;

/**
 * Text settings shared by every screen: language (0 Hindi, 1 English), size in sp and typeface.
 */
public class Common
{
	public static float textLanguage = 0;
	public static float textSize = 18;
	public static Typeface textTypeFace;
}
