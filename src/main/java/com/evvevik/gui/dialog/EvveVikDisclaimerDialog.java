/*
 * Shows the data vendor's disclaimer with a single confirm button that only dismisses the dialog;
 * refreshViews fills the title, body and button text from string resources.
 */
package com.evvevik.gui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evvevik.siuon.activity.R;

/**
 * The data vendor's disclaimer, opened from the header icon, the page footers and the pages'
 * script bridge. Confirm closes it.
 */
public class EvveVikDisclaimerDialog extends MTDialog implements View.OnClickListener
{
    private Button confirmButton = null;

    public EvveVikDisclaimerDialog(Context ctx) {
        super(ctx);
    }

    @Override
    public void onClick(final View v)
    {
        // Any other view passed in is ignored.
        if (v == confirmButton)
        {
            dismiss();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evvevik_disclaimer_dialog_layout);
        // Kept in a field so onClick and refreshViews can match and relabel it.
        confirmButton = (Button) findViewById(R.id.evvevik_disclaimer_dialog_confirm_button);
        confirmButton.setOnClickListener(this);
    }

    @Override
    protected final void refreshViews()
    {
        ((TextView) findViewById(R.id.evvevik_disclaimer_dialog_title_textview)).setText(R.string.disclaimer_label);
        ((TextView) findViewById(R.id.evvevik_disclaimer_dialog_content_textview)).setText(R.string.evvevik_disclaimer_content);
        // Null until onCreate has found the button, so the label is set only after that.
        if (confirmButton != null) confirmButton.setText(R.string.confirm_button_label);
    }
}
