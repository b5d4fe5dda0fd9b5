/*
 * Closes the IP dialog without saving anything, so whatever was typed is dropped and the "tvip"
 * preference keeps its earlier value.
 */
package com.melvanor.ac.remote.control;

import android.app.Dialog;
import android.view.View;

/**Ip dialog cancel button listener*/
class IpCancelListener implements View.OnClickListener{
	
    final Settings settings;
    
	private final Dialog dialog;
	 
    IpCancelListener(Settings settings, Dialog dialog) {
	  this.settings = settings;
	  this.dialog = dialog;
    }

    @Override
    public void onClick(View buttonClick) {
	  dialog.dismiss();    
    }
}
