package com.evvevik.net;

import com.evvevik.dispatch.EventDispatcher;
import com.evvevik.model.LocalIndicesList;
import com.evvevik.xml.IndexListHandler;

import java.io.IOException;

import org.xml.sax.SAXException;

/**
 * NamingLoader fetches the local index name from the server
 * 
 */
public final class NamingLoader extends XmlTask {
	/**
	 * The IndexListHandler given here must build a LocalIndicesList, or the cast in run() throws.
	 */
	public NamingLoader(String url, IndexListHandler parser) {
		super(url, parser);
	}

	@Override
	public final void run() {
		try {
			// A failed fetch or parse passes null, which the listeners count as received.
			LocalIndicesList pendingList = (LocalIndicesList) this.fetchXml();
			// simply notify the listeners what the result is
			EventDispatcher.getInstance().notifyLocalIndex(pendingList);
		} catch (IOException e) {
			EventDispatcher.getInstance().notifyLocalIndex(null);
		} catch (SAXException e) {
			EventDispatcher.getInstance().notifyLocalIndex(null);
		}
	}
}
