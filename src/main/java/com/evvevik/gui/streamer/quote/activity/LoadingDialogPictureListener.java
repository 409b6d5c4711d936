/*
 * WebView picture listener that closes the activity's static progressDialog when the first new
 * picture arrives after the dialog is set, then clears the field so later pictures find it null
 * and do nothing.
 */
package com.evvevik.gui.streamer.quote.activity;

import android.graphics.Picture;
import android.webkit.WebView;

final class LoadingDialogPictureListener
  implements WebView.PictureListener
{
  final StreamingQuotePageActivity activity;

  LoadingDialogPictureListener(StreamingQuotePageActivity activity)
  {
    this.activity = activity;
  }

  // Closes the loading dialog once the page has drawn
  @Override
  public final void onNewPicture(WebView webView, Picture picture)
  {
    if (StreamingQuotePageActivity.progressDialog != null)
    {
      StreamingQuotePageActivity.progressDialog.dismiss();
      // Clearing the shared static field stops later callbacks, from this or any other listener
      // that reads it, from dismissing the same dialog a second time.
      StreamingQuotePageActivity.progressDialog = null;
    }
  }
}
