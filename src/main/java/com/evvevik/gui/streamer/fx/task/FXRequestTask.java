/*
 * Runs as a Runnable: run calls fetch, which opens an HTTPS connection for the upper-cased
 * currency, streams the reply through a SAX parser into FXXmlHandler and returns the packet it
 * built. Success posts the packet to the FXHandler, and any IO, parser-setup or parse failure goes
 * to the exception handler. The cancelled flag is the only state shared with the calling thread.
 */
package com.evvevik.gui.streamer.fx.task;

import android.os.Message;

import com.evvevik.gui.error.ErrorCodeException;
import com.evvevik.gui.handler.EvveVikExceptionHandler;
import com.evvevik.gui.streamer.fx.handler.FXHandler;
import com.evvevik.gui.streamer.fx.model.FXDataPacket;
import com.evvevik.gui.streamer.fx.model.FXRow;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Fetches the FX rates against one currency (USD or HKD) on its own thread and posts the packet
 * to the page's handler, or an ErrorCodeException 10001 when the feed cannot be read. After
 * cancel() nothing is posted. The feed is
 * {@code <Root><LastUpd/><FX><Desp/><ChiDesp/><CnDesp/><JpDesp/><Bid/><Ask/></FX>...</Root>}.
 */
public final class FXRequestTask implements Runnable {

	private final String currency;
	private final FXHandler handler;
	private final EvveVikExceptionHandler exceptionHandler;
	/**
	 * Volatile because cancel() runs on another thread than run(), and the worker must see the
	 * change without locking.
	 */
	private volatile boolean cancelled = false;

	public FXRequestTask(String currency, FXHandler handler, EvveVikExceptionHandler exceptionHandler) {
		this.currency = currency;
		this.handler = handler;
		this.exceptionHandler = exceptionHandler;
	}

	/**
	 * Does not stop a fetch in progress; it only keeps the result from being posted.
	 */
	public final void cancel() {
		cancelled = true;
	}

	private FXDataPacket fetch() throws ErrorCodeException {
		try {
			URL url = new URL("https://xml.feeds.example/Xml/DataFeed/GetFX.ashx?currency=" + currency.toUpperCase());
			XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
			FXXmlHandler xmlHandler = new FXXmlHandler();
			reader.setContentHandler(xmlHandler);
			HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
			InputStream in = null;
			try {
				in = connection.getInputStream();
				InputSource source = new InputSource(in);
				// Forces UTF-8 decoding instead of whatever the parser would detect from the
				// stream.
				source.setEncoding("UTF-8");
				reader.parse(source);
			} finally {
				// Nested so the connection is disconnected even when closing the stream throws.
				try {
					if (in != null) in.close();
				} finally {
					connection.disconnect();
				}
			}
			return xmlHandler.packet;
		} catch (IOException e) {
			// All three failure kinds map to the same code, so the page cannot tell a network
			// error from a malformed reply.
			throw new ErrorCodeException(10001);
		} catch (ParserConfigurationException e) {
			throw new ErrorCodeException(10001);
		} catch (SAXException e) {
			throw new ErrorCodeException(10001);
		}
	}

	@Override
	public final void run() {
		Message msg = Message.obtain();
		try {
			msg.obj = fetch();
			// Checked after the fetch, so a cancel during the download still drops the reply.
			if (!cancelled) handler.sendMessage(msg);
		} catch (ErrorCodeException e) {
			msg.obj = e;
			if (!cancelled) exceptionHandler.sendMessage(msg);
		}
	}

	private static final class FXXmlHandler extends DefaultHandler {
		final FXDataPacket packet = new FXDataPacket();
		private FXRow row = null;
		private StringBuilder text = new StringBuilder();

		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) {
			// Cleared at each start tag so text gathered for an outer element does not prefix a
			// child's value.
			text.setLength(0);
			if ("FX".equalsIgnoreCase(localName)) row = new FXRow();
		}

		@Override
		public void characters(char[] ch, int start, int length) {
			text.append(ch, start, length);
		}

		@Override
		public void endElement(String uri, String localName, String qName) {
			// Element names match without regard to case. For example, the end of Bid sets the
			// current row's bid to its trimmed text, and the end of FX appends the row to the
			// packet.
			String value = text.toString().trim();
			if ("LastUpd".equalsIgnoreCase(localName)) packet.setLastUpdate(value);
			else if ("FX".equalsIgnoreCase(localName)) packet.getRows().add(row);
			else if (row != null && "Desp".equalsIgnoreCase(localName)) row.setEnglishName(value);
			else if (row != null && "ChiDesp".equalsIgnoreCase(localName)) row.setTraditionalChineseName(value);
			else if (row != null && "CnDesp".equalsIgnoreCase(localName)) row.setSimplifiedChineseName(value);
			else if (row != null && "JpDesp".equalsIgnoreCase(localName)) row.setJapaneseName(value);
			else if (row != null && "Bid".equalsIgnoreCase(localName)) row.setBidPrice(value);
			else if (row != null && "Ask".equalsIgnoreCase(localName)) row.setAskPrice(value);
			text.setLength(0);
		}
	}
}
