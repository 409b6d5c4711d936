/*
 * Reads the first hiwtr bytes of a byte array as an InputStream, sharing the array rather than
 * copying it; mLowtr is the next read position.
 */
package com.evvevik.util.clone;

import java.io.InputStream;

public final class ByteArrayInput extends InputStream {
	private byte[] mIn = null;
	private int mHiwtr = 0;
	private int mLowtr = 0;

	public ByteArrayInput(byte[] in, int hiwtr) {
		this.mIn = in;
		this.mHiwtr = hiwtr;
	}

	@Override
	public final int available() {
		return this.mHiwtr - this.mLowtr;
	}

	@Override
	public final int read() {
		if (this.mLowtr < this.mHiwtr) {
			// The mask returns the byte as 0 to 255, so a stored byte -1 reads as 255 and is not
			// mistaken for end of stream.
			return (0xFF & this.mIn[(this.mLowtr++)]);
		}
		return -1;
	}

	@Override
	public final int read(byte[] in, int off, int len) {
		if (this.mLowtr >= this.mHiwtr)
			return -1;
		// Clamps len to what remains: with 4 bytes left, a request for 10 copies 4 and returns 4.
		if (this.mLowtr + len > this.mHiwtr)
			len = this.mHiwtr - this.mLowtr;
		System.arraycopy(this.mIn, this.mLowtr, in, off, len);
		this.mLowtr += len;
		return len;
	}

	@Override
	public final long skip(long n) {
		// Clamps n to the remaining bytes and turns a negative n into 0 without moving: at
		// position 3 of 10, skip(20) moves to 10 and returns 7.
		if (this.mLowtr + n > this.mHiwtr)
			n = this.mHiwtr - this.mLowtr;
		if (n < 0L)
			n = 0L;
		else
			this.mLowtr = ((int)(this.mLowtr + n));
		return n;
	}
}
