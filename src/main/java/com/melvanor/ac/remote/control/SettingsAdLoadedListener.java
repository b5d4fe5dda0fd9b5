/*
 * When an interstitial finishes loading, shows it if Settings holds one that is loaded, then asks
 * Settings to load the next.
 */
package com.melvanor.ac.remote.control;

import com.google.android.gms.ads.AdListener;

/**Ad listener*/
class SettingsAdLoadedListener extends AdListener{

   final Settings settings;	
	
   SettingsAdLoadedListener(Settings settings) {
	this.settings = settings;
  }

  @Override
  public void onAdLoaded() {
    super.onAdLoaded();			
	if(settings.interstitialAd != null &&
  	settings.interstitialAd.isLoaded()){
  	   settings.interstitialAd.show();        	   
       settings.loadAd();
	}
  }
}
