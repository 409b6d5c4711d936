/*
 * Builds the body that deletes one watchlist: one W element with action D and the id given to the
 * constructor as WID.
 */
package com.evvevik.watchlist.request;

import com.evvevik.net3.WatchlistRequest;

public final class DeleteWatchlistRequest extends WatchlistRequest
{
	private int watchlistId = -1;
	
	public DeleteWatchlistRequest(int watchlistId)
	{
		this.watchlistId = watchlistId;
	}
	
	@Override
	public final void appendBody() 
	{
		this.xml += "<" + "WN" + ">" + 1 + "</" + "WN" + ">";
		this.xml += "<" + "W" + ">" + 
						  "<" + "A" + ">" + "D" + "</" + "A" + ">" +
						  "<" + "WID" + ">" + this.watchlistId + "</" + "WID" + ">" +
				   "</" + "W" + ">";
	}
}
