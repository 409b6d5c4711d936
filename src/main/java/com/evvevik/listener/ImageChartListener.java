package com.evvevik.listener;

import android.graphics.drawable.BitmapDrawable;

import com.evvevik.model.IconEntry;

/**
 * ImageChartListener is used to notify all listeners of a loaded image chart.
 * All other classes that need this information at the same time should implement the interface with
 * the following methods
 * 
 */
public interface ImageChartListener {
	/**
	 * Receives the bare drawable when the loader was given no symbol.
	 */
	public void onReceiveImageChart(BitmapDrawable drw);

	/**
	 * Receives the symbol's cached entry, already holding the new drawable.
	 */
	public void onReceiveImageChart(IconEntry stock);
}
