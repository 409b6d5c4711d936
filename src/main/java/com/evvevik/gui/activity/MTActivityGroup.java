/*
 * Base for activity groups that applies the language saved in preferences on each start, before
 * the superclass start runs. Subclasses build their views once on create, and on every resume
 * refresh and then load their data. The group also handles orientation sensor events, showing a
 * toast when the device is tilted past 45 degrees, and consumes all trackball events.
 */
package com.evvevik.gui.activity;

import android.app.ActivityGroup;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Toast;

import com.evvevik.base.util.Utils;
import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.gui.locale.AppConfig;
import com.evvevik.gui.locale.LocaleSettings;

import java.util.Locale;

/**
 * 
 * 
 * the base class of the activity groups
 *
 */
public abstract class MTActivityGroup extends ActivityGroup implements SensorEventListener {
	
	/**
	 * widget id
	 */
	private byte widgetId = -1;

	/**
	 * activity code given to the constructor
	 */
	private short activityCode = -1;
	
	/**
	 * the constructor of MTActivityGroup
	 * @param activityCode activityCode
	 */
	public MTActivityGroup( short activityCode ) {
		this.activityCode = activityCode;
	}
	
	/**
	 * initViews is called once from onCreate after the superclass setup; refreshData and loadData
	 * are both called on every resume, refreshData first.
	 */
	protected abstract void initViews();
	protected abstract void loadData();
	protected abstract void refreshData();
	
	/**
	 * getter of widget id
	 * @return the widget id
	 */
	public byte getWidgetId() {
		return widgetId;
	}
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}
	
	@Override
	public void onResume() {
		// Both subclass data hooks finish before the superclass resume runs.
		refreshData();
		loadData();
		super.onResume();
	}
	
	@Override
	public void onSensorChanged(SensorEvent event) {
		if ( event.sensor.getType() == Sensor.TYPE_ORIENTATION ) {
			// For orientation events, values[1] is pitch and values[2] is roll, in degrees. Roll
			// is tested first, so roll 50 with pitch -90 shows only the first toast. The pitch
			// band applies only when roll lies between -45 and 45.
			float pitch = event.values[1];
			float roll = event.values[2];
			if ( roll > 45 ) {
				Toast.makeText(this, "roll > 45", Toast.LENGTH_LONG ).show();
			}
			else if ( roll < -45 ) {
				Toast.makeText(this, "roll < -45", Toast.LENGTH_LONG ).show();
			}
			else if ( pitch < -45 && pitch > -135 ) {
				Toast.makeText(this, "pitch < -45 && pitch > -135", Toast.LENGTH_LONG ).show();
			}
		}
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
		super.onStart();
	}
	
	@Override
	public boolean onTrackballEvent( MotionEvent event ) {
		
		// Returning true marks every trackball event as handled.
		return true;
	}
	
	public void setWidgetId( byte id ) {
		this.widgetId = id;
	}

}
