package com.evvevik.gui.streamer.quote.activity;

import android.content.Context;
import android.graphics.Color;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TableLayout;
import android.widget.TextView;

import com.evvevik.common.dialog.DialogResultListener;
import com.evvevik.cache2.InstrumentCache;
import com.evvevik.protocol.listeners.BasicQuoteListener;
import com.evvevik.protocol.listeners.BidAskQueueListener;
import com.evvevik.protocol.listeners.BrokerQueueListener;
import com.evvevik.core.listener.ChartDataListener;
import com.evvevik.core.listener.ConnectionStatusListener;
import com.evvevik.core.listener.IndexQuoteListener;
import com.evvevik.core.listener.LoginStatusListener;
import com.evvevik.core.listener.MarketStatusListener;
import com.evvevik.core.listener.NewsListener;
import com.evvevik.core.listener.SpreadTableListener;
import com.evvevik.core.listener.TransactionLogListener;
import com.evvevik.market.response.BrokerQueueResponse;
import com.evvevik.market.response.OrderQueueResponse;
import com.evvevik.data.event.DataRefreshListener;
import com.evvevik.d.registry.NumberFormatter;
import com.evvevik.engine.EngineCallback;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.drawables.BackgroundDrawableCache;
import com.evvevik.gui.event.MenuItemListener;
import com.evvevik.gui.model.TabViews;
import com.evvevik.gui.view.BidAskBarCanvas;
import com.evvevik.siuon.activity.R;
import java.util.Iterator;

public class StreamingQuotePageActivity extends MTActivity implements SensorEventListener, View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener, View.OnLongClickListener, AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener,
																  TabHost.OnTabChangeListener, DialogResultListener, BasicQuoteListener, BidAskQueueListener, BrokerQueueListener, TransactionLogListener, ChartDataListener, IndexQuoteListener, NewsListener, MarketStatusListener, SpreadTableListener, ConnectionStatusListener, LoginStatusListener, DataRefreshListener, EngineCallback, MenuItemListener {

	private static String currentCode = "";

	private TextView askPriceView;

	private TextView[] askVolumeViews;

	private OrderQueueResponse quote;
	
	private BrokerQueueResponse bidBrokerQueue;
	
	private BrokerQueueResponse askBrokerQueue;

	private BidAskBarCanvas bidAskBarCanvas;
	
	private BidAskBarCanvas askBar;

	private TableLayout bidBrokerQueueLayout;
	
	private TableLayout askBrokerQueueLayout;

	private boolean brokerQueueReady = false;
	
	private TabViews quoteHelper;
	
	private TabHost tabHost;
	
	private SensorManager sensorManager;

	Button submitButton;

	EditText inputEditText;

	Button clearButton;

	private byte languageCode;
	
	private void refreshBidBrokerQueue() {

		if(bidBrokerQueue != null) {
			
			if(bidBrokerQueueLayout != null) bidBrokerQueueLayout.removeAllViews();
			
			Iterator itr = bidBrokerQueue.getBrokerQueue().iterator();
			LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			int count = 0;
			
			while ( itr.hasNext() ){
				
				View item = inflater.inflate( R.layout.streaming_quote_page_broker_queue_item_layout, null);
				
				TextView label = (TextView)item.findViewById(R.id.broker_queue_item_label_textview);
				
				String text = (String) itr.next();
				
				// Entries containing '+' or '-' are shown as-is on a marker colour; others may resolve to a name
				if ((!text.contains("+") && !text.contains("-"))){
					
					// Until brokerQueueReady is set, the raw codes are shown without a name
					// lookup.
					if (brokerQueueReady){
						// Entries reaching this point must parse as a short (-32768 to 32767), or
						// Short.valueOf throws.
						if (InstrumentCache.getInstance().lookupName(Short.valueOf(text), languageCode) != null){
							label.setText(InstrumentCache.getInstance().lookupName(Short.valueOf(text), languageCode));
						}else{
							label.setText(text);
						}
					}else{
						label.setText(text);
					}						
					
					// The stripe parity counts every entry, including marker entries. So if entry
					// 1 is a marker, entries 0 and 2 both get "#131A28".
					if (count%2!=0){
						label.setBackgroundColor(Color.parseColor("#2D384A"));
					}
					else{
						label.setBackgroundColor(Color.parseColor("#131A28"));
					}
				}else{
					
					label.setText(text);
					// Bid markers use blue and ask markers use red, so the two sides stay
					// distinguishable.
					label.setBackgroundColor(Color.BLUE);
					
				}
				
				bidBrokerQueueLayout.addView(item);
				
				count++;
			}			

		}

	}
	
	private void refreshAskBrokerQueue() {
		
		if(askBrokerQueue != null) {
			
			if(askBrokerQueueLayout != null) askBrokerQueueLayout.removeAllViews();
			
			Iterator itr = askBrokerQueue.getBrokerQueue().iterator();
			LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			int count = 0;
			
			while ( itr.hasNext() ){
				
				View item = inflater.inflate( R.layout.streaming_quote_page_broker_queue_item_layout, null);
				
				TextView label = (TextView)item.findViewById(R.id.broker_queue_item_label_textview);
				
				String text = (String) itr.next();
				
				// This uses the same marker rule as the bid side: entries with '+' or '-' are
				// shown as-is on a marker colour.
				if ((!text.contains("+") && !text.contains("-"))){
					
					if (brokerQueueReady){
						// This is the same lookup as on the bid side. The code is shown raw when
						// no name is found or the queue is not ready.
						if (InstrumentCache.getInstance().lookupName(Short.valueOf(text), languageCode) != null){
							label.setText(InstrumentCache.getInstance().lookupName(Short.valueOf(text), languageCode));
						}else{
							label.setText(text);
						}
					}else{
						label.setText(text);
					}						
					
					if (count%2!=0){
						label.setBackgroundColor(Color.parseColor("#2D384A"));
					}
					else{
						label.setBackgroundColor(Color.parseColor("#131A28"));
					}
				}else{
					
					label.setText(text);
					label.setBackgroundColor(Color.RED);
				}
				
				askBrokerQueueLayout.addView(item);
				
				count++;
			}			

		}

	}

	private void refreshQuoteDisplay() {

		// The field is read once so every level drawn below comes from the same response, even if
		// the field is reassigned while this runs.
		OrderQueueResponse quote = this.quote;

		if(quote != null) {

			if(askPriceView != null) {
				
				// A full update highlights the best price. Other updates set the text plainly.
				if(quote.isFull()) {
					this.setHighlightedText(askPriceView, NumberFormatter.getInstance().formatFloatByType(2, quote.getBestPrice()));
				} else {
					askPriceView.setText(NumberFormatter.getInstance().formatFloatByType(2, quote.getBestPrice()));
				}

			}
			
			if(askVolumeViews != null) {

				for (int i = 0; i < askVolumeViews.length; i++) {
					String text = null;
					String oldText = askVolumeViews[i].getText().toString();

					// "quantity(price)" per level, or "-" when the level is empty
					if(quote.getQuantity(i) != -1 && quote.getPrice(i) != -1) {
						text = String.valueOf(NumberFormatter.getInstance().formatLongByType(51, quote.getQuantity(i))) + "(" + NumberFormatter.getInstance().formatFloatByType(52, quote.getPrice(i)) + ")";
					} else {
						text = "-";
					}

					if(quote.isFull()) {
						if(!oldText.equalsIgnoreCase(text)) {
							BackgroundDrawableCache.getInstance().applyBackground(this, askVolumeViews[i], Color.parseColor("#2D384A"), false);
						}
					}
					
					askVolumeViews[i].setText(text);
					
				}

			}

		}

	}
	
}
