/*
 * Callback that receives an error object delivered by EvveVikExceptionHandler.
 */
package com.evvevik.gui.listener;

public interface EvveVikExceptionListener {

	public void onReceiveEvveVikException(Object obj);
}
