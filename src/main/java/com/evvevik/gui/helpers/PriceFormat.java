/*
 * Formats a numeric string to two decimals, so "3.14159" becomes "3.14"; input that cannot be
 * parsed, or null, gives an empty string.
 */
package com.evvevik.gui.helpers;

public final class PriceFormat {

	public static String formatPrice(final String pValue) {
    	String formattedPrice = "";
    	try {
    		final float price = Float.parseFloat(pValue);
    		formattedPrice = String.format("%.02f", price);
    	} catch (Exception ex) {
    		// do nothing
    	}
    	return formattedPrice;
	}
	
	
}
