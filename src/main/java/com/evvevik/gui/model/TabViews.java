/*
 * Groups a tab's activity with its header and content views so the three can be passed around as
 * one object. Each field starts null and is set on its own; the getters return whatever was last
 * set, with no check that the activity and views belong to the same tab.
 */
package com.evvevik.gui.model;

import android.view.View;

import com.evvevik.gui.activity.MTTabActivity;

import java.io.Serializable;

public final class TabViews implements Serializable {

	private MTTabActivity tabActivity = null;
	
	private View contentView = null;
	
	private View headerView = null;
	
	/*
	 * Constructor
	 * ------------------------------------------------------------------------
	 */
	public TabViews() {
		
	}
	
	/*
	 * Getters
	 * ------------------------------------------------------------------------
	 */
	public final MTTabActivity getTabActivity(){
		return tabActivity;
	}
	
	public final View getHeaderView(){
		return headerView;
	}

	public final View getContentView(){
		return contentView;
	}
	
	/*
	 * Setters
	 * ------------------------------------------------------------------------
	 */
	public final void setHeaderView(View headerView) {
		this.headerView = headerView;
	}
	
	public final void setTabActivity(MTTabActivity tabActivity) {
		this.tabActivity = tabActivity;
	}
	
	public final void setContentView(View contentView) {
		this.contentView = contentView;
	}
}
