/*
 * Forwards the ad-loaded callback to MainActivity.showAd, so the activity decides whether and when
 * the loaded ad appears.
 */
package com.melvanor.ac.remote.control;

import com.google.android.gms.ads.AdListener;

/**Ad listener*/
class MainAdLoadedListener extends AdListener{

   final MainActivity activity;
	   
   MainAdLoadedListener(MainActivity activity) {
	this.activity = activity;
  }
  @Override
  public void onAdLoaded() {
	super.onAdLoaded();
	activity.showAd();
  }
}
