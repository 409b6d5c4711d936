/*
 * Holds one five-element int array and five index constants, 0 to 4, each naming a slot in it; for
 * example, normal_height reads slot 0.
 */
package com.evvevik.gui.streamer.marketinformation.activity;

public final class R$styleable {

	public static final int[] DragDropListView = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004 };
	public static final int DragDropListView_dragndrop_background = 3;
	public static final int DragDropListView_expanded_height = 1;
	public static final int DragDropListView_grabber = 2;
	public static final int DragDropListView_normal_height = 0;
	public static final int DragDropListView_remove_mode = 4;
	
}
