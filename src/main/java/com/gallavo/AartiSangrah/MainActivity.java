package com.gallavo.AartiSangrah;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.util.Calendar;

/**
 * Alarm screen: the tone is ArtiDesc.alarm_path and the title ArtiDesc.aartiHeader. For each
 * chosen day a weekly alarm opens AlarmPopup, with the day (Calendar.DAY_OF_WEEK) as extra
 * "Selected_day" and as request code.
 */
public class MainActivity extends Activity {

	Context ctx;
	TextView tv_alarm_title;
	TimePicker timePicker;
	Button btn_set_alarm;
	CheckBox[] chk_days;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarm_main);

		try {
			ctx = this;
			tv_alarm_title = (TextView) findViewById(R.id.tv_alarm_title);
			tv_alarm_title.setText(ArtiDesc.aartiHeader);
			timePicker = (TimePicker) findViewById(R.id.timePicker);

			// Index + 1 is the Calendar day: Sunday is 1, Saturday 7.
			chk_days = new CheckBox[] { (CheckBox) findViewById(R.id.chk_sun),
					(CheckBox) findViewById(R.id.chk_mon),
					(CheckBox) findViewById(R.id.chk_tue),
					(CheckBox) findViewById(R.id.chk_wed),
					(CheckBox) findViewById(R.id.chk_thu),
					(CheckBox) findViewById(R.id.chk_fri),
					(CheckBox) findViewById(R.id.chk_sat) };

			btn_set_alarm = (Button) findViewById(R.id.btn_set_alarm);
			btn_set_alarm.setOnClickListener(setAlarmListener);
		} catch (Exception e) {
			Log.i("Exception in onCreate() of MainActivity.java", ">>>>>>>" + e);
		}
	}

	public OnClickListener setAlarmListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
				for (int i = 0; i < chk_days.length; i++) {
					if (chk_days[i].isChecked()) {
						int day = i + 1;
						// The next such day at the chosen time, then every week.
						Calendar cal = Calendar.getInstance();
						cal.set(Calendar.DAY_OF_WEEK, day);
						cal.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
						cal.set(Calendar.MINUTE, timePicker.getCurrentMinute());
						cal.set(Calendar.SECOND, 0);
						cal.set(Calendar.MILLISECOND, 0);
						if (cal.getTimeInMillis() <= System.currentTimeMillis()) {
							cal.add(Calendar.DAY_OF_YEAR, 7);
						}

						Intent i_alarm = new Intent(ctx, AlarmPopup.class);
						i_alarm.putExtra("Selected_day", day);
						PendingIntent pendingIntent = PendingIntent.getActivity(ctx, day,
								i_alarm, PendingIntent.FLAG_UPDATE_CURRENT);
						alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(),
								AlarmManager.INTERVAL_DAY * 7, pendingIntent);
					}
				}
				Toast.makeText(ctx, "Alarm set", Toast.LENGTH_SHORT).show();
				finish();
			} catch (Exception e) {
				Log.i("Exception in setAlarmListener of MainActivity.java", ">>>>>>>" + e);
			}
		}
	};

	/**
	 * Cancels the alarm of the intent's "Selected_day". AlarmPopup calls it on an instance that
	 * was never started, so it uses only the context it is given.
	 */
	public void stopAlaram(Context context, Intent intent) {
		try {
			int day = intent.getIntExtra("Selected_day", 0);
			PendingIntent pendingIntent = PendingIntent.getActivity(context, day,
					new Intent(context, AlarmPopup.class), 0);
			AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			alarmManager.cancel(pendingIntent);
		} catch (Exception e) {
			Log.i("Exception in stopAlaram() of MainActivity.java", ">>>>>>>" + e);
		}
	}

}
