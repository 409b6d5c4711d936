/*
 * Pairs the DragDropListView array of five attribute IDs with index constants 0 to 4 that pick
 * positions in it, e.g. grabber 2 selects 2130771970.
 */
package com.evvevik.mtrader.gui.login.activity;

public final class R$styleable {
    public static final int[] DragDropListView = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972};
    public static final int DragDropListView_dragndrop_background = 3;
    public static final int DragDropListView_expanded_height = 1;
    public static final int DragDropListView_grabber = 2;
    public static final int DragDropListView_normal_height = 0;
    public static final int DragDropListView_remove_mode = 4;
}
