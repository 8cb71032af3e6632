/*
 * Drives AppRater through real launches of FlagsActivity under Robolectric. Each test first writes
 * the launch counters straight into AppRater's preference file, then reads back the newest dialog,
 * so each case is fixed by the seeded count and first-launch time. Button clicks are followed by a
 * main-looper idle, so that the saved flag or the started store activity can be checked.
 */
package com.altetro.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {
	/**
	 * A week is well past DAYS_UNTIL_PROMPT, so seeding this age passes the time test.
	 */
	private static final long WEEK = 7L * 24 * 60 * 60 * 1000;
	private final Context context = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = context.getSharedPreferences(AppRater.PREFS, Context.MODE_PRIVATE);

	/** Launches FlagsActivity after launchesBefore launches, the first at firstLaunch; returns its prompt. */
	private AlertDialog launch(long launchesBefore, long firstLaunch) {
		prefs.edit().putLong(AppRater.LAUNCH_COUNT, launchesBefore).putLong(AppRater.DATE_FIRST_LAUNCH, firstLaunch).commit();
		// Clearing the shadow's record means a null result below proves that this launch showed no
		// dialog.
		ShadowAlertDialog.reset();
		// Setting up the activity with a widget id runs the launch path that reaches
		// AppRater.app_launched; without the id, the activity finishes at once.
		Robolectric.buildActivity(FlagsActivity.class, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 1)).setup();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void click(AlertDialog prompt, int button) {
		prompt.getButton(button).performClick();
		// Running the looper lets the work queued by the click run, such as dismissing the dialog,
		// before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void asksOnlyPastBothThresholds() {
		long now = System.currentTimeMillis();
		// The stored count is 5, the launch makes it 6, and 6 is below 7, so there is no prompt
		// even though a week has passed. The next line proves the increment was saved.
		assertNull(launch(AppRater.LAUNCHES_UNTIL_PROMPT - 2, now - WEEK));
		assertEquals(AppRater.LAUNCHES_UNTIL_PROMPT - 1, prefs.getLong(AppRater.LAUNCH_COUNT, 0));
		// A large count alone is not enough: with the first launch now, the time test still blocks
		// the prompt.
		assertNull(launch(100, now));
		// 6 + 1 = 7 meets the launch limit exactly, and the week-old date passes the time limit.
		assertTrue(launch(AppRater.LAUNCHES_UNTIL_PROMPT - 1, now - WEEK).isShowing());
	}

	@Test
	public void laterAsksAgainAndNoThanksStops() {
		long past = System.currentTimeMillis() - WEEK;
		AlertDialog prompt = launch(10, past);
		click(prompt, DialogInterface.BUTTON_NEUTRAL);
		assertFalse(prompt.isShowing());
		prompt = launch(10, past);
		click(prompt, DialogInterface.BUTTON_NEGATIVE);
		assertNull(launch(10, past));
	}

	@Test
	public void rateOpensStoreAndStops() {
		long past = System.currentTimeMillis() - WEEK;
		click(launch(10, past), DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.altetro.flags",
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
		assertNull(launch(10, past));
	}
}
