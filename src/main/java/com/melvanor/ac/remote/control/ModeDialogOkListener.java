/*
 * Only closes the connection-mode dialog; the radio button listeners have already stored the
 * chosen mode the moment it was checked.
 */
package com.melvanor.ac.remote.control;

import android.app.Dialog;
import android.view.View;

/**Mode dialog ok button listener*/
class ModeDialogOkListener implements View.OnClickListener{

   final Settings settings;
	
   private final Dialog dialog;
	 
   ModeDialogOkListener(Settings settings, Dialog dialog) {
	this.settings = settings;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View buttonClick) {
	dialog.dismiss();
  }
}
