/*
 * Pairs an index with a count; both start at -1 and have setters only.
 */
package com.evvevik.model2;

public final class Tally {

	private int index = -1;
	private int count = -1;

	public void setIndex(int index) {
		this.index = index;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
