/*
 * Base tab activity that, on each start, applies the language saved in preferences and then lets
 * the subclass relabel its views through refreshViewsLanguage, before the superclass start. The
 * back key opens a quit confirmation dialog instead of closing the activity. Subclasses supply the
 * custom tab bar and can record a previous tab index, which starts at 0.
 */
package com.evvevik.gui.activity;

import android.app.TabActivity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.RadioGroup;

import com.evvevik.base.util.Utils;
import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.gui.dialog.ConfirmQuitDialog;
import com.evvevik.gui.locale.AppConfig;
import com.evvevik.gui.locale.LocaleSettings;

import java.util.Locale;

/**
 *	Base TabActivity <br>
 *	Applies the saved language on start and asks for confirmation on back
 *
 */

public abstract class MTTabActivity extends TabActivity{
	
	private short activityCode = -1;
	protected int previousTab = 0;
	
	/**
	 * The constructor of MTTabActivity
	 * @param activityCode activityCode
	 */
	public MTTabActivity( short activityCode ) {
		this.activityCode = activityCode; 
    }
	
	public abstract RadioGroup getCustomTabBar();
	
	public int getPreviousTab() {
		return previousTab;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public boolean onKeyDown(int keyCode,android.view.KeyEvent event) {
		// Returning true keeps the default back handling from running; it is returned even if
		// showing the dialog throws, whose error is only printed. Other keys return false without
		// calling the superclass.
		if( keyCode == KeyEvent.KEYCODE_BACK ){
			try {
				new  ConfirmQuitDialog(this).show();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return  true;
		}
		return false;
	}
	
	@Override
	public void onStart() {
		// 0 = English, 1 = Simplified Chinese, 2 = Traditional Chinese, 3 = Japanese
		switch ( PreferenceStore.getInt(this, LocaleSettings.language, "LANG", 0) ) {
			case 0:
				Utils.setAppLocale( Locale.ENGLISH, this );
				AppConfig.defaultLanguage = "en";
				break;
			case 1:
				Utils.setAppLocale( Locale.SIMPLIFIED_CHINESE, this );
				AppConfig.defaultLanguage = "sc";
				break;
			case 2:
				Utils.setAppLocale( Locale.TRADITIONAL_CHINESE, this );
				AppConfig.defaultLanguage = "tc";
				break;
			case 3:
				Utils.setAppLocale( Locale.JAPANESE, this );
				AppConfig.defaultLanguage = "jp";
				break;
			default:
				Utils.setAppLocale( Locale.ENGLISH, this );
				AppConfig.defaultLanguage = "en";
				PreferenceStore.setInt(this, LocaleSettings.language, "LANG", 0);
				break;
		}
		// The subclass relabels its views only after the locale and language code are set, so it
		// picks up the new language.
		refreshViewsLanguage();
		super.onStart();
	}
	
	public abstract void refreshViewsLanguage();
	
	@Override
	public boolean onTrackballEvent( MotionEvent event ) {
		
		// Returning true marks every trackball event as handled.
		return true;
	}
	
	public void setPreviousTab(int previousTab) {
		this.previousTab = previousTab;
	}
}
