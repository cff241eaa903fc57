/*
 * Information screen showing the aboutganeshcahturthi layout; its info button opens
 * VitPagesActivity.
 */
package com.gallavo.AartiSangrah;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class AboutGaneshChaturthi extends Activity {
	Context ctx;
	Button btninfo_aboutganeshji;
	public OnClickListener infoaboutBtnListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try {

				startActivity(new Intent(ctx, VitPagesActivity.class));

			} catch (Exception e) {
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs inside the try, so any setup failure, including a missing button, is
		// swallowed and leaves the info button unwired.
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.aboutganeshcahturthi);
			ctx = this;

			btninfo_aboutganeshji = (Button) findViewById(R.id.btninfo_about_ganeshji);
			btninfo_aboutganeshji.setOnClickListener(infoaboutBtnListener);
		} catch (Exception e) {
		}
	}
}
