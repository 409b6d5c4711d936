/*
 * Downloads the sector name list as XML and parses it with SectorXmlHandler, as a Runnable on a
 * worker thread. The URL is fixed at construction with AppConfig.defaultLanguage, so a later
 * language change needs a new fetcher. A non-null result goes to the SectorNameListHandler in a
 * Message. Network, parser setup and parse failures instead become ErrorCodeException 10001 and go
 * to the EvveVikExceptionHandler.
 */
package com.evvevik.gui.streamer.sector.fetch;

import android.os.Message;

import com.evvevik.gui.error.ErrorCodeException;
import com.evvevik.gui.handler.EvveVikExceptionHandler;
import com.evvevik.gui.locale.AppConfig;
import com.evvevik.gui.streamer.sector.handler.SectorNameListHandler;
import com.evvevik.gui.streamer.sector.model.SectorResponse;
import com.evvevik.gui.streamer.sector.xml.SectorXmlHandler;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public final class SectorNameFetcher implements Runnable 
{
	private SectorNameListHandler handler = null;
	private EvveVikExceptionHandler errorHandler = null;
	private String url = null;
	
	public SectorNameFetcher(SectorNameListHandler handler, EvveVikExceptionHandler errorHandler)
	{
		this.url = "https://xml.quoteservice.example/Xml/NamingService/GetSectorName.ashx" + "?lang=" + AppConfig.defaultLanguage;
		this.handler = handler;
		this.errorHandler = errorHandler;
	}

	@Override
	public final void run() 
	{
		// One Message serves both outcomes, since at most one of the two sends happens per run. A
		// null response sends nothing, so the caller gets no reply at all, and unchecked
		// exceptions are not caught and end the thread without a message.
		Message m = Message.obtain();
		try 
		{
			SectorResponse response = fetchSectorNames();
			if (response != null) {
				m.obj = response;
				handler.sendMessage(m);
			}
		}
		catch (ErrorCodeException e)
		{
			m.obj = e;
			errorHandler.sendMessage(m);
		}
	}
	
	private SectorResponse fetchSectorNames() throws ErrorCodeException
	{
		HttpClient client = new DefaultHttpClient();
		client.getParams().setIntParameter(HttpConnectionParams.CONNECTION_TIMEOUT, 300000);
		client.getParams().setIntParameter(HttpConnectionParams.SO_TIMEOUT, 300000);

		SectorResponse response = null;
		HttpURLConnection connection = null;
		InputStream in = null;
		// Each of the four failure kinds caught below maps to the same code 10001, so callers
		// cannot tell a network fault from bad XML.
		try
		{
			 // create the url from the given address
			URL xmlUrl = new URL(this.url);
			
			// set up the parser with the sector list handler
			SectorXmlHandler xmlHandler = new SectorXmlHandler();
			XMLReader xmlReader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
			// If setFeature throws, parsing still goes ahead with the parser's default entity
			// handling.
			try
			{
				// do not resolve external entities of the downloaded document
				xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
				xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			}
			catch (SAXException e)
			{
				// the parser does not support switching these features
			}
			xmlReader.setContentHandler(xmlHandler);
			
			// forming the connection
			connection = (HttpURLConnection) xmlUrl.openConnection();		
			// Connect and read each wait up to 300000 ms, five minutes, before failing with an
			// IOException that becomes code 10001.
			connection.setConnectTimeout(300000);
			connection.setReadTimeout(300000);
			
			// read the response stream as UTF-8
			in = connection.getInputStream();
			InputSource inputSource = new InputSource(in);
			inputSource.setEncoding("UTF-8");
			
			// read the incoming stream 
			xmlReader.parse(inputSource);
			response = xmlHandler.getResponse();
		}
		catch(ClientProtocolException e)
		{
			throw new ErrorCodeException(10001);
		}
		catch (IOException e)
		{
			throw new ErrorCodeException(10001);
		}
		catch (ParserConfigurationException e)
		{
			throw new ErrorCodeException(10001);
		}
		catch (SAXException e)
		{
			throw new ErrorCodeException(10001);
		}
		finally
		{
			// The stream is closed and the connection released on success and failure alike; a
			// failing close is ignored so it cannot replace the result or the exception already
			// thrown.
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (IOException e)
				{
					// nothing more to do with the stream
				}
			}
			if (connection != null)
			{
				connection.disconnect();
			}
		}
		return response;
	}

}
