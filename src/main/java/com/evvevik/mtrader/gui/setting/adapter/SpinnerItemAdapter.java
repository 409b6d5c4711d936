/*
 * Spinner adapter that pairs a label array with a parallel list of WatchlistItem objects. Each row
 * shows labels[position] and tags its TextView with that item's group id as an Integer.
 * InsideSettingsPageActivity reads the tag back on selection to store the default portfolio. Rows
 * are reused through convertView, with a SpinnerItemHolder cached in the view tag.
 */
package com.evvevik.mtrader.gui.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evvevik.net3.WatchlistItem;
import com.evvevik.siuon.activity.R;

import java.util.ArrayList;

public final class SpinnerItemAdapter extends ArrayAdapter {

	private LayoutInflater inflater;
    private int itemLayoutRes;
    
    private ArrayList items;
    private String[] labels;

    public SpinnerItemAdapter(Context context, String[] labels, ArrayList items) {
        super(context, R.layout.inside_setting_page_spinner_item, labels);
        this.items = items;
        this.itemLayoutRes = R.layout.inside_setting_page_spinner_item;
        this.inflater = LayoutInflater.from(context);
        
        this.labels = labels;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        SpinnerItemHolder holder = null;
        if (view == null) {
            view = this.inflater.inflate(this.itemLayoutRes, null);
        }
        // A reused view already carries its holder; a new view gets one, so the label lookup runs
        // once per view.
        holder = (SpinnerItemHolder)view.getTag();
        if (holder == null) {
            holder = new SpinnerItemHolder();
            holder.label = (TextView)view.findViewById(R.id.spinner_item_text);
            view.setTag(holder);
        }
        // When items is present, it must be at least as long as labels, because the same position
        // indexes both.
        if (this.items != null) {
        	WatchlistItem item = (WatchlistItem)this.items.get(position);
        	holder.label.setTag(Integer.valueOf(item.getGroupId()));
        }
        holder.label.setText(this.labels[position]);

        return view;
    }
}
