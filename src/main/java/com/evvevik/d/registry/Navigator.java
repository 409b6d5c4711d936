/*
 * Singleton that maps Short screen ids to activity classes for launching and keeps a
 * FinishListener per screen id, so one call can signal every registered screen. Signals go through
 * the SignalHandler built in the constructor, so the first getInstance call needs a thread with a
 * Looper, and listeners run on that thread.
 */
package com.evvevik.d.registry;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import com.evvevik.base.handler.SignalHandler;
import com.evvevik.base.listener.FinishListener;

public final class Navigator {

  private static Navigator instance = null;

  private Intent intent = null;

  private HashMap screens = null;

  private ConcurrentHashMap listeners = null;
  
  private SignalHandler handler = null;

  public Navigator() {
    super();

    intent = new Intent();
    screens = new HashMap();
    listeners = new ConcurrentHashMap();
    
    handler = new SignalHandler();
  }

  public static Navigator getInstance() {
    if (instance == null) {
      instance = new Navigator();
    }

    return instance;
  }

  /**
   * Reuses the one shared intent and overwrites its class on each launch; if screens is null or
   * the id is unmapped, nothing happens.
   */
  public void startScreen(Context context, Short screenId) {

    if (screens == null) {
      return;
    }

    if (screens.containsKey(screenId)) {
      Class screenClass = (Class) screens.get(screenId);
      intent.setClass(context, screenClass);
      intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
      context.startActivity(intent);
    }
  }

  public void unregister(Short screenId) {

    listeners.remove(screenId);
  }

  /**
   * ConcurrentHashMap rejects null, so a null id or listener throws NullPointerException;
   * registering an id again replaces its listener.
   */
  public void register(Short screenId, FinishListener listener) {

    listeners.put(screenId, listener);
  }

  public void setScreens(HashMap screens) {

    this.screens = screens;
  }
  
  /**
   * Unlike startScreen, builds a fresh intent each call and returns null when screens is null or
   * the id is unmapped.
   */
  public Intent createIntent(Context context, Short screenId) {
   
    Intent i = null;
    if (screens == null) {
      return i;
    }

    if (screens.containsKey(screenId)) {
      Class screenClass = (Class) screens.get(screenId);
      i = new Intent().setClass(context, screenClass);
      i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    }
    
    return i;
  }
  
  public synchronized void dispatchFinishSignals() {

    // The iterator is weakly consistent, so registering or unregistering during dispatch does not
    // throw; each listener gets its own message and is called later on the handler's thread.
    Iterator itor = listeners.keySet().iterator();
    while (itor.hasNext()) {

      Short screenId = (Short) itor.next();
      FinishListener listener = (FinishListener) listeners.get(screenId);
      if (listener != null) {
        Message msg = Message.obtain();
        msg.obj = listener;
        handler.sendMessage(msg);
      }
    } // while
  }// dispatchFinishSignals
}
