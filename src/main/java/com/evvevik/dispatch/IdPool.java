package com.evvevik.dispatch;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

/**
 * IdPool contains a table to maintain a list of ids for event dispatcher
 * 
 */
public final class IdPool {
	private ConcurrentHashMap idFlags = new ConcurrentHashMap();

	public IdPool() {
		// Fills ids 10 through 126, all marked free. That is 117 ids in all.
		for (byte i = 10; i < 127; i++) {
			idFlags.put(i, Boolean.FALSE);
		}
	}

	private static IdPool instance = null;

	public static synchronized IdPool getInstance() {
		if (instance == null) {
			instance = new IdPool();
		}
		return instance;
	}

	/**
	 * Hash order, not numeric order, decides which free id comes back. Ids are never released
	 * here, so the 118th call throws NullPointerException.
	 */
	public final synchronized byte acquireId() {
		Iterator it = idFlags.keySet().iterator();
		while (it.hasNext()) {
			Byte key = (Byte) it.next();
			Boolean flag = (Boolean) idFlags.get(key);
			if (!flag.booleanValue()) {
				idFlags.put(key, Boolean.TRUE);
				return key;
			}
		}
		// every id is already taken
		throw new NullPointerException();
	}
}
