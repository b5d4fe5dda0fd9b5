/*
 * On any click, opens the connection-mode dialog on the owning Settings activity; the clicked view
 * itself is never read.
 */
package com.melvanor.ac.remote.control;

import android.view.View;

/**Connection mode click listener*/
class ConnectionModeClickListener implements View.OnClickListener{

    final Settings settings;
    
    ConnectionModeClickListener(Settings settings) {
	  this.settings = settings;
    }

    @Override
    public void onClick(View view) {  
      settings.showModeDialog();
    }
}
