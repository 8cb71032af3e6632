/*
 * Renders flag images into home-screen widgets. onUpdate reads each widget's opacity and flag code
 * from the default shared preferences, keyed by a prefix plus the widget id. It draws the flag
 * through Flags.get and pushes it with a tap action that reopens FlagsActivity for that id.
 * onDeleted drops the same keys, so these prefix constants must match the keys FlagsActivity
 * writes.
 */
package com.altetro.flags;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.RemoteViews;

public class FlagWidget extends AppWidgetProvider {

	/**
	 * Key prefixes; the widget id is appended, so widget 7 keeps its opacity under "opacity7".
	 */
	static final String FLAG = "flag";
	static final String HEIGHT = "height";
	static final String OPACITY = "opacity";
	static final String COUNTRY_CODE = "COUNTRY_CODE";

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		final int N = appWidgetIds.length;

		SharedPreferences pref = getSharedPreferencesForAppWidget(context);

		// The pixel budget is half of 1.5 times the screen area, and the side is halved from 2048
		// until its square fits. A 1080x1920 screen gives 1555200, so 2048 (4194304) fails and
		// 1024 (1048576) is used.
		int mem = (context.getResources().getDisplayMetrics().heightPixels
				* context.getResources().getDisplayMetrics().widthPixels * 3) / 2;
		mem /= 2;
		int width = 2048;
		while (width * width > mem)
			width /= 2;

		for (int i = 0; i < N; i++) {
			int appWidgetId = appWidgetIds[i];
			RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);

			// An unset opacity means fully opaque, 255.
			int opacity = pref.getInt(OPACITY + appWidgetId, 0xff);

			// MyCountry.UNKNOWN means no numeric code is saved. The code is then derived from the FLAG
			// string, which is "" when that is missing too.
			int country_code = pref.getInt(COUNTRY_CODE + appWidgetId, MyCountry.UNKNOWN);
			if ( country_code == MyCountry.UNKNOWN) {
				String country = pref.getString(FLAG + appWidgetId, "");
				country_code = Flags.getCountryCode(country);
			}

			Intent clickIntent = new Intent(context, FlagsActivity.class);
			clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
			// Putting the intent's own URI into its data makes intents for different widget ids
			// unequal, so PendingIntents that share request code 0 don't replace each other.
			clickIntent.setData(Uri.parse(clickIntent.toUri(Intent.URI_INTENT_SCHEME)));
			PendingIntent pi = PendingIntent.getActivity(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT );
			views.setOnClickPendingIntent(R.id.flag, pi);

			// On a null bitmap, the layout's own image is shown.
			Bitmap bMap = Flags.get(width, context, country_code, opacity);
			if ( bMap != null )
				views.setImageViewBitmap(R.id.flag, bMap);
			appWidgetManager.updateAppWidget(appWidgetId, views);
		}
	}

	/**
	 * Estimates the widget size in pixels from cell counts and only logs it. For example, in
	 * portrait a minWidth of 146 gives 148/74 = 2 cells, and 2*80 at density 2.0 gives 320 px.
	 */
	protected void getAppWidgetPixelSize(Context context, AppWidgetProviderInfo info ) {
		int midwidth = 0;
		int midheight = 0;
		int count;

		int orientation = context.getResources().getConfiguration().orientation;
		switch ( orientation )
		{
		case Configuration.ORIENTATION_PORTRAIT:
		    count = (info.minWidth+2) / 74;
			midwidth = (int)(0.5f + count * 80 * context.getResources().getDisplayMetrics().density);
			count = (info.minHeight+2)/ 74;
			midheight = (int)(0.5f + count * 100 * context.getResources().getDisplayMetrics().density);			
			break;
		case Configuration.ORIENTATION_LANDSCAPE:
		    count = (info.minWidth+2) / 74;
			midwidth = (int)(0.5f + count * 106 * context.getResources().getDisplayMetrics().density);
			count = (info.minHeight+2)/ 74;
			midheight = (int)(0.5f + count * 74 * context.getResources().getDisplayMetrics().density);
			break;
		default:
			break;
		}

		Log.v("AAA", "midwidth:" + info.minWidth + " " + midwidth );
		Log.v("AAA", "midheight:" + info.minHeight + " " + midheight );
	}

	public static SharedPreferences getSharedPreferencesForAppWidget(Context context)	{
		return PreferenceManager.getDefaultSharedPreferences(context);
	}


	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		final int N = appWidgetIds.length;

		for (int i = 0; i < N; i++) {
			int appWidgetId = appWidgetIds[i];

			// Removes every key the widget stored, including the FLAG fallback, and commits
			// synchronously for each id.
			FlagWidget.getSharedPreferencesForAppWidget(context).edit()
			.remove(FlagWidget.FLAG + appWidgetId)
			.remove(FlagWidget.OPACITY +appWidgetId)
			.remove(FlagWidget.COUNTRY_CODE +appWidgetId)
			.commit();
		}
		super.onDeleted(context, appWidgetIds);
	}	
}
