package com.evvevik.gui.streamer.quote.activity;

import android.graphics.Color;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class QuoteWebViewClient extends WebViewClient
{
  final StreamingQuotePageActivity activity;

  QuoteWebViewClient(StreamingQuotePageActivity activity)
  {
    this.activity = activity;
  }

  // Shows a plain placeholder page when the content fails to load
  @Override
  public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl)
  {
    // Whatever lies behind the view shows around the placeholder.
    webView.setBackgroundColor(Color.TRANSPARENT);
    // The placeholder is inline markup and loads without any network request.
    webView.loadData("<html><head></head><body>No Data</body></html>", "text/html", "utf-8");
  }
}
