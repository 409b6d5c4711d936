/*
 * Marker interface with no methods; none of the listeners shown here extend it.
 */
package com.evvevik.protocol.listeners;

public interface BaseListener {
}
