/*
 * Closes the loading dialog held in the activity's static field as soon as the WebView reports a
 * new picture, so the first render after a load ends the wait.
 */
package com.evvevik.gui.streamer.sector.activity;

import android.graphics.Picture;
import android.webkit.WebView;

final class PictureDismissListener implements WebView.PictureListener
{
	
	final StreamingSectorPageActivity activity;
	
	PictureDismissListener(StreamingSectorPageActivity streamingSectorPageActivity)
	{
		activity = streamingSectorPageActivity;
	}

	public final void onNewPicture(WebView webview, Picture picture)
    {
		if (StreamingSectorPageActivity.progressDialog != null)
		{
			StreamingSectorPageActivity.progressDialog.dismiss();
			// Clearing the field makes later pictures do nothing until showLoadingDialog opens a
			// new dialog.
			StreamingSectorPageActivity.progressDialog = null;
		}
	}

}
