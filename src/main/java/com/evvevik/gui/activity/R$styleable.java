/*
 * Holds DragDropListView's attribute ID array; each index constant selects its entry, e.g.
 * DragDropListView_grabber 2 picks 0x7f010002.
 */
package com.evvevik.gui.activity;

public final class R$styleable {
    public static final int[] DragDropListView = {0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004};
    public static final int DragDropListView_dragndrop_background = 3;
    public static final int DragDropListView_expanded_height = 1;
    public static final int DragDropListView_grabber = 2;
    public static final int DragDropListView_normal_height = 0;
    public static final int DragDropListView_remove_mode = 4;
}
