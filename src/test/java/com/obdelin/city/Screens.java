package com.obdelin.city;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** What the tests do as a user and as Android: start screens, tap, wait, read. */
public class Screens {

	public static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Starts the activity that the intent names, with that intent, as Android does. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
		Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	public static TabsActivity launch() throws ClassNotFoundException {
		return open(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
	}

	/** The next Intent that the app started, or null. */
	public static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	public static <T extends Activity> T openStarted() throws ClassNotFoundException {
		return open(started());
	}

	/** Lets the main looper run until done holds; background work gets ten seconds. */
	public static void waitFor(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	public static String toast() {
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}

	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	public static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	public static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	/** Row n of the list as the list shows it, header rows included. */
	public static View row(ListView list, int n) {
		return list.getAdapter().getView(n, null, list);
	}

	public static void tapRow(ListView list, int n) {
		list.performItemClick(row(list, n), n, list.getItemIdAtPosition(n));
	}
}
