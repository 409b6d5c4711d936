/*
 * Downloads an interday chart image for one stock code, sized from the screen, rotates it a
 * quarter turn, scales it to fill the display and posts it as a BitmapDrawable to the chart
 * handler. The loop repeats once a minute while the local hour is from 10 to 15, and otherwise
 * ends after one image. Any exception ends the loop and posts an ErrorCodeException with code
 * 10002 to the exception handler. stop() clears the volatile flag, which the loop reads only at
 * the top of each pass.
 */
package com.evvevik.gui.streamer.quote.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;
import android.view.Display;
import android.view.WindowManager;

import com.evvevik.gui.error.ErrorCodeException;
import com.evvevik.gui.handler.EvveVikExceptionHandler;
import com.evvevik.gui.streamer.quote.handler.EvveVikInterdayChartHandler;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;
import java.util.Locale;

public final class InterdayChartLoader implements Runnable {
	private Context context = null;
	private URL url = null;
	private Bitmap bitmap;
	private String stockCode = null;
	/**
	 * Volatile so that a stop() call from another thread is seen by the loop in run().
	 */
	private volatile boolean running = false;
	private InputStream inputStream;
	private boolean rotateClockwise = false; //true: 90, false: 270
	private EvveVikInterdayChartHandler handler = null;
	private int period;
	private EvveVikExceptionHandler exceptionHandler = null;
	private boolean chartModeFlag = false;

	public InterdayChartLoader(Context context, EvveVikInterdayChartHandler handler, EvveVikExceptionHandler exceptionHandler, String stockCode, boolean rotateClockwise, boolean chartModeFlag, int period) {
		this.context = context;
		this.stockCode = stockCode;
		this.handler = handler;
		this.rotateClockwise = rotateClockwise;
		this.running = true;
		this.url = null;
		this.bitmap = null;
		this.inputStream = null;
		this.period = period;
		this.chartModeFlag = chartModeFlag;
		this.exceptionHandler = exceptionHandler;
	}

	/**
	 * Takes effect only at the next loop check, so a download in progress or the 60-second sleep
	 * finishes first.
	 */
	public final void stop() {
		this.running = false;
	}

	/**
	 * Every kind of failure in run() reports this same code.
	 */
	private void sendErrorMessage() {
		ErrorCodeException ex = new ErrorCodeException(10002);
		
		Message msg = Message.obtain();
		msg.obj = ex;
		exceptionHandler.sendMessage(msg);
	}

	public final void run() {
		while (running) {
			HttpURLConnection connection = null;
			try {
				// Language code: traditional Chinese gives 1, simplified Chinese gives 2 and every
				// other locale gives 0; the starting value is always overwritten.
				String tempCallLanguage = "1";
				if (Locale.getDefault().equals(Locale.TRADITIONAL_CHINESE)) {
					tempCallLanguage = "1";
				} else if (Locale.getDefault().equals(Locale.SIMPLIFIED_CHINESE)) {
					tempCallLanguage = "2";
				} else {
					tempCallLanguage = "0";
				}
				
				Display display = ((WindowManager)this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
				int displayWidth = display.getWidth();
				int displayHeight = display.getHeight();
				// cmode is "1" when chartModeFlag is set and "2" otherwise.
				String cmode = "2";
				if (this.chartModeFlag)
					cmode = "1";
				// the chart is requested in landscape and rotated afterwards, so width and height are swapped
				this.url = new URL(new StringBuilder("http://chart-server.example/servlets/MHImageChart?sid=").append( String.format("%05d", Integer.parseInt(this.stockCode), 10) ).append("&cmode=").append(cmode).append("&cperiod=").append(String.valueOf(this.period)).append("&ctype=6&cwidth=").append(displayHeight + 5).append("&cheight=").append(displayWidth).append("&fsize=13&lang=").append(tempCallLanguage).append("&vol=1&tstyle=2&cr=102").toString());
				connection = (HttpURLConnection)this.url.openConnection();
				connection.setDoInput(true);
				connection.connect();
				this.inputStream = connection.getInputStream();
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = false;
				options.inSampleSize = 1;
				this.bitmap = BitmapFactory.decodeStream(this.inputStream, null, options);
				WeakReference bitmapRef = new WeakReference(this.bitmap);
				int bitmapHeight = ((Bitmap)bitmapRef.get()).getHeight();
				int bitmapWidth = ((Bitmap)bitmapRef.get()).getWidth();
				Matrix matrix = new Matrix();
				if (this.rotateClockwise) {
					matrix.postRotate(90);
				} else {
					matrix.postRotate(-90);
				}
				// Each axis is scaled by the display size over the matching side of the rotated image.
				matrix.postScale((float)displayWidth / (float)bitmapHeight, (float)displayHeight / (float)bitmapWidth);
				// Worked example: for a 480x800 display and an 805x480 image, the rotation gives a
				// 480x805 image, sx is 480/480 = 1 and sy is 800/805, about 0.994, so the result
				// is about 480x800.
				Bitmap rotated = Bitmap.createBitmap(((Bitmap) bitmapRef.get()), 0, 0, bitmapWidth, bitmapHeight, matrix, true);
				WeakReference rotatedRef = new WeakReference(rotated);
				BitmapDrawable drawable = new BitmapDrawable(rotated);
				Message msg = Message.obtain();
				msg.obj = drawable;
				this.handler.sendMessage(msg);
				// The decoded source is recycled only after the message is queued; the rotated
				// copy held by the drawable is not recycled.
				this.bitmap.recycle();
				bitmapRef.clear();
				rotatedRef.clear();
				this.bitmap = null;
				Thread.sleep(3);
				System.gc();
				Thread.sleep(3);
				Calendar now = Calendar.getInstance();
				// keep refreshing once a minute only between 10:00 and 16:00
				if((now.get(Calendar.HOUR_OF_DAY) >= 16) || (now.get(Calendar.HOUR_OF_DAY) < 10)) {
					// Outside the 10:00 to 16:00 window, the loop ends after this one image.
					this.running = false;  
				} else {
					Thread.yield();
					Thread.sleep(60000);
				}
			}
			catch (MalformedURLException ex) {
				// Each catch stops the loop before reporting, so a failure is reported once and no
				// retry follows.
				this.running = false;
				sendErrorMessage();
			} catch (NumberFormatException ex) {
				this.running = false;
				sendErrorMessage();
			} catch (IOException ex) {
				this.running = false;
				sendErrorMessage();
			} catch (InterruptedException ex) {
				this.running = false;
				sendErrorMessage();
			} catch (Exception ex) {
				this.running = false;
				sendErrorMessage();
			} finally {
				// Runs after every pass, whether it succeeds or fails, so each stream and
				// connection is released before the next minute's request.
				if (this.inputStream != null) {
					try {
						this.inputStream.close();
					} catch (IOException ex) {
					}
					this.inputStream = null;
				}
				if (connection != null)
					connection.disconnect();
			}
		}
	}
}
