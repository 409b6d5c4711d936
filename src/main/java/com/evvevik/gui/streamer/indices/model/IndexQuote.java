/*
 * Mutable holder for one index's feed values, all kept as strings. Nothing here parses or
 * validates them, so last, change or volume can hold any text the feed sent. WorldIndexXmlHandler
 * fills one instance per Index element through the setters.
 */
package com.evvevik.gui.streamer.indices.model;

public final class IndexQuote {

	/**
	 * Every field starts null. The parser stores trimmed text, and an empty element gives null for
	 * symbol, open, high, low and volume but "" for the descriptions, last, change and pctChange.
	 */
	private String symbol = null;
	private String chiDesp = null;
	private String cnDesp = null;
	private String desp = null;
	private String jpDesp = null;
	private String chiShortDesp = null;
	private String cnShortDesp = null;
	private String shortDesp = null;
	private String jpShortDesp = null;
	private String last = null;
	private String change = null;
	private String pctChange = null;
	private String open = null;
	private String high = null;
	private String low = null;
	private String volume = null;

	public IndexQuote() {
		super();
	}

	/**
	 * Only the four long descriptions, last, change and pctChange have getters. The other fields
	 * can be set but not read through this class.
	 */
	public final String getChiDesp() {
		return this.chiDesp;
	}

	public final void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public final String getCnDesp() {
		return this.cnDesp;
	}

	public final void setChiDesp(String chiDesp) {
		this.chiDesp = chiDesp;
	}

	public final String getDesp() {
		return this.desp;
	}

	public final void setCnDesp(String cnDesp) {
		this.cnDesp = cnDesp;
	}

	public final String getJpDesp() {
		return this.jpDesp;
	}

	public final void setDesp(String desp) {
		this.desp = desp;
	}

	public final String getLast() {
		return this.last;
	}

	public final void setJpDesp(String jpDesp) {
		this.jpDesp = jpDesp;
	}

	public final String getChange() {
		return this.change;
	}

	public final void setChiShortDesp(String chiShortDesp) {
		this.chiShortDesp = chiShortDesp;
	}

	public final String getPctChange() {
		return this.pctChange;
	}

	public final void setCnShortDesp(String cnShortDesp) {
		this.cnShortDesp = cnShortDesp;
	}

	public final void setShortDesp(String shortDesp) {
		this.shortDesp = shortDesp;
	}

	public final void setJpShortDesp(String jpShortDesp) {
		this.jpShortDesp = jpShortDesp;
	}

	public final void setLast(String last) {
		this.last = last;
	}

	public final void setChange(String change) {
		this.change = change;
	}

	public final void setPctChange(String pctChange) {
		this.pctChange = pctChange;
	}

	public final void setOpen(String open) {
		this.open = open;
	}

	public final void setHigh(String high) {
		this.high = high;
	}

	public final void setLow(String low) {
		this.low = low;
	}

	public final void setVolume(String volume) {
		this.volume = volume;
	}
}
