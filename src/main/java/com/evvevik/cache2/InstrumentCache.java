/*
 * Maps keys to DataBundle objects so a short key can be turned into a label in a given language.
 * Each bundle is stored under its getMode() value and under every short in getValues(), boxed as
 * Integer. register adds one bundle, and registerAll clears the map and loads a list. lookupName
 * casts its key to int so that it matches those Integer keys.
 */
package com.evvevik.cache2;

import com.evvevik.model2.DataBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class InstrumentCache {
	private static InstrumentCache instance = null;
	private ConcurrentHashMap cache = null;
	/**
	 * Only stored and read back; nothing in this class checks it.
	 */
	private boolean enabled = false;

	public InstrumentCache() {
		cache = new ConcurrentHashMap();
	}

	public final void register(DataBundle data) {
		if (cache == null)
			cache = new ConcurrentHashMap();

		if (data != null) {
			// A later bundle sharing a key overwrites the earlier one, in both register and
			// registerAll.
			cache.put(data.getMode(), data);
			for (Iterator iter = data.getValues().iterator(); iter.hasNext();) {
				Short val = (Short) iter.next();
				cache.put((int) val.shortValue(), data);
			}
		}
	}

	public final void registerAll(ArrayList data) {
		if (cache != null) 
			cache.clear();
		else 
			cache = new ConcurrentHashMap();

		
		if (data != null) {
			for (Iterator i = data.iterator(); i.hasNext();) {
				DataBundle db = (DataBundle) i.next();
				cache.put(db.getMode(), db);

				for (Iterator j = db.getValues().iterator(); j.hasNext();) {
					Short val = (Short) j.next();
					cache.put(val.intValue(), db);
				}
			}
		}
	}
	
	public final String lookupName(short key, byte lang) {
		DataBundle found = (DataBundle) cache.get((int) key);
		if (found != null) {
			String label = found.getLabel(lang);
			if (label != null)
				return label;
		}
		// Returns an empty string both when no bundle matches and when the bundle has no label for
		// lang.
		return "";
	}

	public final static InstrumentCache getInstance() {
		if (instance == null)
			instance = new InstrumentCache();
		return instance;
	}
	
	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	public final boolean isEnabled() {
		return this.enabled;
	}
}
