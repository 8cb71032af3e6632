/*
 * Exercises FlagsActivity as a widget configuration screen. Each test places a widget, then opens
 * the activity with that widget's id and works the views directly: two spinners, the radio buttons
 * that choose between them, the opacity bar, save and the store buttons. Results are checked in
 * the widget preference file, the activity's result and finishing state, the widget's drawn
 * bitmap, the started intents and the ad log lines.
 */
package com.altetro.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FlagsActivityTest {
	private Context context;
	private ShadowAppWidgetManager home;
	private SharedPreferences pref;
	private int id;

	@Before
	public void placeWidget() {
		context = RuntimeEnvironment.getApplication();
		home = shadowOf(AppWidgetManager.getInstance(context));
		// A real widget id from the shadow host, which the activity reads from its intent extra.
		id = home.createWidget(FlagWidget.class, R.layout.widget);
		pref = FlagWidget.getSharedPreferencesForAppWidget(context);
	}

	private ActivityController<FlagsActivity> open() {
		Intent intent = new Intent(context, FlagsActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
		// setup runs the activity through create, start and resume, so views and listeners are
		// ready when this returns.
		return Robolectric.buildActivity(FlagsActivity.class, intent).setup();
	}

	private static int pick(Spinner spinner, int position) {
		spinner.setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
		// The looper is idled first so the selection listener runs; the returned code is the one
		// the activity should now hold.
		return ((FlagsActivity.SpinnerLine) spinner.getItemAtPosition(position)).m_country_code;
	}

	@Test
	public void configureAndSave() {
		FlagsActivity activity = open().get();
		Spinner countries = activity.findViewById(R.id.spinner);
		// The two spinners are expected to hold 249 and 5 lines; the 5 matches the notcountries
		// table.
		assertEquals(249, countries.getCount());
		assertEquals(5, ((Spinner) activity.findViewById(R.id.spinner2)).getCount());
		Collator collator = Collator.getInstance();
		// The names must be in collator order for the default locale, not in code order.
		for (int i = 1; i < countries.getCount(); i++)
			assertTrue(collator.compare(countries.getItemAtPosition(i - 1).toString(),
					countries.getItemAtPosition(i).toString()) <= 0);
		ImageButton rate = activity.findViewById(R.id.rate);
		assertEquals(256, ((BitmapDrawable) rate.getDrawable()).getBitmap().getWidth());

		int picked = pick(countries, 7);
		SeekBar opacity = activity.findViewById(R.id.opacity);
		assertEquals(255, opacity.getMax());
		// The bar is set to 252, yet 255 is expected in preferences, so save does not simply store
		// the raw progress.
		opacity.setProgress(252);
		activity.findViewById(R.id.save_button).performClick();

		assertEquals(255, pref.getInt(FlagWidget.OPACITY + id, 0));
		assertEquals(picked, pref.getInt(FlagWidget.COUNTRY_CODE + id, 0));
		ImageView flag = home.getViewFor(id).findViewById(R.id.flag);
		assertEquals(256, ((BitmapDrawable) flag.getDrawable()).getBitmap().getWidth());
		// A configure activity must finish with RESULT_OK and the widget id, or the home screen
		// drops the new widget.
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals(id, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void leaveWithoutSaving() {
		FlagsActivity activity = open().get();
		// Back must still return the widget id, with RESULT_CANCELED, so the host knows which
		// widget to remove.
		activity.onBackPressed();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
		assertEquals(id, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
		assertTrue(activity.isFinishing());

		// Opened with no widget id, the activity finishes at once.
		assertTrue(Robolectric.buildActivity(FlagsActivity.class).setup().get().isFinishing());
	}

	@Test
	public void reopenOnSavedFlag() {
		// A saved code from the second table must select that spinner, check radio2 and restore
		// the opacity.
		pref.edit().putInt(FlagWidget.COUNTRY_CODE + id, MyCountry.WALES).putInt(FlagWidget.OPACITY + id, 100).commit();
		FlagsActivity activity = open().get();
		assertEquals(MyCountry.WALES, ((FlagsActivity.SpinnerLine) ((Spinner) activity.findViewById(R.id.spinner2)).getSelectedItem()).m_country_code);
		assertTrue(((RadioButton) activity.findViewById(R.id.radio2)).isChecked());
		assertFalse(((RadioButton) activity.findViewById(R.id.radio1)).isChecked());
		assertEquals(100, ((SeekBar) activity.findViewById(R.id.opacity)).getProgress());

		// With only the older name key, the code comes from the name and the first spinner is
		// used.
		pref.edit().clear().putString(FlagWidget.FLAG + id, "fr").commit();
		activity = open().get();
		assertEquals(MyCountry.FR, activity.m_pickedFlag.m_country_code);
		assertEquals(MyCountry.FR, ((FlagsActivity.SpinnerLine) ((Spinner) activity.findViewById(R.id.spinner)).getSelectedItem()).m_country_code);
		assertTrue(((RadioButton) activity.findViewById(R.id.radio1)).isChecked());
	}

	@Test
	public void chooseSwitchesListAndPreview() {
		FlagsActivity activity = open().get();
		RadioButton radio1 = activity.findViewById(R.id.radio1);
		RadioButton radio2 = activity.findViewById(R.id.radio2);
		ImageButton rate = activity.findViewById(R.id.rate);
		Drawable preview = rate.getDrawable();

		// Picking in the second spinner switches the radio buttons and rebuilds the preview
		// drawable.
		int other = pick((Spinner) activity.findViewById(R.id.spinner2), 2);
		assertEquals(other, activity.m_pickedFlag.m_country_code);
		assertTrue(radio2.isChecked());
		assertFalse(radio1.isChecked());
		assertNotSame(preview, rate.getDrawable());

		// Switching back takes whatever the first spinner shows, and switching again restores the
		// earlier pick, so each list keeps its own choice.
		radio1.performClick();
		assertTrue(radio1.isChecked());
		assertFalse(radio2.isChecked());
		assertEquals(((FlagsActivity.SpinnerLine) ((Spinner) activity.findViewById(R.id.spinner)).getSelectedItem()).m_country_code,
				activity.m_pickedFlag.m_country_code);
		radio2.performClick();
		assertEquals(other, activity.m_pickedFlag.m_country_code);
	}

	@Test
	public void storeLinks() {
		FlagsActivity activity = open().get();
		activity.findViewById(R.id.rate).performClick();
		assertEquals("market://details?id=com.altetro.flags", shadowOf(activity).getNextStartedActivity().getDataString());
		activity.findViewById(R.id.defense).performClick();
		assertEquals("market://details?id=com.example.towerdefense", shadowOf(activity).getNextStartedActivity().getDataString());

		// From here on an intent that no activity can handle makes startActivity throw, so these
		// clicks prove that the activity catches store-launch failures.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		activity.findViewById(R.id.rate).performClick();
		activity.findViewById(R.id.defense).performClick();
	}

	@Test
	public void adBannerFollowsActivity() {
		open().pause().stop().destroy();
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads"))
			calls.add(item.msg);
		// The ad banner must be loaded once and then follow the activity's resume, pause and
		// destroy, in that order.
		assertEquals(List.of("loadAd, test devices [EMULATOR]", "resume", "pause", "destroy"), calls);
	}
}
