package com.evvevik.gui.dialog2;

import android.content.Context;

import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.dialog.MTDialog;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * Builds MTDialog subclasses by reflection and caches one class and one instance per dialog type
 * byte. Both createDialog overloads share these caches.
 */
public final class DialogFactory {

	private static DialogFactory instance			= null;
	private HashMap				 registry			= null;
	private HashMap				 pending			= null;
	private HashMap				 dialogClasses		= null;
	private HashMap				 dialogInstances	= null;
	private HashMap				 dialogContexts		= null;

	/**
	 * Constructor
	 */
	public DialogFactory() {
		this.registry			= new HashMap();
		this.pending			= new HashMap();
		this.dialogClasses		= new HashMap();
		this.dialogInstances	= new HashMap();
		this.dialogContexts		= new HashMap();
	}

	/**
	 * Get singleton instance of DialogFactory
	 * @return DialogFactory
	 */
	public final static DialogFactory getInstance() {
		// The single instance is created on the first call.
		if (DialogFactory.instance == null) {
			DialogFactory.instance = new DialogFactory();
		}
		return DialogFactory.instance;
	}

	/**
	 * Create an instance of MTDialog with the specified type and clazz
	 * @param context : Context.
	 * @param dialogType : Dialog type
	 * @param clazz : Class which extends MTDialog
	 * @return MTDialog
	 * @throws ClassNotFoundException
	 * @throws IllegalAccessException
	 * @throws InstantiationException
	 * @throws NoSuchMethodException
	 * @throws InvocationTargetException
	 */
	public final MTDialog createDialog(Context context, byte dialogType, Class clazz)
		throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {

		// The class needs a public constructor taking a Context; otherwise getConstructor throws
		// NoSuchMethodException.
		Class cls;
		// Create class
		if (!this.dialogClasses.containsKey(Byte.valueOf(dialogType))) {
			// The first class given for a type is kept, and a different clazz passed later for the
			// same type is ignored.
			this.dialogClasses.put(Byte.valueOf(dialogType), clazz);
			cls = Class.forName(clazz.getName());
		} else {
			cls = Class.forName(((Class) this.dialogClasses.get(Byte.valueOf(dialogType))).getName());
		}

		// Create instance
		MTDialog instance = (MTDialog) cls.getConstructor(new Class[] { Context.class }).newInstance(new Object[] { context });

		// Keep one instance of each dialog type, replaced when the Context changes
		if (!this.dialogInstances.containsKey(Byte.valueOf(dialogType)) || this.dialogContexts.get(Byte.valueOf(dialogType)) != context) {
			this.dialogInstances.put(Byte.valueOf(dialogType), instance);
			this.dialogContexts.put(Byte.valueOf(dialogType), context);
		} else {
			// A new dialog was still constructed above, but it is dropped. The cached one, holding
			// the same Context, is returned instead.
			instance = (MTDialog) this.dialogInstances.get(Byte.valueOf(dialogType));
		}

		return instance;
	}

	/**
	 * Create an instance of MTDialog with the specified type and clazz
	 * @param context : Context.
	 * @param dialogType : Dialog type
	 * @param clazz : Class which extends MTDialog
	 * @param activity : Activity passed to the MTDialog constructor
	 * @return MTDialog
	 * @throws ClassNotFoundException
	 * @throws IllegalAccessException
	 * @throws InstantiationException
	 * @throws NoSuchMethodException
	 * @throws InvocationTargetException
	 */	
	public final MTDialog createDialog(Context context, byte dialogType, Class clazz, MTActivity activity)
		throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {

		// The class needs a public (Context, MTActivity) constructor. The cache is shared with the
		// other overload, so a type created there is returned here.
		Class cls;
		// Create class
		if (!this.dialogClasses.containsKey(Byte.valueOf(dialogType))) {
			this.dialogClasses.put(Byte.valueOf(dialogType), clazz);
			cls = Class.forName(clazz.getName());
		} else {
			cls = Class.forName(((Class) this.dialogClasses.get(Byte.valueOf(dialogType))).getName());
		}

		// Create instance
		MTDialog instance = (MTDialog) cls.getConstructor(new Class[] { Context.class, MTActivity.class }).newInstance(new Object[] { context, activity });

		// Keep one instance of each dialog type, replaced when the Context changes
		if (!this.dialogInstances.containsKey(Byte.valueOf(dialogType)) || this.dialogContexts.get(Byte.valueOf(dialogType)) != context) {
			this.dialogInstances.put(Byte.valueOf(dialogType), instance);
			this.dialogContexts.put(Byte.valueOf(dialogType), context);
		} else {
			instance = (MTDialog) this.dialogInstances.get(Byte.valueOf(dialogType));
		}

		return instance;
	}
	
}
