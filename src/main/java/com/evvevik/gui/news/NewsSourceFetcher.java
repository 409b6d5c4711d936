/*
 * Fetches the news source list for the current account over HTTPS as a Runnable and parses the XML
 * with a SAX handler into an ItemCollection. run calls fetchNewsSources, which builds the query
 * from AccountInfo, parses the response stream and then closes both the stream and the connection.
 * A non-null result goes to the news handler; failures become ErrorCodeException(10001) and go to
 * the exception handler, so each handler passes its object to its listener on its own Looper
 * thread.
 */
package com.evvevik.gui.news;

import android.os.Message;

import com.evvevik.account.entitlement.AccountInfo;
import com.evvevik.gui.error.ErrorCodeException;
import com.evvevik.gui.handler.EvveVikExceptionHandler;
import com.evvevik.gui.handler.NewsSourceHandler;
import com.evvevik.gui.model.ItemCollection;
import com.evvevik.gui.xml.handler.NewsSourceXmlHandler;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import javax.net.ssl.HttpsURLConnection;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public final class NewsSourceFetcher implements Runnable {

	private NewsSourceHandler newsHandler 			= null;
	private EvveVikExceptionHandler exceptionHandler 	= null;
	public static String newsSourceUrl = "https://xml.newsfeed.example/Xml/NamingService/GetNewsSourceByUser.ashx?";
	
	public NewsSourceFetcher(NewsSourceHandler _newsHandler, EvveVikExceptionHandler _exceptionHandler)
	{
		newsHandler = _newsHandler;
		exceptionHandler = _exceptionHandler;
	}
	
	private static ItemCollection fetchNewsSources() throws ErrorCodeException
	{
		HttpClient httpClient = new DefaultHttpClient();
		httpClient.getParams().setIntParameter("http.connection.timeout", 300000);
		httpClient.getParams().setIntParameter("http.socket.timeout", 300000);
		try{
			// newsSourceUrl already ends in "?", so the parameters are appended directly: account
			// id 42 and user "a b" give ...?b=42&u=a+b, since URLEncoder turns a space into "+".
			URL xmlURL = new URL(newsSourceUrl + "b" +"="+ AccountInfo.getInstance().getAccountId() + "&" + "u" + "=" + URLEncoder.encode(AccountInfo.getInstance().getUserName(), "UTF-8")); 

			// Get XML Reader
			SAXParserFactory saxPF = SAXParserFactory.newInstance();
		    SAXParser saxP = saxPF.newSAXParser();
		    XMLReader xmlReader = saxP.getXMLReader();
		    
		    // Do not resolve external entities
		    try {
		    	// Turning these features off stops the parser from loading entities that the
		    	// document references from elsewhere; a parser that lacks them throws
		    	// SAXException, which is swallowed so parsing still runs with its defaults.
		    	xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		    	xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		    } catch (SAXException e) {
		    	// Parser does not support these features
		    }
		    
		    // Set handler and parse
		    NewsSourceXmlHandler newsSourceXmlHandler = new NewsSourceXmlHandler();
		    xmlReader.setContentHandler(newsSourceXmlHandler);
		    
		    // The cast requires newsSourceUrl to use https; an http URL would make the cast throw
		    // a ClassCastException, which none of the catch clauses here handle.
		    HttpsURLConnection httpsURLConnection = (HttpsURLConnection) xmlURL.openConnection();
		    // Both timeouts are 300000 ms, that is five minutes each for connecting and for
		    // reading.
		    httpsURLConnection.setConnectTimeout(300000);
		    httpsURLConnection.setReadTimeout(300000);
		    try {
		    	InputStream inputStream = httpsURLConnection.getInputStream();
		    	try {
		    		InputSource inputSource = new InputSource(inputStream);
		    		inputSource.setEncoding("UTF-8");
		    		xmlReader.parse(inputSource);
		    	} finally {
		    		// The nested finally blocks close the stream before disconnecting, even when
		    		// parse throws.
		    		inputStream.close();
		    	}
		    } finally {
		    	httpsURLConnection.disconnect();
		    }
			
			return newsSourceXmlHandler.getResult();
			
		} catch (MalformedURLException e) {
			// All four failure kinds map to the same code 10001, so receivers cannot tell a bad
			// URL from a network or parse error.
			throw new ErrorCodeException(10001);
		} catch (ParserConfigurationException e) {
			throw new ErrorCodeException(10001);
		} catch (SAXException e) {
			throw new ErrorCodeException(10001);
		} catch (IOException e) {
			throw new ErrorCodeException(10001);
		}
		
	}
	
	@Override
	public final void run() {
		// One Message serves either outcome and is sent to exactly one handler.
		Message msg = Message.obtain();
		
		try
		{
			ItemCollection result = fetchNewsSources();
				
			// A null result sends nothing, so neither listener is called back.
			if (result != null)
			{
				msg.obj = result;
				newsHandler.sendMessage(msg);
			}
		}
		catch(ErrorCodeException ex)
		{
			// Report the error
			msg.obj = ex;
			exceptionHandler.sendMessage(msg);		
		}
	}

}
