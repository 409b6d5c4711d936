/*
 * Declares no members; the fling listener reads one from the list view.
 */
package com.evvevik.gui.view.dragdrop;

public interface DragDropAdapterItem {
}
