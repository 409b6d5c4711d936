/*
 * Shows the user's watchlists in two inner tabs: one lists the watchlist names, and the other
 * lists the stocks of one chosen watchlist with live price, change, bid/ask, volume and turnover.
 * onResume registers the activity with EventDispatcher under a handle from IdPool and asks
 * WatchlistService for all watchlists. The WatchlistListener callbacks start updater threads that
 * carry each result to the handlers built in initViews, and the public update methods rebuild the
 * tables from that data. Streaming callbacks find their row through stockRowIndexMap and rewrite
 * its cells. onPause cancels every subscription, removes the handlers and returns the handle.
 */
package com.evvevik.gui.streamer.watchlist.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.error.ProtocolException;
import com.evvevik.protocol.listeners.BasicQuoteListener;
import com.evvevik.protocol.listeners.BidAskQueueListener;
import com.evvevik.protocol.listeners.DataResetListener;
import com.evvevik.protocol.listeners.PreviousClosedListener;
import com.evvevik.protocol.listeners.StockNameListener;
import com.evvevik.cache2.ConnectionManager;
import com.evvevik.cache2.EventDispatcher;
import com.evvevik.cache2.IdPool;
import com.evvevik.cache2.ReferenceDataCache;
import com.evvevik.cache2.SendMsgManager;
import com.evvevik.market.response.BrokerQueueDetail;
import com.evvevik.market.response.DataResetResponse;
import com.evvevik.market.response.MarketQuoteResponse;
import com.evvevik.market.response.OrderQueueResponse;
import com.evvevik.market.response.StockInfoResponse;
import com.evvevik.model2.ExpandableItem;
import com.evvevik.base.listener.FinishListener;
import com.evvevik.log.Logger;
import com.evvevik.d.registry.Navigator;
import com.evvevik.d.registry.NumberFormatter;
import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.d.registry.ValueStore;
import com.evvevik.net3.WatchlistException;
import com.evvevik.net3.WatchlistItem;
import com.evvevik.net3.WatchlistListener;
import com.evvevik.watchlist.parser.ResultParser;
import com.evvevik.watchlist.request.DeleteWatchlistRequest;
import com.evvevik.watchlist.service.WatchlistService;
import com.evvevik.session.SessionInfo;
import com.evvevik.watchlist.task.DeleteWatchlistTask;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.dialog.EvveVikDisclaimerDialog;
import com.evvevik.gui.dialog.ReconnectDialog;
import com.evvevik.gui.drawables.BackgroundDrawableCache;
import com.evvevik.gui.dialog2.DialogFactory;
import com.evvevik.gui.dialog2.TabBarButtons;
import com.evvevik.gui.model.TabViews;
import com.evvevik.gui.model.ColorConstants;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.gui.streamer.watchlist.dialog.AddSpecifyWatchlistStockDialog;
import com.evvevik.gui.streamer.watchlist.dialog.AddWatchlistDialog;
import com.evvevik.gui.streamer.watchlist.handler.UpdateSpecifyWatchlistTableHandler;
import com.evvevik.gui.streamer.watchlist.handler.UpdateWatchlistsNameHandler;
import com.evvevik.gui.streamer.watchlist.update.SpecifyWatchlistTableUpdater;
import com.evvevik.gui.streamer.watchlist.update.WatchlistNamesUpdater;
import com.evvevik.gui.helpers.ListPartitions;
import com.evvevik.gui.view.CustomSubMenu;
import com.evvevik.siuon.activity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StreamingWatchlistPageActivity extends MTActivity 
	implements View.OnClickListener, AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener,
			   BasicQuoteListener, BidAskQueueListener, 
			   PreviousClosedListener, StockNameListener, 
			   DataResetListener, TabHost.OnTabChangeListener, FinishListener, WatchlistListener {
	
	// 1 = normal mode, 2 = edit mode
	private static short tabMode = 1;
	
	// HANDLER
	private byte streamingHandle = -1;
	
	// MAIN TAB
	private TabViews parentTab;
	/**
	 * Host of the enclosing tab activity, assigned in refreshContent; onCheckedChanged uses it to
	 * switch to the "streaming_market_information" tab.
	 */
	private TabHost parentTabHost;
	/**
	 * Inner host with two tabs tagged "watchlists_name" and "specify_watchlist"; most onClick
	 * branches decide what to do from its current tag.
	 */
	private TabHost watchlistTabHost;

	// MAIN CONTENT VIEWS
	private boolean editMode;
	private Button disclaimerButton;
	
	// WATCHLISTS NAME CONTENT VIEWS
	private TableLayout watchlistNameTable;
	/**
	 * Given to each WatchlistNamesUpdater thread that onReceiveGetAllWatchlistResponse starts.
	 */
	private UpdateWatchlistsNameHandler watchlistNameHandler;
	
	// SPECIFY WATCHLIST CONTENT VIREWS
	private TableLayout specifyWatchlistTable;
	/**
	 * Given to each SpecifyWatchlistTableUpdater thread that loadWatchlistStocks starts.
	 */
	private UpdateSpecifyWatchlistTableHandler specifyTableHandler;
	/**
	 * Stored per language under "SPECIFY_WATCHLIST_SHOW_DETAIL". It decides whether the third
	 * table row of each stock row and the second header row are visible.
	 */
	private boolean showDetail;
	/**
	 * Maps a watchlist group id to its row index in the names table; updateWatchlistsNameList
	 * fills it and onResume clears it.
	 */
	private HashMap watchlistNameIndexMap;
	/**
	 * Maps a stock code to its row index in the specify table, and the quote, queue and name
	 * callbacks find rows only through it. Empty slots use code 0, so they share one key that
	 * keeps the last empty slot's index: slots [5, 0, 700] give {5:0, 0:1, 700:2}.
	 */
	private HashMap stockRowIndexMap;
	/**
	 * Reference list loaded on each resume; getStockName searches it for a display title.
	 */
	private ArrayList watchlists;
	/**
	 * Non-zero stock codes of the shown watchlist, in row order; used to request names and to
	 * cancel every stream.
	 */
	private ArrayList stockIds;
	/**
	 * Latest previous-close detail per stock code; the change column can only be computed once a
	 * code has an entry here.
	 */
	private HashMap previousClosedMap;
	
	// CURRENT WATCHLIST
	private WatchlistItem currentWatchlist;

	/**
	 * Number of slots built by the last updateSingleWatchlist, empty ones included;
	 * addSpecifyWatchlistStock refuses to append once it reaches 20.
	 */
	private int stockCount;
	/**
	 * Index of the first slot holding code 0, or -1 when there is none; addSpecifyWatchlistStock
	 * fills this slot before appending a new one.
	 */
	private int firstEmptyRow;
	
	// TAB BAR MODULE VIEWS
	private TextView tabBarLabel;
	
	// LOADING DIALOG
	private ProgressDialog loadingDialog;
	/**
	 * Inflated again on every table rebuild and added as the last child of that table, which is
	 * why the row loops stop at getChildCount() - 1. Clicking it opens the disclaimer dialog.
	 */
	private View footerView;
	
	private CustomSubMenu subMenu;
	/**
	 * Regenerated on every resume from the sub-menu item ids.
	 */
	private RadioGroup subMenuGroup;
	
	/**
	 * Passes 102 to the base activity; the same value is used to register and unregister with
	 * Navigator.
	 */
	public StreamingWatchlistPageActivity() {
		super((short) 102);	
	}

	/**
	 * Builds the inner tab host and resets the watchlist state. The show-detail flag is read from
	 * preferences; the maps and lists start empty, stockCount starts at 0 and firstEmptyRow at -1.
	 */
	@Override
	protected final void initViews() {
		View marketInformationTabSubMenu = findViewById(R.id.streaming_watchlist_page_market_information_sub_menu_module);
		
		subMenu = new CustomSubMenu(this, marketInformationTabSubMenu);
		
		watchlistTabHost = (TabHost) findViewById(R.id.streaming_watchlist_page_main_tab_host);
		watchlistTabHost.setup();
		
		// Tabs are added only while the widget has no children, so running initViews again never
		// creates duplicate tabs.
		if (watchlistTabHost != null) {
			// ADD TAB TO TABHOST
			if (watchlistTabHost.getTabWidget().getChildCount() == 0) {
				// Create watchlist names tab
				TabHost.TabSpec watchlistsNameTabSpec = watchlistTabHost.newTabSpec("watchlists_name");
		    	watchlistsNameTabSpec.setContent(R.id.streaming_watchlists_name_page);
		    	watchlistsNameTabSpec.setIndicator("Watchlist Name");
		    	watchlistTabHost.addTab(watchlistsNameTabSpec);
		    	
		    	// Create specify watchlist tab
		    	TabHost.TabSpec specifyWatchlistTabSpec = watchlistTabHost.newTabSpec("specify_watchlist");
		    	specifyWatchlistTabSpec.setContent(R.id.specify_streaming_watchlist_page);
		    	specifyWatchlistTabSpec.setIndicator("Specify Watchlist");
		    	watchlistTabHost.addTab(specifyWatchlistTabSpec);
		    	
		    	// Registered only after both tabs exist, so adding the first tab, which makes it
		    	// current, does not yet reach onTabChanged while parentTab may still be unset.
		    	watchlistTabHost.setOnTabChangedListener(this);
			}
		}
		
		// MAIN CONTENT VARIABLES
		editMode = false;		
		
		// WATCHLIST NAME CONTENT VIEWS
		watchlistNameTable = (TableLayout) findViewById(R.id.streamer_watchlist_page_watchlist_name_tablelayout);	
		watchlistNameHandler = new UpdateWatchlistsNameHandler(this);
		
		// SPECIFY WATCHLIST CONTENT VIEWS
		specifyWatchlistTable = (TableLayout) findViewById(R.id.specify_streaming_watchlist_page_content_tablelayout);
		specifyTableHandler = new UpdateSpecifyWatchlistTableHandler(this);
		
		// SPECIFY WATCHLIST CONTENT VARIABLES
		showDetail = PreferenceStore.getBoolean(this, LocaleSettings.language, "SPECIFY_WATCHLIST_SHOW_DETAIL", false);
		watchlistNameIndexMap = new HashMap();
		stockRowIndexMap = new HashMap();
		stockIds = new ArrayList();		
		previousClosedMap = new HashMap();
		stockCount = 0;
		// -1 means that no empty slot has been found yet.
		firstEmptyRow = -1;
	}

	/**
	 * Clears the header of the parent tab and builds tab bar layout 9 into it. It reads parentTab,
	 * so refreshContent must have run first.
	 */
	@Override
	protected final void loadContent() {
		View tabBarLayout = parentTab.getHeaderView();
		((RelativeLayout) tabBarLayout).removeAllViewsInLayout();  
		tabBarLayout = TabBarButtons.getInstance().buildTabLayout(this, tabBarLayout, (short) 9, this);		
		// The label with view id 100 later shows the open watchlist's name or the default
		// watchlist label.
		tabBarLabel = (TextView) tabBarLayout.findViewById(100);
	}

	@Override
	protected final void refreshContent() {
		// The parent tab arrives as a serializable intent extra and also supplies the parent
		// TabHost.
		parentTab = (TabViews) this.getIntent().getSerializableExtra("parent_tab");
		parentTabHost = parentTab.getTabActivity().getTabHost();
		// The parent's content view is shown only when "MT_TELETEXT" is among the entitled package
		// names; otherwise it is set to GONE.
		if (!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_TELETEXT")) {
			parentTab.getContentView().setVisibility(View.GONE);
		} else {
			parentTab.getContentView().setVisibility(View.VISIBLE);
		}
		
	}

	@Override
	protected final void updateTexts() {
		TextView stockPriceLabel = (TextView) findViewById(R.id.specify_watchlist_header_price_label);
		stockPriceLabel.setText(R.string.streaming_watchlist_header_price_label);	
		TextView stockPercentChangeLabel = (TextView) findViewById(R.id.specify_watchlist_header_pct_change_label);
		stockPercentChangeLabel.setText(R.string.streaming_watchlist_header_change_label);
		TextView stockBidAndAskLabel = (TextView) findViewById(R.id.specify_watchlist_header_bid_and_ask_label);			
		stockBidAndAskLabel.setText(R.string.streaming_watchlist_header_bid_and_ask_label);
		TextView stockVolumeLabel = (TextView) findViewById(R.id.specify_watchlist_header_volume_label);
		stockVolumeLabel.setText(R.string.streaming_watchlist_header_volume_label);
		TextView stockTurnoverLabel = (TextView) findViewById(R.id.specify_watchlist_header_turnover_label);
		stockTurnoverLabel.setText(R.string.streaming_watchlist_header_turnover_label);
		
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (group == subMenuGroup) {
			getParent().getIntent().putExtra("mkt_info_sub_menu_checked_index", checkedId);
			parentTab.getTabActivity().getCustomTabBar()
					 .getChildAt(ListPartitions.indexOfId((short) 5))
					 .performClick();
			
			if (!ListPartitions.containsInFirst(Short.valueOf((short) 5))) {
				parentTabHost.setCurrentTabByTag("streaming_market_information");
			}
		}
	}

	@Override
	public void onClick(View view) {
		// On the names tab this only moves focus in the tab bar. On the specify tab it goes back
		// to the names list and drops the open watchlist's streams.
		if (view.getId() == 102) {
			if ("watchlists_name".equalsIgnoreCase(watchlistTabHost.getCurrentTabTag())) {

				if (ListPartitions.containsInSecond((short) 3)) {
					// Focus moves to the tab bar child just before splitIndex, but only when id 3
					// sits in the second partition.
					parentTab.getTabActivity().getCustomTabBar().getChildAt(ListPartitions.splitIndex - 1).requestFocus();
				}	
			} else if ("specify_watchlist".equalsIgnoreCase(watchlistTabHost.getCurrentTabTag())) {
				watchlistTabHost.setCurrentTabByTag("watchlists_name");
				
				if (tabBarLabel != null) {
					tabBarLabel.setText(R.string.tab_bar_watchlist_button_label);
					currentWatchlist = null;
				}
								
				// onTabChanged has already emptied the specify table at this point but left
				// stockIds as it was, so every stock of the closed watchlist still gets its cancel
				// requests.
				releaseStockSubscriptions();
			}
		} else if (view.getId() == 101) {			
			if ("watchlists_name".equalsIgnoreCase(watchlistTabHost.getCurrentTabTag())) {	
				try {
					AddWatchlistDialog dialog = (AddWatchlistDialog) DialogFactory.getInstance().
															createDialog(getParent(), 
																		 (byte) 10, 
																		 AddWatchlistDialog.class, 
																		 this);				
					dialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if ("specify_watchlist".equalsIgnoreCase(watchlistTabHost.getCurrentTabTag())) {
				try {
					AddSpecifyWatchlistStockDialog dialog = (AddSpecifyWatchlistStockDialog) DialogFactory.getInstance().
																createDialog(getParent(), 
																			 (byte) 11,
																			 AddSpecifyWatchlistStockDialog.class,
																			 this);
					dialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else if (view.getId() == 103) {
			// Switches edit mode. The visible table then has its row buttons flipped and its row
			// click listeners set again to match.
			if (editMode) {
				editMode = false;	
			} else {
				editMode = true;
			}
			
			if ("watchlists_name".equalsIgnoreCase(watchlistTabHost.getCurrentTabTag())) {
				toggleRowButtons(watchlistNameTable);
				setRowClickListeners(watchlistNameTable);
			} else if ("specify_watchlist".equalsIgnoreCase(watchlistTabHost.getCurrentTabTag())) {
				if (!editMode) {
					// Leaving edit mode subscribes each stock again through unsubscribeStock;
					// entering it cancels every stream, so rows stop updating while they are being
					// edited.
					if (stockIds != null && !stockIds.isEmpty()) {
						Iterator iterator = stockIds.iterator();
						while (iterator.hasNext()) {
							int stockId = ((Integer) iterator.next()).intValue();
							unsubscribeStock(stockId);
						}
					}
				} else {
					releaseStockSubscriptions();
				}
				
				// tabMode flips between 1 and 2, and showTabMenu picks tab bar layout 11 or 12
				// from it. updateSingleWatchlist also reads it for later rebuilds.
				if (tabMode == 1) {
					tabMode = 2;
				} else if (tabMode == 2)
					tabMode = 1;
				
				showTabMenu("specify_watchlist");
				toggleRowButtons(specifyWatchlistTable);
				setRowClickListeners(specifyWatchlistTable);
			}
				
		} else if (view.getId() == 106) {
			// Toggles the detail rows. The header row, the third row of each stock row and the
			// stored preference all follow the new value.
			if (showDetail) {
				showDetail = false;
			} else {
				showDetail = true;
			}
			
			updateDetailHeaderVisibility();
			boolean showDetailCurrentSetting = showDetail;
			
			if (specifyWatchlistTable != null && specifyWatchlistTable.getChildCount() > 1) {
				// The last child is the footer, which has no detail row, so the loop stops before
				// it.
				for (int i = 0; i < specifyWatchlistTable.getChildCount() - 1; i++) {
					View itemTableRow = specifyWatchlistTable.getChildAt(i);
					TableRow itemTableRow2 = (TableRow) itemTableRow.findViewById(R.id.specify_watchlist_stock_item_tablerow_3);

					// A row is changed only when its visibility differs from the setting, so rows
					// already in the right state are left as they are.
					if (!showDetailCurrentSetting && itemTableRow2.getVisibility() == View.VISIBLE) {
						itemTableRow2.setVisibility(View.GONE);
					} else if (showDetailCurrentSetting && itemTableRow2.getVisibility() == View.GONE) {
						itemTableRow2.setVisibility(View.VISIBLE);
					}
				}	
			}
						
			PreferenceStore.putBoolean(this, LocaleSettings.language, "SPECIFY_WATCHLIST_SHOW_DETAIL", showDetail);
		} else if (view.equals(disclaimerButton) || view.equals(footerView)) {
			
			// The disclaimer dialog is built on the context stored under
			// "STREAMER_TAB_ACTIVITY_CONTEXT"; when nothing is stored the click does nothing.
			Context parentContext = (Context) ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT");
			
			if (parentContext != null) {
				EvveVikDisclaimerDialog dialog;
				try {
					dialog = (EvveVikDisclaimerDialog) DialogFactory.getInstance().
																		 createDialog(parentContext, 
																				 	  (byte) 2, 
																				 	  EvveVikDisclaimerDialog.class);
					dialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else if (view.getId() == R.id.row_item_remove_button) {
			// The remove button's parent is the row's relative layout. Each tap shows or hides the
			// delete button beside it, with a rotate animation on the remove button and a scale
			// animation on the delete button.
			View rowView = (View) view.getParent();
			Button deleteButton = (Button) rowView.findViewById(R.id.row_item_delete_button);
							
			if (deleteButton.getVisibility() == View.VISIBLE) {
				view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_clockwise_90_animation));
				deleteButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale_right_animation));
				deleteButton.setVisibility(View.GONE);					
			} else if (deleteButton.getVisibility() == View.GONE) {
				view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_anticlockwise_90_animation));
				deleteButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale_left_animation));
				deleteButton.setVisibility(View.VISIBLE);
			}
			
			// The remove button stays visible whichever way the delete button went.
			view.setVisibility(View.VISIBLE);							
		} else if (view.getId() == R.id.row_item_delete_button) {			
			// The parent of the delete button is the relative layout and the grandparent is the
			// TableRow, so the labels below are searched across the whole row.
			View stockItem = (View) view.getParent().getParent();
			
			if ("watchlists_name".equalsIgnoreCase(watchlistTabHost.getCurrentTabTag())) {
				TextView watchlistNameLabel = (TextView) stockItem.findViewById(R.id.streaming_watchlists_name_item_label);
				if (watchlistNameLabel.getTag() != null) {		
					int groupId = ((Integer) watchlistNameLabel.getTag()).intValue();
					// A deleted watchlist that was stored as "DEFAULT_PORTFOLIO" is cleared back
					// to -1, so the stored default never points to a group that no longer exists.
					if (PreferenceStore.getInt(this, LocaleSettings.language, "DEFAULT_PORTFOLIO", -1) == groupId) {
						PreferenceStore.putInt(this, LocaleSettings.language, "DEFAULT_PORTFOLIO", -1);
					}	
					
					WatchlistService.getInstance();
					SessionInfo.getInstance();
					
					DeleteWatchlistRequest request = new DeleteWatchlistRequest(groupId);
					
					ResultParser resultParser = new ResultParser();
					
					DeleteWatchlistTask task = new DeleteWatchlistTask(request, resultParser, this);
										
					// The delete task runs on its own thread. A successful result comes back
					// through onReceiveDeleteWatchlistResponse, which fetches the list again.
					Thread deleteWatchlistThread = new Thread(task);
					deleteWatchlistThread.start();
				}
			} else if ("specify_watchlist".equalsIgnoreCase(watchlistTabHost.getCurrentTabTag())) {
				TextView symbolTextLabel = (TextView) stockItem.findViewById(R.id.specify_watchlist_stock_item_symbol);
				if (currentWatchlist != null) {
					try {
						// Deleting a stock writes code 0 into its slot and sends the whole
						// watchlist back. For example, removing code 700 from slots [5, 0, 700]
						// sends [5, 0, 0]. A symbol with no tag makes the lookup throw, and then
						// the watchlist is left unchanged.
						int rowIndex = ((Integer) stockRowIndexMap.get(symbolTextLabel.getTag())).intValue();
						
						currentWatchlist.putInt(rowIndex, 0);
						
						WatchlistService.getInstance();
						SessionInfo.getInstance();
						WatchlistService.editWatchlist(this, currentWatchlist);
					} catch (Exception e) {
						
					}
				}
			}
		} else if (view.getParent() == watchlistNameTable) {
			// Open the selected watchlist
			if (!ConnectionManager.getInstance().isStandardSocketConnected()) {
				ReconnectDialog reconnectDialog = new ReconnectDialog(this);
				reconnectDialog.show();				
			} else {
				showLoadingDialog();
				
				// Switching tabs first runs onTabChanged for the specify tab. The watchlist then
				// arrives through onReceiveGetSingleWatchlistResponse, which closes the loading
				// dialog when it carries nothing.
				watchlistTabHost.setCurrentTabByTag("specify_watchlist");
				
				try {
					TextView watchlistNameLabel = (TextView) view.findViewById(R.id.streaming_watchlists_name_item_label); 
					
					WatchlistService.getInstance();
					SessionInfo.getInstance();
					
					int groupId = ((Integer) watchlistNameLabel.getTag()).intValue();
					
					WatchlistService.fetchWatchlist(this, groupId);
								
					if (tabBarLabel != null) {
						tabBarLabel.setText(watchlistNameLabel.getText());
					}
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}					
		} else if ((view != null) && (view.getParent() != null) && (view.getParent().getParent() != null) && (view.getParent().getParent() == specifyWatchlistTable)) {			
			TextView symbolTextLabel = (TextView) view.findViewById(R.id.specify_watchlist_stock_item_symbol);
			Pattern p;
			try {
				// matches() needs the whole symbol to be digits. The fallback branch therefore
				// runs only for a non-empty symbol that has other characters, and only when id 5
				// is in the first partition. An empty slot, with tag 0 and no symbol, does
				// nothing.
				p = Pattern.compile("\\d+");
	
				Matcher m = p.matcher(symbolTextLabel.getText());
				
				if (view.getTag() != null && ((Integer) view.getTag()).intValue() != 0 && ((Integer) view.getTag()).intValue() < 1000000) {
					ValueStore.getInstance().put("SPECIFY_WATCHLISTS_STOCK_QUOTE", view.getTag());
									
					parentTab.getTabActivity().getCustomTabBar().getChildAt(ListPartitions.indexOfId((short) 2)).performClick();
				} else if (!m.matches() && !"".equalsIgnoreCase(symbolTextLabel.getText().toString())) {
					if (ListPartitions.containsInFirst(Short.valueOf((short) 5))) {
						parentTab.getTabActivity().getCustomTabBar().getChildAt(ListPartitions.indexOfId((short) 5)).performClick();
					}
				}
			} catch (Exception e) {
			} 		
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.streamer_watchlist_page_main_layout);
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		android.os.Process.sendSignal(android.os.Process.myPid(), android.os.Process.SIGNAL_QUIT);
		android.os.Process.sendSignal(android.os.Process.myPid(), android.os.Process.SIGNAL_KILL);
	}

	@Override
	public void onItemClick(AdapterView adapterView, View view, int position,
			long id) {
		
	}

	@Override
	public void onPause() {
		Navigator.getInstance().unregister(Short.valueOf((short) 102));
		
		releaseStockSubscriptions();
		
		EventDispatcher.getInstance().removeAHandler(streamingHandle);
		EventDispatcher.getInstance().removeBHandler(streamingHandle);
		EventDispatcher.getInstance().removeNHandler(streamingHandle);
		EventDispatcher.getInstance().removePHandler(streamingHandle);
		EventDispatcher.getInstance().removeGHandler(streamingHandle);
		
		IdPool.getInstance().releaseId(streamingHandle);
		// -1 makes the next onResume acquire a fresh handle.
		streamingHandle = -1;
		
		editMode = false;
		// tabMode is static, so resetting it also gives any later instance of this page normal
		// mode.
		tabMode = 1;
	
		super.onPause();
	}

	@Override
	public void onReceiveAddSingleWatchlistResponse(WatchlistItem watchlistItem) {
		Logger.log("StreamingWatchlistPageActivity - onReceiveAddSingleWatchlistResponse()");

		WatchlistService.getInstance();
		SessionInfo.getInstance();
		WatchlistService.fetchAllWatchlist(this);
	}

	@Override
	public void onReceiveDataResetResponse(DataResetResponse response) {
		if (response != null && specifyWatchlistTable != null) {
			if (specifyWatchlistTable.getChildCount() > 1) {
				for (int i = 0; i < specifyWatchlistTable.getChildCount() - 1; i++) {
			    	TableRow tablerow = (TableRow) specifyWatchlistTable.getChildAt(i);
			    	
			    	TextView stockNameText = (TextView) tablerow.findViewById(R.id.specify_watchlist_stock_item_stock_name);	
			    	stockNameText.setText("");
			    	
			    	TextView stockPriceText = (TextView) tablerow.findViewById(R.id.specify_watchlist_stock_item_price);	
			    	stockPriceText.setText("");
			    	
			    	TextView stockPercentChangeText = (TextView) tablerow.findViewById(R.id.specify_watchlist_stock_item_pct_change);	
			    	stockPercentChangeText.setText("");
			    	
			    	TextView stockBidText = (TextView) tablerow.findViewById(R.id.specify_watchlist_stock_item_bid);	
			    	stockBidText.setText("");
			    	
			    	TextView stockBidAndAskText = (TextView) tablerow.findViewById(R.id.specify_watchlist_stock_item_and);	
			    	stockBidAndAskText.setText("");
			    	
			    	TextView stockAskText = (TextView) tablerow.findViewById(R.id.specify_watchlist_stock_item_ask);	
			    	stockAskText.setText("");
			    	
			    	TextView stockVolumeText = (TextView) tablerow.findViewById(R.id.specify_watchlist_stock_item_volume);	
			    	stockVolumeText.setText("");
			    	
			    	TextView stockTurnoverText = (TextView) tablerow.findViewById(R.id.specify_watchlist_stock_item_turnover);	
			    	stockTurnoverText.setText("");
				}
			}
		}
	}
	
	@Override
	public void onReceiveDeleteWatchlistResponse(int status) {
		if (status == 0) {
			WatchlistService.getInstance();
			SessionInfo.getInstance();
			WatchlistService.fetchAllWatchlist(this);
		}
	}

	@Override
	public void onReceiveEditSingleWatchlistResponse(WatchlistItem watchlistItem) {
		if (watchlistItem != null) {
			currentWatchlist = watchlistItem;
			
			loadWatchlistStocks(watchlistItem);	
		}
	}

	@Override
	public void onReceiveFinishSignal() {
		this.finish();
	}

	@Override
	public void onReceiveGetAllWatchlistResponse(ArrayList watchlistItems) {
		ValueStore.getInstance().put("CURRENT_WATCHLISTS", watchlistItems);
		WatchlistNamesUpdater updater = new WatchlistNamesUpdater(watchlistItems, watchlistNameHandler);
		Thread handlerThread = new Thread(updater);
		handlerThread.start();
	}

	@Override
	public void onReceiveGetSingleWatchlistResponse(WatchlistItem watchlistItem) {
		if (watchlistItem != null) {
			currentWatchlist = watchlistItem;
			loadWatchlistStocks(watchlistItem);
		} else {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
		}
	}

	public void onReceiveWatchlistException(WatchlistException e) {
		e.printStackTrace();
	}

	@Override
	public void onRecvBasicQuoteResponse(MarketQuoteResponse stockInfo) {
		Logger.log("StreamingWatchingPageActivity - onRecvBasicQuoteResponse(): " + stockInfo.getStockCode());
		
		if (stockInfo != null && (stockRowIndexMap != null && !stockRowIndexMap.isEmpty())) {
			boolean updated = false;
			
			try {
				if (stockRowIndexMap.containsKey(stockInfo.getStockCode()) && (specifyWatchlistTable != null && specifyWatchlistTable.getChildCount() > 0)) {
					int rowIndex = ((Integer) stockRowIndexMap.get(stockInfo.getStockCode())).intValue();

					try {
						View tablerow = specifyWatchlistTable.getChildAt(rowIndex);
						
						TextView priceText = (TextView) tablerow.findViewById(R.id.specify_watchlist_stock_item_price);
						NumberFormatter.getInstance();
						String newPriceStr = NumberFormatter.formatFloatByType(2, stockInfo.getNominal());
						// updated becomes true when any new text differs from the old one; setText
						// runs either way.
						if (priceText.getText() == null || !newPriceStr.equals(priceText.getText().toString())) {
							updated = true;
						}
						priceText.setText(newPriceStr);
						priceText.setTextColor(Color.parseColor("#99D9FF"));  
												
				    	TextView volumeText = (TextView) tablerow.findViewById(R.id.specify_watchlist_stock_item_volume);	
				    	NumberFormatter.getInstance();
				    	String newVolumeStr = NumberFormatter.formatLongByType(6, stockInfo.getVolume());
				    	if (volumeText.getText() == null || !newVolumeStr.equals(volumeText.getText().toString())) {
				    		updated = true;
				    	}
				    	volumeText.setText(newVolumeStr);
				    	
				    	TextView turnoverText = (TextView) tablerow.findViewById(R.id.specify_watchlist_stock_item_turnover);
				    	NumberFormatter.getInstance();
				    	String newTurnoverStr = NumberFormatter.formatLongByType(5, stockInfo.getTurnover());
				    	if (turnoverText.getText() == null || !newTurnoverStr.equals(turnoverText.getText().toString())) {
				    		updated = true;
				    	}
				    	turnoverText.setText(newTurnoverStr);

				    	TextView pctChangeText = (TextView) tablerow.findViewById(R.id.specify_watchlist_stock_item_pct_change);
				    	
				    	try {
				    		// Throws when no previous close has been received yet
				    		float oldPrice = ((BrokerQueueDetail) previousClosedMap.get(stockInfo.getStockCode())).getPreviousClose();
				    		
				    		float changeValue;
				    		
				    		// A previous close or nominal of 0 or less yields zero change and zero percent,
				    		// shown in white, instead of dividing by it.
				    		if (oldPrice > 0.0f && stockInfo.getNominal() > 0) {
				    			changeValue = stockInfo.getNominal() - oldPrice;
				    		} else {
				    			changeValue = 0.0f;
				    		}
				    		
				    		// For example, a previous close of 10.0 and a nominal of 10.5 give
				    		// changeValue 0.5 and pctChange 5.0, shown in green as change(pct%).
				    		float pctChange = oldPrice > 0.0f ? changeValue / oldPrice * 100.0f : 0.0f;
				    		
				    		NumberFormatter.getInstance();
				    		String changeStr = String.valueOf(NumberFormatter.formatFloatByType(3, changeValue));
				    		NumberFormatter.getInstance();
				    		String newValue = changeStr + "(" + NumberFormatter.formatFloatByType(4, pctChange) + "%)";
				    		if (pctChangeText.getText() == null || !newValue.equals(pctChangeText.getText().toString())) {
				    			updated = true;
				    		}
				    		pctChangeText.setText(newValue);
				    		if (changeValue > 0.0f) {
				    			pctChangeText.setTextColor(Color.parseColor(ColorConstants.colorGreen));
				    		} else if (changeValue < 0.0f) {
				    			pctChangeText.setTextColor(Color.parseColor(ColorConstants.colorRed));
				    		} else {
				    			pctChangeText.setTextColor(Color.parseColor(ColorConstants.colorWhite));
				    		}
				    	} catch (Exception e) {
				    		// Shown when no previous close has come yet, or when the stored detail
				    		// cannot be read.
				    		pctChangeText.setText("0.000" + "(" + "0.00" + "%)");
				    		e.printStackTrace();
				    	}
					
						// Odd rows use the light drawable and even rows the dark one, the same
						// parity updateSingleWatchlist uses. Row 3, for example, gets the light
						// drawable.
						if (stockInfo.isFull() && updated) {
							int backgroundDrawableId;
							
							if (rowIndex % 2 != 0) {
								backgroundDrawableId = R.drawable.background_general_list_item_light;
							} else {
								backgroundDrawableId = R.drawable.background_general_list_item_dark;
							}
							
							BackgroundDrawableCache.getInstance().applyBackground(this, tablerow, backgroundDrawableId, true);								
						}					
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}	
	}

	@Override
	public void onRecvBidAskQueueResponse(OrderQueueResponse queueInfo) {
		boolean updated = false;
		
		if (queueInfo != null && stockRowIndexMap != null) {
			try {
				if (!stockRowIndexMap.isEmpty()) {
					int rowIndex = ((Integer) stockRowIndexMap.get(queueInfo.getStockCode())).intValue();
					
					if (specifyWatchlistTable != null && specifyWatchlistTable.getChildCount() > 0) {
						try {
							View tablerow = specifyWatchlistTable.getChildAt(rowIndex);
					    	
					    	TextView bidText = (TextView) tablerow.findViewById(R.id.specify_watchlist_stock_item_bid);	
					    	TextView askText = (TextView) tablerow.findViewById(R.id.specify_watchlist_stock_item_ask);
					    	
					    	NumberFormatter.getInstance();
					    	String newValue = NumberFormatter.formatFloatByType(7, queueInfo.getBestPrice());
					    	if (queueInfo.isBid()) {	
					    		if (bidText.getText() == null || !newValue.equals(bidText.getText().toString())) {
					    			updated = true;
					    		}
					    		bidText.setText(newValue);
					    	} else {
					    		if (askText.getText() == null || !newValue.equals(askText.getText().toString())) {
					    			updated = true;
					    		}
					    		askText.setText(newValue);
					    	}
					    	
					    	TextView bidAndAskText = (TextView) tablerow.findViewById(R.id.specify_watchlist_stock_item_and);
					    	// The "/" separator shows only once both bid and ask have text.
					    	if (!"".equalsIgnoreCase((bidText.getText().toString())) && !"".equalsIgnoreCase((askText.getText().toString()))) {
					    		bidAndAskText.setText("/");
					    	} else {
					    		bidAndAskText.setText("");
					    	}
							
							// Same redraw rule as for quotes: the response must be full and must
							// have changed a cell.
							if (queueInfo.isFull() && updated) {
								int backgroundDrawableId;
								
								if (rowIndex % 2 != 0) {
									backgroundDrawableId = R.drawable.background_general_list_item_light;
								} else {
									backgroundDrawableId = R.drawable.background_general_list_item_dark;
								}
								BackgroundDrawableCache.getInstance().applyBackground(this, tablerow, backgroundDrawableId, true);								
							}	
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onRecvPreviousClosedResponse(BrokerQueueDetail detail) {
		if (detail != null && previousClosedMap != null) {
			previousClosedMap.put(detail.getStockCode(), detail);			
		}
	}

	@Override
	public void onRecvStockNameResponse(StockInfoResponse stockInfo) {
		if (stockInfo != null && (stockRowIndexMap != null && !stockRowIndexMap.isEmpty()) && stockIds != null) {			
			Iterator iterator = stockIds.iterator();
			
			while (iterator.hasNext()) {
				int stockId = ((Integer) iterator.next()).intValue();
				
				if (stockRowIndexMap.containsKey(stockId)) {
					int rowIndex = ((Integer) stockRowIndexMap.get(stockId)).intValue();
					
					if (specifyWatchlistTable != null && specifyWatchlistTable.getChildCount() != 0) {
						try {
							View tablerow = specifyWatchlistTable.getChildAt(rowIndex);
							
							TextView stockNameText = (TextView) tablerow.findViewById(R.id.specify_watchlist_stock_item_stock_name);
						
							try {
								stockNameText.setText(stockInfo.getStockName(stockId));
							} catch (Exception e) {
								e.printStackTrace();
								stockNameText.setText("");
							}
					    			
							// Once a row has its name, unsubscribeStock sends the quote, both
							// queue sides and the previous-close subscriptions for it. This is how
							// the per-stock streams start after updateSingleWatchlist requests the
							// names.
							unsubscribeStock(stockId);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}	
		}
	}

	@Override
	public void onResume() {
		Navigator.getInstance().register(Short.valueOf((short) 102), this);
		
		updateTexts();
		
		Short[] menuItemIds = new Short[] { (short) 28,
				                            (short) 29,
				                            (short) 30,
				                            (short) 32 };
		
		subMenuGroup = subMenu.generateSubMenu(menuItemIds);
		subMenuGroup.setOnCheckedChangeListener(this);			
		
		if (subMenuGroup != null && subMenuGroup.getChildCount() > 0) {
			// The listener is detached while clearCheck runs, so clearing the selection does not
			// reach onCheckedChanged and click a tab.
			subMenuGroup.setOnCheckedChangeListener(null);
			subMenuGroup.clearCheck();		
			subMenuGroup.setOnCheckedChangeListener(this);			
		}
		
		watchlists = ReferenceDataCache.getInstance().getIndices();
		
		if (watchlistNameIndexMap != null) {
			watchlistNameIndexMap.clear();
		}
		
		if (stockRowIndexMap != null) {
			stockRowIndexMap.clear();			
		}
		
		if (stockIds != null) {
			stockIds.clear();
		}		
		
		if (previousClosedMap != null) {
			previousClosedMap.clear();
		}
				
		// The base class's onResume runs only after the local maps and lists are empty.
		super.onResume();
		
		// Without the package, no handlers are registered, no loading dialog appears and no list
		// is fetched.
		if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_STOCK_WATCH")) {
			// A handle that onPause has not released is reused instead of acquiring a second one.
			if (streamingHandle == -1) {
				streamingHandle = IdPool.getInstance().acquireId();
			}
			
			EventDispatcher.getInstance().addAHandler(streamingHandle, this);
			EventDispatcher.getInstance().addBHandler(streamingHandle, this);
			EventDispatcher.getInstance().addNHandler(streamingHandle, this);
			EventDispatcher.getInstance().addPHandler(streamingHandle, this);
			EventDispatcher.getInstance().addGHandler(streamingHandle, this);
	
			showLoadingDialog();
			
			if (watchlistTabHost != null) {
				// The names tab is selected before the fetch, so the response fills the tab the
				// user sees.
				watchlistTabHost.setCurrentTabByTag("watchlists_name");

				WatchlistService.getInstance();
				SessionInfo.getInstance();
				WatchlistService.fetchAllWatchlist(this);
			}
		}
		
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
	
	@Override
	public void onTabChanged(String tabName) {
		showTabMenu(tabName);
		editMode = false;
		if ("watchlists_name".equalsIgnoreCase(tabName)) {
			WatchlistService.getInstance();
			SessionInfo.getInstance();
			WatchlistService.fetchAllWatchlist(this);
			
			if (specifyWatchlistTable != null) {
				// Only the views go; stockIds, stockRowIndexMap and previousClosedMap keep their
				// entries until the next rebuild or resume.
				specifyWatchlistTable.removeAllViews();
			}

		} else if ("specify_watchlist".equalsIgnoreCase(tabName)) {
			updateDetailHeaderVisibility();
		}
	}
	
	/**
	 * Rebuilds the specify table from one watchlist's slots and resets stockCount, firstEmptyRow
	 * and the row maps. Each non-zero slot is subscribed to quotes, and one name request is sent
	 * for every stock. It changes views, so it has to run on the UI thread.
	 */
	public void updateSingleWatchlist(WatchlistItem watchlistItem) {

		if (specifyWatchlistTable != null) {
			specifyWatchlistTable.removeAllViews();
			specifyWatchlistTable.setStretchAllColumns(true);
		}
		
		if (stockRowIndexMap != null) {
			stockRowIndexMap.clear();
		}
		
		if (stockIds != null) {
			stockIds.clear();
		}
		
		if (previousClosedMap != null) {
			previousClosedMap.clear();
		}
				
		stockCount = 0;
		firstEmptyRow = -1;

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				
		int i = 0;
		// The loop runs once per slot; with no slots only the footer is added. Slots [5, 0, 700]
		// give stockIds [5, 700], firstEmptyRow 1 and stockCount 3.
		for (i = 0; watchlistItem.getIntCount() != 0 && watchlistItem.getIntCount() > i; i++) {			
			TableRow itemTableRow = new TableRow(this);
			Logger.log("StreamingWatchlistPageActivity - updateSingleWatchlist(): watchlist.getWatchlistRowMap().get(position) = " + watchlistItem.getIntValues().get(i));
			// Every slot is mapped, empty ones included, so row indexes match slot indexes.
			stockRowIndexMap.put((Integer) watchlistItem.getIntValues().get(i), i);
			
			int backgroundDrawableId;
			
			if (i % 2 != 0) {
				backgroundDrawableId = R.drawable.background_general_list_item_light;
			} else {
				backgroundDrawableId = R.drawable.background_general_list_item_dark;
			}
			
			itemTableRow.setBackgroundResource(backgroundDrawableId);			
			View relativeLayout = inflater.inflate(R.layout.row_list_item_with_delete_button_layout, null);
			View stockItemLayout = inflater.inflate(R.layout.specify_streaming_watchlist_page_stock_list_item_layout, null);

			TextView stockSymbolText = (TextView) stockItemLayout.findViewById(R.id.specify_watchlist_stock_item_symbol);
			TextView stockNameText = (TextView) stockItemLayout.findViewById(R.id.specify_watchlist_stock_item_stock_name);			
			TextView stockPriceText = (TextView) stockItemLayout.findViewById(R.id.specify_watchlist_stock_item_price);			
			TextView stockPctChangeText = (TextView) stockItemLayout.findViewById(R.id.specify_watchlist_stock_item_pct_change);			
			TextView stockBidText = (TextView) stockItemLayout.findViewById(R.id.specify_watchlist_stock_item_bid);
			TextView stockBidAndAskText = (TextView) stockItemLayout.findViewById(R.id.specify_watchlist_stock_item_and);			
			TextView stockAskText = (TextView) stockItemLayout.findViewById(R.id.specify_watchlist_stock_item_ask);			
			TextView stockVolumeText = (TextView) stockItemLayout.findViewById(R.id.specify_watchlist_stock_item_volume);			
			TextView stockTurnoverText = (TextView) stockItemLayout.findViewById(R.id.specify_watchlist_stock_item_turnover);
				
			
			// A code of 0 marks an empty slot, which gets blank cells and no subscription.
			if (((Integer) watchlistItem.getIntValues().get(i)).intValue() != 0) {
				stockIds.add((Integer) watchlistItem.getIntValues().get(i));			
				
				String stockName;
				try {
					// getStockName gives a title from the reference list or the formatted code;
					// the symbol's tag keeps the raw code that the delete branch looks up.
					stockName = this.getStockName(((Integer) watchlistItem.getIntValues().get(i)).intValue());
					stockSymbolText.setText(stockName);
					stockSymbolText.setTag(watchlistItem.getIntValues().get(i));					
				} catch (NumberFormatException e) {
					stockSymbolText.setText("");
				} catch (Exception e) {
					stockSymbolText.setText("");
				}			
				
				stockNameText.setText("");
				stockPriceText.setText("");
				stockPctChangeText.setText("");
				stockBidText.setText("");
				stockBidAndAskText.setText("");
				stockAskText.setText("");
				stockVolumeText.setText("");
				stockTurnoverText.setText("");
				
				try {
					SendMsgManager.getInstance();
					SendMsgManager.subscribeQuote(streamingHandle, ((Integer) watchlistItem.getIntValues().get(i)).intValue());
				} catch (ProtocolException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
								
				// Tag 0 marks a stock row and tag 1 an empty slot; toggleRowButtons gives remove
				// buttons only to rows tagged 0.
				itemTableRow.setTag(new Byte((byte) 0));
			} else {
				if (firstEmptyRow == -1) { 
					firstEmptyRow = i;
				}
				
				stockSymbolText.setText("");
				stockNameText.setText("");
				stockPriceText.setText("");
				stockPctChangeText.setText("");
				stockBidText.setText("");
				stockBidAndAskText.setText("");
				stockAskText.setText("");
				stockVolumeText.setText("");
				stockTurnoverText.setText("");
			
				itemTableRow.setTag(new Byte((byte) 1));
			}
			
			TableRow specifyWatchlistTableRow2 = (TableRow) stockItemLayout.findViewById(R.id.specify_watchlist_stock_item_tablerow_3);
			if (showDetail) {
				specifyWatchlistTableRow2.setVisibility(View.VISIBLE);
			} else {
				specifyWatchlistTableRow2.setVisibility(View.GONE);
			}
			
			((RelativeLayout) relativeLayout).addView(stockItemLayout);
			
			Button deleteButton = (Button) relativeLayout.findViewById(R.id.row_item_delete_button);
			deleteButton.setOnClickListener(this);
			deleteButton.bringToFront();
						
			Button removeButton = (Button) relativeLayout.findViewById(R.id.row_item_remove_button);
			removeButton.setOnClickListener(this);
			removeButton.bringToFront();
			
			// In mode 1 both buttons are hidden. In mode 2 only the remove button shows, and only
			// on stock rows, so a rebuild during edit mode keeps the edit controls.
			if (tabMode == 1) {
				deleteButton.setVisibility(View.GONE);
				removeButton.setVisibility(View.GONE);
			} else if (tabMode == 2) {
				deleteButton.setVisibility(View.GONE);
				if (((Integer) watchlistItem.getIntValues().get(i)).intValue() != 0) {
					removeButton.setVisibility(View.VISIBLE);
				} else {
					removeButton.setVisibility(View.GONE);
				}
			}
			
			// The click branch for specify rows reads this tag as the stock code.
			relativeLayout.setTag(watchlistItem.getIntValues().get(i));
			// In edit mode a tap on a row does not open a quote.
			relativeLayout.setOnClickListener(editMode ? null : this);
			
			itemTableRow.addView(relativeLayout);
			specifyWatchlistTable.addView(itemTableRow);
		}

		LayoutInflater factory = LayoutInflater.from(this);
		footerView = factory.inflate(R.layout.watchlist_page_list_footer_layout, null);
		footerView.setOnClickListener(this);

		specifyWatchlistTable.addView(footerView);
		
		// After the loop, i equals the slot count.
		stockCount = i;	
				
		try {
			SendMsgManager.getInstance();
			// One name request covers every stock, in the language stored under
			// "POWERTICKER_REQUEST_LANGUAGE_ID"; each name response then starts the per-stock
			// streams.
			SendMsgManager.requestIndexName(streamingHandle, stockIds, ((Byte) ValueStore.getInstance().get("POWERTICKER_REQUEST_LANGUAGE_ID")).byteValue());
		} catch (ProtocolException e) {
			e.printStackTrace();			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}
	
	public void updateWatchlistsNameList(ArrayList watchlistItems) {
		// Rebuilds the names table with one row per watchlist, plus the footer, which is added
		// even when the list is null or empty. Each label carries its group id as its tag, and
		// each row sends its clicks to onClick. The loading dialog is closed at the end.
		if (watchlistNameTable != null) {
			watchlistNameTable.removeAllViews();
			watchlistNameTable.setStretchAllColumns(true);
		}
		
		if ((watchlistItems != null) && !watchlistItems.isEmpty()) {		
			if (watchlistNameTable != null) {
				watchlistNameTable.removeAllViews();
				watchlistNameTable.setStretchAllColumns(true);
			}

			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);		
			
			int rowIndex = 0;

			Iterator iterator = watchlistItems.iterator();
			while (iterator.hasNext()) {
				WatchlistItem item = (WatchlistItem) iterator.next();
				watchlistNameIndexMap.put(item.getGroupId(), rowIndex);

				TableRow itemTableRow = new TableRow(this);
				int backgroundDrawableId;
				
				if (rowIndex % 2 != 0) {
					backgroundDrawableId = R.drawable.background_general_list_item_light;
				} else {
					backgroundDrawableId = R.drawable.background_general_list_item_dark;
				}
				
				itemTableRow.setBackgroundResource(backgroundDrawableId);			
				
				View relativeLayout = inflater.inflate(R.layout.row_list_item_with_delete_button_layout, null);
				View nameItemLayout = inflater.inflate(R.layout.streaming_watchlists_page_watchlists_name_list_item_layout, null);			
				
				TextView watchlistNameText = (TextView) nameItemLayout.findViewById(R.id.streaming_watchlists_name_item_label);

				watchlistNameText.setTextColor(Color.WHITE);
				try {
					watchlistNameText.setText(item.getName());
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					// The row click and the delete button read this tag as the group id.
					watchlistNameText.setTag(Integer.valueOf(item.getGroupId()));
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				try {
					nameItemLayout.setTag(item);
				} catch (Exception e) {
					e.printStackTrace();
				}

				((RelativeLayout) relativeLayout).addView(nameItemLayout);
				
				Button deleteButton = (Button) relativeLayout.findViewById(R.id.row_item_delete_button);
				deleteButton.setOnClickListener(this);		
				deleteButton.bringToFront();
				deleteButton.setVisibility(View.GONE);
				
				Button removeButton = (Button) relativeLayout.findViewById(R.id.row_item_remove_button);
				removeButton.setOnClickListener(this);
				removeButton.bringToFront();
				removeButton.setVisibility(View.GONE);						
				
				itemTableRow.addView(relativeLayout);
				// The listener sits on the TableRow itself, which is what the branch in onClick
				// that tests for the names table as parent expects.
				itemTableRow.setOnClickListener(this);
				watchlistNameTable.addView(itemTableRow);	
				
				rowIndex++;
			}
		}

		// for footer
		LayoutInflater factory = LayoutInflater.from(this);
		footerView = factory.inflate(R.layout.watchlist_page_list_footer_layout, null);
		footerView.setOnClickListener(this);	
		watchlistNameTable.addView(footerView);
		
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * Flips the remove buttons of every row except the footer and closes any open delete button,
	 * but never opens one. On the specify tab only rows tagged 0 are touched. The flip follows
	 * each button's current visibility, not editMode.
	 */
	private void toggleRowButtons(TableLayout watchlist) {
		if (watchlist != null && watchlist.getChildCount() > 1) {
			for (int i = 0; i < watchlist.getChildCount() - 1; i++) {
				int rowIndex = i;
				View rowView = watchlist.getChildAt(rowIndex);
				if ("specify_watchlist".equalsIgnoreCase(watchlistTabHost.getCurrentTabTag())) {
					// Empty slots, tagged 1, never get a remove or delete button.
					if (rowView.getTag() != null && ((Byte) rowView.getTag()).byteValue() == 0) {
						Button buttonRemove = (Button) rowView.findViewById(R.id.row_item_remove_button);						
						buttonRemove.clearAnimation();
						
						if (buttonRemove.getVisibility() == View.VISIBLE) {
							buttonRemove.setVisibility(View.GONE);
						} else if (buttonRemove.getVisibility() == View.GONE) {
							buttonRemove.setVisibility(View.VISIBLE);
						}	
						
						Button deleteButton = (Button) rowView.findViewById(R.id.row_item_delete_button);
						deleteButton.clearAnimation();
						if (deleteButton.getVisibility() == View.VISIBLE) {
							deleteButton.setVisibility(View.GONE);
						} else if (deleteButton.getVisibility() == View.GONE) {
						}
					} else if (rowView.getTag() != null) {
						
					}
				} else if ("watchlists_name".equalsIgnoreCase(watchlistTabHost.getCurrentTabTag())) {
					Button deleteButton = (Button) rowView.findViewById(R.id.row_item_remove_button);					
					deleteButton.clearAnimation();
					
					if (deleteButton.getVisibility() == View.VISIBLE) {
						deleteButton.setVisibility(View.GONE);
					} else if (deleteButton.getVisibility() == View.GONE) {
						deleteButton.setVisibility(View.VISIBLE);
					}
					
					Button removeButton = (Button) rowView.findViewById(R.id.row_item_delete_button);
					removeButton.clearAnimation();
					if (removeButton.getVisibility() == View.VISIBLE) {
						removeButton.setVisibility(View.GONE);
					} else if (removeButton.getVisibility() == View.GONE) {
					}
				}	
			}		
		}

	}
	
	/**
	 * The table is rebuilt through an updater thread and specifyTableHandler, not directly on the
	 * calling thread.
	 */
	private void loadWatchlistStocks(WatchlistItem watchlistItem) {	
		SpecifyWatchlistTableUpdater specifyWatchlistTableUpdater = new SpecifyWatchlistTableUpdater(watchlistItem, specifyTableHandler);
		Thread handlerThread = new Thread(specifyWatchlistTableUpdater);
		handlerThread.start();
	}

	/**
	 * Picks tab bar layout 10 for the names tab, and 11 or 12 for the specify tab as tabMode says.
	 */
	private void showTabMenu(String tabName) {
		View tabBarLayout = parentTab.getHeaderView();
		if ("watchlists_name".equalsIgnoreCase(tabName)) {
			TabBarButtons.getInstance().buildTabLayout(this, tabBarLayout, (short) 10, this);
		} else if ("specify_watchlist".equalsIgnoreCase(tabName)) {
			if (tabMode == 1) {
				TabBarButtons.getInstance().buildTabLayout(this, tabBarLayout, (short) 11, this);
			} else if (tabMode == 2) {
				TabBarButtons.getInstance().buildTabLayout(this, tabBarLayout, (short) 12, this);
			}
		}
	}
	
	/**
	 * Returns the title of the first reference item whose position equals the stock code. If none
	 * matches, it returns the code formatted with NumberFormatter type 1, so a code of 700 with no
	 * match still shows its number. It returns an empty string when no reference list has been
	 * loaded.
	 */
	private String getStockName(int stockId) {
		if (watchlists != null) {
			Iterator iterator = watchlists.iterator();
			while (iterator.hasNext()) {
				ExpandableItem item = (ExpandableItem) iterator.next();
				if (item.getPosition() == stockId) {
					return item.getTitle();
				}
			}		
			
			// Fall back to the formatted stock code
			NumberFormatter.getInstance();
			return NumberFormatter.formatIntByType(1, stockId);
		}
			
		return "";
	}
	
	/**
	 * Sets or clears the click listener of every TableRow child to match editMode; children that
	 * are not TableRow are skipped. An empty or null table is left alone.
	 */
	private void setRowClickListeners(TableLayout watchlist) {
		if (watchlist == null || watchlist.getChildCount() == 0) {
			return;
		}
		
		for (int i = 0; i < watchlist.getChildCount(); i++) {
			if (watchlist.getChildAt(i) instanceof TableRow) {
				TableRow childViews = (TableRow) watchlist.getChildAt(i);
	
				if (editMode) {
					childViews.setOnClickListener(null);
				} else {
					childViews.setOnClickListener(this);
				}
				
				// Stock rows take clicks on their inner layout, so it follows the same rule.
				if (watchlist == specifyWatchlistTable && childViews.getTag() != null && childViews.getChildCount() > 0) {
					childViews.getChildAt(0).setOnClickListener(editMode ? null : this);
				}
			}
		}
	}

	/**
	 * Adds a stock to the open watchlist and sends the whole list through editWatchlist, whose
	 * response rebuilds the table. A code already present only shows a toast, and so does a
	 * watchlist with no empty slot and 20 or more slots. Adding 9 to slots [5, 0, 700], for
	 * example, writes 9 into slot 1.
	 */
	public void addSpecifyWatchlistStock(int stockCode) {
		if (currentWatchlist != null) {
			if ((currentWatchlist.getIntValues() != null) && 
				((currentWatchlist.getIntValues().containsValue(stockCode)))) {
				Toast.makeText((Context) ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT"), 
							   getText(R.string.stock_already_exist_message), 
							   Toast.LENGTH_SHORT).show();
			} else if (firstEmptyRow != -1) {				
				currentWatchlist.putInt(firstEmptyRow, stockCode);
				
				WatchlistService.getInstance();
				SessionInfo.getInstance();
				WatchlistService.editWatchlist(this, currentWatchlist);
			} else {
				// With no empty slot, the code goes into a new slot at index getIntCount(), as
				// long as fewer than 20 slots exist.
				if (stockCount < 20) {
					if (currentWatchlist.getIntValues() == null) {					
						currentWatchlist.putInt(currentWatchlist.getIntCount(), stockCode);
					
						WatchlistService.getInstance();
						SessionInfo.getInstance();
						WatchlistService.editWatchlist(this, currentWatchlist);
					} else {
						currentWatchlist.putInt(currentWatchlist.getIntCount(), stockCode);
					
						WatchlistService.getInstance();
						SessionInfo.getInstance();
						WatchlistService.editWatchlist(this, currentWatchlist);
					}
				} else {
					Toast.makeText((Context) ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT"), 
							   getText(R.string.default_watchlist_already_full_message), 
							   Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	/**
	 * Sends a new watchlist that has only a name; onReceiveAddSingleWatchlistResponse then fetches
	 * the whole list again.
	 */
	public void addWatchlist(String watchlistName) {
		Logger.log("StreamingWatchlistPageActivity - addWatchlist()");

		WatchlistItem newWatchlist = new WatchlistItem();
		
		newWatchlist.setName(watchlistName);
		try {
			WatchlistService.getInstance();
			SessionInfo.getInstance();
			WatchlistService.addWatchlist(this, newWatchlist);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
	}

	/**
	 * Closes any dialog that is showing, then shows a new indeterminate, cancelable loading dialog
	 * on the parent activity and keeps it in loadingDialog, so the update methods can close it.
	 */
	private void showLoadingDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		if (loadingDialog == null) {
			loadingDialog = new ProgressDialog(this.getParent());
		}

    	loadingDialog = ProgressDialog.show(this.getParent(),
    								 null,
    								 getText(R.string.general_loading_dialog_label),
    								 true,
    								 true);	
	}		

	/**
	 * Makes the header's second row follow showDetail so it lines up with the detail rows of the
	 * stock items.
	 */
	private void updateDetailHeaderVisibility() {
		TableLayout tableLayout = (TableLayout) findViewById(R.id.specify_streaming_watchlist_page_header);
		TableRow specifyWatchlistTableRow2 = (TableRow) tableLayout.findViewById(R.id.specify_watchlist_header_tablerow_2);
		
		if (showDetail) {
			specifyWatchlistTableRow2.setVisibility(View.VISIBLE);
		} else {
			specifyWatchlistTableRow2.setVisibility(View.GONE);
		}
	}

	/**
	 * Cancels the name request for all of stockIds, then, for each stock, both queue sides, the
	 * quote and the previous close. Each call has its own try block, so one failure does not skip
	 * the rest. It uses streamingHandle, so it must run before the handle is released.
	 */
	private void releaseStockSubscriptions() {
		if (stockIds != null && !stockIds.isEmpty()) {
			try {
				SendMsgManager.getInstance();
				SendMsgManager.cancelRequestList(streamingHandle, stockIds, ((Byte) ValueStore.getInstance().get("POWERTICKER_REQUEST_LANGUAGE_ID")).byteValue());
			} catch (ProtocolException e1) {
				e1.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			
			Iterator iterator = stockIds.iterator();
			
			while (iterator.hasNext()) {
				int stockId = ((Integer) iterator.next()).intValue();
					
				try {
					SendMsgManager.getInstance();
					SendMsgManager.cancelBidAskQueue(streamingHandle, true, stockId);
				} catch (ProtocolException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				try {
					SendMsgManager.getInstance();
					SendMsgManager.cancelBidAskQueue(streamingHandle, false, stockId);
				} catch (ProtocolException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				try {
					SendMsgManager.getInstance();
					SendMsgManager.cancelQuote(streamingHandle, stockId);
				} catch (ProtocolException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				try {
					SendMsgManager.getInstance();
					// Releases the previous close (44) that unsubscribeStock asked for.
					SendMsgManager.cancelPreviousClose(streamingHandle, stockId);
				} catch (ProtocolException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}			
		}
	}

	/**
	 * Sends the quote subscription, both queue sides and the previous-close subscription for one
	 * stock. Each request has its own try block, so a failure in one still lets the others go out.
	 * releaseStockSubscriptions cancels the same set.
	 */
	private void unsubscribeStock(int stockId) {		
		try {
			SendMsgManager.getInstance();
			SendMsgManager.subscribeQuote(streamingHandle, stockId);
		} catch (ProtocolException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			SendMsgManager.getInstance();
			SendMsgManager.subscribeBidAskQueue(streamingHandle, true, stockId, (byte) 1);
		} catch (ProtocolException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			SendMsgManager.getInstance();
			SendMsgManager.subscribeBidAskQueue(streamingHandle, false, stockId, (byte) 1);
		} catch (ProtocolException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			SendMsgManager.getInstance();
			SendMsgManager.subscribePreviousClose(streamingHandle, stockId);
		} catch (ProtocolException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
