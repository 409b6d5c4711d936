/*
 * Builds request packets for the standard and futures streaming connections and writes each one on
 * a new MessageSender thread. Before sending, it checks through ConnectionManager that the chosen
 * socket is connected and logged in; a failed check throws a ProtocolException taken from
 * ExceptionCache. Subscriptions are recorded in MessageCache. The single-item cancel methods
 * consult that cache, so a cancel packet goes out only for the last holder, and resubscribeAll
 * replays what it holds. The login path stores the credentials in AccountInfo and starts a
 * discount-package fetch, and onPackageReceived sends the standard login once the package check
 * passes.
 */
package com.evvevik.cache2;

import com.evvevik.account.entitlement.AccountInfo;
import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.config.BrokerParser;
import com.evvevik.discount.listener.DiscountPackageListener;
import com.evvevik.discount.manager.DiscountManager;
import com.evvevik.error.ProtocolException;
import com.evvevik.log.Logger;
import com.evvevik.model2.Symbol;
import com.evvevik.model2.SymbolTable;
import com.evvevik.base.util.Utils;
import com.evvevik.net2.ConfigFetcher;
import com.evvevik.net2.MessageSender;
import com.evvevik.protocol.cache.ExceptionCache;
import com.evvevik.protocol.listeners.DataListener;
import com.evvevik.protocol.message.ChannelMessage;
import com.evvevik.protocol.message.CountMessage;
import com.evvevik.protocol.message.FlagMessage;
import com.evvevik.protocol.message.IdListRequest;
import com.evvevik.protocol.message.StringMessage;
import com.evvevik.protocol.message.ToggleMessage;
import com.evvevik.protocol.message.ValueMessage;
import com.evvevik.protocol2.Packet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

public final class SendMsgManager implements DiscountPackageListener, DataListener {
   private static SendMsgManager instance;

   /**
    * Registers as discount-package listener and data listener; the static methods never call
    * getInstance, so these callbacks work only after some caller has created the singleton.
    */
   private SendMsgManager() {
      DiscountManager.getInstance().addPackageListener(this);
      EventDispatcher.getInstance().addListener(this);
   }

   public static synchronized SendMsgManager getInstance() {
	   if (instance == null)
		   instance = new SendMsgManager();
		   
	   return instance;
   }
   
   /**
    * Checks the stream chosen by version (1 standard, 2 futures), builds the ValueMessage and
    * starts a thread that writes its buffer; any version other than 1 is written to the futures
    * stream. The message is returned so the caller can cache it, and because the write runs on its
    * own thread, the caller returns before the write completes.
    */
   private static ValueMessage startRequest(byte requestId, byte version, int primaryId) throws ProtocolException {
	   
	   ValueMessage message = null;
	   Thread thread = null;
   
	   if (version == 1) {
		   if ((!ConnectionManager.getInstance().isStandardSocketConnected()) || (!ConnectionManager.getInstance().isStandardLoggedIn()))
		   { 
			   ExceptionCache.getInstance();
			   throw ExceptionCache.getException((byte) 2, (byte) 1);
		   }
	   }
	   else if (version == 2) {
		   if ((!ConnectionManager.getInstance().isFuturesSocketConnected()) || (!ConnectionManager.getInstance().isFuturesLoggedIn()))
		   { 
			   ExceptionCache.getInstance();
			   throw ExceptionCache.getException((byte) 2, (byte) 2);
		   }
	   }
	   
   
	   message = new ValueMessage(requestId, version, primaryId);
	   
	   if (version == 1)
		   thread = new Thread(new MessageSender(version, ConnectionManager.getInstance().getStandardOutputStream(), message.toBuffer()));
	   else
		   thread = new Thread(new MessageSender(version, ConnectionManager.getInstance().getFuturesOutputStream(), message.toBuffer()));

	   thread.start();
	   
	   return message;
   }
    /**
     * The message is cached only after its send thread has started; if the connection check
     * throws, nothing is cached.
     */
    public static void subscribeQuote(byte requestId, int primaryId) throws ProtocolException {
       ValueMessage message = startRequest(requestId, (byte) 1, primaryId);
       MessageCache.getInstance().addMessage(message);
    }
    
    public static void subscribeFuturesQuote(byte requestId, int primaryId) throws ProtocolException {
        ValueMessage message = startRequest(requestId, (byte) 2, primaryId);
        MessageCache.getInstance().addMessage(message);
    }
    
    /**
     * Same checks and stream choice as startRequest, but builds a CountMessage.
     */
    private static CountMessage startTypedRequest(byte requestId, byte version, int primaryId) throws ProtocolException {
   
	   CountMessage message = null;
	   Thread thread = null;
   
	   if (version == 1) {
		   if ((!ConnectionManager.getInstance().isStandardSocketConnected()) || (!ConnectionManager.getInstance().isStandardLoggedIn()))
		   { 
			   ExceptionCache.getInstance();
			   throw ExceptionCache.getException((byte) 2, (byte) 1);
		   }
	   }
	   else if (version == 2) {
		   if ((!ConnectionManager.getInstance().isFuturesSocketConnected()) || (!ConnectionManager.getInstance().isFuturesLoggedIn()))
		   { 
			   ExceptionCache.getInstance();
			   throw ExceptionCache.getException((byte) 2, (byte) 2);
		   }
	   }
	   
      message = new CountMessage(requestId, version, primaryId);
      
      if (version == 1)
    	  thread = new Thread(new MessageSender(version, ConnectionManager.getInstance().getStandardOutputStream(), message.toBuffer()));
      else
    	  thread = new Thread(new MessageSender(version, ConnectionManager.getInstance().getFuturesOutputStream(), message.toBuffer()));
      
      
      thread.start();
      
      return message;
 }
    
    public static void subscribeFuturesPreviousClose(byte requestId, int primaryId) throws ProtocolException {
       CountMessage message = startTypedRequest(requestId, (byte) 2, primaryId);
       MessageCache.getInstance().addMessage(message);
    }
    
    public static void cancelFuturesQuote(byte requestId, int primaryId) throws ProtocolException {
        // The cancel goes out only when this is the last cached message with this key, so other
        // widgets sharing the data keep receiving it. Otherwise only this caller's entry is
        // released.
        if (MessageCache.getInstance().isOnlyMessage(requestId, (byte) 2, (short) 22, primaryId))
        {
            // If sendRequest throws because the futures stream is down, the removal below is
            // skipped and the entry stays cached.
            sendRequest(requestId, (byte) 2, primaryId, (short) 22);
            MessageCache.getInstance().removeMessage(requestId, (byte) 2, (short) 22, primaryId);
        }
        else
        {
            Logger.log("SendMsgManager: sendCancelFuturesMessageRequest - The futures data is requested by other widget(s).");            
            MessageCache.getInstance().removeMessage(requestId, (byte) 2, (short) 22, primaryId);
        }
    }
    
    public static void subscribePreviousClose(byte requestId, int primaryId) throws ProtocolException {
        CountMessage message = startTypedRequest(requestId, (byte) 1, primaryId);
        MessageCache.getInstance().addMessage(message);
    }
    
    /**
     * Always checks and writes to the standard stream; version is passed only to the FlagMessage
     * constructor. The message is cached after its send thread starts.
     */
    public static void subscribeBidAskQueue(byte requestId, boolean bidSide, int primaryId, byte version) throws ProtocolException {
        MessageCache messageCache = MessageCache.getInstance();
        Thread thread = null;
       
        
        if ((!ConnectionManager.getInstance().isStandardSocketConnected()) || (!ConnectionManager.getInstance().isStandardLoggedIn()))
		{ 
			ExceptionCache.getInstance();
			throw ExceptionCache.getException((byte) 2, (byte) 1);
		}
            
		FlagMessage message = new FlagMessage(requestId, bidSide, primaryId, version);
		thread = new Thread(new MessageSender((byte) 1, ConnectionManager.getInstance().getStandardOutputStream(), message.toBuffer()));
		thread.start();
		messageCache.addMessage(message);
    }
    
   /**
    * Shared by the stock cancel methods, each passing its own message id; the cache key is
    * requestId, version 1, that id and primaryId. If sendRequest throws because the standard
    * stream is down, the removal after it is skipped and the entry stays cached.
    */
   private static void cancelStockRequest(byte requestId, int primaryId, short messageId) throws ProtocolException {
        if (MessageCache.getInstance().isOnlyMessage(requestId, (byte) 1, messageId, primaryId)) {
            sendRequest(requestId, (byte) 1, primaryId, messageId);
            MessageCache.getInstance().removeMessage(requestId, (byte) 1, messageId, primaryId);
        } else {
            Logger.log("SendMsgManager: sendCancelStockMessageRequest - The stock data is requested by other widget(s).");            
            // Only this caller's entry is released, so the last caller's cancel still goes out.
            MessageCache.getInstance().removeMessage(requestId, (byte) 1, messageId, primaryId);
        }
    }
    
    /**
     * Checks the standard stream and throws if it is down, because dispatchRequest itself returns
     * silently in that case; this list request passes flag 1, while the fixed-id list requests
     * below pass 2.
     */
    public static void requestIndexName(byte requestId, ArrayList primaryIds, byte version) throws ProtocolException {
     if ((!ConnectionManager.getInstance().isStandardSocketConnected()) || (!ConnectionManager.getInstance().isStandardLoggedIn()))
		{ 
			ExceptionCache.getInstance();
			throw ExceptionCache.getException((byte) 2, (byte) 1);
		}
        	dispatchRequest(requestId, primaryIds, version, 1);
    }
    
    /**
     * Sends a ChannelMessage carrying secondaryId, which the cancel methods set to the subscribed
     * message id; version 1 checks and uses the standard stream, and every other version uses the
     * futures stream. Nothing is cached or removed here; callers update MessageCache themselves.
     */
    private static void sendRequest(byte requestId, byte version, int primaryId, short secondaryId) throws ProtocolException {
    	Thread thread = null;
        
    	if (version == 1) {
    		if ((!ConnectionManager.getInstance().isStandardSocketConnected()) || (!ConnectionManager.getInstance().isStandardLoggedIn()))
    		{ 
    			ExceptionCache.getInstance();
    			throw ExceptionCache.getException((byte) 2, (byte) 1);
    		}
    	}
    	else {
    		if ((!ConnectionManager.getInstance().isFuturesSocketConnected()) || (!ConnectionManager.getInstance().isFuturesLoggedIn()))
    		{ 
    			ExceptionCache.getInstance();
    			throw ExceptionCache.getException((byte) 2, (byte) 2);
    		}
    	}
    	
    	if (version == 1)
    	{
    			ChannelMessage message = new ChannelMessage(requestId, version, secondaryId, primaryId);
    	    	thread = new Thread(new MessageSender(version, ConnectionManager.getInstance().getStandardOutputStream(), message.toBuffer()));
    	        thread.start();
    	}
    	else
    	{
    		ChannelMessage message = new ChannelMessage(requestId, version, secondaryId, primaryId);
    	    thread = new Thread(new MessageSender(version, ConnectionManager.getInstance().getFuturesOutputStream(), message.toBuffer()));
    	    thread.start();
    	}
    }
    
    public static void cancelPreviousClose(byte requestId, int primaryId) throws ProtocolException {
        cancelStockRequest(requestId, primaryId, (short) 44);
    }
    
    public static void cancelTechInfo(byte requestId, int primaryId) throws ProtocolException {
        cancelStockRequest(requestId, primaryId, (short) 46);
    }

    public static void cancelTransLogRange(byte requestId, int primaryId) throws ProtocolException {
        cancelStockRequest(requestId, primaryId, (short) 32);
    }

    /** Cancels the latest-transactions feed (31) that a page subscribed with a ControlMessage. */
    public static void cancelTransLog(byte requestId, int primaryId) throws ProtocolException {
        cancelStockRequest(requestId, primaryId, (short) 31);
    }
    
    /**
     * bidSide true cancels message id 25 and false cancels 28; both ids are also in
     * resubscribeAll's replay list.
     */
    public static void cancelBrokerQueue(byte requestId, boolean bidSide, int primaryId) throws ProtocolException {
        short messageId = 0;
        
        if (bidSide)
            messageId = 25;
        else
            messageId = 28;
        
        cancelStockRequest(requestId, primaryId, messageId);
    }
    
    /**
     * bidSide true maps to 34 and false to 37, the same ids resubscribeAll replays.
     */
    public static void cancelBidAskQueue(byte requestId, boolean bidSide, int primaryId) throws ProtocolException {
        short messageId = 0;        
        
        if (bidSide)
            messageId = 34;
        else
            messageId = 37;
        
        cancelStockRequest(requestId, primaryId, messageId);
    }
    
    /**
     * Same pattern as subscribeBidAskQueue: check the standard stream, start the send thread, then
     * cache the message.
     */
    public static void subscribeBrokerQueue(byte requestId, boolean bidSide, int primaryId) throws ProtocolException {
        MessageCache messageCache = MessageCache.getInstance();
        Thread thread = null;
        
        if ((!ConnectionManager.getInstance().isStandardSocketConnected()) || (!ConnectionManager.getInstance().isStandardLoggedIn()))
		{ 
			ExceptionCache.getInstance();
			throw ExceptionCache.getException((byte) 2, (byte) 1);
		}
        
    	ToggleMessage message = new ToggleMessage(requestId, bidSide, primaryId);
    	thread = new Thread(new MessageSender((byte) 1, ConnectionManager.getInstance().getStandardOutputStream(), message.toBuffer()));
        thread.start();
        messageCache.addMessage(message);
    }
    
    public static void cancelFreeText(byte requestId, int primaryId) throws ProtocolException {
        cancelStockRequest(requestId, primaryId, (short) 40);
    }
    
    public static void cancelQuote(byte requestId, int primaryId) throws ProtocolException {
        cancelStockRequest(requestId, primaryId, (short) 22);
    }
    
    public static void requestIssuerList(byte requestId, byte languageId) throws ProtocolException {
        if ((!ConnectionManager.getInstance().isStandardSocketConnected()) || (!ConnectionManager.getInstance().isStandardLoggedIn()))
		{ 
			ExceptionCache.getInstance();
			throw ExceptionCache.getException((byte) 2, (byte) 1);
		}
        
        // The four fixed-list requests differ only in the single id they put in the list;
        // ReferenceDataCache calls each with its pooled id as requestId.
        ArrayList primaryIds = new ArrayList();
        primaryIds.add(400001);
        dispatchRequest(requestId, primaryIds, languageId, 2);
    }

    /**
     * Unlike the single-item cancels, no packet is sent: when this is the only matching list entry
     * it is removed from the cache, and otherwise only the log line runs and the entry stays
     * cached.
     */
    public static void cancelRequestList(byte requestId, ArrayList primaryIds, byte version) throws ProtocolException {
        if (MessageCache.getInstance().isOnlyListMessage(requestId, primaryIds, version)) {
            MessageCache.getInstance().removeListMessage(requestId, primaryIds, version);
        } else {
            Logger.log("SendMsgManager: sendCancelStockMessageRequest - The stock data is requested by other widget(s).");            
        }   
    }
    
    /**
     * Caches the request before starting its send thread, always on the standard stream. When that
     * stream is down it returns without caching or sending, which is why each public caller checks
     * first and throws.
     */
    private static void dispatchRequest(byte requestId, ArrayList primaryIds, byte version, int flag) {
        if ((ConnectionManager.getInstance().isStandardSocketConnected()) && (ConnectionManager.getInstance().isStandardLoggedIn()))
        {
            IdListRequest request = new IdListRequest(requestId, primaryIds, version, flag);
            MessageCache.getInstance().addMessage(request);
            new Thread(new MessageSender((byte) 1, ConnectionManager.getInstance().getStandardOutputStream(), request.toBuffer())).start();
        }
    }
    
    public static void requestBrokerNameList(byte requestId, byte languageId) throws ProtocolException {
        if ((!ConnectionManager.getInstance().isStandardSocketConnected()) || (!ConnectionManager.getInstance().isStandardLoggedIn()))
		{ 
			ExceptionCache.getInstance();
			throw ExceptionCache.getException((byte) 2, (byte) 1);
		}
        
        ArrayList primaryIds = new ArrayList();
        primaryIds.add(400000);
        dispatchRequest(requestId, primaryIds, languageId, 2);
    }
    
    public static void requestIndexList(byte requestId, byte languageId) throws ProtocolException {
        if ((!ConnectionManager.getInstance().isStandardSocketConnected()) || (!ConnectionManager.getInstance().isStandardLoggedIn()))
		{ 
			ExceptionCache.getInstance();
			throw ExceptionCache.getException((byte) 2, (byte) 1);
		}
        
        ArrayList primaryIds = new ArrayList();
        primaryIds.add(400200);
        dispatchRequest(requestId, primaryIds, languageId, 2);
    }
    
    public static void requestUnderlyingList(byte requestId, byte languageId) throws ProtocolException {
        if ((!ConnectionManager.getInstance().isStandardSocketConnected()) || (!ConnectionManager.getInstance().isStandardLoggedIn()))
		{ 
			ExceptionCache.getInstance();
			throw ExceptionCache.getException((byte) 2, (byte) 1);
		}
        
        ArrayList primaryIds = new ArrayList();
        primaryIds.add(400002);       
        dispatchRequest(requestId, primaryIds, languageId, 2);
    }
    
    /**
     * Checks only the socket connection, not the logged-in flag that other futures sends require;
     * the TGT is trimmed before sending and masked in the log line.
     */
    public static void loginFuturesByTgt(int brokerId, String userId, String tgt) throws ProtocolException {
        if (!ConnectionManager.getInstance().isFuturesSocketConnected())
		{ 
			ExceptionCache.getInstance();
			throw ExceptionCache.getException((byte) 2, (byte) 2);
		}
        
		Logger.info("Trying to Login to FUTURES Streamer By TGT (Broker ID=" + brokerId + " User ID=" + userId + " TGT=***) ...");        	
        StringMessage message = new StringMessage((byte) 2, (byte) 1, (byte) 2, brokerId, userId, tgt.trim());
        new Thread(new MessageSender((byte) 2, ConnectionManager.getInstance().getFuturesOutputStream(), message.toBuffer())).start();
    }
   
   // Resends every cached request of the given stream over its current connection.
   public static void resubscribeAll(byte requestId, byte version) throws ProtocolException {
      MessageCache messageCache = MessageCache.getInstance();  
      
      // Here version 0 selects the standard stream, unlike the send methods, where 1 does; 2
      // selects futures, and any other value passes both checks and resends nothing.
      if (version == 0) {
    	   if ((!ConnectionManager.getInstance().isStandardSocketConnected()) || (!ConnectionManager.getInstance().isStandardLoggedIn()))
		   { 
			   ExceptionCache.getInstance();
			   throw ExceptionCache.getException((byte) 2, (byte) 1);
		   }
      }
      else if (version == 2) {
    	  if ((!ConnectionManager.getInstance().isFuturesSocketConnected()) || (!ConnectionManager.getInstance().isFuturesLoggedIn()))
		   { 
			   ExceptionCache.getInstance();
			   throw ExceptionCache.getException((byte) 2, (byte) 2);
		   }
      }
      
      // The replay walks the cache by these message ids in this order, so a cached message whose
      // id is not listed is not resent.
      ArrayList messageIds = new ArrayList();
      messageIds.add((short) 100);
      messageIds.add((short) 102);
      messageIds.add((short) 22);
      messageIds.add((short) 34);
      messageIds.add((short) 37);
      messageIds.add((short) 25);
      messageIds.add((short) 28);
      messageIds.add((short) 40);
      messageIds.add((short) 44);
      messageIds.add((short) 46);
      messageIds.add((short) 32);
      
      Iterator msgIdIterator = messageIds.iterator();
      
      while (msgIdIterator.hasNext()) {
         Iterator iterator = messageCache.getMessages(((Short) msgIdIterator.next()).shortValue()).iterator();

         while (iterator.hasNext()) {
		      Packet message = (Packet) iterator.next();
		      
		      // A packet is resent only if its version equals requestId and matches the stream.
		      // With requestId 1 and version 0, cached version-1 packets go to the standard
		      // stream; with requestId 2 and version 2, version-2 packets go to the futures
		      // stream; requestId 1 with version 2 sends nothing.
		      if (requestId == message.getVersion())
		      {
			      if ((message.getVersion() == 1) && (version == 0))
			      {
			    	  	new Thread(new MessageSender(message.getVersion(), ConnectionManager.getInstance().getStandardOutputStream(), message.toBuffer())).start();
			      }
			      else if ((message.getVersion() == 2) && (version == 2))
			      {
			    	  	new Thread(new MessageSender(message.getVersion(), ConnectionManager.getInstance().getFuturesOutputStream(), message.toBuffer())).start();
			      }
			      
		      }
		   }
      }
   }
   
   public static void login(int brokerId, String userId, String tgt) throws ProtocolException {
	   // The credentials are stored first because onPackageReceived and onDataReceived read them
	   // from AccountInfo rather than taking them as arguments.
	   AccountInfo.getInstance().setTgt(tgt);
	   AccountInfo.getInstance().setBrokerId(brokerId);
	   AccountInfo.getInstance().setUserId(userId);
	   
	   boolean isPrefixedMtUserId = false;
	   
	   // broker 100 user IDs may carry a 2-4 character prefix before "_"
	   if (brokerId == 100)
	   {  
		   if (userId.contains("_"))
		   {
			   String tempUserId = userId;
		    	isPrefixedMtUserId =  true;
		    	// split with limit 2 cuts at the first underscore only: "AB_123_4" gives "AB" and
		    	// "123_4", a 2-character prefix, so the config fetch path runs; "A_123" has a
		    	// 1-character prefix and goes straight to the discount fetch.
		    	String[] userIdTemp= tempUserId.split("_", 2);
		    	if((userIdTemp[0].length() < 2) || (userIdTemp[0].length() > 4))
		    	{
		    		isPrefixedMtUserId =  false;
		    	}
		   }
	   }
	   
	   if (!isPrefixedMtUserId)
	   {
		   DiscountManager.getInstance().startFetch(
			   AccountInfo.getInstance().getUserId(), AccountInfo.getInstance().getBrokerId());
	   }
	   else
	   {
		// work out the user id
		    BrokerParser brokerInfo = new BrokerParser();
		    // No discount fetch starts on this path; the fetch runs on its own thread with a
		    // BrokerParser, and onDataReceived starts the discount fetch after rewriting the ids
		    // from a received table.
		    ConfigFetcher cf = new ConfigFetcher("https://broker-config.example/XmlServices/User/B2CMTBroker", brokerInfo);
	       new Thread(cf).start();
	   }   
   }

   @Override
   public final void onPackageReceived(DiscountPackageRegistry packageRegistry) {
	   Vector registeredPackages = packageRegistry.getPackageNames();

		boolean teletext = false;
		boolean chinaDiscount = false;
		for (Object object : registeredPackages) {
			if (((String) object).equals("MT_TELETEXT")) {
				teletext = true;
			} else if (((String) object).equals("MT_CHINA_DISCOUNT")) {
				chinaDiscount = true;
			}
		}

		if (!teletext) {
			ConnectionManager.getInstance().notifyStandardLoginFailed();
		} else if (chinaDiscount && !packageRegistry.hasAccess()) {
			Logger.info("China discount program Fail to login");
		} else {
			// Log in using user ID and TGT
			try {
				if (!ConnectionManager.getInstance().isStandardSocketConnected()) {
					ExceptionCache.getInstance();
					throw ExceptionCache.getException((byte) 2, (byte) 1);
				}
				int brokerId = AccountInfo.getInstance().getBrokerId();				
				String userId = AccountInfo.getInstance().getUserId();
				
				String tgt = AccountInfo.getInstance().getTgt();
				StringMessage request = new StringMessage((byte) 1, (byte) 2, (byte) 1, brokerId, userId, tgt);
				new Thread(
						   new MessageSender((byte) 1, ConnectionManager.getInstance().getStandardOutputStream(),
						                     request.toBuffer())).start();
			} catch (Exception e) {
				ConnectionManager.getInstance().notifyStandardLoginFailed();
			}
		}
   } 

	@Override
	public final void onDataReceived(SymbolTable dataTable) {
		   String userId = AccountInfo.getInstance().getUserId();			   
		   String tempUserId = userId;
		   String[] userIdTemp= tempUserId.split("_", 2);
		   Symbol brokerTemp = dataTable.lookup(userIdTemp[0]);
		   if(brokerTemp != null)
		   {
			   AccountInfo.getInstance().setUserId(userIdTemp[1]);
			   AccountInfo.getInstance().setBrokerId(brokerTemp.getCode());
		   }
		   
		   DiscountManager.getInstance().startFetch(
				   AccountInfo.getInstance().getUserId(), AccountInfo.getInstance().getBrokerId());
		  
	}
}
