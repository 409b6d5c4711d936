/*
 * Shows a contact page whose phone, email, website and Facebook entries each open a matching
 * dialog from DialogFactory when tapped. The MTActivity hooks split the work: initViews wires the
 * value views, refreshContent takes the parent tab from the launching intent, loadContent rebuilds
 * that tab's header bar, and updateTexts fills labels and values from string resources. While
 * resumed, the screen is registered with Navigator under 108, and destroying it ends the process.
 */
package com.evvevik.mtrader.gui.aboutmegahub.activity;

import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.base.listener.FinishListener;
import com.evvevik.d.registry.Navigator;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.dialog.PhoneCallDialog;
import com.evvevik.gui.dialog.SendEmailDialog;
import com.evvevik.gui.dialog.VisitEvveVikFacebookDialog;
import com.evvevik.gui.dialog.VisitEvveVikWebsiteDialog;
import com.evvevik.gui.dialog2.DialogFactory;
import com.evvevik.gui.dialog2.TabBarButtons;
import com.evvevik.gui.helpers.ListPartitions;
import com.evvevik.gui.model.TabViews;
import com.evvevik.siuon.activity.R;

/**
 * Activity for the about page, including all the relevant UI logic.
 */
public class AboutEvveVikPageActivity extends MTActivity implements
        View.OnClickListener, FinishListener {

    /**
     * Value views wired in initViews; onClick identifies the tapped one by reference.
     */
    private TextView telephoneView;
    private TextView faxView;
    private TextView emailView;
    private TextView websiteView;
    private TextView facebookView;
    /**
     * Null until refreshContent reads it from the intent.
     */
    private TabViews parentTab;

    /*
     * (non-Javadoc)
     * 
     * @see MTActivity#MTActivity(short)
     */
    public AboutEvveVikPageActivity() {
        // The 108 passed here is the same key this screen registers with Navigator in onResume and
        // removes in onPause.
        super((short) 108);
    }

    /*
     * (non-Javadoc)
     * 
     * @see MTActivity#initViews()
     */
    @Override
    protected final void initViews() {
        // Each value view gets this activity as its click listener; onClick tells them apart by
        // comparing references, so these fields must hold the very views shown.
        this.telephoneView = (TextView) findViewById(R.id.about_evvevik_page_telephone);
        this.telephoneView.setOnClickListener(this);
        this.faxView = (TextView) findViewById(R.id.about_evvevik_page_fax);
        this.faxView.setOnClickListener(this);
        this.emailView = (TextView) findViewById(R.id.about_evvevik_page_email);
        this.emailView.setOnClickListener(this);
        this.websiteView = (TextView) findViewById(R.id.about_evvevik_page_web);
        this.websiteView.setOnClickListener(this);
        this.facebookView = (TextView) findViewById(R.id.about_evvevik_page_facebook);
        this.facebookView.setOnClickListener(this);
    }

    /*
     * (non-Javadoc)
     * 
     * @see MTActivity#loadContent()
     */
    @Override
    protected final void loadContent() {
        // parentTab is assigned only in refreshContent, so this relies on refreshContent having
        // run first; otherwise it throws a NullPointerException.
        RelativeLayout tabBar = (RelativeLayout) this.parentTab.getHeaderView();
        // Clearing the header first keeps repeated loads from stacking a second set of tab
        // buttons.
        tabBar.removeAllViewsInLayout();
        TabBarButtons.getInstance().buildTabLayout(this, tabBar,
                (short) 26, this);

    }

    /*
     * (non-Javadoc)
     * 
     * @see MTActivity#refreshContent()
     */
    @Override
    protected final void refreshContent() {
        // The parent tab arrives as a Serializable extra under "parent_tab" and is kept for
        // loadContent and onClick.
        this.parentTab = (TabViews) getIntent().getSerializableExtra(
                "parent_tab");
        parentTab.getContentView().setVisibility(View.GONE);

        if (!DiscountPackageRegistry.getInstance().getPackageNames()
                .contains("MT_TELETEXT")) {
            this.parentTab.getContentView().setVisibility(View.GONE);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see MTActivity#updateTexts()
     */
    @Override
    protected final void updateTexts() {
        // Labels are looked up by id on every call; only the five value views are kept in fields.
        TextView contentTextView = (TextView) findViewById(R.id.about_evvevik_page_content);
        contentTextView.setText(R.string.about_evvevik_page_content);

        TextView telephoneLabelTextView = (TextView) findViewById(R.id.about_evvevik_page_telephone_label);
        telephoneLabelTextView.setText(R.string.about_evvevik_page_phone_label);

        TextView faxLabelTextView = (TextView) findViewById(R.id.about_evvevik_page_fax_label);
        faxLabelTextView.setText(R.string.about_evvevik_page_fax_label);

        TextView emailLabelTextView = (TextView) findViewById(R.id.about_evvevik_page_email_label);
        emailLabelTextView.setText(R.string.about_evvevik_page_email_label);

        TextView webLabelTextView = (TextView) findViewById(R.id.about_evvevik_page_web_label);
        webLabelTextView.setText(R.string.about_evvevik_page_web_site_label);

        TextView facebookLabelTextView = (TextView) findViewById(R.id.about_evvevik_page_facebook_label);
        facebookLabelTextView
                .setText(R.string.about_evvevik_page_facebook_label);

        // The value fields are set only in initViews, so these checks skip any view not yet looked
        // up when updateTexts runs.
        if (this.telephoneView != null) {
            this.telephoneView.setText(R.string.about_evvevik_page_phone);
        }
        if (this.faxView != null) {
            this.faxView.setText(R.string.about_evvevik_page_fax);
        }
        if (this.emailView != null) {
            this.emailView.setText(R.string.about_evvevik_page_email);
        }
        if (this.websiteView != null) {
            this.websiteView.setText(R.string.about_evvevik_page_web_site);
        }
        if (this.facebookView != null) {
            this.facebookView.setText(R.string.about_evvevik_page_facebook);
        }
    }

    @Override
    public void onClick(View view) {
        // A view with id 102 switches tabs: when containsInSecond((short) 9) is true, the custom
        // tab bar child at splitIndex - 1 is clicked through performClick, e.g. splitIndex 4
        // clicks child 3.
        if (view.getId() == 102) {
            if (ListPartitions.containsInSecond((short) 9)) {
                View tabToActivate = parentTab.getTabActivity().getCustomTabBar()
                        .getChildAt(ListPartitions.splitIndex - 1);
                tabToActivate.performClick();
            }
        } else if (view == this.telephoneView) {
            try {
                // Dialog type 6 is created with this activity as both context and last argument;
                // any exception from creating, casting or showing it is swallowed, so the tap then
                // does nothing.
                PhoneCallDialog dialog = (PhoneCallDialog) DialogFactory
                        .getInstance().createDialog(this,
                                (byte) 6,
                                PhoneCallDialog.class, this);
                dialog.show();
            } catch (Exception e) {
            }
        } else if (view == this.faxView) {
            // the fax number has no action
        } else if (view == this.emailView) {
            try {
                // Same pattern with dialog type 7; a failure again leaves the tap without effect.
                SendEmailDialog dialog = (SendEmailDialog) DialogFactory
                        .getInstance().createDialog(this,
                                (byte) 7,
                                SendEmailDialog.class, this);
                dialog.show();
            } catch (Exception e) {
            }
        } else if (view == this.websiteView) {
            try {
                // Type 8 opens the website dialog, with failures ignored as above.
                VisitEvveVikWebsiteDialog websiteDialog = (VisitEvveVikWebsiteDialog) DialogFactory
                        .getInstance().createDialog(this,
                                (byte) 8,
                                VisitEvveVikWebsiteDialog.class, this);
                websiteDialog.show();
            } catch (Exception e) {
            }
        } else if (view == this.facebookView) {
            try {
                // Type 9 opens the Facebook dialog, with failures ignored as above.
                VisitEvveVikFacebookDialog facebookDialog = (VisitEvveVikFacebookDialog) DialogFactory
                        .getInstance().createDialog(this,
                                (byte) 9,
                                VisitEvveVikFacebookDialog.class, this);
                facebookDialog.show();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so view lookups made while the superclass
        // creates the activity already find these views.
        setContentView(R.layout.about_evvevik_page_main_layout);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying this screen ends the whole app process: SIGNAL_QUIT goes first, then
        // SIGNAL_KILL, which cannot be caught or ignored.
        Process.sendSignal(Process.myPid(), Process.SIGNAL_QUIT);
        Process.sendSignal(Process.myPid(), Process.SIGNAL_KILL);
    }

    @Override
    public void onPause() {
        // Unregisters screen 108 before super.onPause, pairing with register in onResume.
        Navigator.getInstance().unregister(
                Short.valueOf((short) 108));
        super.onPause();
    }

    @Override
    public void onReceiveFinishSignal() {
        // A finish signal received through FinishListener closes this activity.
        finish();
    }

    @Override
    public void onResume() {
        // Registers this activity under 108 for the resumed period; onPause removes the same key.
        Navigator.getInstance().register(
                Short.valueOf((short) 108),
                this);
        // Texts are reapplied on every resume, before super.onResume runs.
        updateTexts();
        super.onResume();
    }

    @Override
    public void onStop() {
        // Adds nothing beyond the superclass stop handling.
        super.onStop();
    }
}
