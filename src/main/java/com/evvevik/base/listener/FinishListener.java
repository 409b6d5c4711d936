package com.evvevik.base.listener;

/**
 * <pre>
 * Interface of FinishListener
 * <pre>
 * 
 */
public interface FinishListener {

	/**
	 * Runs on the SignalHandler's thread when Navigator dispatches finish signals.
	 */
	public void onReceiveFinishSignal();
}
