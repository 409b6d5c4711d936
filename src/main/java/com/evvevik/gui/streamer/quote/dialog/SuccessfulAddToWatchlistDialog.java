/*
 * Shows a confirmation with a title, a message and one button that closes it.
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

public class SuccessfulAddToWatchlistDialog  extends MTDialog implements View.OnClickListener {

	private Button confirmButton;
	
	public SuccessfulAddToWatchlistDialog(Context context) {
		super(context);		
	}

	public SuccessfulAddToWatchlistDialog(Context context, MTActivity activity) {
		super(context, activity);	
	}
	
	/**
	 * Sets literal English strings instead of string resources, so this text does not follow the
	 * locale; both labels must exist, so the layout from onCreate has to be set first.
	 */
	@Override
	protected final void refreshViews() {
		((TextView) this.findViewById(R.id.successful_added_to_watchlsit_title_label)).setText( "Successful" );
		((TextView) this.findViewById(R.id.successful_added_to_watchlsit_message_label)).setText( "Already added to portfolio" );
	}

	@Override
	public void onClick(View v) {
		// A click from any other view is ignored.
		if( v == this.confirmButton) {			
			this.dismiss();
		}		
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature is requested before setContentView, as Android requires.
		this.requestWindowFeature( Window.FEATURE_NO_TITLE );
		this.setContentView( R.layout.success_add_stock_to_watchlist_dialog_layout);

		this.confirmButton = (Button)this.findViewById( R.id.successful_added_to_watchlsit_confirm_button );
		this.confirmButton.setOnClickListener( this );
	}

}
