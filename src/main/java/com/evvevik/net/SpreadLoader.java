package com.evvevik.net;

import com.evvevik.dispatch.EventDispatcher;
import com.evvevik.xml.SpreadTableHandler;

import java.io.IOException;
import java.util.HashMap;

import org.xml.sax.SAXException;

/**
 * SpreadLoader is used to fetch the spread information from the server
 * 
 */
public final class SpreadLoader extends XmlTask {
	/**
	 * The SpreadTableHandler must yield a HashMap for the cast in run().
	 */
	public SpreadLoader(String url, SpreadTableHandler parser) {
		super(url, parser);
	}

	@Override
	public final void run() {
		try {
			// The map is passed on as is through notifySpread. A failed fetch or parse passes null,
			// which the listeners count as received.
			HashMap pendingList = (HashMap) fetchXml();
			// simply notify all listeners what the result is
			EventDispatcher.getInstance().notifySpread(pendingList);
		} catch (IOException e) {
			EventDispatcher.getInstance().notifySpread(null);
		} catch (SAXException e1) {
			EventDispatcher.getInstance().notifySpread(null);
		}
	}
}
