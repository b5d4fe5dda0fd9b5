/*
 * Counts down once and on finish alternates between two actions through the shared
 * Settings.adPending flag. When the flag is set it tries the Settings interstitial, otherwise it
 * calls c.b with the ad_code string.
 */
package com.melvanor.ac.remote.control;

import android.os.CountDownTimer;

import com.apptracker.android.e.c;

/**Timer that alternately shows an interstitial ad or calls the app tracker*/
class ModelResetTimer extends CountDownTimer{

    final Settings settings;
    
    ModelResetTimer(Settings settings, long millisInFuture, long countDownInterval) {
	   super(millisInFuture, countDownInterval);
	   this.settings = settings;
    }

    @Override
    public void onFinish() { 
     // adPending starts true in Settings, so the first finish tries the ad and clears the flag
     // even when nothing was loaded to show.
     if(settings.adPending){
	    settings.showAd();
   	    settings.adPending = false;
     }
     else{
        c.b(settings.getApplicationContext(), 
        settings.getResources().getString(R.string.ad_code));
        settings.adPending = true;
     }
    }

    @Override
    public void onTick(long millisUntilFinished) {
    	 
    }
}
