/*
 * Mutable static defaults shared across the app: empty credentials, a version string, a path and
 * the default language code.
 */
package com.evvevik.gui.locale;

public final class AppConfig {
    public static String userName = "";
    public static String password = "";
    public static String version = "2";
    public static String path = "/SIOHK";
    public static String defaultLanguage = "en"; 
}
