package com.evvevik.dispatch;

import android.os.Message;

import com.evvevik.data.handler.StaticInfoHandler;
import com.evvevik.listener.LocalIndexListener;
import com.evvevik.listener.SnapshotListener;
import com.evvevik.listener.SpreadListener;
import com.evvevik.model.LocalIndicesList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * This holder basically monitors the static data for SnapshotListener instances
 * Every SnapshotListener instance will be notified when the spread table and the local indices are both received
 * 
 * 
 */
public final class MarketDataHolder implements LocalIndexListener, SpreadListener {
	private static MarketDataHolder instance = null;

	/**
	 * Starts at -1, so the constructor always takes a fresh id from IdPool.
	 */
	private byte listenerId = -1;

	private boolean spreadReceived = false;
	private boolean localIndexReceived = false;

	private HashMap spreadMap;
	private LocalIndicesList localIndex;
	private Vector pendingSnapshotListeners = new Vector();

	private StaticInfoHandler snapshotHandler = new StaticInfoHandler();

	private MarketDataHolder() {
		if (listenerId == -1) {
			listenerId = IdPool.getInstance().acquireId();
		}
		// Registration happens in the constructor. Results that arrive before the first
		// getInstance call are not seen by this holder.
		EventDispatcher.getInstance().registerSpreadListener(listenerId, this);
		EventDispatcher.getInstance().registerLocalIndexListener(listenerId, this);
	}

	/**
	 * get the singleton object instance
	 */
	public static MarketDataHolder getInstance() {
		if (instance == null) {
			instance = new MarketDataHolder();
		}
		return instance;
	}

	/**
	 * notify all listeners in the pending list to load the infomation
	 */
	private final void flushIfReady() {
		// Both flags are only ever set, never cleared. Notified listeners are removed from the
		// list, so each one is messaged once.
		if (spreadReceived && localIndexReceived) {
			Iterator it = pendingSnapshotListeners.iterator();
			while (it.hasNext()) {
				Message msg = Message.obtain();
				Object entry = it.next();
				msg.obj = entry;
				snapshotHandler.sendMessage(msg);
			}
			pendingSnapshotListeners.clear();
		}
	}

	/**
	 * Method for snapshot listener to register the listeners
	 */
	public final void addSnapshotListener(SnapshotListener listener) {
		// Vector.contains compares with equals, so the same listener is kept only once.
		if (!pendingSnapshotListeners.contains(listener)) {
			// A listener added after both results have arrived is notified right away.
			pendingSnapshotListeners.add(listener);
		}
		flushIfReady();
	}

	/**
	 * Called when the local index list is received
	 */
	@Override
	public final void onLocalIndexReceived(LocalIndicesList indices) {
		localIndex = indices;
		localIndexReceived = true;
		flushIfReady();
	}

	/**
	 * Load the missing pieces of static data, if any
	 */
	public final void loadMissingData(String lang) {
		// load spread if pending
		if (spreadMap == null) {
			// This checks the stored map, not the received flag. A spread reply with a null table
			// leaves spreadMap null, so a later call requests it again.
			try {
				LoaderManager.getInstance().loadSpread();
			} catch (Exception loadExp) {
				// we do nothing for now
			}
		}

		// load local index if pending
		if (localIndex == null) {
			try {
				LoaderManager.getInstance().loadLocalIndexName(lang);
			} catch (Exception loadExp) {
				// we do nothing for now
			}
		}
	}

	/**
	 * Called when the spread table is received
	 */
	@Override
	public final void onSpreadReceived(HashMap spreadTable) {
		// A null table still counts as received, but any earlier map is kept.
		if (spreadTable != null) {
			spreadMap = spreadTable;
		}
		spreadReceived = true;
		flushIfReady();
	}

	/**
	 * get the cached spread table
	 */
	public final HashMap getSpreadMap() {
		return spreadMap;
	}
}
