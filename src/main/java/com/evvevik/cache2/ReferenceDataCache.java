/*
 * Caches the index, issuer and underlying lists and the broker-name load state, and notifies
 * waiting listeners once all four have arrived. loadReferenceData requests each missing list
 * through SendMsgManager under this object's pooled id. Each reply callback stores its data, sets
 * its flag and calls dispatchPending, which posts queued listeners to StaticInfoResponseHandler
 * only when every flag is set. reset clears data and flags, so the next load fetches everything
 * again.
 */
package com.evvevik.cache2;

import android.os.Message;

import com.evvevik.handler.StaticInfoResponseHandler;
import com.evvevik.log.Logger;
import com.evvevik.market.response.StockInfoResponse;
import com.evvevik.protocol.listeners.BrokerInfoListener;
import com.evvevik.protocol.listeners.BrokerInfoUpdateListener;
import com.evvevik.protocol.listeners.BrokerNameListListener;
import com.evvevik.protocol.listeners.StockInfoListener;
import com.evvevik.protocol.listeners.StreamerStaticInfoListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

public final class ReferenceDataCache
	implements BrokerNameListListener, BrokerInfoListener, BrokerInfoUpdateListener, StockInfoListener {
   private static ReferenceDataCache instance = null;
   /**
    * Pooled id under which this object registers with EventDispatcher; the same value goes out as
    * the request id of each list request.
    */
   private byte listenerId = (byte) -1;
   private byte currentLanguageId = (byte) -1;

   private ArrayList indices;
   private HashMap issuers;   
   private HashMap underlyings;
   /**
    * Each flag turns true only in its callback after a non-null reply, and false only in reset;
    * dispatchPending and isReady both need all four.
    */
   private boolean brokerNamesLoaded = false;
   private boolean indicesLoaded = false;
   private boolean issuersLoaded = false;
   private boolean underlyingsLoaded = false;

   private Vector pendingListeners = new Vector();

   private StaticInfoResponseHandler handler = new StaticInfoResponseHandler();

   private ReferenceDataCache() {
      if (listenerId == -1)
         listenerId = IdPool.getInstance().acquireId();
      
      EventDispatcher.getInstance().addJHandler(listenerId, this);
      EventDispatcher.getInstance().addKHandler(listenerId, this);
      EventDispatcher.getInstance().addSHandler(listenerId, this);
      EventDispatcher.getInstance().addDHandler(listenerId, this);
   }

   public static synchronized ReferenceDataCache getInstance() {
	   if (instance == null)
		   instance = new ReferenceDataCache();
		   
	   return instance;
   }
 
   /**
    * Wraps each queued listener as obj of a pooled Android Message and sends it to the handler, so
    * the handler receives the listener object itself.
    */
   private void dispatchPending() {
      if (!brokerNamesLoaded || !indicesLoaded || !underlyingsLoaded || !issuersLoaded)
         return;      
	  
	  for (Object e: pendingListeners) {
	        Message msg = Message.obtain();
	        msg.obj = e;
	        handler.sendMessage(msg);
	  }
   }
   
   /**
    * Each request goes out only if its data is absent and sits in its own try, so a failure is
    * printed and the others are still sent. getInstance is called to create the SendMsgManager
    * singleton, which registers its callbacks; the request methods themselves are static.
    */
   public final void loadReferenceData(byte languageId) {
      this.currentLanguageId = languageId;

      if (indices == null)
      try {
          SendMsgManager.getInstance();
          SendMsgManager.requestIndexList(this.listenerId, languageId);
      } catch (Exception e) {
          e.printStackTrace();                  
      }

      if (issuers == null)
      try {
          SendMsgManager.getInstance();
          SendMsgManager.requestIssuerList(this.listenerId, languageId);
      } catch (Exception e) {
          e.printStackTrace();
      }

      if (underlyings == null)
      try {
          SendMsgManager.getInstance();
          SendMsgManager.requestUnderlyingList(this.listenerId, languageId);
      } catch (Exception e) {
          e.printStackTrace();
      }
      
      // Gated on InstrumentCache instead of a field here: the broker-name reply enables it and
      // reset disables it, so after reset all four requests are sent again.
      if (!InstrumentCache.getInstance().isEnabled())
      try {
          SendMsgManager.getInstance();
          SendMsgManager.requestBrokerNameList(this.listenerId, languageId);
      } catch (Exception e) {
          e.printStackTrace();
      }
   }

   /**
    * Only queues the listener; posting happens in dispatchPending from the reply callbacks, and
    * contains keeps the same listener from being queued twice.
    */
   public final void addListener(StreamerStaticInfoListener listener) {
      if (!pendingListeners.contains(listener))
         pendingListeners.add(listener);
   }

   @Override
   public final void onBrokerInfo(StockInfoResponse response) {
	   Logger.log("onRecvIndicesInfoeResponse()");
	      // A null reply is ignored and the flag stays false, so queued listeners keep waiting.
	      if (response != null) {
	         indices = response.getIndices();
	         indicesLoaded = true;
	         dispatchPending();
	      }
   }

   public final void reset() {
      indices = null;
      issuers = null;      
      underlyings = null;      
      
      brokerNamesLoaded = false;
      indicesLoaded = false;
      underlyingsLoaded = false;
      issuersLoaded = false;
      
      InstrumentCache.getInstance().setEnabled(false);
   }

   @Override
   public final void onBrokerInfoUpdated(StockInfoResponse response) {
	   Logger.log("onRecvIssuerInfoResponse()");
	      if (response != null) {
	         issuers = response.getStockEntries();
	         issuersLoaded = true;
	         dispatchPending();
	      }
   }

   public final HashMap getIssuers() {
      return issuers;
   }

   @Override
   public final void onStockInfo(StockInfoResponse response) {
	   Logger.log("onRecvUnderlyingInfoResponse()");
      if (response != null) {
         underlyings = response.getStockEntriesByCode();
         underlyingsLoaded = true;
         dispatchPending();
      }
   }

   public final ArrayList getIndices() {
      return indices;
   }

   public final HashMap getUnderlyings() {
      return underlyings;
   }

   public final boolean isReady() {
      return brokerNamesLoaded && indicesLoaded && underlyingsLoaded && issuersLoaded;
   }

   @Override
   public final void onRecvBrokerNameListResponse(StockInfoResponse response) {
	   Logger.log("onRecvBrokerNameListResponse()");
	      if (response != null) {
	         try {
	             // A failure while registering brokers is printed, but brokerNamesLoaded is still
	             // set below, so it does not hold back the listeners.
	             InstrumentCache.getInstance().setEnabled(true);
	             InstrumentCache.getInstance().registerAll(response.getBrokers());
	         } catch (Exception e) {
	             e.printStackTrace();
	         }
	         
	         brokerNamesLoaded = true;
	         dispatchPending();
	      }
   }
}
