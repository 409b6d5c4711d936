package com.evvevik.gui.model;

public final class ColorConstants {

	/** color green in hex string format */
	public static String colorGreen = "#00FF00";

	/** color red in hex string format */
	public static String colorRed = "#FF0000";
	
	/**
	 * White, in the same #RRGGBB hex string format.
	 */
	public static String colorWhite = "#FFFFFF";
}
