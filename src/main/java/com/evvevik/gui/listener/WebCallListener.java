package com.evvevik.gui.listener;

/**
 * The calls a page's script makes through the object named "Android".
 */
public interface WebCallListener {

	public void setStockCodeFromWeb(String stockCode);

	public void showDisclaimer();

}
