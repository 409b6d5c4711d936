/*
 * Confirming this dialog asks the Navigator singleton to start screen 4 and then dismisses the
 * dialog. onCreate builds an untitled window from the layout and wires the button, and
 * refreshViews fills the title, message and button label from string resources.
 */
package com.evvevik.mtrader.gui.login.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.evvevik.d.registry.Navigator;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.dialog.MTDialog;
import com.evvevik.siuon.activity.R;

/**
 * <p>
 * Dialog shown when Japanese Service is not available during Login
 * </p>
 */
public class JapaneseServiceNotAvailableDialog extends MTDialog
						implements View.OnClickListener {
    private Button confirmButton;
    
    public JapaneseServiceNotAvailableDialog(Context context) {
	super(context);
    }

    public JapaneseServiceNotAvailableDialog(Context context, MTActivity parentActivity) {
	super(context, parentActivity);
    }

    @Override
    protected final void refreshViews() {
	TextView titleText = (TextView) findViewById(R.id.japanese_service_not_available_dialog_title_textview);
	titleText.setText(R.string.japanese_service_not_available_dialog_title);
	
	TextView messageText = (TextView) findViewById(R.id.japanese_service_not_available_dialog_message_textview);
	messageText.setText(R.string.japanese_service_not_available_dialog_message);

	
	// Null until onCreate assigns it, so the label is set only once the button exists.
	if(this.confirmButton!=null){
	    this.confirmButton.setText(R.string.yes_button_label);
	}
    }

    @Override
    public void onClick(View view) {
	if(view==this.confirmButton){
	    // getContext() is read while the dialog is still showing; the screen is started first and
	    // the dialog closes afterwards.
	    Navigator.getInstance().startScreen(getContext(), Short.valueOf((short) 4));
	    this.dismiss();
	}

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
	// Has to run before setContentView, which would otherwise make this call throw.
	this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	this.setContentView(R.layout.japanese_service_not_available_dialog_layout);
	
	this.confirmButton = (Button) findViewById(R.id.japanese_service_not_available_dialog_confirm_button);
	this.confirmButton.setOnClickListener(this);
	
    }

}
