/*
 * Makes Wi-Fi the one connection mode once its radio button becomes checked: it writes "wifi" as
 * "yes" and "irport" and "irblaster" as "no", then unchecks the other two buttons.
 */
package com.melvanor.ac.remote.control;

import android.widget.CompoundButton;
import android.widget.RadioButton;

/**Wifi checked listener*/
class WifiCheckedListener implements CompoundButton.OnCheckedChangeListener{

   final Settings settings;
	
   private final RadioButton irPortButton;
   private final RadioButton irBlasterButton;
	 
   WifiCheckedListener(Settings settings, RadioButton irPortButton,
	                   RadioButton irBlasterButton) {
	this.settings = settings;
    this.irPortButton = irPortButton;
    this.irBlasterButton = irBlasterButton;
  }

  @Override
  public void onCheckedChanged(CompoundButton view, boolean isChecked) {
	// Unchecking is ignored, so when another mode's listener clears this button, the preferences
	// it just wrote are left alone.
	if(isChecked){
		settings.writePref("irport", "no");
		settings.writePref("irblaster", "no");
	    settings.writePref("wifi", "yes");
	    irPortButton.setChecked(false);
	    irBlasterButton.setChecked(false);
	  }
  }
}
