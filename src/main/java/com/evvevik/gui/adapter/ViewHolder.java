package com.evvevik.gui.adapter;

import android.widget.TextView;

/**
 * Holds the label of a spinner item so that getView() need not look it up
 * again each time the view is reused.
 */
public final class ViewHolder {
	/**
	 * Package-private so the adapter in this package can set it.
	 */
	TextView label;
}
