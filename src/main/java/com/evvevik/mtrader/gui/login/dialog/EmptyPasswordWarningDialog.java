/*
 * Warns about a missing password with a title, a message and one confirm button that does nothing
 * but dismiss the dialog. onCreate removes the window title, inflates the layout and wires the
 * button, and refreshViews fills the texts from string resources.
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

public class EmptyPasswordWarningDialog extends MTDialog implements View.OnClickListener {
    private Button confirmButton;

    public EmptyPasswordWarningDialog(Context context) {
	super(context);
    }

    public EmptyPasswordWarningDialog(Context context, MTActivity parentActivity) {
	super(context, parentActivity);
    }

    @Override
    protected final void refreshViews() {
	TextView titleText = (TextView) findViewById(R.id.empty_password_warning_dialog_title_textview);
	titleText.setText(R.string.login_page_missing_password_dialog_title);
	
	TextView messageText = (TextView) findViewById(R.id.empty_password_warning_dialog_message_textview);
	messageText.setText(R.string.login_page_missing_password_dialog_message);

	
	// The button is assigned only in onCreate, so this check keeps refreshViews from failing if it
	// runs before then.
	if(this.confirmButton!=null){
	    this.confirmButton.setText(R.string.yes_button_label);
	}
    }

    @Override
    public void onClick(View view) {
	// Compares by identity; the confirm button is the only view given this listener.
	if(view==this.confirmButton){
	    this.dismiss();
	}

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
	// Android requires window features to be requested before setContentView adds content,
	// otherwise it throws.
	this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	this.setContentView(R.layout.empty_password_warning_dialog_layout);
	
	this.confirmButton = (Button) findViewById(R.id.empty_password_warning_dialog_confirm_button);
	this.confirmButton.setOnClickListener(this);
	
    }

}
