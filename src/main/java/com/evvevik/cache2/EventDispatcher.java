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
	 * The shared instance returned by getInstance.
	 */
	private static EventDispatcher aHandlers = null;
	
	private ArrayList listeners = null;
	/**
	 * Each map holds at most one listener per byte id. A put with an id already present replaces
	 * the earlier listener.
	 */
	private ConcurrentHashMap hHandlers = null;
	private ConcurrentHashMap aHandlers2 = null;
	private ConcurrentHashMap aSecondaryHandlers = null;
	private ConcurrentHashMap bHandlers = null;
	private ConcurrentHashMap eHandlers = null;
	private ConcurrentHashMap fHandlers = null;
	private ConcurrentHashMap nHandlers = null;
	private ConcurrentHashMap rHandlers = null;
	private ConcurrentHashMap iHandlers = null;
	private ConcurrentHashMap pHandlers = null;
	private ConcurrentHashMap dHandlers = null;
	private ConcurrentHashMap jHandlers = null;
	private ConcurrentHashMap kHandlers = null;
	private ConcurrentHashMap sHandlers = null;
	private ConcurrentHashMap mHandlers = null;	
	private ConcurrentHashMap qHandlers = null;
	private ConcurrentHashMap gHandlers = null;


	private LoginResponseHandler hSender = null;
	private BasicQuoteResponseHandler aSender = null;
	private BasicQuoteResponseHandler aSecondarySender = null;
	private BidAskQueueResponseHandler bSender = null;
	private BrokerQueueResponseHandler eSender = null;
	private FreeTextResponseHandler fSender = null;
	private PreviousClosedResponseHandler jSender = null;
	private TransLogResponseHandler mSender = null;
	private HeartBeatResponseHandler gSender = null;
	private ResponseDispatchHandler replySender = null;
	private NumericStaticInfoResponseHandler iSender = null;
	private TechInfoResponseHandler rSender = null;
	private DataResetResponseHandler kSender = null;
	
	
	/**
	 * Creates every map and handler once per instance. Separate instances built with this public
	 * constructor share none of them with the one from getInstance.
	 */
	public EventDispatcher() {
		
		this.listeners = new ArrayList();
		
		this.hHandlers = new ConcurrentHashMap();
		this.aHandlers2 = new ConcurrentHashMap();
		this.aSecondaryHandlers = new ConcurrentHashMap();
		this.bHandlers = new ConcurrentHashMap();
		this.eHandlers = new ConcurrentHashMap();
		this.fHandlers = new ConcurrentHashMap();
		this.nHandlers = new ConcurrentHashMap();
		this.rHandlers = new ConcurrentHashMap();
		this.iHandlers = new ConcurrentHashMap();
		this.pHandlers = new ConcurrentHashMap();
		this.dHandlers = new ConcurrentHashMap();
		this.jHandlers = new ConcurrentHashMap();
		this.kHandlers = new ConcurrentHashMap();
		this.sHandlers = new ConcurrentHashMap();
		this.mHandlers = new ConcurrentHashMap();
		this.qHandlers = new ConcurrentHashMap();
		this.gHandlers = new ConcurrentHashMap();
		
		this.hSender = new LoginResponseHandler();
		this.aSender = new BasicQuoteResponseHandler();
		this.aSecondarySender = new BasicQuoteResponseHandler();
		this.bSender = new BidAskQueueResponseHandler();
		this.eSender = new BrokerQueueResponseHandler();
		this.fSender = new FreeTextResponseHandler();
		this.jSender = new PreviousClosedResponseHandler();
		this.mSender = new TransLogResponseHandler();
		this.gSender = new HeartBeatResponseHandler();
		this.replySender = new ResponseDispatchHandler();
		this.iSender = new NumericStaticInfoResponseHandler();
		this.rSender = new TechInfoResponseHandler();
		this.kSender = new DataResetResponseHandler();

	}
	

	
	public static synchronized EventDispatcher getInstance() {
		
		// The first call creates the shared instance, and every later call returns that same
		// object.
		if (aHandlers == null) {
			aHandlers = new EventDispatcher();
		}
		
		return aHandlers;
	}
	
	
	/*
	 * 	Data Reset 
	 */
	public void addGHandler(byte senderId, DataResetListener listener) {
		
			// The byte id is boxed to a Byte key. Registering the same id again replaces the
			// earlier data-reset listener.
			this.gHandlers.put(senderId, listener);
	}

	
	/*
	 * 	Message 
	 */
	public void addLHandler(byte senderId, MessageListener listener) {
		
			// Message listeners are kept in hHandlers and delivered through hSender.
			this.hHandlers.put(senderId, listener);
	}

	/*
	 * 	Quote 
	 */
	public void addAHandler(byte contexId, BasicQuoteListener listener) {
		
			this.aHandlers2.put(contexId, listener);
	}

	/*
	 * 	Bid Ask List
	 */
	public void addBHandler(byte id, BidAskQueueListener listener) {
		
			this.bHandlers.put(id, listener);
	}

	/*
	 * 	Broker Queue 
	 */
	public void addEHandler(byte senderId, BrokerQueueListener listener) {
		
			this.eHandlers.put(senderId, listener);
	}

	/*
	 * 	Free Text
	 */
	public void addFHandler(byte id, FreeTextListener listener) {
		
			this.fHandlers.put(id, listener);
	}

	
	/*
	 * 	Previous Closed 
	 */
	public void addNHandler(byte id, PreviousClosedListener listener) {
		
			this.nHandlers.put(id, listener);
	}
	
	/*
	 * 	Transaction Log 
	 */
	public void addRHandler(byte senderId, TransLogListener listener) {
		
			this.rHandlers.put(senderId, listener);
	}

	/*
	 * 	Numeric Static Info 
	 */
	public void addMHandler(byte senderId, NumericStaticInfoListener listener) {
		
			this.mHandlers.put(senderId, listener);
	}

	/*
	 * 	Stock Name 
	 */
	public void addPHandler(byte id, StockNameListener listener) {
		
			this.pHandlers.put(id, listener);
	}


	/*
	 * 	Broker Name List 
	 */
	public void addDHandler(byte id, BrokerNameListListener listener) {
		
			this.dHandlers.put(id, listener);
	}
	
	/*
	 * 	Broker Info
	 */
	public void addJHandler(byte id, BrokerInfoListener listener) {
		
			this.jHandlers.put(id, listener);
	}


	/*
	 * 	Broker Info Update 
	 */
	public void addKHandler(byte id, BrokerInfoUpdateListener listener) {
		
			this.kHandlers.put(id, listener);
	}

	/*
	 *  Stock Info
	 */
	public void addSHandler(byte id, StockInfoListener listener) {
		
			this.sHandlers.put(id, listener);
	}


	/*
	 * 	Tech Info
	 */
	public void addQHandler(byte id, TechInfoListener listener) {
		
			this.qHandlers.put(id, listener);
	}

	
	/**
	 * Type 2 stores the listener in the secondary map. Any other type value goes to the primary
	 * map, the same one the two-argument addAHandler fills.
	 */
	public void addAHandler(byte id, byte type, BasicQuoteListener listener) {
		
		// type 2 registers with the secondary quote listeners
		if (type == 2)  {
			this.aSecondaryHandlers.put(id, listener);

		} else {
				this.aHandlers2.put(id, listener);
			
		}
	}

	public void removeAHandler(byte id, byte type) {
		if (type == 2) {

			this.aSecondaryHandlers.remove(id);
		} else {

			this.aHandlers2.remove(id);
		}
	}

	
	/**
	 * Removes from the primary map only, so a listener registered with type 2 stays.
	 */
	public void removeAHandler(byte id) {
		
		this.aHandlers2.remove(id);
	}

	public void removeBHandler(byte id) {
		
		this.bHandlers.remove(id);
	}

	public void removeDHandler(byte id) {
		
		this.dHandlers.remove(id);
	}

	public void removeEHandler(byte id) {
		
		this.eHandlers.remove(id);
	}

	public void removeFHandler(byte id) {
		
		this.fHandlers.remove(id);
	}

	public void removeGHandler(byte id) {
		this.gHandlers.remove(id);
	}
	
	public void removeJHandler(byte id) {
		
		this.jHandlers.remove(id);
	}

	public void removeMHandler(byte id) {
		
		this.mHandlers.remove(id);
	}

	public void removeNHandler(byte id) {
		
		this.nHandlers.remove(id);
	}

	public void removePHandler(byte id) {
		
		this.pHandlers.remove(id);
	}
	
	public void removeQHandler(byte id) {
		
		this.qHandlers.remove(id);
	}
	
	public void removeRHandler(byte id) {
		
		this.rHandlers.remove(id);
	}

	public synchronized void addListener(DataListener listener) {
		
		// There is no duplicate check, so a listener added twice is called twice per dispatch.
		this.listeners.add(listener);
	}

	/**
	 * Registration and removal are not synchronized. This lock only serializes dispatch calls
	 * against each other.
	 */
	public synchronized void dispatchToAHandlers(MarketQuoteResponse response) {
		
		if (response.isBroadcast()) {

			// to all registered listeners
			Iterator i = this.aHandlers2.keySet().iterator();

			// ConcurrentHashMap iteration does not throw ConcurrentModificationException when
			// handlers are added or removed meanwhile. Keys changed during the walk may or may not
			// be visited.
			while (i.hasNext()) {

				Byte key = (Byte) i.next();

				BasicQuoteListener listener = (BasicQuoteListener) this.aHandlers2.get(key);

				// A key returned by the iterator can be removed before get runs. The null check
				// skips that key instead of sending a null listener.
				if (listener != null) {

					Message reply = Message.obtain();

					reply.obj = new Object[] {listener, response};

					// sendMessage only queues the pair. The listener runs later on the handler's
					// thread, outside this lock, and every listener in a broadcast receives the
					// same response object.
					aSender.sendMessage(reply);
				}
			}
			
		} else {

			// Get the listener for the sender given in response
			BasicQuoteListener listener = (BasicQuoteListener) this.aHandlers2.get(response.getSenderId());

			// A non-broadcast response reaches at most one listener, the one keyed by the
			// response's sender id. If none is registered, the response is dropped.
			if (listener != null) {

				Message reply = Message.obtain();

				reply.obj = new Object[] {listener, response};

				aSender.sendMessage(reply);
			}
			
		}
	}

	/**
	 * Same rules as the primary quote dispatch, but it uses the secondary map and its own handler
	 * instance.
	 */
	public synchronized void dispatchToASecondaryHandlers(MarketQuoteResponse response) {
		
		if (response.isBroadcast()) {

			// to all registered listeners
			Iterator i = this.aSecondaryHandlers.keySet().iterator();

			while (i.hasNext()) {

				Byte key = (Byte) i.next();

				BasicQuoteListener listener = (BasicQuoteListener) this.aSecondaryHandlers.get(key);

				if (listener != null) {

					Message reply = Message.obtain();

					reply.obj = new Object[] {listener, response};

					aSecondarySender.sendMessage(reply);
				}
			}
			
		} else {

			// Get the listener for the sender given in response
			BasicQuoteListener listener = (BasicQuoteListener) this.aSecondaryHandlers.get(response.getSenderId());

			if (listener != null) {

				Message reply = Message.obtain();

				reply.obj = new Object[] {listener, response};

				aSecondarySender.sendMessage(reply);
			}
			
		}
	}
	
	public synchronized void dispatchToBHandlers(OrderQueueResponse response) {
		
		if (response.isBroadcast()) {
			
			// to all registered listeners
			Iterator i = this.bHandlers.keySet().iterator();
			
			while (i.hasNext()) {

				Byte key = (Byte) i.next();

				BidAskQueueListener listener = (BidAskQueueListener) this.bHandlers.get(key);

				if (listener != null) {

					Message reply = Message.obtain();

					reply.obj = new Object[] {listener, response};

					bSender.sendMessage(reply);
				}
			}
			
		} else {

			// Get the listener for the sender given in response
			BidAskQueueListener listener = (BidAskQueueListener) this.bHandlers.get(response.getSenderId());

			if (listener != null) {

				Message reply = Message.obtain();

				reply.obj = new Object[] {listener, response};

				bSender.sendMessage(reply);
			}
			
		}
	}

	public synchronized void dispatchToDHandler(StockInfoResponse response) {
		
		BrokerNameListListener listener = (BrokerNameListListener) dHandlers.get(response.getSenderId());

		if (listener != null) {

			Message reply = Message.obtain();

			reply.obj = new Object[] {listener, response};

			// The D, J, K, P and S dispatchers all share replySender, so one handler receives five
			// different listener types inside the Object[] pair.
			replySender.sendMessage(reply);
		}
	}

	public synchronized void dispatchToEHandlers(BrokerQueueResponse response) {
		
		if (response.isBroadcast()) {
			
			// to all registered listeners
			Iterator i = this.eHandlers.keySet().iterator();
			
			while (i.hasNext()) {

				Byte key = (Byte) i.next();

				BrokerQueueListener listener = (BrokerQueueListener) this.eHandlers.get(key);

				if (listener != null) {

					Message reply = Message.obtain();

					reply.obj = new Object[] {listener, response};

					eSender.sendMessage(reply);
				}
			}
			
		} else {

			// Get the listener for the sender given in response
			BrokerQueueListener listener = (BrokerQueueListener) this.eHandlers.get(response.getSenderId());

			if (listener != null) {

				Message reply = Message.obtain();

				reply.obj = new Object[] {listener, response};

				eSender.sendMessage(reply);

			}
		}
	}

	public synchronized void dispatchToFHandlers(FreeTextResponse response) {
		
		if (response.isBroadcast()) {
			
			// to all registered listeners
			Iterator i = this.fHandlers.keySet().iterator();
			
			while (i.hasNext()) {

				Byte key = (Byte) i.next();

				FreeTextListener listener = (FreeTextListener) this.fHandlers.get(key);

				if (listener != null) {

					Message reply = Message.obtain();

					reply.obj = new Object[] {listener, response};

					fSender.sendMessage(reply);
				}
			}
			
		} else {

			// Get the listener for the sender given in response
			FreeTextListener listener = (FreeTextListener) this.fHandlers.get(response.getSenderId());

			if (listener != null) {

				Message reply = Message.obtain();

				reply.obj = new Object[] {listener, response};

				fSender.sendMessage(reply);

			}
		}

	}

	/**
	 * Ignores any broadcast flag. Every registered data-reset listener receives every response.
	 */
	public synchronized void dispatchToGHandlers(DataResetResponse response) {
		
		// to all registered listeners
		Iterator i = this.gHandlers.keySet().iterator();

		while (i.hasNext()) {

			Byte key = (Byte) i.next();

			// The (byte) cast unboxes and reboxes to an equal Byte, so the lookup still matches
			// the stored key.
			DataResetListener listener = (DataResetListener) this.gHandlers.get((byte)key);

			if (listener != null) {

				Message reply = Message.obtain();

				reply.obj = new Object[] {listener, response};
				
				// Data-reset listeners are stored in gHandlers but go out through kSender, the
				// DataResetResponseHandler. The map letter and the sender letter do not match.
				kSender.sendMessage(reply);
			}
		}
		
	}

	/**
	 * Always delivers to every listener in iHandlers, regardless of sender id.
	 */
	public synchronized void dispatchToIHandlers(ServerTimeResponse response) {

		// to all registered listeners
		Iterator i = this.iHandlers.keySet().iterator();

		while (i.hasNext()) {

			Byte key = (Byte) i.next();

			BaseListener listener = (BaseListener) this.iHandlers.get((byte)key);

			if (listener != null) {

				Message reply = Message.obtain();

				reply.obj = new Object[] {listener, response};
				
				// Server time responses go through gSender, the HeartBeatResponseHandler.
				gSender.sendMessage(reply);

			}
		}
	}


	public synchronized void dispatchToJHandler(StockInfoResponse response) {
		
		BrokerInfoListener listener = (BrokerInfoListener) jHandlers.get(response.getSenderId());

		if (listener != null) {

			Message reply = Message.obtain();

			reply.obj = new Object[] {listener, response};

			replySender.sendMessage(reply);
		}
	}

	
	public synchronized void dispatchToKHandler(StockInfoResponse response) {
		
		BrokerInfoUpdateListener listener = (BrokerInfoUpdateListener) kHandlers.get(response.getSenderId());

		if (listener != null) {

			Message reply = Message.obtain();

			reply.obj = new Object[] {listener, response};

			replySender.sendMessage(reply);
		}
	}

	public synchronized void dispatchToListeners(SymbolTable dataTable) {
		
		// Listeners are called directly on the calling thread, in registration order, while this
		// instance's lock is held. An exception from one listener skips all listeners after it.
		for (DataListener listener: new ArrayList<DataListener>((ArrayList<DataListener>) this.listeners)) {
			
			listener.onDataReceived(dataTable);
		}
	}

	
	public synchronized void dispatchToLHandler(ActionResultResponse response) {

		// There is no broadcast path here. Only the listener keyed by the sender id receives the
		// action result.
		if (this.hHandlers.get(response.getSenderId()) != null) {

			//get the MessageListener
			MessageListener listener = (MessageListener)this.hHandlers.get(response.getSenderId());

			Message reply = Message.obtain();

			reply.obj = new Object[] {listener, response};
			
			hSender.sendMessage(reply);

		}
	}


	public synchronized void dispatchToMHandler(KeyStatsResponse response) {
		
		// Get the listener for the sender given in response
		NumericStaticInfoListener listener = (NumericStaticInfoListener) this.mHandlers.get(response.getSenderId());

		if (listener != null) {

			// Unlike every other dispatcher here, the listener is handed to the handler through
			// setListener. The message then carries only the response, not a {listener, response}
			// pair.
			iSender.setListener(listener);
			
			Message reply = Message.obtain();

			reply.obj = response;

			iSender.sendMessage(reply);

		}
		
	}


	public synchronized void dispatchToNHandler(BrokerQueueDetail response) {
		
		// Get the listener for the sender given in response
		PreviousClosedListener listener = (PreviousClosedListener) nHandlers.get(response.getSenderId());

		if (listener != null) {

			Message reply = Message.obtain();

			reply.obj = new Object[] {listener, response};

			// Previous-closed listeners are stored in nHandlers but delivered through jSender.
			jSender.sendMessage(reply);
		}
	}


	public synchronized void dispatchToQHandlers(BookUpdate response) {
		
		if (response.isBroadcast()) {
			
			// to all registered listeners
			Iterator i = this.qHandlers.keySet().iterator();
			
			while (i.hasNext()) {

				Byte key = (Byte) i.next();

				TechInfoListener listener = (TechInfoListener) this.qHandlers.get(key);

				if (listener != null) {

					Message reply = Message.obtain();

					reply.obj = new Object[] {listener, response};

					// Tech info listeners are stored in qHandlers and delivered through rSender.
					rSender.sendMessage(reply);
					
				}
			}
			
		} else {

			//get the TechInfoListener
			TechInfoListener listener = (TechInfoListener) this.qHandlers.get(response.getSenderId());

			if (listener != null) {

				Message reply = Message.obtain();

				reply.obj = new Object[] {listener, response};

				rSender.sendMessage(reply);

			}
		}
	}



	public synchronized void dispatchToRHandler(OrderBookMessage response) {

		if (response.isBroadcast()) {
			
			// to all registered listeners
			Iterator i = this.rHandlers.keySet().iterator();
			
			while (i.hasNext()) {

				Byte key = (Byte) i.next();

				TransLogListener listener = (TransLogListener) this.rHandlers.get((byte)key);

				if (listener != null) {

					Message reply = Message.obtain();

					reply.obj = new Object[] {listener, response};

					// Transaction log listeners are stored in rHandlers and delivered through
					// mSender.
					mSender.sendMessage(reply);

				}
			}
			
		} else {

			//get the TransLogListener
			TransLogListener listener = (TransLogListener) this.rHandlers.get(response.getSenderId());

			if (listener != null) {

				Message reply = Message.obtain();

				reply.obj = new Object[] {listener, response};

				mSender.sendMessage(reply);

			}
		}

	}


	public synchronized void dispatchToPHandler(StockInfoResponse response) {
		
		StockNameListener listener = (StockNameListener) pHandlers.get(response.getSenderId());

		if (listener != null) {

			Message reply = Message.obtain();

			reply.obj = new Object[] {listener, response};

			replySender.sendMessage(reply);
		}
	}


	public synchronized void dispatchToSHandler(StockInfoResponse response) {

		StockInfoListener listener = (StockInfoListener) sHandlers.get(response.getSenderId());

		if (listener != null) {

			Message reply = Message.obtain();

			reply.obj = new Object[] {listener, response};

			replySender.sendMessage(reply);
		}
	}

}
