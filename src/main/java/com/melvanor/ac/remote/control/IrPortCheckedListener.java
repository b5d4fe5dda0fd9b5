/*
 * Makes the IR port the one connection mode once its radio button becomes checked: it writes
 * "irport" as "yes" and "irblaster" and "wifi" as "no", then unchecks the other two buttons.
 */
package com.melvanor.ac.remote.control;

import android.widget.CompoundButton;
import android.widget.RadioButton;

/**Signal port checked listener*/
class IrPortCheckedListener implements CompoundButton.OnCheckedChangeListener{

   final Settings settings;
	
   private final RadioButton irBlasterButton;
   private final RadioButton wifiButton;
	 
   IrPortCheckedListener(Settings settings, RadioButton irBlasterButton,
	                     RadioButton wifiButton) {
	this.settings = settings;
    this.irBlasterButton = irBlasterButton;
    this.wifiButton = wifiButton;
  }

  @Override
  public void onCheckedChanged(CompoundButton view, boolean isChecked) {
    if (isChecked) {
	    settings.writePref("irport", "yes");
	    settings.writePref("irblaster", "no");
        settings.writePref("wifi", "no");
        // Clearing the other buttons fires their listeners with isChecked false, which they
        // ignore, so the preferences just written stay.
        irBlasterButton.setChecked(false);
        wifiButton.setChecked(false);
  	  }
  }
}
