package com.melvanor.ac.remote.control;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Hosts a banner AdView from fragment_ad and sends one request once the owning activity is
 * created. The banner is destroyed with the fragment.
 */
public class adFragment extends Fragment{

	private AdView adView;
	  
	  @Override
	  public View onCreateView(LayoutInflater inflater,
	    ViewGroup container, Bundle savedInstanceState) {
	    // Defines the xml file for the fragment
	    return inflater.inflate(R.layout.fragment_ad, container, false);
	  }  

	  @Override
	  public void onActivityCreated(Bundle savedInstanceState) {
	    super.onActivityCreated(savedInstanceState);

	    // Gets the ad view defined in the fragment layout.
	    adView = (AdView) getView().findViewById(R.id.adView);
	   
	    // Create an ad request.
	    AdRequest adRequest = new AdRequest.Builder()
	      .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	      .build();
	   
	    // Start loading the ad.
	    adView.loadAd(adRequest);    
	 }

	  @Override
	  public void onDestroy() {
	    // Releases the banner with the fragment, e.g. when the screen rotates.
	    adView.destroy();
	    super.onDestroy();
	  }

}
