/*
 * Routes parsed market responses to listeners registered under byte ids, with one map for each
 * response category. Callers register a listener under an id with an add method. Each dispatch
 * method then finds the listener by the response's sender id, or, for broadcast responses and for
 * data-reset and server-time responses, walks every listener in the category. Each match is packed
 * with the response into an android.os.Message and sent to that category's handler, so these
 * methods never call the listeners themselves; dispatchToListeners is the exception and calls
 * DataListener objects directly. getInstance returns a shared instance; dispatch and addListener
 * synchronize on it, while the add and remove methods for the id maps rely on ConcurrentHashMap
 * alone.
 */
package com.evvevik.cache2;

import android.os.Message;

import com.evvevik.handler.BasicQuoteResponseHandler;
import com.evvevik.handler.BidAskQueueResponseHandler;
import com.evvevik.handler.BrokerQueueResponseHandler;
import com.evvevik.handler.DataResetResponseHandler;
import com.evvevik.handler.FreeTextResponseHandler;
import com.evvevik.handler.LoginResponseHandler;
import com.evvevik.handler.NumericStaticInfoResponseHandler;
import com.evvevik.handler.PreviousClosedResponseHandler;
import com.evvevik.handler.ResponseDispatchHandler;
import com.evvevik.handler.HeartBeatResponseHandler;
import com.evvevik.handler.TechInfoResponseHandler;
import com.evvevik.handler.TransLogResponseHandler;
import com.evvevik.protocol.listeners.BasicQuoteListener;
import com.evvevik.protocol.listeners.BidAskQueueListener;
import com.evvevik.protocol.listeners.BrokerNameListListener;
import com.evvevik.protocol.listeners.BrokerQueueListener;
import com.evvevik.protocol.listeners.BrokerInfoListener;
import com.evvevik.protocol.listeners.DataListener;
import com.evvevik.protocol.listeners.DataResetListener;
import com.evvevik.protocol.listeners.FreeTextListener;
import com.evvevik.protocol.listeners.MessageListener;
import com.evvevik.protocol.listeners.NumericStaticInfoListener;
import com.evvevik.protocol.listeners.PreviousClosedListener;
import com.evvevik.protocol.listeners.StockNameListener;
import com.evvevik.protocol.listeners.TechInfoListener;
import com.evvevik.protocol.listeners.TransLogListener;
import com.evvevik.protocol.listeners.StockInfoListener;
import com.evvevik.protocol.listeners.BrokerInfoUpdateListener;
import com.evvevik.protocol.listeners.BaseListener;
import com.evvevik.market.response.StockInfoResponse;
import com.evvevik.market.response.MarketQuoteResponse;
import com.evvevik.market.response.OrderQueueResponse;
import com.evvevik.market.response.BrokerQueueResponse;
import com.evvevik.market.response.DataResetResponse;
import com.evvevik.market.response.FreeTextResponse;
import com.evvevik.market.response.ServerTimeResponse;
import com.evvevik.market.response.ActionResultResponse;
import com.evvevik.market.response.KeyStatsResponse;
import com.evvevik.market.response.BrokerQueueDetail;
import com.evvevik.market.response.BookUpdate;
import com.evvevik.market.response.OrderBookMessage;
import com.evvevik.model2.SymbolTable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class EventDispatcher {
	
	/**
	 * Created lazily by getInstance. The constructor stays public, so code calling new
	 * EventDispatcher() gets its own maps and handlers, which the shared instance never sees.
	 */
	private static EventDispatcher instance = null;
	
	/**
	 * Holds DataListener objects in insertion order. Duplicates are allowed, so a listener added
	 * twice is called twice per dispatch. Guarded by the instance monitor through addListener and
	 * dispatchToListeners.
	 */
	private ArrayList listeners = null;
	/**
	 * Each map holds at most one listener per Byte id, so a later put under the same id replaces
	 * the earlier listener. ConcurrentHashMap rejects null keys and values, so registering a null
	 * listener throws NullPointerException.
	 */
	private ConcurrentHashMap messageListeners = null;
	private ConcurrentHashMap quoteListeners = null;
	/**
	 * Second quote category, filled by addAHandler with type 2 and read only by
	 * dispatchToASecondaryHandlers, which sends through its own handler.
	 */
	private ConcurrentHashMap secondaryQuoteListeners = null;
	private ConcurrentHashMap bidAskQueueListeners = null;
	private ConcurrentHashMap brokerQueueListeners = null;
	private ConcurrentHashMap freeTextListeners = null;
	private ConcurrentHashMap previousClosedListeners = null;
	private ConcurrentHashMap transLogListeners = null;
	private ConcurrentHashMap serverTimeListeners = null;
	private ConcurrentHashMap stockNameListeners = null;
	private ConcurrentHashMap brokerNameListListeners = null;
	private ConcurrentHashMap brokerInfoListeners = null;
	private ConcurrentHashMap brokerInfoUpdateListeners = null;
	private ConcurrentHashMap stockInfoListeners = null;
	private ConcurrentHashMap numericStaticInfoListeners = null;	
	private ConcurrentHashMap techInfoListeners = null;
	private ConcurrentHashMap dataResetListeners = null;


	/**
	 * One handler object per category. The two quote categories get separate
	 * BasicQuoteResponseHandler instances, while responseDispatchHandler serves the D, J, K, P and
	 * S categories together.
	 */
	private LoginResponseHandler loginResponseHandler = null;
	private BasicQuoteResponseHandler quoteHandler = null;
	private BasicQuoteResponseHandler secondaryQuoteHandler = null;
	private BidAskQueueResponseHandler bidAskQueueHandler = null;
	private BrokerQueueResponseHandler brokerQueueHandler = null;
	private FreeTextResponseHandler freeTextHandler = null;
	private PreviousClosedResponseHandler previousClosedHandler = null;
	private TransLogResponseHandler transLogHandler = null;
	private HeartBeatResponseHandler heartBeatHandler = null;
	private ResponseDispatchHandler responseDispatchHandler = null;
	private NumericStaticInfoResponseHandler numericStaticInfoHandler = null;
	private TechInfoResponseHandler techInfoHandler = null;
	private DataResetResponseHandler dataResetHandler = null;
	
	
	/**
	 * Builds every map and handler up front, so no field is null after construction; the add,
	 * remove and dispatch methods rely on this and do not check.
	 */
	public EventDispatcher() {
		
		this.listeners = new ArrayList();
		
		this.messageListeners = new ConcurrentHashMap();
		this.quoteListeners = new ConcurrentHashMap();
		this.secondaryQuoteListeners = new ConcurrentHashMap();
		this.bidAskQueueListeners = new ConcurrentHashMap();
		this.brokerQueueListeners = new ConcurrentHashMap();
		this.freeTextListeners = new ConcurrentHashMap();
		this.previousClosedListeners = new ConcurrentHashMap();
		this.transLogListeners = new ConcurrentHashMap();
		this.serverTimeListeners = new ConcurrentHashMap();
		this.stockNameListeners = new ConcurrentHashMap();
		this.brokerNameListListeners = new ConcurrentHashMap();
		this.brokerInfoListeners = new ConcurrentHashMap();
		this.brokerInfoUpdateListeners = new ConcurrentHashMap();
		this.stockInfoListeners = new ConcurrentHashMap();
		this.numericStaticInfoListeners = new ConcurrentHashMap();
		this.techInfoListeners = new ConcurrentHashMap();
		this.dataResetListeners = new ConcurrentHashMap();
		
		this.loginResponseHandler = new LoginResponseHandler();
		this.quoteHandler = new BasicQuoteResponseHandler();
		this.secondaryQuoteHandler = new BasicQuoteResponseHandler();
		this.bidAskQueueHandler = new BidAskQueueResponseHandler();
		this.brokerQueueHandler = new BrokerQueueResponseHandler();
		this.freeTextHandler = new FreeTextResponseHandler();
		this.previousClosedHandler = new PreviousClosedResponseHandler();
		this.transLogHandler = new TransLogResponseHandler();
		this.heartBeatHandler = new HeartBeatResponseHandler();
		this.responseDispatchHandler = new ResponseDispatchHandler();
		this.numericStaticInfoHandler = new NumericStaticInfoResponseHandler();
		this.techInfoHandler = new TechInfoResponseHandler();
		this.dataResetHandler = new DataResetResponseHandler();

	}
	

	
	/**
	 * Synchronized so two threads calling at once cannot both see null and build two instances.
	 * Later calls only take the lock and return the stored instance.
	 */
	public static synchronized EventDispatcher getInstance() {
		
		if (instance == null) {
			instance = new EventDispatcher();
		}
		
		return instance;
	}
	
	
	/*
	 * 	Data Reset 
	 */
	public void addGHandler(byte senderId, DataResetListener listener) {
		
			// The byte is autoboxed to Byte. Dispatch looks the listener up with getSenderId, so a
			// listener is found only when that value boxes to an equal key.
			this.dataResetListeners.put(senderId, listener);
	}

	
	/*
	 * 	Message 
	 */
	public void addLHandler(byte senderId, MessageListener listener) {
		
			// Message listeners are kept in messageListeners and delivered through loginResponseHandler.
			this.messageListeners.put(senderId, listener);
	}

	/*
	 * 	Quote 
	 */
	public void addAHandler(byte id, BasicQuoteListener listener) {
		
			// Uses the same map as addAHandler(id, type) with any type other than 2. Registering
			// here under an id already used there replaces that listener.
			this.quoteListeners.put(id, listener);
	}

	/*
	 * 	Bid Ask List
	 */
	public void addBHandler(byte id, BidAskQueueListener listener) {
		
			// A non-broadcast OrderQueueResponse reaches this listener only when its sender id
			// equals this id.
			this.bidAskQueueListeners.put(id, listener);
	}

	/*
	 * 	Broker Queue 
	 */
	public void addEHandler(byte senderId, BrokerQueueListener listener) {
		
			this.brokerQueueListeners.put(senderId, listener);
	}

	/*
	 * 	Free Text
	 */
	public void addFHandler(byte id, FreeTextListener listener) {
		
			this.freeTextListeners.put(id, listener);
	}

	
	/*
	 * 	Previous Closed 
	 */
	public void addNHandler(byte id, PreviousClosedListener listener) {
		
			this.previousClosedListeners.put(id, listener);
	}
	
	/*
	 * 	Transaction Log 
	 */
	public void addRHandler(byte senderId, TransLogListener listener) {
		
			this.transLogListeners.put(senderId, listener);
	}

	/*
	 * 	Numeric Static Info 
	 */
	public void addMHandler(byte senderId, NumericStaticInfoListener listener) {
		
			this.numericStaticInfoListeners.put(senderId, listener);
	}

	/*
	 * 	Stock Name 
	 */
	public void addPHandler(byte id, StockNameListener listener) {
		
			this.stockNameListeners.put(id, listener);
	}


	/*
	 * 	Broker Name List 
	 */
	public void addDHandler(byte id, BrokerNameListListener listener) {
		
			this.brokerNameListListeners.put(id, listener);
	}
	
	/*
	 * 	Broker Info
	 */
	public void addJHandler(byte id, BrokerInfoListener listener) {
		
			this.brokerInfoListeners.put(id, listener);
	}


	/*
	 * 	Broker Info Update 
	 */
	public void addKHandler(byte id, BrokerInfoUpdateListener listener) {
		
			this.brokerInfoUpdateListeners.put(id, listener);
	}

	/*
	 *  Stock Info
	 */
	public void addSHandler(byte id, StockInfoListener listener) {
		
			this.stockInfoListeners.put(id, listener);
	}


	/*
	 * 	Tech Info
	 */
	public void addQHandler(byte id, TechInfoListener listener) {
		
			this.techInfoListeners.put(id, listener);
	}

	
	/**
	 * Any type other than 2, for example 0, 1 or 3, falls through to the primary quote map, the
	 * same map that addAHandler(id, listener) fills.
	 */
	public void addAHandler(byte id, byte type, BasicQuoteListener listener) {
		
		// type 2 registers with the secondary quote listeners
		if (type == 2)  {
			this.secondaryQuoteListeners.put(id, listener);

		} else {
				this.quoteListeners.put(id, listener);
			
		}
	}

	/**
	 * Must be called with a type that picks the same map as the one used when adding. Removing id
	 * 7 with type 1 leaves a listener added as (7, type 2) in place.
	 */
	public void removeAHandler(byte id, byte type) {
		if (type == 2) {

			this.secondaryQuoteListeners.remove(id);
		} else {

			this.quoteListeners.remove(id);
		}
	}

	
	/**
	 * Touches only the primary quote map. A listener registered with type 2 stays until
	 * removeAHandler(id, 2) is called.
	 */
	public void removeAHandler(byte id) {
		
		this.quoteListeners.remove(id);
	}

	/**
	 * Removing an id that was never added does nothing. Removal is not synchronized, so it can
	 * land while a broadcast loop over the same map is running.
	 */
	public void removeBHandler(byte id) {
		
		this.bidAskQueueListeners.remove(id);
	}

	public void removeDHandler(byte id) {
		
		this.brokerNameListListeners.remove(id);
	}

	public void removeEHandler(byte id) {
		
		this.brokerQueueListeners.remove(id);
	}

	public void removeFHandler(byte id) {
		
		this.freeTextListeners.remove(id);
	}

	public void removeGHandler(byte id) {
		this.dataResetListeners.remove(id);
	}
	
	public void removeJHandler(byte id) {
		
		this.brokerInfoListeners.remove(id);
	}

	public void removeMHandler(byte id) {
		
		this.numericStaticInfoListeners.remove(id);
	}

	public void removeNHandler(byte id) {
		
		this.previousClosedListeners.remove(id);
	}

	public void removePHandler(byte id) {
		
		this.stockNameListeners.remove(id);
	}
	
	public void removeQHandler(byte id) {
		
		this.techInfoListeners.remove(id);
	}
	
	public void removeRHandler(byte id) {
		
		this.transLogListeners.remove(id);
	}

	/**
	 * Synchronized with dispatchToListeners, so the ArrayList is never changed while it is being
	 * copied for a dispatch.
	 */
	public synchronized void addListener(DataListener listener) {
		
		this.listeners.add(listener);
	}

	/**
	 * A broadcast response goes to every primary quote listener, one Message each, all carrying
	 * the same response object; listeners under ids 1, 2 and 5 yield three messages. Otherwise
	 * only the listener under the sender id gets it, and an unknown sender drops the response
	 * silently.
	 */
	public synchronized void dispatchToAHandlers(MarketQuoteResponse response) {
		
		if (response.isBroadcast()) {

			// to all registered listeners
			Iterator i = this.quoteListeners.keySet().iterator();

			// The keySet iterator of a ConcurrentHashMap is weakly consistent. It does not throw
			// on concurrent changes and may or may not reflect ids added or removed during the
			// loop.
			while (i.hasNext()) {

				Byte key = (Byte) i.next();

				BasicQuoteListener listener = (BasicQuoteListener) this.quoteListeners.get(key);

				// A key seen by the iterator can be removed before get runs, so get returns null,
				// and this check skips that entry.
				if (listener != null) {

					// Message.obtain reuses a pooled Message when one is free instead of
					// allocating a new one each time.
					Message reply = Message.obtain();

					// The pair is packed with the listener first and the response second. Every
					// dispatch method in this class uses this same layout.
					reply.obj = new Object[] {listener, response};

					quoteHandler.sendMessage(reply);
				}
			}
			
		} else {

			// Get the listener for the sender given in response
			BasicQuoteListener listener = (BasicQuoteListener) this.quoteListeners.get(response.getSenderId());

			if (listener != null) {

				Message reply = Message.obtain();

				reply.obj = new Object[] {listener, response};

				quoteHandler.sendMessage(reply);
			}
			
		}
	}

	/**
	 * Mirrors dispatchToAHandlers but reads only secondaryQuoteListeners and sends through
	 * secondaryQuoteHandler. A listener receives only the responses passed to the dispatch method
	 * for the map it sits in.
	 */
	public synchronized void dispatchToASecondaryHandlers(MarketQuoteResponse response) {
		
		if (response.isBroadcast()) {

			// to all registered listeners
			Iterator i = this.secondaryQuoteListeners.keySet().iterator();

			while (i.hasNext()) {

				Byte key = (Byte) i.next();

				BasicQuoteListener listener = (BasicQuoteListener) this.secondaryQuoteListeners.get(key);

				if (listener != null) {

					Message reply = Message.obtain();

					reply.obj = new Object[] {listener, response};

					secondaryQuoteHandler.sendMessage(reply);
				}
			}
			
		} else {

			// Get the listener for the sender given in response
			BasicQuoteListener listener = (BasicQuoteListener) this.secondaryQuoteListeners.get(response.getSenderId());

			if (listener != null) {

				Message reply = Message.obtain();

				reply.obj = new Object[] {listener, response};

				secondaryQuoteHandler.sendMessage(reply);
			}
			
		}
	}
	
	/**
	 * Uses the same broadcast-or-sender routing as the quote dispatch, here for OrderQueueResponse
	 * and the bid/ask map filled by addBHandler.
	 */
	public synchronized void dispatchToBHandlers(OrderQueueResponse response) {
		
		if (response.isBroadcast()) {
			
			// to all registered listeners
			Iterator i = this.bidAskQueueListeners.keySet().iterator();
			
			while (i.hasNext()) {

				Byte key = (Byte) i.next();

				BidAskQueueListener listener = (BidAskQueueListener) this.bidAskQueueListeners.get(key);

				if (listener != null) {

					Message reply = Message.obtain();

					reply.obj = new Object[] {listener, response};

					bidAskQueueHandler.sendMessage(reply);
				}
			}
			
		} else {

			// Get the listener for the sender given in response
			BidAskQueueListener listener = (BidAskQueueListener) this.bidAskQueueListeners.get(response.getSenderId());

			if (listener != null) {

				Message reply = Message.obtain();

				reply.obj = new Object[] {listener, response};

				bidAskQueueHandler.sendMessage(reply);
			}
			
		}
	}

	/**
	 * Always targeted, with no broadcast branch. Even a StockInfoResponse flagged as broadcast
	 * reaches only the listener under its sender id, if there is one.
	 */
	public synchronized void dispatchToDHandler(StockInfoResponse response) {
		
		BrokerNameListListener listener = (BrokerNameListListener) brokerNameListListeners.get(response.getSenderId());

		if (listener != null) {

			Message reply = Message.obtain();

			reply.obj = new Object[] {listener, response};

			// The D, J, K, P and S dispatchers all share responseDispatchHandler, so one handler receives five
			// different listener types inside the Object[] pair.
			responseDispatchHandler.sendMessage(reply);
		}
	}

	/**
	 * Broadcast broker-queue responses fan out to every listener added through addEHandler. A
	 * targeted response with an unregistered sender id is dropped.
	 */
	public synchronized void dispatchToEHandlers(BrokerQueueResponse response) {
		
		if (response.isBroadcast()) {
			
			// to all registered listeners
			Iterator i = this.brokerQueueListeners.keySet().iterator();
			
			while (i.hasNext()) {

				Byte key = (Byte) i.next();

				BrokerQueueListener listener = (BrokerQueueListener) this.brokerQueueListeners.get(key);

				if (listener != null) {

					Message reply = Message.obtain();

					reply.obj = new Object[] {listener, response};

					brokerQueueHandler.sendMessage(reply);
				}
			}
			
		} else {

			// Get the listener for the sender given in response
			BrokerQueueListener listener = (BrokerQueueListener) this.brokerQueueListeners.get(response.getSenderId());

			if (listener != null) {

				Message reply = Message.obtain();

				reply.obj = new Object[] {listener, response};

				brokerQueueHandler.sendMessage(reply);

			}
		}
	}

	public synchronized void dispatchToFHandlers(FreeTextResponse response) {
		
		if (response.isBroadcast()) {
			
			// to all registered listeners
			Iterator i = this.freeTextListeners.keySet().iterator();
			
			while (i.hasNext()) {

				Byte key = (Byte) i.next();

				FreeTextListener listener = (FreeTextListener) this.freeTextListeners.get(key);

				if (listener != null) {

					Message reply = Message.obtain();

					reply.obj = new Object[] {listener, response};

					freeTextHandler.sendMessage(reply);
				}
			}
			
		} else {

			// Get the listener for the sender given in response
			FreeTextListener listener = (FreeTextListener) this.freeTextListeners.get(response.getSenderId());

			if (listener != null) {

				Message reply = Message.obtain();

				reply.obj = new Object[] {listener, response};

				freeTextHandler.sendMessage(reply);

			}
		}

	}

	/**
	 * Ignores any broadcast flag and sends each data-reset listener its own message, whatever the
	 * response's sender id.
	 */
	public synchronized void dispatchToGHandlers(DataResetResponse response) {
		
		// to all registered listeners
		Iterator i = this.dataResetListeners.keySet().iterator();

		while (i.hasNext()) {

			Byte key = (Byte) i.next();

			DataResetListener listener = (DataResetListener) this.dataResetListeners.get(key);

			if (listener != null) {

				Message reply = Message.obtain();

				reply.obj = new Object[] {listener, response};
				
				// Data-reset listeners are stored in dataResetListeners but go out through dataResetHandler, the
				// DataResetResponseHandler. The map letter and the sender letter do not match.
				dataResetHandler.sendMessage(reply);
			}
		}
		
	}

	/**
	 * Always delivers to every listener in serverTimeListeners, regardless of sender id.
	 */
	public synchronized void dispatchToIHandlers(ServerTimeResponse response) {

		// to all registered listeners
		Iterator i = this.serverTimeListeners.keySet().iterator();

		while (i.hasNext()) {

			Byte key = (Byte) i.next();

			BaseListener listener = (BaseListener) this.serverTimeListeners.get(key);

			if (listener != null) {

				Message reply = Message.obtain();

				reply.obj = new Object[] {listener, response};
				
				// Server time responses go through heartBeatHandler, the HeartBeatResponseHandler.
				heartBeatHandler.sendMessage(reply);

			}
		}
	}


	/**
	 * Targeted only. It reads the map filled by addJHandler and shares responseDispatchHandler
	 * with the D, K, P and S dispatchers.
	 */
	public synchronized void dispatchToJHandler(StockInfoResponse response) {
		
		BrokerInfoListener listener = (BrokerInfoListener) brokerInfoListeners.get(response.getSenderId());

		if (listener != null) {

			Message reply = Message.obtain();

			reply.obj = new Object[] {listener, response};

			responseDispatchHandler.sendMessage(reply);
		}
	}

	
	/**
	 * Targeted only, against the map filled by addKHandler. A response whose sender id has no
	 * entry produces no message.
	 */
	public synchronized void dispatchToKHandler(StockInfoResponse response) {
		
		BrokerInfoUpdateListener listener = (BrokerInfoUpdateListener) brokerInfoUpdateListeners.get(response.getSenderId());

		if (listener != null) {

			Message reply = Message.obtain();

			reply.obj = new Object[] {listener, response};

			responseDispatchHandler.sendMessage(reply);
		}
	}

	/**
	 * Unlike the other dispatch methods, this calls onDataReceived directly on the calling thread
	 * while holding the instance lock. A slow listener therefore blocks every other synchronized
	 * dispatch and addListener until it returns.
	 */
	public synchronized void dispatchToListeners(SymbolTable dataTable) {
		
		// Iterates a copy, so a listener that calls addListener inside onDataReceived does not
		// cause ConcurrentModificationException; the lock is reentrant, so that call succeeds. A
		// listener added that way is first called on the next dispatch.
		for (DataListener listener: new ArrayList<DataListener>((ArrayList<DataListener>) this.listeners)) {
			
			listener.onDataReceived(dataTable);
		}
	}

	
	/**
	 * Targeted only. No message is sent when no listener sits under the sender id.
	 */
	public synchronized void dispatchToLHandler(ActionResultResponse response) {

		if (this.messageListeners.get(response.getSenderId()) != null) {

			//get the MessageListener
			MessageListener listener = (MessageListener)this.messageListeners.get(response.getSenderId());

			Message reply = Message.obtain();

			reply.obj = new Object[] {listener, response};
			
			loginResponseHandler.sendMessage(reply);

		}
	}


	/**
	 * Targeted only. A KeyStatsResponse with no listener under its sender id is dropped without a
	 * message.
	 */
	public synchronized void dispatchToMHandler(KeyStatsResponse response) {
		
		// Get the listener for the sender given in response
		NumericStaticInfoListener listener = (NumericStaticInfoListener) this.numericStaticInfoListeners.get(response.getSenderId());

		if (listener != null) {

			Message reply = Message.obtain();

			reply.obj = new Object[] {listener, response};

			numericStaticInfoHandler.sendMessage(reply);

		}
		
	}


	/**
	 * Routes a BrokerQueueDetail by sender id to the listener registered through addNHandler. It
	 * has no broadcast branch.
	 */
	public synchronized void dispatchToNHandler(BrokerQueueDetail response) {
		
		// Get the listener for the sender given in response
		PreviousClosedListener listener = (PreviousClosedListener) previousClosedListeners.get(response.getSenderId());

		if (listener != null) {

			Message reply = Message.obtain();

			reply.obj = new Object[] {listener, response};

			// Previous-closed listeners are stored in previousClosedListeners but delivered through previousClosedHandler.
			previousClosedHandler.sendMessage(reply);
		}
	}


	/**
	 * A broadcast BookUpdate reaches every listener registered through addQHandler; any other
	 * BookUpdate reaches only the listener under its sender id.
	 */
	public synchronized void dispatchToQHandlers(BookUpdate response) {
		
		if (response.isBroadcast()) {
			
			// to all registered listeners
			Iterator i = this.techInfoListeners.keySet().iterator();
			
			while (i.hasNext()) {

				Byte key = (Byte) i.next();

				TechInfoListener listener = (TechInfoListener) this.techInfoListeners.get(key);

				if (listener != null) {

					Message reply = Message.obtain();

					reply.obj = new Object[] {listener, response};

					// Tech info listeners are stored in techInfoListeners and delivered through techInfoHandler.
					techInfoHandler.sendMessage(reply);
					
				}
			}
			
		} else {

			//get the TechInfoListener
			TechInfoListener listener = (TechInfoListener) this.techInfoListeners.get(response.getSenderId());

			if (listener != null) {

				Message reply = Message.obtain();

				reply.obj = new Object[] {listener, response};

				techInfoHandler.sendMessage(reply);

			}
		}
	}



	/**
	 * A broadcast OrderBookMessage goes to every listener registered through addRHandler, one
	 * message each; any other goes only to the listener under its sender id.
	 */
	public synchronized void dispatchToRHandler(OrderBookMessage response) {

		if (response.isBroadcast()) {
			
			// to all registered listeners
			Iterator i = this.transLogListeners.keySet().iterator();
			
			while (i.hasNext()) {

				Byte key = (Byte) i.next();

				TransLogListener listener = (TransLogListener) this.transLogListeners.get(key);

				if (listener != null) {

					Message reply = Message.obtain();

					reply.obj = new Object[] {listener, response};

					// Transaction log listeners are stored in transLogListeners and delivered through
					// transLogHandler.
					transLogHandler.sendMessage(reply);

				}
			}
			
		} else {

			//get the TransLogListener
			TransLogListener listener = (TransLogListener) this.transLogListeners.get(response.getSenderId());

			if (listener != null) {

				Message reply = Message.obtain();

				reply.obj = new Object[] {listener, response};

				transLogHandler.sendMessage(reply);

			}
		}

	}


	/**
	 * Reads only stockNameListeners. The same StockInfoResponse type also feeds the D, J, K and S
	 * dispatchers, and which map is read depends only on which of these methods the caller picks.
	 */
	public synchronized void dispatchToPHandler(StockInfoResponse response) {
		
		StockNameListener listener = (StockNameListener) stockNameListeners.get(response.getSenderId());

		if (listener != null) {

			Message reply = Message.obtain();

			reply.obj = new Object[] {listener, response};

			responseDispatchHandler.sendMessage(reply);
		}
	}


	/**
	 * Reads stockInfoListeners, filled through addSHandler. Like P, D, J and K, it has no
	 * broadcast branch and sends through responseDispatchHandler.
	 */
	public synchronized void dispatchToSHandler(StockInfoResponse response) {

		StockInfoListener listener = (StockInfoListener) stockInfoListeners.get(response.getSenderId());

		if (listener != null) {

			Message reply = Message.obtain();

			reply.obj = new Object[] {listener, response};

			responseDispatchHandler.sendMessage(reply);
		}
	}

}
