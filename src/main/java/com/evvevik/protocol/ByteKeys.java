/*
 * Holds the two-byte sequences that mark the start and end of a protocol frame.
 */
package com.evvevik.protocol;

public final class ByteKeys {
	public final static byte frameStart[] = new byte[]{ (byte)0xF9, (byte)0xFA };
	public final static byte frameEnd[] = new byte[]{ (byte)0xFB, (byte)0xFD };
}
