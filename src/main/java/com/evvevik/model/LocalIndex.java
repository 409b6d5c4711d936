/*
 * One index record whose package-private fields LocalIndicesList fills directly; toString prints
 * them all.
 */
package com.evvevik.model;

public final class LocalIndex {
	int index;
	String name;
	String label;
	byte typeCode;
	byte flags;

	public final String toString() {
		return "[" + name + "-" + index + "] " + label + "|" + typeCode + "|" + flags;
	}
}
