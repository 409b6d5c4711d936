package com.evvevik.gui.listener;

import android.widget.HorizontalScrollView;

/**
 * Receives both the new and the old scroll offsets, so implementers can compute how far the view
 * moved.
 */
public interface HorizontalScrollListener {
	
	/**
	 * Called when the horizontal ScrollView is scrolled
	 * @param scrollView : The ScrollView being scrolled
	 * @param currentX : Current horizontal scroll origin
	 * @param currentY : Current vertical scroll origin
	 * @param oldX : Previous horizontal scroll origin
	 * @param oldY : Previous vertical scroll origin
	 */
	public void onScrollChanged(HorizontalScrollView scrollView, int currentX, int currentY, int oldX, int oldY);
	
}
