/*
 * Handler built with no arguments whose handleMessage override does nothing with delivered
 * messages.
 */
package com.evvevik.gui.streamer.quote.handler;

import android.os.Handler;
import android.os.Message;

public class UpdateTransactionLogHandler extends Handler
{

	public UpdateTransactionLogHandler()
	{
	}

	@Override
    public void handleMessage(Message msg)
	{
	}
}
