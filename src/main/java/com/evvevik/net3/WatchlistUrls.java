/*
 * Endpoint addresses for the watchlist service: a get address and an update address, each in a
 * plain HTTP form and an HTTPS form. WatchlistTask reads them when it is built.
 */
package com.evvevik.net3;

public final class WatchlistUrls
{
	public static String getWatchlistHttpUrl = "http://shield.vendor.example:8080/svc/tc/Watchlist/GetWatchlist";
	public static String getWatchlistHttpsUrl = "https://shield.vendor-hk.example/svc/tc/Watchlist/GetWatchlist";
	public static String updateWatchlistHttpUrl = "http://shield.vendor.example:8080/svc/tc/Watchlist/UpdateWatchlist";
	public static String updateWatchlistHttpsUrl = "https://shield.vendor-hk.example/svc/tc/Watchlist/UpdateWatchlist"; 
}
