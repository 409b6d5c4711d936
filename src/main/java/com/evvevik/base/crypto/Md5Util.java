/*
 * Hashes a string's UTF-8 bytes with MD5 into 32 lowercase hex characters; if the algorithm or the
 * encoding is unavailable, the result is an empty string.
 */
package com.evvevik.base.crypto;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Util {

	public static String md5(String text) {

		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] messageDigest = md.digest(text.getBytes("UTF-8"));
			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < messageDigest.length; i++) {
				// Adding 0x100 forces three hex digits so the leading "1" can be cut while keeping
				// the zero pad: byte 0x0a gives 266, then "10a", then "0a".
				hexString.append(Integer.toString((messageDigest[i] & 0xff) + 0x100, 16)
						.substring(1));
			}

			return hexString.toString();

		} catch (NoSuchAlgorithmException e) {

		} catch (UnsupportedEncodingException e) {

			return "";
		}

		return "";
	}
}
