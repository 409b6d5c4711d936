/*
 * Shows the first-login disclaimer and sends both of its buttons through one click handler.
 * onCreate loads the layout and makes this dialog the listener of the accept and not-accept
 * buttons, and refreshViews fills the title, the content and the button labels from string
 * resources. Every click dismisses the dialog. Only the accept button then stores FIRST_LOGIN as
 * false and calls the first-time login step of the owning LoginPageActivity, so a not-accept click
 * just closes the dialog.
 */
package com.evvevik.mtrader.gui.login.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.dialog.MTDialog;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.mtrader.gui.login.activity.LoginPageActivity;
import com.evvevik.siuon.activity.R;

/**
 * The disclaimer of the first login. Accepting saves that the first login is done and goes on
 * with the login; not accepting leaves the user on the login page.
 */
public class FirstTimeDisclaimerDialog extends MTDialog implements View.OnClickListener {
    private Button acceptButton;
    private Button notAcceptButton;

    public FirstTimeDisclaimerDialog(Context context, MTActivity parentActivity) {
	super(context, parentActivity);
    }

    @Override
    protected final void refreshViews() {
	((TextView) findViewById(R.id.first_time_disclaimer_dialog_title_textview)).setText(R.string.first_time_disclaimer_title);
	((TextView) findViewById(R.id.first_time_disclaimer_dialog_content_textview)).setText(R.string.first_time_disclaimer_content);
	// The button fields stay null until onCreate has bound them, and these checks let the labels
	// be refreshed before that happens.
	if (this.acceptButton != null) this.acceptButton.setText(R.string.first_time_disclaimer_accept);
	if (this.notAcceptButton != null) this.notAcceptButton.setText(R.string.first_time_disclaimer_not_accept);
    }

    @Override
    public void onClick(View view) {
	// Dismissing before the button check means either button closes the dialog.
	this.dismiss();
	if (view == this.acceptButton) {
	    // Storing false under FIRST_LOGIN records that the first login is done. The cast that
	    // follows needs the owning activity to be a LoginPageActivity, or it throws
	    // ClassCastException.
	    PreferenceStore.putBoolean(getContext(), LocaleSettings.language, "FIRST_LOGIN", false);
	    ((LoginPageActivity) this.activity).firstTimeLoginMagicTraderPlus();
	}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	this.setContentView(R.layout.first_time_login_disclaimer_dialog_layout);
	this.acceptButton = (Button) findViewById(R.id.first_time_disclaimer_dialog_accept_button);
	// Both buttons share this dialog as their listener, and onClick tells them apart by comparing
	// the clicked view with the stored references.
	this.acceptButton.setOnClickListener(this);
	this.notAcceptButton = (Button) findViewById(R.id.first_time_disclaimer_dialog_not_accept_button);
	this.notAcceptButton.setOnClickListener(this);
    }
}
