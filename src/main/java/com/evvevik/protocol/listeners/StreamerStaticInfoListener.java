/*
 * Callback with no data, signalling through onStreamerStaticInfoLoadCompleted that loading has
 * completed.
 */
package com.evvevik.protocol.listeners;

public interface StreamerStaticInfoListener {
	public void onStreamerStaticInfoLoadCompleted();
}
