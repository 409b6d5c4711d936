/*
 * Singleton that runs module fetches on new threads and relays their result. As a
 * DiscountPackageListener, it receives the registry from ModuleFetcher on the worker thread and
 * posts it to each package listener through one DiscountPackageHandler. If hasAccess is false, it
 * then posts to each error listener through one DiscountErrorHandler. Both handlers deliver on the
 * looper of the thread that built the manager.
 */
package com.evvevik.discount.manager;

import android.os.Message;

import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.discount.fetch.ModuleFetcher;
import com.evvevik.discount.handler.DiscountErrorHandler;
import com.evvevik.discount.handler.DiscountPackageHandler;
import com.evvevik.discount.listener.DiscountErrorListener;
import com.evvevik.discount.listener.DiscountPackageListener;
import com.evvevik.log.Logger;

import java.util.Iterator;
import java.util.Vector;

public final class DiscountManager implements DiscountPackageListener {

	private static DiscountManager instance = null;
	
	private ModuleFetcher fetcher = null;
	private DiscountPackageHandler packageHandler = null;
	private DiscountErrorHandler errorHandler = null;
	
	private Vector packageListeners = null;
	private Vector errorListeners = null;
	
	/**
	 * -1 and "" mean no fetch has run yet; startFetch compares them with its arguments to decide
	 * whether to reuse the fetcher.
	 */
	private int productType = -1;
	private String username = "";
	
	/**
	 * Handler's no-argument constructor binds to the current thread's Looper and throws if there
	 * is none, so the first getInstance call must come from a looper thread such as the main
	 * thread.
	 */
	public DiscountManager() {
		this.packageListeners = new Vector();
		this.errorListeners = new Vector();
		this.packageHandler = new DiscountPackageHandler();
		this.errorHandler = new DiscountErrorHandler();
	}

	public static DiscountManager getInstance() {
		if (instance == null) {
			instance = new DiscountManager();
		}
		
		return instance;
	}
	
	/**
	 * Reuses the fetcher only when user and product match the last call. Each call still starts a
	 * new thread, so two calls with ("a", 1) run one fetcher on two threads.
	 */
	public final void startFetch(String username, int productType) {
		if ((this.fetcher == null) || (this.productType != productType) || (!this.username.equals(username))) {
			this.fetcher = new ModuleFetcher(this, productType, username);
		}
		
		this.username = username;
		this.productType = productType;
		
		new Thread(this.fetcher).start();
	}
	
	public final void addPackageListener(DiscountPackageListener listener) {
		if (this.packageListeners != null) {
			if (!this.packageListeners.contains(listener)) {
				this.packageListeners.add(listener);
			}
		}
	}
	
	public final void addErrorListener(DiscountErrorListener listener) {
		if (this.errorListeners != null) {
			if (!this.errorListeners.contains(listener)) {
				this.errorListeners.add(listener);
			}
		}
	}
	
	public final void removeErrorListener(DiscountErrorListener listener) {
		if (this.errorListeners != null) {
			if (this.errorListeners.contains(listener)) {
				this.errorListeners.remove(listener);
			}
		}
	}

	@Override
	public final void onPackageReceived(DiscountPackageRegistry registry) {
		if (this.packageListeners != null) {
			Iterator iterator = this.packageListeners.iterator();
			while (iterator.hasNext()) {
				DiscountPackageListener listener = (DiscountPackageListener) iterator.next();
				this.packageHandler.setListener(listener);
				Message msg = Message.obtain();
				msg.obj = registry;
				this.packageHandler.sendMessage(msg);
			}
		}
		
		// hasAccess runs on the fetch thread and may call Utils.isChinaIp there; it returns false
		// only when MT_CHINA_DISCOUNT is listed and that check returns false or throws.
		if (!registry.hasAccess()) {
			if (this.errorListeners != null) {
				Iterator iterator = this.errorListeners.iterator();
				while (iterator.hasNext()) {
					Logger.info("send access deny for China discount programme");
					DiscountErrorListener listener = (DiscountErrorListener) iterator.next();
					this.errorHandler.setListener(listener);
					Message msg = Message.obtain();
					msg.obj = registry;
					this.errorHandler.sendMessage(msg);
				}
			}
		}
	}
}
