/*
 * Manages two streamer connections, standard and futures, each a socket whose input is read by a
 * MessageReceiver on its own thread, and tracks their login state. connectStandard and
 * connectFutures first close any old connection, then open the socket, register this object with
 * EventDispatcher under id 1 or 2, and start the receiver. onMessage then turns action results
 * into login flags and LoginListener callbacks. The close methods tear down streams and reset
 * flags, and the notify methods close before calling listeners. Callers write requests through the
 * exposed output streams.
 */
package com.evvevik.cache2;

import com.evvevik.account.entitlement.AccountInfo;
import com.evvevik.log.Logger;
import com.evvevik.market.response.ActionResultResponse;
import com.evvevik.net2.MessageReceiver;
import com.evvevik.protocol.listeners.LoginListener;
import com.evvevik.protocol.listeners.MessageListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class ConnectionManager implements MessageListener {
	/**
	 * Lazily created by getInstance, although the public constructor can also make separate
	 * instances.
	 */
	private static ConnectionManager instance = null;
	private Socket standardSocket = null;
	private InputStream standardInput = null;
	private OutputStream standardOutput = null;
	private MessageReceiver standardReceiver = null;
	private Thread standardThread = null;
	private Socket futuresSocket = null;
	private InputStream futuresInput = null;
	private OutputStream futuresOutput = null;
	private MessageReceiver futuresReceiver = null;
	private Thread futuresThread = null;
	/**
	 * Set only by a duplicate-login message, and cleared only by closeStandard, so closing the
	 * futures side leaves it set.
	 */
	private boolean duplicateLogin = false;
	private boolean standardLoginFailed = false;
	private boolean standardLoggedIn = false;
	private boolean futuresLoggedIn = false;
	private boolean futuresLoginFailed = false;
	private boolean standardSocketConnected = false;
	private boolean futuresSocketConnected = false;
	/**
	 * Maps a caller-chosen Byte key to a LoginListener, and every notification loops over all
	 * entries.
	 */
	private ConcurrentHashMap listeners = null;

	public ConnectionManager() {
		this.listeners = new ConcurrentHashMap();
	}

	@Override
	public final void onMessage(ActionResultResponse resp) {
		// Version 1 responses concern the standard connection and version 2 the futures one; any
		// other version is ignored.
		switch (resp.getVersion()) {

		case 0x0001: // For standard login
			switch (resp.getActionId()) {
			// Action 1 is a login result: a result of 0 marks failure, and any other value marks
			// success.
			case 0x0001:
				if (resp.getResult() == 0) {
					this.standardLoginFailed = true;
					this.standardLoggedIn = false;
					notifyStandardLoginFailed();
				} else {
					this.standardLoggedIn = true;
					this.standardLoginFailed = false;
					// Only a non-null, non-empty value from getTgt is stored in AccountInfo and
					// followed by update(); otherwise the stored value is left as it was.
					if (resp.getTgt() != null && !"".equals(resp.getTgt())) {
						AccountInfo.getInstance().setTgt(resp.getTgt());
						AccountInfo.getInstance().update();
					}
					if (this.listeners.size() > 0) {
						for (Iterator i = this.listeners.keySet().iterator(); i.hasNext();) {
							Byte key = (Byte) i.next();
							LoginListener listener = (LoginListener) this.listeners.get(key);
							listener.onStandardLoginSuccess();
						}
					}
				}
				break;
			// Action 4 clears the login flags of both connections, not just the standard one,
			// before listeners get onDuplicatedLogin; the sockets themselves stay open.
			case 0x0004:
				this.duplicateLogin = true;
				this.standardLoginFailed = false;
				this.standardLoggedIn = false;
				this.futuresLoginFailed = false;
				this.futuresLoggedIn = false;
				if (this.listeners.size() > 0) {
					for (Iterator i = this.listeners.keySet().iterator(); i.hasNext();) {
						Byte key = (Byte) i.next();
						LoginListener listener = (LoginListener) this.listeners.get(key);
						listener.onDuplicatedLogin();
					}
				}
				break;
			}
			break;

		case 0x0002:
			// Futures responses handle only action 1; other action ids fall through and are
			// ignored.
			switch (resp.getActionId()) {
			case 0x0001:
				if (resp.getResult() == 0) {
					this.futuresLoginFailed = true;
					this.futuresLoggedIn = false;
					if (this.listeners.size() > 0) {
						for (Iterator i = this.listeners.keySet().iterator(); i.hasNext();) {
							Byte key = (Byte) i.next();
							LoginListener listener = (LoginListener) this.listeners.get(key);
							listener.onFuturesLoginFailed();
						}
					}
				} else {
					this.futuresLoggedIn = true;
					this.futuresLoginFailed = false;
					if (this.listeners.size() > 0) {
						for (Iterator i = this.listeners.keySet().iterator(); i.hasNext();) {
							Byte key = (Byte) i.next();
							LoginListener listener = (LoginListener) this.listeners.get(key);
							listener.onFuturesLoginSuccess();
						}
					}
				}
				break;
			}
			break;

		default:
			break;
		}
	}

	public final void registerListener(Byte key, LoginListener listener) {
		// A listener object already registered under any key is not added again, so it hears each
		// event once; a different listener put under a used key replaces the old one.
		if (!this.listeners.containsValue(listener))
			this.listeners.put(key, listener);
	}

	public final void connectStandard() {
		try {
			// Closing first drops any old socket, thread and login flags, so a reconnect always
			// starts logged out.
			closeStandard();
			this.standardSocket = new Socket("mtstreamer.quotefeed.example", 4503);
			// Read timeout of 1000*60*60 ms, which is one hour: a read on the stream with no data
			// for that long throws SocketTimeoutException.
			this.standardSocket.setSoTimeout(1000 * 60 * 60);
			this.standardSocket.setKeepAlive(true);
			this.standardSocket.setSoLinger(false, 0);

			this.standardInput = this.standardSocket.getInputStream();
			this.standardOutput = this.standardSocket.getOutputStream();
			// Registered under 1, the same id given to the receiver below, and before the thread
			// starts, so the handler is in place before any message can be read.
			EventDispatcher.getInstance().addLHandler((byte) 1, this);

			Logger.log("STANDARD socket(mtstreamer.quotefeed.example:4503) is connected.");

			this.standardReceiver = new MessageReceiver((byte) 1, this.standardInput);

			// fire up the message receiver thread
			this.standardThread = new Thread(this.standardReceiver);
			this.standardThread.start();

			Logger
					.log("Message Receiving Thread for STANDARD streamer is started.");
			// The connected flag is set only after the thread has started, so any failure above
			// leaves it false.
			this.standardSocketConnected = true;
		} catch (UnknownHostException e) {
			// A failure tears down whatever was opened and tells every listener
			// onStandardSocketClosed.
			e.printStackTrace();
			this.standardSocketConnected = false;
			notifyStandardSocketClosed();
		} catch (IOException e) {
			e.printStackTrace();
			this.standardSocketConnected = false;
			notifyStandardSocketClosed();
		}
	}

	public final void unregisterListener(Byte key, LoginListener listener) {
		// ConcurrentHashMap.contains checks values, so the listener must be registered;
		// remove(key, listener) then drops it only if it is the one mapped to that key.
		if (this.listeners.contains(listener))
			this.listeners.remove(key, listener);
	}

	public final void connectFutures() {
		try {
			closeFutures();
			this.futuresSocket = new Socket("mtprsstreamer.quotefeed.example", 4503);
			this.futuresSocket.setSoTimeout(1000 * 60 * 60);
			this.futuresSocket.setKeepAlive(true);
			this.futuresSocket.setSoLinger(false, 0);

			this.futuresInput = this.futuresSocket.getInputStream();
			this.futuresOutput = this.futuresSocket.getOutputStream();
			// The futures side uses id 2 both for the handler and for its receiver.
			EventDispatcher.getInstance().addLHandler((byte) 2, this);

			Logger.log("FUTURES socket(mtprsstreamer.quotefeed.example:4503) is connected.");

			this.futuresReceiver = new MessageReceiver((byte) 2, this.futuresInput);

			// fire up the message receiver thread
			this.futuresThread = new Thread(this.futuresReceiver);
			this.futuresThread.start();

			Logger
					.log("Message Receiving Thread for FUTURES streamer is started.");
			this.futuresSocketConnected = true;
		} catch (UnknownHostException e) {
			// The half-open socket is closed, but listeners are not told: a failed futures connect
			// leaves the standard connection as it is.
			e.printStackTrace();
			this.futuresSocketConnected = false;
			closeFutures();
		} catch (IOException e) {
			e.printStackTrace();
			this.futuresSocketConnected = false;
			closeFutures();
		}
	}

	public final boolean isStandardLoggedIn() {
		return this.standardLoggedIn;
	}

	public final boolean isDuplicateLogin() {
		return this.duplicateLogin;
	}

	public final boolean isFuturesLoggedIn() {
		return this.futuresLoggedIn;
	}

	public final boolean isStandardSocketConnected() {
		return this.standardSocketConnected;
	}

	public final boolean isFuturesSocketConnected() {
		return this.futuresSocketConnected;
	}

	public static synchronized ConnectionManager getInstance() {
		// Synchronized, so concurrent first calls share one instance.
		if (instance == null)
			instance = new ConnectionManager();
		return instance;
	}

	public final OutputStream getStandardOutputStream() {
		// Null until connectStandard succeeds, and null again after closeStandard.
		return this.standardOutput;
	}

	public final OutputStream getFuturesOutputStream() {
		return this.futuresOutput;
	}

	public final void notifyStandardLoginFailed() {
		if (this.listeners.size() > 0) {
			for (Iterator i = this.listeners.keySet().iterator(); i.hasNext();) {
				Byte key = (Byte) i.next();
				LoginListener listener = (LoginListener) this.listeners.get(key);
				listener.onStandardLoginFailed();
			}
		}
	}

	public final void notifyStandardSocketClosed() {
		// Closing before the callbacks means listeners already see isStandardSocketConnected() as
		// false.
		closeStandard();

		if (this.listeners.size() > 0) {
			for (Iterator i = this.listeners.keySet().iterator(); i.hasNext();) {
				Byte key = (Byte) i.next();
				LoginListener listener = (LoginListener) this.listeners.get(key);
				listener.onStandardSocketClosed();
			}
		}
	}

	public final void notifyFuturesSocketClosed() {
		closeFutures();

		if (this.listeners.size() > 0) {
			for (Iterator i = this.listeners.keySet().iterator(); i.hasNext();) {
				Byte key = (Byte) i.next();
				LoginListener listener = (LoginListener) this.listeners.get(key);
				listener.onFuturesSocketClosed();
			}
		}
	}

	public final void closeStandard() {
		// Teardown order is: stop the receiver, interrupt its thread, then close input, output and
		// socket, ignoring IOExceptions. Each field is nulled, so a second call only resets the
		// flags.
		if (this.standardReceiver != null) {
			this.standardReceiver.stop();
			this.standardReceiver = null;
		}

		if (this.standardThread != null) {
			this.standardThread.interrupt();
			this.standardThread = null;
		}

		if (this.standardInput != null) {
			try {
				this.standardInput.close();
			} catch (IOException ignore) {
			}
			this.standardInput = null;
		}

		if (this.standardOutput != null) {
			try {
				this.standardOutput.close();
			} catch (IOException ex) {
			}
			this.standardOutput = null;
		}

		if (this.standardSocket != null) {
			try {
				this.standardSocket.close();
			} catch (IOException ex) {
			}
			this.standardSocket = null;
		}

		// The login flags reset here include duplicateLogin, which closeFutures does not touch.
		this.duplicateLogin = false;
		this.standardLoginFailed = false;
		this.standardLoggedIn = false;
		this.standardSocketConnected = false;
	}

	public final void closeFutures() {
		// Same teardown order as closeStandard, applied to the futures fields.
		if (this.futuresReceiver != null) {
			this.futuresReceiver.stop();
			this.futuresReceiver = null;
		}

		if (this.futuresThread != null) {
			this.futuresThread.interrupt();
			this.futuresThread = null;
		}

		if (this.futuresInput != null) {
			try {
				this.futuresInput.close();
			} catch (IOException ignore) {
			}
			this.futuresInput = null;
		}

		if (this.futuresOutput != null) {
			try {
				this.futuresOutput.close();
			} catch (IOException ex) {
			}
			this.futuresOutput = null;
		}

		if (this.futuresSocket != null) {
			try {
				this.futuresSocket.close();
			} catch (IOException ex) {
			}
			this.futuresSocket = null;
		}

		this.futuresLoggedIn = false;
		this.futuresLoginFailed = false;
		this.futuresSocketConnected = false;
	}
}
