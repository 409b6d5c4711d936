/*
 * Dismisses the quote page's static progress dialog when the WebView draws a new picture and
 * clears the field.
 */
package com.evvevik.gui.streamer.quote.activity;

import android.graphics.Picture;
import android.webkit.WebView;

final class PictureDismissListener implements WebView.PictureListener {
	final StreamingQuotePageActivity activity;

	PictureDismissListener(StreamingQuotePageActivity activity) {
		this.activity = activity;
	}

	public final void onNewPicture(WebView webView, Picture picture) {
		// The null check turns every picture after the first dismissal into a no-op, since the
		// field is cleared below.
		if (StreamingQuotePageActivity.progressDialog != null) {
			StreamingQuotePageActivity.progressDialog.dismiss();
			StreamingQuotePageActivity.progressDialog = null;
		}
	}
}
