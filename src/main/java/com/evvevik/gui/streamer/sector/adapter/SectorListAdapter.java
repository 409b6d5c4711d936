/*
 * Adapts a list of maps into sector name rows built from one fixed row layout. Row views are
 * reused, and a ViewHolder kept in each view's tag means the child lookups run only once per view.
 * Only from[0] and to[0] are read.
 */
package com.evvevik.gui.streamer.sector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.evvevik.siuon.activity.R;

import java.util.HashMap;
import java.util.List;

public final class SectorListAdapter extends SimpleAdapter
{
	private LayoutInflater inflater;
	private List data;
	private int itemLayout;
	private String[] from;
	private int[] to;
	private Context context;

	public SectorListAdapter(Context context, List data, String[] from, int[] to)
	{
		super(context, data, R.layout.streamer_sector_page_sector_name_list_item_layout, from, to);
		this.context = context;
		this.itemLayout = R.layout.streamer_sector_page_sector_name_list_item_layout;
		this.data = data;
		this.from = from;
		this.to = to;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;
		ViewHolder holder;

		if (convertView == null)
		{
			view = inflater.inflate(this.itemLayout, null);
		}

		// A reused view already carries its holder, while a newly inflated view has no tag yet, so
		// a holder is built below.
		holder = (ViewHolder)view.getTag();
		if (holder == null)
		{
			holder = new ViewHolder();
			holder.mainModule = (RelativeLayout)view.findViewById(R.id.streaming_sector_page_menu_row_main_module);
			holder.label = (TextView)view.findViewById(to[0]);
			view.setTag(holder);
		}
		HashMap rowData = (HashMap)data.get(position);

		String label = (String)rowData.get(from[0]);
		// The tag is looked up with the label text itself as the key. For example, the row
		// {from[0]: "Banks", "Banks": "B1"} gives the tag "B1", and a missing key gives null.
		String tag = (String)rowData.get(label);

		// Odd positions get the light selector and even positions (0, 2, 4) the dark one, which
		// gives alternating stripes.
		if (position % 2 != 0)
		{
			holder.mainModule.setBackgroundResource(R.drawable.background_general_list_item_light_selector);
		}
		else
		{
			holder.mainModule.setBackgroundResource(R.drawable.background_general_list_item_dark_selector);
		}

		holder.label.setText(label);
		holder.label.setTextColor(context.getResources().getColorStateList(R.color.general_list_item_label_color_list));
		holder.label.setTag(tag);

		return view;
	}

}
