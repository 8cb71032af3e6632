/*
 * Builds a home screen from Robolectric's shadow AppWidgetManager and configures the first widget
 * through FlagsActivity. It then renders the activity window and that widget's view to PNG files,
 * through one helper that draws an already laid-out view.
 */
package com.altetro.flags;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The start: plays the home screen's part. It places one widget of each provider, opens
 * FlagsActivity for the first as a launcher does, and writes the configuration screen and that
 * widget to target/screen.png and target/widget.png. Run with mvn -q test -Dtest=HomeScreen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreen {

	@Test
	public void start() throws IOException {
		Context context = RuntimeEnvironment.getApplication();
		ShadowAppWidgetManager home = shadowOf(AppWidgetManager.getInstance(context));
		// createWidget returns the new widget's ID; only the first is kept, for the activity and
		// for the drawing.
		int id = home.createWidget(FlagWidget.class, R.layout.widget);
		home.createWidget(FlagWidget2x1.class, R.layout.widget);
		home.createWidget(FlagWidget4x2.class, R.layout.widget);

		Intent intent = new Intent(context, FlagsActivity.class)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
		// setup runs the activity through create, start and resume, so its window is laid out
		// before it is drawn.
		FlagsActivity activity = Robolectric.buildActivity(FlagsActivity.class, intent).setup().get();
		write(activity.getWindow().getDecorView(), "target/screen.png");

		View widget = home.getViewFor(id);
		// The view from getViewFor has not been laid out and is 0 by 0, which createBitmap
		// rejects, so it is first measured and placed at 200 by 200.
		widget.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
		widget.layout(0, 0, 200, 200);
		write(widget, "target/widget.png");
	}

	private static void write(View view, String file) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and opening it throws if target does not
		// exist.
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
