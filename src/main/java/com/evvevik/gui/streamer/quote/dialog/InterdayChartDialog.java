/*
 * Shows interday chart images for one symbol in a flipper of three image views and switches charts
 * on vertical swipes. Each load makes a fresh handler and InterdayChartLoader for the current
 * chartType and runs it on a new thread, after stopping the previous loader. A swipe longer than
 * 100 pixels picks a new chartType from the touched view, the direction and rightSideUp, starts
 * its load and animates the flipper. updateInterdayChart puts a result into the view that matches
 * its type, if that type is still current, and then releases the loader. rightSideUp also chooses
 * the layout, the padding and the flip direction.
 */
package com.evvevik.gui.streamer.quote.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.evvevik.gui.handler.EvveVikExceptionHandler;
import com.evvevik.gui.streamer.quote.chart.InterdayChartLoader;
import com.evvevik.gui.streamer.quote.handler.EvveVikInterdayChartHandler;
import com.evvevik.siuon.activity.R;

public class InterdayChartDialog extends AlertDialog implements View.OnTouchListener {

	private ViewFlipper chartFlipper;
	private ImageView threeDayFiveMinChartView;
	private ImageView twentyDayOneHourChartView;
	private ImageView sixMonthDailyChartView;
	private boolean rightSideUp;
	private String symbol;
	// chart ids starting with 1 are realtime charts, those starting with 2 are delayed charts
	private int chartType;
	private boolean realtimeMode;
	private EvveVikInterdayChartHandler chartHandler;
	private InterdayChartLoader chartTask;
	private Thread chartThread;
	private EvveVikExceptionHandler exceptionHandler;
	private Context context;

	private float touchStartY;

	/**
	 * The window feature is requested here so that it comes before setContentView in onCreate; the
	 * first chart is 1000305 in realtime mode, otherwise 2000305.
	 */
	public InterdayChartDialog(Context context, EvveVikExceptionHandler exceptionHandler, String symbol, boolean rightSideUp, boolean realtimeMode) {
		super(context);
		this.context = context;
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.rightSideUp = rightSideUp;
		this.symbol = symbol;
		this.realtimeMode = realtimeMode;
		this.chartThread = null;
		this.exceptionHandler = exceptionHandler;
		if (this.realtimeMode) {
			this.chartType = 1000305;
		} else {
			this.chartType = 2000305;
		}
	}
	
	/**
	 * The old loader is told to stop before a new one starts, so at most one is meant to be
	 * feeding the dialog. touchStartY is reset to -1, so an ACTION_UP with no fresh ACTION_DOWN
	 * measures from -1: an end at 150 counts as a 151-pixel downward swipe.
	 */
	private void loadChart() {
		if (this.chartTask != null) {
			this.chartTask.stop();
		}
		this.chartHandler = new EvveVikInterdayChartHandler(this, this.chartType);
		this.chartTask = new InterdayChartLoader(this.context, this.chartHandler, this.exceptionHandler, this.symbol, this.rightSideUp, this.realtimeMode, this.chartType);
		this.touchStartY = -1;
		this.chartThread = new Thread(this.chartTask);
		this.chartThread.start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if (rightSideUp) {
			setContentView(R.layout.chart_right_side_up_layout);
		} else {
			setContentView(R.layout.chart_left_side_up_layout);
		}

		WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		// An alpha of 1.0 makes the dialog window fully opaque.
		lp.alpha = 1.0f;
		this.getWindow().setAttributes(lp);
	
		// The flipper and all three image views must exist in both layouts; each view gets this
		// dialog as its touch listener.
		this.chartFlipper = (ViewFlipper)this.findViewById(R.id.interday_chart_layout);

		this.threeDayFiveMinChartView = (ImageView)this.findViewById(R.id.three_day_five_min_chart);
		this.threeDayFiveMinChartView.setOnTouchListener(this);

		this.twentyDayOneHourChartView = (ImageView)this.findViewById(R.id.twenty_day_one_hour_chart);
		this.twentyDayOneHourChartView.setOnTouchListener(this);

		this.sixMonthDailyChartView = (ImageView)this.findViewById(R.id.six_month_daily_chart);
		this.sixMonthDailyChartView.setOnTouchListener(this);
		
		// The first load starts only after the views are found, because results are written
		// straight into them.
		loadChart();
		
	}
	
	@Override
	protected void onStop() {
		// Stopping the loader keeps it from delivering charts once the dialog is no longer
		// visible.
		if (this.chartTask != null) {
			this.chartTask.stop();
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning true for every event, ACTION_DOWN included, keeps the gesture's later events,
		// among them ACTION_UP, coming to this listener.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			this.touchStartY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
			float touchEndY = event.getY();
			Animation inFromLeft = null;
			Animation outFromLeft = null;
			// Worked example: a start of 200 and an end of 350 give 150, above 100, so a downward
			// swipe; an end of 260 gives 60, so only a relayout; a difference of exactly 100
			// matches neither inner branch and does nothing.
			if (touchEndY > this.touchStartY) {
				if (touchEndY - this.touchStartY > 100) {
					// The new type depends on the touched view and the orientation: a downward
					// swipe on threeDayFiveMinChartView loads 1010006/2010006 right side up but
					// 1002060/2002060 in the other layout.
					if (rightSideUp) {
						if (v == this.threeDayFiveMinChartView) {
							if (this.realtimeMode) {
								this.chartType = 1010006;
							} else {
								this.chartType = 2010006;
							}
							this.loadChart();
						} else if (v == this.twentyDayOneHourChartView) {
							if (this.realtimeMode) {
								this.chartType = 1000305;
							} else {
								this.chartType = 2000305;
							}
							this.loadChart();
						} else if (v == this.sixMonthDailyChartView) {
							if (this.realtimeMode) {
								this.chartType = 1002060;
							} else {
								this.chartType = 2002060;
							}
							this.loadChart();
						}
					} else {
						if (v == this.threeDayFiveMinChartView) {
							if (this.realtimeMode) {
								this.chartType = 1002060;
							} else {
								this.chartType = 2002060;
							}
							this.loadChart();
						} else if (v == this.twentyDayOneHourChartView) {
							if (this.realtimeMode) {
								this.chartType = 1010006;
							} else {
								this.chartType = 2010006;
							}
							this.loadChart();
						} else if (v == this.sixMonthDailyChartView) {
							if (this.realtimeMode) {
								this.chartType = 1000305;
							} else {
								this.chartType = 2000305;
							}
							this.loadChart();
						}
					}
					// Downward swipe: the incoming chart slides in from one parent height above (Y
					// from -1 to 0) while the outgoing one slides down and out (0 to 1), each over
					// 500 ms.
					inFromLeft = new TranslateAnimation(
							Animation.RELATIVE_TO_SELF, 0,
							Animation.RELATIVE_TO_PARENT, 0,
							Animation.RELATIVE_TO_PARENT, -1,
							Animation.RELATIVE_TO_PARENT, 0);
					inFromLeft.setDuration(500);
					this.chartFlipper.setInAnimation(inFromLeft);
					outFromLeft = new TranslateAnimation(
							Animation.RELATIVE_TO_SELF, 0,
							Animation.RELATIVE_TO_PARENT, 0,
							Animation.RELATIVE_TO_PARENT, 0,
							Animation.RELATIVE_TO_PARENT, 1);
					outFromLeft.setDuration(500);
					this.chartFlipper.setOutAnimation(outFromLeft);
					// Right side up, a downward swipe steps back through the flipper; in the other
					// layout it steps forward.
					if (rightSideUp) {
						this.chartFlipper.showPrevious();	
					} else {
						this.chartFlipper.showNext();
					}
				} else if (touchEndY - this.touchStartY < 100) {
					// A short drag changes no chart; the flipper is only laid out again.
					this.chartFlipper.requestLayout();
				}
			} else if (touchEndY < this.touchStartY) {
				if (this.touchStartY - touchEndY > 100) {
					// Upward swipes mirror the downward ones: for the same view and orientation
					// they pick the type a downward swipe picks in the opposite orientation.
					if (rightSideUp) {
						if (v == this.threeDayFiveMinChartView) {
							if (this.realtimeMode) {
								this.chartType = 1002060;
							} else {
								this.chartType = 2002060;
							}
							this.loadChart();
						} else if (v == this.twentyDayOneHourChartView) {
							if (this.realtimeMode) {
								this.chartType = 1010006;
							} else {
								this.chartType = 2010006;
							}
							this.loadChart();
						} else if (v == this.sixMonthDailyChartView) {
							if (this.realtimeMode) {
								this.chartType = 1000305;
							} else {
								this.chartType = 2000305;
							}
							this.loadChart();
						}
					} else {
						if (v == this.threeDayFiveMinChartView) {
							if (this.realtimeMode) {
								this.chartType = 1010006;
							} else {
								this.chartType = 2010006;
							}
							this.loadChart();
						} else if (v == this.twentyDayOneHourChartView) {
							if (this.realtimeMode) {
								this.chartType = 1000305;
							} else {
								this.chartType = 2000305;
							}
							this.loadChart();
						} else if (v == this.sixMonthDailyChartView) {
							if (this.realtimeMode) {
								this.chartType = 1002060;
							} else {
								this.chartType = 2002060;
							}
							this.loadChart();
						}
					}
					// Upward swipe: the incoming chart rises from one parent height below (1 to 0)
					// and the outgoing one leaves upward (0 to -1).
					inFromLeft = new TranslateAnimation(
							Animation.RELATIVE_TO_SELF, 0,
							Animation.RELATIVE_TO_PARENT, 0,
							Animation.RELATIVE_TO_PARENT, 1,
							Animation.RELATIVE_TO_PARENT, 0);
					inFromLeft.setDuration(500);
					this.chartFlipper.setInAnimation(inFromLeft);
					outFromLeft = new TranslateAnimation(
							Animation.RELATIVE_TO_SELF, 0,
							Animation.RELATIVE_TO_PARENT, 0,
							Animation.RELATIVE_TO_PARENT, 0,
							Animation.RELATIVE_TO_PARENT, -1);
					outFromLeft.setDuration(500);
					this.chartFlipper.setOutAnimation(outFromLeft);
					// Right side up, an upward swipe steps forward through the flipper; in the
					// other layout it steps back.
					if (rightSideUp) {
						this.chartFlipper.showNext();
					} else {
						this.chartFlipper.showPrevious();
					}
				} else if (this.touchStartY - touchEndY < 100) {
					this.chartFlipper.requestLayout();
				}
			}
			break;
		default:
			break;
		}
		return true;
	}
	
	/**
	 * Maps types to views: 1000305/2000305 go to threeDayFiveMinChartView, 1002060/2002060 to
	 * twentyDayOneHourChartView, 1010006/2010006 to sixMonthDailyChartView. For these types
	 * responseObj must be a BitmapDrawable. A current type outside these six changes no view but
	 * still releases the loader.
	 */
	public void updateInterdayChart(Object responseObj, int chartType) {
		// A late result of a chart no longer asked for must not stop the current loader.
		if (chartType != this.chartType) {
			return;
		}
		switch (chartType) {
		case 1000305:
		case 2000305:
			BitmapDrawable threeDayFiveMinChart = (BitmapDrawable)responseObj;
			this.threeDayFiveMinChartView.setScaleType(ImageView.ScaleType.FIT_XY);
			this.threeDayFiveMinChartView.setImageDrawable(threeDayFiveMinChart);
			// Right side up the image gets 30 pixels of right and 20 of bottom padding; the other
			// layout mirrors this to left and top.
			if (rightSideUp) {
				this.threeDayFiveMinChartView.setPadding(0, 0, 30, 20);	
			} else {
				this.threeDayFiveMinChartView.setPadding(30, 20, 0, 0);
			}
			
			this.threeDayFiveMinChartView.refreshDrawableState();
			this.threeDayFiveMinChartView.requestLayout();
			break;
			
		case 1002060:
		case 2002060:
			BitmapDrawable twentyDayOneHourChart = (BitmapDrawable)responseObj;
			this.twentyDayOneHourChartView.setScaleType(ImageView.ScaleType.FIT_XY);
			this.twentyDayOneHourChartView.setImageDrawable(twentyDayOneHourChart);
			if (rightSideUp) {
				this.twentyDayOneHourChartView.setPadding(0, 0, 30, 20);	
			} else {
				this.twentyDayOneHourChartView.setPadding(30, 20, 0, 0);
			}
			
			this.twentyDayOneHourChartView.refreshDrawableState();
			this.twentyDayOneHourChartView.requestLayout();
			break;
			
		case 1010006:
		case 2010006:
			BitmapDrawable sixMonthDailyChart = (BitmapDrawable)responseObj;
			this.sixMonthDailyChartView.setScaleType(ImageView.ScaleType.FIT_XY);
			this.sixMonthDailyChartView.setImageDrawable(sixMonthDailyChart);
			if (rightSideUp) {
				this.sixMonthDailyChartView.setPadding(0, 0, 30, 20);	
			} else {
				this.sixMonthDailyChartView.setPadding(30, 20, 0, 0);
			}
			
			this.sixMonthDailyChartView.refreshDrawableState();
			this.sixMonthDailyChartView.requestLayout();
			break;
			
		default:
			break;
		}
		if (this.chartHandler != null) {
			this.chartHandler = null;
		}
		// After a result is shown the loader is stopped and every reference dropped, so the next
		// swipe starts from a clean loadChart; System.gc only asks for a collection.
		if (this.chartTask != null) {
			this.chartTask.stop();
			this.chartTask = null;
		}
		if (this.chartThread != null) {
			this.chartThread = null;
		}
		
		System.gc();
	}

}
