/*
 * Passes touch events to a GestureDetector only when they come from the view given at
 * construction, and reports the event as consumed only when the detector handles it.
 */
package com.evvevik.gui.streamer.quote.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements android.view.View.OnTouchListener {
	private View view = null;
	private GestureDetector gestureDetector = null;

	public GestureTouchListener(View view, GestureDetector gestureDetector) {
		this.view = view;
		this.gestureDetector = gestureDetector;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		// Events from any other view return false without reaching the detector.
		return view == this.view && gestureDetector.onTouchEvent(event);
	}
}
