/*
 * Holds an untyped ArrayList; getItems returns the very list given to setItems.
 */
package com.evvevik.gui.model;

import java.util.ArrayList;

public final class ItemCollection {
	
	private ArrayList items = null;
	
	public final ArrayList getItems()
	{
		return items;
	}
	
	public final void setItems(ArrayList _items)
	{
		items = _items;
	}

}
