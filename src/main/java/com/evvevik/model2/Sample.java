/*
 * Pairs an index with a float value; both start at -1 and can only be set.
 */
package com.evvevik.model2;

/**
 * Simple sample object
 * 
 */
public final class Sample {
	
	private int index = -1;
	private float value = -1;
	
	public void setValue(float value) {
		this.value = value;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	
}
