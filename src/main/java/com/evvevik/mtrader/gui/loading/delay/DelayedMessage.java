/*
 * A Runnable that sleeps for the given milliseconds, then sends an empty Message to a
 * LoadingScreenHandler.
 */
package com.evvevik.mtrader.gui.loading.delay;

import android.os.Message;

import com.evvevik.mtrader.gui.loading.handler.LoadingScreenHandler;

public final class DelayedMessage implements Runnable {
	
	private LoadingScreenHandler handler = null;
	
	private int delayMillis = 0;
	
	
	public DelayedMessage(LoadingScreenHandler handler, int delayMillis) {
		this.handler = handler;
		this.delayMillis = delayMillis;
	}

	
	@Override
	public final void run() {
		
		// If the thread is interrupted, the wait ends early but the message is still sent.
		try {
        	Thread.sleep(this.delayMillis);
        } catch (InterruptedException e) {
        }

        Message message = Message.obtain();
        this.handler.sendMessage(message);
        
	}

}
