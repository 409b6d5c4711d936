/*
 * Holds a Paint field that nothing assigns; the constructor is empty.
 */
package com.evvevik.gui.drawable;

import android.graphics.Paint;

public class RectangleDrawableGraphics {
	private Paint	paint = null;
	
	public RectangleDrawableGraphics() {
		
	}
	
}
