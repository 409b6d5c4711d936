/*
 * Turns a list of ExpandableItem into spinner rows showing each item's title. getView inflates the
 * app's spinner item layout and getDropDownView the platform dropdown row. Both reuse convertView
 * and cache the label in an ItemHolder set as the view's tag. A null list counts as empty in
 * getCount and isEmpty, and then both view methods return convertView unchanged.
 */
package com.evvevik.gui.streamer.watchlist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvevik.model2.ExpandableItem;
import com.evvevik.siuon.activity.R;

import java.util.ArrayList;

/**
 * Spinner adapter that shows the title of each item.
 */
public final class WatchlistAdapter extends BaseAdapter {

	private LayoutInflater inflater = null;
	
	private ArrayList<ExpandableItem> items = null;
	
	public WatchlistAdapter(Context context, ArrayList<ExpandableItem> items) {
		inflater = LayoutInflater.from(context);
		this.items = items;
	}	

	@Override
	public final int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public final View getDropDownView(int position, View convertView, ViewGroup parent) {
		View target = convertView;

		if (items != null) {
			if (convertView == null)
				target = inflater.inflate(
						android.R.layout.simple_spinner_dropdown_item, null);
			else
				target = convertView;

			// A recycled row already carrying an ItemHolder skips the findViewById lookup.
			ItemHolder viewItem = (ItemHolder) target.getTag();
			if (viewItem == null) {
				viewItem = new ItemHolder();
				viewItem.label = (TextView) target.findViewById(android.R.id.text1);
				target.setTag(viewItem);
			}

			viewItem.label.setText(items.get(position).getTitle());
		}

		return target;
	}

	@Override
	public final Object getItem(int position) {
		// Returns the item's own position value, not the ExpandableItem, while getItemId returns
		// the list index.
		return items.get(position).getPosition();
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View target = convertView;

		if (items != null) {
			if (convertView == null)
				target = inflater.inflate(R.layout.add_indices_spinner_item, null);
			else
				target = convertView;

			ItemHolder viewItem = (ItemHolder) target.getTag();
			if (viewItem == null) {
				viewItem = new ItemHolder();
				viewItem.label = (TextView) target
						.findViewById(R.id.spinner_item_text);
				target.setTag(viewItem);
			}

			viewItem.label.setText(items.get(position).getTitle());
		}

		return target;
	}
	
	@Override
	public final boolean isEmpty() {
		return items != null ? items.isEmpty() : true;
	}

	@Override
	public final boolean isEnabled(int position) {
		// Only a position equal to getCount(), one past the last item, is disabled; every index
		// from 0 to getCount()-1 is enabled.
		return (position == this.getCount() ? false : true);
	}
}
