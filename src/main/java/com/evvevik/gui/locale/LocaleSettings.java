/*
 * Holds one mutable static language string, null until assigned; SendEmailDialog passes it to
 * PreferenceStore.
 */
package com.evvevik.gui.locale;

public final class LocaleSettings {

    public static String language;
}
