package com.evvevik.net;

import com.evvevik.dispatch.EventDispatcher;
import com.evvevik.model.StockList;

import java.io.IOException;

import org.xml.sax.SAXException;

/**
 * QuoteLoader is used to fetch the stock list from the server
 * 
 */
public final class QuoteLoader extends XmlTask {

	protected QuoteLoader() {
		super(null, null);
	}

	@Override
	public final void run() {
		try {
			// The StockList goes out through notifyMarker. Fetch or parse failures are dropped and
			// nobody is notified.
			StockList pendingList = (StockList) fetchXml();
			// simply notify the listeners what the result is
			EventDispatcher.getInstance().notifyMarker(pendingList);
		} catch (IOException e) {
			// we don't do anything for now
		} catch (SAXException e1) {
			// we do nothing if we fail to parse the xml
		}
	}
}
