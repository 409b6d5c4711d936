/*
 * Lists the attribute IDs a DragDropListView reads from layouts, plus index constants into that
 * array, for use with obtainStyledAttributes and the TypedArray it returns.
 */
package com.evvevik.gui.streamer.fundamental.activity;

public final class R$styleable {
    public static final int[] DragDropListView={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
    };
    /**
     * Each index selects one array slot: 3 reads attribute 0x7f010003.
     */
    public static final int DragDropListView_dragndrop_background=3;
    public static final int DragDropListView_expanded_height=1;
    public static final int DragDropListView_grabber=2;
    public static final int DragDropListView_normal_height=0;
    public static final int DragDropListView_remove_mode=4;
}
