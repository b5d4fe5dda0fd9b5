/*
 * Feeds ModelItem rows into the model dialog's list, each row being a label and a radio button.
 * Settings.showModelDialog hands the rows over through setItems. getView binds each row and
 * attaches a ModelCheckedListener, which changes the selected flags in items directly. Rows are
 * recycled through a ModelViewHolder kept as the row view's tag.
 */
package com.melvanor.ac.remote.control;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

public class ModelListAdapter extends BaseAdapter{
	
	private LayoutInflater inflater;
	/**
	 * Package-visible so ModelCheckedListener can flip each item's selected flag in place.
	 */
	ArrayList<ModelItem> items = new ArrayList<ModelItem>();
	private Context context;
	 
	public ModelListAdapter(Context context){
	  inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	  this.context = context;
    }
	 
    public void setItems(ArrayList<ModelItem> list){
	  try{
		  // The caller's items are copied in, so later changes to that list do not reach the
		  // adapter; a null list ends in the catch and leaves items empty.
		  items.clear();
		  items.addAll(list);
	  }
	  catch(Exception e)
	  {}
	  notifyDataSetChanged();
    }
	 
    @Override
    public int getCount() {
	    return items.size();
    }
	 
    @Override
    public Object getItem(int position){
	    return items.get(position);
    }
	 
    @Override
    public long getItemId(int position){
	    // The position doubles as the id, so ids follow list order and not the model.
	    return position;
    }
	 
    @Override
    public View getView(int position, View convertView, ViewGroup parent){
       ModelViewHolder holder;
	   // A ViewHolder keeps references to children views to avoid unnecessary calls to findViewById() on each row
	   if (convertView == null){
		  convertView = inflater.inflate(R.layout.listitem, null);
	      holder = new ModelViewHolder(this);
	      holder.label = (TextView) convertView.findViewById(R.id.label);
	      holder.radioButton = (RadioButton) convertView.findViewById(R.id.radiobutton);
	      // The listener is attached once per inflated row and stays when the row is recycled,
	      // which is why it reads the position from the tag instead of holding one.
	      holder.radioButton.setOnCheckedChangeListener(new ModelCheckedListener(this));               
	      convertView.setTag(holder);
	    }else{// Get the ViewHolder back to get fast access to the data.
		  holder = (ModelViewHolder)convertView.getTag();  
	      }
	    try{
	      holder.label.setText(items.get(position).getModelName());
	      // The tag must be set before setChecked, because setChecked can fire the listener, which
	      // reads this tag to find its item.
	      holder.radioButton.setTag(position);
	      holder.radioButton.setChecked(items.get(position).getSelected());
	    } catch (Exception e) {}
	      return convertView;
    }
}
