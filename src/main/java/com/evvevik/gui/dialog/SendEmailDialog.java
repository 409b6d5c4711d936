/*
 * Offers to email support. Confirm picks an address from the stored language preference, falls
 * back to the device locale, and hands the address with the owning activity to Utils.sendEmail;
 * cancel dismisses. onCreate builds the layout and wires both buttons, and refreshViews sets the
 * prompt and the yes/no labels on each start.
 */
package com.evvevik.gui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.evvevik.base.util.Utils;
import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.siuon.activity.R;

import java.util.Locale;

public class SendEmailDialog extends com.evvevik.gui.dialog.MTDialog implements View.OnClickListener
{
    private Button confirmButton = null;
    private Button cancelButton = null;
    /**
     * Holds the address chosen by the latest confirm click; it is null until the first one.
     */
    private String emailAddress = null;
    
    public SendEmailDialog(final Context ctx, final MTActivity _activity) {
    	super(ctx, _activity);
    }
    
    @Override
    public void onClick(final View v) {
        if (v == confirmButton)
        {
            // The int comes from PreferenceStore using LocaleSettings.language and the LANG key. A
            // value of 3 selects the second address, and 0 to 2 select the general one. Any other
            // value defers to the device locale.
            switch (PreferenceStore.getInt(getContext(), LocaleSettings.language, "LANG", 0))
            {
                case 0:
                    emailAddress = "support@vendor.example";
                    break;
                case 1:
                    emailAddress = "support@vendor.example";
                    break;
                case 2:
                    emailAddress = "support@vendor.example";
                    break;
                case 3:
                    emailAddress = "jp-desk@vendor.example";
                    break;
                default:
                    // Locale.equals compares language, country and variant. A default such as
                    // Japanese in Japan (ja_JP) therefore does not equal Locale.JAPANESE and falls
                    // through to the final branch, which gives the general address.
                    if (Locale.getDefault().equals(Locale.ENGLISH))
                    {
                        emailAddress = "support@vendor.example";    
                    }
                    else if (Locale.getDefault().equals(Locale.TRADITIONAL_CHINESE))
                    {
                        emailAddress = "support@vendor.example";
                    }
                    else if (Locale.getDefault().equals(Locale.SIMPLIFIED_CHINESE))
                    {
                        emailAddress = "support@vendor.example";
                    }
                    else if (Locale.getDefault().equals(Locale.JAPANESE))
                    {
                        emailAddress = "jp-desk@vendor.example";
                    }
                    else
                    {
                        emailAddress = "support@vendor.example";
                    }
                    break;
            }
            // Confirm leaves the dialog open; only cancel dismisses it here.
            Utils.sendEmail(activity, emailAddress);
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
        setContentView(R.layout.send_email_dialog_layout);
        confirmButton = (Button) findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(this);
    }
    
    @Override
    protected final void refreshViews()
    {
        TextView dialogMessage = (TextView) findViewById(R.id.send_email_dialog_message);
        dialogMessage.setText(R.string.mail_dialog_title);
        
        if (confirmButton != null) confirmButton.setText(R.string.yes_button_label);
        if (cancelButton != null) cancelButton.setText(R.string.no_button_label);
    }
}
