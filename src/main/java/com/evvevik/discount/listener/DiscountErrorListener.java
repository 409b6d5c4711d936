/*
 * Callback for the China discount package error sent through DiscountErrorHandler.
 */
package com.evvevik.discount.listener;

public interface DiscountErrorListener {
	public void onRecvChinaDiscountPackageError();
}
