package com.evvevik.gui.helpers;

import android.webkit.JavascriptInterface;

import com.evvevik.gui.listener.WebCallListener;

/**
 * The object a page's script reaches as "Android". It offers the script only these two calls, not
 * the page's other public methods.
 */
public final class WebCallBridge {

	private final WebCallListener listener;

	public WebCallBridge(WebCallListener listener) {
		this.listener = listener;
	}

	@JavascriptInterface
	public void setStockCodeFromWeb(String stockCode) {
		listener.setStockCodeFromWeb(stockCode);
	}

	@JavascriptInterface
	public void showDisclaimer() {
		listener.showDisclaimer();
	}
}
