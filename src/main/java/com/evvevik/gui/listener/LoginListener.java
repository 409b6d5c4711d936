package com.evvevik.gui.listener;

/**
 * Single-method callback; implementers decide how the login is carried out.
 */
public interface LoginListener {
	
	/**
	 * Log in to the trading platform
	 */
	public void loginTradingPlatform();
	
}
