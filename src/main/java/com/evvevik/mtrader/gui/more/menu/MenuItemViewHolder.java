package com.evvevik.mtrader.gui.more.menu;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds a menu row's three views as the row's tag, sparing repeated lookups.
 */
public final class MenuItemViewHolder {
    RelativeLayout rowLayout;
    TextView labelView;
    ImageView iconView;
}
