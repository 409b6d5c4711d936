/*
 * Offers to phone a fixed number. Confirm hands the number and the owning activity to
 * Utils.dialPhone; cancel dismisses. onCreate builds the layout and wires both buttons, and
 * refreshViews sets the prompt and the yes/no labels on each start.
 */
package com.evvevik.gui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.evvevik.base.util.Utils;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.siuon.activity.R;

public class PhoneCallDialog extends com.evvevik.gui.dialog.MTDialog implements View.OnClickListener
{
    /**
     * Fixed number passed unchanged to Utils.dialPhone.
     */
    private final static String phoneNumber = "12345678";
    private Button confirmButton = null;
    private Button cancelButton = null;
    
    /**
     * This is the only constructor, so the activity used for dialling is always the one passed
     * here.
     */
    public PhoneCallDialog(final Context ctx, final MTActivity _activity) {
        super(ctx, _activity);
    }
    
    @Override
    public void onClick(final View v)
    {
        if (v == confirmButton)
        {
            // Confirm does not dismiss, so the dialog stays open until cancel is pressed or it is
            // dismissed by other code.
            Utils.dialPhone(activity, phoneNumber);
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
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.phone_call_dialog_layout);
        confirmButton = (Button) findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(this);
    }
    
    @Override
    protected final void refreshViews()
    {
        TextView dialogMessage = (TextView) findViewById(R.id.confirm_call_dialog_message);
        dialogMessage.setText(R.string.contact_us_dialog_title);
        
        if (confirmButton != null) confirmButton.setText(R.string.yes_button_label);
        if (cancelButton != null) cancelButton.setText(R.string.no_button_label);
    }
}
