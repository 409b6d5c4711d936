/*
 * Offers to open a fixed website. Confirm sends a VIEW intent for the address through the owning
 * activity; cancel dismisses. onCreate builds the layout and wires both buttons, and refreshViews
 * sets the prompt and the yes/no labels on each start.
 */
package com.evvevik.gui.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.evvevik.gui.activity.MTActivity;
import com.evvevik.siuon.activity.R;

public class VisitEvveVikWebsiteDialog extends com.evvevik.gui.dialog.MTDialog implements View.OnClickListener
{
    private Button confirmButton = null;
    private Button cancelButton = null;
    
    public VisitEvveVikWebsiteDialog(final Context ctx, final MTActivity _activity) {
    	super(ctx, _activity);
    }

    @Override
    public void onClick(final View v)
    {
        if (v == confirmButton) {
            // A missing handler for the intent raises ActivityNotFoundException, which is caught
            // and ignored. Confirm leaves the dialog open in either case.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // ACTION_VIEW with an http URI lets the system choose a browser or another app
                // that handles the link.
                intent.setData(Uri.parse("http://www.vendor.example"));
                // Launched through the activity passed to the only constructor, not through the
                // dialog's own context.
                activity.startActivity(intent);
            }
            catch (ActivityNotFoundException e) {
            }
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
        setContentView(R.layout.visit_web_site_dialog_layout);
        confirmButton = (Button) findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(this);
    }
    
    @Override
    protected final void refreshViews()
    {
        TextView dialogMessage = (TextView) findViewById(R.id.visit_web_site_dialog_message);
        dialogMessage.setText(R.string.visit_evvevik_website_dialog_title);
        
        if (confirmButton != null) confirmButton.setText(R.string.yes_button_label);
        if (cancelButton != null) cancelButton.setText(R.string.no_button_label);
    }
}
