/*
 * Builds a dialog with the translucent theme and no title bar; any failure requesting the feature
 * is printed rather than thrown.
 */
package com.gallavo.common;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.gallavo.AartiSangrah.R;

public class CustomizeDialog extends Dialog {
	Context context;
	public CustomizeDialog(Context context) {
		super(context, R.style.Theme_Dialog_Translucent);
			try	{
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			this.context = context;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
