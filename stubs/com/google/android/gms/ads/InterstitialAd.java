/*
 * Stand-in for an ad service (Google Mobile Ads), which is not rebuilt here: an interstitial ad
 * that loads at once, on the main thread after the current work, and is "shown" only in the log.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {

	static final String TAG = "InterstitialAd";

	private String adUnitId;
	private AdListener listener;
	private boolean loaded;
	private boolean shown;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// Always succeeds on the next main-looper turn, with no network and no failure callback,
		// unlike the SDK.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				Log.i(TAG, "loaded " + adUnitId + " for " + request.devices);
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	/** Whether the ad is loaded and not yet shown. */
	public boolean isLoaded() {
		return loaded && !shown;
	}

	/** Shows the ad. */
	public void show() {
		shown = true;
		Log.i(TAG, "shown " + adUnitId);
	}
}
