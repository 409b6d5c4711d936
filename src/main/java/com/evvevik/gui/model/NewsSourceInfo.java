/*
 * Plain bean describing one news source by name, code, URL, language and category, plus an untyped
 * list of nested sources. Every field starts null and is filled only through its setter; the
 * no-argument constructor sets nothing. Getters return the stored references, so the list from
 * getSources is the same object passed to setSources, and changes made to it are seen by every
 * holder.
 */
package com.evvevik.gui.model;

import java.util.ArrayList;

public final class NewsSourceInfo {

	private String sourceName = null;
	
	private String sourceCode = null;
	
	private String sourceUrl = null;
	
	private String sourceLanguage = null;
	
	private String sourceCategory = null;
	
	private ArrayList sources = null;
	
	public NewsSourceInfo(){
		
	}

	public final String getSourceName() {
		return this.sourceName;
	}

	public final void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	public final void setSources(ArrayList sources){
		this.sources = sources;
	}
	
	public final String getSourceCode() {
		return this.sourceCode;
	}

	public final void setSourceCode(String sourceCode) {
		this.sourceCode = sourceCode;
	}

	public final String getSourceUrl() {
		return this.sourceUrl;
	}

	public final void setSourceUrl(String sourceUrl) {
		this.sourceUrl = sourceUrl;
	}

	public final String getSourceLanguage() {
		return this.sourceLanguage;
	}

	public final void setSourceLanguage(String sourceLanguage) {
		this.sourceLanguage = sourceLanguage;
	}
	
	public final String getSourceCategory() {
		return this.sourceCategory;
	}

	public final void setSourceCategory(String sourceCategory) {
		this.sourceCategory = sourceCategory;
	}
	
	public final ArrayList getSources(){
		return this.sources;
	}
}
