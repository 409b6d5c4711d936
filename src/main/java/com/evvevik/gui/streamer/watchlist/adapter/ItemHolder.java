/*
 * Holds a row's label TextView, stored as the row view's tag for reuse.
 */
package com.evvevik.gui.streamer.watchlist.adapter;

import android.widget.TextView;

public final class ItemHolder {
	TextView label;
}
