/*
 * Takes msg.obj as an Object[] whose index 0 is an ImageChartListener and index 1 the chart image,
 * delivered on this handler's thread.
 */
package com.evvevik.data.handler;

import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;

import com.evvevik.listener.ImageChartListener;
import com.evvevik.model.IconEntry;

public final class ImageChartHandler extends Handler {
	
	private ImageChartListener listener = null;
	
	@Override
	public final void handleMessage(Message msg) {
		Object[] obj = (Object[]) msg.obj;
		this.listener = (ImageChartListener) obj[0];
		
		if (this.listener != null) {
			// Picks the overload by the runtime type of index 1; a value that is neither IconEntry
			// nor BitmapDrawable, or is null, is dropped.
			if (obj[1] instanceof IconEntry) {
				this.listener.onReceiveImageChart((IconEntry) obj[1]);
			} else if (obj[1] instanceof BitmapDrawable) {
				this.listener.onReceiveImageChart((BitmapDrawable) obj[1]);
			}
		}
	}
}
