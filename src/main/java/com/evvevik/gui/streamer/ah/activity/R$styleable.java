/*
 * Lists the five DragDropListView attribute IDs, 0x7f010000 to 0x7f010004, and the index of each
 * within that array. For example, grabber is 2, which selects 0x7f010002.
 */
package com.evvevik.gui.streamer.ah.activity;

public final class R$styleable {
    public static final int[] DragDropListView = {
        0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004
    };
    public static final int DragDropListView_dragndrop_background = 3;
    public static final int DragDropListView_expanded_height = 1;
    public static final int DragDropListView_grabber = 2;
    public static final int DragDropListView_normal_height = 0;
    public static final int DragDropListView_remove_mode = 4;
}
