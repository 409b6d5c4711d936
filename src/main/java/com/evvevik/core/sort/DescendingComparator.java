/*
 * Orders Integer keys from largest to smallest: compare(3, 5) returns 1, so 5 sorts first;
 * non-Integer arguments throw ClassCastException.
 */
package com.evvevik.core.sort;

import java.io.Serializable;
import java.util.Comparator;

/**
 * A descending order comparator implementation
 */
public final class DescendingComparator implements Serializable, Comparator 
{
	@Override
	public final int compare(Object o1, Object o2) 
	{
		Integer key1 = (Integer) o1;
		Integer key2 = (Integer) o2;
	    return key1.compareTo(key2)>0?-1:key1.compareTo(key2)<0?1:0;
  }
}
