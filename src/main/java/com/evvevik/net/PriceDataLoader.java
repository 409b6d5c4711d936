package com.evvevik.net;

import com.evvevik.dispatch.EventDispatcher;
import com.evvevik.model.SectorList;

import java.io.IOException;

import org.xml.sax.SAXException;

/**
 * PriceDataLoader is used to fetch the sector list from the server.
 * 
 */
public final class PriceDataLoader extends XmlTask {
	protected PriceDataLoader() {
		super(null, null);
	}

	@Override
	public final void run() {
		try {
			// The parsed SectorList is sent through notifyQuote. Fetch and parse failures end the
			// task silently.
			SectorList sectors = (SectorList) fetchXml();
			// simply notify all listeners what the result is
			EventDispatcher.getInstance().notifyQuote(sectors);
		} catch (IOException e) {
			// we don't do anything for now
		} catch (SAXException e1) {
			// we do nothing if we fail to parse the xml
		}
	}
}
