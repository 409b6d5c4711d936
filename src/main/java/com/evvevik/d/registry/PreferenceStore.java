/*
 * Each call opens the named preferences file in private mode and reads or writes one key, with
 * nothing cached between calls, so every read sees the last committed write. The alias methods
 * only forward to getInt, getBoolean, readString, putBoolean or the two put overloads. The
 * overloaded loadPreference and savePreference pick int, boolean or String by the type of the
 * default or value passed.
 */
package com.evvevik.d.registry;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings in the SharedPreferences file the caller names. The callers
 * use several names for the same read or write of one value type.
 */
public final class PreferenceStore {

	/**
	 * Looks the file up on every call, and Context.MODE_PRIVATE limits the file to this app.
	 */
	private static SharedPreferences preferences(Context context, String file) {
		return context.getSharedPreferences(file, Context.MODE_PRIVATE);
	}

	/**
	 * Returns defaultValue when the key is absent; if the key holds another type,
	 * SharedPreferences throws ClassCastException.
	 */
	public static int getInt(Context context, String file, String key, int defaultValue) {
		return preferences(context, file).getInt(key, defaultValue);
	}

	public static int loadInt(Context context, String file, String key, int defaultValue) {
		return getInt(context, file, key, defaultValue);
	}

	public static int loadPreference(Context context, String file, String key, int defaultValue) {
		return getInt(context, file, key, defaultValue);
	}

	public static boolean getBoolean(Context context, String file, String key, boolean defaultValue) {
		return preferences(context, file).getBoolean(key, defaultValue);
	}

	/**
	 * Chosen over the int and String overloads when the default is a boolean, e.g.
	 * loadPreference(ctx, f, k, false).
	 */
	public static boolean loadPreference(Context context, String file, String key, boolean defaultValue) {
		return getBoolean(context, file, key, defaultValue);
	}

	public static String readString(Context context, String file, String key, String defaultValue) {
		return preferences(context, file).getString(key, defaultValue);
	}

	public static String loadPreference(Context context, String file, String key, String defaultValue) {
		return readString(context, file, key, defaultValue);
	}

	/**
	 * Each write takes a fresh editor and commits at once, so the value is on disk when the call
	 * returns.
	 */
	public static void put(Context context, String file, String key, int value) {
		preferences(context, file).edit().putInt(key, value).commit();
	}

	public static void putInt(Context context, String file, String key, int value) {
		put(context, file, key, value);
	}

	public static void saveInt(Context context, String file, String key, int value) {
		put(context, file, key, value);
	}

	public static void setInt(Context context, String file, String key, int value) {
		put(context, file, key, value);
	}

	public static void savePreference(Context context, String file, String key, int value) {
		put(context, file, key, value);
	}

	public static void putBoolean(Context context, String file, String key, boolean value) {
		preferences(context, file).edit().putBoolean(key, value).commit();
	}

	public static void put(Context context, String file, String key, String value) {
		preferences(context, file).edit().putString(key, value).commit();
	}

	public static void writeString(Context context, String file, String key, String value) {
		put(context, file, key, value);
	}

	public static void savePreference(Context context, String file, String key, String value) {
		put(context, file, key, value);
	}
}
