/*
 * Asks the user to confirm quitting. Confirm dispatches finish signals through the Navigator
 * singleton and then closes the dialog; cancel only closes it. onCreate inflates the layout and
 * wires both buttons to this listener. refreshViews, which MTDialog.onStart runs after onCreate,
 * sets the message and both button labels from string resources.
 */
package com.evvevik.gui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evvevik.d.registry.Navigator;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.siuon.activity.R;

public class ConfirmQuitDialog extends com.evvevik.gui.dialog.MTDialog implements View.OnClickListener
{
    private Button confirmButton = null;
    private Button cancelButton = null;

    public ConfirmQuitDialog(Context ctx, com.evvevik.gui.activity.MTActivity activity) {
        super(ctx, activity);
    }
    
    public ConfirmQuitDialog(Context ctx) {
        super(ctx);
    }
    
    @Override
    public void onClick(final View v)
    {
        // Buttons are matched by reference against the fields assigned in onCreate, and clicks
        // from any other view are ignored.
        if (v == confirmButton)
        {
            // The finish signals go out while the dialog is still showing; dismiss follows.
            Navigator.getInstance().dispatchFinishSignals();
            dismiss();
        }
        else if (v == cancelButton)
        {
            dismiss();
        }
    }
    
    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_quit_dialog_layout);
        confirmButton = (Button) findViewById(R.id.confirm_quit_confirm_button);
        confirmButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(R.id.confirm_quit_cancel_button);
        cancelButton.setOnClickListener(this);
    }
    
    @Override
    protected final void refreshViews()
    {
        TextView dialogMessage = (TextView) findViewById(R.id.confirm_quit_message_textview);
        dialogMessage.setText(R.string.confirm_quit_dialog_message);
        
        // The null checks cover a call made before onCreate has looked the buttons up. In the
        // usual show order onCreate runs first, so both are set by the time onStart calls this.
        if (confirmButton != null) confirmButton.setText(R.string.confirm_button_label);
        if (cancelButton != null) cancelButton.setText(R.string.cancel_button_label);
    }
}
