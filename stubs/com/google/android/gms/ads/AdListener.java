/*
 * Stand-in for an ad service (Google Mobile Ads), which is not rebuilt here: the callbacks of an
 * ad.
 */
package com.google.android.gms.ads;

/**
 * This stub has only onAdLoaded; the SDK's AdListener also has onAdFailedToLoad, onAdClosed and
 * more.
 */
public class AdListener {

	/** Called when the ad is loaded and ready to show. */
	public void onAdLoaded() {
	}
}
