/*
 * Caches a spinner row's text view for PortfolioSpinnerAdapter reuse.
 */
package com.evvevik.gui.streamer.fundamental.portfolio;

import android.widget.TextView;

public final class PortfolioSpinnerHolder {
	TextView label;
}
