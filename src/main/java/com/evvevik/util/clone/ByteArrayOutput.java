/*
 * Growable byte buffer used as an OutputStream. It starts at 5120 bytes, and its contents can be
 * handed to a ByteArrayInput without copying.
 */
package com.evvevik.util.clone;

import java.io.InputStream;
import java.io.OutputStream;

public final class ByteArrayOutput extends OutputStream {
	private byte[] mBAOos = null;
	private int mHiwtr = 0;

	private ByteArrayOutput() {
		this.mHiwtr = 0;
		this.mBAOos = new byte[5120];
	}

	// Public constructor; the argument is ignored.
	public ByteArrayOutput(byte unused) {
		this();
	}

	/**
	 * Grows to the larger of the needed size and twice the current size, copying the old bytes:
	 * from 5120, needing 5121 gives 10240 and needing 20000 gives 20000.
	 */
	private void ensureCapacity(int minCapacity) {
		if (minCapacity > this.mBAOos.length) {
			byte[] oldData = this.mBAOos;
			this.mBAOos = new byte[Math.max(minCapacity,
					2 * this.mBAOos.length)];
			System.arraycopy(oldData, 0, this.mBAOos, 0, oldData.length);
		}
	}

	/**
	 * The stream shares the buffer and sees only the mHiwtr bytes written so far; later writes
	 * fall outside its range.
	 */
	public final InputStream toInputStream() {
		return new ByteArrayInput(this.mBAOos, this.mHiwtr);
	}

	@Override
	public final void write(int b) {
		ensureCapacity(this.mHiwtr + 1);
		this.mBAOos[(this.mHiwtr++)] = (byte) b;
	}

	@Override
	public final void write(byte[] b) {
		ensureCapacity(this.mHiwtr + b.length);
		System.arraycopy(b, 0, this.mBAOos, this.mHiwtr, b.length);
		this.mHiwtr += b.length;
	}

	@Override
	public final void write(byte[] b, int off, int len) {
		ensureCapacity(this.mHiwtr + len);
		System.arraycopy(b, off, this.mBAOos, this.mHiwtr, len);
		this.mHiwtr += len;
	}
}
