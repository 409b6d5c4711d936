/*
 * Cross-fades a background between layered drawables: changeColor moves layer 1 into slot 0 and
 * layer 2 into slot 1, then fades from the old to the new over 300 ms.
 */
package com.evvevik.gui.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class BackgroundTransitionDrawable extends TransitionDrawable {

	private int transitionDuration = 0;
	
	public BackgroundTransitionDrawable(Drawable[] drawables) {
		super(drawables);
		
		this.transitionDuration = 300;
		this.setCrossFadeEnabled(true);
		// Ids equal indexes so each of three layers can be replaced; fewer than three drawables
		// makes this throw.
		this.setId(0, 0);
		this.setId(1, 1);
		this.setId(2, 2);
	}
	
	public void changeColor() {
		this.setDrawableByLayerId(0, this.getDrawable(1));
		this.setDrawableByLayerId(1, this.getDrawable(2));
        this.startTransition(this.transitionDuration);
	}
}
