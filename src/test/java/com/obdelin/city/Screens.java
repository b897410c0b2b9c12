package com.obdelin.city;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.service.CommodityActivity;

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

	/** The main screen's tab of that RadioButton, as a user checks it. */
	public static Activity tab(int radioButton) throws ClassNotFoundException {
		TabsActivity tabs = launch();
		((RadioButton) tabs.findViewById(radioButton)).setChecked(true);
		return tabs.getLocalActivityManager().getCurrentActivity();
	}

	public static ListView merchantList() throws ClassNotFoundException {
		return (ListView) tab(R.id.main_tab_message).findViewById(R.id.promotion_lv);
	}

	/** The shop page of row n of the merchant list, as a tap opens it. */
	public static CommodityActivity shop(int n) throws ClassNotFoundException {
		tapRow(merchantList(), n);
		return openStarted();
	}

	/** Pulls the list down from its top by the given distance and lets go. */
	public static void pull(ListView list, int distance) {
		long t = SystemClock.uptimeMillis();
		list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 10, 0));
		list.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 0, 10 + distance, 0));
		list.onTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 0, 10 + distance, 0));
	}

	/** Pulls a MylistView far enough to refresh it and waits until the refresh ends. */
	public static void refresh(ListView list) throws InterruptedException {
		View header = row(list, 0);
		pull(list, 3 * header.findViewById(R.id.head_contentLayout).getLayoutParams().height);
		waitFor(() -> header.getPaddingTop() < 0);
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
