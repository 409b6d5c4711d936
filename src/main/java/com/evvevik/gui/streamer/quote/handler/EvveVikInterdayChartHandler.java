/*
 * Handler tied to one interday chart dialog and a chart type fixed at construction; each delivered
 * message's payload is passed with that type to the dialog's chart update.
 */
package com.evvevik.gui.streamer.quote.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.gui.streamer.quote.dialog.InterdayChartDialog;

public class EvveVikInterdayChartHandler extends Handler
{
	private InterdayChartDialog chartDialog = null;
	private int chartType = 0;
	
	public EvveVikInterdayChartHandler(InterdayChartDialog chartDialog, int chartType)
	{
		super();
		this.chartDialog = chartDialog;
		this.chartType = chartType;
	}

	@Override
    public void handleMessage(Message msg)
	{
		chartDialog.updateInterdayChart(msg.obj, chartType);
	}
}
