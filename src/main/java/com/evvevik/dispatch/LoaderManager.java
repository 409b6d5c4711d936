/*
 * Starts background fetches for chart images, local index names and the spread table. Each load
 * method builds a request URL, wraps it in a loader Runnable and starts that loader on a new
 * thread, so every call returns at once. Results never come back through this class: the loaders
 * hand them to EventDispatcher, which posts them to registered listeners. The two chart requests
 * carry an MD5 key derived from a network time string.
 */
package com.evvevik.dispatch;

import com.evvevik.net.ImageChartLoader;
import com.evvevik.net.NamingLoader;
import com.evvevik.net.PriceDataLoader;
import com.evvevik.net.QuoteLoader;
import com.evvevik.net.ReferenceDataLoader;
import com.evvevik.net.SpreadLoader;
import com.evvevik.net.TradeLoader;
import com.evvevik.xml.IndexListHandler;
import com.evvevik.xml.SpreadTableHandler;
import com.evvevik.base.crypto.Md5Util;
import com.evvevik.base.util.Utils;

public final class LoaderManager {
	/**
	 * Each field keeps only the loader made by the latest matching call; a new call replaces it
	 * without stopping the thread started earlier.
	 */
	private SpreadLoader spreadLoader = null;
	private TradeLoader tradeLoader = null;
	private ReferenceDataLoader referenceDataLoader = null;
	private PriceDataLoader priceDataLoader = null;
	private NamingLoader namingLoader = null;
	private ImageChartLoader imageChartLoader = null;
	private QuoteLoader quoteLoader = null;

	private static LoaderManager instance = null;

	public static LoaderManager getInstance() {
		if (instance == null) {
			instance = new LoaderManager();
		}
		return instance;
	}

	/**
	 * To load the one day chart
	 * 
	 * @param id
	 *            : stock id to load one day chart
	 */
	public final void loadOneDayChart(int id) {
		// The time is fetched once so that the t parameter and the hashed key come from the same
		// value.
		String netTime = Utils.fetchNetworkTime();
		String key = netTime + "KEY_SUFFIX";
		key = "KEY_PREFIX" + key;
		// The key is the MD5 of prefix, time and suffix joined in that order, and it is sent in
		// upper case.
		key = Md5Util.md5(key);
		// The stock id is zero-padded to five digits: 5 becomes "00005", and 12345 stays "12345".
		String url = "http://charts.quote-feed.example/servlets/OneDayChartServlet?sid="
				+ String.format("%05d", id) + "&cmode=1&cperiod="
				+ String.valueOf(1000101) + "&ctype=9"
				+ "&cwidth=110&" + "cheight=110&" + "tstyle=-1&"
				+ "ystyle=0&" + "cr=108&" + "xstyle=0&pc=1&t=" + netTime + "&key="
				+ key.toUpperCase();
		// No symbol is set, so the loader dispatches a bare BitmapDrawable instead of a cached
		// IconEntry.
		imageChartLoader = new ImageChartLoader(url);
		if (imageChartLoader != null) {
			Thread imgThread = new Thread(imageChartLoader);
			imgThread.start();
		}
	}

	/**
	 * To load the local index names
	 * 
	 * @param lang
	 *            : current selected language
	 */
	public final void loadLocalIndexName(String lang) {
		IndexListHandler parser = new IndexListHandler();
		String url = "http://xml.quote-feed.example/Xml/NamingService/GetLocalIndexName.ashx?";
		// The result reaches local index listeners through NamingLoader, which passes null on
		// failure.
		url += "lang=" + lang;
		namingLoader = new NamingLoader(url, parser);
		Thread thread = new Thread(namingLoader);
		thread.start();
	}

	/**
	 * To load the image chart of a stock
	 * 
	 * @param stockId
	 *            : stock id to load chart
	 * @param languageCode
	 *            : current selected language
	 */
	public final void loadImageChart(String stockId, String languageCode) {
		// determine the language to select
		String lang = "0";
		// Calling equals on the literal maps "tc" to 1, "sc" to 2 and "jp" to 3; any other code,
		// null included, gives 0 without an exception.
		if ("tc".equals(languageCode)) {
			lang = "1";
		} else if ("sc".equals(languageCode)) {
			lang = "2";
		} else if ("jp".equals(languageCode)) {
			lang = "3";
		} else {
			lang = "0";
		}

		// create the chart url
		String netTime = Utils.fetchNetworkTime();
		// The key is derived as in loadOneDayChart, from the time string fetched just above.
		String key = netTime + "KEY_SUFFIX";
		key = "KEY_PREFIX" + key;
		key = Md5Util.md5(key);
		String url = "http://charts.quote-feed.example/servlets/ImageChart?" + "sid=" + stockId
				+ "&cmode=1&cperiod=" + String.valueOf(2000101) + "&ctype=6"
				+ "&cwidth=400&cheight=105&fsize=12" + "&lang=" + lang + "&vol=0"
				+ "&tstyle=-1&intTech1=0&it1p1=&it1p2=&it1p3=&it1p4=&it1p5=&cr=108" + "&key="
				+ key.toUpperCase();
		imageChartLoader = new ImageChartLoader(url);
		// With a symbol set, the loader stores the drawable in the ChartCache entry for stockId
		// and dispatches that IconEntry.
		imageChartLoader.setSymbol(stockId);
		if (imageChartLoader != null) {
			Thread imgThread = new Thread(imageChartLoader);
			imgThread.start();
		}
	}

	/**
	 * To load the spread table
	 */
	public final void loadSpread() {
		SpreadTableHandler parser = new SpreadTableHandler();
		// SpreadLoader passes null to notifySpread on failure, so MarketDataHolder still records
		// the spread as received.
		spreadLoader = new SpreadLoader("http://xml.quote-feed.example/Xml/DataFeed/GetSpread.ashx", parser);
		Thread thread = new Thread(spreadLoader);
		thread.start();
	}
}
