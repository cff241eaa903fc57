package com.gallavo.AartiSangrah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import com.gallavo.spalashScreen.Splashscreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Walks the app's screens as a user reaches them, from the manifest's launcher on. */
public class Screens {

	/** Starts the launcher activity of the manifest and returns the screen it opens. */
	public static Activity start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.gallavo.AartiSangrah");
		assertEquals(Splashscreen.class.getName(), launch.getComponent().getClassName());
		Activity splash = Robolectric.buildActivity(Splashscreen.class, launch).setup().get();
		Intent next = null;
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(50);
			next = shadowOf(splash).getNextStartedActivity();
		}
		return open(next);
	}

	/** Builds, starts and shows the activity that an intent names. */
	public static Activity open(Intent intent) throws Exception {
		assertNotNull("no activity was started", intent);
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
		idle();
		return activity;
	}

	/** Opens the screen that the activity started last. */
	public static Activity next(Activity from) throws Exception {
		idle();
		return open(shadowOf(from).getNextStartedActivity());
	}

	/** Clicks a view of the activity and opens the screen it starts. */
	public static Activity click(Activity from, int id) throws Exception {
		from.findViewById(id).performClick();
		return next(from);
	}

	/** From the start, taps god row {@code god} (0 Ganesh … 9 Saraswati) and returns its menu. */
	public static Activity godMenu(int god) throws Exception {
		Activity main = start();
		ListView list = (ListView) main.findViewById(R.id.lv_aartilist);
		View row = list.getAdapter().getView(god, null, list);
		list.performItemClick(row, god, god);
		return next(main);
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the app's threads and the main looper run until done holds, for up to 10 s. */
	public static void waitFor(BooleanSupplier done) throws Exception {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			idle();
		}
		idle();
	}

	/** Reads a private field of the app's object, e.g. an activity's player. */
	public static Object field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}
}
