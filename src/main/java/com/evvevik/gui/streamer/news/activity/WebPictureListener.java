/*
 * Dismisses the shared loading dialog when the news WebView reports a new picture, and clears the
 * static reference so the next load creates a fresh dialog.
 */
package com.evvevik.gui.streamer.news.activity;

import android.graphics.Picture;
import android.webkit.WebView;

final class WebPictureListener implements WebView.PictureListener {
    final StreamingNewsPageActivity activity;

    WebPictureListener(StreamingNewsPageActivity activity) {
    	this.activity = activity;
    }

    @Override
    public final void onNewPicture(WebView view, Picture picture) {
    	if(StreamingNewsPageActivity.progressDialog !=null)
		{
			StreamingNewsPageActivity.progressDialog.dismiss();
			StreamingNewsPageActivity.progressDialog = null;
		}
    }
}
