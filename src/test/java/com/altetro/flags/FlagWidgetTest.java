/*
 * Checks the home-screen widgets end to end under Robolectric: the providers declared in the
 * manifest, how saved settings become the bitmap a widget shows, and what deleting a widget
 * removes. Widgets are placed through the shadow AppWidgetManager, settings go into the preference
 * file FlagWidget exposes, and then update or delete broadcasts are sent to a provider. Shown
 * images are read back from the ImageView with id flag and compared by size, pixel alpha or full
 * equality with the placeholder drawable.
 */
package com.altetro.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Native graphics mode makes Robolectric draw real pixels, so getPixel and sameAs below compare
 * actual image content.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlagWidgetTest {
	private Context context;
	private ShadowAppWidgetManager home;
	private SharedPreferences pref;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		home = shadowOf(AppWidgetManager.getInstance(context));
		pref = FlagWidget.getSharedPreferencesForAppWidget(context);
	}

	private Bitmap image(int id) {
		ImageView flag = home.getViewFor(id).findViewById(R.id.flag);
		return ((BitmapDrawable) flag.getDrawable()).getBitmap();
	}

	private boolean showsPlaceholder(int id) {
		// sameAs checks size, config and every pixel, so true means the widget shows exactly the
		// placeholder.
		return BitmapFactory.decodeResource(context.getResources(), R.drawable.placeholder).sameAs(image(id));
	}

	@Test
	public void placeEachSize() throws Exception {
		// Lists every receiver in this package that handles widget updates, with its meta-data
		// loaded so the provider-info resource id can be read.
		List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(
				new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.getPackageName()),
				PackageManager.GET_META_DATA);
		Set<Integer> infos = new HashSet<>();
		for (ResolveInfo receiver : receivers) {
			int info = receiver.activityInfo.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
			infos.add(info);
			XmlResourceParser xml = context.getResources().getXml(info);
			// The parser starts before the document, so it is advanced to the root element, which
			// carries the configure attribute.
			while (xml.getEventType() != XmlResourceParser.START_TAG)
				xml.next();
			assertEquals(FlagsActivity.class.getName(),
					xml.getAttributeValue("http://schemas.android.com/apk/res/android", "configure"));
		}
		// Three distinct provider-info resources, one for each provider class tested below.
		assertEquals(3, infos.size());

		// A new widget with nothing saved for it must show the placeholder, whatever its provider
		// class.
		for (Class<? extends FlagWidget> provider : List.of(FlagWidget.class, FlagWidget2x1.class, FlagWidget4x2.class))
			assertTrue(showsPlaceholder(home.createWidget(provider, R.layout.widget)));
	}

	@Test
	public void refreshShowsSavedFlags() {
		int saved = home.createWidget(FlagWidget.class, R.layout.widget);
		int older = home.createWidget(FlagWidget2x1.class, R.layout.widget);
		int unknown = home.createWidget(FlagWidget4x2.class, R.layout.widget);
		// The first widget uses the integer code key plus an opacity. The second has only the
		// older name key. The third has an older name that getCountryCode turns into
		// MyCountry.UNKNOWN.
		pref.edit().putInt(FlagWidget.COUNTRY_CODE + saved, MyCountry.FR).putInt(FlagWidget.OPACITY + saved, 128)
				.putString(FlagWidget.FLAG + older, "wales").putString(FlagWidget.FLAG + unknown, "xx").commit();

		// One update broadcast to a single provider class carries ids that belong to all three
		// classes, and all of them are expected to refresh.
		new FlagWidget4x2().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { saved, older, unknown }));

		assertEquals(256, image(saved).getWidth());
		assertEquals(128, Color.alpha(image(saved).getPixel(10, 10)));
		// A widget with only the older name key and no saved opacity is drawn fully opaque.
		assertEquals(255, Color.alpha(image(older).getPixel(10, 10)));
		assertFalse(showsPlaceholder(older));
		assertTrue(showsPlaceholder(unknown));

		// Tapping the flag must open FlagsActivity for that same widget id, which lets the user
		// change it.
		home.getViewFor(older).findViewById(R.id.flag).performClick();
		Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(FlagsActivity.class.getName(), tap.getComponent().getClassName());
		assertEquals(older, tap.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
	}

	@Test
	public void removeDropsOnlyThatWidget() {
		// Widget 8 is seeded too, to prove that deleting widget 7 leaves other widgets' keys
		// alone.
		pref.edit().putString(FlagWidget.FLAG + 7, "fr").putInt(FlagWidget.OPACITY + 7, 9)
				.putInt(FlagWidget.COUNTRY_CODE + 7, MyCountry.FR).putInt(FlagWidget.COUNTRY_CODE + 8, MyCountry.FR).commit();
		new FlagWidget().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7));
		assertFalse(pref.contains(FlagWidget.FLAG + 7));
		assertFalse(pref.contains(FlagWidget.OPACITY + 7));
		assertFalse(pref.contains(FlagWidget.COUNTRY_CODE + 7));
		assertTrue(pref.contains(FlagWidget.COUNTRY_CODE + 8));
	}
}
