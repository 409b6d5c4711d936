/*
 * Collects a new portfolio name and a yes/no default choice, then creates a watchlist holding the
 * stock code in three asynchronous steps. Confirm checks the name against the names cached under
 * CURRENT_WATCHLISTS and sends an add request with this dialog as listener. The add reply may save
 * the new group id as DEFAULT_PORTFOLIO and then asks for all watchlists. The fetch reply
 * refreshes the cache, posts the success toast and closes the dialog. addedItem carries the add
 * reply over to the error path, and the delete, edit and single-fetch callbacks do nothing.
 */
package com.evvevik.gui.streamer.quote.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.d.registry.ValueStore;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.gui.dialog.MTDialog;
import com.evvevik.siuon.activity.R;
import com.evvevik.net3.WatchlistException;
import com.evvevik.net3.WatchlistItem;
import com.evvevik.net3.WatchlistListener;
import com.evvevik.watchlist.service.WatchlistService;
import com.evvevik.session.SessionInfo;

import java.util.ArrayList;
import java.util.Iterator;

public class CreateNewPortfolioDialog extends MTDialog implements View.OnClickListener, WatchlistListener{

	/**
	 * Kept for the PreferenceStore write in the add reply.
	 */
	private Context context;
	private int stockCode;
	private EditText portfolioNameInput;
	private RadioButton setDefaultYesButton;
	private RadioButton setDefaultNoButton;
	private Button cancelButton;
	private Button confirmButton;
	/**
	 * Set only by a non-null add reply, so a non-null value tells onReceiveWatchlistException that
	 * the add itself went through.
	 */
	private WatchlistItem addedItem;
	/**
	 * Created with the dialog, so it is bound to the Looper of the thread that constructs it;
	 * runnables posted from the fetch reply run on that thread.
	 */
	Handler uiHandler = new Handler();
	
	
	public CreateNewPortfolioDialog(Context context, int stockCode) {
		super(context);
		this.context = context;
		this.stockCode = stockCode;
	}

	public CreateNewPortfolioDialog(Context context, MTActivity activity, int stockCode) {
		super(context, activity);
		this.context = context;
		this.stockCode = stockCode;
	}

	/**
	 * The widget fields stay null until onCreate assigns them, hence the checks; the two labels
	 * are looked up directly and need the layout already set.
	 */
	@Override
	protected final void refreshViews() {		 
		((TextView) this.findViewById(R.id.portfolio_name_label)).setText( R.string.create_new_portfolio_title );		
		if( this.portfolioNameInput != null ) {
			this.portfolioNameInput.setHint( R.string.create_new_portfolio_hint_message );
		}
		((TextView) this.findViewById(R.id.set_default_portfolio_label)).setText( R.string.create_new_portfolio_set_as_default_message );
		if( this.setDefaultYesButton != null ) {
			this.setDefaultYesButton.setText( R.string.create_new_portfolio_yes );
		}
		if( this.setDefaultNoButton != null ) {
			this.setDefaultNoButton.setText( R.string.create_new_portfolio_no );
		}
		if( this.confirmButton != null ) {
			this.confirmButton.setText( R.string.create_new_portfolio_done_button_label );
		}
		if( this.cancelButton != null ) {
			this.cancelButton.setText( R.string.cancel_button_label  );
		}		
	}

	@Override
	public void onClick(View v) {
		if( v == this.confirmButton) {
			// Only exactly empty text is rejected: a name of two spaces passes and goes on to the
			// duplicate check.
			if( this.portfolioNameInput != null &&  !"".equalsIgnoreCase( this.portfolioNameInput.getText().toString() ) ) {
				String portfolioName = this.portfolioNameInput.getText().toString();				
				// If nothing is cached yet the list is null and no duplicate check is made.
				ArrayList watchlistArray = (ArrayList) ValueStore.getInstance().get("CURRENT_WATCHLISTS");
				boolean existed = false;
				if (watchlistArray != null) {
					Iterator watchlistIterator = watchlistArray.iterator();
					while (watchlistIterator.hasNext()) {
						WatchlistItem watchlistTemp = (WatchlistItem) watchlistIterator.next();
						
						// The comparison ignores case, so "Growth" clashes with an existing
						// "growth"; the loop keeps going after a match without harm.
						if( portfolioName.equalsIgnoreCase(watchlistTemp.getName()))
							existed = true;
					}
				}
				
				if (!existed) {
					
					WatchlistItem item = new WatchlistItem();
					item.setName( this.portfolioNameInput.getText().toString() );
					// Slot 0 of the new item carries the stock code passed to the constructor.
					item.putInt(0, stockCode);
					try
					{
						WatchlistService.getInstance();
						SessionInfo.getInstance();
						// The reply arrives later in onReceiveAddSingleWatchlistResponse; any
						// exception here is only printed and the dialog stays open.
						WatchlistService.addWatchlist(this, item);
					}catch(Exception e)
					{
						e.printStackTrace();
					}
				} else {
					// A duplicate name shows a toast and leaves the dialog open for another try.
					Toast.makeText( (Context) ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT"), getContext().getText( R.string.watchlist_name_duplicate_detected_message ) + "", Toast.LENGTH_LONG).show();			
				}			
				
			} else {
				// An empty name shows a toast and leaves the dialog open.
				Toast.makeText( (Context) ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT"), getContext().getText( R.string.invalid_watchlist_name_dialog_message ) + "", Toast.LENGTH_LONG).show();
			}
		} else if ( v == this.cancelButton ) {
			// Clicks from any other view are ignored.
			this.dismiss();
		}		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, which Android requires.
		this.requestWindowFeature( Window.FEATURE_NO_TITLE );
		this.setContentView( R.layout.streaming_quote_page_create_new_portfolio_dialog_layout);
		
		
		this.portfolioNameInput = (EditText)this.findViewById( R.id.portfolio_name );
		this.setDefaultYesButton = (RadioButton)this.findViewById( R.id.set_as_default_portfolio_yes_radiobutton );
		this.setDefaultNoButton = (RadioButton)this.findViewById( R.id.set_as_default_portfolio_no_radiobutton );
		
		this.cancelButton = (Button)this.findViewById( R.id.create_new_portfolio_dialog_cancel_button );
		this.cancelButton.setOnClickListener( this );
		this.confirmButton = (Button)this.findViewById( R.id.create_new_portfolio_dialog_confirm_button );
		this.confirmButton.setOnClickListener( this );
	}

	@Override
	public void onReceiveAddSingleWatchlistResponse(WatchlistItem item)
	{
		// A null reply changes nothing: addedItem stays null and the dialog stays open.
		if( item != null )
		{
			addedItem = item;
			// The Yes radio button decides; the id saved is the group id from the reply, not
			// anything from the request.
			if((setDefaultYesButton!= null) && setDefaultYesButton.isChecked())
			{
				PreferenceStore.put(context, LocaleSettings.language, "DEFAULT_PORTFOLIO", item.getGroupId() );
			}
			try
			{
				WatchlistService.getInstance();	
				SessionInfo.getInstance();	
				// Refetching all watchlists lets the cache pick up the new one; its reply is what
				// closes the dialog.
				WatchlistService.fetchAllWatchlist(this);
			}catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	
	@Override
	public void onReceiveDeleteWatchlistResponse(int ret) {}

	@Override
	public void onReceiveEditSingleWatchlistResponse(WatchlistItem item) {}

	@Override
	public void onReceiveGetAllWatchlistResponse(ArrayList watchlistArray)
	{
		// A null list leaves the old cache in place, yet the toast and dismiss below still run.
		if( watchlistArray != null )
		{
			ValueStore.getInstance().put("CURRENT_WATCHLISTS", watchlistArray);
		}
		try
		{
			// Posting through uiHandler shows the toast on the handler's thread rather than the
			// thread that delivered this callback.
			uiHandler.post(new AddSuccessToastRunnable(this));
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		CreateNewPortfolioDialog.this.dismiss();		
	}

	@Override
	public void onReceiveGetSingleWatchlistResponse(WatchlistItem item) {}



	public void onReceiveWatchlistException(WatchlistException ex)
	{
		// A failed refetch after an add closes the dialog as a reply would, with the new watchlist
		// added to a copy of the cached list. A failed add leaves the dialog open.
		if( addedItem != null )
		{
			ArrayList cachedWatchlists = (ArrayList) ValueStore.getInstance().get("CURRENT_WATCHLISTS");
			ArrayList updatedList = null;
			if( cachedWatchlists != null )
			{
				updatedList = new ArrayList(cachedWatchlists);
				updatedList.add(addedItem);
			}
			onReceiveGetAllWatchlistResponse(updatedList);
		}
	}
	
}
