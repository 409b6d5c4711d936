/*
 * Dismisses the loading dialog that StreamingTopRankPageActivity shows before a load as soon as
 * the WebView reports a new picture.
 */
package com.evvevik.gui.streamer.toprank.activity;

import android.graphics.Picture;
import android.webkit.WebView;

final class PictureDismissListener implements WebView.PictureListener
{
	final StreamingTopRankPageActivity activity;

	PictureDismissListener(StreamingTopRankPageActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onNewPicture(WebView view, Picture picture) {
		if (StreamingTopRankPageActivity.progressDialog != null && StreamingTopRankPageActivity.progressDialog.isShowing()) {
			StreamingTopRankPageActivity.progressDialog.dismiss();
			// Clearing the static reference makes the next showLoadingDialog build a new dialog.
			StreamingTopRankPageActivity.progressDialog = null;
		}
	}

}
