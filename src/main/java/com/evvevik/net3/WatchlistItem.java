/*
 * Holds one watchlist: a name, a group id, a sort order, and three maps keyed by integer id that
 * hold int, float and long values. The request builders read these maps by key, and compareTo
 * sorts items by order.
 */
package com.evvevik.net3;

import java.io.UnsupportedEncodingException;
import java.util.TreeMap;

public final class WatchlistItem implements Comparable
{
	/**
	 * Group id an item keeps until setGroupId is called, namely -1.
	 */
	public static int UNSET = -1;
	
	private int order = 0;
	private String name = "";
	private int groupId = UNSET;
	/**
	 * Each map stays null until the first put of its kind. TreeMap keeps keys in ascending order,
	 * which fixes the order of entries in request bodies.
	 */
	private TreeMap intValues = null;
	private TreeMap floatValues = null;
	private TreeMap longValues = null;
	
	public final String getName() 
	{
		return name;
	}
	
	public final void setOrder(int order) 
	{
		this.order = order;
	}
	
	public final void putFloat(int id, float value) 
	{
		if(floatValues == null)
			floatValues = new TreeMap();
		floatValues.put(Integer.valueOf(id), Float.valueOf(value));
	}
	
	/**
	 * Creates all three maps, not just the int one, so whenever intValues exists the float and
	 * long maps exist too. The add and edit builders rely on this when they look up the same key
	 * in those maps without a null check.
	 */
	public final void putInt(int id, int value) 
	{
		if(intValues == null)
			intValues = new TreeMap();
		if(floatValues == null)
			floatValues = new TreeMap();
		if(longValues == null)
			longValues = new TreeMap();
		intValues.put(Integer.valueOf(id), Integer.valueOf(value));
	}
	
	public final void putLong(int id, long value) 
	{
		if(longValues == null)
			longValues = new TreeMap();
		longValues.put(Integer.valueOf(id), Long.valueOf(value));
	}
	
	public final void setName(String name) 
	{
		try
		{
			// Rebuilds the string from its UTF-8 bytes. UTF-8 is always supported, so the catch
			// keeps the given string only as a fallback. A null name throws NullPointerException.
			this.name = new String(name.getBytes("UTF-8"), "UTF-8");
		}
		catch(UnsupportedEncodingException e) 
		{
			this.name = name;
		}
	}
	
	public final int getGroupId()
	{
		return this.groupId;
	}
	
	public final void setGroupId(int groupId) 
	{
		this.groupId = groupId;
	}
	
	public final TreeMap getIntValues() 
	{
		return this.intValues;
	}

	/**
	 * Compares with explicit tests rather than subtraction, so extreme orders cannot overflow:
	 * order Integer.MAX_VALUE against -1 gives 1, where subtracting would wrap to a negative
	 * number. The cast throws ClassCastException if item is not a WatchlistItem.
	 */
	@Override
	public final int compareTo(Object item) 
	{
		WatchlistItem another = (WatchlistItem)item;
		return (this.order > another.order) ? 1 : ((this.order < another.order) ? -1 : 0);
	}

	public final TreeMap getFloatValues() 
	{
		return this.floatValues;
	}

	public final TreeMap getLongValues() 
	{
		return this.longValues;
	}

	/**
	 * Returns 0 when no int value was ever put; this is the count sent as SN.
	 */
	public final int getIntCount() 
	{
		return (this.intValues != null) ? this.intValues.size() : 0;
	}
}
