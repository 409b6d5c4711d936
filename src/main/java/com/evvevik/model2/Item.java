/*
 * Mutable list row model with a position, title, subtitle and selected flag; subtitle and selected
 * can be set but have no getters here, and position reads -1 until set.
 */
package com.evvevik.model2;

public final class Item {

	private int position = -1;
	private String title = null;
	private String subtitle = null;
	
	private boolean selected = false;
	
	public Item() {
		super();
	}
	
	public int getPosition() {
		return position;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	public String getTitle() {
		return title;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
	
}
