/*
 * Builds three-layer transition backgrounds for views and keeps the parts already built.
 * applyBackground takes an int that is either a drawable resource id or a raw color. It assembles
 * two layers of the fixed color 0xff0000ff plus the target, and stores those pieces in per-kind
 * HashMaps keyed by that int. It then wraps fresh copies in a BackgroundTransitionDrawable,
 * installs that on the view and calls changeColor. getInstance creates a shared instance on first
 * use.
 */
package com.evvevik.gui.drawables;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.evvevik.gui.drawable.BackgroundTransitionDrawable;

import java.util.HashMap;

public final class BackgroundDrawableCache {

	
	private static BackgroundDrawableCache instance = null;
	
	/**
	 * Maps a drawable resource id to the Drawable loaded from resources.
	 */
	private HashMap resourceDrawables = null;
	/**
	 * Maps a boxed color int to its ColorDrawable, so every layer array reuses one instance per
	 * color.
	 */
	private HashMap colorDrawables = null;
	/**
	 * Maps a resource id to its three-layer array. Color arrays are kept in a separate map, so the
	 * same int used once as a resource id and once as a color does not collide.
	 */
	private HashMap resourceDrawableArrays = null;
	private HashMap colorDrawableArrays = null;
	private HashMap transitionDrawables = null;
	
	public BackgroundDrawableCache()
	{
		resourceDrawables = new HashMap();
		colorDrawables = new HashMap();
		resourceDrawableArrays = new HashMap();
		colorDrawableArrays = new HashMap();
	}
	
	/**
	 * Each layer that has a ConstantState is rebuilt as a new, mutated drawable, so changes made
	 * through the transition drawable leave the cached layer alone. A layer without a
	 * ConstantState is reused as is and stays shared.
	 */
	private static Drawable[] copyLayers(Drawable[] src) {
		Drawable[] copy = new Drawable[src.length];
		for (int i = 0; i < src.length; i++) {
			Drawable.ConstantState cs = src[i].getConstantState();
			copy[i] = cs != null ? cs.newDrawable().mutate() : src[i];
		}
		return copy;
	}
	
	public static BackgroundDrawableCache getInstance() {
		if (instance == null) {
			instance = new BackgroundDrawableCache();
		}
		return instance;
	}
	
	private ColorDrawable getColorDrawable(int color)
	{
		ColorDrawable d = null;
		// The int is autoboxed to Integer for both the lookup and the insert, so keys match by
		// value.
		if (colorDrawables != null && colorDrawables.containsKey(color)) {
			d = (ColorDrawable) colorDrawables.get(color);
		}
	    else 
        {
			d = new ColorDrawable(color);
            if (colorDrawables != null) {
                colorDrawables.put(color, d);
            }
	    }
		return d;
	}
	
	/**
	 * With isDrawableResource the id is loaded as a drawable resource; without it the same int is
	 * used directly as a color value.
	 */
	public final void applyBackground(final Context ctx, final View view, int resourceId, boolean isDrawableResource) {
		
		BackgroundTransitionDrawable d = null;
		if (transitionDrawables != null && transitionDrawables.containsKey(resourceId)) {
			d = (BackgroundTransitionDrawable) transitionDrawables.get(resourceId);
		}
	    else {
			if (isDrawableResource)
			{
				Drawable[] drawables = null;
				if (resourceDrawableArrays != null && resourceDrawableArrays.containsKey(resourceId)) {
					drawables = (Drawable[]) resourceDrawableArrays.get(resourceId);
				}
			    else {
					// Example: the first call for a resource id builds [0xff0000ff, the same
					// cached ColorDrawable again, the loaded resource drawable] and stores it
					// under that id. A later call with that id reuses the stored array.
					drawables = new Drawable[3];
					drawables[0] = getColorDrawable(0xff0000ff);
					drawables[1] = getColorDrawable(0xff0000ff);
					Drawable resDrawable = null;
					if (resourceDrawables != null && resourceDrawables.containsKey(resourceId)) {
						resDrawable = (Drawable) resourceDrawables.get(resourceId);
					}
				    else {
				        resDrawable = ctx.getResources().getDrawable(resourceId);
		                if (resourceDrawables != null) {
		                    resourceDrawables.put(resourceId, resDrawable);
		                }
				    }
					drawables[2] = resDrawable;
	                if (resourceDrawableArrays != null) {
	                    resourceDrawableArrays.put(resourceId, drawables);
	                }
				}
				// The array may come from the cache, so each transition drawable gets its own
				// copies of the layers.
				d = new BackgroundTransitionDrawable(copyLayers(drawables));
			}
		    else {
				ColorDrawable[] drawables = null;
				if (colorDrawableArrays != null && colorDrawableArrays.containsKey(resourceId)) {
					drawables = (ColorDrawable[]) colorDrawableArrays.get(resourceId);
				}
			    else {
					drawables = new ColorDrawable[3];
					drawables[0] = getColorDrawable(0xff0000ff);
					drawables[1] = getColorDrawable(0xff0000ff);
					// Here the int is the color itself; for example, 0xff00ff00 yields a
					// ColorDrawable of that color as the last layer.
					drawables[2] = getColorDrawable(resourceId);
	                if (colorDrawableArrays != null) {
	                    colorDrawableArrays.put(resourceId, drawables);
	                }
				}
				d = new BackgroundTransitionDrawable(copyLayers(drawables));
			}
		    if (transitionDrawables != null) {
		        transitionDrawables.put(resourceId, d);
		    }
		}
		view.setBackgroundDrawable(d);
		d.changeColor();
	}
}
