/*
 * Process-wide key-value store shared through a synchronized singleton; the backing
 * ConcurrentHashMap allows concurrent access, throws NullPointerException on a null key or value,
 * and returns null from get for absent keys.
 */
package com.evvevik.d.registry;

import java.util.concurrent.ConcurrentHashMap;

public final class ValueStore {
	
	private static ValueStore instance = null;
	
	private ConcurrentHashMap values = null;
	
	public ValueStore() {
		super();
		
		values = new ConcurrentHashMap();
	}
	
	public static synchronized ValueStore getInstance() {
		
		if (instance == null) {
			instance = new ValueStore();
		}
		
		return instance;
	}
	
	public Object get(String key) {
		
		return values.get(key);
	}
	
	public void put(String key, Object val) {
		
		values.put(key, val);
	}
	
	public void remove(String key) {
		
		values.remove(key);
	}
}
