/*
 * Pool of byte ids from 10 to 126, 117 in all, each mapped to a busy flag. acquireId marks and
 * returns a free id, and releaseId marks one free again.
 */
package com.evvevik.cache2;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class IdPool {
	private static IdPool instance = null;
	private ConcurrentHashMap idStates = new ConcurrentHashMap();

	public IdPool() {
		for (byte i=0x0A; i < 127; i++) 
			this.idStates.put(new Byte(i), Boolean.FALSE);
	}

	public final static IdPool getInstance() {
		if (instance == null)
			instance = new IdPool();
		return instance;
	}
	
	public final synchronized void releaseId(byte id) {
		// Any byte is accepted; one outside 10 to 126 joins the pool as a free id.
		this.idStates.put(new Byte(id), Boolean.FALSE);
	}

	public final synchronized byte acquireId() {
		Byte id = null;

		// The ConcurrentHashMap iteration order decides which free id is returned. If every id is
		// busy, the loop ends and a NullPointerException is thrown.
		for (Iterator i = this.idStates.keySet().iterator(); i.hasNext();) {
			id = (Byte) i.next();
			if (!((Boolean) this.idStates.get(id)).booleanValue()) {
				this.idStates.put(id, Boolean.TRUE);
				return id.byteValue();
			}
		}

		// no free id left
		throw new NullPointerException();
	}
}
