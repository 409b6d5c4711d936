/*
 * Caches a spinner row's TextView, stored as the row's view tag.
 */
package com.evvevik.gui.streamer.quote.portfolio;

import android.widget.TextView;

public final class SpinnerItemHolder {
	TextView text;
}
