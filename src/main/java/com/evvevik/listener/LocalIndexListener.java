package com.evvevik.listener;

import com.evvevik.model.LocalIndicesList;

/**
 * LocalIndexListener is used to notify all listeners of a LocalIndicesList object.
 * All other classes that need this information at the same time should implement the interface with the following
 * methods
 * 
 */
public interface LocalIndexListener {
	/**
	 * Delivered through a Handler message posted by EventDispatcher, not called directly by the
	 * loader.
	 */
	public void onLocalIndexReceived(LocalIndicesList indices);
}
