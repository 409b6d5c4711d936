/*
 * Language picker shown before login. The list checks the stored language index, and a tap applies
 * that language at once and redraws the texts. The confirm button saves the choice and opens
 * screen 3 through Navigator. Until confirm, the choice lives only in languageIndex; confirm then
 * writes it under "LANG" and writes the matching LanguageCodes entry under
 * "SNAPSHOT_REQUEST_LANGUAGE". Destroying the activity signals its own process to end.
 */
package com.evvevik.mtrader.gui.setting.activity;

import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.evvevik.base.listener.FinishListener;
import com.evvevik.d.registry.Navigator;
import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.locale.LanguageCodes;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.gui.view.LanguageTypeListView;
import com.evvevik.siuon.activity.R;

public class BeforeLoginSettingsPageActivity extends MTActivity implements View.OnClickListener, FinishListener, AdapterView.OnItemClickListener {

	//UI element
	private LanguageTypeListView languageListView;
	
	private Button confirmButton;
	
	//Data
	private short languageIndex;
	
	public BeforeLoginSettingsPageActivity() {
		// Screen id 4 is the same value this activity registers with Navigator in onResume.
		super((short) 4);
	}
	
	@Override
	protected final void initViews() {
		languageListView = (LanguageTypeListView)findViewById(R.id.setting_page_language_type_listview);
		languageListView.setOnItemClickListener(this);
		
		confirmButton = (Button)findViewById(R.id.setting_page_confirm_button);
		confirmButton.setOnClickListener(this);
		
		// Starts from the stored language index, or 0 when none has been saved, so updateTexts can
		// check the matching row.
		languageIndex = (short) PreferenceStore.getInt(this, LocaleSettings.language, "LANG", 0);
	}
	
	@Override
	protected final void loadContent() {
		
	}
	
	@Override
	protected final void refreshContent() {
		
	}

	@Override
	protected final void updateTexts() {
		//Language Type ListView
		if (languageListView != null) {
			languageListView.refresh(this);
			// The check is applied again after refresh so the current choice stays highlighted.
			languageListView.setItemChecked(languageIndex, true);
		}
		
		if (confirmButton != null) {
			confirmButton.setText(getResources().getText(R.string.before_login_setting_page_confirm_button_label));
		}
	}

	@Override
	public void onClick(View target) {
		if (target == confirmButton) {
			PreferenceStore.put(this, LocaleSettings.language, "LANG", languageIndex);

			// The short index is boxed to a Short key for the lookup, the same key type
			// InsideSettingsPageActivity uses on this map.
			String languageCode = (String) LanguageCodes.codeToName.get(languageIndex);
			PreferenceStore.put(this, LocaleSettings.language, "SNAPSHOT_REQUEST_LANGUAGE", languageCode);
			
			Navigator.getInstance().startScreen(this, Short.valueOf((short) 3));
		}
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        
        // The layout is set before super.onCreate, so any findViewById made during the base
        // class's creation step can find these views.
        setContentView(R.layout.before_login_setting_page_layout);
        
        super.onCreate(savedInstanceState);

    }
    
    @Override
    public void onDestroy() {
    	super.onDestroy();
    	
    	// Signals 3 and then 9 (Process.SIGNAL_QUIT and Process.SIGNAL_KILL) go to this app's own
    	// process, so destroying this screen ends the process.
    	Process.sendSignal(Process.myPid(), 3);
        Process.sendSignal(Process.myPid(), 9);
    }
    
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A tap changes only the in-memory choice and the displayed language; nothing is stored
		// until confirm.
		languageIndex = (short) position;
		super.applyLanguage(position);
		updateTexts();
	}
	
    @Override
    public void onPause() {
    	super.onPause();
    }
	
	@Override
	public void onReceiveFinishSignal() {
		this.finish();
	}

    @Override
    public void onResume() {
    	Navigator.getInstance().register(Short.valueOf((short) 4), this);
    	super.onResume();
    	// Single choice mode is set before the stored row is checked, so only that one row shows
    	// as checked.
    	languageListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        languageListView.setItemChecked(PreferenceStore.getInt(this, LocaleSettings.language, "LANG", 0), true);
    }
    
    @Override
    public void onStop() {
    	super.onStop();
    }
    
}
