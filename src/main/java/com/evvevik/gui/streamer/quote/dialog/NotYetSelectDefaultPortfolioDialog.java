/*
 * Sends the user from the no-default-portfolio prompt to one of two follow-up dialogs, closing
 * this one before the next opens and handing the stock code along.
 */
package com.evvevik.gui.streamer.quote.dialog;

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
 * Shown when no default portfolio is set. Offers creating a new one or picking an existing one,
 * and passes the stock code on to either.
 */
public class NotYetSelectDefaultPortfolioDialog  extends MTDialog implements View.OnClickListener {

	private Button createNewButton;
	private Button useExistingButton;
	private Button cancelButton;
	/**
	 * When false, the use-existing button is set to GONE, so it takes no space in the layout.
	 */
	private boolean showUseExisting;
	private int stockCode;
	
	public NotYetSelectDefaultPortfolioDialog(Context context, MTActivity activity, boolean showUseExisting, int stockCode ) {
		super(context, activity);
		this.showUseExisting = showUseExisting;
		this.stockCode = stockCode;
	}

	public NotYetSelectDefaultPortfolioDialog(Context context, boolean showUseExisting, int stockCode ) {
		super(context);
		this.showUseExisting = showUseExisting;
		this.stockCode = stockCode;
	}
	
	/**
	 * The title and message are looked up directly and need the layout from onCreate; the buttons
	 * are null-checked because they are only assigned there.
	 */
	@Override
	protected final void refreshViews() {
		((TextView) this.findViewById(R.id.quote_page_not_yet_select_default_portfolio_title)).setText( R.string.not_yet_select_default_portfolio_title );
		((TextView) this.findViewById(R.id.quote_page_not_yet_select_default_portfolio_message)).setText( R.string.not_yet_select_default_portfolio_message );
		if( this.createNewButton != null ) {
			this.createNewButton.setText( R.string.not_yet_select_default_portfolio_create_new );
		}
		if( this.useExistingButton != null ) {
			this.useExistingButton.setText( R.string.not_yet_select_default_portfolio_use_existing );
		}

		if( this.cancelButton != null ) {
			this.cancelButton.setText( R.string.cancel_button_label );
		}
	}

	@Override
	public void onClick(View v) {
		if( v == this.createNewButton ) {
		   try
		   {
				// This dialog is dismissed first; if building or showing the next dialog throws,
				// the trace is printed and no dialog is left on screen.
				this.dismiss();
				// Uses the constructor that also takes this dialog's activity field.
				new CreateNewPortfolioDialog( this.getContext(), this.activity, this.stockCode ).show();
		   }catch (Exception e) {
			   e.printStackTrace();
		   }
		} else if ( v == this.useExistingButton ) {
			this.dismiss();
			// Uses the constructor without an activity; that dialog reads the cached watchlists in
			// its onCreate, so they must exist by then.
			new SelectDefaultPortFolioDialog( this.getContext(), this.stockCode ).show();
		} else if ( v == this.cancelButton ) {
			this.dismiss();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature is requested before setContentView, as Android requires.
		this.requestWindowFeature( Window.FEATURE_NO_TITLE );
		this.setContentView( R.layout.streaming_quote_page_not_yet_select_default_portfolio_dialog_layout);

		this.createNewButton = (Button)this.findViewById( R.id.quote_page_not_yet_select_default_portfolio_yes_button );
		this.createNewButton.setOnClickListener( this );
		this.useExistingButton = (Button)this.findViewById( R.id.quote_page_not_yet_select_default_portfolio_no_button );
		this.useExistingButton.setOnClickListener(this );
		if(this.showUseExisting)
			this.useExistingButton.setVisibility(View.VISIBLE);
		else
			this.useExistingButton.setVisibility(View.GONE);
		this.cancelButton = (Button)this.findViewById( R.id.quote_page_not_yet_select_default_portfolio_cancel_button );
		this.cancelButton.setOnClickListener(this);
	}

}
