package com.evvevik.gui.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public final class DimensionUtils {

	/**
	 * The result is truncated, not rounded. 30dp at density 1.5 gives 45px, and at density 1.33 it
	 * gives 39px.
	 */
	public static int dpToPx(final Context pContext, final int pDp) {
		final Resources resources = pContext.getResources();
		// falls back to the unconverted value if the conversion fails
		int returnPx = pDp;
		try {
			returnPx = Float.valueOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
					pDp,
                        resources.getDisplayMetrics())
					).intValue();
		} catch (Exception ex) {
			/* do nothing */			
		}
		return returnPx;
	}
	
}
