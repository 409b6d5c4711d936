/*
 * Tells the user no network was detected and offers one button that dismisses the dialog. onCreate
 * inflates the layout and wires the button. refreshViews, run from MTDialog.onStart, fills in the
 * title, the message and the button label from string resources.
 */
package com.evvevik.gui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.evvevik.gui.activity.MTActivity;
import com.evvevik.siuon.activity.R;

public class NoNetworkDetectedDialog extends MTDialog implements View.OnClickListener
{
    private Button confirmButton = null;
    
    public NoNetworkDetectedDialog(Context context)
    {
        super(context);
    }

    public NoNetworkDetectedDialog(Context context, MTActivity _activity)
    {
        super(context, _activity);
    }

    @Override
    protected final void refreshViews()
    {
        TextView dialogTitle = (TextView) findViewById(R.id.no_network_detected_dialog_title_textview);
        dialogTitle.setText(R.string.cannot_detect_network_dialog_title);

        TextView dialogMessage = (TextView) findViewById(R.id.no_network_detected_dialog_message_textview);
        dialogMessage.setText(R.string.cannot_detect_network_dialog_message);

        // The confirm button gets the yes label; the null check covers a call made before onCreate
        // has assigned the button.
        if (confirmButton != null) confirmButton.setText(R.string.yes_button_label);
    }

    @Override
    public void onClick(final View v)
    {
        if (v == confirmButton)
        {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Requested after super.onCreate but before setContentView; MTDialog's constructor has
        // already asked for the same feature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.no_network_detected_dialog_layout);
        confirmButton = (Button) findViewById(R.id.no_network_detected_dialog_confirm_button);
        confirmButton.setOnClickListener(this);
    }
}
