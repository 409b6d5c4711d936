/*
 * Holds a drawable keyed by a string; the icon stays null until setIcon supplies it, and iconId
 * stays -1 because nothing here changes it.
 */
package com.evvevik.model;

import android.graphics.drawable.BitmapDrawable;

public final class IconEntry {
	private BitmapDrawable icon = null;
	private int iconId = -1;
	private String key = null;
	
	public IconEntry(String key) {
		this.icon = null;
		this.key = key;
		this.iconId = -1;
	}
	
	public final BitmapDrawable getIcon() {
		return icon;
	}
		
	public final void setIcon(BitmapDrawable icon) {
		this.icon = icon;
	}
	
	public final String getKey() {
		return key;
	}
	
}
