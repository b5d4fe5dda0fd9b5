package com.melvanor.ac.remote.control;

import com.google.android.gms.ads.AdListener;

/**Ad listener*/
class MainAdCloseListener extends AdListener{

   final MainActivity activity;
	   
   MainAdCloseListener(MainActivity activity) {
	this.activity = activity;
  }
  @Override
  public void onAdLoaded() {
	super.onAdLoaded();
	activity.showAd();
  }
}
