/*
 * A one-button dialog that shows a fixed title and message about an invalid watchlist name and
 * closes when its confirm button is pressed.
 */
package com.evvevik.gui.streamer.watchlist.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.dialog.MTDialog;
import com.evvevik.siuon.activity.R;

public class InvalidWatchlistNameDialog extends MTDialog implements View.OnClickListener {
	
	private Button confirmButton;

	public InvalidWatchlistNameDialog(Context context) {
		// This constructor passes no activity to MTDialog.
		super(context);
	}

	public InvalidWatchlistNameDialog(Context context, MTActivity activity) {
		super(context, activity);
	}

	@Override
	protected final void refreshViews() {
		
		TextView titleTextView = (TextView) findViewById (R.id.invalid_watchlist_name_dialog_title_textview);
		titleTextView.setText(R.string.invalid_watchlist_name_dialog_title);
		
		TextView messageTextView = (TextView) findViewById (R.id.invalid_watchlist_name_dialog_message_textview);
		messageTextView.setText(R.string.invalid_watchlist_name_dialog_message);
		
		if (confirmButton != null) {
			confirmButton.setText (R.string.yes_button_label);
		}

	}

	@Override
	public void onClick(View arg0) {
		
		// This is the only listener the dialog registers, so a confirm click is the only click
		// that closes it.
		if (arg0 == confirmButton) {
			dismiss();
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.invalid_watchlist_name_dialog_layout);
		
		confirmButton = (Button) findViewById (R.id.invalid_watchlist_name_dialog_confirm_button);
		confirmButton.setOnClickListener(this);
		
	}
}
