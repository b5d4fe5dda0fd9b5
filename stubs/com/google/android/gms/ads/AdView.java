/*
 * Stand-in for an ad service (Google Mobile Ads), which is not rebuilt here: a banner view that
 * shows a plain grey box once an ad is requested.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		// Loads nothing, only logs and paints grey; the SDK fetches asynchronously.
		Log.i("AdView", "banner loaded for " + request.devices);
		setBackgroundColor(0xFF9E9E9E);
	}

	public void destroy() {
		Log.i("AdView", "banner destroyed");
	}
}
