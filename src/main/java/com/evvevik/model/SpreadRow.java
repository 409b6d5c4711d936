/*
 * A price threshold and its spread value, forming one row of SpreadTable.
 */
package com.evvevik.model;

final class SpreadRow {
	float threshold;
	float value;
}
