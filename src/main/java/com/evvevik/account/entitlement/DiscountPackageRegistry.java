/*
 * Process-wide set of entitlement package names. addPackage fills it without duplicates, and
 * hasAccess reads it to decide access to the China discount.
 */
package com.evvevik.account.entitlement;

import java.io.IOException;
import java.util.Vector;

import com.evvevik.base.util.Utils;

public final class DiscountPackageRegistry {
	private static DiscountPackageRegistry instance = null;
	
	private Vector packageNames = null;
	
	public DiscountPackageRegistry() {
		this.packageNames = new Vector();
	}
	
	public static DiscountPackageRegistry getInstance() {
		if (instance == null) {
			instance = new DiscountPackageRegistry();
		}
		
		return instance;
	}
	
	public final void addPackage(String packageName) {
		if (this.packageNames != null) {
			if (!this.packageNames.contains(packageName)) {
				this.packageNames.add(packageName);
			}
		}
	}
	
	/**
	 * Grants access when MT_CHINA_DISCOUNT is absent; when present, only if Utils.isChinaIp
	 * returns true, and an IOException from that check leaves access false.
	 */
	public final boolean hasAccess() {
		boolean access = false;
		 try {
			if (this.packageNames.contains("MT_CHINA_DISCOUNT")) {
				if (Utils.isChinaIp()) {
					access = true;
				}
			} else {
				access = true;
			}
		} catch (IOException e) {
			
			e.printStackTrace();
		}
		
		return access;
	}
	
	public final Vector getPackageNames() {
		return this.packageNames;
	}
}
