/*
 * Holds one process-wide snapshot of a single watchlist's slot codes, together with the saved
 * default portfolio id. getInstance creates it on the first call with that call's context, and
 * later calls ignore their context. updateWatchlists rebuilds the slot list and the derived
 * counts, which containsWatchlist, getFirstEmptyIndex and getFilledCount return. Callers must run
 * updateWatchlists before reading those values, as SelectDefaultPortFolioDialog does.
 */
package com.evvevik.gui.streamer.fundamental.portfolio2;

import android.content.Context;

import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.net3.WatchlistItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

public final class PortfolioState
{
	private static PortfolioState instance = null;
	
	private Context context = null;
	private ArrayList slotCodes = null;
	private int defaultPortfolio;
	private int selectedIndex;
	private int firstEmptyIndex;
	private int filledCount;
	
	private PortfolioState(Context context)
	{
		this.context = context;
		defaultPortfolio = -1;
		selectedIndex = 0;
		firstEmptyIndex = -1;
		filledCount = 0;
	}
	
	public static PortfolioState getInstance(Context context)
	{
		if(instance == null)
		{
			instance = new PortfolioState(context);
		}
		
		return instance;
	}
	
	public final boolean loadDefaultPortfolio()
	{
		// The stored value and the missing-value fallback are both -1, so a stored -1 also reads
		// as no default.
		defaultPortfolio = PreferenceStore.getInt(context, LocaleSettings.language, "DEFAULT_PORTFOLIO", -1);

		return defaultPortfolio != -1;
	}
	
	public final boolean containsWatchlist(int stockCode)
	{
		// stockCode is autoboxed, so this matches stored values by Integer equality.
		return slotCodes != null && !slotCodes.isEmpty() ? slotCodes.contains(stockCode) : false;
	}
	
	public final boolean updateWatchlists(WatchlistItem watchlist)
	{
		filledCount = 0;
		firstEmptyIndex = -1;
		if (slotCodes == null)
		{
			slotCodes = new ArrayList();
		}
		else
		{
			slotCodes.clear();
		}
		
		boolean less_than_default = false;
		
		if (watchlist != null)
		{
			TreeMap slotValues = watchlist.getIntValues();
			
			if (slotValues != null && !slotValues.isEmpty() && slotValues.size() > 0)
			{
				int slotIndex = 0;
				Iterator iterator = slotValues.keySet().iterator();
				while (iterator.hasNext())
				{
					Object key = iterator.next();
					int temp = (Integer) slotValues.get(key);
					
					if (temp != 0)
					{
						filledCount++;
					}
					else
					{
						if(firstEmptyIndex == -1)
						{
							firstEmptyIndex = slotIndex;
						}
					}
					
					slotCodes.add(temp);
					slotIndex++;
				}
			}
			else if (slotValues == null)
			{
				less_than_default = true;
			}
	
			// The limit is 20 filled slots, so 19 still allows an add and 20 refuses it.
			less_than_default = filledCount < 20 ? true : false;
		}

		return less_than_default;
	}
	
	
	public final int getDefaultPortfolio()
	{
		return defaultPortfolio;
	}
	
	public final void setSelectedIndex(int index)
	{
		selectedIndex = index;
	}
	
	public final int getFirstEmptyIndex()
	{
		return firstEmptyIndex;
	}
	
	public final int getFilledCount()
	{
		return filledCount;
	}
	
	public final int getSelectedIndex()
	{
		return selectedIndex;
	}
}
