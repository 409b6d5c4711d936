/*
 * Base for runnable watchlist calls that send a request by HTTP POST and parse the reply. The
 * constructor picks a get endpoint and an update endpoint. Subclasses call postGet to read
 * watchlists or postUpdate to change them; each writes request.buildRequest() as UTF-8, parses the
 * response with the shared handler and returns its result. The listener is kept for subclasses to
 * report results, since run is left to them.
 */
package com.evvevik.net3;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public abstract class WatchlistTask implements Runnable
{
	protected WatchlistListener listener = null;
	private URL getUrl = null;
	private URL updateUrl = null;
	private WatchlistRequest request = null;
	private ResponseHandler handler = null;
	/**
	 * Chooses both the endpoint pair and the connection class; the constructor sets it to true.
	 */
	private boolean useHttps;
	
	public WatchlistTask(WatchlistRequest request, ResponseHandler handler, WatchlistListener listener)
	{
		this.listener = listener;
		useHttps = true;
		this.request = request;
		this.handler = handler;
		try 
		{
			if(useHttps) 
			{
				this.getUrl = new URL(WatchlistUrls.getWatchlistHttpsUrl);
				this.updateUrl = new URL(WatchlistUrls.updateWatchlistHttpsUrl);
			}
			else
			{
				this.getUrl = new URL(WatchlistUrls.getWatchlistHttpUrl);
				this.updateUrl = new URL(WatchlistUrls.updateWatchlistHttpUrl);
			}
		} catch (MalformedURLException e) 
		{

		}
	}
	
	/**
	 * Posts to the update endpoint with caches turned off. The body is written and flushed before
	 * getInputStream, which sends the request and waits for the reply. The handler parses the
	 * reply stream before the writer is closed and the connection released. IOException from the
	 * connection and SAXException from parsing go to the caller.
	 */
	protected final Object postUpdate() throws IOException, SAXException
	{
		Object resp = null;
		if(this.useHttps)
		{
			// For an https URL, openConnection returns an HttpsURLConnection, so this cast holds.
			HttpsURLConnection conn = (HttpsURLConnection)updateUrl.openConnection();
			// setDoOutput must be set before getOutputStream is called; the POST then carries the
			// XML body.
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.setDefaultUseCaches(false);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
		    OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream(), "UTF-8");
		    writer.write(request.buildRequest());
		    writer.flush();
		    InputSource inputSource = new InputSource(conn.getInputStream());
		    resp = handler.parse(inputSource);
		    writer.close();
		    conn.disconnect();
		}
		else
		{
			HttpURLConnection conn = (HttpURLConnection)updateUrl.openConnection();
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.setDefaultUseCaches(false);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
		    OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream(), "UTF-8");
		    writer.write(request.buildRequest());
		    writer.flush();
		    InputSource inputSource = new InputSource(conn.getInputStream());
		    resp = handler.parse(inputSource);
		    writer.close();
		    conn.disconnect();
		}
		return resp;
	}
	
	/**
	 * Runs the same sequence as postUpdate, but against the get endpoint and without turning
	 * caches off. buildRequest is called here as well, so a task should call only one of the two
	 * posting methods per request object.
	 */
	protected final Object postGet() throws IOException, SAXException
	{
		Object resp = null;
		if(this.useHttps)
		{
			HttpsURLConnection conn = (HttpsURLConnection)this.getUrl.openConnection();
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.setRequestMethod("POST");
	        OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream(), "UTF-8");
	        writer.write(this.request.buildRequest());
	        writer.flush();
	        InputSource inputSource = new InputSource(conn.getInputStream());
	        resp = this.handler.parse(inputSource);
	        writer.close();
	        conn.disconnect();
		}
		else
		{
			HttpURLConnection conn = (HttpURLConnection)this.getUrl.openConnection();
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.setRequestMethod("POST");
	        OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream(), "UTF-8");
	        writer.write(this.request.buildRequest());
	        writer.flush();
	        InputSource inputSource = new InputSource(conn.getInputStream());
	        resp = this.handler.parse(inputSource);
	        writer.close();
	        conn.disconnect();
		}
		return resp;
	}
}
