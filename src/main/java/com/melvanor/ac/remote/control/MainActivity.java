package com.melvanor.ac.remote.control;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Main remote screen. The eleven key buttons only play sound and vibration feedback, the logo
 * opens Settings, and the ad listener calls showAd.
 */
public class MainActivity extends Activity {
	
	/**
	 * Starts true and is cleared in onPause and onStop, then set again in onResume. showAd goes
	 * ahead only while this is true.
	 */
	boolean resumed = true;
	ImageButton keyButton1;
	ImageButton keyButton2;
	ImageButton keyButton3;
	ImageButton keyButton4;
	ImageButton keyButton5;
	ImageButton keyButton6;
	ImageButton keyButton7;
	ImageButton keyButton8;
	ImageButton keyButton9;
	ImageButton keyButton10;
	ImageButton keyButton11;
	
	ImageView logoView;
	
	/**Ad instances*/
	private InterstitialAd interstitialAd;	
	 
	/**Button click listener*/
	View.OnClickListener buttonClickListener = new ButtonClickListener(this);
	
	/**Read a preference value
	 * 
	 * @param name
	 * @return*/
	private String readPref(String name){
		// Uses the same "pref" file that Settings writes. A missing key reads as "0", which never
		// matches "yes", so feedback stays off until it is enabled.
		SharedPreferences mSharedPreference1 = getSharedPreferences("pref", MODE_PRIVATE);
		return mSharedPreference1.getString(name, "0");
	}
    
	/**Load interstitial ad*/
	private void loadAd(){
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
	    AdRequest adRequest = new AdRequest.Builder()
	      .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	      .build();		
	    interstitialAd.loadAd(adRequest);  
	}
	
	/**Show an interstitial ad if ad is loaded and
	 * load a new one.
	 * */
	final void showAd(){
        // Goes ahead only when the instance exists, the ad is loaded and the activity is in the
        // foreground. It then shows it and replaces the instance through loadAd.
        if (interstitialAd != null && interstitialAd.isLoaded() && resumed) {
          interstitialAd.show();
	      loadAd();
        }		
	}

	/**Play vibrate and sound feedbacks as per user's config*/
	public void playFeedback(){
		// The match ignores case, so "YES" also counts; "0" and "no" skip the sound.
		if(readPref("sound").equalsIgnoreCase("yes")){
			MediaPlayer mp = MediaPlayer.create(this, R.raw.button);
			// MediaPlayer.create returns null when the player cannot be prepared, so the sound is
			// skipped in that case.
			if(mp != null){
			   // Each press makes its own player, released once its sound has played.
			   mp.setOnCompletionListener(MediaPlayer::release);
			   mp.start();
			}
	    }
		if(readPref("vibrate").equalsIgnoreCase("yes")){
	   		Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
	   		// A 40 ms pulse on each press.
	   		vibrator.vibrate(40);
	    }		
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// Must run before setAdListener at the end of onCreate; interstitialAd is null until this
		// call.
		loadAd();
		 
		// Each id must exist in activity_main as an ImageButton. If one is missing, findViewById
		// returns null and setting its listener throws.
		keyButton1 = (ImageButton)this.findViewById(R.id.KeyButton1);
		keyButton2 = (ImageButton)this.findViewById(R.id.KeyButton2);
		keyButton3 = (ImageButton)this.findViewById(R.id.KeyButton3);
		keyButton4 = (ImageButton)this.findViewById(R.id.KeyButton4);
		keyButton5 = (ImageButton)this.findViewById(R.id.KeyButton5);
		keyButton6 = (ImageButton)this.findViewById(R.id.KeyButton6);
		keyButton7 = (ImageButton)this.findViewById(R.id.KeyButton7);
		keyButton8 = (ImageButton)this.findViewById(R.id.KeyButton8);
		keyButton9 = (ImageButton)this.findViewById(R.id.KeyButton9);
		keyButton10 = (ImageButton)this.findViewById(R.id.KeyButton10);
		keyButton11 = (ImageButton)this.findViewById(R.id.KeyButton11);
		
        /**Set button click listeners*/
		keyButton1.setOnClickListener(buttonClickListener);
		// All keys share one listener, so every key behaves the same way.
		keyButton2.setOnClickListener(buttonClickListener);
		keyButton3.setOnClickListener(buttonClickListener);
		keyButton4.setOnClickListener(buttonClickListener);
		keyButton5.setOnClickListener(buttonClickListener);
		keyButton6.setOnClickListener(buttonClickListener);
		keyButton7.setOnClickListener(buttonClickListener);
		keyButton8.setOnClickListener(buttonClickListener);
		keyButton9.setOnClickListener(buttonClickListener);
		keyButton10.setOnClickListener(buttonClickListener);
		keyButton11.setOnClickListener(buttonClickListener);
		
		/**Settings activity open listener*/	
		logoView = (ImageView)this.findViewById(R.id.imageAppIcon);	
		logoView.setOnClickListener(new SettingsOpenListener(this));
		
		/**Ad listener*/
		interstitialAd.setAdListener(new MainAdLoadedListener(this));		
	}

    @Override
    protected void onPause() {
       super.onPause();
       Log.e("main", "pause");
       resumed = false;
    }

    @Override
    protected void onResume() {
       super.onResume();
       Log.e("main", "resume");
       resumed = true;
    }

    @Override
    protected void onStop() {
      super.onStop();
      Log.e("main", "stop");
      resumed = false;
    }	
}
