/*
 * Binds the More page rows itself rather than through SimpleAdapter's default binding, recycling
 * row views and caching their children in a MenuItemViewHolder tag. Each row map must hold the
 * label under fromKeys[0] and a drawable id string under fromKeys[1], and toIds must give the
 * label and icon view ids in that same order.
 */
package com.evvevik.mtrader.gui.more.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.evvevik.siuon.activity.R;

import java.util.HashMap;
import java.util.List;

public final class MoreMenuAdapter extends SimpleAdapter {
	/**
	 * The same list passed to the superclass; getView indexes it by position.
	 */
	private List items;
	private int layoutResId;
	private LayoutInflater inflater;
	private String[] fromKeys;
	private int[] toIds;
	private Context context;
	
	public MoreMenuAdapter(Context context, List items, String[] fromKeys, int[] toIds) {
		super(context, items, R.layout.more_page_menu_list_item_layout, fromKeys, toIds);
		this.context = context;
		this.layoutResId = R.layout.more_page_menu_list_item_layout;
		this.items = items;
		this.fromKeys = fromKeys;
		this.toIds = toIds;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public final View getView(final int position, View rowView, ViewGroup parent) {
		MenuItemViewHolder viewHolder;
		final View convertView;
		// Reuse the row view or inflate a new one
		if (rowView == null) {
			convertView = inflater.inflate(this.layoutResId, null);
		} else {
			convertView = rowView;
		}
		// Get the viewHolder containing the views
		viewHolder = (MenuItemViewHolder) convertView.getTag();
		// Initial the static views variable
		if (viewHolder == null) {
			viewHolder = new MenuItemViewHolder();
			viewHolder.rowLayout = (RelativeLayout) convertView.findViewById(R.id.more_page_menu_row_main_module);
			viewHolder.labelView = (TextView) convertView.findViewById(this.toIds[0]);
			viewHolder.iconView = (ImageView) convertView.findViewById(this.toIds[1]);
			convertView.setTag(viewHolder);
		}
		
		HashMap rowData = (HashMap) this.items.get(position);
		// Stripes rows by position parity: row 0 dark, row 1 light, row 2 dark; it is set on every
		// bind because a recycled row keeps its previous background.
		if (position % 2 != 0) {
			viewHolder.rowLayout.setBackgroundResource(R.drawable.background_general_list_item_light_selector);
		} else {
			viewHolder.rowLayout.setBackgroundResource(R.drawable.background_general_list_item_dark_selector); 
		}
		viewHolder.labelView.setText((String) rowData.get(this.fromKeys[0]));
		viewHolder.labelView.setTextColor(context.getResources().getColorStateList(R.color.general_list_item_label_color_list));
		// Parses the stored string back to a resource id, and a non-numeric value throws
		// NumberFormatException; the icon is applied as the view's background.
		viewHolder.iconView.setBackgroundResource(Integer.parseInt((rowData.get(this.fromKeys[1])).toString()));

		return convertView;
	}
}
