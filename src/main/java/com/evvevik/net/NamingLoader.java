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
			// Listeners are told only on success. A failed fetch or parse leaves them with no
			// result at all.
			LocalIndicesList pendingList = (LocalIndicesList) this.fetchXml();
			// simply notify the listeners what the result is
			EventDispatcher.getInstance().notifyLocalIndex(pendingList);
		} catch (IOException e) {
			// we don't do anything for now
		} catch (SAXException e) {
			// we do nothing if we fail to parse the xml
		}
	}
}
