/*
 * Dismisses and clears the activity's shared static progress dialog as soon as the web view draws
 * a new picture, so the loading spinner ends once content renders.
 */
package com.evvevik.gui.streamer.ah.activity;

import android.graphics.Picture;
import android.webkit.WebView;

final class DismissDialogListener implements WebView.PictureListener {
	final StreamingAHPageActivity activity;

	DismissDialogListener(final StreamingAHPageActivity streamingActivity) {
		activity = streamingActivity;
	}

	public final void onNewPicture(WebView view, Picture picture) {
		if (StreamingAHPageActivity.progressDialog != null) {
			StreamingAHPageActivity.progressDialog.dismiss();
			StreamingAHPageActivity.progressDialog = null;
		}
	}
}
