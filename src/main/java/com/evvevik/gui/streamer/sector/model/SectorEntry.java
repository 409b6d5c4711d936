package com.evvevik.gui.streamer.sector.model;

/**
 * Sector entry container
 * */
public final class SectorEntry {

	/** Code */
	private String code = null;

	/** Name */
	private String name = null;
	
	/**
	 * Getter - get code
	 * 
	 * @return Code
	 */
	public final String getCode() {
		// Stays null if the parsed S element had no C child, since only the C end tag sets it.
		return code;
	}
	
	/**
	 * Setter - set code
	 * 
	 * @param code	Code to set
	 */
	public final void setCode(String code) {
		this.code = code;
	}
	
	/**
	 * Getter - get name
	 * 
	 * @return Name
	 */
	public final String getName() {
		return name;
	}
	
	/**
	 * Setter - set name
	 * 
	 * @param name	Name to set
	 */
	public final void setName(String name) {
		this.name = name;
	}
	
}
