/*
 * Pairs an attribute ID array for a drag-and-drop list view with index constants into it.
 */
package com.evvevik.mtrader.gui.setting.activity;

public final class R$styleable {
    public static final int[] DragDropListView = new int[]{2130771968, 2130771969, 2130771970, 2130771971, 2130771972};
    /**
     * Each index is a position in DragDropListView, so remove_mode 4 reads its fifth, last value.
     */
    public static final int DragDropListView_dragndrop_background = 3;
    public static final int DragDropListView_expanded_height = 1;
    public static final int DragDropListView_grabber = 2;
    public static final int DragDropListView_normal_height = 0;
    public static final int DragDropListView_remove_mode = 4;
}
