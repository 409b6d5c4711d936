/*
 * Holds one parsed sector reply: a total-sector string and an untyped list of sectors, each null
 * until its setter runs.
 */
package com.evvevik.gui.streamer.sector.model;

import java.util.ArrayList;

/**
 * Sector xml response container
 * */
public final class SectorResponse {

	/** Total sector */
	private String totalSector = null;
	
	/** Sectors */
	private ArrayList sectors = null;
	
	/**
	 * Returns the stored list reference itself.
	 */
	public final ArrayList getSectors() {
		return sectors;
	}
	
	public final void setTotalSector(String totalSector) {
		this.totalSector = totalSector;
	}
	
	public final void setSectors(ArrayList sectors) {
		this.sectors = sectors;
	}

}
