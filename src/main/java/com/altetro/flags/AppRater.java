/*
 * Counts app launches in a private preferences file of its own and shows a three-button rating
 * dialog once the launch count and the time since the first launch both pass their limits.
 * Choosing rate or no-thanks sets a flag that makes every later call return at once, so counting
 * and prompting stop for good. Choosing later only closes the dialog and leaves the counters as
 * they are, so the next launch asks again.
 */
package com.altetro.flags;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks the user to rate the app once it has been launched LAUNCHES_UNTIL_PROMPT times and
 * DAYS_UNTIL_PROMPT days have passed since the first launch. Keeps its own preferences.
 */
public final class AppRater {
	/**
	 * These keys and limits have package access so the tests can seed the same preference file
	 * directly.
	 */
	static final String PREFS = "apprater";
	static final String DONT_SHOW_AGAIN = "dontshowagain";
	static final String LAUNCH_COUNT = "launch_count";
	static final String DATE_FIRST_LAUNCH = "date_firstlaunch";

	static final int DAYS_UNTIL_PROMPT = 3;
	static final int LAUNCHES_UNTIL_PROMPT = 7;

	public static void app_launched(final Context context) {
		final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		if (prefs.getBoolean(DONT_SHOW_AGAIN, false))
			return;

		// The count is raised and saved before the limits are checked, so the launch that shows
		// the prompt is counted too. A stored first-launch time of 0 means none has been set yet,
		// and it is stamped with the current time.
		long launch_count = prefs.getLong(LAUNCH_COUNT, 0) + 1;
		long date_firstLaunch = prefs.getLong(DATE_FIRST_LAUNCH, 0);
		if (date_firstLaunch == 0)
			date_firstLaunch = System.currentTimeMillis();
		prefs.edit().putLong(LAUNCH_COUNT, launch_count)
		.putLong(DATE_FIRST_LAUNCH, date_firstLaunch)
		.commit();

		// The 24L makes the day product long. Three days is 259,200,000 ms. With a stored count of
		// 6, this launch makes 7 and passes the first test. With the first launch four days ago,
		// the second test is false as well, so the dialog is shown.
		if (launch_count < LAUNCHES_UNTIL_PROMPT
				|| System.currentTimeMillis() < date_firstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000)
			return;

		new AlertDialog.Builder(context)
		.setTitle(R.string.rate)
		.setMessage(R.string.rate_message)
		.setPositiveButton(R.string.rate, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// The flag is saved before the store is opened, so the prompt stops even when the
				// activity cannot start.
				prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
				// As the rate button: start failures are ignored.
				try {
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=" + context.getPackageName())));
				} catch (Exception e) {
				}
			}
		})
		.setNeutralButton(R.string.rate_later, null)
		.setNegativeButton(R.string.rate_no, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
			}
		})
		.show();
	}
}
