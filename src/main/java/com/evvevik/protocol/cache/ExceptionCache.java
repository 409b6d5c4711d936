/*
 * Hands out one shared ProtocolException per pair of category and error id, keyed by a string such
 * as "3.-2" for code 3 and id -2. The static map is created only by the constructor, so
 * getInstance must run before the static getException is called.
 */
package com.evvevik.protocol.cache;

import com.evvevik.error.ProtocolException;

import java.util.concurrent.ConcurrentHashMap;

public final class ExceptionCache {
	private static ExceptionCache instance = null;
	private static volatile ConcurrentHashMap exceptions = null;

	public ExceptionCache() {
		synchronized (ExceptionCache.class) {
			if (exceptions == null)
				exceptions = new ConcurrentHashMap();
		}
	}

	public static ProtocolException getException(byte code, byte errorId) {
		String errorCode = code + "." + errorId;
		ProtocolException e = (ProtocolException) exceptions.get(errorCode);

		// create a new exception object and cache it if one does not exist
		if (e == null) {
			e = new ProtocolException(code);
			e.setErrorCode(errorId);
			// Later calls return this same object, so its stack trace is the one from its first
			// creation.
			exceptions.put(errorCode, e);
		}
		return e;
	}

	public final static synchronized ExceptionCache getInstance() {
		if (instance == null)
			instance = new ExceptionCache();
		return instance;
	}
}
