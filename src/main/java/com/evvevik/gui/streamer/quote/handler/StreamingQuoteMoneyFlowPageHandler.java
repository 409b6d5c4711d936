/*
 * Base Handler holding a streaming quote page activity in a protected field, so subclasses can
 * route message payloads to it.
 */
package com.evvevik.gui.streamer.quote.handler;

import android.os.Handler;

import com.evvevik.gui.streamer.quote.activity.StreamingQuotePageActivity;

public class StreamingQuoteMoneyFlowPageHandler extends Handler
{
	protected StreamingQuotePageActivity activity = null;
	
	public StreamingQuoteMoneyFlowPageHandler(StreamingQuotePageActivity activity)
	{
		this.activity = activity;
	}
}
