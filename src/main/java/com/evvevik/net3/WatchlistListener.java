/*
 * Callbacks a watchlist task uses to deliver each kind of result: the added, edited or fetched
 * item, the deleted group id, the full list, or a WatchlistException.
 */
package com.evvevik.net3;

import java.util.ArrayList;

public interface WatchlistListener 
{
	public abstract void onReceiveAddSingleWatchlistResponse(WatchlistItem res);
	public abstract void onReceiveDeleteWatchlistResponse(int grpId);
	public abstract void onReceiveEditSingleWatchlistResponse(WatchlistItem res);
	public abstract void onReceiveGetAllWatchlistResponse(ArrayList res);
	public abstract void onReceiveGetSingleWatchlistResponse(WatchlistItem res);
	public abstract void onReceiveWatchlistException(WatchlistException res);
}
