/*
 * Holds one global, mutable on/off switch that starts false.
 */
package com.evvevik.gui.state;

public final class AppFlags {

	public static boolean enabled = false;
	
}
