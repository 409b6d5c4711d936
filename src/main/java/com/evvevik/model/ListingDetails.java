/*
 * Holds a name, code, label and description, plus an items map that the constructor creates empty.
 */
package com.evvevik.model;

import java.util.HashMap;

public final class ListingDetails {
	private String name = null;
	private String code = null;
	private String label = null;
	private String description = null;
	private HashMap items = null;
	
	public ListingDetails() {
		this.items = new HashMap();
	}
}
