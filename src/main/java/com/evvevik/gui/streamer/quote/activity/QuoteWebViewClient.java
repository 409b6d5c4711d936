package com.evvevik.gui.streamer.quote.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class QuoteWebViewClient extends WebViewClient
{
  final StreamingQuotePageActivity activity;

  QuoteWebViewClient(StreamingQuotePageActivity paramStreamingQuotePageActivity)
  {
    this.activity = paramStreamingQuotePageActivity;
  }

  // Shows a plain placeholder page when the content fails to load
  @Override
  public final void onReceivedError(WebView paramWebView, int paramInt, String paramString1, String paramString2)
  {
    // Color 0 is fully transparent, so whatever lies behind the view shows around the placeholder.
    paramWebView.setBackgroundColor(0);
    // The placeholder is inline markup and loads without any network request.
    paramWebView.loadData("<html><head></head><body>No Data</body></html>", "text/html", "utf-8");
  }
}
