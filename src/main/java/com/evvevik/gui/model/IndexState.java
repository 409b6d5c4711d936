/*
 * Holds two indexes starting at 0 and two mode bytes starting at 0xff (-1); no member reads them.
 */
package com.evvevik.gui.model;

public final class IndexState {

	@SuppressWarnings("unused")
	private int 			primaryIndex 	= 0;
	@SuppressWarnings("unused")
	private int 			secondaryIndex 	= 0;
	@SuppressWarnings("unused")
	private byte 			primaryMode 	= (byte) 0xff;
	@SuppressWarnings("unused")
	private byte			secondaryMode	= (byte) 0xff;
	
}
