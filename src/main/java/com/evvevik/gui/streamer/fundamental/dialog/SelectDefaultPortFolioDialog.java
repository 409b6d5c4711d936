/*
 * Lets the user pick one cached watchlist from a spinner, then runs a fetch-then-edit exchange
 * with the watchlist service. onItemSelected records the id tagged on the chosen row, and onClick
 * saves it under "DEFAULT_PORTFOLIO" and requests that watchlist.
 * onReceiveGetSingleWatchlistResponse rebuilds PortfolioState from the reply, puts stockCode into
 * a free slot and sends the edit. The edit reply and the two refusal cases each post their toast
 * through their own Handler.
 */
package com.evvevik.gui.streamer.fundamental.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.d.registry.ValueStore;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.dialog.MTDialog;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.gui.streamer.fundamental.portfolio.PortfolioSpinnerAdapter;
import com.evvevik.gui.streamer.fundamental.portfolio2.PortfolioState;
import com.evvevik.net3.WatchlistException;
import com.evvevik.net3.WatchlistItem;
import com.evvevik.net3.WatchlistListener;
import com.evvevik.session.SessionInfo;
import com.evvevik.siuon.activity.R;
import com.evvevik.watchlist.service.WatchlistService;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Saves the chosen watchlist as the default, then adds stockCode to it unless it is already there or
 * full.
 */
public class SelectDefaultPortFolioDialog
extends MTDialog
implements View.OnClickListener,
AdapterView.OnItemSelectedListener,
           WatchlistListener
{
	private Spinner portfolioSpinner;
    private Button okButton;
    private Button cancelButton;
    /**
     * Reset to -1 in onCreate and replaced by the row tag in onItemSelected; -1 is also the value
     * PortfolioState treats as no default.
     */
    private int selectedPortfolioId;
    private int stockCode;
    
    /**
     * Each handler is bound to the thread that builds the dialog, one per outcome toast.
     */
    Handler editHandler = new Handler();
    Handler alreadyExistHandler = new Handler();
    Handler fullHandler = new Handler();
    
    public SelectDefaultPortFolioDialog(Context context, int stockCode)
    {
        super(context);
        this.stockCode = stockCode;
    }
    
    public SelectDefaultPortFolioDialog(Context context, MTActivity activity, int stockCode)
    {
        super(context, activity);
        this.stockCode = stockCode;
    }
    
    /**
     * Labels keep list order, so index i names element i, which lets the adapter pair each label
     * with its item; for example, items A and B give ["A", "B"].
     */
    private static String[] toNameArray(ArrayList watchlistArrayList)
    {
        String[] toReturn = new String[watchlistArrayList.size()];
        
        Iterator iterator = watchlistArrayList.iterator();
        int counter1 = 0;
        while (iterator.hasNext())
        {
            WatchlistItem templist = 
                (WatchlistItem) iterator.next();
            toReturn[counter1] = templist.getName();
            counter1 = counter1 + 1;
        }

        return toReturn;
    }
    
    @Override
    protected final void refreshViews()
    {
        if (this.okButton != null)
        {
            this.okButton.setText(R.string.yes_button_label);
        }
        
        if (this.cancelButton != null)
        {
            this.cancelButton.setText(R.string.cancel_button_label);
        }
        
    }
    
    public void onClick(View view)
    {
        if (view == this.okButton)
        {
        	// The default is saved before the fetch, so it stays saved even if the fetch fails or
        	// the stock is never added.
        	PreferenceStore.putInt(getContext(),
        			LocaleSettings.language,
        			"DEFAULT_PORTFOLIO",
        			this.selectedPortfolioId
        					);
            try
            {
            	WatchlistService.getInstance();
            	SessionInfo.getInstance();
            	WatchlistService.fetchWatchlist(
            			this,
            			selectedPortfolioId
            				);
            }
            catch (Exception e)
            {
    			e.printStackTrace();
    		}
            // The dialog closes right after the request is sent; the replies still reach this
            // object because it was passed as the listener.
            dismiss();
        }
        else if (view == this.cancelButton)
        {
        	dismiss();
        }
    }
    
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.streaming_fundamental_page_select_default_portfolio_dialog_layout);
        
        this.selectedPortfolioId = -1;
        this.portfolioSpinner = (Spinner) this.findViewById(R.id.streaming_fundamental_page_select_default_portfolio_spinner);
        this.portfolioSpinner.setOnItemSelectedListener(this);
        
		ArrayList allWatchlistList = 
				(ArrayList)
				ValueStore.getInstance().get
				("CURRENT_WATCHLISTS");

		// The cache is the list CreateNewPortfolioDialog stores after its refetch.
		String[] result = SelectDefaultPortFolioDialog.toNameArray(allWatchlistList);
		
		PortfolioSpinnerAdapter adapter =
			new PortfolioSpinnerAdapter
			(this.getContext(), result, allWatchlistList);

		// The open list uses the platform's standard dropdown row.
		adapter.setDropDownViewResource
		(android.R.layout.simple_spinner_dropdown_item);

		portfolioSpinner.setAdapter(adapter);
		
        this.okButton = (Button) this.findViewById(R.id.streaming_fundamental_page_select_default_portfolio_ok_button);
        this.okButton.setOnClickListener(this);
        
        this.cancelButton = (Button) this.findViewById(R.id.streaming_fundamental_page_select_default_portfolio_cancel_button);
        this.cancelButton.setOnClickListener(this);
    }

	public void onItemSelected(AdapterView parent, View view, int position, long id)
	{
		// Only the portfolio spinner is handled, and the id is read from the tag of the row's text
		// view, not from position or id.
		if (parent == this.portfolioSpinner)
		{
			TextView spinnerText =
				(TextView) view.findViewById(R.id.spinner_item_text);
			
			selectedPortfolioId = (Integer) spinnerText.getTag();
		}
	}

	public void onNothingSelected(AdapterView parent)
	{
	}

	public void onReceiveAddSingleWatchlistResponse(WatchlistItem arg0)
	{
	}

	public void onReceiveDeleteWatchlistResponse(int arg0)
	{
	}

	public void onReceiveEditSingleWatchlistResponse(WatchlistItem watchlist)
	{
		// An edit success only posts the toast, since the dialog has already been dismissed.
		editHandler.post(new SelectDefaultSuccessRunnable(this));
	}

	public void onReceiveGetAllWatchlistResponse(ArrayList arg0)
	{
	}

	/**
	 * Store watchlist into fundamental page portfolio
	 */
	public void onReceiveGetSingleWatchlistResponse(WatchlistItem watchlist)
	{
		if(watchlist != null)
		{
			// Despite the name, the selected index holds stockCode, the code to be added.
			PortfolioState.getInstance(getContext()).setSelectedIndex(stockCode);
			// This call has to come first: it refills the slot codes, filled count and first empty
			// index that the following calls read, and it returns false once 20 slots are filled.
			boolean portfolioNotFull = PortfolioState.getInstance(getContext()).updateWatchlists(watchlist);
			
			if(portfolioNotFull)//watchlist not full, can add
			{
				// Adding is skipped if stockCode already occupies a slot.
				boolean alreadyHasFavorite = PortfolioState.getInstance(getContext()).containsWatchlist(PortfolioState.getInstance(getContext()).getSelectedIndex());
				
				if(!alreadyHasFavorite)
				{
					// An empty slot is reused when there is one; otherwise the code goes at index
					// filledCount. For example, slots [5, 0, 7] give first empty index 1, so
					// putInt(1, stockCode); slots [5, 7] give filledCount 2, so putInt(2,
					// stockCode).
					if(PortfolioState.getInstance(getContext()).getFirstEmptyIndex() != -1)
					{
						watchlist.putInt(
								PortfolioState.getInstance(getContext()).getFirstEmptyIndex(),
								PortfolioState.getInstance(getContext()).getSelectedIndex());
					}
					else
					{
						watchlist.putInt(
								PortfolioState.getInstance(getContext()).getFilledCount(),
								PortfolioState.getInstance(getContext()).getSelectedIndex());
					}

					WatchlistService.getInstance();
					SessionInfo.getInstance();
					// The edited item is sent back, and the reply arrives in
					// onReceiveEditSingleWatchlistResponse.
					WatchlistService.editWatchlist(this, watchlist);
				}
				else
				{
					alreadyExistHandler.post(new SelectDefaultAlreadyExistRunnable(this));
				}
			}
			else//default watchlist full
			{
				fullHandler.post(new SelectDefaultFullRunnable(this));
			}
		}
		
		// Runs in every case, including a null reply.
		dismiss();
	}

	/**
	 * Service errors are dropped without any message.
	 */
	public void onReceiveWatchlistException(WatchlistException arg0)
	{
	}
}
