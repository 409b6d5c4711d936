package com.evvevik.listener;

/**
 * ChartMarkerListener is registered to receive StockList updates.
 * 
 */
public interface ChartMarkerListener {
}
