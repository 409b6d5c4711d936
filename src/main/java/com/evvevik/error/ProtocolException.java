/*
 * Checked exception holding a category byte and an error code that stays -1 until setErrorCode is
 * called.
 */
package com.evvevik.error;

public final class ProtocolException extends Exception {
	private byte errorCode = -1, category = 0;

	public ProtocolException(byte category) {
		this.category = category;
	}

	public final void setErrorCode(byte code) {
		this.errorCode = code;
	}
}
