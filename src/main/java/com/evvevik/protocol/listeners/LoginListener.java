/*
 * Callbacks that ConnectionManager fires for login results, socket closes and duplicate logins on
 * the standard and futures connections.
 */
package com.evvevik.protocol.listeners;

public interface LoginListener {
	public void onStandardLoginSuccess();
	public void onStandardSocketClosed();
	public void onStandardLoginFailed();
	public void onFuturesLoginSuccess();
	public void onFuturesSocketClosed();
	public void onFuturesLoginFailed();
	public void onDuplicatedLogin();
}
