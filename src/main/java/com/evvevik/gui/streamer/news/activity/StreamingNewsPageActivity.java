/*
 * Shows a news list in a WebView, chosen through a row of source radio buttons, a sub-category
 * spinner and a stock text field. On resume, the source collection held by ActiveSource fills the
 * filter panel's multiple-choice list and the sub menu. Clicking the remembered radio button then
 * runs onCheckedChanged, which sets the static sourceIds and, directly or through the spinner,
 * groupId. Every page load goes through onClick on the sub-category button, which builds the feed
 * URL from those values, the typed stock and account data, and shows a shared progress dialog.
 * WebPictureListener dismisses that dialog once the page draws, and onPause dismisses it and
 * clears the radio check.
 */
package com.evvevik.gui.streamer.news.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.evvevik.gui.streamer.quote.activity.NoDataWebViewClient;
import com.evvevik.account.entitlement.AccountInfo;
import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.base.listener.FinishListener;
import com.evvevik.d.registry.Navigator;
import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.adapter.SubCategoryAdapter;
import com.evvevik.gui.locale.AppConfig;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.gui.listener.EvveVikExceptionListener;
import com.evvevik.gui.listener.NewsSourceListener;
import com.evvevik.gui.dialog2.NewsFilterPanel;
import com.evvevik.gui.dialog2.TabBarButtons;
import com.evvevik.gui.model.ItemCollection;
import com.evvevik.gui.model.NewsSourceInfo;
import com.evvevik.gui.model.SecurityInfo;
import com.evvevik.gui.model.TabViews;
import com.evvevik.gui.helpers.ActiveSource;
import com.evvevik.gui.helpers.RadioGroups;
import com.evvevik.gui.helpers.NewsLoader;
import com.evvevik.gui.helpers.NewsSelection;
import com.evvevik.gui.view.NewsCustomSubMenu;
import com.evvevik.siuon.activity.R;

import java.util.ArrayList;

/**
 * Acts as its own listener for clicks, keys, spinner selection and radio changes, and for the
 * app's finish, exception and news-source callbacks; the short 103 given to the base class is also
 * the key it registers under with Navigator.
 */
public class StreamingNewsPageActivity extends MTActivity implements View.OnClickListener, View.OnKeyListener, AdapterView.OnItemSelectedListener, View.OnLongClickListener,
    RadioGroup.OnCheckedChangeListener, FinishListener, EvveVikExceptionListener, NewsSourceListener {

    /**
     * Taken from the launching intent in refreshContent; loadContent rebuilds its header view and
     * refreshContent toggles its content view.
     */
    private TabViews      parentTab;

    private NewsCustomSubMenu  subMenu;
    private RadioGroup    radioGroup;
    private Spinner       subCategorySpinner;
    private SubCategoryAdapter   subCategoryAdapter;
    private EditText      inputEditText;
    private Button        subCategoryButton;
    private WebView       webView;
    /**
     * Read from preferences on each resume, default 0; selects which SecurityInfo field becomes a
     * spinner label and which column the source list shows.
     */
    private int           language;
    /**
     * Static and package-visible so WebPictureListener can dismiss it and reset it to null; null
     * means no dialog is pending.
     */
    static ProgressDialog  progressDialog;

    public StreamingNewsPageActivity() {
        super((short) 103);
    }

    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.streamer_news_page_main_layout);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final void initViews() {
        subMenu = new NewsCustomSubMenu(this, findViewById(R.id.streaming_news_page_sub_menu_module));

        View subCategoryModule = findViewById(R.id.streaming_news_page_sub_category_bar_module);
        subCategorySpinner = (Spinner) subCategoryModule.findViewById(R.id.sub_category_spinner);
        subCategorySpinner.setOnItemSelectedListener(this);
        // Hidden until a selected source carries sub-categories.
        subCategorySpinner.setVisibility(View.INVISIBLE);

        inputEditText = (EditText) subCategoryModule.findViewById(R.id.sub_category_bar_module_input_edittext);
        inputEditText.setOnClickListener(this);
        inputEditText.setOnKeyListener(this);
        subCategoryButton = (Button) subCategoryModule.findViewById(R.id.sub_category_bar_module_sub_category_button);
        subCategoryButton.setOnClickListener(this);

        webView = (WebView) findViewById(R.id.streaming_news_page_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.setOnLongClickListener(this);
        webView.setWebViewClient(new NoDataWebViewClient(this));
        webView.setPictureListener(new WebPictureListener(this));
        inputEditText.setText("");
        
        // The list comes from the filter panel so showNewsSources can fill it with source names.
        listView = NewsFilterPanel.getInstance(this).getListView();
        // Position 0 makes the first resume click the first sub menu button.
        selectedPosition=0;
    }

    @Override
    protected final void loadContent() {
        // Relies on parentTab, which only refreshContent assigns; the header is emptied first so
        // rebuilding the tab bar does not add a second set of buttons.
        View tabLayout = parentTab.getHeaderView();
        ((RelativeLayout) tabLayout).removeAllViewsInLayout();

        TabBarButtons.getInstance().buildTabLayout(this, tabLayout, (short) 13, this);
    }

    @Override
    protected final void refreshContent() {
        Intent intent = getIntent();
        parentTab = (TabViews) intent.getSerializableExtra("parent_tab");

        // The content view is shown if the account holds either MT_TELETEXT or MT_SNAPSHOT_I, and
        // hidden otherwise.
        if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_TELETEXT")) {
            parentTab.getContentView().setVisibility(View.VISIBLE);
        } else if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_SNAPSHOT_I"))
            parentTab.getContentView().setVisibility(View.VISIBLE);
        else {
            parentTab.getContentView().setVisibility(View.GONE);
        }
    }

    @Override
    protected final void updateTexts() {
    }

    public void onClick(View view) {
        // A view with id 104 opens the filter panel's drawer; id 102 does nothing.
        if (view.getId() == 102) {
            // Tab button 102 is ignored here
        } else if (view.getId() == 104) {
        	NewsFilterPanel.getInstance(this).getDrawer().animateOpen();
        } else if (view == inputEditText) {
            if (inputEditText != null)
                inputEditText.setText("");
        } else if (view == subCategoryButton) {
            if (inputEditText != null) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(subCategoryButton.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            	// The dialog belongs to the parent activity; ProgressDialog.show replaces the
            	// stored instance, and a dialog already showing is left alone, so repeated loads
            	// do not stack dialogs.
            	if(progressDialog == null){
					progressDialog= new ProgressDialog(this.getParent());
			    }
            	if(progressDialog != null && !progressDialog.isShowing()){
            		progressDialog=ProgressDialog.show(StreamingNewsPageActivity.this.getParent(),null,
            				getText(R.string.general_loading_dialog_label), true,true);
                }
                String inputStr = inputEditText.getText().toString();
                // An empty field sends stock=0.
                if (inputStr == null || inputStr.equalsIgnoreCase("")) {
                    inputStr = "0";
                }
                // Example: with sourceIds "12,35", groupId "0" and an empty field, the query
                // carries source=12,35&group=0&stock=0; realtime is 0 only when MT_SNAPSHOT_I is
                // held, and the stock and user id are the only URL-encoded values.
                webView.loadUrl("https://xml.newsfeed.example/mobile/1_0"
                        + AppConfig.path + "/" + AppConfig.defaultLanguage + "/News/" + "List?"
                        + "source" + "=" + sourceIds + "&"
                        + "group" + "=" + groupId + "&"
                        + "stock" + "=" + Uri.encode(inputStr) + "&"
                        + "b" + "=" + AccountInfo.getInstance().getBrandId() + "&"
                        + "u" + "=" + Uri.encode(AccountInfo.getInstance().getUserId()) + "&"
                        + "tgt" + "=" + AccountInfo.getInstance().getTarget() + "&"
                        + "a" + "=" + AccountInfo.getInstance().getAction() + "&"
                        + "realtime" + "=" + (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_SNAPSHOT_I") ? "0" : "1") + "&"
                        + "platform" + "=" + "Android" + "&"
                        + "rate" + "=" + "10");
            }
        }
    }

    /**
     * Static, so the last source and group outlive the instance and are read by every load.
     */
    private static String sourceIds = "";
    private static String groupId = "";

    // Appends the ids of all other sources, skipping the buttons with ids 4002 and 9001
    private static void collectSourceIds(RadioGroup radioGroup, int checkedId) {
        // Example: children 4002, 0, 12, 35, 9001 with checkedId 0 give "12,35", since id 0 fails
        // the positive check. The result is appended to the current value, so callers reset
        // sourceIds first.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            int id = radioGroup.getChildAt(i).getId();
            if (id == checkedId || id == 4002 || id == 9001) continue;

            if (id > 0) {
                if (sourceIds.length() > 0) sourceIds += ",";
                sourceIds += id;
            }
        }
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group == radioGroup) {
            // Only the sub menu group is handled; selectedPosition remembers the index so
            // showNewsSources can click it again.
            selectedPosition = RadioGroups.findChildIndex(radioGroup, checkedId);
        } else {
            return;
        }
        switch (checkedId) {
            // Id 54 changes nothing.
            case 54:
                break;
            case 4002:
                if (subCategorySpinner != null) subCategorySpinner.setVisibility(View.INVISIBLE);

                // The saved selection comes from the filter panel. When it is "0", the list is
                // rebuilt from the ids of the other source buttons.
                sourceIds = NewsSelection.loadSavedSelection(this);
                if ("0".equalsIgnoreCase(sourceIds)) {
                    sourceIds = "";
                    collectSourceIds(group, checkedId);
                }
                // Group 0 and a direct click load the list at once, since the spinner stays hidden
                // for this source.
                groupId = "0";
                subCategoryButton.performClick();
                break;
            default:
                // Each source button carries its sub-categories as a list tag.
                RadioButton btn = (RadioButton) group.findViewById(checkedId);
                @SuppressWarnings("unchecked")
                final ArrayList<SecurityInfo> items = (ArrayList<SecurityInfo>) btn.getTag();

                if (items != null && !items.isEmpty()) {
                    // A single sub-category named "0" means there is nothing to choose, so the
                    // spinner stays hidden.
                    if (items.size() == 1 && "0".equalsIgnoreCase(items.get(0).getName())) {
                        if (subCategorySpinner != null) subCategorySpinner.setVisibility(View.INVISIBLE);
                    } else {
                        if (subCategorySpinner != null) subCategorySpinner.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With no sub-categories the branch stops here, leaving sourceIds and groupId
                    // as they were, so nothing new loads.
                    if (subCategorySpinner != null) subCategorySpinner.setVisibility(View.INVISIBLE);
                    break;
                }
                // Button id 0 is expanded to the ids of the other source buttons, as in case 4002.
                if (checkedId == 0) {
                    sourceIds = "";
                    collectSourceIds(group, checkedId);
                } else sourceIds = String.valueOf(checkedId);
                // No load happens in this branch; it follows when the spinner reports a selection
                // to onItemSelected, which sets groupId.
                final ArrayList<SecurityInfo> subCategory = (ArrayList<SecurityInfo>) btn.getTag();
                final String[] subCategoryLabels = extractLabels(subCategory);
                subCategoryAdapter = new SubCategoryAdapter(this, subCategoryLabels, subCategory);
                subCategoryAdapter.setNotifyOnChange(true);
                subCategorySpinner.setAdapter(subCategoryAdapter);
        }
    }

    // The label field depends on the language setting
    private String[] extractLabels(ArrayList<SecurityInfo> items) {
        // Language 0 and any unknown value use getUrl, 1 getDescription, 2 getCode and 3
        // getSymbol; a null list yields one empty label.
        ArrayList<String> list = new ArrayList<String>();
        if (items != null) {
            for (SecurityInfo info : items) {
                switch (language) {
                    case 0:
                        list.add(info.getUrl());
                        break;
                    case 1:
                        list.add(info.getDescription());
                        break;
                    case 2:
                        list.add(info.getCode());
                        break;
                    case 3:
                        list.add(info.getSymbol());
                        break;
                    default:
                        list.add(info.getUrl());
                }
            }
        } else {
            return new String[] { "" };
        }
        return list.toArray(new String[0]);
    }

    /**
     * Holds the source names for the filter panel list and is rebuilt on each showNewsSources.
     */
    private ArrayAdapter listAdapter;

    private int  selectedPosition;
    
    private ListView listView;
    
    @Override
    public void onPause() {
    	// Drops the registration made in onResume.
    	Navigator.getInstance().unregister((short) 103);
    	if(progressDialog!=null && progressDialog.isShowing())
    		progressDialog.dismiss();
        // The listener is detached while clearing so clearCheck does not run onCheckedChanged and
        // overwrite selectedPosition; the later re-click then fires again because nothing is
        // checked.
        if(radioGroup!=null && radioGroup.getChildCount()>0){
        	radioGroup.setOnCheckedChangeListener(null);
        	radioGroup.clearCheck();
        	radioGroup.setOnCheckedChangeListener(this);
        }
        super.onPause();
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Spinner choices count only when MT_NEWS_BUTTON is held; groupId comes from the tag of
        // the row's label, then the list reloads.
        if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_NEWS_BUTTON")) {
            if (parent == subCategorySpinner) {
                groupId = ((TextView) view.findViewById(R.id.spinner_item_label)).getTag().toString();
                subCategoryButton.performClick();
            }
        }
    }

    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void onResume() {
        Navigator.getInstance().register((short) 103, this);
        super.onResume();
        language = PreferenceStore.getInt(this, LocaleSettings.language, "LANG", 0);
        if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_NEWS_BUTTON")) {
            // If showing the stored source throws, a load is started instead, passing this
            // activity twice; the activity's onReceiveNewsSource stores and shows a delivered
            // source.
            try {
            	showNewsSources(ActiveSource.getSource());            	
            } catch (Exception e) {
                e.printStackTrace();
                NewsLoader.startNewsLoad(this, this);
            }
        }
    }

    /**
     * Fills the filter list, restores its saved checks, rebuilds the sub menu and clicks the
     * remembered button, which runs onCheckedChanged and from there a load.
     */
    private void showNewsSources(ItemCollection newsSource) {
    	ArrayList<NewsSourceInfo> list = newsSource.getItems();
        listAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_multiple_choice,
                NewsSelection.extractColumn(list, language));
        listAdapter.setNotifyOnChange(false);
        listView.setAdapter(listAdapter);
        NewsSelection.restoreSelection(this, listView);

        // Sub menu: the news sources with the custom source inserted at position 1
        ItemCollection itemCollection = new ItemCollection();
        ArrayList<NewsSourceInfo> newsSources = new ArrayList<NewsSourceInfo>();
        newsSources.addAll(list);
        // ArrayList.add at index 1 throws on an empty list, so at least one source is required.
        newsSources.add(1, NewsCustomSubMenu.getCustomNewsSource(this));
        itemCollection.setItems(newsSources);
        radioGroup = subMenu.generateSubMenu(itemCollection, language);
        radioGroup.setOnCheckedChangeListener(this);
        // selectedPosition must be a valid child index of the new group.
        radioGroup.getChildAt(selectedPosition).performClick();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (v == inputEditText) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        if (inputEditText != null) {
                            String input = inputEditText.getText().toString();
                            if (input != null && !"".equalsIgnoreCase(input) && subCategoryButton != null)
                                subCategoryButton.performClick();
                        }
                        break;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

	@Override
	public void onReceiveEvveVikException(Object response) {
		
	}

	@Override
	public void onReceiveFinishSignal() {
		finish();
	}

	@Override
	public void onReceiveNewsSource(Object response) {
		// A null response is ignored; otherwise it becomes the shared active source and is shown.
		if(response != null ){
			ActiveSource.setSource((ItemCollection)response);
			showNewsSources(ActiveSource.getSource());
		}
	}

	@Override
	public void onStop() {
		super.onStop();		
		
	}

	@Override
	public void onDestroy() {
	
		super.onDestroy();
		android.os.Process.sendSignal(android.os.Process.myPid(), 3);
    	android.os.Process.sendSignal(android.os.Process.myPid(), 9);
		
	}
	
}
