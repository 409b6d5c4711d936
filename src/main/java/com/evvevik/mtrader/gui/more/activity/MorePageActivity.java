/*
 * Builds the More page as a list with one row per id in the SelectionState singleton's selected
 * ids, each row getting a label and icon chosen by that id. itemTags maps each row's label text
 * back to its id, and a row click uses that id to switch the parent TabHost to the matching tab
 * tag. refreshContent reads the parent tab from the intent; loadContent and onItemClick
 * dereference parentTab and tabHost, so they depend on it having run first. The activity is
 * registered with Navigator under 109 from onResume to onPause and finishes when sent a finish
 * signal.
 */
package com.evvevik.mtrader.gui.more.activity;

import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.base.listener.FinishListener;
import com.evvevik.d.registry.Navigator;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.dialog2.SelectionState;
import com.evvevik.gui.dialog2.TabBarButtons;
import com.evvevik.gui.model.TabViews;
import com.evvevik.mtrader.gui.more.menu.MoreMenuAdapter;
import com.evvevik.siuon.activity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A {@link com.evvevik.gui.activity.MTActivity} listing the menu of the More page
 */
public class MorePageActivity extends MTActivity implements View.OnClickListener, AdapterView.OnItemClickListener, FinishListener {
    private ListView listView;
    private MoreMenuAdapter menuAdapter;
    /**
     * Keyed by a row's displayed label, valued by its Short id; rows with the same label text
     * overwrite one another here.
     */
    private HashMap itemTags;
    /**
     * Set from the intent extra in refreshContent; supplies the header view, the content view and
     * the tab activity.
     */
    private TabViews parentTab;
    private TabHost tabHost;
    
    public MorePageActivity() {
	// 109 is also the id this activity registers and unregisters under with Navigator.
	super((short) 109);
    }
    /**
     * Build the menu items according to the selectedIds of the SelectionState
     * Singleton object 
     * @param items an arrayList for storing the menu item object 
     * @return items an arrayList contain the menu item object 
     */
    private ArrayList buildMenuItems(ArrayList items) {
        int itemText = 0;
        int itemDrawable = 0;
        HashMap item;
        // Rows follow the iteration order of the selected id collection, so the menu order is
        // whatever that collection yields.
        Iterator selectedIds = SelectionState.getInstance().getSelectedIds().iterator();
        
        // Clear the itemTags
        if (this.itemTags != null && !this.itemTags.isEmpty()) {
            // Drops mappings from an earlier build; the put at the end of the loop needs itemTags
            // non-null, which initViews ensures by creating it before calling.
            this.itemTags.clear();
        }
        
        while (selectedIds.hasNext()) {
            Short selectedId = (Short) selectedIds.next();
            // Unboxes the Short, so a null entry would throw NullPointerException here.
            switch (selectedId) {
            case 7:
                itemText = R.string.tab_bar_fx_button_label;
                itemDrawable = R.drawable.tab_fx;
                break;
            case 6:
                itemText = R.string.tab_bar_fundamental_button_label;
                itemDrawable = R.drawable.tab_fundamental;
                break;
            case 5:
                itemText = R.string.tab_bar_market_information_button_label;
                itemDrawable = R.drawable.tab_marketinfo;
                break;
            case 4:
                itemText = R.string.tab_bar_news_button_label;
                itemDrawable = R.drawable.tab_news;
                break;
            case 2:
                itemText = R.string.tab_bar_quote_button_label;
                itemDrawable = R.drawable.tab_quote;
                break;
            case 3:
                itemText = R.string.tab_bar_watchlist_button_label;
                itemDrawable = R.drawable.tab_watchlist;
                break;
            case 8:
                itemText = R.string.tab_bar_settings_button_label;
                itemDrawable = R.drawable.tab_setting;
                break;
            case 10:
                itemText = R.string.tab_bar_more_button_label;
                itemDrawable = R.drawable.tab_more;
                break;
            case 11:
                itemText = R.string.tab_bar_trade_button_label;
                itemDrawable = R.drawable.tab_trade;
                break;
            case 12:
                itemText = R.string.tab_bar_account_button_label;
                itemDrawable = R.drawable.tab_account;
                break;
            case 9:
                itemText = R.string.tab_bar_about_evvevik_button_label;
                itemDrawable = R.drawable.tab_about_evvevik;
                break;
            }
            
            // Each row is a two-key map whose keys match the fromKeys given to MoreMenuAdapter;
            // the drawable id is stored as its decimal string and parsed back to an int in
            // getView.
            item = new HashMap();
            item.put("more_page_menu_row_item", this.getResources().getText(itemText).toString());
            item.put("more_page_menu_row_icon", Integer.toString(itemDrawable));

            items.add(item);
            // The label is the key onItemClick uses to recover the id, so it has to equal the text
            // the row displays.
            this.itemTags.put(this.getResources().getText(itemText).toString(), selectedId);
        }
        
        return items;
    }
    
    @Override
    protected final void initViews() {
        // Runs on every onResume and updateTexts, replacing itemTags, the rows and the adapter so
        // the list reflects the current selection and language.
        this.listView = (ListView) this.findViewById(R.id.more_page_menu_listview);
        this.itemTags = new HashMap();
        
        ArrayList items = this.buildMenuItems(new ArrayList());
        this.menuAdapter = new MoreMenuAdapter(this, items, 
        	new String[] {"more_page_menu_row_item", "more_page_menu_row_icon"}, 
        	new int[] {R.id.more_page_menu_row_item, R.id.more_page_menu_row_icon});
        this.menuAdapter.notifyDataSetChanged();
        this.listView.setAdapter(this.menuAdapter);
        this.listView.setOnItemClickListener(this);
    }
    
    @Override
    protected final void loadContent() {
        // The header must be a RelativeLayout for this cast; its children are removed so
        // buildTabLayout starts from an empty header, then the tab bar is built with id 27 and
        // this activity as click listener.
        View headerView = this.parentTab.getHeaderView();
        ((RelativeLayout)headerView).removeAllViewsInLayout();
        TabBarButtons.getInstance().buildTabLayout(this, headerView, (short) 27, this);
    }

    @Override
    protected final void refreshContent() {
        // If the intent carries no "parent_tab" extra, the next line throws NullPointerException.
        this.parentTab = (TabViews) this.getIntent().getSerializableExtra("parent_tab");
        this.tabHost = this.parentTab.getTabActivity().getTabHost();
        View contentView = this.parentTab.getContentView();
        contentView.setVisibility(View.GONE);
        
        // Check for permission 
        if (!DiscountPackageRegistry.getInstance().getPackageNames().
                contains("MT_TELETEXT")) {
            // Hide the layout
            contentView.setVisibility(View.GONE);
        }
    }
    
    @Override
    protected final void updateTexts() {
        // Rebuilding reloads every label from resources, which also rekeys itemTags with the new
        // texts.
        this.initViews();
    }
    
    @Override
    public void onClick(View v) {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
	// The layout is set before super.onCreate, so the views already exist while the base class's
	// creation logic runs.
	this.setContentView(R.layout.more_page_main_layout);
	super.onCreate(savedInstanceState);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sends QUIT and then KILL to the app's own process, so destroying this activity ends the
        // whole process, including any other activities in it.
        Process.sendSignal(Process.myPid(), Process.SIGNAL_QUIT);
        Process.sendSignal(Process.myPid(), Process.SIGNAL_KILL);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The clicked row's label text is the key back into itemTags; a label missing from the map
        // makes get return null and the Short unboxing below throw.
        TextView textView = (TextView) view.findViewById(R.id.more_page_menu_row_item);
        // Store the previous TabBarButtonId
        this.parentTab.getTabActivity().setPreviousTab(this.tabHost.getCurrentTab());
        
        // Each id matches its entry in buildMenuItems; an id with no case leaves the current tab
        // unchanged, although the previous tab has already been recorded.
        switch ((Short) this.itemTags.get(textView.getText().toString())) {
        case 2:
            this.tabHost.setCurrentTabByTag("streaming_quote");
            break;
        case 3:
            this.tabHost.setCurrentTabByTag("streaming_watchlist");
            break;
        case 4:
            this.tabHost.setCurrentTabByTag("streaming_news");
            break;
        case 5:
            this.tabHost.setCurrentTabByTag("streaming_market_information");
            break;
        case 6:
            this.tabHost.setCurrentTabByTag("streaming_fundamental");
            break;
        case 7:
            this.tabHost.setCurrentTabByTag("streaming_fx");
            break;
        case 8:
            this.tabHost.setCurrentTabByTag("inside_settings");
            break;
        case 10:
            this.tabHost.setCurrentTabByTag("more");
            break;
        case 11:
            this.tabHost.setCurrentTabByTag("trade");
            break;
        case 12:
            this.tabHost.setCurrentTabByTag("account");
            break;
        case 9:
            this.tabHost.setCurrentTabByTag("about_evvevik");
            break;
        }
    }

    @Override
    public void onPause() {
	// Pairs with the register in onResume, so the activity is known to Navigator only while
	// resumed.
	Navigator.getInstance().unregister(Short.valueOf((short) 109));
	super.onPause();
    }
    
    @Override
    public void onReceiveFinishSignal() {
	// Closing the activity leads to onDestroy, which then ends the process.
	this.finish();
    }

    @Override
    public void onResume() {
	// initViews runs on each resume, so changes to the selected ids show up whenever the page
	// returns to the foreground.
	Navigator.getInstance().register(Short.valueOf((short) 109), this);
	this.initViews();
        super.onResume();
    }
    
    @Override
    public void onStop() {
        super.onStop();
    }
}
