/*
 * A view that draws one horizontal bar split into segments, one per bid level and one per ask
 * level, each as wide as its share of the combined queue volume. On every draw it reads the
 * current bid and ask queues from ValueStore, totals 5 levels or, with fullDepth, 10 levels per
 * side, then lays segments left to right. Bids run from the deepest level down to level 0 and asks
 * from level 0 outward, so the two level-0 segments meet.
 */
package com.evvevik.gui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.evvevik.d.registry.ValueStore;
import com.evvevik.log.Logger;
import com.evvevik.market.response.OrderQueueResponse;

public class BidAskBarCanvas extends View {
	
	/**
	 * Indexed by level, 10 entries, used when fullDepth is set; the ask table below follows the
	 * same layout.
	 */
	private static final String [] bidColorsFull = {"#CAEBFC", "#B6E4FC", "#A2DEFC", "#8DD7FC", 
		"#7AD1FC", "#65CAFC", "#51C3FC", "#3DC3FC", "#29B6FC", "#15AFFC"};
	
	private static final String [] askColorsFull = {"#FDD2CD", "#FDBBB9", "#FDA4A5", "#FD8D91", 
		"#FD767D", "#FD5F69", "#FD4855", "#FD3141", "#FD1A2D", "#FD0319" };

	/**
	 * The five-entry tables used when fullDepth is false, again indexed by level.
	 */
	private static final String [] bidColorsShort = {"#CAEBFC", "#8DD7FC", "#65CAFC", "#3DC3FC", "#15AFFC"};
	private static final String [] askColorsShort = {"#FDD2CD", "#FD8D91", "#FD5F69", "#FD3141", "#FD0319"};
	
	private OrderQueueResponse bidQueue = null;
	private OrderQueueResponse askQueue = null;
	
	/**
	 * The fixed bar height in pixels, from the top of the canvas.
	 */
	private int barHeight = 30;
	
	/**
	 * Set only from a constructor or setBarWidth. totalQueueVolume is recomputed on each draw.
	 */
	private long totalWidth = -1;
	private long totalQueueVolume = -1;
	
	private boolean fullDepth = false;
	
	private float calculateBarWidth ( long quantity ) {
		
		float rawBarWidth = 0;
		
		try {
			rawBarWidth = new Float (totalWidth) / new Float (totalQueueVolume) * new Float (quantity);
		} catch ( Exception e ) {
			e.printStackTrace();
		}
		
		return rawBarWidth;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		
		bidQueue = (OrderQueueResponse) ValueStore.getInstance().get("CURRENT_WATCHING_STOCK_BID_QUEUE_RESPONSE");
		askQueue = (OrderQueueResponse) ValueStore.getInstance().get("CURRENT_WATCHING_STOCK_ASK_QUEUE_RESPONSE");

		// Nothing is drawn until both queues are present.
		if ( bidQueue == null || askQueue == null ) {
			super.onDraw(canvas);
			return;
		}
		
		long totalBid = 0;
		long totalAsk = 0;
		long quantity = 0;
		
		if ( bidQueue != null ) {
			
			for ( int i = 0; i < (this.fullDepth ? 10 : 5); i++ ) {
				if ( (quantity = bidQueue.getQuantity(i)) >= 0 ) {
					totalBid += quantity;
				}
			}
		}
		
		if ( askQueue != null ) {
			
			for ( int i = 0; i < (this.fullDepth ? 10 : 5); i++ ) {
				if ( (quantity = askQueue.getQuantity(i)) >= 0 ) {
					totalAsk += quantity;
				}
			}
		}
		
		this.totalQueueVolume = totalBid + totalAsk;
		
		float currentPosition = 0;
		
		// bid levels are drawn from the deepest level towards the best price, asks follow from the best price outwards
		if ( bidQueue != null ) {
			// Counting down means bid level 0 is drawn last and ends where the ask segments begin.
			for ( int i = ( this.fullDepth ? 9 : 4 ); i >= 0; i-- ) {
				Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
				p.setStyle(Paint.Style.FILL);
				
				if ( this.fullDepth ) {
					p.setColor(Color.parseColor(bidColorsFull[i]));
				} else { 
					p.setColor(Color.parseColor(bidColorsShort[i]));
				}
				
				float calculatedWidth = this.calculateBarWidth(Math.max(0L, bidQueue.getQuantity(i)));
				
				canvas.drawRect( currentPosition, 0, currentPosition + calculatedWidth, barHeight, p);
				// currentPosition carries on into the ask loop, so the ask segments continue from
				// where the bids end.
				currentPosition += calculatedWidth;
			}
		}
		
		if ( askQueue != null ) {
			for ( int i = 0; i < ( this.fullDepth ? 10 : 5 ); i++ ) {
				Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
				p.setStyle(Paint.Style.FILL);
				
				if ( this.fullDepth ) {
					p.setColor(Color.parseColor(askColorsFull[i]));
				} else {
					p.setColor(Color.parseColor(askColorsShort[i]));
				}
				
				float calculatedWidth = this.calculateBarWidth(Math.max(0L, askQueue.getQuantity(i)));
				
				canvas.drawRect( currentPosition, 0, currentPosition + calculatedWidth, barHeight, p);
				currentPosition += calculatedWidth;
			}
		}
		
		super.onDraw(canvas);
	}

	/**
	 * The total width is given explicitly instead of being taken from layout measurement.
	 */
	public BidAskBarCanvas(Context context, AttributeSet attrs, int defStyle, int width, boolean fullDepth) {
		super(context, attrs, defStyle);
		Logger.log("BidAskBarCanvas() - totalWidth = " + width);
		this.totalWidth = width;
		this.fullDepth = fullDepth;
	}

	public BidAskBarCanvas(Context context, AttributeSet attrs, int width, boolean fullDepth) {
		super(context, attrs);
		Logger.log("BidAskBarCanvas() - totalWidth = " + width);
		this.totalWidth = width;
		this.fullDepth = fullDepth;
	}

	public BidAskBarCanvas( Context context, int width, boolean fullDepth ) {
		super(context);
		Logger.log("BidAskBarCanvas() - totalWidth = " + width);
		this.totalWidth = width;
		this.fullDepth = fullDepth;
	}
	
	public void setBarWidth ( int totalWidth )  {
		// The old width is logged before assignment. The new one takes effect on the next draw,
		// because nothing here requests a redraw.
		Logger.log("setBarWidth() - totalWidth = " + this.totalWidth);
		this.totalWidth = totalWidth;
	}
}
