/*
 * Builds the body that adds one watchlist: action A, an empty WID, the item's name in CDATA, the
 * int count as SN, and one S element per int key.
 */
package com.evvevik.watchlist.request;

import com.evvevik.net3.WatchlistItem;
import com.evvevik.net3.WatchlistRequest;

import java.util.Iterator;

public final class AddWatchlistRequest extends WatchlistRequest
{
	private WatchlistItem item = null;
	
	public AddWatchlistRequest(WatchlistItem item)
	{
		this.item = item;
	}

	@Override
	public final void appendBody() 
	{
		this.xml += "<WN>" + 1 + "</WN><W>";
		this.xml += "<A>" + "A" + "</A><WID/>";
		this.xml += "<" + "D" + "><![CDATA[" + this.item.getName() + "]]></";
		this.xml += "D" + ">";
		this.xml += "<" + "SN" + ">" + this.item.getIntCount() + "</" + 
				  	"SN" + ">";
		// Keys come in ascending order from the TreeMap. For int {3:10, 7:20} and float {3:1.5},
		// this yields S rid 3 with C 10, BP 1.5 and an empty BV, then S rid 7 with C 20 and empty
		// BP and BV. The float and long maps are not null here because putInt created them.
		if(this.item.getIntValues() != null)
		{
			for(Iterator it = this.item.getIntValues().keySet().iterator(); it.hasNext();)
			{
				int id = ((Integer)it.next()).intValue();
	      
				this.xml += "<S rid=\"" + id + "\"" + ">";
	      
				this.xml += 
					"<" + "C" + ">" + 
					((Integer)this.item.getIntValues().get(Integer.valueOf(id))).toString() + "</" + 
					"C" + ">";
	      
				this.xml += 
					"<" + "BP" + ">" + 
					((this.item.getFloatValues().get(Integer.valueOf(id)) != null) ? 
						((Float)this.item.getFloatValues().get(Integer.valueOf(id))).toString() : "") + "</" + 
					"BP" + ">";
	      
				this.xml += 
					"<" + "BV" + ">" + 
					((this.item.getLongValues().get(Integer.valueOf(id)) != null) ? 
						((Long)this.item.getLongValues().get(Integer.valueOf(id))).toString() : "") + "</" + 
					"BV" + ">";
	      
				this.xml += "</" + "S" + ">";
			}
		}
		this.xml += "</W>";
	}
}
