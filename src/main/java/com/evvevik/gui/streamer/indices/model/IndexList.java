/*
 * Holds the parsed list of index quotes and the feed's last-update text. Both stay null until they
 * are set.
 */
package com.evvevik.gui.streamer.indices.model;

import java.util.ArrayList;

public final class IndexList {

	private ArrayList items = null;
	private String lastUpdated = null;

	public IndexList() {
		super();

	}

	public final ArrayList getItems() {
		return items;
	}

	public final void setLastUpdated(String lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	public final void setItems(ArrayList items) {
		this.items = items;
	}

}
