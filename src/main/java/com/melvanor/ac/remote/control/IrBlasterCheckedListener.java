/*
 * Makes the IR blaster the one connection mode once its radio button becomes checked: it writes
 * "irblaster" as "yes" and "irport" and "wifi" as "no", then unchecks the port and Wi-Fi buttons.
 */
package com.melvanor.ac.remote.control;

import android.widget.CompoundButton;
import android.widget.RadioButton;

/**Ir blaster checked listener*/
class IrBlasterCheckedListener implements CompoundButton.OnCheckedChangeListener{

   final Settings settings;
	
   private final RadioButton irPortButton;
   private final RadioButton wifiButton;
	 
   IrBlasterCheckedListener(Settings settings, RadioButton irPortButton,
	                        RadioButton wifiButton) {
	this.settings = settings;
    this.irPortButton = irPortButton;
    this.wifiButton = wifiButton;
  }

  @Override
  public void onCheckedChanged(CompoundButton view, boolean isChecked) {
	// Unchecking is ignored, so when another mode's listener clears this button, nothing is
	// rewritten and the listeners do not loop.
	if (isChecked) {
	   settings.writePref("irport", "no");
       settings.writePref("irblaster", "yes"); 
	   settings.writePref("wifi", "no");
       irPortButton.setChecked(false);
       wifiButton.setChecked(false);
	 }
   }
}
