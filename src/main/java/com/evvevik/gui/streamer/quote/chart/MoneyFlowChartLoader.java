/*
 * Polls the chart server every ten seconds for a money-flow indicator chart of one stock and posts
 * each result, scaled to the given width, as a BitmapDrawable to the page handler. The request URL
 * is built once in the constructor with a fixed 285x115 chart size. Any exception during a fetch
 * stops the loop and posts an ErrorCodeException with code 10002.
 */
package com.evvevik.gui.streamer.quote.chart;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;

import com.evvevik.gui.error.ErrorCodeException;
import com.evvevik.gui.handler.EvveVikExceptionHandler;
import com.evvevik.gui.streamer.quote.handler.StreamingQuoteMoneyFlowPageHandler;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public final class MoneyFlowChartLoader implements Runnable {
	private String baseUrl = "http://chart-server.example/servlets/MHImageChart?";
	private URL url = null;
	private Bitmap bitmap;
	private String stockCode = null;
	private volatile boolean running = false;
	private InputStream inputStream;
	private StreamingQuoteMoneyFlowPageHandler handler = null;
	private EvveVikExceptionHandler exceptionHandler = null;
	private boolean repeat = true; 
	private String period = "1000101";
	private String chartMode = "1";
	private int width;
	private int height;
	private String chartWidth;
	private String chartHeight;
	
	public MoneyFlowChartLoader(String stockCode, 
			String indicatorCode,
			StreamingQuoteMoneyFlowPageHandler handler, 
			EvveVikExceptionHandler exceptionHandler, 
			int width, 
			int height) {
		this.width = width;
		this.height = height;
		chartWidth = "285";
		chartHeight = "115";
		this.stockCode = stockCode;
		this.bitmap = null;
		this.handler = handler;
		this.exceptionHandler = exceptionHandler;
		this.running = true;
		// If the code is not numeric, the exception is swallowed and url stays null, so the first
		// openConnection in run() throws and the generic catch reports error 10002.
		try {
			// The stock code is zero-padded to five digits, for example "5" becomes "00005"; the
			// indicator code is appended unchanged.
			this.url = new URL(baseUrl + 
								"sid=" + String.format("%05d", Integer.parseInt(this.stockCode), 10) + 
								"&cmode=" + chartMode + 
								"&cperiod=" + String.valueOf(period) + 
								"&ctype=999&cwidth=" + chartWidth + "&cheight=" +
								chartHeight + "&fsize=12&lang=1&vol=0&tstyle=1&mChart1=" + indicatorCode + "&m1p1=14&cr=108");
		} catch (NumberFormatException e) {
			;
		} catch (MalformedURLException e) {
			;
		}
	}

	public final void stop() {
		this.running = false;
	}

	private void sendErrorMessage() {
		ErrorCodeException ex = new ErrorCodeException(10002);
		
		Message msg = Message.obtain();
		msg.obj = ex;
		exceptionHandler.sendMessage(msg);
	}

	public final void run() {
		while (running) {
			try {
				HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
				urlConnection.setDoInput(true);
				urlConnection.connect();
				
				inputStream = urlConnection.getInputStream();
				
				BitmapFactory.Options options = new BitmapFactory.Options();
			    options.inJustDecodeBounds = false;
			    options.inSampleSize = 1;
			    bitmap = BitmapFactory.decodeStream(inputStream, null, options);
			    inputStream.close();
			    urlConnection.disconnect();
			    int orgWidth = bitmap.getWidth();
			    int orgHeight = bitmap.getHeight();
			    int newWidth = width-60;
			    // Integer arithmetic: for a width of 480, newWidth is 420 and newHeight is 420/2 -
			    // 20 = 190.
			    int newHeight = (int) ((width-60) / 2) - 20;

			    Matrix matrix = new Matrix();
			    
				// Each axis is stretched independently, so for the 285x115 request and a width of
				// 480 the factors are 420/285 and 190/115.
				matrix.postScale(((float) newWidth) / orgWidth, ((float) newHeight) / orgHeight);
				Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, orgWidth, orgHeight, matrix, true);
				WeakReference scaledRef = new WeakReference(scaled);
				
				BitmapDrawable result = new BitmapDrawable(scaled);
				
				Message msg = Message.obtain();
				msg.obj = result;
				handler.sendMessage(msg);
				scaledRef.clear();
				bitmap = null;

				System.gc();
				
				// With repeat set, the loop waits 10 x 1000 ms between fetches; without it, it
				// stops after one chart.
				if (repeat) {
					Thread.sleep(Long.valueOf("10")*1000);
				} else {
					break;
				}
			} catch (IOException e) {
				// Every failure stops polling and reports the same error code to the exception
				// handler.
				this.running = false;
				sendErrorMessage();
			} catch (InterruptedException e) {
				this.running = false;
				sendErrorMessage();
			} catch (Exception e) {
				this.running = false;
				sendErrorMessage();
			}
		}
	}
}
