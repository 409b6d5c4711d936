/*
 * Builds the XML envelope for a watchlist call: an AUTH block from the account, a request
 * timestamp, then the subclass body.
 */
package com.evvevik.net3;

import com.evvevik.account.entitlement.AccountInfo;

import java.util.Calendar;

public abstract class WatchlistRequest
{
	protected String xml = null;
	
	public WatchlistRequest()
	{
		this.xml = "";
	}
	
	public abstract void appendBody();
	
	/**
	 * Appends to xml rather than resetting it, so call it once per instance; a second call would
	 * add a second R element after the first. RQT is the current time in milliseconds.
	 */
	protected final String buildRequest() 
	{
		AccountInfo account = AccountInfo.getInstance();
		this.xml += "<R>";
		this.xml += "<AUTH><A>" + 2 + "</A><B>" + account.getBrokerId() + "</B><U>" + 
							    	account.getUserId() + "</U><TGT>" +account.getTicket() + "</TGT></AUTH>";
		this.xml += "<RQT>" + Calendar.getInstance().getTimeInMillis() + "</RQT>";
		this.appendBody();
		this.xml += "</R>";
		return this.xml;
	}
	
	@Override
	public String toString() 
	{
		return this.xml;
	}
}
