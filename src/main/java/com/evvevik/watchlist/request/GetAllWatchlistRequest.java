/*
 * Builds the body that fetches all watchlists: a single W element with action G and no WID.
 */
package com.evvevik.watchlist.request;

import com.evvevik.net3.WatchlistRequest;

public final class GetAllWatchlistRequest extends WatchlistRequest
{
	@Override
	public final void appendBody() 
	{
		this.xml += "<" + "WN" + ">" + 1 + "</" + "WN" + ">";
		this.xml += "<" + "W" + ">" + 
				    	"<" + "A" + ">" + "G" + "</" + "A" + ">" +
				   "</" + "W" + ">";
	}
}
