/*
 * Holds a world-index row's table and four text views, which WorldIndicesAdapter stores as the row
 * view's tag.
 */
package com.evvevik.gui.streamer.indices.adapter;

import android.widget.TableLayout;
import android.widget.TextView;

/**
 * The Class ViewHolder.
 */
public final class ViewHolder
{
	TableLayout	tableLayout;
	TextView	nameView;
	TextView	nominalView;
	TextView	changeView;
	TextView	pctChangeView;
}
