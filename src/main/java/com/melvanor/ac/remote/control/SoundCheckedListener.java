/*
 * Stores the sound check box as "yes" or "no" under "sound", which MainActivity.playFeedback
 * checks before each click sound, then logs the value read back.
 */
package com.melvanor.ac.remote.control;

import android.util.Log;
import android.widget.CompoundButton;

/**Sound check listener*/
class SoundCheckedListener implements CompoundButton.OnCheckedChangeListener{

    final Settings settings;
    
    /**Sound check listener*/
    SoundCheckedListener(Settings settings) {
 	this.settings = settings;
    }
	
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	if(isChecked){
	  settings.writePref("sound", "yes");
    }
	else{
      settings.writePref("sound", "no");
    }  	  
    Log.e("", "" + settings.readPref("sound"));  		
  }	
}
