/*
 * Saves the IP dialog's text under the "tvip" preference and then closes the dialog;
 * Settings.showIpDialog prefills the field from that same key.
 */
package com.melvanor.ac.remote.control;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

/**Ip dialog save button listener*/
class IpSaveListener implements View.OnClickListener{

  final Settings settings;
	
  private final EditText ipInput;
  
  private final Dialog dialog;
	 
  IpSaveListener(Settings settings, EditText ipInput,
	             Dialog dialog) {
	this.settings = settings;
    this.ipInput = ipInput;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View buttonClick) {  
    // The text is stored exactly as typed, with no check of the address format.
    settings.writePref("tvip", ipInput.getText().toString());
	dialog.dismiss();
  }
}
