/*
 * Holds a spinner row's label view, cached in the row tag by SpinnerItemAdapter.
 */
package com.evvevik.mtrader.gui.setting.adapter;

import android.widget.TextView;

public final class SpinnerItemHolder {
	
	TextView label;

}
