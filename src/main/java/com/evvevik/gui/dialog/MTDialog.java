/*
 * Base class for the app's untitled dialogs. It keeps an optional MTActivity, swallows the back
 * and search keys, and calls the subclass's refreshViews each time the dialog starts.
 */
package com.evvevik.gui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.Window;

import com.evvevik.gui.activity.MTActivity;

public abstract class MTDialog extends Dialog 
{
    /**
     * Stays null when the one-argument constructor is used; subclasses that start intents or dial
     * through it provide only the two-argument constructor.
     */
    protected MTActivity activity;
    
    public MTDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
    
    public MTDialog(Context ctx, final MTActivity _activity)
    {
        super(ctx);
        this.activity = _activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
    
    protected abstract void refreshViews();    
    
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) 
    {
        // Returning true consumes back and search, so neither key closes the dialog. Other keys
        // return false without reaching super.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        if (keyCode == KeyEvent.KEYCODE_SEARCH) return true;
        return false;
    }
    
    @Override
    public void onStart()
    {
        // Labels are refreshed on every start and before the platform start logic runs, after
        // onCreate has built the views.
        refreshViews();
        super.onStart();
    }
}
