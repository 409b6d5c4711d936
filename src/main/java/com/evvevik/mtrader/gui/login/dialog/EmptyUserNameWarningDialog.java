/*
 * Warns that no user name was entered, with a title, a message and a single confirm button that
 * only closes the dialog. onCreate strips the window title, inflates the layout and hooks up the
 * button, while refreshViews sets all visible texts from string resources.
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

public class EmptyUserNameWarningDialog extends MTDialog implements View.OnClickListener {
    private Button confirmButton;

    public EmptyUserNameWarningDialog(Context context) {
	super(context);
    }

    public EmptyUserNameWarningDialog(Context context, MTActivity parentActivity) {
	super(context, parentActivity);
    }

    @Override
    protected final void refreshViews() {
	TextView titleText = (TextView) findViewById(R.id.empty_user_name_warning_dialog_title_textview);
	titleText.setText(R.string.login_page_missing_login_name_dialog_title);
	
	TextView messageText = (TextView) findViewById(R.id.empty_user_name_warning_dialog_message_textview);
	messageText.setText(R.string.login_page_missing_login_name_dialog_message);
	
	// confirmButton stays null until onCreate looks it up, so the label is set only once the
	// button exists.
	if(this.confirmButton!=null){
	    this.confirmButton.setText(R.string.yes_button_label);
	}
    }

    @Override
    public void onClick(View view) {
	// Identity check; no other view registers this dialog as its click listener.
	if(view==this.confirmButton){
	    this.dismiss();
	}

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
	// Must come before setContentView, because requesting a window feature after content is added
	// throws.
	this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	this.setContentView(R.layout.empty_user_name_warning_dialog_layout);
	
	this.confirmButton = (Button) findViewById(R.id.empty_user_name_warning_dialog_confirm_button);
	this.confirmButton.setOnClickListener(this);
	
    }

}
