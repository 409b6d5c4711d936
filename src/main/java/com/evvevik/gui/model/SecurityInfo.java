/*
 * Plain bean for one security, holding name, code, description, URL and symbol strings. All five
 * fields start null and change only through their setters, since the empty constructor sets
 * nothing, so callers must allow for null values.
 */
package com.evvevik.gui.model;

public final class SecurityInfo {

	private String name = null;
	private String code = null;
	private String description = null;
	private String url = null;
	private String symbol = null;
	
	public SecurityInfo(){
		
	}
	
	public final String getName() {
		return this.name;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final String getCode() {
		return this.code;
	}

	public final void setCode(String code) {
		this.code = code;
	}

	public final String getDescription() {
		return this.description;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final String getUrl() {
		return this.url;
	}

	public final void setUrl(String url) {
		this.url = url;
	}

	public final String getSymbol() {
		return this.symbol;
	}

	public final void setSymbol(String symbol) {
		this.symbol = symbol;
	}
}
