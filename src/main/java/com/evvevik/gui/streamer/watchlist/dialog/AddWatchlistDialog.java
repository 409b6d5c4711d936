/*
 * A dialog for naming a new watchlist. On confirm, the typed name is checked case-insensitively
 * against the watchlists stored in ValueStore under "CURRENT_WATCHLISTS". A new name goes to the
 * page's addWatchlist and closes the dialog. A duplicate name shows a toast and clears the field,
 * and an empty one shows a toast and leaves the dialog open.
 */
package com.evvevik.gui.streamer.watchlist.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evvevik.d.registry.ValueStore;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.dialog.MTDialog;
import com.evvevik.gui.streamer.watchlist.activity.StreamingWatchlistPageActivity;
import com.evvevik.net3.WatchlistItem;
import com.evvevik.siuon.activity.R;

import java.util.ArrayList;
import java.util.Iterator;

public class AddWatchlistDialog extends MTDialog implements View.OnClickListener {

	private EditText nameEditText;
	
	private Button confirmButton;
	private Button cancelButton;
	
	/**
	 * Set by field initializer after the MTDialog constructor has stored activity; this cast
	 * throws if that activity is another type.
	 */
	private StreamingWatchlistPageActivity watchlistPage = (StreamingWatchlistPageActivity) activity;
	
	
	
	@Override
	protected final void refreshViews() {

		TextView messageTextView = (TextView) findViewById (R.id.add_new_watchlist_message);
		messageTextView.setText(R.string.add_new_watchlist_dialog_title);

		if (nameEditText != null) {
			nameEditText.setHint(R.string.add_new_watchlist_dialog_hint_message);
		}

		if (confirmButton != null) {
			confirmButton.setText (R.string.yes_button_label);
		}

		if (cancelButton != null) {
			cancelButton.setText (R.string.no_button_label);
		}
	}

	@Override
	public void onClick(View arg0) {

		if (arg0 == confirmButton) {

			// A null field or empty text falls to the invalid-name toast in the else branch.
			if (nameEditText != null && !"".equalsIgnoreCase(nameEditText.getText().toString()) ) {
				String newwatchlistname = nameEditText.getText().toString();

				// When nothing is stored under this key, the loop is skipped and any non-empty
				// name is accepted.
				ArrayList watchlists = (ArrayList) ValueStore.getInstance().get ( "CURRENT_WATCHLISTS" );
				
				boolean isDuplicate = false;

				if ( watchlists != null ) {
					for ( Iterator i = watchlists.iterator(); i.hasNext(); ) {
						WatchlistItem watchlist = (WatchlistItem) i.next();

						// The comparison ignores case, so "Tech" counts as a duplicate of an
						// existing "tech".
						if ( newwatchlistname.equalsIgnoreCase( watchlist.getName() ) ) {
							isDuplicate = true;
							break;
						}
					}
				}

				if ( ! isDuplicate ) {
					if ( this.watchlistPage != null ) {
						this.watchlistPage.addWatchlist(nameEditText.getText().toString());
					}
					nameEditText.setText("");
					dismiss();
				} else {
                    // The toast is shown on the context stored under
                    // "STREAMER_TAB_ACTIVITY_CONTEXT" rather than on the dialog's own context.
                    Toast.makeText((Context) ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT"),
                        getContext().getText(R.string.watchlist_name_duplicate_detected_message).toString(), Toast.LENGTH_LONG).show();

					nameEditText.setText("");
				}
			} else {
                // Failures while showing this toast are printed and swallowed, so the dialog stays
                // open either way.
                try {
                    Toast.makeText((Context) ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT"),
                            getContext().getText(R.string.invalid_watchlist_name_dialog_message), Toast.LENGTH_LONG).show();
                } catch ( Exception e) {
                    e.printStackTrace();
                }
			}
		} else if (arg0 == cancelButton) {
			dismiss();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.add_watchlist_dialog_layout);
		
		// Only the buttons get click listeners; the name field just holds text.
		nameEditText = (EditText) findViewById (R.id.new_watchlist_name_edittext);
		
		confirmButton = (Button) findViewById (R.id.add_watchlist_confirm_button);
		confirmButton.setOnClickListener(this);
		
		cancelButton = (Button) findViewById (R.id.add_watchlist_cancel_button);
		cancelButton.setOnClickListener(this);
	}

	public AddWatchlistDialog(Context context, MTActivity activity) {
		super(context, activity);
	}
}
