/*
 * Keeps one ItemCollection in a static field that every caller shares; it is null until setSource
 * is called.
 */
package com.evvevik.gui.helpers;

import com.evvevik.gui.model.ItemCollection;

public final class ActiveSource {

	private static ItemCollection source;
	
	public static ItemCollection getSource() {
		return source;
	}
	
	public static void setSource(final ItemCollection pSource) {
		source = pSource;
	}
	
}
