/*
 * Holds an index quote's code, name, market, board and currency with its open, high, low, close,
 * change, change percent and volume, all printed on one line by toString.
 */
package com.evvevik.model;

public final class WorldIndexEntry {
	private String code;
	private String name;
	private String market;
	private String board;
	private String currency;
	private float open;
	private float high;
	private float low;
	private float close;
	private float change;
	private float changePercent;
	private float volume;
	
	public final String toString() {
		return "[" + code + "] " + name + "|" + market + "|" + board + "|" + currency + "\tO:" + open + "H:" + high + "L:" + low + "C:" + close + "Chg:" + change + "(" + changePercent + ")V:" + volume;
	}
}
