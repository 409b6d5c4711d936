/*
 * Shows a two-tab sector screen: a list of sector names loaded in the background, and a web page
 * with details for the chosen sector. onResume registers with Navigator and, when MT_SECTOR is
 * held, starts SectorNameFetcher on a new thread. The fetcher sends either a SectorResponse or an
 * ErrorCodeException to handlers built around this activity, and onReceiveSectorNameList and
 * onReceiveEvveVikException take those two types. Tapping a name switches to the specify_sector
 * tab and loads a SectorSearch URL into the WebView. Calls from the page post small runnables to
 * the handler, and a static progress dialog is shared with PictureDismissListener.
 */
package com.evvevik.gui.streamer.sector.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import com.evvevik.gui.streamer.quote.activity.NoDataWebViewClient;
import com.evvevik.account.entitlement.AccountInfo;
import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.base.listener.FinishListener;
import com.evvevik.d.registry.Navigator;
import com.evvevik.d.registry.ValueStore;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.dialog.ConfirmQuitDialog;
import com.evvevik.gui.error.ErrorCodeException;
import com.evvevik.gui.handler.EvveVikExceptionHandler;
import com.evvevik.gui.helpers.ListPartitions;
import com.evvevik.gui.listener.EvveVikExceptionListener;
import com.evvevik.gui.locale.AppConfig;
import com.evvevik.gui.model.TabViews;
import com.evvevik.gui.streamer.sector.adapter.SectorListAdapter;
import com.evvevik.gui.streamer.sector.fetch.SectorNameFetcher;
import com.evvevik.gui.streamer.sector.handler.SectorNameListHandler;
import com.evvevik.gui.streamer.sector.model.SectorEntry;
import com.evvevik.gui.streamer.sector.model.SectorResponse;
import com.evvevik.gui.dialog2.TabBarButtons;
import com.evvevik.gui.helpers.WebCallBridge;
import com.evvevik.gui.listener.WebCallListener;
import com.evvevik.siuon.activity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class StreamingSectorPageActivity extends MTActivity implements View.OnClickListener, AdapterView.OnItemClickListener, View.OnLongClickListener, TabHost.OnTabChangeListener, FinishListener, EvveVikExceptionListener, WebCallListener
{
	/**
	 * Static, so it outlives any one activity instance and is shared with PictureDismissListener;
	 * only that listener resets it to null, while the receive methods just dismiss it.
	 */
	static ProgressDialog progressDialog;
	
	private Button backButton;
	private Button showAllButton;
	
	private TabHost mainTabHost;
	
	private ListView sectorListView;
	private SectorListAdapter sectorAdapter;
	
	private WebView webView;
	private Handler handler;
	
	/**
	 * parentTab and parentTabHost are assigned only in refreshContent, yet loadContent, onClick
	 * and both runnables dereference them, so refreshContent must run before any of these.
	 */
	TabViews parentTab;
	TabHost  parentTabHost;
	
	/**
	 * Package-visible so ClickSpecifyRunnable can click it; it stays null until loadContent finds
	 * view 107.
	 */
	Button disclaimerButton;
	
	public StreamingSectorPageActivity()
	{
		super((short) 112);
	}

	@Override
	protected final void initViews()
	{
		mainTabHost = (TabHost)findViewById(R.id.streaming_sector_page_main_tab_host);
		mainTabHost.setup();
		
		// Tabs are added only while the widget is empty, so running initViews again does not add a
		// second pair.
		if (mainTabHost != null && mainTabHost.getTabWidget().getChildCount() == 0)
		{
			TabSpec tabSpec1 = mainTabHost.newTabSpec("sector_name");
			tabSpec1.setContent(R.id.streaming_sector_page_name_list_module);
			tabSpec1.setIndicator("Sector Name");
			mainTabHost.addTab(tabSpec1);
			
			TabSpec tabSpec2 = mainTabHost.newTabSpec("specify_sector");
			tabSpec2.setContent(R.id.streaming_sector_page_specify_sector_module);
			tabSpec2.setIndicator("Specify Sector");
			mainTabHost.addTab(tabSpec2);
			
			mainTabHost.setOnTabChangedListener(this);
		}
		
		sectorListView = (ListView)findViewById(R.id.streamer_sector_name_listview);
		sectorListView.setOnItemClickListener(this); // select from sector name list to sector details
    	
		webView = (WebView)findViewById(R.id.streaming_specify_sector_page_webview);
	    webView.getSettings().setJavaScriptEnabled(true);
	    // Exposes a WebCallBridge built on this activity to the page's scripts under the name
	    // Android.
	    webView.addJavascriptInterface(new WebCallBridge(this), "Android");
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.setOnLongClickListener(this); // prevent long click on the webView to show the copy & paste context menu
		webView.setWebViewClient(new NoDataWebViewClient(this));
		webView.setPictureListener(new PictureDismissListener(this)); // listen to new pictures and dismiss the progress dialogue if necessary
		
		// posts the callbacks coming from the web page onto the UI thread
		handler = new Handler(); 
	}

	@Override
	protected final void loadContent()
	{
		// The parent's header view is emptied and rebuilt, which removes whatever buttons were
		// placed there before; the cast requires it to be a RelativeLayout.
		final View view = parentTab.getHeaderView();
		((RelativeLayout)view).removeAllViewsInLayout();
		
		// TabBarButtons builds the header with this activity as the click listener. View 100 must
		// exist or setText throws, while missing buttons are stored as null, which onTabChanged
		// and ClickSpecifyRunnable check for.
		View child = TabBarButtons.getInstance().buildTabLayout(this, view, (short) 19, this);
    	((TextView)child.findViewById(100)).setText(getText( R.string.sector_module_name ));
    	backButton = (Button)child.findViewById(102);
    	showAllButton = (Button)child.findViewById(106);
    	disclaimerButton = (Button)child.findViewById(107);
    	
	}

	@Override
	protected final void refreshContent()
	{
		Intent intent = getIntent();
		// The parent tab arrives as a serializable extra under parent_tab; if the extra is absent,
		// parentTab is null and the next line throws.
		parentTab = (TabViews) intent.getSerializableExtra("parent_tab");
		parentTabHost = parentTab.getTabActivity().getTabHost();
		
	    // The parent's content view is shown only when MT_TELETEXT or MT_SNAPSHOT_I is held, the
	    // same packages ShowQuoteTabRunnable checks before switching to the quote tab.
	    if( DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_TELETEXT")
				|| DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_SNAPSHOT_I")
				)
	    {
	    	parentTab.getContentView().setVisibility(View.VISIBLE);
	    }
	    else 
	    {
	    	parentTab.getContentView().setVisibility(View.GONE);
	    }
	    
	}

	@Override
	protected final void updateTexts()
	{
	}

	/**
	 * Handles header buttons by id: 102 acts as back and 106 as show all, while other ids are
	 * ignored.
	 */
	public void onClick(View view)
	{
		if(view.getId() == 102)
		{
			// On the list tab, back moves focus to the parent tab bar entry at the index
			// ListPartitions gives for id 5; on the web tab it returns to the list.
			if ("sector_name".equalsIgnoreCase(mainTabHost.getCurrentTabTag())) 
			{
				parentTab.getTabActivity().getCustomTabBar().getChildAt(ListPartitions.indexOfId((short) 5)).requestFocus();
			} 
			else if ("specify_sector".equalsIgnoreCase(mainTabHost.getCurrentTabTag())) 
			{
				mainTabHost.setCurrentTabByTag("sector_name");
			}
		}
		else if( view.getId() == 106)
		{
			// The dialog opened here is closed by PictureDismissListener when the WebView next
			// reports a new picture after the showAll() script.
			showLoadingDialog();
			webView.loadUrl("javascript:showAll()");
		}
	}
	
    @Override
	public void onCreate(Bundle savedInstanceState)
	{
        setContentView(R.layout.streamer_sector_page_main_layout);
    	super.onCreate(savedInstanceState);
	}

	/**
	 * Keeps the header buttons in step with the visible tab; the null checks let this run before
	 * loadContent has assigned the buttons.
	 */
	public void onTabChanged(String tabId)
	{
		if ("specify_sector".equalsIgnoreCase(tabId))
		{
			if (backButton != null)
			{
				backButton.setVisibility(View.VISIBLE);
			}
			if (showAllButton != null)
			{
				showAllButton.setVisibility(View.VISIBLE);
			}
		} 
		else if ("sector_name".equalsIgnoreCase(tabId))
		{
			if (backButton != null)
			{
				// Back is hidden on the list tab when ListPartitions.containsInFirst reports id 5,
				// and shown otherwise.
				if (ListPartitions.containsInFirst(Short.valueOf((short) 5))) 
				{
					backButton.setVisibility(View.GONE);
				} 
				else 
				{
					backButton.setVisibility(View.VISIBLE);
				}
			}
			if (showAllButton != null)
			{
				showAllButton.setVisibility(View.GONE);
			}
		}

	}

	/**
	 * Turns each SectorEntry into a map for SectorListAdapter: the fixed label key maps to the
	 * name, the name maps to the code, and the code maps to the entry's position. For example,
	 * Banks with code B1 and Oil with code O2 give {label key: Banks, Banks: B1, B1: 0} and {label
	 * key: Oil, Oil: O2, O2: 1}. If a name equals its code, the second put overwrites the first.
	 */
	private static ArrayList buildListItems(ArrayList list)
	{
		ArrayList contents = new ArrayList();
		Iterator iter = list.iterator();
		int index = 0;
		while (iter.hasNext())
		{
			SectorEntry serviceDetailsItem = (SectorEntry) iter.next();
			String label = serviceDetailsItem.getName();
			String value = serviceDetailsItem.getCode();
			
			Map item = new HashMap();
		    item.put("streaming_sector_page_list_item_label", label);
		    item.put(label, value);
		    item.put(value, index);
			contents.add(item);
			index++;
		}

		return contents;
	}

	/**
	 * Only code 10001, which SectorNameFetcher uses for every network or parse failure, is acted
	 * on by dismissing the dialog, which stays in the field. Other codes are ignored, and a
	 * non-ErrorCodeException argument fails the cast.
	 */
	public void onReceiveEvveVikException(Object o)
	{
		switch(((ErrorCodeException)o).getCode())
		{
			case 10001:

				if (this.progressDialog != null && this.progressDialog.isShowing())
				{
					this.progressDialog.dismiss();
				}
				
				break;
				
			default:
				break;
		}
		
	}
	
	/**
	 * A fresh adapter is built from each response, so a new fetch replaces the list rather than
	 * appending to it. A null or empty sector list leaves the previous adapter in place, and the
	 * dialog is dismissed in every case.
	 */
	public void onReceiveSectorNameList(Object o)
	{
		SectorResponse result = (SectorResponse) o;
		if(result != null)
		{
			ArrayList sectorModels = result.getSectors();
			if (sectorModels != null && !sectorModels.isEmpty())
			{
				sectorAdapter = new SectorListAdapter(
					this, 
					buildListItems(sectorModels),
					new String[]{"streaming_sector_page_list_item_label"},
					new int[]{R.id.streaming_sector_page_list_item_label}
				);
				sectorAdapter.notifyDataSetChanged();
				sectorListView.setAdapter(sectorAdapter);
			}
		}
		if (this.progressDialog != null && this.progressDialog.isShowing())
		{
			this.progressDialog.dismiss();
		}
	}
	
	/**
	 * Acts only on rows whose view carries a tag; the sector value sent to the server comes from
	 * the tag of the row's label view, not from the position.
	 */
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		if (view != null && view.getTag() != null)
	    {
	        mainTabHost.setCurrentTabByTag("specify_sector");
	        
	        showLoadingDialog();
	        
	        TextView labelView = (TextView)view.findViewById(R.id.streaming_sector_page_list_item_label);
	        String sectorTag = (String) labelView.getTag();
	        
	        // realtime is sent as 1 unless MT_SNAPSHOT_I is held, in which case 0 is sent.
	        boolean realTime = DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_SNAPSHOT_I") ? false : true;
	        
	        String ntGraphServer = "https://xml.quoteservice.example";
	        String platform = "Android";
	        String rate = "10";
	        // Only the user name is URI-encoded; the sector tag and the account fields are
	        // inserted as they are.
	        String user = Uri.encode(AccountInfo.getInstance().getUserName());
	        String accountId = AccountInfo.getInstance().getAccountId();
	        String targetId = AccountInfo.getInstance().getTargetId();
	        String branchCode = AccountInfo.getInstance().getBranchCode();
	        String realtime = realTime ? "1" : "0";
			// With AppConfig.path /p, language en and sector S1, the path becomes
			// /mobile/1_0/p/en/Quote/SectorSearch?sector=S1&b=<account>&u=<user>&tgt=<target>&a=<branch>&realtime=1&platform=Android&rate=10.
			String url = ntGraphServer + "/mobile/1_0" + AppConfig.path
					+ "/" + AppConfig.defaultLanguage + "/Quote/"
					+ "SectorSearch" + "?" + "sector" + "=" + sectorTag + "&"
					+ "b" + "=" + accountId + "&"
					+ "u" + "=" + user + "&"
					+ "tgt" + "=" + targetId + "&"
					+ "a" + "=" + branchCode + "&"
					+ "realtime" + "=" + realtime + "&"
					+ "platform" + "=" + platform + "&"
					+ "rate" + "=" + rate;
			webView.loadUrl(url);
	    }

	}
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
	    // Back is always consumed: it opens ConfirmQuitDialog on the context stored under
	    // STREAMER_TAB_ACTIVITY_CONTEXT instead of closing this activity. A missing or wrong-typed
	    // entry only prints a stack trace, and other keys return false without calling super.
	    if( keyCode == KeyEvent.KEYCODE_BACK)
        {
	    	try 
    		{
    			Context sectorContext = (Context) ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT");
	 			ConfirmQuitDialog confirmQuitDialog = new ConfirmQuitDialog(sectorContext);
	 			confirmQuitDialog.show();
    		} 
    		catch (Exception exception) 
    		{
    			exception.printStackTrace();
    		}
	    	return true;
        } 
	    else 
	    {
        	return false;
        }
    }
    
    @Override
	public void onStop()
	{

		super.onStop();
	}
    
	@Override
	public void onPause()
	{
		// Unregisters from Navigator under id 112, the same id passed to the superclass
		// constructor, and resets to the list tab so the page reopens on the sector names.
		Navigator.getInstance().unregister( Short.valueOf((short) 112) );
		mainTabHost.setCurrentTabByTag("sector_name");
		super.onPause();
	}
	
	@Override
	public void onResume()
	{
		// register to Navigator, to receive finish signals
		Navigator.getInstance().register( Short.valueOf((short) 112), this );
		if (sectorListView != null)
		{
			// Scrolls the list back to the top each time the page returns.
			sectorListView.scrollTo(0, 0);
		}
		
		// Without MT_SECTOR no request is made and no dialog is shown, so any existing list stays
		// as it is.
		if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_SECTOR"))
        {
			// send xml request for sector list
			SectorNameListHandler sectorNameHandler = new SectorNameListHandler(this);
			EvveVikExceptionHandler exceptionHandler = new EvveVikExceptionHandler(this);
    		SectorNameFetcher fetcher = new SectorNameFetcher(sectorNameHandler, exceptionHandler);
    		// The fetch runs on its own thread so the network call stays off the UI thread;
    		// results come back only through the two handlers.
    		new Thread(fetcher).start();
    		showLoadingDialog();
        }
		super.onResume();
	}
	
	@Override
	public void onDestroy()
	{
		// After super.onDestroy the whole process is ended, so every other activity and thread in
		// it ends too.
		super.onDestroy();
		
		// force the application process to be killed:
		int pid = android.os.Process.myPid(); 
		android.os.Process.sendSignal(pid, android.os.Process.SIGNAL_QUIT); // signal 3
		android.os.Process.sendSignal(pid, android.os.Process.SIGNAL_KILL); // signal 9
	}

	public void onReceiveFinishSignal()
	{
		finish();

	}

	public void relogin()
	{
		
	}
	/**
	 * Stores the value from the page under WEB_CALL_NATIVE_STOCK_CODE before posting the tab
	 * switch, so the value is already in place when ShowQuoteTabRunnable runs on the handler's
	 * thread.
	 */
	public void setStockCodeFromWeb(String det)
	{
		ValueStore.getInstance().put("WEB_CALL_NATIVE_STOCK_CODE", det);
		handler.post(new ShowQuoteTabRunnable(this));
	}
	
	/**
	 * Posts the click to the handler instead of clicking here, so the button is touched on the
	 * thread that created the handler.
	 */
	public void showDisclaimer()
	{
		handler.post(new ClickSpecifyRunnable(this));
	}

	/**
	 * Returning true for the WebView consumes its long clicks, while other views keep default
	 * handling.
	 */
	public boolean onLongClick(View view)
    {
		if (view == webView) 
		{
			return true;
		} 
		else 
		{
			return false;
		}
    }
	
	/**
	 * Any dialog still showing is dismissed before a new one replaces it in the static field. The
	 * new one is indeterminate and cancelable, and is shown on the parent activity.
	 */
	private void showLoadingDialog()
	{
		if (progressDialog != null && progressDialog.isShowing())
		{
			progressDialog.dismiss();
		}
		if (progressDialog == null)
		{
			progressDialog = new ProgressDialog(getParent());
		}
		progressDialog = ProgressDialog.show(getParent(), null, getText(R.string.general_loading_dialog_label), true, true);
	}
}
