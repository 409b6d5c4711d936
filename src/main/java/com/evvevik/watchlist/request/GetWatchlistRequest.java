/*
 * Builds the body that fetches one watchlist: action G, as for fetching all, plus the given id as
 * WID.
 */
package com.evvevik.watchlist.request;

import com.evvevik.net3.WatchlistRequest;

public final class GetWatchlistRequest extends WatchlistRequest
{
	private int watchlistId = -1;
	
	public GetWatchlistRequest(int watchlistId)
	{
		this.watchlistId = watchlistId;
	}
	
	@Override
	public final void appendBody() 
	{
		this.xml += "<" + "WN" + ">" + 1 + "</" + "WN" + ">";
		this.xml += "<" + "W" + ">" + 
						    "<" + "A" + ">" + "G" + "</" + "A" + ">" +
						    "<" + "WID" + ">" + this.watchlistId + "</" + "WID" + ">" +
				   "</" + "W" + ">";
	}
}
