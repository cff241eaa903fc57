/*
 * Alarm screen opened by an intent that may carry Selected_day. If that day is earlier in the week
 * than today it closes at once; otherwise it loops the tone at ArtiDesc.alarm_path and reuses the
 * pop_up_lang layout for the Snooze and Dismiss buttons. Dismiss, close and back stop the alarm
 * through MainActivity.stopAlaram and release the player. Snooze schedules this screen again one
 * minute later, and onDestroy also releases the player.
 */
package com.gallavo.AartiSangrah;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import java.util.Calendar;

public class AlarmPopup extends Activity implements OnClickListener {

	private Button dismiss, snooze, closebtn;
	private TextView alarmHeading;
	private MediaPlayer mp;
	private int selected_day;
	private Bundle bundle;
	private Context ctx;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pop_up_lang);

		ctx = this;

		try {
			bundle = getIntent().getExtras();
			// With no extras, such as the snooze intent built below, bundle is null and getInt
			// throws. selected_day then stays 0, and the check below lets the alarm ring.
			selected_day = bundle.getInt("Selected_day");
		} catch (Exception e) {
			e.printStackTrace();

		}

		try {

			// Sunday is 1 and Saturday is 7. On a Thursday (5), a Selected_day of 3 closes the
			// screen without ringing, while 5, 6 or 7 rings.
			int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

			if (selected_day < day && bundle != null) {
				finish();

			} else {

				/** for media player **/
				try {
					// If the file fails to load or prepare, the error is printed and the buttons
					// below are still set up, without sound.
					mp = new MediaPlayer();
					mp.reset();
					mp.setDataSource(ArtiDesc.alarm_path);
					mp.prepare();
					mp.start();
					mp.setLooping(true);

				} catch (Exception e) {
					e.printStackTrace();
				}

				alarmHeading = (TextView) findViewById(R.id.tv_name_lang);
				closebtn = (Button) findViewById(R.id.btncloselang);
				snooze = (Button) findViewById(R.id.btn_eng);
				dismiss = (Button) findViewById(R.id.btn_hindi);

				alarmHeading.setText("Alarm");
				snooze.setText("Snooze");
				dismiss.setText("Dismiss");

				closebtn.setOnClickListener(this);
				snooze.setOnClickListener(this);
				dismiss.setOnClickListener(this);
			}

		} catch (Exception e) {

		}
	}

	@Override
	public void onBackPressed() {
		try {

			new MainActivity().stopAlaram(ctx, getIntent());
			mp.stop();
			mp.release();
			finish();

		} catch (Exception ex) {
		}

	}

	@Override
	protected void onDestroy() {
		try {
			// Also when the screen goes by other means than the buttons or back, e.g. a rotation,
			// the looping tone must not keep playing.
			mp.release();
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	public void onClick(View v) {
		try {
			if (v == dismiss || v == closebtn) {

				new MainActivity().stopAlaram(ctx, getIntent());
				mp.stop();
				mp.release();
				finish();
			} else if (v == snooze) {

				Intent i = new Intent(this, AlarmPopup.class);

				// The request code stays 101 and the intent has no extras, so each snooze yields a
				// matching PendingIntent and AlarmManager.set replaces any earlier snooze
				// schedule.
				PendingIntent pendingIntent = PendingIntent.getActivity(
						getBaseContext(), 101, i, Intent.FLAG_ACTIVITY_NEW_TASK);
				AlarmManager alarmManager = (AlarmManager) getBaseContext()
						.getSystemService(Context.ALARM_SERVICE);

				// RTC_WAKEUP expects wall-clock milliseconds, so the snooze is one minute from now.
				alarmManager.set(AlarmManager.RTC_WAKEUP,
						System.currentTimeMillis() + 1 * 60 * 1000, pendingIntent);

				mp.stop();
				mp.release();
				finish();
			}

		} catch (Exception e) {

		}

	}

}
