package com.gallavo.AartiSangrah;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

/**
 * Menu screen whose aarti button forwards the selection stored on the main list screen.
 */
public class ArtiMenuList extends Activity implements OnClickListener {

	Context ctx;
	Button btn_Ar, btn_Mn, btn_Ch;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {

			super.onCreate(savedInstanceState);

			setContentView(R.layout.menulist);

			ctx = this;

			// menulist is also the god menu's main area, which hides this button.
			btn_Ar = (Button) findViewById(R.id.btn_Ar);
			btn_Ar.setVisibility(View.VISIBLE);
			btn_Ar.setOnClickListener(this);

		} catch (Exception e) {

		}
	}

	/** The layout's Menu button calls this; the screen has no fan menu to open. */
	public void click(View v) {
	}

	@Override
	public void onClick(View v) {

		try {

			if (v == btn_Ar) {

				Intent i = new Intent(ctx, Aarti.class);
				// Both values come from the static fields, so they reflect the row last tapped on
				// the main list.
				i.putExtra("GodImage", AartiSangrahActivity.imageGodID);
				i.putExtra("GodName", AartiSangrahActivity.textGodName);

				startActivity(i);
			} else if (v == btn_Mn) {

			} else if (v == btn_Ch) {

			}
		} catch (Exception e) {

		}
	}

}
