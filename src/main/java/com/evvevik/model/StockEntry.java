/*
 * Stock code and name pair whose toString prints "[code] name".
 */
package com.evvevik.model;

public final class StockEntry {
	private String code;
	private String name;
	
	public final String toString() {
		return "[" + code + "] " + name;
	}
}
