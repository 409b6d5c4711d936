package com.evvevik.gui.streamer.fx.model;

import java.util.ArrayList;

/**
 * One FX feed reply: the rows against the asked currency and the feed's last update time.
 */
public final class FXDataPacket {

	private ArrayList<FXRow> rows = new ArrayList<FXRow>();
	private String lastUpdate = "";

	public final ArrayList<FXRow> getRows() { return rows; }

	public final String getLastUpdate() { return lastUpdate; }

	public final void setLastUpdate(String lastUpdate) { this.lastUpdate = lastUpdate; }
}
