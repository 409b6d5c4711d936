/*
 * Lists the attribute identifiers for DragDropListView and the position of each in that array.
 */
package com.evvevik.mtrader.gui.loading.activity;

public final class R$styleable {
    public static final int[] DragDropListView = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972};
    /**
     * Indexes 0 to 4 each pick one array element, e.g. index 3 gives 2130771971.
     */
    public static final int DragDropListView_dragndrop_background = 3;
    public static final int DragDropListView_expanded_height = 1;
    public static final int DragDropListView_grabber = 2;
    public static final int DragDropListView_normal_height = 0;
    public static final int DragDropListView_remove_mode = 4;
}
