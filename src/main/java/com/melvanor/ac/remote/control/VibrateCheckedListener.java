/*
 * Stores the vibrate check box as "yes" or "no" under "vibrate", which MainActivity.playFeedback
 * checks before each 40 ms vibration, then logs the value read back.
 */
package com.melvanor.ac.remote.control;

import android.util.Log;
import android.widget.CompoundButton;

/**Vibrate check listener*/
class VibrateCheckedListener implements CompoundButton.OnCheckedChangeListener{

   final Settings settings;
   
   /**Vibrate check listener*/
   VibrateCheckedListener(Settings settings) {
	this.settings = settings;
   }
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	if(isChecked){
		settings.writePref("vibrate", "yes");
	  }
	  else{
		settings.writePref("vibrate", "no");
	  }          
	  Log.e("", "" + settings.readPref("vibrate"));
  }	
}
