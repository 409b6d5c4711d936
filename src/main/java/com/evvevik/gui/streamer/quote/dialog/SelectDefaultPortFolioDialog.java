/*
 * The spinner is filled from the list cached under CURRENT_WATCHLISTS, and each selection records
 * the id tagged on the chosen row. OK saves that id as DEFAULT_PORTFOLIO, requests that single
 * watchlist and closes the dialog at once. The reply, onReceiveGetSingleWatchlistResponse, checks
 * the code through PortfolioManager, writes it into a slot and sends an edit request. Each outcome
 * is reported by a toast posted through one of the three handlers.
 */
package com.evvevik.gui.streamer.quote.dialog;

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
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.gui.dialog.MTDialog;
import com.evvevik.gui.streamer.quote.portfolio.PortfolioSpinnerAdapter;
import com.evvevik.gui.streamer.quote.portfolio2.PortfolioManager;
import com.evvevik.siuon.activity.R;
import com.evvevik.net3.WatchlistException;
import com.evvevik.net3.WatchlistItem;
import com.evvevik.net3.WatchlistListener;
import com.evvevik.watchlist.service.WatchlistService;
import com.evvevik.session.SessionInfo;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Lets the user pick a default portfolio from the cached watchlists. On OK it stores the id,
 * fetches that watchlist, and adds the stock code to it.
 */
public class SelectDefaultPortFolioDialog extends MTDialog implements View.OnClickListener, AdapterView.OnItemSelectedListener, WatchlistListener {



    /** The stock code to add */    
    private int stockCode;
         
    /** The ok button */  
    private Button okButton;

    /** The cancel button */    
    private Button cancelButton;
    
    /** The watchlist spinner */
    private Spinner portfolioSpinner;
    
    /** The selected portfolio ID */
    private int selectedPortfolioId;

	/**
	 * Each handler is bound to the Looper of the thread that constructs the dialog, so the toasts
	 * run there whatever thread delivers the callbacks.
	 */
	Handler editHandler = new Handler();
	Handler existsHandler = new Handler();
	Handler errorHandler = new Handler();
    
    public SelectDefaultPortFolioDialog(Context context, int stockCode) 
    {
        super(context);    
        this.stockCode = stockCode;
    }    
    
    public SelectDefaultPortFolioDialog(Context context, MTActivity handler, int stockCode)
    {
        super(context, handler);
        this.stockCode = stockCode;
    }
    
    /**
     * Retrieves a list of watchlist name from a list of {@link WatchlistItem}
     * 
     * @param wlArray an array list containing WatchlistItem      
     * @return a String array containing watchlist names
     */
    private static String[] getWatchlistNames( ArrayList wlArray ) 
    {
    			
		// wlArray must not be null; index i gets the name of list element i, the same order the
		// adapter is given in both arguments.
		String[] names = new String[ wlArray.size() ];
				
		int i = 0;
		Iterator wlI = wlArray.iterator();
		while( wlI.hasNext() ) 
		{
			names[i++] = ((WatchlistItem) wlI.next()).getName();
		}
		
		return names;
	}
     
	@Override
	protected final void refreshViews() 
	{
		if( this.okButton != null )
		{
			this.okButton.setText( R.string.yes_button_label );
		}
		
		if( this.cancelButton != null ) 
		{
			this.cancelButton.setText( R.string.cancel_button_label );
		}	
	}
	
	@Override
	public void onClick(View v)
	{
		if( v == this.okButton ) 
		{
			// If no selection was ever reported, selectedPortfolioId is still -1 and that value is
			// what gets stored.
			PreferenceStore.put(getContext(), LocaleSettings.language, "DEFAULT_PORTFOLIO", this.selectedPortfolioId );
			
			//reload the watchlist after the portfolio change
			try
			{				
				WatchlistService.getInstance();
				SessionInfo.getInstance();
				WatchlistService.fetchWatchlist(this, this.selectedPortfolioId);
			}catch(Exception ex)
			{
				ex.printStackTrace();
			}
			
			// The dialog closes without waiting for the reply; fetchWatchlist was given this
			// instance as listener, so the reply still arrives here and uses its context.
			this.dismiss();			

		} else if ( v == this.cancelButton ) {
			this.dismiss();
		}		
	}
	
	/**
	 * Sets up the layout, the portfolio spinner and the buttons
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		this.requestWindowFeature( Window.FEATURE_NO_TITLE );
		this.setContentView( R.layout.streaming_quote_page_select_default_portfolio_dialog_layout);
		
		// Stays -1 until the spinner reports a selection.
		this.selectedPortfolioId = -1;
		
		this.portfolioSpinner = (Spinner)this.findViewById( R.id.streaming_quote_page_select_default_portfolio_spinner );
		this.portfolioSpinner.setOnItemSelectedListener(this);
		// The cache must already hold a list, because getWatchlistNames reads its size.
		ArrayList watchlistArray = (ArrayList) ValueStore.getInstance().get("CURRENT_WATCHLISTS");
		PortfolioSpinnerAdapter portfolioSpinnerAdapter = new PortfolioSpinnerAdapter( this.getContext(), getWatchlistNames( watchlistArray ),watchlistArray );
		portfolioSpinnerAdapter.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item );
		this.portfolioSpinner.setAdapter( portfolioSpinnerAdapter );
		
		this.okButton = (Button)this.findViewById( R.id.streaming_quote_page_select_default_portfolio_ok_button );
		this.okButton.setOnClickListener( this );
		this.cancelButton = (Button)this.findViewById( R.id.streaming_quote_page_select_default_portfolio_cancel_button );
		this.cancelButton.setOnClickListener( this );
											
	}

	
	@Override
	public void onItemSelected(AdapterView parent, View view, int pos, long id)
	{
		if( parent == this.portfolioSpinner ) 
		{
			TextView textView = (TextView)view.findViewById(R.id.spinner_item_text);
			// The cast and unboxing need the row's spinner_item_text view to carry the portfolio
			// id as an Integer tag.
			this.selectedPortfolioId = ((Integer) textView.getTag());			
		}		
	}
	
	@Override
	public void onNothingSelected(AdapterView parent) {}
	
	@Override
	public void onReceiveAddSingleWatchlistResponse(WatchlistItem item)
	{
		
	}

	@Override
	public void onReceiveDeleteWatchlistResponse(int ret)
	{
		
	}

	@Override
	public void onReceiveEditSingleWatchlistResponse(WatchlistItem item)
	{
		// The edit reply only shows the success toast; the returned item is not read.
		editHandler.post(new EditSuccessToastRunnable(this));
	}	

	@Override
	public void onReceiveGetAllWatchlistResponse(ArrayList watchlistArray)
	{
	}
	
	@Override
	public void onReceiveGetSingleWatchlistResponse(WatchlistItem item)
	{
		if( item != null )
		{
			// The stock code is the code to add to the fetched watchlist.
			PortfolioManager.getInstance(getContext()).setPosition(stockCode);

			// When loadCodes returns false the full-list toast is posted and no edit is sent.
			if(PortfolioManager.getInstance(getContext()).loadCodes(item))
			{
				if(!PortfolioManager.getInstance(getContext()).containsCode(PortfolioManager.getInstance(getContext()).getPosition()))
				{

					
					// If getFirstZeroIndex returns 2, the code is written to slot 2; if it returns
					// -1 and getNonZeroCount returns 4, it goes to slot 4.
					if(PortfolioManager.getInstance(getContext()).getFirstZeroIndex() != -1)
					{
						item.putInt(PortfolioManager.getInstance(getContext()).getFirstZeroIndex(), PortfolioManager.getInstance(getContext()).getPosition());
					}
					else
					{
						item.putInt(PortfolioManager.getInstance(getContext()).getNonZeroCount(), PortfolioManager.getInstance(getContext()).getPosition());
					}
									
					WatchlistService.getInstance();
					SessionInfo.getInstance();
					//edit the watchlist
					WatchlistService.editWatchlist(this, item);
				}
				else
				{
					// A code already in the watchlist only gives a toast; nothing is sent.
					existsHandler.post(new StockExistsToastRunnable(this));

				}
			}
			else
			{
				errorHandler.post(new DefaultWatchlistFullToast(this));
			}
		}

		// Every reply ends here, a null item included, which shows nothing.
		this.dismiss();
	}
	

	
	public void onReceiveWatchlistException(WatchlistException ex)
	{
		
	}

	
}
