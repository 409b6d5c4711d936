/*
 * Builds spinner rows for a portfolio picker, each showing the label at its position and, if
 * quotes were given, holding that position's WatchlistItem group id as an Integer tag on the text
 * view. Inflated rows are reused, and a holder kept in the row tag caches the TextView lookup.
 */
package com.evvevik.gui.streamer.quote.portfolio;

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
	private ArrayList quotes;
	private String[] labels;
	private final int layoutRes;
	private final LayoutInflater inflater;
	
	public PortfolioSpinnerAdapter(Context context, String[] labels, ArrayList quotes) {
		super(context, R.layout.streaming_quote_page_portfolio_spinner_item, labels);
		this.quotes = quotes;
		this.layoutRes = R.layout.streaming_quote_page_portfolio_spinner_item;
		this.inflater = LayoutInflater.from(context);
		this.labels = labels;
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent){
		View view = convertView;
		if(convertView == null)
			view = inflater.inflate(layoutRes,null);
		
		// A recycled row already carries its holder, so the lookup runs once per inflated row.
		SpinnerItemHolder tag = (SpinnerItemHolder)view.getTag();
		if(tag == null){
			tag = new SpinnerItemHolder();
			tag.text = (TextView)view.findViewById(R.id.spinner_item_text);
			view.setTag(tag);
		}
		
		// Count comes from labels, so quotes needs at least as many items.
		if(quotes != null)
		{
			// the group id of the item is kept as the text view's tag
			WatchlistItem item = (WatchlistItem)quotes.get(position);
			tag.text.setTag(Integer.valueOf(item.getGroupId()));
		}
		tag.text.setText(labels[position]);
		
		return view;
	}
}
