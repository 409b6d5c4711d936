/*
 * Dismisses the activity's shared static loading dialog when the WebView reports a new picture. It
 * then clears the field, so later pictures do nothing and the next quote click builds a fresh
 * dialog.
 */
package com.evvevik.gui.streamer.fundamental.activity;

import android.graphics.Picture;
import android.webkit.WebView;

final class PictureDismissListener implements WebView.PictureListener {

	final StreamingFundamentalPageActivity activity;
	
	PictureDismissListener(StreamingFundamentalPageActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onNewPicture(WebView view, Picture picture) {
		if(StreamingFundamentalPageActivity.progressDialog != null) {
			StreamingFundamentalPageActivity.progressDialog.dismiss();
			StreamingFundamentalPageActivity.progressDialog = null;
		}
	}
}
