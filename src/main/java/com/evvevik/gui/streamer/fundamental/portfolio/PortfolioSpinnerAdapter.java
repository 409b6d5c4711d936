/*
 * Supplies spinner rows for portfolio choices, showing labels[position] in each row. When an item
 * list is given, it tags the row's text view with that item's group id so a selection can be
 * mapped back to its group. Rows are reused through convertView, with a holder stored as the
 * view's tag, so findViewById runs once per inflated row. Labels and items are matched by
 * position, so items must be at least as long as labels.
 */
package com.evvevik.gui.streamer.fundamental.portfolio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evvevik.net3.WatchlistItem;
import com.evvevik.siuon.activity.R;

import java.util.ArrayList;

public final class PortfolioSpinnerAdapter extends ArrayAdapter {

	private LayoutInflater inflater;
	private int layoutResId;
	private String[] labels;
	private ArrayList items;
	
	public PortfolioSpinnerAdapter(Context context, String[] labels, ArrayList items) {
		super(context,
				R.layout.streaming_fundamental_page_portfolio_spinner_item,
				labels);
		
		this.items = items;
		layoutResId = R.layout.streaming_fundamental_page_portfolio_spinner_item;

		inflater = LayoutInflater.from(context);
		this.labels = labels;
	}

	
	public final View getView(int position, View convertView, ViewGroup parent) {
		View V = null;
		if (convertView == null) {
			V = inflater.inflate(layoutResId, null);
		} else {
			V = convertView;
		}

		PortfolioSpinnerHolder holder = (PortfolioSpinnerHolder) V.getTag();
		if (holder == null) {
			holder = new PortfolioSpinnerHolder();
			holder.label = (TextView) V.findViewById(R.id.spinner_item_text);
			V.setTag(holder);
		}
		if (items != null) {
			WatchlistItem i = (WatchlistItem) items.get(position);
			holder.label.setTag(i.getGroupId());
		}
		holder.label.setText(labels[position]);

		return V;
	}
}
