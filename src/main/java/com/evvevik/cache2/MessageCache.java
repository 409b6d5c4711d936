/*
 * Keeps outstanding protocol messages in eleven concurrent maps, one for each numeric message
 * type, each keyed by a dot-separated string built from the message's fields. addMessage files a
 * Packet by its concrete class. removeMessage and removeListMessage drop an entry by rebuilding
 * its key from widget, type, version and subtype or id list, and getMessages exposes the values of
 * one map. isOnlyMessage and isOnlyListMessage first require the exact key to be present, throwing
 * a ProtocolException if it is not. They then report whether any other stored key has the same
 * trailing type, version and subtype or id list. getInstance lazily creates one shared instance.
 */
package com.evvevik.cache2;

import com.evvevik.protocol.cache.ExceptionCache;
import com.evvevik.error.ProtocolException;
import com.evvevik.protocol2.Packet;
import com.evvevik.protocol.message.ControlMessage;
import com.evvevik.protocol.message.CountMessage;
import com.evvevik.protocol.message.AckMessage;
import com.evvevik.protocol.message.FlagMessage;
import com.evvevik.protocol.message.IdListRequest;
import com.evvevik.protocol.message.IdListResponse;
import com.evvevik.protocol.message.IdMessage;
import com.evvevik.protocol.message.ToggleMessage;
import com.evvevik.protocol.message.ValueMessage;
import com.evvevik.log.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class MessageCache {
	/** instance */	private static MessageCache messageCacheInstance = null;
	/** items */ private ConcurrentHashMap messages22 = null;
	/** items */ private ConcurrentHashMap messages34 = null;	
	/** items */ private ConcurrentHashMap messages37 = null;
	/** items */ private ConcurrentHashMap messages25 = null;
	/** items */ private ConcurrentHashMap messages28 = null;	
	/** items */ private ConcurrentHashMap messages40 = null;
	/** items */ private ConcurrentHashMap messages44 = null;
	/** items */ private ConcurrentHashMap messages46 = null;	
	/** items */ private ConcurrentHashMap messages32 = null;
	/** items */ private ConcurrentHashMap messages102 = null;
	/** items */ private ConcurrentHashMap messages100 = null;

	/** instance */
	public static synchronized MessageCache getInstance () {
		// Creation runs under the class lock, so concurrent first calls still get one shared
		// instance; the public constructor can also build separate caches with their own maps.
		if (messageCacheInstance == null) messageCacheInstance = new MessageCache ();
		
		return messageCacheInstance;
	}

	/** instance */
	public MessageCache () {
		// Every map is created here and never reassigned, so the null field initialisers are
		// replaced before any method can run.
		this.messages22 = new ConcurrentHashMap ();
		this.messages34 = new ConcurrentHashMap ();
		this.messages37 = new ConcurrentHashMap ();		
		this.messages25 = new ConcurrentHashMap ();
		this.messages28 = new ConcurrentHashMap ();
		this.messages40 = new ConcurrentHashMap ();		
		this.messages44 = new ConcurrentHashMap ();
		this.messages46 = new ConcurrentHashMap ();			
		this.messages32 = new ConcurrentHashMap ();
		this.messages102 = new ConcurrentHashMap ();			
		this.messages100 = new ConcurrentHashMap ();			
	}

	/** message type */
	public final Collection getMessages (short type) {
		// Type 50 shares the map of type 32. Any unlisted number, including 31, leaves values
		// null, so callers must check the result for null.
		Collection values = null;

		switch (type) {
			case 22 :
				// values() on a ConcurrentHashMap is a live view rather than a snapshot, so later
				// adds and removes show through it.
				values = this.messages22.values ();
				break;
			case 25 :
				values = this.messages25.values ();
				break;
			case 28 :
				values = this.messages28.values ();
				break;
			case 32 :
			case 50 :				
				values = this.messages32.values ();
				break;
			case 34 :
				values = this.messages34.values ();
				break;
			case 37 :
				values = this.messages37.values ();
				break;
			case 40 :
				values = this.messages40.values ();
				break;
			case 44 :
				values = this.messages44.values ();
				break;
			case 46 :
				values = this.messages46.values ();
				break;
			case 100 :
				values = this.messages100.values ();
				break;
			case 102 :
				values = this.messages102.values ();
				break;
			default :
		}

		return values;
	}

	/** message type */
	public final void removeMessage (byte widget, byte subtype, short type, int version) {
		// key: widget.type.version.subtype
		StringBuffer key = new StringBuffer ();
		key.append (widget);
		key.append (".");
		key.append (type);
		key.append (".");
		key.append (version);
		key.append (".");
		key.append (subtype);

		// Types 31 and 32 both remove from the type 32 map. Types 100, 102 and any unlisted number
		// fall through with no effect, and removing an absent key does nothing.
		switch (type) {
			case 22 :
				this.messages22.remove (key.toString ());
				break;
			case 25 :
				this.messages25.remove (key.toString ());
				break;
			case 28 :
				this.messages28.remove (key.toString ());
				break;
			case 31 :				
			case 32 :								
				this.messages32.remove (key.toString ());
				break;
			case 34 :
				this.messages34.remove (key.toString ());
				break;
			case 37 :
				this.messages37.remove (key.toString ());
				break;
			case 40 :
				this.messages40.remove (key.toString ());
				break;
			case 44 :
				this.messages44.remove (key.toString ());
				break;
			case 46 :
				this.messages46.remove (key.toString ());
				break;
		}
	}

	/** message type */
	public final void removeListMessage (byte widget, ArrayList ids, int version) {
		// key: widget.100.id,id,....1.version
		StringBuffer key = new StringBuffer ();
		// Each id gets a trailing comma, the last one included, so widget 3, ids [5, 7] and
		// version 2 give "3.100.5,7,.1.2". An empty list gives "3.100..1.2".
		key.append (widget);
		key.append (".");
		key.append (100);
		key.append (".");

		Iterator iterator = ids.iterator ();

		while (iterator.hasNext ()) {
			// Each element must be an Integer; any other type throws ClassCastException here.
			int id = ((Integer)iterator.next ()).intValue ();
			key.append (id);
			key.append (",");
		}

		key.append (".");
		key.append (1);
		key.append (".");
		key.append (version);

		this.messages100.remove (key.toString ());
	}

	/** message */
	public final void addMessage (Packet message) {
		// The instanceof tests run in this order and only the first match takes effect, so a class
		// that extends two of these types is filed under the earlier one. A Packet that matches
		// none is dropped silently. put replaces any entry that already has the same key.
		if (message instanceof ValueMessage) {
			StringBuffer key = new StringBuffer ();
			key.append (((ValueMessage)message).getType ());
			key.append (".");
			key.append (((ValueMessage)message).getCommand ());
			key.append (".");
			// Value messages put their value, not an id, in the third key field.
			key.append (((ValueMessage)message).getValue ());
			key.append (".");
			key.append (((ValueMessage)message).getVersion ());
			this.messages22.put (key.toString (), message);
		}
		else if(message instanceof FlagMessage) {
			// Enabled flag messages go to the type 34 map and disabled ones to the type 37 map,
			// with keys built the same way.
			if (((FlagMessage)message).isEnabled()) {
				StringBuffer key = new StringBuffer ();
				key.append (((FlagMessage)message).getType ());
				key.append (".");
				key.append (((FlagMessage)message).getCommand ());
				key.append (".");
				key.append (((FlagMessage)message).getId ());
				key.append (".");
				key.append (((FlagMessage)message).getVersion ());
				this.messages34.put (key.toString (), message);
			}
			else {
				StringBuffer key = new StringBuffer ();
				key.append (((FlagMessage)message).getType ());
				key.append (".");
				key.append (((FlagMessage)message).getCommand ());
				key.append (".");
				key.append (((FlagMessage)message).getId ());
				key.append (".");
				key.append (((FlagMessage)message).getVersion ());
				this.messages37.put (key.toString (), message);
			}
		}
		else if(message instanceof ToggleMessage) {
			// Toggle messages split the same way: enabled ones go to the type 25 map, disabled
			// ones to the type 28 map.
			if (((ToggleMessage)message).isEnabled()) {
				StringBuffer key = new StringBuffer ();
				key.append (((ToggleMessage)message).getType ());
				key.append (".");
				key.append (((ToggleMessage)message).getCommand ());
				key.append (".");
				key.append (((ToggleMessage)message).getId ());
				key.append (".");
				key.append (((ToggleMessage)message).getVersion ());
				this.messages25.put (key.toString (), message);
			}
			else {
				StringBuffer key = new StringBuffer ();
				key.append (((ToggleMessage)message).getType ());
				key.append (".");
				key.append (((ToggleMessage)message).getCommand ());
				key.append (".");
				key.append (((ToggleMessage)message).getId ());
				key.append (".");
				key.append (((ToggleMessage)message).getVersion ());
				this.messages28.put (key.toString (), message);
			}
		}
		else if(message instanceof IdMessage) {
			StringBuffer key = new StringBuffer ();
			key.append (((IdMessage)message).getType ());
			key.append (".");
			key.append (((IdMessage)message).getCommand ());
			key.append (".");
			key.append (((IdMessage)message).getId ());
			key.append (".");
			key.append (((IdMessage)message).getVersion ());
			this.messages40.put (key.toString (), message);
		}
		else if (message instanceof AckMessage) {
			StringBuffer key = new StringBuffer ();
			key.append (((AckMessage)message).getType ());
			key.append (".");
			key.append (((AckMessage)message).getCommand ());
			key.append (".");
			key.append (((AckMessage)message).getId ());
			key.append (".");
			key.append (((AckMessage)message).getVersion ());
			this.messages46.put (key.toString (), message);			
		}
		else if (message instanceof CountMessage) {
			StringBuffer key = new StringBuffer ();
			key.append (((CountMessage)message).getType ());
			key.append (".");
			key.append (((CountMessage)message).getCommand ());
			key.append (".");
			key.append (((CountMessage)message).getId ());
			key.append (".");
			key.append (((CountMessage)message).getVersion ());
			this.messages44.put (key.toString (), message);						
		}
		else if (message instanceof ControlMessage) {
			StringBuffer key = new StringBuffer ();
			key.append (((ControlMessage)message).getType ());
			key.append (".");			
			key.append (((ControlMessage)message).getCommand ());
			key.append (".");
			key.append (((ControlMessage)message).getId ());
			key.append (".");			
			key.append (((ControlMessage)message).getVersion ());			
			// This is the map that getMessages returns for both 32 and 50, and that removal and
			// lookup use for 31 and 32.
			this.messages32.put (key.toString (), message);
		}
		else if (message instanceof IdListRequest) {
			StringBuffer key = new StringBuffer ();
			key.append (((IdListRequest)message).getType ());
			key.append (".");
			key.append (((IdListRequest)message).getCommand ());
			key.append (".");
			// Ids are joined with a trailing comma each, the same form as the id part that
			// removeListMessage and isOnlyListMessage build.
			ArrayList ids = ((IdListRequest)message).getIds ();			
			Iterator iterator = ids.iterator ();
			
			while (iterator.hasNext()) {
				int id = ((Integer)iterator.next()).intValue ();
				key.append (id);
				key.append (",");
			}
			
			key.append (".");
			key.append (((IdListRequest)message).getVersion ());
			key.append (".");
			// The request key ends with version and then subtype, while the response key below
			// ends with version and then code.
			key.append (((IdListRequest)message).getSubtype ());			
			this.messages100.put (key.toString (), message);			
		}
		else if (message instanceof IdListResponse) {
			StringBuffer key = new StringBuffer ();
			key.append (((IdListResponse)message).getType ());
			key.append (".");
			key.append (((IdListResponse)message).getCommand ());
			key.append (".");
			ArrayList ids = ((IdListResponse)message).getIds ();			
			Iterator iterator = ids.iterator ();
			
			while (iterator.hasNext()) {
				int id = ((Integer)iterator.next()).intValue ();
				key.append (id);
				key.append (",");
			}
			
			key.append (".");
			key.append (((IdListResponse)message).getVersion ());
			key.append (".");
			key.append (((IdListResponse)message).getCode ());
			// Within this class, only getMessages with type 102 reads this map, and no method
			// removes from it.
			this.messages102.put (key.toString (), message);			
		}		
	}

	/** message cache */
	public final boolean isOnlyMessage (byte widget, byte subtype, short type, int version) throws ProtocolException {
		boolean isOnlyMessage = true;
		// key: widget.type.version.subtype
		StringBuffer key = new StringBuffer ();
		key.append (widget);
		key.append (".");
		key.append (type);
		key.append (".");
		key.append (version);
		key.append (".");
		key.append (subtype);

		switch (type) {
			case 22 :
				if (this.messages22.get (key.toString ()) != null) {
					// Iteration over a ConcurrentHashMap key set is weakly consistent: entries
					// added or removed during the scan may or may not be seen, and no
					// ConcurrentModificationException is thrown.
					Iterator iterator = this.messages22.keySet().iterator ();

					while (iterator.hasNext ()) {
						String currentKey = (String)iterator.next ();

						if (! key.toString ().equals (currentKey)) {
							// The pattern starts at the dot after the widget, so an entry from any
							// widget counts. It is matched against the end of the key, field by field.
							if (currentKey.endsWith ("."+type+"."+version+"."+subtype)) {
								isOnlyMessage = false;
								// The first other match settles the answer, so the scan stops
								// there.
								break;
							}
						}
					}
				}
				else {
					throw ExceptionCache.getInstance ().getException ((byte) 4, subtype);
				}
				break;
			case 25 :
				if (this.messages25.get (key.toString ()) != null) {
					Iterator iterator = this.messages25.keySet().iterator ();

					while (iterator.hasNext ()) {
						String currentKey = (String)iterator.next ();

						if (! key.toString ().equals (currentKey)) {
							if (currentKey.endsWith ("."+type+"."+version+"."+subtype)) {
								isOnlyMessage = false;
								break;
							}
						}
					}
				}
				else {
					throw ExceptionCache.getInstance ().getException ((byte) 4, subtype);
				}
				break;
			case 28 :
				if (this.messages28.get (key.toString ()) != null) {
					Iterator iterator = this.messages28.keySet().iterator ();

					while (iterator.hasNext ()) {
						String currentKey = (String)iterator.next ();

						if (! key.toString ().equals (currentKey)) {
							if (currentKey.endsWith ("."+type + "."+version+"."+subtype)) {
								isOnlyMessage = false;
								break;
							}
						}
					}
				}
				else {
					throw ExceptionCache.getInstance ().getException ((byte) 4, subtype);
				}
				break;
			case 34 :
				if (this.messages34.get (key.toString ()) != null) {
					Iterator iterator = this.messages34.keySet().iterator ();

					while (iterator.hasNext ()) {
						String currentKey = (String)iterator.next ();

						if (! key.toString ().equals (currentKey)) {
							if (currentKey.endsWith ("."+type + "."+version+"."+subtype)) {
								isOnlyMessage = false;
								break;
							}
						}
					}
				}
				else {
					throw ExceptionCache.getInstance ().getException ((byte) 4, subtype);
				}
				break;
			case 37 :
				if (this.messages37.get (key.toString ()) != null) {
					Iterator iterator = this.messages37.keySet().iterator ();

					while (iterator.hasNext ()) {
						String currentKey = (String)iterator.next ();

						if (! key.toString ().equals (currentKey)) {
							if (currentKey.endsWith ("."+type + "."+version+"."+subtype)) {
								isOnlyMessage = false;
								break;
							}
						}
					}
				}
				else {
					throw ExceptionCache.getInstance ().getException ((byte) 4, subtype);
				}
				break;
			case 40 :
				if (this.messages40.get (key.toString ()) != null) {
					Iterator iterator = this.messages40.keySet().iterator ();

					while (iterator.hasNext ()) {
						String currentKey = (String)iterator.next ();

						if (! key.toString ().equals (currentKey)) {
							if (currentKey.endsWith ("."+type + "."+version+"."+subtype)) {
								isOnlyMessage = false;
								break;
							}
						}
					}
				}
				else {
					throw ExceptionCache.getInstance ().getException ((byte) 4, subtype);
				}
				break;
			case 44 :
				if (this.messages44.get (key.toString ()) != null) {
					Iterator iterator = this.messages44.keySet().iterator ();

					while (iterator.hasNext ()) {
						String currentKey = (String)iterator.next ();

						if (! key.toString ().equals (currentKey)) {
							if (currentKey.endsWith ("."+type + "."+version+"."+subtype)) {
								isOnlyMessage = false;
								break;
							}
						}
					}
				}
				else {
					throw ExceptionCache.getInstance ().getException ((byte) 4, subtype);
				}
				break;
			case 46 :
				if (this.messages46.get (key.toString ()) != null) {
					Iterator iterator = this.messages46.keySet().iterator ();

					while (iterator.hasNext ()) {
						String currentKey = (String)iterator.next ();

						if (! key.toString ().equals (currentKey)) {
							if (currentKey.endsWith ("."+type + "."+version+"."+subtype)) {
								isOnlyMessage = false;
								break;
							}
						}
					}
				}
				else {
					throw ExceptionCache.getInstance ().getException ((byte) 4, subtype);
				}
				break;
			// 31 and 32 share the type 32 map, as in removeMessage; type 50, although getMessages
			// accepts it, reaches the default case here.
			case 31 :
			case 32 :
				if (this.messages32.get (key.toString ()) != null) {
					Iterator iterator = this.messages32.keySet().iterator ();

					while (iterator.hasNext ()) {
						String currentKey = (String)iterator.next ();

						if (! key.toString ().equals (currentKey)) {
							if (currentKey.endsWith ("."+type + "."+version+"."+subtype)) {
								isOnlyMessage = false;
								break;
							}
						}
					}
				}
				else {
					Logger.log("Widget " + widget + " is not a reqeuster for message SINGLE_TRANSACTION_REQUEST");
					throw ExceptionCache.getInstance ().getException ((byte) 4, subtype);
				}
				break;
			default : {
				// Types with no case here, including 50, 100 and 102, raise a ProtocolException
				// built with code 5 instead of returning a value.
				throw new ProtocolException ((byte) 5);
			}
		}

		return isOnlyMessage;
	}

	/** message cache */
	public final boolean isOnlyListMessage (byte widget, ArrayList ids, int version) throws ProtocolException {
		boolean isOnlyMessage = true;
		// key: widget.100.id,id,....1.version
		StringBuffer key = new StringBuffer ();
		key.append (widget);
		key.append (".");
		key.append (100);
		key.append (".");

		// The id text is built separately so the suffix pattern in the scan below can reuse it.
		StringBuffer idList = new StringBuffer ();
		Iterator iterator = ids.iterator ();

		while (iterator.hasNext ()) {
			int id = ((Integer)iterator.next ()).intValue ();
			idList.append (id);
			idList.append (",");
		}

		key.append (idList.toString ());
		key.append (".");
		key.append (1);
		key.append (".");
		key.append (version);

		if (this.messages100.get (key.toString ()) != null) {
			// The same iterator variable now walks the map's keys, replacing the one over ids.
			iterator = this.messages100.keySet().iterator ();

			while (iterator.hasNext ()) {
				String currentKey = (String)iterator.next ();

				if (! key.toString ().equals (currentKey)) {
					// Example: for "3.100.5,7,.1.2", a stored "9.100.5,7,.1.2" ends with
					// ".100.5,7,.1.2" and makes the result false.
					if (currentKey.endsWith (".100."+idList+".1."+version)) {
						isOnlyMessage = false;
						break;
					}
				}
			}
		}
		else {
			Logger.log("Widget " + widget + " is not a reqeuster for message STATIC_INFO_ASCII_REQUEST");
			// Unlike isOnlyMessage, the subtype passed is the constant 1, the same value placed in
			// the key.
			throw ExceptionCache.getInstance ().getException ((byte) 4, (byte) 1);
		}

		return isOnlyMessage;
	}
}
