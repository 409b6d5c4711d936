/*
 * Declares no members, so implementing it requires no methods.
 */
package com.evvevik.gui.view.dragdrop;

public interface DragDropCallback {
}
