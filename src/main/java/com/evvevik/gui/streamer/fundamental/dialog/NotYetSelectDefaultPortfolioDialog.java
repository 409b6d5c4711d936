/*
 * Offers a three-way choice when no default portfolio is set. The create and use-existing buttons
 * each close this dialog before opening the next one, either CreateNewPortfolioDialog or
 * SelectDefaultPortFolioDialog. The next dialog receives the same stockCode, so the stock being
 * added survives the switch. The buttons are bound in onCreate, so refreshViews null-checks them.
 */
package com.evvevik.gui.streamer.fundamental.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.dialog.MTDialog;
import com.evvevik.siuon.activity.R;

/**
 * Asks the user to create a new portfolio or pick an existing one as default. stockCode is passed on
 * to whichever dialog follows.
 */
public class NotYetSelectDefaultPortfolioDialog
extends MTDialog
implements View.OnClickListener
{
    private Button createNewButton;
    private Button useExistingButton;
    private Button cancelButton;

    /**
     * Read once in onCreate; false makes the use-existing button GONE, which also removes its
     * space from the layout.
     */
    private boolean showUseExisting;
    private int stockCode;
    
    public NotYetSelectDefaultPortfolioDialog(Context context, MTActivity activity, boolean showUseExisting, int stockCode)
    {
        super(context, activity);
        this.showUseExisting = showUseExisting;
        this.stockCode = stockCode;
    }
    
    public NotYetSelectDefaultPortfolioDialog(Context context, boolean showUseExisting, int stockCode)
    {
        super(context);
        this.showUseExisting = showUseExisting;
        this.stockCode = stockCode;
    }
    
    @Override
    protected final void refreshViews()
    {
    	((TextView) this.findViewById(R.id.fundamental_page_not_yet_select_default_portfolio_title)).setText(R.string.not_yet_select_default_portfolio_title);
    	((TextView) this.findViewById(R.id.fundamental_page_not_yet_select_default_portfolio_message)).setText(R.string.not_yet_select_default_portfolio_message);
        
        if (this.createNewButton != null)
        {
            this.createNewButton.setText(R.string.not_yet_select_default_portfolio_create_new);
        }
        
        if (this.useExistingButton != null)
        {
        	this.useExistingButton.setText(R.string.not_yet_select_default_portfolio_use_existing);
        }
        
        if (this.cancelButton != null)
        {
            this.cancelButton.setText(R.string.cancel_button_label);
        }
        
    }
    
    public void onClick(View view)
    {
        if (view == this.createNewButton)
        {
            try
            {
                // This dialog is closed before the next one is shown, so only one dialog of the
                // chain is on screen; if opening the next one fails, the exception is printed and
                // nothing stays visible.
                this.dismiss();
                // Passes on the activity field inherited from MTDialog.
                new CreateNewPortfolioDialog(getContext(), activity, stockCode).show();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else if (view == this.useExistingButton)
        {
            this.dismiss();
            // Unlike the create path, this uses the constructor without an activity and has no
            // catch, so an exception while opening propagates out of onClick.
            new SelectDefaultPortFolioDialog(getContext(), stockCode).show();
        }
        else if (view == this.cancelButton)
        {
            this.dismiss();
        }
    }
    
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.streaming_fundamental_page_not_yet_select_default_portfolio_dialog_layout);
        
        // The layout's "yes" button acts as create-new and its "no" button as use-existing.
        this.createNewButton = (Button) this.findViewById(R.id.fundamental_page_not_yet_select_default_portfolio_yes_button);
        this.createNewButton.setOnClickListener(this);
        
        this.useExistingButton = (Button) this.findViewById(R.id.fundamental_page_not_yet_select_default_portfolio_no_button);
        this.useExistingButton.setOnClickListener(this);
        
        if(showUseExisting)
        {
	        this.useExistingButton.setVisibility(View.VISIBLE);
        }
        else
        {
	    	this.useExistingButton.setVisibility(View.GONE);
        }
        
        this.cancelButton = (Button) this.findViewById(R.id.fundamental_page_not_yet_select_default_portfolio_cancel_button);
        this.cancelButton.setOnClickListener(this);
    }
}
