package com.evvevik.model2;

/**
 * Simple symbol object
 * 
 */
public final class Symbol 
{
	/**
	 * These fields are package-private so SymbolTable can fill them directly.
	 */
	int code;
	String name;
	
	public int getCode() {
		return code;
	}
}
