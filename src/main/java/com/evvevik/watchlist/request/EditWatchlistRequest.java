/*
 * Builds the body that edits a watchlist. It identifies the watchlist by the item's group id in
 * WID and resends its name, its SN count and one S element per int key, as the add request does.
 */
package com.evvevik.watchlist.request;

import com.evvevik.net3.WatchlistItem;
import com.evvevik.net3.WatchlistRequest;

import java.util.Iterator;

public final class EditWatchlistRequest extends WatchlistRequest
{
	private WatchlistItem item = null;
	
	public EditWatchlistRequest(WatchlistItem item)
	{
		this.item = item;
	}
	
	@Override
	public final void appendBody() {
	    this.xml += "<" + "WN" + ">" + 1 + "</" + "WN" + ">";
	    this.xml += "<W>";
	    this.xml += "<" + "A" + ">" + "E" + "</" + "A" + ">" + 
	    			"<" + "WID" + ">" + this.item.getGroupId() + "</" + "WID" + ">";
	    this.xml += "<" + "D" + ">" + 
						"<![CDATA[" + this.item.getName() + "]]>" +
	    		    "</" + "D" + ">";
	    this.xml +=  
	    			"<" + "SN"  + ">" + this.item.getIntCount() + "</" + "SN" + ">";
	    
	    // The size check does not change the output, since an empty map gives SN 0 and no S
	    // elements anyway. A non-null int map means putInt ran, which also created the float and
	    // long maps read below.
	    if (this.item.getIntValues() != null && this.item.getIntValues().size() > 0) 
	    {
	      for (Iterator it = this.item.getIntValues().keySet().iterator(); it.hasNext(); ) 
	      {
	        int id = ((Integer)it.next()).intValue();
	        this.xml += "<S rid=\"" + id + "\"" + ">";
	        this.xml +=  
	        			"<" + "C" + ">" + 
	        			((Integer)this.item.getIntValues().get(Integer.valueOf(id))).toString() + 
	        			"</" + "C" + ">";
	        // An id with no float value gives an empty BP, and an id with no long value gives an
	        // empty BV. C always has a value because the id comes from the int map.
	        this.xml +=  
	        			"<" + "BP" + ">" + 
	        					((this.item.getFloatValues().get(Integer.valueOf(id)) != null) ? 
	        					((Float)this.item.getFloatValues().get(Integer.valueOf(id))).toString() : "") + 
	        			"</" + "BP" + ">";
	        this.xml +=  
	        			"<" + "BV" + ">" + 
		       					((this.item.getLongValues().get(Integer.valueOf(id)) != null) ? 
		       					((Long)this.item.getLongValues().get(Integer.valueOf(id))).toString() : "") + 
		       			"</" + "BV" + ">";
	        this.xml += "</" + "S" + ">";
	      }
	    }
	    this.xml += "</" + "W" + ">";
	}
}
