/*
 * Prints timestamped messages to standard error only while level is 1; any other value, including
 * the default 0, discards them.
 */
package com.evvevik.log;

import java.util.Calendar;

public final class Logger {

	public static byte level = 0; // 0 : off ; 1 : on

	/**
	 * Each field reads a fresh Calendar, and values are not zero-padded, so 9:05:03 prints as
	 * "9:5:3"; MONTH is 0-based, hence the +1.
	 */
	private static String formatTimestamp() {
		return Calendar.getInstance().get(Calendar.YEAR) + "-" + (Calendar.getInstance().get(Calendar.MONTH) + 1)
				+ "-" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + " "
				+ Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + ":"
				+ Calendar.getInstance().get(Calendar.MINUTE) + ":"
				+ Calendar.getInstance().get(Calendar.SECOND) + "."
				+ Calendar.getInstance().get(Calendar.MILLISECOND);
	}

	public static void log(String msg) {

		if (level == 1)
			System.err.println(formatTimestamp() + " [LOG] " + msg);
	}

	public static void info(String msg) {

		if (level == 1)
			System.err.println(formatTimestamp() + " [INFO] " + msg);
	}
}
