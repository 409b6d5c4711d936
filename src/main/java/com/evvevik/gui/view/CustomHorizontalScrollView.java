/*
 * A HorizontalScrollView that, after its own scroll handling, reports each scroll change to one
 * optional HorizontalScrollListener, passing itself with the new and old positions.
 */
package com.evvevik.gui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.evvevik.gui.listener.HorizontalScrollListener;

public class CustomHorizontalScrollView extends HorizontalScrollView {

	private HorizontalScrollListener scrollViewListener = null;

	public CustomHorizontalScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomHorizontalScrollView(Context context) {
		super(context);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
	    // The superclass runs first, so the view has already scrolled when the listener is called.
	    super.onScrollChanged(l, t, oldl, oldt);
	    if(scrollViewListener != null) {
	        scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
	    }
	}
	
	/**
	 * Only one listener is kept; a later call replaces it, and null stops the reports.
	 */
	public void setScrollViewListener(HorizontalScrollListener scrollViewListener) {
	    this.scrollViewListener = scrollViewListener;
	}
	
}
