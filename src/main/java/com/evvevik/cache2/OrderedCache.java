/*
 * Holds Candle items in a TreeMap keyed by serial and ordered by a DescendingComparator, and
 * copies either the first N entries or a serial range into a second, reused TreeMap for callers.
 * getFirst, getRange and addItem synchronize on the instance. status and limit are plain fields
 * that only markDone and setLimit change.
 */
package com.evvevik.cache2;

import com.evvevik.model2.Candle;
import com.evvevik.core.sort.DescendingComparator;

import java.util.Iterator;
import java.util.TreeMap;

public final class OrderedCache {
	/** instance */	private static OrderedCache orderedCacheInstance = null;
	/** items */ private TreeMap items = null;
	/** status */ private int status = -1;
	/** limit */ private int limit = -1;
	/** result */ private TreeMap result = null;
	/** comparator */ private DescendingComparator comparator = null;
	/** count */ private int count = 0;

	/** instance */
	public static OrderedCache getInstance () {
		if (orderedCacheInstance == null) orderedCacheInstance = new OrderedCache();
		
		return orderedCacheInstance;
	}

	/** instance */
	public OrderedCache () {
		this.comparator = new DescendingComparator ();
		this.items = new TreeMap (this.comparator);
		this.result = new TreeMap (this.comparator);
	}

	/** items */
	public final synchronized TreeMap getFirst (int total) {
		this.count = 0;
		Iterator iterator = this.items.keySet().iterator ();
		// result is one shared map that each getFirst and getRange call clears, so a returned map
		// changes on the next call and must be copied if kept. A total of zero or less returns it
		// empty.
		this.result.clear ();

		while (iterator.hasNext () && this.count < total) {
			Integer serial = (Integer)iterator.next ();
			Candle candle = (Candle)this.items.get (serial);
			this.result.put (serial, candle);
			this.count++;
		}

		return this.result;
	}

	/** items */
	public final synchronized TreeMap getRange (int from, int to) {
		Iterator iterator = this.items.keySet().iterator ();
		this.result.clear ();

		while (iterator.hasNext ()) {
			Integer serial = (Integer)iterator.next ();

			// The loop stops at the first serial below from; this loses no matches only if the
			// comparator yields serials from high to low.
			if (serial.intValue () >= from && serial.intValue () <= to) {
				Candle candle = (Candle)this.items.get (serial);
				this.result.put (serial, candle);
			}
			else if (serial.intValue () < from)
				break;
		}
		
		return this.result;
	}
	
	/** add */
	public final synchronized void addItem (Candle item) {
		// A second Candle with the same serial replaces the first.
		this.items.put (item.getSerial (), item);
	}

	/** clear */
	public final void clear () {
		this.items.clear ();
	}

	/** limit */
	public final void setLimit (int limit) {
		this.limit = limit;
	}
	
	/** status */
	public final int getStatus () {
		return this.status;
	}

	/** done */
	public final void markDone () {
		this.status = 4;
	}

	/** limit */
	public final int getLimit () {
		return this.limit;
	}
}
