/*
 * On a click on the IP text, opens the IP entry dialog on the owning Settings activity.
 */
package com.melvanor.ac.remote.control;

import android.view.View;

/**Ip click listener*/
class IpClickListener implements View.OnClickListener{

   final Settings settings;
   
   IpClickListener(Settings settings) {
	this.settings = settings;
  }

  @Override
  public void onClick(View view) {	
    settings.showIpDialog();
  }
}
