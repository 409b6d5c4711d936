/*
 * Holds the attribute ID array passed to obtainStyledAttributes for DragDropListView, plus each
 * attribute's index in the resulting TypedArray; the static block fills the array once at class
 * load.
 */
package com.evvevik.mtrader.gui.aboutmegahub.activity;

public final class R$styleable {
    public static final int[] DragDropListView;
    public static final int DragDropListView_dragndrop_background = 3;
    public static final int DragDropListView_expanded_height = 1;
    public static final int DragDropListView_grabber = 2;
    public static final int DragDropListView_normal_height = 0;
    public static final int DragDropListView_remove_mode = 4;

    static {
        // Slot k must hold the attribute that index constant k names, so normal_height at 0 reads
        // 2130771968.
        int[] attrs = new int[5];
        attrs[0] = 2130771968;
        attrs[1] = 2130771969;
        attrs[2] = 2130771970;
        attrs[3] = 2130771971;
        attrs[4] = 2130771972;
        DragDropListView = attrs;
    }

}
