/*
 * Holds the parse buffer capacity, 0x2ad0 or 10960, as a non-final static value.
 */
package com.evvevik.protocol;

public final class ProtocolConstants {
	public static int parseBufferCapacity = 0x2ad0;
}
