/*
 * Handler that passes each delivered message's payload object to the activity's VWAP chart
 * callback, using the activity given to the parent constructor.
 */
package com.evvevik.gui.streamer.quote.handler;

import android.os.Message;

import com.evvevik.gui.streamer.quote.activity.StreamingQuotePageActivity;

public class VWAPChartHandler extends StreamingQuoteMoneyFlowPageHandler
{
	public VWAPChartHandler(StreamingQuotePageActivity activity)
	{
		super(activity);
	}

	@Override
    public void handleMessage(Message msg)
	{
		activity.onReceiveVWAPChart(msg.obj);
	}
}
