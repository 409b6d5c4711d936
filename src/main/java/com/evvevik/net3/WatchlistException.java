/*
 * Checked exception with no fields, passed to WatchlistListener.onReceiveWatchlistException.
 */
package com.evvevik.net3;

public final class WatchlistException extends Exception
{
	
}
