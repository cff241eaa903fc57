/*
 * Robolectric tests of the aarti alarm, from setting it to answering it. ringingAlarm walks from a
 * reader's settings dialog to the alarm screen, picks 6:30 on today's weekday and sets it. It
 * checks that exactly one weekly alarm is scheduled, then opens the screen that alarm's intent
 * names, so no test waits for the clock. Each test then acts on that ringing screen by dismissing
 * it, rotating it or snoozing it, and reads the scheduled alarms again through alarms().
 */
package com.gallavo.AartiSangrah;

import static com.gallavo.AartiSangrah.AartiListTest.text;
import static com.gallavo.AartiSangrah.AartiReaderTest.audio;
import static com.gallavo.AartiSangrah.AartiReaderTest.click;
import static com.gallavo.AartiSangrah.AartiReaderTest.mediaPlayer;
import static com.gallavo.AartiSangrah.AartiReaderTest.player;
import static com.gallavo.AartiSangrah.AartiReaderTest.reader;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;

/** The aarti as an alarm: set from the reader's settings, rung by AlarmPopup. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus one: SUNDAY is 1, so Sunday picks chk_sun at index 0
	 * and SATURDAY (7) picks chk_sat at index 6.
	 */
	private static final int[] DAYS = { R.id.chk_sun, R.id.chk_mon, R.id.chk_tue, R.id.chk_wed, R.id.chk_thu, R.id.chk_fri, R.id.chk_sat };

	/**
	 * Static fields of app classes keep their values between tests, so each test starts from the
	 * same values.
	 */
	@Before
	public void reset() {
		SampleActivity.chkPanch = 0;
		ArtiDesc.playable = true;
		// With EMULATE, a call the player's current state does not allow is handled the way
		// Android would handle it, instead of being ignored or thrown.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE));
	}

	private static List<ScheduledAlarm> alarms() {
		// The list shows the alarms the app's AlarmManager holds right now, so a cancel or a new
		// alarm changes what later calls return.
		return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
	}

	/** Krishna's first aarti, set from its reader for 6:30 today (and weekly); the screen the alarm opens. */
	private static Activity ringingAlarm() throws Exception {
		audio("Krishna", "कृष्ण आरती १", ".mp3", 60000);
		Activity reader = reader(5, 0).get();
		click(reader, R.id.btnsetting);
		ShadowDialog.getLatestDialog().findViewById(R.id.rel_alarm).performClick();
		Activity alarm = Screens.next(reader);
		assertEquals("कृष्ण आरती १", text(alarm, R.id.tv_alarm_title));
		((TimePicker) alarm.findViewById(R.id.timePicker)).setHour(6);
		((TimePicker) alarm.findViewById(R.id.timePicker)).setMinute(30);
		// If the test runs after 6:30, the next weekly trigger is a week away but still falls on
		// the same weekday, so the check below holds at any hour.
		int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		((CheckBox) alarm.findViewById(DAYS[today - 1])).setChecked(true);
		click(alarm, R.id.btn_set_alarm);

		assertEquals(1, alarms().size());
		ScheduledAlarm set = alarms().get(0);
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(set.triggerAtTime);
		assertTrue(set.triggerAtTime > System.currentTimeMillis());
		assertEquals(today + " 6:30", at.get(Calendar.DAY_OF_WEEK) + " " + at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE));
		// A weekly repeat: 7 × 86,400,000 = 604,800,000 ms.
		assertEquals(AlarmManager.INTERVAL_DAY * 7, set.interval);
		// Opening the saved intent of the alarm's PendingIntent gives the screen Android would
		// start when the alarm fires.
		return Screens.open(shadowOf(set.operation).getSavedIntent());
	}

	@Test
	public void alarmLoopsTheAartiUntilDismissed() throws Exception {
		Activity popup = ringingAlarm();
		ShadowMediaPlayer sound = player(popup);
		assertTrue(sound.isReallyPlaying() && mediaPlayer(popup).isLooping());
		assertEquals("Snooze", text(popup, R.id.btn_eng));
		assertEquals("Dismiss", text(popup, R.id.btn_hindi));

		// btn_hindi is the button labelled Dismiss.
		click(popup, R.id.btn_hindi);
		assertEquals(ShadowMediaPlayer.State.END, sound.getState());
		// Dismissing also cancels the weekly alarm, not just the sound.
		assertTrue(alarms().isEmpty());
		assertTrue(popup.isFinishing());
	}

	/** Turning the phone while it rings leaves one tone: the old screen's player is released. */
	@Test
	public void rotationStopsTheOldTone() throws Exception {
		Activity popup = ringingAlarm();
		ShadowMediaPlayer sound = player(popup);
		// idle lets the recreate finish before the old player's state is read.
		popup.recreate();
		Screens.idle();
		assertEquals(ShadowMediaPlayer.State.END, sound.getState());
	}

	@Test
	public void snoozeRingsAgainAMinuteFromNow() throws Exception {
		Activity popup = ringingAlarm();
		// now is read before the click, so a snooze set one minute after the click is at least now
		// + 60,000 ms.
		long now = System.currentTimeMillis();
		click(popup, R.id.btn_eng);
		// The snooze is added beside the weekly alarm, which stays set; request code 101 tells the
		// two apart.
		assertEquals(2, alarms().size());
		ScheduledAlarm snooze = alarms().get(0);
		assertEquals(101, shadowOf(snooze.operation).getRequestCode());
		assertTrue(snooze.triggerAtTime >= now + 60 * 1000);
		assertEquals(ShadowMediaPlayer.State.END, player(popup).getState());
		assertTrue(popup.isFinishing());
	}
}
