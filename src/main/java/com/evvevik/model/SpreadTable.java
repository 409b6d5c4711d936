/*
 * Holds (price threshold, spread) rows in insertion order and finds the spread for a price,
 * returning -1 when no row fits; lookup expects the thresholds to be ascending.
 */
package com.evvevik.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class SpreadTable {
	private byte type = -1;
	private ArrayList rows = new ArrayList();
		
	public final byte getType() {
		return type;
	}
		
	public final float lookup(float price, boolean isLookUpUp) {
		// Rounding to three decimals through US-locale text lets a price such as 0.49999 match a
		// 0.5 threshold.
		float targetValue = Float.parseFloat(String.format(Locale.US, "%.3f", price));
		float result = -1;
		
		if (rows != null) {
			int size = rows.size();
			
			if (size > 0) {
				// Up: a price below the first threshold gives -1; otherwise the first threshold at
				// or above the price wins, so with thresholds 0.25, 0.5 and 10 a price of 0.5 gets
				// the 0.5 row.
				if (isLookUpUp) {
					if (targetValue >= ((SpreadRow) rows.get(0)).threshold) {
						if (targetValue == ((SpreadRow) rows.get(0)).threshold) {
							return ((SpreadRow) rows.get(0)).value;
						} else {
							for (int i=0; i<size; i++) {
								if (targetValue <= ((SpreadRow) rows.get(i)).threshold) {
									return ((SpreadRow) rows.get(i)).value;
								}
							}
						}
					}
				} else {
					// Down: a price above the last threshold gives -1; otherwise the first
					// threshold strictly above the price wins, so 0.5 gets the 10 row.
					if (targetValue <= ((SpreadRow) rows.get(size-1)).threshold) {
						if (targetValue == ((SpreadRow) rows.get(size-1)).threshold) {					
							return ((SpreadRow) rows.get(size-1)).value;
						} else {	
							for (int i=0; i<size; i++) {
								if (targetValue < ((SpreadRow) rows.get(i)).threshold) {
									return ((SpreadRow) rows.get(i)).value;
								}
							}
						}
					}
				}
			}
		}
		
		return result;
	}
	
	public final void setType(byte type) {
		this.type = type;
	}
	
	public final void addRow(float price, float spread) {
		SpreadRow row = new SpreadRow();
		row.threshold = price;
		row.value = spread;
		rows.add(row);
	}
	
	public final String toString() {
		String out = "Spread table for spread type " + type + "\n";
		
		for (Iterator ite = rows.iterator(); ite.hasNext();) {
			SpreadRow row = (SpreadRow) ite.next();
			out += row.threshold + " ---> " + row.value + "\n";
		}
		
		return out;
	}
}
