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
			// The map is passed on as is through notifySpread. On a failed fetch or parse, no
			// listener is told.
			HashMap pendingList = (HashMap) fetchXml();
			// simply notify all listeners what the result is
			EventDispatcher.getInstance().notifySpread(pendingList);
		} catch (IOException e) {
			// we don't do anything for now
		} catch (SAXException e1) {
			// we do nothing if we fail to parse the xml
		}
	}
}
