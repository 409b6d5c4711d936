package com.evvevik.model2;

import java.util.HashMap;

/**
 * Symbol table for ID lookup 
 * 
 */
public final class SymbolTable 
{
	/**
	 * Symbols keyed by upper-case name
	 */
	private HashMap entries = new HashMap();
	
	/**
	 * Public constructor
	 */
	public SymbolTable(){}
	
	/**
	 * Lookup a symbol given name
	 * 
	 * @param name - symbol's name
	 * @return - symbol object
	 */
	public final Symbol lookup(String name) {
		// Lookup ignores case because keys are stored upper-cased; a null name throws
		// NullPointerException.
		return (Symbol) entries.get(name.toUpperCase());
	}
	
	/**
	 * Register new entry into the symbol table
	 * 
	 * @param id - symbol's id
	 * @param name - symbol's name
	 */
	public final void register(int id, String name) {
		Symbol symbol = new Symbol();
		symbol.code = id;
		symbol.name = name;
		// Registering a name that differs only in case replaces the earlier symbol.
		entries.put(name.toUpperCase(), symbol);
	}
}
