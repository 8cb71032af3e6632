// Stand-in for the Google Mobile Ads SDK's AdView, which no registry here serves. Ads are not
// rebuilt: it is an empty View that fetches and shows nothing and logs each call under the tag
// "Ads".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public final class AdView extends View {
	static final String TAG = "Ads";

	/**
	 * Ignores the ad size and unit ID attrs, which the SDK's AdView reads.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		Log.i(TAG, "loadAd, test devices " + request.testDevices);
	}

	public void resume() {
		Log.i(TAG, "resume");
	}

	public void pause() {
		Log.i(TAG, "pause");
	}

	public void destroy() {
		Log.i(TAG, "destroy");
	}
}
