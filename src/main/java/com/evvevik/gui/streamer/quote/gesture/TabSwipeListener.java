/*
 * Turns horizontal flings into tab changes on a TabHost with tabs 0 to 2: a leftward fling moves
 * to the next tab and a rightward fling moves back.
 */
package com.evvevik.gui.streamer.quote.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TabHost;

public final class TabSwipeListener extends GestureDetector.SimpleOnGestureListener {
	/**
	 * The tab index is tracked here rather than read from the TabHost, starting at the middle tab.
	 */
	private int currentTab = 1;
	private TabHost tabHost = null;

	public TabSwipeListener(TabHost tabHost) {
		this.tabHost = tabHost;
	}

	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		try {
			// A fling with more than 250 px of vertical travel is not treated as a tab swipe.
			if (Math.abs(e1.getY()-e2.getY()) > 250)
				return false;
			else {
				// Example: moving from x=400 to x=250 is 150 px, more than 120, and with a speed
				// over 200 it moves to the next tab.
				if(e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200) {
					if(currentTab < 2)
						tabHost.setCurrentTab(++currentTab);
				}
				else if(e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200) {
					if(currentTab > 0)
						tabHost.setCurrentTab(--currentTab);
				}
			}
		} catch(Exception e) {
		}
		// Always returns false, so the fling is never reported as consumed.
		return false;
	}
}
