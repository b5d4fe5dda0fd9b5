/*
 * Runs MainActivity.playFeedback on each click, and one shared instance serves all eleven key
 * buttons on the main screen.
 */
package com.melvanor.ac.remote.control;

import android.view.View;

/**Button click listener*/
class ButtonClickListener implements View.OnClickListener{
	
   final MainActivity activity;
	
   ButtonClickListener(MainActivity activity) {
	this.activity = activity;
  }

  @Override
  public void onClick(View buttonClick) {        
     activity.playFeedback();    
  }
}
