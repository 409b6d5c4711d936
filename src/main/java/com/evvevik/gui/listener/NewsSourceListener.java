/*
 * Callback that receives the news source result from NewsSourceHandler, typed as Object.
 */
package com.evvevik.gui.listener;

public interface NewsSourceListener {

	public void onReceiveNewsSource(Object obj);
	
}
