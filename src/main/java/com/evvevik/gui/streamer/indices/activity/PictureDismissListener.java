package com.evvevik.gui.streamer.indices.activity;

import android.graphics.Picture;
import android.webkit.WebView;

/**
 * Simple PictureListener class , dismisses the dialog if web snapshot changed.
 * 
 */
final class PictureDismissListener implements WebView.PictureListener
{
	/**
	 * The caller.
	 */
	final StreamingIndicesPageActivity activity;
	
	/**
	 * Basic Constructor.
	 * 
	 * @param activity The caller.
	 */
	PictureDismissListener(StreamingIndicesPageActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onNewPicture(WebView view, Picture picture)
	{
		if(activity.loadingDialog != null)
		{
			activity.loadingDialog.dismiss();
			activity.loadingDialog = null;
		}
	}
}
