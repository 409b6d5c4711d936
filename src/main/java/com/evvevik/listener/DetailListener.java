/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package com.evvevik.listener;

public interface DetailListener {
}
