/*
 * Spinner adapter that shows the given labels and tags each label view with a string taken from a
 * list that runs parallel to the labels. One constructor fills categories, whose SecurityInfo
 * items are tagged with their name. The other fills subCategories, whose NewsSourceInfo items are
 * tagged with a source code. getView picks its branch by whichever list is non-null. Row count
 * comes from labels, so the list must hold an item at every label position, in the same order.
 */
package com.evvevik.gui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evvevik.gui.helpers.NewsSelection;
import com.evvevik.gui.model.NewsSourceInfo;
import com.evvevik.gui.model.SecurityInfo;
import com.evvevik.siuon.activity.R;

import java.util.ArrayList;

/**
 * Raw ArrayAdapter and ArrayList types are used, so elements are cast in getView; an element of
 * the wrong type fails there with ClassCastException.
 */
public final class SubCategoryAdapter extends ArrayAdapter{
	
	private Context context;
	private ArrayList categories;
	private ArrayList subCategories;
	private int layoutId;
	private LayoutInflater inflater;
	private String[] labels;
	
	public SubCategoryAdapter(Context context, ArrayList subCategories,
			String[] labels) {
		super(context, R.layout.sub_category_spinner_item_layout, labels);
		
		this.context = context;
		this.categories = null;
		this.subCategories = subCategories;
		this.layoutId = R.layout.sub_category_spinner_item_layout;
		this.inflater = LayoutInflater.from(context);
		this.labels = labels;	
	}
	
	public SubCategoryAdapter(Context context, String[] labels, ArrayList categories) {
		super(context, R.layout.sub_category_spinner_item_layout, labels);
		
		this.context = context;
		this.categories = categories;
		this.subCategories = null;
		this.layoutId = R.layout.sub_category_spinner_item_layout;
		this.inflater = LayoutInflater.from(context);
		this.labels = labels;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view;
		ViewHolder holder = null;
		
		//Re-use the view if converted, otherwise inflates a new one
		if(convertView == null){
			view = inflater.inflate(layoutId, null);
		}else{
			view = convertView;
		}
		
		// The holder is read from the tag instead of being created only on inflation, so a
		// recycled view that lacks a holder still gets one.
		holder = (ViewHolder) view.getTag();
		if(holder == null){
			holder = new ViewHolder();
			holder.label = (TextView) view.findViewById(R.id.spinner_item_label);
			view.setTag(holder);
		}
		
		// categories is checked first; the two constructors always leave exactly one of the lists
		// null.
		if(categories != null){	//Setting up the Category Spinner
			SecurityInfo info = (SecurityInfo) categories.get(position);
			holder.label.setTag(info.getName());
		}else if(subCategories != null){	//Setting up the SubCategory Spinner
			NewsSourceInfo info = (NewsSourceInfo) subCategories.get(position);
			
			if ("0".equalsIgnoreCase(info.getSourceName())) { // "0" stands for all sources: join the other codes with commas
				String newsSource = "";
				// Entries "0", 4002 and 9001 are never added. The added codes are separated by
				// commas. Example: "0","11","12","4002" gives "11,12".
				for (int j = 0; j < subCategories.size(); j++) {
					String sourceCode = ((NewsSourceInfo) subCategories.get(j)).getSourceName();
					if ("0".equalsIgnoreCase(sourceCode) || String.valueOf(4002).equalsIgnoreCase(sourceCode)
						|| String.valueOf(9001).equalsIgnoreCase(sourceCode)) {
						continue;
					}
					
					if (newsSource.length() > 0) {
						newsSource += ",";
					}
					newsSource += sourceCode;
				}
				
				holder.label.setTag(newsSource);
			}else if(String.valueOf(4002).equalsIgnoreCase(info.getSourceName())) {
				String selectedSlang = NewsSelection.loadSavedSelection(context);
				holder.label.setTag(selectedSlang);
			}else {
				holder.label.setTag(info.getSourceName());
			}
		}
		
		// labels and the list above are both read at the same position, which is why their orders
		// must match.
		holder.label.setText(labels[position]);
		holder.label.setTextSize(15);
		holder.label.setTextColor(Color.BLACK);
			
		return view;
	}
}
