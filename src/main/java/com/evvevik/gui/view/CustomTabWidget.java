/*
 * Fills a caller-supplied RadioGroup with icon-and-label tab buttons, one per short tab code, each
 * sized to an equal share of the display width. The partition count is written into the static
 * ListPartitions.splitIndex, so the one-argument generateTab reuses whatever count any caller set
 * last. Each call empties the group and the code-to-position map before rebuilding them, and the
 * map is exposed through a getter and a setter.
 */
package com.evvevik.gui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.base.util.Utils;
import com.evvevik.gui.helpers.ListPartitions;
import com.evvevik.gui.model.IndexState;
import com.evvevik.siuon.activity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomTabWidget
{
    private Context context;
    private LayoutInflater layoutInflater;
    private RadioGroup radioGroup;
    /**
     * Raw map from tab code (boxed Short) to zero-based position (boxed Short) in the group,
     * rebuilt by generateTab; it must be non-null by then, since the put inside the loop is not
     * guarded.
     */
    private HashMap tabButtonMapping;

    public CustomTabWidget(Context context, RadioGroup radioGroup)
    {
        this.context = context;
        this.radioGroup = radioGroup;
        this.tabButtonMapping = new HashMap();
        this.layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public CustomTabWidget(Context context, RadioGroup radioGroup, IndexState[] indexStates)
    {
        this.context = context;
        this.radioGroup = radioGroup;
        this.tabButtonMapping = new HashMap();
        this.layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
    }

    /**
     * Reuses the partition count last stored in the static ListPartitions.splitIndex, so that
     * value must already be non-zero, because it divides the display width.
     */
    public RadioGroup generateTab(ArrayList list)
    {
        return this.generateTab(ListPartitions.splitIndex, list);
    }

    /**
     * Each tab gets display width divided by numberOfPartition, with any remainder left unused; a
     * 480 px display and 5 partitions give 96 px slots. A count of 0 throws ArithmeticException in
     * the integer division. The group is cleared and refilled in list order, so repeated calls
     * replace the previous tabs.
     */
    public RadioGroup generateTab(short numberOfPartition, ArrayList list)
    {
        int width;
        CharSequence charSequence;
        String label;
        Drawable icon;	
        short i = 0;
        int id = 0;

        // Stored globally before it is used, so later one-argument calls and any other reader of
        // ListPartitions see this count.
        ListPartitions.splitIndex = numberOfPartition;
        WindowManager windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        width = display.getWidth() / numberOfPartition;

        // Remove all views from radio group
        if(this.radioGroup != null)
        {
            this.radioGroup.removeAllViews();
        }

        // Clear the button id mapping
        if(this.tabButtonMapping != null && !this.tabButtonMapping.isEmpty())
        {
            this.tabButtonMapping.clear();
        }

        RadioButton radioButton;
        // Button width is the slot minus 2 and the side margins add 1 each, so each tab fills its
        // slot exactly: a 96 px slot gives a 94 px button plus 2 px of margin.
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(width - 2, RadioGroup.LayoutParams.FILL_PARENT);
        layoutParams.setMargins(1, 2, 1, 2);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;

        // The raw list is copied unchecked, so each element must really be a Short: the loop's
        // implicit cast throws ClassCastException for, say, an Integer, and a null element throws
        // when the switch unboxes it.
        List<Short> tabList = new ArrayList<Short>(list);

        for(Short tabNo : tabList)
        {
            // Codes 2–12 map to ids 1002–1012 with matching icons and labels; any other code falls
            // to the default and becomes a second "more" tab with id 1010, the same id code 10
            // gets.
            switch(tabNo)
            {
                case 2:
                    icon = this.context.getResources().getDrawable(R.drawable.tab_quote_selector);
                    charSequence = this.context.getResources().getText(R.string.tab_bar_quote_button_label);
                    label = charSequence.toString();
                    id = 1002;

                    if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_TELETEXT"))
                    {
                        id = 1002;
                    }
                    break;
                case 3:
                    icon = this.context.getResources().getDrawable(R.drawable.tab_watchlist_selector);
                    charSequence = this.context.getResources().getText(R.string.tab_bar_watchlist_button_label);
                    label = charSequence.toString();
                    id = 1003;

                    if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_STOCK_WATCH"))
                    {
                        id = 1003;
                    }
                    break;
                case 4:
                    icon = this.context.getResources().getDrawable(R.drawable.tab_news_selector);
                    charSequence = this.context.getResources().getText(R.string.tab_bar_news_button_label);
                    label = charSequence.toString();
                    id = 1004;

                    if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_NEWS_BUTTON"))
                    {
                        id = 1004;
                    }
                    break;
                case 5:
                    icon = this.context.getResources().getDrawable(R.drawable.tab_marketinfo_selector);
                    charSequence = this.context.getResources().getText(R.string.tab_bar_market_information_button_label);
                    label = charSequence.toString();
                    id = 1005;
                    break;
                case 6:
                    icon = this.context.getResources().getDrawable(R.drawable.tab_fundamental_selector);
                    charSequence = this.context.getResources().getText(R.string.tab_bar_fundamental_button_label);
                    label = charSequence.toString();
                    id = 1006;

                    if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_COMPANY_PROFILE"))
                    {
                        id = 1006;
                    }
                    break;
                case 7:
                    icon = this.context.getResources().getDrawable(R.drawable.tab_fx_selector);
                    charSequence = this.context.getResources().getText(R.string.tab_bar_fx_button_label);
                    label = charSequence.toString();
                    id = 1007;

                    if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_FX"))
                    {
                        id = 1007;
                    }
                    break;
                case 8:
                    icon = this.context.getResources().getDrawable(R.drawable.tab_setting_selector);
                    charSequence = this.context.getResources().getText(R.string.tab_bar_settings_button_label);
                    label = charSequence.toString();
                    id = 1008;
                    break;
                case 9:
                    icon = this.context.getResources().getDrawable(R.drawable.tab_about_evvevik_selector);
                    charSequence = this.context.getResources().getText(R.string.tab_bar_about_evvevik_button_label);
                    label = charSequence.toString();
                    id = 1009;
                    break;
                case 10:
                    icon = this.context.getResources().getDrawable(R.drawable.tab_more_selector);
                    charSequence = this.context.getResources().getText(R.string.tab_bar_more_button_label);
                    label = charSequence.toString();
                    id = 1010;
                    break;
                case 11:
                    icon = this.context.getResources().getDrawable(R.drawable.tab_trade_selector);
                    charSequence = this.context.getResources().getText(R.string.tab_bar_trade_button_label);
                    label = charSequence.toString();
                    id = 1011;
                    break;
                case 12:
                    icon = this.context.getResources().getDrawable(R.drawable.tab_account_selector);
                    charSequence = this.context.getResources().getText(R.string.tab_bar_account_button_label);
                    label = charSequence.toString();
                    id = 1012;
                    break;
                default:
                    icon = this.context.getResources().getDrawable(R.drawable.tab_more_selector);
                    charSequence = this.context.getResources().getText(R.string.tab_bar_more_button_label);
                    label = charSequence.toString();
                    id = 1010;
                    break;
            }

            radioButton = (RadioButton) this.layoutInflater.inflate(R.layout.custom_tab_widget_layout, null);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setId(id);
            // setCompoundDrawables draws with the drawable's current bounds, so bounds must be set
            // first. The intrinsic width and height are reduced by 35 and 26 before
            // Utils.dipToPixels: a 72×64 icon passes 37 and 38, while an icon narrower than 35 or
            // shorter than 26 passes a negative value.
            icon.setBounds(0, 0, Utils.dipToPixels(this.context, icon.getIntrinsicWidth() - 35), Utils.dipToPixels(this.context, icon.getIntrinsicHeight() - 26));
            radioButton.setCompoundDrawables(null, icon, null, null);
            radioButton.setText(label);
            // With both focus flags off, a touch checks the tab directly instead of first moving
            // focus onto it.
            radioButton.setFocusable(false);
            radioButton.setFocusableInTouchMode(false);
            this.radioGroup.addView(radioButton);
            this.tabButtonMapping.put(tabNo, i++);         // store the tab button id mapping to the index of tab menu
        }
        return this.radioGroup;
    }

    /**
     * Returns the live map, not a copy, so its contents change whenever generateTab rebuilds it.
     */
    public HashMap getTabButtonMapping()
    {
        return tabButtonMapping;
    }

    /**
     * The map given here is the one the next generateTab clears and refills.
     */
    public void setTabButtonMapping(HashMap tabButtonMapping)
    {
        this.tabButtonMapping = tabButtonMapping;
    }
}
