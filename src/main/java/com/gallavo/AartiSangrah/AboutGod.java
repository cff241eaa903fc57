/*
 * Description screen for the deity picked on the home list. AartiSangrahActivity.aartiNo indexes
 * both the local background array and the about_god string array, while the title comes from
 * SampleActivity.aboutGodName. The info button opens VitPagesActivity, and back finishes this
 * screen and then starts SampleActivity.
 */
package com.gallavo.AartiSangrah;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AboutGod extends Activity {

	Context ctx;
	TextView aboutgodtxt;

	TextView about_godname;
	RelativeLayout rl_aartilist;
	String about_aarties[], about_vasant[];
	Button btninfo_about;

	/**
	 * Ten backgrounds in the home list's row order; entry i must match row i there and item i of
	 * about_god, or the screen pairs a background with another deity's text.
	 */
	public int[] aboutGodImages = new int[] { R.drawable.ganeshjibg,
			R.drawable.hanumanbg, R.drawable.laxmibg, R.drawable.durgajibg,
			R.drawable.rambg, R.drawable.krishnajibg, R.drawable.shankarjibg,
			R.drawable.saibabajibg, R.drawable.yellowbg, R.drawable.saraswati };

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.aboutgod);

		try {

			ctx = this;
			about_godname = (TextView) findViewById(R.id.about_godname);
			aboutgodtxt = (TextView) findViewById(R.id.aboutgodtxt);
			rl_aartilist = (RelativeLayout) findViewById(R.id.rl_aartilist);
			rl_aartilist
					.setBackgroundDrawable(getResources().getDrawable(
							aboutGodImages[AartiSangrahActivity.aartiNo]));
			about_godname.setText(SampleActivity.aboutGodName);

			about_aarties = getResources().getStringArray(R.array.about_god);

			// If aartiNo is past the end of about_god, this line throws and the catch logs it. The
			// description text and the info button listener are then skipped, though the
			// background and title are already set.
			aboutgodtxt.setText(about_aarties[AartiSangrahActivity.aartiNo]);

			btninfo_about = (Button) findViewById(R.id.btninfo_about);
			btninfo_about.setOnClickListener(infoaboutBtnListener);
		} catch (Exception e) {
			Log.d("Exception in onCreate() of AboutGod.java", ">>>>>>" + e);
		}
	}

	public OnClickListener infoaboutBtnListener = new OnClickListener() {

		@Override
		public void onClick(View v) {

			try {

				startActivity(new Intent(ctx, VitPagesActivity.class));

			} catch (Exception e) {
			}

		}

	};

	public void onBackPressed() {
		try {
			super.onBackPressed();
			startActivity(new Intent(ctx, SampleActivity.class));
		} catch (Exception e) {
		}
	}

}
