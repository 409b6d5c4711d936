/*
 * Callback that receives the DiscountPackageRegistry after a module fetch.
 */
package com.evvevik.discount.listener;

import com.evvevik.account.entitlement.DiscountPackageRegistry;

public interface DiscountPackageListener {
	
	public void onPackageReceived(DiscountPackageRegistry registry);
}
