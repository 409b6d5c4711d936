/*
 * Opens a connection to a URL and passes the response stream to a parser, returning whatever
 * object that parser builds. Subclasses call fetchXml from run, cast the result to their model
 * type and hand it to EventDispatcher. IOException and SAXException propagate to the caller, which
 * decides whether to notify anyone.
 */
package com.evvevik.net;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import com.evvevik.xml.XmlHandlerBase;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This class provides basic functions required to fetch the data from server
 * 
 */
public abstract class XmlTask implements Runnable {
	private boolean secure = true;
	private String url = null;
	private XmlHandlerBase parser = null;

	public XmlTask(String url, XmlHandlerBase parser) {
		// Because the constructor clears this flag, fetchXml takes the plain HttpURLConnection
		// branch.
		secure = false;
		this.url = url;
		this.parser = parser;
	}

	protected final Object fetchXml() throws IOException, SAXException {
		URL urlContent = new URL(url);

		Object result = null;
		if (secure) {
			HttpsURLConnection urlConnection = (HttpsURLConnection) urlContent.openConnection();
			urlConnection.setDoOutput(true);
			urlConnection.setDoInput(true);
			urlConnection.setDefaultUseCaches(false);
			urlConnection.setUseCaches(false);

			InputSource source = new InputSource(urlConnection.getInputStream());

			result = parser.parse(source);
		} else {
			HttpURLConnection urlConnection = (HttpURLConnection) urlContent.openConnection();
			urlConnection.setDoOutput(true);
			urlConnection.setDoInput(true);
			urlConnection.setDefaultUseCaches(false);
			urlConnection.setUseCaches(false);

			// Directly call the parser with the input stream from url
			InputStream in = null;
			try {
				in = urlConnection.getInputStream();
				InputSource source = new InputSource(in);

				result = parser.parse(source);
			} finally {
				// The stream and the connection are released even when parsing throws, and the
				// exception still reaches the caller.
				if (in != null) {
					in.close();
				}
				urlConnection.disconnect();
			}
		}

		return result;
	}
}
