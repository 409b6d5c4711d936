/*
 * Collects a watchlist name and a yes/no choice for making it the default, then runs a chain of
 * service calls. onClick checks the name against the cached "CURRENT_WATCHLISTS" list and calls
 * addWatchlist. onReceiveAddSingleWatchlistResponse keeps the created item, may store its group id
 * under "DEFAULT_PORTFOLIO", and calls fetchAllWatchlist. onReceiveGetAllWatchlistResponse then
 * caches the fresh list, posts a success toast and closes the dialog. The widget fields are
 * assigned only in onCreate, so refreshViews null-checks them, and addedWatchlist is the state
 * shared by the add reply and the error callback.
 */
package com.evvevik.gui.streamer.fundamental.dialog;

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
import com.evvevik.gui.dialog.MTDialog;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.net3.WatchlistException;
import com.evvevik.net3.WatchlistItem;
import com.evvevik.net3.WatchlistListener;
import com.evvevik.session.SessionInfo;
import com.evvevik.siuon.activity.R;
import com.evvevik.watchlist.service.WatchlistService;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Creates a named watchlist with stockCode in slot 0, and can optionally save it as the default. It
 * receives the service callbacks itself.
 */
public class CreateNewPortfolioDialog
extends MTDialog
implements View.OnClickListener,
           WatchlistListener
{
	private EditText nameInput;
	private RadioButton yesRadio;
	private RadioButton noRadio;
	private Button cancelButton;
	private Button confirmButton;
	
	/**
	 * Bound to the looper of the thread that builds the dialog, so the success toast posted
	 * through it runs there rather than on whatever thread calls the reply method.
	 */
	Handler handler = new Handler();
	
	private Context context;
	private int stockCode;
	/**
	 * Set only when an add reply carries an item; onReceiveWatchlistException relies on this to
	 * tell a failed refetch apart from a failed add.
	 */
	private WatchlistItem addedWatchlist;
	
	public CreateNewPortfolioDialog(Context context, int stockCode)
	{
		super(context);
		// Kept separately because the default-portfolio preference is written with it after the
		// add reply arrives.
		this.context = context;
		this.stockCode = stockCode;
	}
	
	/**
	 * Variant that also hands the owning activity to MTDialog; NotYetSelectDefaultPortfolioDialog
	 * opens the dialog through this one.
	 */
	public CreateNewPortfolioDialog(Context context, MTActivity activity, int stockCode)
	{
		super(context, activity);
		this.context = context;
		this.stockCode = stockCode;
	}
	
	@Override
	protected final void refreshViews()
	{
		((TextView) this.findViewById(R.id.portfolio_name_label)).setText(R.string.create_new_portfolio_title);
		if(nameInput != null)
		{
			nameInput.setHint(R.string.create_new_portfolio_hint_message);
		}
		
		((TextView) this.findViewById(R.id.set_default_portfolio_label)).setText(R.string.create_new_portfolio_set_as_default_message);
		if(yesRadio != null)
		{
			yesRadio.setText(R.string.create_new_portfolio_yes);
		}
		
		if(noRadio != null)
		{
			noRadio.setText(R.string.create_new_portfolio_no);
		}
		
		if(confirmButton != null)
		{
			confirmButton.setText(R.string.create_new_portfolio_done_button_label);
		}
		
		if(cancelButton != null)
		{
			cancelButton.setText(R.string.cancel_button_label);
		}
	}
	
	/**
	 * Views are told apart by identity, and any view other than the two buttons is ignored.
	 */
	public void onClick(View view)
	{
		if (view == this.confirmButton)
		{
			// Only the exact empty string is rejected, so a name of spaces such as "  " goes on to
			// the duplicate check. The toast is attached to the context stored under
			// "STREAMER_TAB_ACTIVITY_CONTEXT", while its text comes from this dialog's context.
			if (nameInput == null || ("").equalsIgnoreCase(nameInput.getText().toString()))
			{
				Toast.makeText((Context) ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT"), ""+getContext().getText(R.string.invalid_watchlist_name_dialog_message), Toast.LENGTH_LONG).show();
			}
			else
			{
				String name = nameInput.getText().toString();
		        // This is the list that onReceiveGetAllWatchlistResponse caches; if nothing has
		        // been cached yet, the duplicate check is skipped and any non-empty name is
		        // accepted.
		        ArrayList currentWatchlistsList = (ArrayList) ValueStore.getInstance().get("CURRENT_WATCHLISTS");
		        boolean duplicate = false;
		        
		        if(currentWatchlistsList != null)
		        {
		        	Iterator it = currentWatchlistsList.iterator();
		        	
		        	while(it.hasNext())
		        	{
		        		WatchlistItem current = (WatchlistItem)it.next();
		        		// The match ignores case, so "Tech" and "tech" collide, and the break
		        		// keeps duplicate true at the first hit.
		        		duplicate = name.equalsIgnoreCase(current.getName());
		        		if(duplicate)
		        		{
		        			break;
		        		}
		        	}
		        }
		        
		        if(!duplicate)
		        {
					// The template carries only the name and slot 0; the item returned in the
					// reply is what supplies the group id.
					WatchlistItem watchlist_template = new WatchlistItem();
					watchlist_template.setName(nameInput.getText().toString());
					watchlist_template.putInt(0, this.stockCode);
					
					try
					{
						// The getInstance results are discarded, and addWatchlist is reached
						// statically.
						WatchlistService.getInstance();
						SessionInfo.getInstance();
						// The reply arrives in onReceiveAddSingleWatchlistResponse. The dialog
						// stays open until the list refresh completes.
						WatchlistService.addWatchlist(this, watchlist_template);
					}
					catch (Exception e)
					{
						// A failed request is only printed, and the dialog stays open for another
						// attempt.
						e.printStackTrace();
					}
		        }
		        else
		        {
		        	Toast.makeText((Context) ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT"), ""+getContext().getText(R.string.watchlist_name_duplicate_detected_message), Toast.LENGTH_LONG).show();
		        }
			}
		}
		else if (view == this.cancelButton)
		{
			// Cancel closes the dialog without any service call.
			this.dismiss();
		}
	}
	
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// The no-title feature has to be requested before setContentView; Android refuses window
		// features once content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.streaming_fundamental_page_create_new_portfolio_dialog_layout);
		
		this.nameInput = (EditText) this.findViewById(R.id.portfolio_name);
		this.yesRadio = (RadioButton) this.findViewById(R.id.set_as_default_portfolio_yes_radiobutton);
		this.noRadio = (RadioButton) this.findViewById(R.id.set_as_default_portfolio_no_radiobutton);
		
		this.cancelButton = (Button) this.findViewById(R.id.create_new_portfolio_dialog_cancel_button);
		this.cancelButton.setOnClickListener(this);
		
		this.confirmButton = (Button) findViewById(R.id.create_new_portfolio_dialog_confirm_button);
		this.confirmButton.setOnClickListener(this);
	}

	public void onReceiveAddSingleWatchlistResponse(WatchlistItem watchlist)
	{
		// A null reply is ignored, leaving the dialog open and addedWatchlist unset.
		if(watchlist != null)
		{
			this.addedWatchlist = watchlist;
			// The radio is read when the reply arrives, so a change made while waiting still
			// counts; with neither radio checked, nothing is stored.
			if(this.yesRadio != null && this.yesRadio.isChecked())
			{
					// Stored per current language under the same key that
					// PortfolioState.loadDefaultPortfolio reads, where -1 means no default.
					PreferenceStore.putInt(this.context,
							LocaleSettings.language,
							"DEFAULT_PORTFOLIO",
							watchlist.getGroupId()
								);
			}
			
			try
			{
				WatchlistService.getInstance();
				SessionInfo.getInstance();
				// The refetch fills the cache with the server's full list, including the new item.
				WatchlistService.fetchAllWatchlist(this);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	public void onReceiveDeleteWatchlistResponse(int arg0)
	{
	}

	public void onReceiveEditSingleWatchlistResponse(WatchlistItem watchlist)
	{
	}

	public void onReceiveGetAllWatchlistResponse(ArrayList watchlistList)
	{
		// A null list keeps the old cache, but the toast and dismiss still run.
		if(watchlistList != null)
		{
			ValueStore.getInstance().put("CURRENT_WATCHLISTS", watchlistList);
		}
		
        try
        {
        	// The toast is posted, and dismiss runs right after posting, before the toast shows;
        	// the runnable needs only the dialog's context, so closing first does not stop it.
        	handler.post(new CreateNewPortfolioSuccessRunnable(this));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
		this.dismiss();
	}

	public void onReceiveGetSingleWatchlistResponse(WatchlistItem arg0)
	{
	}

	/**
	 * A failed add leaves the dialog open with no message. A failed refetch after an add closes it
	 * as a reply would, with the new watchlist added to a copy of the cached list.
	 */
	public void onReceiveWatchlistException(WatchlistException arg0)
	{
		if(this.addedWatchlist != null)
		{
			ArrayList cachedList = (ArrayList) ValueStore.getInstance().get("CURRENT_WATCHLISTS");
			ArrayList updatedList = null;
			if(cachedList != null)
			{
				// Copying leaves the cached list untouched until onReceiveGetAllWatchlistResponse
				// stores the copy; for example, 3 cached items become a stored list of 4.
				updatedList = new ArrayList(cachedList);
				updatedList.add(this.addedWatchlist);
			}
			// With no cache, null is passed, so nothing is cached, yet the success toast and
			// dismiss still happen.
			this.onReceiveGetAllWatchlistResponse(updatedList);
		}
	}
}
