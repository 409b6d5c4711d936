/*
 * Tells the user a login attempt failed, with one message line and a confirm button that only
 * closes the dialog. onCreate strips the window title, inflates the layout and hooks up the
 * button, and refreshViews sets the message and button label.
 */
package com.evvevik.mtrader.gui.login.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.dialog.MTDialog;
import com.evvevik.siuon.activity.R;

public class FailLoginDialog extends MTDialog implements View.OnClickListener {
    private Button confirmButton;

    public FailLoginDialog(Context context) {
	super(context);
    }

    public FailLoginDialog(Context context, MTActivity parentActivity) {
	super(context, parentActivity);
    }

    @Override
    protected final void refreshViews() {
	TextView messageText = (TextView) findViewById(R.id.fail_login_dialog_message_textview);
	messageText.setText(R.string.login_page_wrong_password_dialog_title);

	
	// Skipped while confirmButton is still null, which holds until onCreate has run.
	if(this.confirmButton!=null){
	    this.confirmButton.setText(R.string.yes_button_label);
	}
    }

    @Override
    public void onClick(View view) {
	// Identity comparison; only the confirm button has this listener.
	if(view==this.confirmButton){
	    this.dismiss();
	}

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
	// Must precede setContentView; requesting a feature after content is added throws.
	this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	this.setContentView(R.layout.fail_login_dialog_layout);
	
	this.confirmButton = (Button) findViewById(R.id.fail_login_dialog_confirm_button);
	this.confirmButton.setOnClickListener(this);
	
    }

}
