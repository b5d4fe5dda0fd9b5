package com.melvanor.ac.remote.control;

import android.view.View;

/**Model click listener*/
class ModelClickListener implements View.OnClickListener{

   final Settings settings;
	
   ModelClickListener(Settings settings) {
	this.settings = settings;
  }

  @Override
  public void onClick(View view) {
    settings.showModelDialog();
    // The timer is created after the dialog shows and starts at once; onFinish follows about two
    // seconds later.
    settings.startTimer();
    settings.resetTimer.start();  
  }
}
