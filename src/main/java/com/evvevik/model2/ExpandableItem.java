/*
 * Mutable row model for an expandable list, holding a position, a title, a subtitle and whether
 * the row is selected and expanded.
 */
package com.evvevik.model2;

public final class ExpandableItem {
	
	/**
	 * Position reads -1 until set; title and subtitle stay null, and both flags stay false, until
	 * assigned.
	 */
	private int position = -1;
	private String title = null;
	private String subtitle = null;
	
	private boolean selected = false;
	private boolean expanded = false;
	
	public ExpandableItem() {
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
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}
	public String getSubtitle() {
		return subtitle;
	}
	
	public boolean isSelected() {
		return selected;
	}

	public boolean isExpanded() {
		return expanded;
	}

}
