/*
 * Serializable value holder for one price record, filled through setters and read back through
 * getters; low, high and size can be set but have no getters in this class.
 */
package com.evvevik.model2;

import java.io.Serializable;

public final class Candle implements Serializable {

	/**
	 * Every numeric field starts at -1 as its unset marker, the prefix at a space and the suffix
	 * at '\0'.
	 */
	private int serial = -1;
	private short level = -1;
	
	private long timestamp = -1;
	private float price = -1;
	
	private char prefix = ' ';
	private char suffix = '\0';
	
	private float low = -1;
	private float high = -1;
	private int size = -1;
	
	/**
	 * Public constructor
	 */
	public Candle(){}
	
	public int getSerial() {
		return serial;
	}
	
	public void setPrefix(char prefix) {
		this.prefix = prefix;
	}
	
	public void setPrice(float price) {
		this.price = price;
	}
	
	public void setSerial(int serial) {
		this.serial = serial;
	}
	
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	
	public void setLevel(short level){
		this.level = level;
	}
	
	public short getLevel(){
		return level;
	}
	
	public void setSuffix(char suffix) {
		this.suffix = suffix;
	}
	
	public void setLow(float low) {
		this.low = low;
	}
	
	public void setSize(int size) {
		this.size = size;
	}
	
	public long getTimestamp() {
		return timestamp;
	}
	
	public void setHigh(float high) {
		this.high = high;
	}
	
	public float getPrice() {
		return price;
	}
	
	public char getPrefix() {
		return prefix;
	}
	
	public char getSuffix() {
		return suffix;
	}
}
