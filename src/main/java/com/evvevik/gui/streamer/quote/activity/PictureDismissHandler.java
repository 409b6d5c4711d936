/*
 * Dismisses the quote page's shared progress dialog as soon as the WebView reports a newly drawn
 * picture, then clears the static reference.
 */
package com.evvevik.gui.streamer.quote.activity;

import android.graphics.Picture;
import android.webkit.WebView;

final class PictureDismissHandler implements WebView.PictureListener {
	final StreamingQuotePageActivity activity;
	PictureDismissHandler(StreamingQuotePageActivity streamingQuotePageActivity) {
		activity = streamingQuotePageActivity;
	}

	@Override
	public final void onNewPicture(WebView webView, Picture picture) {
		if (StreamingQuotePageActivity.progressDialog != null) {
			StreamingQuotePageActivity.progressDialog.dismiss();
			// Clearing the static field makes later pictures skip the dismissal until the activity
			// sets a new dialog.
			StreamingQuotePageActivity.progressDialog = null;
		}
	}
}
