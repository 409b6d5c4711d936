/*
 * Turns a rightward fling faster than 1000 pixels per second that ends past two thirds of the list
 * view's content width into a dismissal: the drop target is hidden, then onFlingDismiss runs.
 */
package com.evvevik.gui.view.dragdrop;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;

final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {

	final DragDropListView listView;
	
	FlingGestureListener(DragDropListView listView) {
		super();
		this.listView = listView;
	}
	
	@Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (listView.contentView != null) {			
			if (velocityX > 1000) {
				Rect r = listView.drawingRect;
				listView.contentView.getDrawingRect(r);
				// Integer math, reusing the list view's Rect: a drawing rect with right 900 gives
				// a threshold of 600.
				if (e2.getX() > (r.right * 2 / 3)) {
					listView.hideDropTarget();
					DragDropAdapterItem item = listView.adapterItem;
					int position = listView.itemPosition;
					listView.onFlingDismiss();
				}
			}
			// The fling is consumed whenever a content view exists, even if nothing was dismissed.
			return true;
		}
		return false;
	}
};
