/*
 * Runnable that fetches a user's module packages for one product type over HTTPS. It adds each
 * returned name to the DiscountPackageRegistry singleton, then passes that registry to the
 * listener on the same worker thread. A bad URL or an I/O failure ends the run without calling the
 * listener.
 */
package com.evvevik.discount.fetch;

import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.discount.listener.DiscountPackageListener;
import com.evvevik.base.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public final class ModuleFetcher implements Runnable {
	
	private String urlString = null;
	private DiscountPackageListener listener = null;
	private URL url = null;
	
	public ModuleFetcher(DiscountPackageListener listener, int productType, String username) {
		// The URL is fixed at construction with productType written in decimal, so each fetcher
		// serves one user and one product.
		this.urlString = "https://modules.example/app/tc/Module/GetModulesByUserByProductType?p=MOBILE&u="+username+"&b="+String.valueOf(productType);
		this.listener = listener;
	}

	@Override
	public final void run() {
		try {
			this.url = new URL(this.urlString);
			HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
			connection.setDoOutput(true);
			connection.setDoInput(true);
			connection.setDefaultUseCaches(false);
			connection.setUseCaches(false);
			InputStream istream = connection.getInputStream();
			// Trims the whole body and splits it on the two-character separator ":;", so "A:;B"
			// yields A and B, and an empty body yields one empty name.
			String[] packages = Utils.readStream(istream).trim().split(":;");
			
			for (int i = 0; i < packages.length; i++) {
				DiscountPackageRegistry.getInstance().addPackage(packages[i]);
			}
			
			this.listener.onPackageReceived(DiscountPackageRegistry.getInstance());
			
		} catch (MalformedURLException e) {
			
		} catch (IOException e) {
			
		}
	}
}
