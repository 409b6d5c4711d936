/*
 * Replaces a WebView page that failed to load with a short "No Data" HTML page.
 */
package com.evvevik.gui.streamer.quote.activity;

import android.app.Activity;
import android.graphics.Color;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class NoDataWebViewClient extends WebViewClient {
	final Activity activity;

	public NoDataWebViewClient (Activity activity) {
		this.activity = activity;
	}

	/**
	 * The background is made transparent first so whatever lies behind the view shows around the
	 * short message that is loaded in place of the failed page.
	 */
	public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
		webView.setBackgroundColor(Color.TRANSPARENT);
		webView.loadData("<html><head></head><body>No Data</body></html>","text/html","utf-8");
	}
}
