/*
 * Empty interface with no methods; implementing it adds no obligations.
 */
package com.evvevik.gui.view.dragdrop;

public interface DragDropItemListener {

}
