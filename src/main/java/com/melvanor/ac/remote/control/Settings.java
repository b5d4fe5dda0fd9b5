/*
 * Activity for the user preferences: vibration, sound, connection mode, IP and model. All of them
 * are strings in the private "pref" SharedPreferences file, which MainActivity also reads.
 * onCreate loads an interstitial, runs initAppTracker, reads the model names and wires listener
 * classes to the views. Those listeners call back into readPref, writePref and the show dialog
 * methods. Dialogs are built anew on each opening, so they always show the stored values.
 * interstitialAd and adPending are shared with ModelResetTimer, which alternates between showing
 * the ad and calling c.b.
 */
package com.melvanor.ac.remote.control;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.apptracker.android.e.c;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Settings extends Activity {
	
	/**
	 * Read and flipped by ModelResetTimer.onFinish: true makes the next finish try the
	 * interstitial, and false makes it call c.b.
	 */
	boolean adPending = true;
	/**Ad instances*/
	InterstitialAd interstitialAd;
	
	/**Views of table item*/
	CheckBox vibrateCheck;
	CheckBox soundCheck;
	TextView connectionModeText;
	TextView ipText;
	TextView modelText;
	TextView titleText;
	ListView modelList;
	
	/**Model names array*/
	String[] modelNames;
	
	/**Timer started when the model dialog is opened.*/
	CountDownTimer resetTimer;
	
	/**Read a preference
	 * 
	 * @param name
	 * @return*/
    final String readPref(String name){
	   SharedPreferences mSharedPreference1 = getSharedPreferences("pref", 
    		                                                       MODE_PRIVATE);
       // A missing key returns "0", which is never "yes", so unset switches and modes read as off.
       return mSharedPreference1.getString(name, "0");
    }
	
	/**Write a preference
	 * 
	 * @param name
	 * @param value*/
    final void writePref(String name, String value){
        SharedPreferences mSharedPreference = 
        		          getSharedPreferences("pref", MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSharedPreference.edit();
        mEditor.putString(name, value);
        // commit writes the file before returning, on the calling thread.
        mEditor.commit();                    		
	}
	
    /**Init app tracker*/
	private void initAppTracker(){
		// Both values come from string resources; ad_code is also passed to c.b on back press and
		// by ModelResetTimer.
		c.c(getApplicationContext(), getResources().getString(R.string.tracker_code));
	    c.a(getApplicationContext(), getResources().getString(R.string.ad_code));		
	}
	
    /**Create the timer*/
	final void startTimer(){
		// Each call builds a new countdown of 2000 ms with 1000 ms ticks; onTick does nothing, so
		// only onFinish, about two seconds after start, has an effect.
		resetTimer = new ModelResetTimer(this, 2000, 1000);
	}
	
    /**Show an ad*/
	final void showAd(){
        // Does nothing until the ad has loaded; after showing it, loadAd swaps in a fresh instance
        // for the next show.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
          interstitialAd.show();
	      loadAd();
        }		
	}	
	
	/**load an ad*/
	final void loadAd(){		
		// Each call replaces interstitialAd with a new instance and starts its request.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
	    AdRequest adRequest = new AdRequest.Builder()
	      .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	      .build();		
	    interstitialAd.loadAd(adRequest);  
	}
	
	/**Show model selection dialog*/
	public void showModelDialog(){
		Dialog modelDialog = new Dialog(this);
		modelDialog.setContentView(R.layout.model_dialog);
		modelDialog.setTitle("Set AC Model");
		// The dialog is shown first; its list fills once setItems notifies the adapter.
		modelDialog.show();
		
		modelList = (ListView) modelDialog.findViewById(R.id.modelList);
		// Built on the application context, which ModelListAdapter uses only to obtain its layout
		// inflater.
		ModelListAdapter modelAdapter = new ModelListAdapter(getApplicationContext());
		modelList.setAdapter(modelAdapter);

		ArrayList<ModelItem> list = new ArrayList<ModelItem>(); 
		// Entries equal to the stored name start selected, and the match is exact and
		// case-sensitive.
		String modelName = readPref("tvname");
		// modelNames is set in onCreate, so this dialog depends on onCreate having run.
		for(int index=0; index < modelNames.length; index++){          
		  ModelItem item = new ModelItem();
		  item.setModelName(modelNames[index]);
		  
		  if(modelName.equals(modelNames[index])){
			item.setSelected(true);			  
		  }
		  else{
		    item.setSelected(false);
		  }
		  list.add(item);
		}

		modelAdapter.setItems(list);
	}
	
    /**Show ip selection dialog*/
	protected void showIpDialog(){
		Dialog ipDialog = new Dialog(this);
		ipDialog.setContentView(R.layout.ip_dialog);
		ipDialog.setTitle("Set AC IP");
		
		final EditText ipInput = (EditText) ipDialog.findViewById(R.id.ipAddress); 
		TextView okText = (TextView)ipDialog.findViewById(R.id.ok);
		TextView cancelText = (TextView)ipDialog.findViewById(R.id.cancel);
		// The field is prefilled with the saved address, or with "0" when none has been saved.
		ipInput.setText(readPref("tvip"));
		ipDialog.show();
		
		// Both listeners get the dialog so either can close it, but only the save listener writes
		// a preference.
		okText.setOnClickListener(new IpSaveListener(this, ipInput, ipDialog));
		
		cancelText.setOnClickListener(new IpCancelListener(this, ipDialog));		
	}
	
	/**Show connection mode dialog*/
	protected void showModeDialog(){
		Dialog modeDialog = new Dialog(this);
		modeDialog.setContentView(R.layout.connectionmode_dialog);
		modeDialog.setTitle("Set Connection Mode");
		
		RadioButton irPortButton = (RadioButton)modeDialog.findViewById(R.id.irportbutton); 
		RadioButton irBlasterButton = (RadioButton)modeDialog.findViewById(R.id.irblasterbutton); 
		RadioButton wifiButton = (RadioButton)modeDialog.findViewById(R.id.wifibutton); 
		TextView okText = (TextView)modeDialog.findViewById(R.id.ok);
		TextView cancelText = (TextView)modeDialog.findViewById(R.id.cancel);
		
		// The saved mode is applied before the change listeners are attached at the end, so
		// restoring it writes no preferences. When no mode is saved, all three buttons stay
		// unchecked.
		if(readPref("irport").equals("yes")){
		  irPortButton.setChecked(true);
		  irBlasterButton.setChecked(false);
		  wifiButton.setChecked(false);
		}
		else if(readPref("irblaster").equals("yes")){
		  irPortButton.setChecked(false);
		  irBlasterButton.setChecked(true);
		  wifiButton.setChecked(false);			
		}
		else if(readPref("wifi").equals("yes")){
		  irPortButton.setChecked(false);
		  irBlasterButton.setChecked(false);
		  wifiButton.setChecked(true);			
		}
		
		modeDialog.show();
		
		okText.setOnClickListener(new ModeDialogOkListener(this, modeDialog));		
		cancelText.setOnClickListener(new ModeDialogCancelListener(this, modeDialog));	
	    
	    /**Set radio button checked listeners*/
		irPortButton.setOnCheckedChangeListener(new IrPortCheckedListener(this, irBlasterButton, wifiButton));              
		irBlasterButton.setOnCheckedChangeListener(new IrBlasterCheckedListener(this, irPortButton, wifiButton));               
		wifiButton.setOnCheckedChangeListener(new WifiCheckedListener(this, irPortButton, irBlasterButton)); 		
	}
	
	@Override
	public void onBackPressed() {
	    super.onBackPressed();
	    // c.b receives the same ad_code string as in ModelResetTimer.onFinish.
	    c.b(getApplicationContext(), getResources().getString(R.string.ad_code));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		
		// Must come before the ad listener is set further down, since loadAd creates
		// interstitialAd.
		loadAd();	
		initAppTracker();
		
		// showModelDialog lists these names as the choosable models.
		modelNames = getResources().getStringArray(R.array.tvmodels);
        
		vibrateCheck = (CheckBox)this.findViewById(R.id.vibrateCheck);
		soundCheck = (CheckBox)this.findViewById(R.id.soundCheck);
		connectionModeText = (TextView)this.findViewById(R.id.connectionModeText);
		ipText = (TextView)this.findViewById(R.id.ipText);
		modelText = (TextView)this.findViewById(R.id.modelText);
		titleText = (TextView)this.findViewById(R.id.titleText);
		
		/**Load settings*/
		if(readPref("vibrate").equalsIgnoreCase("yes")){
			vibrateCheck.setChecked(true);
	    }
		if(readPref("sound").equalsIgnoreCase("yes")){
			soundCheck.setChecked(true);
	    }
		
		/**Set ad listener*/
		interstitialAd.setAdListener(new SettingsAdLoadedListener(this));
		
	    /**Set check listeners*/
		vibrateCheck.setOnCheckedChangeListener(new VibrateCheckedListener(this));
		
		soundCheck.setOnCheckedChangeListener(new SoundCheckedListener(this));		
		
		connectionModeText.setOnClickListener(new ConnectionModeClickListener(this));

		ipText.setOnClickListener(new IpClickListener(this));
		
		// Through ModelClickListener, opening the model dialog also starts a ModelResetTimer.
		modelText.setOnClickListener(new ModelClickListener(this));		
	}
	

}
