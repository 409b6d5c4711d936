/*
 * Asks whether to reconnect. Confirm runs a ReconnectTask on a new background thread and closes
 * the dialog without waiting for the task; cancel only closes it. Layout and button wiring happen
 * in the constructors, so refreshViews has nothing to update.
 */
package com.evvevik.gui.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.evvevik.gui.activity.MTActivity;
import com.evvevik.siuon.activity.R;

public class ReconnectDialog extends MTDialog implements View.OnClickListener {

    private Runnable reconnectTask;
    private Button confirmButton = null;
    private Button cancelButton = null;
    
    public ReconnectDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.reconnect_dialog_layout);
        initViews();
    }

    public ReconnectDialog(Context context, MTActivity activity) {
        super(context, activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
        setContentView(R.layout.reconnect_dialog_layout);
        initViews();
    }
    
    private void initViews()
    {
        confirmButton = (Button) findViewById(R.id.reconnect_confirm_button);
        confirmButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(R.id.reconnect_cancel_button);
        cancelButton.setOnClickListener(this);
    }
    
    @Override
    protected final void refreshViews() {}

    @Override
    public void onClick(final View v)
    {
        if (v.equals(confirmButton)) {
            // The task is created on the first confirm and reused after that. Each click starts a
            // new Thread, which keeps the connection work off the UI thread.
            if (reconnectTask == null) reconnectTask = new ReconnectTask(this);
            Thread thread = new Thread(reconnectTask);
            thread.start();
            // The dialog is dismissed right after the thread starts, so it shows nothing about
            // whether reconnecting succeeded.
            this.dismiss();
        }
        else if (v.equals(cancelButton))
        {
            this.dismiss();
        }
    }
}
