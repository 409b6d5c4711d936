package com.evvevik.dispatch;

import android.graphics.drawable.BitmapDrawable;
import android.os.Message;

import com.evvevik.data.handler.ChartDataHandler;
import com.evvevik.data.handler.DetailListenerHandler;
import com.evvevik.data.handler.ExtraListenerHandler;
import com.evvevik.data.handler.HeaderListenerHandler;
import com.evvevik.data.handler.ImageChartHandler;
import com.evvevik.data.handler.IndexListenerHandler;
import com.evvevik.data.handler.MapDataHandler;
import com.evvevik.data.handler.PendingListenerHandler;
import com.evvevik.listener.ChartMarkerListener;
import com.evvevik.listener.DetailListener;
import com.evvevik.listener.ImageChartListener;
import com.evvevik.listener.IndexListener;
import com.evvevik.listener.LocalIndexListener;
import com.evvevik.listener.PendingListener;
import com.evvevik.listener.SpreadListener;
import com.evvevik.model.IconEntry;
import com.evvevik.model.ListingDetails;
import com.evvevik.model.LocalIndicesList;
import com.evvevik.model.SectorList;
import com.evvevik.model.StockList;
import com.evvevik.model.WorldIndexList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Fans each loaded result out to registered listeners. Listeners are keyed by a byte id, so
 * registering with an id already in use replaces the earlier listener. Each notify call posts one
 * Message per listener to the matching Handler. The listener is invoked later by that handler, not
 * inside the notify call.
 */
public final class EventDispatcher {
	private ConcurrentHashMap spreadListeners;
	private ConcurrentHashMap tradeListeners;
	private ConcurrentHashMap referenceDataListeners;
	private ConcurrentHashMap quoteListeners;
	private ConcurrentHashMap localIndexListeners;
	private ConcurrentHashMap imageChartListeners;
	private ConcurrentHashMap markerListeners;
	private ConcurrentHashMap genericListeners;

	private MapDataHandler spreadHandler;
	private IndexListenerHandler tradeHandler;
	private PendingListenerHandler referenceDataHandler;
	private DetailListenerHandler quoteHandler;
	private ChartDataHandler localIndexHandler;
	private ImageChartHandler imageChartHandler;
	private HeaderListenerHandler markerHandler;
	private ExtraListenerHandler miscHandler;

	/**
	 * Each listener map is assigned twice, first null and then a fresh map. The null checks in the
	 * notify methods therefore never see null once construction finishes.
	 */
	public EventDispatcher() {
		spreadListeners = null;
		tradeListeners = null;
		referenceDataListeners = null;
		quoteListeners = null;
		localIndexListeners = null;
		imageChartListeners = null;
		markerListeners = null;
		genericListeners = null;

		spreadListeners = new ConcurrentHashMap();
		tradeListeners = new ConcurrentHashMap();
		referenceDataListeners = new ConcurrentHashMap();
		quoteListeners = new ConcurrentHashMap();
		localIndexListeners = new ConcurrentHashMap();
		imageChartListeners = new ConcurrentHashMap();
		markerListeners = new ConcurrentHashMap();
		genericListeners = new ConcurrentHashMap();

		spreadHandler = new MapDataHandler();
		tradeHandler = new IndexListenerHandler();
		referenceDataHandler = new PendingListenerHandler();
		quoteHandler = new DetailListenerHandler();
		localIndexHandler = new ChartDataHandler();
		imageChartHandler = new ImageChartHandler();
		markerHandler = new HeaderListenerHandler();
		miscHandler = new ExtraListenerHandler();
	}

	private static EventDispatcher instance = null;

	/**
	 * Lazy singleton. The constructor is public, so any other instance would have its own separate
	 * listener maps.
	 */
	public static synchronized EventDispatcher getInstance() {
		if (instance == null) {
			instance = new EventDispatcher();
		}
		return instance;
	}

	/**
	 * Remove the image chart listener
	 * 
	 * @param gid
	 *            the listener id
	 */
	public final void removeImageListener(byte gid) {
		// Gid is boxed to Byte, matching the keys stored on registration. Removing an id that is
		// not registered does nothing.
		imageChartListeners.remove(gid);
	}

	/**
	 * Registers the image chart listener
	 * 
	 * @param gid
	 *            the listener id
	 * @param listener
	 *            the image listener instance
	 */
	public final void registerImageListener(byte gid, ImageChartListener listener) {
		// ConcurrentHashMap rejects a null listener with NullPointerException.
		imageChartListeners.put(gid, listener);
	}

	/**
	 * Registers the Local Index listener to the Local Index list
	 * 
	 * @param gid
	 *            the listener id
	 * @param listener
	 *            the Local Index listener instance
	 */
	public final void registerLocalIndexListener(byte gid, LocalIndexListener listener) {
		localIndexListeners.put(gid, listener);
	}

	/**
	 * Registers the spread listener to the spread list
	 * 
	 * @param gid
	 *            the listener id
	 * @param listener
	 *            the spread listener instance
	 */
	public final void registerSpreadListener(byte gid, SpreadListener listener) {
		// A listener registered after a notify call has run does not receive that earlier result.
		spreadListeners.put(gid, listener);
	}

	/**
	 * notify all listeners of the image chart object
	 * 
	 * @param img
	 *            : the object to be used by the listeners
	 */
	public final synchronized void notifyImageChart(BitmapDrawable img) {
		if (imageChartListeners != null) {
			// Iteration runs over a live key view. Ids registered or removed during the loop may
			// or may not be visited.
			Iterator it = imageChartListeners.keySet().iterator();
			while (it.hasNext()) {
				Byte gidObj = (Byte) it.next();
				ImageChartListener listener = (ImageChartListener) imageChartListeners.get(gidObj);
				// Message.obtain takes a pooled message. Each listener needs its own, because a
				// message belongs to the handler once sent.
				Message msg = Message.obtain();
				// The handler receives a two-element array with the listener first and the payload
				// second.
				msg.obj = new Object[] { listener, img };
				imageChartHandler.sendMessage(msg);
			}
		}
	}

	/**
	 * notify all listeners of the reference data object
	 * 
	 * @param spreadList
	 *            : the object created by the fetcher
	 */
	public final synchronized void notifyReferenceData(ListingDetails listingDetails) {
		if (referenceDataListeners != null) {
			Iterator it = referenceDataListeners.keySet().iterator();
			while (it.hasNext()) {
				Byte key = (Byte) it.next();
				PendingListener listener = (PendingListener) referenceDataListeners.get(key);
				Message msg = Message.obtain();
				msg.obj = new Object[] { listener, listingDetails };
				referenceDataHandler.sendMessage(msg);
			}
		}
	}

	/**
	 * notify all listeners of the image chart entry
	 * 
	 * @param iconEntry
	 *            : the object to be used by the listeners
	 */
	public final synchronized void notifyImageChart(IconEntry iconEntry) {
		// Shares imageChartHandler with the drawable overload. Only the payload type inside the
		// array differs.
		if (imageChartListeners != null) {
			Iterator it = imageChartListeners.keySet().iterator();
			while (it.hasNext()) {
				Byte key = (Byte) it.next();
				ImageChartListener listener = (ImageChartListener) imageChartListeners.get(key);
				Message msg = Message.obtain();
				msg.obj = new Object[] { listener, iconEntry };
				imageChartHandler.sendMessage(msg);
			}
		}
	}

	/**
	 * notify all listeners of the local index object
	 * 
	 * @param indices
	 *            : the object to be used by the listeners
	 */
	public final synchronized void notifyLocalIndex(LocalIndicesList indices) {
		if (localIndexListeners != null) {
			Iterator it = localIndexListeners.keySet().iterator();
			while (it.hasNext()) {
				Byte key = (Byte) it.next();
				LocalIndexListener listener = (LocalIndexListener) localIndexListeners.get(key);
				// A null from get means the id was removed during iteration, so that entry is
				// skipped.
				if (listener != null) {
					Message msg = Message.obtain();
					msg.obj = new Object[] { listener, indices };
					localIndexHandler.sendMessage(msg);
				}
			}
		}
	}

	/**
	 * notify all listeners of the sector list
	 * 
	 * @param sectorList
	 *            : the object to be used by the listeners
	 */
	public final synchronized void notifyQuote(SectorList sectorList) {
		if (quoteListeners != null) {
			Iterator it = quoteListeners.keySet().iterator();
			while (it.hasNext()) {
				Byte key = (Byte) it.next();
				// Values in quoteListeners must implement DetailListener, or this cast throws
				// ClassCastException.
				DetailListener listener = (DetailListener) quoteListeners.get(key);
				if (listener != null) {
					Message msg = Message.obtain();
					msg.obj = new Object[] { listener, sectorList };
					quoteHandler.sendMessage(msg);
				}
			}
		}
	}

	/**
	 * notify all listeners of the stock list
	 * 
	 * @param stock
	 *            : the object to be used by the listeners
	 */
	public final synchronized void notifyMarker(StockList stockList) {
		if (markerListeners != null) {
			Iterator it = markerListeners.keySet().iterator();
			while (it.hasNext()) {
				Byte key = (Byte) it.next();
				// Values in markerListeners must implement ChartMarkerListener, or this cast
				// throws ClassCastException.
				ChartMarkerListener listener = (ChartMarkerListener) markerListeners.get(key);
				if (listener != null) {
					Message msg = Message.obtain();
					msg.obj = new Object[] { listener, stockList };
					markerHandler.sendMessage(msg);
				}
			}
		}
	}

	/**
	 * notify all listeners of the world index list
	 * 
	 * @param tradeList
	 *            : the object to be used by the listeners
	 */
	public final synchronized void notifyTrade(WorldIndexList worldIndices) {
		if (tradeListeners != null) {
			Iterator it = tradeListeners.keySet().iterator();
			while (it.hasNext()) {
				Byte key = (Byte) it.next();
				IndexListener listener = (IndexListener) tradeListeners.get(key);
				if (listener != null) {
					Message msg = Message.obtain();
					msg.obj = new Object[] { listener, worldIndices };
					tradeHandler.sendMessage(msg);
				}
			}
		}
	}

	/**
	 * notify all listeners of the spread table
	 * 
	 * @param spreadMap
	 *            : the object to be used by the listeners
	 */
	public final synchronized void notifySpread(HashMap spreadMap) {
		if (spreadListeners != null) {
			Iterator it = spreadListeners.keySet().iterator();
			while (it.hasNext()) {
				Byte key = (Byte) it.next();
				SpreadListener listener = (SpreadListener) spreadListeners.get(key);
				if (listener != null) {
					Message msg = Message.obtain();
					msg.obj = new Object[] { listener, spreadMap };
					// The same HashMap instance goes to every listener. A change made by one
					// listener is seen by all the others.
					spreadHandler.sendMessage(msg);
				}
			}
		}
	}
}
