/*
 * Serializable holder of a mode, a growing list of short values and five optional labels.
 */
package com.evvevik.model2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Simple DataBundle object
 * 
 */
public final class DataBundle implements Serializable
{
	private int mode = -1;
	private ArrayList values = null;
	private String[] labels = null;

	public DataBundle()
	{
		values = new ArrayList();
		labels = new String[5];
	}

	public int getMode() {
		return mode;
	}

	/**
	 * Positions outside 0 to 4 throw ArrayIndexOutOfBoundsException; an unset label reads as "".
	 */
	public String getLabel(byte pos) {
		return labels[pos]!=null?labels[pos]:"";
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setLabel(int pos, String label) {
		labels[pos] = label;
	}

	public void addValue(short value) {
		values.add(value);
	}

	/**
	 * Returns the live list, so changes made by the caller show in the bundle.
	 */
	public ArrayList getValues() {
		return values;
	}
}
