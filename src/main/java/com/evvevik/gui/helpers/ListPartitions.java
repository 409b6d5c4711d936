/*
 * Splits a list of Short ids into the primary and secondary lists held by the SelectionState
 * singleton, and answers membership and position queries against them. partitionIds clears and
 * refills both lists in place, so the other methods see whatever the last partition left there.
 */
package com.evvevik.gui.helpers;

import com.evvevik.gui.dialog2.SelectionState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class ListPartitions {

	/**
	 * This field is public and mutable, and both partitionIds and indexOfId read it, so changing
	 * it between calls moves both the split point and the fallback index.
	 */
	public static short splitIndex = 5;
	
	public static final Short[] defaultIds = { 
												(short) 2, (short) 3, 
												(short) 4, (short) 5, (short) 6,
												(short) 7, (short) 8, (short) 9 
											};
	
	public static void partitionIds(final Short[] pInitIds) {
		Iterator idIterator = new ArrayList<Short>(Arrays.asList(pInitIds)).iterator();
		
		final ArrayList primaryIds = SelectionState.getInstance().getPrimaryIds();
		final ArrayList secondaryIds = SelectionState.getInstance().getSecondaryIds();
		
		if (primaryIds != null && !primaryIds.isEmpty()) {
			primaryIds.clear();
		}
		
		if (secondaryIds != null && !secondaryIds.isEmpty()) {
			secondaryIds.clear();
		}
		
		Short id;
		// With splitIndex 5 and defaultIds, i 0 to 3 take 2, 3, 4, 5 into primary, i 4 adds 10
		// without using up an id, and i 5 to 8 take 6, 7, 8, 9 into secondary. With splitIndex - 1
		// ids or fewer, the loop ends before the 10 is added.
		for (int i = 0; idIterator.hasNext(); i++) {
			if (i < splitIndex - 1) {
				id = (Short) idIterator.next();
				if (primaryIds != null) { primaryIds.add(id);}
			} else if (i == splitIndex - 1) {
				// the slot at the split position gets id 10 instead of the next id
				if (primaryIds != null) { primaryIds.add(Short.valueOf((short) 10)); }
			} else {
				id = (Short) idIterator.next();
				if (secondaryIds != null) { secondaryIds.add(id); }
			}			
		}
	}
	
	public static boolean containsInFirst(final Short pId) {
		boolean contained = false;		
		for (Short id : (ArrayList<Short>) SelectionState.getInstance().getPrimaryIds()) {
			if (id == pId) {
				contained = true;
				break;
			} else {
				contained = false;
			}
		}
		return contained;
	}
	
	public static boolean containsInSecond(final Short pId) {
		boolean contained = false;		
		for (Short id : (ArrayList<Short>) SelectionState.getInstance().getSecondaryIds()) {
			if (id == pId) {
				contained = true;
				break;
			} else {
				contained = false;
			}
		}
		return contained;
	}

	/**
	 * Returns the position of pFindId in the primary list, or splitIndex - 1 when it is absent.
	 * count is not advanced on break, so it equals the position of the match.
	 */
	public static int indexOfId(final Short pFindId) {
		int index = splitIndex - 1;	
		int count = 0;
		Short itemId;
		InternalRows:
			for (Iterator rowIterator = SelectionState.getInstance().getPrimaryIds().iterator(); rowIterator.hasNext(); count++) {
		        itemId = (Short) rowIterator.next();
	        if (itemId == pFindId) {
	        	index = count;
	        	break InternalRows;
	        }
		}
		return index;
	}
	
}
