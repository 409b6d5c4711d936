package com.evvevik.net;

import com.evvevik.dispatch.EventDispatcher;
import com.evvevik.model.WorldIndexList;

import java.io.IOException;

import org.xml.sax.SAXException;

/**
 * TradeLoader is used to fetch the world index list from the server
 * 
 */
public final class TradeLoader extends XmlTask {
	protected TradeLoader() {
		super(null, null);
	}

	@Override
	public final void run() {
		try {
			// The parsed WorldIndexList is passed to notifyTrade. IO and parse errors are
			// swallowed, so listeners get no update.
			WorldIndexList pendingList = (WorldIndexList) fetchXml();
			// simply notify the listeners what the result is
			EventDispatcher.getInstance().notifyTrade(pendingList);
		} catch (IOException e) {
			// here we do nothing
		} catch (SAXException e1) {
			// here we do nothing if we fail to parse the xml
		}
	}
}
