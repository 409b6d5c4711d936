/*
 * Starts a background fetch of news sources. It wraps the two listeners in handler objects, hands
 * both to a NewsSourceFetcher and runs it on a new thread, so startNewsLoad returns at once with
 * no result and each call starts another thread.
 */
package com.evvevik.gui.helpers;

import com.evvevik.gui.handler.EvveVikExceptionHandler;
import com.evvevik.gui.handler.NewsSourceHandler;
import com.evvevik.gui.listener.EvveVikExceptionListener;
import com.evvevik.gui.listener.NewsSourceListener;
import com.evvevik.gui.news.NewsSourceFetcher;

public final class NewsLoader {

	public static void startNewsLoad(final NewsSourceListener pNewsListener, 
			final EvveVikExceptionListener pExceptionListener) {
		
		final NewsSourceHandler newsHandler = new NewsSourceHandler(pNewsListener);
		final EvveVikExceptionHandler exceptionHandler = new EvveVikExceptionHandler(pExceptionListener);
		final NewsSourceFetcher newsFetcher = new NewsSourceFetcher(newsHandler, exceptionHandler);
		(new Thread(newsFetcher)).start();
	}
	
}
