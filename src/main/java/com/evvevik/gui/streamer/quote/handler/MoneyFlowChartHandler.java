/*
 * Handler that forwards each delivered message's payload object to the money-flow chart callback
 * of the activity stored by its parent class.
 */
package com.evvevik.gui.streamer.quote.handler;

import android.os.Message;

import com.evvevik.gui.streamer.quote.activity.StreamingQuotePageActivity;

public class MoneyFlowChartHandler extends StreamingQuoteMoneyFlowPageHandler
{
	public MoneyFlowChartHandler(StreamingQuotePageActivity activity)
	{
		super(activity);
		this.activity = activity;
	}

	@Override
    public void handleMessage(Message msg)
	{
		activity.onReceiveMoneyFlowChart(msg.obj);
	}
}
