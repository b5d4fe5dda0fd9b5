/*
 * Keeps the label and radio button found once per inflated row, so ModelListAdapter.getView skips
 * repeated lookups on recycled rows.
 */
package com.melvanor.ac.remote.control;

import android.widget.RadioButton;
import android.widget.TextView;

public class ModelViewHolder {

	   final ModelListAdapter adapter;
		
	   public ModelViewHolder(ModelListAdapter adapter) {
		this.adapter = adapter;
	}

	TextView label;
	   RadioButton radioButton;
	
}
