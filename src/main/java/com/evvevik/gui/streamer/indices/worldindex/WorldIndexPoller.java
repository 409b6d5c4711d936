/*
 * Polls the world-index feed on whichever thread runs it. Each round downloads and SAX-parses the
 * feed through WorldIndexXmlHandler and posts any non-null IndexList to the WorldIndexHandler. Any
 * ErrorCodeException goes to the error handler instead, and then the loop waits 30 seconds before
 * the next round. stop ends the loop at its next check.
 */
package com.evvevik.gui.streamer.indices.worldindex;

import android.os.Message;

import com.evvevik.gui.error.ErrorCodeException;
import com.evvevik.gui.handler.EvveVikExceptionHandler;
import com.evvevik.gui.streamer.indices.feed.xml.WorldIndexXmlHandler;
import com.evvevik.gui.streamer.indices.handler.WorldIndexHandler;
import com.evvevik.gui.streamer.indices.model.IndexList;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public final class WorldIndexPoller implements Runnable {

	private WorldIndexHandler handler;
	private EvveVikExceptionHandler errorHandler;
	private boolean looping;
	/**
	 * Declared volatile so that a stop call from another thread is seen by the polling loop.
	 */
	private volatile boolean running;

	public WorldIndexPoller(WorldIndexHandler handler, EvveVikExceptionHandler errorHandler) {
		this.handler = handler;
		this.errorHandler = errorHandler;
		this.looping = true;
		this.running = true;
	}

	/**
	 * Network, parser and XML failures all become an ErrorCodeException with the same code, 10001,
	 * so callers cannot tell them apart. Returns null when the feed held no Root element.
	 */
	private static IndexList fetchWorldIndex() throws ErrorCodeException {
		HttpClient client = new DefaultHttpClient();
		HttpParams httpparams = client.getParams();
		httpparams.setIntParameter("http.connection.timeout", 300000);
		httpparams.setIntParameter("http.socket.timeout", 300000);

		try {
			URL url = new URL("https://xml.feeds.example/Xml/DataFeed/GetWorldIndex.ashx?");
			SAXParserFactory factory = SAXParserFactory.newInstance();
			javax.xml.parsers.SAXParser parser = factory.newSAXParser();
			XMLReader xmlreader = parser.getXMLReader();
			// Do not resolve external entities from the downloaded feed
			try {
				xmlreader.setFeature("http://xml.org/sax/features/external-general-entities", false);
				xmlreader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (SAXException ignored) {
				// the parser does not support these features
			}
			WorldIndexXmlHandler xmlhandler = new WorldIndexXmlHandler();
			xmlreader.setContentHandler(xmlhandler);
			HttpsURLConnection c = (HttpsURLConnection) url.openConnection();
			// Both limits are 300000 ms, that is five minutes, one for connecting and one for each
			// read.
			c.setConnectTimeout(300000);
			c.setReadTimeout(300000);
			try {
				InputStream urlstream = c.getInputStream();
				try {
					InputSource is = new InputSource(urlstream);
					// Tells the parser to decode the byte stream as UTF-8.
					is.setEncoding("UTF-8");
					xmlreader.parse(is);
					IndexList list = xmlhandler.getResult();
					return list;
				} finally {
					// The stream is closed before the connection is disconnected, whether parsing
					// returns or throws.
					urlstream.close();
				}
			} finally {
				c.disconnect();
			}
		} catch (MalformedURLException e) {
			throw new ErrorCodeException(10001);
		} catch (ParserConfigurationException e) {
			throw new ErrorCodeException(10001);
		} catch (SAXException e) {
			throw new ErrorCodeException(10001);
		} catch (IOException e) {
			throw new ErrorCodeException(10001);
		}
	}

	/**
	 * Takes effect only when run next checks running. A fetch in progress and the 30-second wait
	 * after it may still finish first.
	 */
	public final void stop() {
		this.running = false;
	}

	@Override
	public final void run() {
		while (this.running) {
			Message msg = Message.obtain();

			try {
				IndexList result = fetchWorldIndex();
				if (result != null) {
					msg.obj = result;
					this.handler.sendMessage(msg);
				}

			} catch (ErrorCodeException e) {
				msg.obj = e;
				this.errorHandler.sendMessage(msg);
			}

			// looping is set true in the constructor and never changed in this class, so only stop
			// ends the loop.
			if (!this.looping) {
				break;
			}

			try {
				// An interrupt only cuts the wait short, and polling goes on while running is
				// true.
				Thread.sleep(30000);
			} catch (InterruptedException e) {
			}
		}
	}

}
