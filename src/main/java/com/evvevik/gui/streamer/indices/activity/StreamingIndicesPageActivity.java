package com.evvevik.gui.streamer.indices.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.evvevik.gui.streamer.quote.activity.NoDataWebViewClient;
import com.evvevik.account.entitlement.AccountInfo;
import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.listener.ImageChartListener;
import com.evvevik.dispatch.LoaderManager;
import com.evvevik.model.IconEntry;
import com.evvevik.error.ProtocolException;
import com.evvevik.protocol.listeners.BasicQuoteListener;
import com.evvevik.protocol.listeners.DataResetListener;
import com.evvevik.protocol.listeners.PreviousClosedListener;
import com.evvevik.cache2.ConnectionManager;
import com.evvevik.cache2.IdPool;
import com.evvevik.cache2.EventDispatcher;
import com.evvevik.cache2.ReferenceDataCache;
import com.evvevik.cache2.SendMsgManager;
import com.evvevik.market.response.BrokerQueueDetail;
import com.evvevik.market.response.DataResetResponse;
import com.evvevik.market.response.MarketQuoteResponse;
import com.evvevik.model2.ExpandableItem;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.locale.AppConfig;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.gui.dialog.ConfirmQuitDialog;
import com.evvevik.gui.dialog.ReconnectDialog;
import com.evvevik.gui.error.ErrorCodeException;
import com.evvevik.gui.handler.EvveVikExceptionHandler;
import com.evvevik.gui.helpers.DimensionUtils;
import com.evvevik.gui.helpers.ListPartitions;
import com.evvevik.gui.listener.EvveVikExceptionListener;
import com.evvevik.gui.model.TabViews;
import com.evvevik.gui.streamer.indices.adapter.IndexListAdapter;
import com.evvevik.gui.streamer.indices.adapter.WorldIndicesAdapter;
import com.evvevik.gui.streamer.indices.handler.WorldIndexHandler;
import com.evvevik.gui.streamer.indices.model.IndexList;
import com.evvevik.gui.streamer.indices.model.IndexQuote;
import com.evvevik.gui.streamer.indices.worldindex.WorldIndexPoller;
import com.evvevik.gui.dialog2.TabBarButtons;
import com.evvevik.gui.view.NoPermissionTabContent;
import com.evvevik.gui.helpers.WebCallBridge;
import com.evvevik.gui.listener.WebCallListener;
import com.evvevik.siuon.activity.R;
import com.evvevik.base.listener.FinishListener;
import com.evvevik.log.Logger;
import com.evvevik.d.registry.Navigator;
import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.d.registry.ValueStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class StreamingIndicesPageActivity extends MTActivity implements View.OnClickListener, View.OnLongClickListener,
		AdapterView.OnItemClickListener, ExpandableListView.OnGroupClickListener, TabHost.OnTabChangeListener, ImageChartListener, BasicQuoteListener, DataResetListener, PreviousClosedListener, FinishListener, EvveVikExceptionListener, WebCallListener
{
	/** Tab host to holds two tabs. **/
	private TabHost mainTabHost;
	
	/** The main TabView that this activity belongs to. **/
	TabViews parentTab;
	
	/** The TabHost managed by the main MT activity. **/
	TabHost parentTabHost;
	
	/** The text view displays the table title. **/
	private TextView titleView;
	
	/** The More button that can see all sub-indices information about selected index.. **/
	Button moreButton;
	
	/** Tab background draws. **/
	private Drawable[] tabBackgrounds;
	
	/** The expandable list for display list of local indices. **/
	private ExpandableListView localIndicesList;
	
	/** The view for constituent information of indices. **/
	private WebView constituentWebView;
	
	/** The ListView for display list of world indices. **/
	private ListView worldIndexList;
	
	/** The adapter for world index list. **/
	private WorldIndicesAdapter worldIndexAdapter;
	
	/** The adapter for local index list. **/
	private IndexListAdapter localIndexAdapter;
	
	/** The ArrayList stores all index symbol in local indices. **/
	private ArrayList localIndexList;
	
	/** Stores the mapping relationship between array index and index symbol. **/
	private HashMap indexCodeByPosition;
	
	/** Stores the mapping relationship between index symbol and array index. **/
	private HashMap positionByCode;
	
	/** The dialog shows while retrieving required quote information. **/
	ProgressDialog loadingDialog;
	
	/** Current language. **/
	private int language;
	
	/** Session id for Streaming indices engine. **/
	private byte sessionId = -1;
	
	/** The flipper used between expandable list and web page which shows constituent information. **/
	ViewFlipper indicesFlipper;
	
	/** Current local indices view: 1 for the list, 2 for the constituent page. **/
	private byte viewState;
	
	/** The handler used to invoke the different piece of code in UI thread. **/
	private Handler uiHandler;
	
	/** Indicates whether the activity was created and not yet paused. **/
	private boolean active;
	
	/** The worker task runable. **/
	private WorldIndexPoller worldIndexTask;
	
	/** The worker thread. **/
	private Thread worldIndexThread;
	
	/** Permission controller for display no permission text. **/
	private NoPermissionTabContent localNoPermissionContent, worldNoPermissionContent;
	
	public StreamingIndicesPageActivity()
	{
		super((short)111);
	}
	
	/**
	 * Builds the rows for world index list.
	 * 
	 * @param indices The list of IndexQuote.
	 * @return Rows list.
	 */
	private ArrayList buildRows(ArrayList indices)
	{
		ArrayList rows = new ArrayList();
		
		IndexQuote index = null;
		
		for(Iterator i = indices.iterator(); i.hasNext();)
		{
			index = (IndexQuote)i.next();
			int currentLanguage = this.language;
			
			HashMap row = new HashMap();
			
			switch(currentLanguage)
			{
				case 0:
					row.put("streaming_world_index_page_index_name", index.getDesp());
					break;
					
				case 1:
					row.put("streaming_world_index_page_index_name", index.getCnDesp());
					break;
					
				case 2:
					row.put("streaming_world_index_page_index_name", index.getChiDesp());
					break;
					
				case 3:
					row.put("streaming_world_index_page_index_name", index.getJpDesp());
					break;
					
				default:
					row.put("streaming_world_index_page_index_name", index.getDesp());
					break;
			}
			
			row.put("streaming_world_index_page_index_last", index.getLast());
			row.put("streaming_world_index_page_index_change", index.getChange());
			row.put("streaming_world_index_page_index_pct_change", index.getPctChange());
			
			rows.add(row);
		}
		
		return rows;
	}
	
	/**
	 * Styles the tabs for the main tab bar.
	 * 
	 * @param tabHost The TabHost used by this activity.
	 */
	private void styleTabs(TabHost tabHost)
	{
		int count = tabHost.getTabWidget().getChildCount();
		for(int i = 0; i < count; i++)
		{
			tabHost.getTabWidget().getChildAt(i).setBackgroundDrawable(tabBackgrounds[1]);
			((TextView)tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title))
				.setTextColor(Color.WHITE);
		}
		
		tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundDrawable(tabBackgrounds[0]);
		((TextView)tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).findViewById(android.R.id.title))
			.setTextColor(Color.BLACK);
	}
	
	/**
	 * Shows the TabFrame according to current displaying tab.
	 * 
	 * @param currentTab The current tab tag.
	 */
	private void showTabFrame(String currentTab)
	{
		View tabFrame = parentTab.getHeaderView();
		
		if("local_indices".equalsIgnoreCase(currentTab))
		{
			if(this.viewState == 1)
			{
				TabBarButtons.getInstance().buildTabLayout(this, tabFrame, 
						(short)16, this);
			}
			else if(this.viewState == 2)
			{
				TabBarButtons.getInstance().buildTabLayout(this, tabFrame, 
						(short)17, this);
			}
		}
		else if("world_indices".equalsIgnoreCase(currentTab))
		{
			TabBarButtons.getInstance().buildTabLayout(this, tabFrame, 
					(short)18, this);
		}
	}
	
	/**
	 * Indicates whether the requested stock code will be handled in this activity or not, 
	 * by checking if the Map of index code has contains it.
	 * 
	 * @param code The stock code that received from market quote response.
	 * @return true if the code is what we are looking for, otherwise false.
	 */
	private boolean isTrackedCode(int code)
	{
		return this.positionByCode != null ? this.positionByCode.containsKey(new Integer(code)) : false;
	}
	
	/**
	 * Shows the loading progress dialog for indicates system is processing background task.
	 */
	private void showLoading()
	{
		if(this.loadingDialog != null && this.loadingDialog.isShowing())
			this.loadingDialog.dismiss();
		if(this.loadingDialog == null)
			this.loadingDialog = new ProgressDialog(this.getParent());
		
		this.loadingDialog = ProgressDialog.show(this.getParent(), null, 
				getText(R.string.general_loading_dialog_label), true, true);
	}
	
	/**
	 * Stops the world index worker task.
	 */
	private void cancelWorldIndexTask()
	{
		if(this.worldIndexTask != null)
		{
			this.worldIndexTask.stop();
			this.worldIndexTask = null;
		}
		
		if(this.worldIndexThread != null)
			this.worldIndexThread = null;
	}
	
	@Override
	protected final void initViews()
	{
		// Init tab widget colors
		this.tabBackgrounds = new Drawable[2];
		tabBackgrounds[0] = getResources().getDrawable(R.drawable.background_tab_widget_pressed);
		tabBackgrounds[1] = getResources().getDrawable(R.drawable.background_tab_widget);
		
		// Init main TabHost widget
		this.mainTabHost = (TabHost)findViewById(R.id.streaming_indices_page_main_tab_host);
		this.mainTabHost.setup();
		
		if(this.mainTabHost != null && this.mainTabHost.getTabWidget().getChildCount() == 0)
		{
			// Add local indices tab
			TabHost.TabSpec localIndices = this.mainTabHost.newTabSpec("local_indices");
			
			if(DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_LOCAL_INDEX2"))
				localIndices.setContent(R.id.streaming_indices_page_local_indices_module);
			else
			{
				this.localNoPermissionContent = new NoPermissionTabContent(this);
				localIndices.setContent(this.localNoPermissionContent);
			}
			
			localIndices.setIndicator(getResources().getText(R.string.streaming_index_table_tab_local_index_label));
			
			this.mainTabHost.addTab(localIndices);
			
			// Add world indices tab
			TabHost.TabSpec worldIndices = this.mainTabHost.newTabSpec("world_indices");
			
			if(DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_WORLD_INDEX2"))
				worldIndices.setContent(R.id.streaming_indices_page_world_indices_module);
			else
			{
				this.worldNoPermissionContent = new NoPermissionTabContent(this);
				
				worldIndices.setContent(this.worldNoPermissionContent);
			}

			worldIndices.setIndicator(getResources().getText(R.string.streaming_index_table_tab_world_index_label));
			
			this.mainTabHost.addTab(worldIndices);
			
			// Let's change the height of the tab
			int count = this.mainTabHost.getTabWidget().getChildCount();
			
			for(int i = 0; i < count; i++)
				this.mainTabHost.getTabWidget().getChildAt(i).getLayoutParams()
					.height = DimensionUtils.dpToPx(this, 30);
			
			styleTabs(this.mainTabHost);
			this.mainTabHost.setOnTabChangedListener(this);
		}
		
		/** Init all related widget of world index table widget. **/
		// Checks if user has subscribed world indices module before
		if(DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_WORLD_INDEX2"))
		{
			this.worldIndexList = (ListView)findViewById(R.id.streamer_indice_page_world_index_listview);
			this.worldIndexList.setOnItemClickListener(this);
		}

		/** Init all related widget of local indices table widget. **/
		// Checks if user has subscribed local indices module before
		if(DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_LOCAL_INDEX2"))
		{
			this.indicesFlipper = (ViewFlipper)findViewById(R.id.streaming_indices_page_local_indices_module);
			
			// Creates maps to store the relationship between array index and index symbol
			this.indexCodeByPosition = new HashMap();
			this.positionByCode = new HashMap();
			
			this.localIndicesList = (ExpandableListView)findViewById(R.id.streaming_local_indices_expandable_listView);
			this.localIndicesList.setGroupIndicator(null);
			this.localIndicesList.setCacheColorHint(0);
			this.localIndicesList.setOnGroupClickListener(this);
			
			this.localIndexAdapter = new IndexListAdapter(this, this.localIndicesList, this);
			this.localIndicesList.setAdapter(this.localIndexAdapter);
			
			this.constituentWebView = (WebView)findViewById(R.id.streaming_local_indices_constituent_module);
			this.constituentWebView.getSettings().setJavaScriptEnabled(true);
			this.constituentWebView.addJavascriptInterface(new WebCallBridge(this), "Android");
			this.constituentWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
			this.constituentWebView.setOnLongClickListener(this);
			this.constituentWebView.setWebViewClient(new NoDataWebViewClient(this));
			this.constituentWebView.setPictureListener(new PictureDismissListener(this));
			
			// Init UI handler
			this.uiHandler = new Handler();
		}
	}
	
	@Override
	protected final void loadContent()
	{
		// Init the header
		RelativeLayout header = (RelativeLayout)this.parentTab.getHeaderView();
		header.removeAllViewsInLayout();
		View tabLayout = TabBarButtons.getInstance().buildTabLayout(this, 
				header, (short)15, this);
		this.titleView = (TextView)tabLayout.findViewById(100);
		this.titleView.setText(getText(R.string.indices_module_name));
		
		// Retrieve the more button for easy access purpose
		this.moreButton = (Button)tabLayout.findViewById(107);
	}

	@Override
	protected final void refreshContent()
	{
		// Retrieve the parent TabView
		this.parentTab = (TabViews)getIntent().getSerializableExtra("parent_tab");
		this.parentTabHost = this.parentTab.getTabActivity().getTabHost();
		
		this.parentTab.getContentView().setVisibility(View.VISIBLE);
	}

	/**
	 * Cancels the quote requests of all cached local indices; codes from 2000000 up are futures.
	 */
	public void cancelAllLocalIndexQuotesRequest()
	{
		if(this.localIndexList != null)
			for(Iterator i = this.localIndexList.iterator(); i.hasNext();)
			{
				final int code = ((ExpandableItem)i.next()).getPosition();
				if(code < 2000000)
					cancelLocalIndexQuoteRequest(code);
				else
					cancelFutureIndexQuoteRequest(code);
			}
	}
	
	public void cancelFutureIndexQuoteRequest(int code)
	{
		try
		{
			SendMsgManager.getInstance().cancelFuturesQuote(this.sessionId, code);
		}
		catch (ProtocolException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Cancels the quote requests for one local index.
	 * 
	 * @param code The index code.
	 */
	public void cancelLocalIndexQuoteRequest(int code)
	{
		try
		{
			SendMsgManager.getInstance().cancelQuote(this.sessionId, code);
		}
		catch (ProtocolException e)
		{
			e.printStackTrace();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		try
		{
			// Releases the previous close (44) that sendLocalIndexQuotesRequest asked for.
			SendMsgManager.getInstance().cancelPreviousClose(this.sessionId, code);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	protected final void updateTexts()
	{
		// Updates tabs text due to the language switching happened
		((TextView)this.mainTabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title))
			.setText(R.string.streaming_index_table_tab_local_index_label);
		
		((TextView)this.mainTabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title))
			.setText(R.string.streaming_index_table_tab_world_index_label);
		
		// Updates no permission views
		if(this.localNoPermissionContent != null)
			this.localNoPermissionContent.refreshViewsLanguage(this.language);
		
		if(this.worldNoPermissionContent != null)
			this.worldNoPermissionContent.refreshViewsLanguage(this.language);
		
		((TextView)findViewById(R.id.world_index_page_delay_30_mins_label))
			.setText(R.string.world_index_delay_30_min_label);
	}

	@Override
	public void onClick(View v)
	{
		if(v.getId() == 102)
		{
			// Back to main indices list
			if(ListPartitions.containsInSecond((short)5))
				this.parentTab.getTabActivity().getCustomTabBar().getChildAt(ListPartitions.indexOfId
						((short)5)).requestFocus();
			
			if(this.mainTabHost != null)
			{
				if("local_indices".equalsIgnoreCase(this.mainTabHost.getCurrentTabTag()))
				{
					if(this.indicesFlipper != null && this.indicesFlipper.getCurrentView() 
							== this.constituentWebView)
					{
						this.viewState = 1;
						this.indicesFlipper.showPrevious();
						showTabFrame("local_indices");
						
						if(this.titleView != null)
							this.titleView.setText(R.string.indices_module_name);
					}
				}
			}
		}
		else if(v.getId() == 106)
		{
			if(this.constituentWebView != null)
			{
				showLoading();
				this.constituentWebView.loadUrl("javascript:showAll()");
			}
		}
		else if(v.getId() == R.id.local_index_detail_button && v.getTag() != null)
		{
			if(this.indicesFlipper != null && this.indicesFlipper.getCurrentView() 
					== this.localIndicesList)
			{
				this.viewState = 2;
				this.indicesFlipper.showNext();
				showTabFrame("local_indices");
				
				if(this.titleView != null)
				{
					View parent = (View)v.getParent();
					TextView titleText = (TextView)parent.findViewById(R.id.local_index_name);
					this.titleView.setText(titleText.getText());
				}
			}
			
			showLoading();
			
			String indexCode = String.valueOf(v.getTag());
		
			String gamUrl = "https://xml.quotes.example/mobile/1_0" 
					+ AppConfig.path + "/" + AppConfig.defaultLanguage + "/Quote/" + "IndexConsti?" 
					+ "index" + "=" + indexCode + "&" + "b" + "=" 
					+ AccountInfo.getInstance().getBrokerId() + "&" + "u" + "=" 
					+ Uri.encode(AccountInfo.getInstance().getUserId()) + "&" + "tgt" + "=" 
					+ AccountInfo.getInstance().getTicket() + "&" + "a" + "=" + AccountInfo.getInstance().getAccountId()
					+ "&" + "realtime" + "=" 
					+ (DiscountPackageRegistry.getInstance().getPackageNames().contains(
							"MT_SNAPSHOT_I") ? "0" : "1")
					+ "&" + "platform" + "=" + "Android" + "&" + "rate" + "=" 
					+ "10";
			
			this.constituentWebView.loadUrl(gamUrl);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		setContentView(R.layout.streamer_indices_page_main_layout);
		super.onCreate(savedInstanceState);
		
		Logger.log("StreamingIndicesPageActivity - onCreate");
		
		this.active = true;
		
		if(DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_LOCAL_INDEX2"))
		{
			// Checks if local index list has cached or not
			this.localIndexList = ReferenceDataCache.getInstance().getIndices();
			
			if(this.localIndexList != null)
			{
				ExpandableItem indices = null;
				int indicesIndex = 0;
				
				for(Iterator i = this.localIndexList.iterator(); i.hasNext();)
				{
					indices = (ExpandableItem)i.next();
					this.localIndexAdapter.addIndex(indices.getSubtitle(), indices.getTitle());
					
					// Puts current index symbol to this position
					this.positionByCode.put(indices.getPosition(), indicesIndex);
					this.indexCodeByPosition.put(indicesIndex, indices.getPosition());
					
					this.localIndexAdapter.setDetailEnabled(indices.isExpanded(), indices.getTitle());
					indicesIndex++;
				}
				
				// Starts the image chart loading
				this.localIndexAdapter.loadCharts();
			}
		}
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		
		// Terminate the process
		android.os.Process.sendSignal(android.os.Process.myPid(), android.os.Process.SIGNAL_QUIT);
		android.os.Process.sendSignal(android.os.Process.myPid(), android.os.Process.SIGNAL_KILL);
	}
	
	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
	{
		if(groupPosition < this.localIndexAdapter.getGroupCount() - 1)
			LoaderManager.getInstance().loadImageChart(
					this.localIndexAdapter.getCode(groupPosition), "tc");
		else
		{
			// For more button
			this.moreButton.performClick();
		}
		
		return false;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id)
	{
		// For world index table and more button
		if(parent.equals(this.worldIndexList) && position >= worldIndexAdapter.getCount() - 1)
		{
			this.moreButton.performClick();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled = false;
		
		if(keyCode == KeyEvent.KEYCODE_BACK) 
		{
			try
			{
				final ConfirmQuitDialog confirmDialog = new ConfirmQuitDialog((Context)ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT"));
				confirmDialog.show();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			handled = true;
		}

		return handled;
	}
	
	@Override
	public boolean onLongClick(View v)
	{
		return v == this.constituentWebView;
	}
	
	@Override
	public void onPause()
	{
		for(int i = 0; i < this.parentTab.getTabActivity().getCustomTabBar().getChildCount(); i++)
			this.parentTab.getTabActivity().getCustomTabBar().getChildAt(i).setFocusableInTouchMode(false);
		
		// Remove from broadcast list
		Navigator.getInstance().unregister(Short.valueOf((short)111));
		
		Logger.log("StreamingIndicesPageActivity - onPause");
		
		// Let's set the first tab as default tab
		if(this.mainTabHost != null)
			this.mainTabHost.setCurrentTabByTag("local_indices");
		
		// Cancels all subscription request
		if(DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_WORLD_INDEX2"))
			cancelWorldIndexTask();
		
		if(DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_LOCAL_INDEX2"))
			cancelAllLocalIndexQuotesRequest();
		
		if(this.loadingDialog != null)
			this.loadingDialog.dismiss();

		if(DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_LOCAL_INDEX2"))
		{
			// Unregister from the engine
			EventDispatcher.getInstance().removeAHandler(this.sessionId, (byte)1);
			EventDispatcher.getInstance().removeAHandler(this.sessionId, (byte)2);
			EventDispatcher.getInstance().removeNHandler(this.sessionId);
			EventDispatcher.getInstance().removeGHandler(this.sessionId);
			com.evvevik.dispatch.EventDispatcher.getInstance().removeImageListener(this.sessionId);
		}
		
		IdPool.getInstance().releaseId(this.sessionId);
		this.sessionId = -1;

		this.active = false;
		
		super.onPause();
	}

	@Override
	public void onReceiveDataResetResponse(DataResetResponse response)
	{
		// Sanity check
		if(response == null || this.localIndexList == null || this.localIndexList.isEmpty() 
				|| this.localIndexList.size() <= 0)
			return;
		
		// Reset the local indices text
		MarketQuoteResponse emptyQuote = new MarketQuoteResponse();
		ExpandableItem indices = null;
		
		for(Iterator i = this.localIndexList.iterator(); i.hasNext();)
		{
			indices = (ExpandableItem)i.next();
			
			// Clear the last quote
			this.localIndexAdapter.setQuote(emptyQuote, indices.getTitle());
			
			// Reset the display name
			this.localIndexAdapter.setDisplayName(indices.getSubtitle(), indices.getTitle());
			
			// Reset previous close value
			this.localIndexAdapter.setReferenceValue(Float.NaN, indices.getTitle());
		}
	}
	
	@Override
	public void onReceiveFinishSignal()
	{
		finish();
	}

	@Override
	public void onReceiveImageChart(BitmapDrawable b)
	{
		Logger.log("onReceiveImageChart BitmapDrawable");
	}
	
	@Override
	public void onReceiveImageChart(IconEntry icon)
	{
		this.localIndexAdapter.updateChart(icon);
	}

	@Override
	public void onReceiveEvveVikException(Object e)
	{
		if(this.loadingDialog != null && this.loadingDialog.isShowing())
			this.loadingDialog.dismiss();
		
		switch(((ErrorCodeException)e).getCode())
		{
			case 10001:
				if(this.loadingDialog != null && !this.loadingDialog.isShowing())
					this.loadingDialog.dismiss();
				break;
		}
	}

	public void onReceiveWorldIndex(Object indices)
	{
		IndexList indexList = (IndexList)indices;
		
		if(indexList != null)
		{
			ArrayList items = indexList.getItems();
			
			if(items != null && !items.isEmpty())
			{
				this.worldIndexAdapter = new WorldIndicesAdapter(this, buildRows(items), new String[] 
				    { 
						"streaming_world_index_page_index_name", 
						"streaming_world_index_page_index_last", 
						"streaming_world_index_page_index_change", 
						"streaming_world_index_page_index_pct_change"
				    }, 
				    new int[] 
				    {
						R.id.streaming_world_index_page_index_name, 
						R.id.streaming_world_index_page_index_last, 
						R.id.streaming_world_index_page_index_change, 
						R.id.streaming_world_index_page_index_pct_change
				    });
				
				this.worldIndexAdapter.notifyDataSetChanged();
				this.worldIndexList.setAdapter(this.worldIndexAdapter);
			}
		}
		
		if(this.loadingDialog != null && this.loadingDialog.isShowing())
			this.loadingDialog.dismiss();
	}

	@Override
	public void onRecvBasicQuoteResponse(MarketQuoteResponse response)
	{
		// Dismiss the progress dialog
		if(this.loadingDialog != null && this.loadingDialog.isShowing())
			this.loadingDialog.dismiss();
		
		if(response != null)
		{
			// Make sure this code is what we want
			if(isTrackedCode(response.getStockCode()))
			{
				Logger.log("StreamingIndicesPageActivity - onRecvBasicQuoteResponse(): response.getStockCode() = " 
						+ response.getStockCode());

				this.localIndexAdapter.setQuote(response, this.localIndexAdapter.getCode(((
						Integer)this.positionByCode.get(new Integer(response.getStockCode()))).intValue()));
			}
		}
	}
	
	@Override
	public void onRecvPreviousClosedResponse(BrokerQueueDetail response)
	{
		// Dismiss the progress dialog
		if(this.loadingDialog != null && this.loadingDialog.isShowing())
			this.loadingDialog.dismiss();
		
		if(response != null)
		{
			// Make sure this code is what we want
			if(isTrackedCode(response.getStockCode()))
			{
				Logger.log("StreamingIndicesPageActivity - onRecvPreviousClosedResponse(): response.getStockCode() = " 
						+ response.getStockCode());

				this.localIndexAdapter.setReferenceValue(response.getPreviousClose(), this.localIndexAdapter.getCode(((
						Integer)this.positionByCode.get(new Integer(response.getStockCode()))).intValue()));
			}
		}
	}

	@Override
	public void onResume()
	{
		// Registers to receive broadcast
		Navigator.getInstance().register(Short.valueOf((short)111), this);
		
		Logger.log("StreamingIndicesPageActivity - onResume");
		
		// Retrieves the user selected language
		this.language = PreferenceStore.getInt(this, LocaleSettings.language, "LANG", 0);
		
		updateTexts();
		
		// Checks if user has subscribed local indices module before
		if(DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_LOCAL_INDEX2") &&
				!this.active)
		{
			this.localIndexList = ReferenceDataCache.getInstance().getIndices();
			
			ExpandableItem indices = null;
			
			if(this.localIndexList != null)
				for(Iterator i = this.localIndexList.iterator(); i.hasNext();)
				{
					indices = (ExpandableItem)i.next();
					
					// In case the device change the language before this tab become activate
					this.localIndexAdapter.setDisplayName(indices.getSubtitle(), indices.getTitle());
				}
		}
		
		if(this.sessionId == -1)
			this.sessionId = IdPool.getInstance().acquireId();
		
		if(DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_LOCAL_INDEX2"))
		{
			EventDispatcher.getInstance().addAHandler(this.sessionId, (byte)1, this);
			EventDispatcher.getInstance().addAHandler(this.sessionId, (byte)2, this);
			EventDispatcher.getInstance().addNHandler(this.sessionId, this);
			EventDispatcher.getInstance().addGHandler(this.sessionId, this);
			com.evvevik.dispatch.EventDispatcher.getInstance().registerImageListener(this.sessionId, this);
		}
		
		// Sends all default quote requests for local indices
		if(DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_LOCAL_INDEX2"))
			sendAllLocalIndexQuotesRequest();
		
		// Let's set the first tab as default tab
		if(this.mainTabHost != null)
		{
			this.viewState = 1;
			this.mainTabHost.setCurrentTabByTag("local_indices");
		}
		
		super.onResume();
	}
	
	@Override
	public void onStop()
	{
		super.onStop();
	}

	@Override
	public void onTabChanged(String tabId)
	{
		if(this.mainTabHost != null)
		{
			if(this.titleView != null)
				this.titleView.setText(R.string.indices_module_name);
			
			styleTabs(this.mainTabHost);
			
			if("local_indices".equalsIgnoreCase(tabId))
			{
				this.viewState = 1;
				showTabFrame(tabId);
				
				if(DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_LOCAL_INDEX2"))
				{
					if(!ConnectionManager.getInstance().isStandardSocketConnected())
						new ReconnectDialog((Context)ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT")).show();
					else
					{					
						if(this.indicesFlipper != null && this.indicesFlipper.getCurrentView() == this.constituentWebView)
							this.indicesFlipper.showPrevious();
						
						cancelWorldIndexTask();
						showLoading();
						
						// Sends the quote requests for each local index, futures included
						sendAllLocalIndexQuotesRequest();
					}
				}
			}
			else if("world_indices".equalsIgnoreCase(tabId))
			{
				showTabFrame(tabId);
				
				if(DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_WORLD_INDEX2"))
				{
					// The local index list only exists with the local indices module
					if(DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_LOCAL_INDEX2"))
						cancelAllLocalIndexQuotesRequest();
					
					showLoading();
					
					WorldIndexHandler wiHandler = new WorldIndexHandler(this);
					EvveVikExceptionHandler meHandler = new EvveVikExceptionHandler(this);
					
					this.worldIndexTask = new WorldIndexPoller(wiHandler, meHandler);
					this.worldIndexThread = new Thread(this.worldIndexTask);
					this.worldIndexThread.start();
				}
			}
		}
	}
	
	public void relogin()
	{

	}

	/**
	 * Sends all quote requests for local indices; codes from 2000000 up are futures.
	 */
	public void sendAllLocalIndexQuotesRequest()
	{
		// Sends request to the engine to get all required information for this stock code
		if(this.localIndexList == null)
			return;
		for(Iterator i = this.localIndexList.iterator(); i.hasNext();)
		{
			final ExpandableItem indices = (ExpandableItem)i.next();
			if(indices.getPosition() < 2000000)
				sendLocalIndexQuotesRequest(indices.getPosition());
			else
				sendFutureIndexQuoteRequest(indices.getPosition());
		}
	}
	
	public void sendFutureIndexQuoteRequest(int code)
	{
		try
		{
			SendMsgManager.getInstance().subscribeFuturesPreviousClose(this.sessionId, code);
		}
		catch (ProtocolException e)
		{
			e.printStackTrace();
		}
		
		try
		{
			SendMsgManager.getInstance().subscribeFuturesQuote(this.sessionId, code);
		}
		catch (ProtocolException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Sends the quote requests for one local index.
	 * 
	 * @param code The index code.
	 */
	public void sendLocalIndexQuotesRequest(int code)
	{
		try
		{
			SendMsgManager.getInstance().subscribeQuote(this.sessionId, code);
		}
		catch (ProtocolException e)
		{
			e.printStackTrace();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		try
		{
			SendMsgManager.getInstance().subscribePreviousClose(this.sessionId, code);
		}
		catch (ProtocolException e)
		{
			e.printStackTrace();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Stores the stock code selected on the web page and posts a runnable on the UI thread.
	 * @param stockCode The stock code selected on the web page.
	 */
	public void setStockCodeFromWeb(String stockCode)
	{
		ValueStore.getInstance().put("WEB_CALL_NATIVE_STOCK_CODE", stockCode);
		this.uiHandler.post(new SelectQuoteTabRunnable(this));
	}
	
	/**
	 * Posts the disclaimer runnable on the UI thread.
	 */
	public void showDisclaimer()
	{
		this.uiHandler.post(new ClickButtonRunnable(this));
	}
}
