package com.evvevik.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;

import com.evvevik.cache.ChartCache;
import com.evvevik.dispatch.EventDispatcher;
import com.evvevik.model.IconEntry;
import com.evvevik.log.Logger;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * ImageChartLoader is used to fetch the image charts.
 * 
 */
public final class ImageChartLoader implements Runnable {

	private String url = null;

	private boolean clockwise = false;
	private boolean rotate = false;
	private boolean running = true;
	private boolean refresh = false;

	private Integer cachedId = null;
	private String symbol = null;

	/**
	 * Refresh, rotate and clockwise all start false, so running also ends false and run() makes a
	 * single pass through its loop.
	 */
	public ImageChartLoader(String chartUrl) {
		url = chartUrl;
		refresh = false;
		rotate = false;
		clockwise = false;
		if (refresh) {
			running = true;
		} else {
			running = false;
		}
	}

	// notify the listeners according to the object type
	private static void dispatchResult(Object imgChart) {
		if (imgChart instanceof IconEntry) {
			EventDispatcher.getInstance().notifyImageChart((IconEntry) imgChart);
		} else if (imgChart instanceof BitmapDrawable) {
			EventDispatcher.getInstance().notifyImageChart((BitmapDrawable) imgChart);
		}
	}

	/**
	 * set the symbol whose chart entry receives the loaded image
	 */
	public final void setSymbol(String symbol) {
		this.symbol = symbol;
		cachedId = null;
	}

	@Override
	public final void run() {
		try {
			// The do-while always makes at least one fetch, even when running is false. Further
			// passes happen only while running stays true.
			do {
				// log the url
				Logger.log(url);

				URL theurl = new URL(url);
				HttpURLConnection urlConnection = (HttpURLConnection) theurl.openConnection();
				BufferedInputStream bufStream = null;
				Bitmap bmp;
				try {
					bufStream = new BufferedInputStream(
							urlConnection.getInputStream(), 2048);
					BitmapFactory.Options decodOpt = new BitmapFactory.Options();

					// decode the full image without subsampling
					decodOpt.inJustDecodeBounds = false;
					decodOpt.inSampleSize = 1;

					// decode the image from the bufferred input stream into a bitmap
					bmp = BitmapFactory.decodeStream(bufStream, null, decodOpt);
				} finally {
					try {
						if (bufStream != null) {
							bufStream.close();
						}
					} finally {
						urlConnection.disconnect();
					}
				}

				int nHeigth;
				int nWidth;

				// A body that cannot be decoded gives a null bitmap. Then nothing is dispatched
				// and the refresh sleep is skipped.
				if (bmp != null) {
					nHeigth = bmp.getHeight();
					nWidth = bmp.getWidth();

					Matrix matrix = new Matrix();

					// A quarter turn: +90 degrees when clockwise, -90 otherwise. With rotate off,
					// the identity matrix leaves the image unrotated.
					if (rotate) {
						if (clockwise) {
							matrix.postRotate(90);
						} else {
							matrix.postRotate(-90);
						}
					}

					// use the bitmap object to create the drawable object
					Bitmap rotatedBitmap = Bitmap.createBitmap(bmp, 0, 0, nWidth, nHeigth, matrix,
							true);
					BitmapDrawable bmpDrawable = new BitmapDrawable(rotatedBitmap);

					// With no symbol, the bare drawable is sent. Otherwise the drawable is stored
					// on the symbol's cached entry and that entry is sent. Listeners therefore get
					// one of the two notifyImageChart overloads.
					if (symbol == null || "".equals(symbol)) {
						// pass the newly created resource back to listeners if no symbol provided
						dispatchResult(bmpDrawable);
					} else {
						// get the image chart entry
						IconEntry chartIcon = ChartCache.getInstance().getOrCreateItem(symbol);
						chartIcon.setIcon(bmpDrawable);

						// pass the item to listeners when the resource is created
						dispatchResult(chartIcon);

					}

					if (refresh) {
						// program will try sleep for 1 min after sucessfully loading the charts
						Thread.yield();
						try {
							Thread.sleep(60000);
						} catch (InterruptedException intExp) {
							// An interrupt during the one-minute wait clears running, so the loop
							// ends after this pass.
							running = false;
						}
					}
				}
			} while (running);
		} catch (MalformedURLException e) {
			// Any network failure leaves the loop for good, even in refresh mode.
			e.printStackTrace();
		} catch (IOException excp) {
			excp.printStackTrace();
		}
	}
}
