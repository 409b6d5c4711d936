/*
 * Shows a notice whose single button only dismisses it. Both constructors set the layout and wire
 * the button right away, so the views exist before show. refreshViews does nothing, which leaves
 * all visible text to the layout.
 */
package com.evvevik.gui.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.evvevik.gui.activity.MTActivity;
import com.evvevik.siuon.activity.R;

public class DuplicateLoginDialog extends MTDialog implements View.OnClickListener {

    private Button confirmButton = null;
    
    public DuplicateLoginDialog(Context context) {
        super(context);
        // The no-title feature has to be requested before setContentView; MTDialog's constructor
        // has already requested it too.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.duplicate_login_detected_dialog_layout);
        initViews();
    }
    
    public DuplicateLoginDialog(Context context, com.evvevik.gui.activity.MTActivity activity) {
        super(context, activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.duplicate_login_detected_dialog_layout);
        initViews();
    }

    private final void initViews()
    {
        confirmButton = (Button) findViewById(R.id.duplicate_logon_detected_confirm_button);
        confirmButton.setOnClickListener(this);
    }

    @Override
    protected final void refreshViews() {}

    @Override
    public void onClick(final View v)
    {
        // Button inherits View's identity equals, so this check matches the same way == does.
        if (v.equals(confirmButton))
        {
            dismiss();
        }
    }
}
