/*
 * Builds a sliding-drawer filter panel from a layout and keeps one shared instance of it. The
 * constructor inflates the layout, looks up the drawer, title, list and two buttons, and registers
 * the panel as their click and item-click listener. Row 0 of the list acts as a select-all row:
 * clicking it passes its checked state to NewsSelection.setAllChecked, and clicking any other row
 * re-derives row 0 from the rest. The save button passes the list to NewsSelection.saveSelection
 * and then closes the drawer.
 */
package com.evvevik.gui.dialog2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.evvevik.gui.helpers.NewsSelection;
import com.evvevik.siuon.activity.R;

public final class NewsFilterPanel implements View.OnClickListener, AdapterView.OnItemClickListener {
	
	private static NewsFilterPanel	instance					= null;
	private Context 				context 					= null;
	private SlidingDrawer			drawer						= null;
	private TextView				titleView					= null;
	private ListView				listView					= null;
	private Button					handleButton				= null;
	private Button					saveButton					= null;
	
	
	/**
	 * Private constructor
	 * @param context
	 */
	private NewsFilterPanel(Context context) {
		// Save context in member variable
		this.context = context;		
		
		// Inflate the view
		View view = ((LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE )).inflate(R.layout.news_filter_slidingdrawer, null);
		
		// Reference to sliding drawer
		this.drawer = (SlidingDrawer) view.findViewById(R.id.news_filter_slidingdrawer);
		
		// Handle button
		this.handleButton = (Button) view.findViewById(R.id.news_filter_handle);
		// The handle button gets this listener too, but onClick only acts on the save button, so
		// handle clicks do nothing here.
		this.handleButton.setOnClickListener(this);
		
		// Reference to TextView
		this.titleView = (TextView) view.findViewById(R.id.news_filter_title_textview);
		
		// Reference to ListView
		this.listView = (ListView) view.findViewById(R.id.news_filter_list_module);
		this.listView.setOnItemClickListener(this);
		
		// Reference to save button
		this.saveButton = (Button) view.findViewById(R.id.news_filter_save_button);
		this.saveButton.setOnClickListener(this);
	}

	/**
	 * Get singleton instance of NewsFilterPanel.
	 * @param context
	 * @return instance
	 */
	public final static NewsFilterPanel getInstance(Context context) {
		// Only the first call's context is used; later calls return the existing panel and ignore
		// their argument, so labels and saves keep using that first context.
		if (instance == null) {
			instance = new NewsFilterPanel(context);
		}
		return instance;
	}
	
	/**
	 * Set the label texts from the resources.
	 */
	public final void refreshLabels() {
		// Both views come from findViewById on the inflated layout, so they are null if the layout
		// lacks those ids; the checks skip them rather than throw.
		if (this.titleView != null) {
			this.titleView.setText(this.context.getResources().getText(R.string.filter_header_label));
		}
		if (this.saveButton != null) {
			this.saveButton.setText(this.context.getResources().getText(R.string.filter_name_button_label));
		}		
	}
	
	/**
	 * Get reference of sliding drawer
	 * @return drawer
	 */
	public final SlidingDrawer getDrawer() {
		return this.drawer;
	}

	/**
	 * @return the listView
	 */
	public final ListView getListView() {
		return this.listView;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		if (v == this.saveButton) {
			NewsSelection.saveSelection(this.context, this.listView);
			this.drawer.animateClose();
		}
	}
	
	/* (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
	 */
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// The clicked position indexes NewsSelection.getItemNames(), so that list must match the
		// ListView rows in order and length; a name equal to "0", ignoring case, marks the
		// select-all row.
		if ("0".equalsIgnoreCase((String) NewsSelection.getItemNames().get(position))) {
			NewsSelection.setAllChecked(this.listView, this.listView.getCheckedItemPositions().get(position));
		} else {
			boolean isAllChecked = this.listView.getCheckedItemPositions().get(position);
			
			// Row 0 ends up checked only when the clicked row is checked and every row from 1 to
			// count-1 is checked. For example, with 4 rows and rows 1 and 2 checked, checking row
			// 3 makes the loop find rows 1 to 3 all checked, so row 0 is checked; unchecking any
			// row clears row 0.
			if (isAllChecked) {
				ListView listView = this.listView;
				isAllChecked = true;
				for (int i = 1; i < listView.getCount(); i++) {
					if (!listView.getCheckedItemPositions().get(i)) {
						isAllChecked = false;
						break;
					} 
				}
			}
			// Position 0 is written whatever row holds the "0" name, so the select-all item is
			// expected at row 0.
			this.listView.setItemChecked(0, isAllChecked);
			
		}
	}
}
