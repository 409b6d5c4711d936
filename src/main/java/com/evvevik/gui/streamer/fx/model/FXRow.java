/*
 * Holds one currency row of an FX reply, which the feed parser fills field by field and the page
 * reads back through the getters.
 */
package com.evvevik.gui.streamer.fx.model;

/**
 * One currency of the FX table: its name in the four languages and its bid and ask as the feed
 * gives them.
 */
public final class FXRow {

	/**
	 * All six start empty, so a tag that is absent from the feed reads back as an empty string
	 * rather than null.
	 */
	private String englishName = "";
	private String traditionalChineseName = "";
	private String simplifiedChineseName = "";
	private String japaneseName = "";
	/**
	 * Prices stay as the trimmed text of the feed, and nothing here parses or checks them as
	 * numbers.
	 */
	private String bidPrice = "";
	private String askPrice = "";

	public final String getEnglishName() { return englishName; }

	public final void setEnglishName(String englishName) { this.englishName = englishName; }

	public final String getTraditionalChineseName() { return traditionalChineseName; }

	public final void setTraditionalChineseName(String name) { this.traditionalChineseName = name; }

	public final String getSimplifiedChineseName() { return simplifiedChineseName; }

	public final void setSimplifiedChineseName(String name) { this.simplifiedChineseName = name; }

	public final String getJapaneseName() { return japaneseName; }

	public final void setJapaneseName(String japaneseName) { this.japaneseName = japaneseName; }

	public final String getBidPrice() { return bidPrice; }

	public final void setBidPrice(String bidPrice) { this.bidPrice = bidPrice; }

	public final String getAskPrice() { return askPrice; }

	public final void setAskPrice(String askPrice) { this.askPrice = askPrice; }
}
