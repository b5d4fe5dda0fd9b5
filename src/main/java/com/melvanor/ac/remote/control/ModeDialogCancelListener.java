/*
 * Closes the connection-mode dialog; because each radio listener stores its mode as soon as it is
 * checked, cancelling does not undo a choice.
 */
package com.melvanor.ac.remote.control;

import android.app.Dialog;
import android.view.View;

/**Mode dialog cancel button listener*/
class ModeDialogCancelListener implements View.OnClickListener{
	
	final Settings settings;
	
	private final Dialog dialog;
	 
    ModeDialogCancelListener(Settings settings, Dialog dialog) {
	 this.settings = settings;
     this.dialog = dialog;
  }

  @Override
  public void onClick(View buttonClick) {
	    dialog.dismiss();    
  }
}
