/*
 * Keeps, as a lazily created singleton, the default portfolio number read from preferences and the
 * list of codes taken from a watchlist's integer values, in key order. loadCodes rebuilds the list
 * and records how many codes are nonzero and where the first zero slot is; containsCode,
 * getFirstZeroIndex and getNonZeroCount reflect the last loadCodes call. Position is a plain value
 * that is stored and returned.
 */
package com.evvevik.gui.streamer.quote.portfolio2;

import android.content.Context;

import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.net3.WatchlistItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

public final class PortfolioManager {
	private Context context = null;
	private int defaultPortfolio;
	private ArrayList codes = null;
	private int position;
	private int firstZeroIndex;
	private int nonZeroCount;
	private static PortfolioManager instance = null;

	private PortfolioManager (Context context) {
		this.context = context;
		this.defaultPortfolio = -1;
		this.position = 0;
		this.firstZeroIndex = -1;
		this.nonZeroCount = 0;
	}

	/**
	 * The context from the first call is kept, and later calls return the same instance whatever
	 * context they pass.
	 */
	public static PortfolioManager getInstance(Context context)
	{
	    if (instance == null)
	      instance = new PortfolioManager(context);
	    return instance;
	}

	public final boolean loadDefaultPortfolio() {
		// -1 is the stored default when no value exists, and then false is returned.
		this.defaultPortfolio = PreferenceStore.getInt(this.context, LocaleSettings.language, "DEFAULT_PORTFOLIO", -1);
		return this.defaultPortfolio != -1;
	}

	public final boolean containsCode(int code) {
		if ((this.codes == null) || (this.codes.isEmpty())) {
			return false;
		}
		// The code is boxed so contains compares by value.
		return this.codes.contains(Integer.valueOf(code));
	}

	/**
	 * The counters and the list are reset before the null check, so a null watchlist leaves an
	 * empty list and returns false.
	 */
	public final boolean loadCodes(WatchlistItem watchlist) {
		this.firstZeroIndex = -1;
		this.nonZeroCount = 0;
		if (this.codes == null)
			this.codes = new ArrayList();
		else
			this.codes.clear();
		if (watchlist == null)
			return false;
		TreeMap map = watchlist.getIntValues();
		int nonzero_count = 0;
		int index = 0;
		// Example: values 5, 0, 7, 0 in key order give codes [5, 0, 7, 0], a nonzero count of 2
		// and a first zero index of 1.
		if ((map != null) && (!map.isEmpty()) && (map.size() > 0)) {
			Iterator it = map.keySet().iterator();
			while (it.hasNext()) {
				int v = ((Integer)map.get(it.next())).intValue();
				if (v != 0) {
					nonzero_count++;
				} else if (this.firstZeroIndex == -1) {
					this.firstZeroIndex = index;
				}
				this.codes.add(Integer.valueOf(v));
				index++;
			}
		} else {
			// A null map returns true with a count of 0; an empty map falls through and also
			// returns true.
			if (map == null)
				return true;
		}
		this.nonZeroCount = nonzero_count;
		// Returns true while fewer than 20 codes are nonzero and false at 20 or more.
		return (this.nonZeroCount < 20);
	}

	public final int getDefaultPortfolio() {
		return this.defaultPortfolio;
	}

	/**
	 * The argument is stored as the position unchanged.
	 */
	public final void setPosition(int stockCode) {
		this.position = stockCode;
	}

	public final int getFirstZeroIndex() {
		return this.firstZeroIndex;
	}

	public final int getNonZeroCount() {
		return this.nonZeroCount;
	}

	public final int getPosition() {
		return this.position;
	}
}
