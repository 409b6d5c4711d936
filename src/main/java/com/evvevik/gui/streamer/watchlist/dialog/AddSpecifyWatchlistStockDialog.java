/*
 * A dialog that gets a stock number either typed into a text field or picked from a spinner of
 * indices, and hands it to the watchlist page's addSpecifyWatchlistStock. The click, item-selected
 * and touch handlers share useTypedInput and stockNumber. Tapping the text field empties the
 * spinner and switches back to typed mode. Picking a spinner item switches to spinner mode and
 * clears the text. The spinner list is loaded on touch from the reference data cache's indices,
 * leaving out titles containing "HSIF". Confirm only acts once stockNumber is non-zero.
 */
package com.evvevik.gui.streamer.watchlist.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.evvevik.cache2.ReferenceDataCache;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.dialog.MTDialog;
import com.evvevik.gui.streamer.watchlist.activity.StreamingWatchlistPageActivity;
import com.evvevik.gui.streamer.watchlist.adapter.WatchlistAdapter;
import com.evvevik.model2.ExpandableItem;
import com.evvevik.siuon.activity.R;

import java.util.ArrayList;
import java.util.Iterator;

public class AddSpecifyWatchlistStockDialog extends MTDialog implements View.OnClickListener, View.OnTouchListener, AdapterView.OnItemSelectedListener {
	

	private EditText stockEditText;
	
	private Button confirmButton;
	private Button cancelButton;
	
	private Spinner indicesSpinner;
	
	private ArrayList stocks;
	private WatchlistAdapter stockAdapter;

	/**
	 * Field initializers run after the MTDialog constructor, so this cast sees the activity stored
	 * there; any other activity type throws ClassCastException when the dialog is built.
	 */
	private StreamingWatchlistPageActivity watchlistPage = (StreamingWatchlistPageActivity) activity;
	
	/**
	 * Zero means nothing has been chosen, and confirm does nothing while it holds.
	 */
	private int stockNumber = 0;
	
	// true while the typed stock code is used rather than an index picked from the spinner
	private boolean useTypedInput = true;
	
	@Override
	protected final void refreshViews() {

		TextView messageTextView = (TextView) findViewById (R.id.add_new_stock_message);
		messageTextView.setText(R.string.add_new_stock_to_watchlist_dialog_title);
		messageTextView.setHint(R.string.add_new_stock_to_watchlist_dialog_hint_message);

		TextView indicesTextView = (TextView) findViewById (R.id.add_new_indices_message);
		indicesTextView.setText(R.string.add_new_index_to_watchlsit_dialog_title);
		
		if (confirmButton != null) {
			confirmButton.setText (R.string.confirm_button_label);
		}

		if (cancelButton != null) {
			cancelButton.setText (R.string.cancel_button_label);
		}
	}

	@Override
	public void dismiss() {

		if (stockEditText != null) {
			stockEditText.setText("");
			stockEditText.performClick();
		}

		super.dismiss();
	}

	@Override
	public void onClick(View v) {
		
		if ( v == this.stockEditText ) {
			// With stocks set to null, the next spinner touch reloads the index list.
			stocks = null;
			stockAdapter = new WatchlistAdapter(getContext(),this.stocks);
			indicesSpinner.setAdapter(stockAdapter);
			useTypedInput = true;
			stockNumber = 0;
		} else if (v == confirmButton) {
			try {
				// In spinner mode stockNumber already holds the selected item, so the text is
				// parsed only in typed mode; empty text leaves the current value unchanged.
				if ( this.useTypedInput ) {

					if ( this.stockEditText != null ) {

						if ( ! "".equalsIgnoreCase ( this.stockEditText.getText().toString() ) ) {
							// Non-numeric text such as "12a" makes Integer.valueOf throw, and the
							// catch below resets stockNumber to 0.
							stockNumber = Integer.valueOf ( this.stockEditText.getText().toString() );
						}
					}
				}
			} catch ( Exception e) {
				stockNumber = 0;
			}
			
			// When the number is zero the dialog stays open and shows nothing.
			if ( this.stockNumber != 0 ) {
				this.watchlistPage.addSpecifyWatchlistStock(stockNumber);
				this.stockNumber = 0;
				dismiss();
			}
			
		} else if (v == cancelButton ) {
			dismiss();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.add_specific_watchlist_stock_dialog_layout);
		
		stockEditText = (EditText) findViewById (R.id.add_specify_watchlist_stock_edittext);
		stockEditText.setOnClickListener(this);
		
		indicesSpinner = (Spinner) findViewById (R.id.add_new_indices_spinner);
		// The touch listener loads the list and the item-selected listener records the choice, so
		// the spinner gets both.
		indicesSpinner.setOnItemSelectedListener(this);
		
		indicesSpinner.setOnTouchListener(this);

		confirmButton = (Button) findViewById (R.id.add_specify_watchlist_stock_confirm_button);
		confirmButton.setOnClickListener(this);
		
		cancelButton = (Button) findViewById (R.id.add_specify_watchlist_stock_cancel_button);
		cancelButton.setOnClickListener(this);
	}

	public AddSpecifyWatchlistStockDialog(Context context, MTActivity activity) {
		super(context, activity);
	}

	@Override
	public void onItemSelected(AdapterView arg0, View arg1, int arg2, long arg3) {
		
		if ( arg0 == this.indicesSpinner ) {
			this.useTypedInput = false;
			// Whatever the adapter returns for the position is cast to Integer. Setting a
			// non-empty adapter can itself select the first item and land here, switching to
			// spinner mode.
			this.stockNumber = (Integer) this.stockAdapter.getItem(arg2);
			
			if ( this.stockEditText != null ) {
				this.stockEditText.setText("");
			}
		}
		
	}

	@Override
	public void onNothingSelected(AdapterView arg0) {
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		if ( v == this.indicesSpinner ) {
			// && binds tighter than ||, so the list reloads when an adapter exists and is empty,
			// or whenever stocks is null.
			if ( this.stockAdapter != null && this.stockAdapter.isEmpty() || this.stocks == null ) {
				
				ArrayList indices = ReferenceDataCache.getInstance().getIndices();
				ArrayList indexList = new ArrayList();

				if ( indices != null ) {
					for ( Iterator i = indices.iterator(); i.hasNext();) {
						ExpandableItem item = (ExpandableItem) i.next();
						if ( ! item.getTitle().contains ("HSIF") ) {
							indexList.add(item);
						}
					}
					this.stocks = indexList;
				} else {
					this.stocks = null;
				}
			}

			// The adapter is rebuilt on every touch, even when the cached list is kept.
			this.stockAdapter = new WatchlistAdapter(getContext(),stocks);
			indicesSpinner.setAdapter(this.stockAdapter);
			
		}
		
		// Returning false leaves the touch to the spinner, so it still opens its drop-down.
		return false;
	}
}
