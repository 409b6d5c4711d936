/*
 * A splash screen that shows a localized "powered by" label and, after a delay, moves to screen 3
 * through the Navigator. onCreate sets the layout and starts a background thread running
 * DelayedMessage, which sleeps and then posts a message to a LoadingScreenHandler built around
 * this activity. onResume registers the activity with the Navigator under id 2. Destroying the
 * activity also ends the whole process.
 */
package com.evvevik.mtrader.gui.loading.activity;

import android.os.Bundle;
import android.os.Process;
import android.widget.TextView;

import com.evvevik.base.listener.FinishListener;
import com.evvevik.d.registry.Navigator;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.mtrader.gui.loading.delay.DelayedMessage;
import com.evvevik.mtrader.gui.loading.handler.LoadingScreenHandler;
import com.evvevik.siuon.activity.R;

public class LoadingPageActivity extends MTActivity implements FinishListener {


	public LoadingPageActivity() {
		// Screen id 2 is the same id this activity registers under in onResume.
		super((short) 2);
	}

	
	@Override
	protected final void loadContent() {
		
	}


	@Override
	protected final void initViews() {
		
	}
	
	
	@Override
	protected final void updateTexts() {
		
		TextView poweredByLabel = (TextView)findViewById(R.id.powered_by_label);
		poweredByLabel.setText(R.string.powered_by_label);
		
	}
	
	
	@Override
	protected final void refreshContent() {
		
	}

	
	/**
	 * The argument is ignored, so any caller ends the splash the same way.
	 */
	public void endLoadingScreen(Object object) {
		switchToLoginPage();
	}
	
	
	public void switchToLoginPage() {
		
		Navigator.getInstance().startScreen(this, Short.valueOf((short) 3));
		
	}
	

	@Override
    public void onCreate(Bundle savedInstanceState) {
		
		setContentView(R.layout.magictrader_loading_page_layout);
        
        super.onCreate(savedInstanceState);
       
        // With 3000, the handler gets its message about three seconds after creation.
        startLoadingScreenThread(3000);
        
    }

	
	@Override
	public void onStop() {
		
		super.onStop();
	}


	@Override
    public void onPause() {
    	
        super.onPause();
    }
    
    
    @Override
    public void onResume() {	
    	
    	// Registration runs on every resume, not only the first.
    	Navigator.getInstance().register(Short.valueOf((short) 2), this);
    	
		updateTexts();
    	
        super.onResume();
       
    }
    

	@Override
	public void onReceiveFinishSignal() {
		
		finish();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// Terminate the whole process once the loading page is destroyed
		Process.sendSignal(Process.myPid(), Process.SIGNAL_QUIT);
		// SIGNAL_KILL cannot be caught or ignored, so the process ends here even if SIGNAL_QUIT
		// was handled.
		Process.sendSignal(Process.myPid(), Process.SIGNAL_KILL);
		
	}
	
    public void startLoadingScreenThread(int loadingScreenDelayMillis) {
    	
    	LoadingScreenHandler handler = new LoadingScreenHandler(this);
    	DelayedMessage delayedMessage = new DelayedMessage(handler, loadingScreenDelayMillis);
    	// The wait runs on its own thread, so the sleep does not block the UI thread.
    	new Thread(delayedMessage).start();
    }
	
}
