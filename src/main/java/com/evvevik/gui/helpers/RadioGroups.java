/*
 * Holds three fixed arrays of ids and finds the position of a child in a RadioGroup by its view
 * id.
 */
package com.evvevik.gui.helpers;

import android.widget.RadioGroup;

public final class RadioGroups {

	public static final Short[] firstGroupIds = {	
        (short) 2, (short) 4,
        (short) 5, (short) 6, (short) 7      
	};
	
	public static final Short[] secondGroupIds = {	
        (short) 15, (short) 17, (short) 18,
        (short) 19, (short) 20, (short) 21
	};
	
	public static final Short[] thirdGroupIds = {	
        (short) 8, (short) 10,
        (short) 11, (short) 12,
        (short) 13, (short) 14
	};

	/**
	 * Returns 0 both for a null group and for an id that no child has, which is the same result as
	 * a match on the first child.
	 */
	public static int findChildIndex(final RadioGroup pGroup, final int pChildId) {
		if (pGroup != null) {
			for (int i = 0; i < pGroup.getChildCount(); i++) {
				if (pGroup.getChildAt(i).getId() == pChildId) {
					return i;
				}
			}
		}
		return 0;
	}
}
