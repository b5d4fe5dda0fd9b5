/*
 * Turns a checked row into the single selected model. It marks the item at the button's tag
 * position as selected and clears every other item. It stores that model's name as "tvname" and
 * redraws the list so the old row shows unchecked.
 */
package com.melvanor.ac.remote.control;

import android.content.Context;
import android.util.Log;
import android.widget.CompoundButton;

/**Model radio button checked listener*/
class ModelCheckedListener implements CompoundButton.OnCheckedChangeListener{

   final ModelListAdapter adapter;
	
   ModelCheckedListener(ModelListAdapter adapter) {
	this.adapter = adapter;
  }
	
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
  		
	if(isChecked){
		
	   // ModelListAdapter.getView sets this tag to the row position before calling setChecked, so
	   // the position matches the item the row now shows.
	   int position = (Integer)buttonView.getTag();

	   for(int i = 0; i < adapter.items.size(); i++){
	  
	     if(position == i){
	        adapter.items.get(i).setSelected(true);   
	        // Stored in the "pref" file, where Settings.showModelDialog reads it.
	        buttonView.getContext().getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
	            .putString("tvname", adapter.items.get(i).getModelName()).commit();
	        
            Log.e("",  "" + adapter.items.get(i).getModelName());            
          } 
          else{
	          adapter.items.get(i).setSelected(false);
          }
	    }
	 
	    // Rebinding every row updates its radio button from the selected flags set in the loop.
	    adapter.notifyDataSetChanged();
    } 
  }	
}
