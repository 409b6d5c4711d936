package com.evvevik.net;

import com.evvevik.dispatch.EventDispatcher;
import com.evvevik.model.ListingDetails;

import java.io.IOException;

import org.xml.sax.SAXException;

/**
 * ReferenceDataLoader is used to fetch the reference data from the server.
 * 
 */
public final class ReferenceDataLoader extends XmlTask {

	/**
	 * The parser passed to the base constructor decides what fetchXml returns.
	 */
	protected ReferenceDataLoader() {
		super(null, null);
	}

	@Override
	public final void run() {
		try {
			// Fetch and parse run on the calling thread. A network or parse failure ends the task
			// without notifying any listener.
			ListingDetails pendingList = (ListingDetails)fetchXml();
			// simply notify all listeners what the result is
			EventDispatcher.getInstance().notifyReferenceData(pendingList);
		} catch (IOException e) {
			// we don't do anything for now
		} catch (SAXException e1) {
			// we do nothing if we fail to parse the xml
		}
	}
}
