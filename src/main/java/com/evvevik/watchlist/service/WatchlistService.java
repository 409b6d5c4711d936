/*
 * Starts watchlist network operations, each on a new thread that pairs a request, a response
 * parser and a task. Results and failures arrive through the WatchlistListener from the task's run
 * method, so the listener is called on that background thread, not on the caller's. All four
 * operations are static, so the object from getInstance is not needed to call them.
 */
package com.evvevik.watchlist.service;

import com.evvevik.net3.WatchlistItem;
import com.evvevik.net3.WatchlistListener;
import com.evvevik.net3.WatchlistRequest;
import com.evvevik.watchlist.parser.WatchlistListParser;
import com.evvevik.watchlist.parser.WatchlistParser;
import com.evvevik.watchlist.parser.WatchlistQuietParser;
import com.evvevik.watchlist.parser.WatchlistVerboseParser;
import com.evvevik.watchlist.request.AddWatchlistRequest;
import com.evvevik.watchlist.request.EditWatchlistRequest;
import com.evvevik.watchlist.request.GetAllWatchlistRequest;
import com.evvevik.watchlist.request.GetWatchlistRequest;
import com.evvevik.watchlist.task.AddWatchlistTask;
import com.evvevik.watchlist.task.EditWatchlistTask;
import com.evvevik.watchlist.task.GetAllWatchlistTask;
import com.evvevik.watchlist.task.GetWatchlistTask;

public final class WatchlistService {
	private static WatchlistService instance;
	
	/**
	 * Return the single instance for this class.
	 */
	public static WatchlistService getInstance(){
		if(instance == null){
			instance = new WatchlistService();
		}
		return instance;
	}
	
	/**
	 * Lists every watchlist, parsed by WatchlistListParser; the list reaches
	 * onReceiveGetAllWatchlistResponse.
	 */
	public static void fetchAllWatchlist(WatchlistListener listener){
		WatchlistRequest request = new GetAllWatchlistRequest();
		WatchlistListParser parser = new WatchlistListParser();
		new Thread(new GetAllWatchlistTask(request, parser, listener)).start();
	}
	
	/**
	 * Fetches one watchlist by id with the quiet parser. Each call gets its own thread, so several
	 * calls may finish in any order.
	 */
	public static void fetchWatchlist(WatchlistListener watchlistListener, int watchlistId){
		GetWatchlistRequest request = new GetWatchlistRequest(watchlistId);
		WatchlistQuietParser parser = new WatchlistQuietParser();
		GetWatchlistTask task = new GetWatchlistTask(request, parser, watchlistListener);
		new Thread(task).start();
	}
	
	/**
	 * Sends a new item, parsed by WatchlistParser; the parsed item reaches
	 * onReceiveAddSingleWatchlistResponse.
	 */
	public static void addWatchlist(WatchlistListener watchlistListener, WatchlistItem watchlistItem){
		AddWatchlistRequest request = new AddWatchlistRequest(watchlistItem);
		WatchlistParser parser = new WatchlistParser();
		AddWatchlistTask task = new AddWatchlistTask(request, parser, watchlistListener);
		new Thread(task).start();
	}
	
	/**
	 * Sends the changed item, parsed by WatchlistVerboseParser; the parsed item reaches
	 * onReceiveEditSingleWatchlistResponse.
	 */
	public static void editWatchlist(WatchlistListener watchlistListener, WatchlistItem watchlistItem){
		EditWatchlistRequest request = new EditWatchlistRequest(watchlistItem);
		WatchlistVerboseParser parser = new WatchlistVerboseParser();
		EditWatchlistTask task = new EditWatchlistTask(request, parser, watchlistListener);
		new Thread(task).start();
	}
}
