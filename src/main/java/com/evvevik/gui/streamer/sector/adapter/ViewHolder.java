/*
 * Caches a sector row's label and container views between getView calls.
 */
package com.evvevik.gui.streamer.sector.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ViewHolder
{
	TextView label;
	RelativeLayout mainModule;
}
