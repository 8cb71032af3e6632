/*
 * Checks Flags under Robolectric: get draws a flag at the asked width and alpha or gives null for
 * an unlisted code, getCountryCode matches names in any case, and the countries and notcountries
 * tables together hold each MyCountry code once.
 */
package com.altetro.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlagsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void getDrawsTheFlagAtWidthAndOpacity() {
		assertNull(Flags.get(100, context, MyCountry.UNKNOWN, 255));
		assertNull(Flags.get(100, context, 999, 255));

		Bitmap bitmap = Flags.get(90, context, MyCountry.SCOTLAND, 64);
		assertEquals(90, bitmap.getWidth());
		// A width of 90 giving a height of 60 means the Scotland flag keeps a 3:2 ratio.
		assertEquals(60, bitmap.getHeight());
		assertEquals(64, Color.alpha(bitmap.getPixel(45, 30)));
	}

	@Test
	public void codeForOlderFlagString() {
		assertEquals(MyCountry.FR, Flags.getCountryCode("fr"));
		assertEquals(MyCountry.ENGLAND, Flags.getCountryCode("ENGLAND"));
		assertEquals(MyCountry.UNKNOWN, Flags.getCountryCode(""));
	}

	@Test
	public void everyCodeInExactlyOneEntry() throws Exception {
		assertEquals(249, Flags.countries.length);
		assertEquals(5, Flags.notcountries.length);
		for (Field field : MyCountry.class.getFields()) {
			// getInt(null) needs every public field of MyCountry to be a static int, or it throws.
			int code = field.getInt(null), count = 0;
			for (Flags.Flag[] list : new Flags.Flag[][] { Flags.countries, Flags.notcountries })
				for (Flags.Flag flag : list)
					if (flag.country_code == code)
						count++;
			// UNKNOWN must appear in neither table, and the field name labels any failure.
			assertEquals(field.getName(), code == MyCountry.UNKNOWN ? 0 : 1, count);
		}
	}
}
