/*
 * Plays MainActivity's click feedback and then starts the Settings activity, so tapping the logo
 * sounds or vibrates according to the stored preferences before settings open.
 */
package com.melvanor.ac.remote.control;

import android.content.Intent;
import android.view.View;

/**Open settings activity*/
class SettingsOpenListener implements View.OnClickListener{

    final MainActivity activity;
	
    SettingsOpenListener(MainActivity activity) {
	   this.activity = activity;
    }

    @Override
    public void onClick(View view) {    
      activity.playFeedback();   	
      Intent settingsIntent = new Intent(activity.getApplicationContext(), Settings.class);
      activity.startActivity(settingsIntent);
    }
}
