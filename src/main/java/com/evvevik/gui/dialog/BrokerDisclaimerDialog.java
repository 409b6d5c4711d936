/*
 * Shows the broker disclaimer with agree and disagree buttons. Both close the dialog, and agree
 * then calls the listener's loginTradingPlatform when the constructor was given one.
 */
package com.evvevik.gui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evvevik.gui.listener.LoginListener;
import com.evvevik.siuon.activity.R;

/**
 * The broker's disclaimer. Agreeing goes on to the trading platform login when a listener is
 * given (the first login); disagreeing only closes it.
 */
public class BrokerDisclaimerDialog extends MTDialog implements View.OnClickListener
{
    /**
     * Null when built with the one-argument constructor, so agreeing then only closes the dialog.
     */
    private LoginListener listener = null;
    private Button confirmButton = null;
    private Button cancelButton = null;

    public BrokerDisclaimerDialog(Context ctx) {
        super(ctx);
    }

    public BrokerDisclaimerDialog(Context ctx, LoginListener listener) {
        super(ctx);
        this.listener = listener;
    }

    @Override
    public void onClick(final View v)
    {
        // Buttons are told apart by identity against the fields set in onCreate.
        if (v == confirmButton)
        {
            // Dismissed before the listener runs, so the login flow starts with the dialog already
            // closed.
            dismiss();
            if (listener != null) listener.loginTradingPlatform();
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
        // The layout must be set before findViewById, or the lookups below return null.
        setContentView(R.layout.broker_disclaimer_dialog_layout);
        confirmButton = (Button) findViewById(R.id.broker_disclaimer_dialog_confirm_button);
        confirmButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(R.id.broker_disclaimer_dialog_cancel_button);
        cancelButton.setOnClickListener(this);
    }

    @Override
    protected final void refreshViews()
    {
        ((TextView) findViewById(R.id.disclaimer_label_english_chinese)).setText(R.string.english_disclaimer_label);
        ((TextView) findViewById(R.id.disclaimer_content_english_chinese)).setText(R.string.english_disclaimer_content);
        // The buttons stay null until onCreate has looked them up, and these guards skip labelling
        // them before then.
        if (confirmButton != null) confirmButton.setText(R.string.agree_button_label);
        if (cancelButton != null) cancelButton.setText(R.string.disagree_button_label);
    }
}
