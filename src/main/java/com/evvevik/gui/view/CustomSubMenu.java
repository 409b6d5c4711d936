/*
 * Builds a horizontally scrolling row of radio buttons for a sub menu from a list of short codes,
 * and drives two arrow buttons that scroll that row. The constructor finds the scroll view, radio
 * group and both arrows inside a given view, and registers this object as the scroll listener and
 * the arrows' touch listener. generateSubMenu empties the group, has createButton turn each code
 * into an inflated RadioButton with a fixed id and a resource label, optionally tags it with an
 * IndexState, and records each code's position. onScrollChanged hides whichever arrow has reached
 * the content edge, and onTouch nudges the scroll offset by 15 pixels per touch event.
 */
package com.evvevik.gui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.gui.listener.HorizontalScrollListener;
import com.evvevik.gui.model.IndexState;
import com.evvevik.siuon.activity.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CustomSubMenu implements View.OnTouchListener, HorizontalScrollListener
{
    /**
     * Scroll container holding the radio group; both onScrollChanged and onTouch read its scroll
     * offset and measured width.
     */
    private CustomHorizontalScrollView horizontalScrollView;
    /**
     * The one group found in the constructor, emptied and refilled on every generateSubMenu call
     * and handed back to the caller, so all callers share this same instance.
     */
    private RadioGroup radioGroup;
    /**
     * Arrow views whose visibility onScrollChanged toggles and whose touches onTouch turns into
     * scrolling; rightButton works the same way.
     */
    private Button leftButton;
    private Button rightButton;
    private Context context;
    /**
     * Fetched once in the constructor and reused for every button createButton inflates.
     */
    private LayoutInflater layoutInflater;
    /**
     * Raw map from sub menu code (boxed Short) to its zero-based position in the group (boxed
     * Short), rebuilt by populateSubMenu; codes {28, 30} give 28→0 and 30→1, and a code listed
     * twice keeps only its later position.
     */
    private HashMap buttonIdMapping;

    /**
     * Each findViewById result is cast and used at once, so the given view must contain all four
     * ids with matching widget types, or a cast or listener call throws. Registering as listener
     * here means arrow visibility follows scrolling from the first menu built onward.
     */
    public CustomSubMenu(Context context, View view)
    {
        this.context = context;
        this.buttonIdMapping = new HashMap();

        this.horizontalScrollView = (CustomHorizontalScrollView) view.findViewById(R.id.custom_sub_menu_horizontal_scrollview);
        this.horizontalScrollView.setScrollViewListener(this);
        this.radioGroup = (RadioGroup) view.findViewById(R.id.custom_sub_menu_radio_group);
        this.leftButton = (Button) view.findViewById(R.id.toLeftButton);
        this.leftButton.setOnTouchListener(this);
        this.rightButton = (Button) view.findViewById(R.id.toRightButton);
        this.rightButton.setOnTouchListener(this);
        this.layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Turns a sub menu code into a button whose id comes from the switch below and whose label is
     * a string resource. Ids run in thousand blocks per family: codes 2–21 give 2001–2020, 22
     * gives 3001, 28–32 give 5001–5005, 33–39 give 6001–6007, 40–45 give 7001–7006, 46–53 give
     * 8001–8008 and 54 gives 9001. Because the id depends only on the code, one code listed twice
     * yields two buttons that share an id. Each label goes through toString, so any styling in the
     * string resource is dropped.
     */
    private RadioButton createButton(RadioGroup.LayoutParams layoutParams, short buttonId)
    {
        int id = 0;
        RadioButton radioButton;
        String label = null;
        CharSequence charSequence;

        // Maps a sub menu code to its view id and label; unknown codes get id 0 and no label
        switch(buttonId)
        {
            case 2:
                id = 2001;
                charSequence = this.context.getResources().getText(R.string.sub_menu_stock_related_news_button_label);
                label = charSequence.toString();

                if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_NEWS_BUTTON"))
                {
                    id = 2001;
                }
                break;
            case 3:
                id = 2002;
                charSequence = this.context.getResources().getText(R.string.sub_menu_stock_related_warrant_button_label);
                label = charSequence.toString();
                break;
            case 4:
                id = 2003;
                charSequence = this.context.getResources().getText(R.string.sub_menu_stock_related_sector_button_label);
                label = charSequence.toString();

                if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_SECTOR"))
                {
                    id = 2003;
                }
                break;
            case 5:
                id = 2004;
                charSequence = this.context.getResources().getText(R.string.sub_menu_stock_related_fundamental_button_label);
                label = charSequence.toString();

                if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_COMPANY_PROFILE"))
                {
                    id = 2004;
                }
                break;
            case 6:
                id = 2005;
                charSequence = this.context.getResources().getText(R.string.sub_menu_stock_transection_record_button_label);
                label = charSequence.toString();

                if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_TELETEXT"))
                {
                    id = 2005;
                }
                break;
            case 7:
                id = 2006;
                charSequence = this.context.getResources().getText(R.string.sub_menu_stock_money_flow_button_label);
                label = charSequence.toString();

                if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_TELETEXT"))
                {
                    id = 2006;
                }
                break;

            case 8:
                id = 2007;
                charSequence = this.context.getResources().getText(R.string.sub_menu_cbbc_underlying_button_label);
                label = charSequence.toString();
                break;
            case 9:
                id = 2008;
                charSequence = this.context.getResources().getText(R.string.sub_menu_cbbc_balance_warrant_button_label);
                label = charSequence.toString();
                break;
            case 10:
                id = 2009;
                charSequence = this.context.getResources().getText(R.string.sub_menu_cbbc_related_news_button_label);
                label = charSequence.toString();

                if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_NEWS_BUTTON"))
                {
                    id = 2009;
                }
                break;
            case 11:
                id = 2010;
                charSequence = this.context.getResources().getText(R.string.sub_menu_cbbc_related_sector_button_label);
                label = charSequence.toString();

                if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_SECTOR"))
                {
                    id = 2010;
                }
                break;
            case 12:
                id = 2011;
                charSequence = this.context.getResources().getText(R.string.sub_menu_cbbc_related_fundamental_button_label);
                label = charSequence.toString();

                if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_COMPANY_PROFILE"))
                {
                    id = 2011;
                }
                break;
            case 13:
                id = 2012;
                charSequence = this.context.getResources().getText(R.string.sub_menu_cbbc_transection_record_button_label);
                label = charSequence.toString();

                if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_TELETEXT"))
                {
                    id = 2012;
                }
                break;
            case 14:
                id = 2013;
                charSequence = this.context.getResources().getText(R.string.sub_menu_cbbc_money_flow_button_label);
                label = charSequence.toString();

                if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_TELETEXT"))
                {
                    id = 2013;
                }
                break;

            case 15:
                id = 2014;
                charSequence = this.context.getResources().getText(R.string.sub_menu_warrant_underlying_button_label);
                label = charSequence.toString();
                break;
            case 16:
                id = 2015;
                charSequence = this.context.getResources().getText(R.string.sub_menu_warrant_balance_warrant_button_label);
                label = charSequence.toString();
                break;
            case 17:
                id = 2016;
                charSequence = this.context.getResources().getText(R.string.sub_menu_warrant_related_news_button_label);
                label = charSequence.toString();

                if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_NEWS_BUTTON"))
                {
                    id = 2016;
                }
                break;
            case 18:
                id = 2017;
                charSequence = this.context.getResources().getText(R.string.sub_menu_warrant_related_sector_button_label);
                label = charSequence.toString();

                if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_SECTOR"))
                {
                    id = 2017;
                }
                break;
            case 19:
                id = 2018;
                charSequence = this.context.getResources().getText(R.string.sub_menu_warrant_related_fundamental_button_label);
                label = charSequence.toString();

                if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_COMPANY_PROFILE"))
                {
                    id = 2018;
                }
                break;
            case 20:
                id = 2019;
                charSequence = this.context.getResources().getText(R.string.sub_menu_warrant_transection_record_button_label);
                label = charSequence.toString();

                if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_TELETEXT"))
                {
                    id = 2019;
                }
                break;
            case 21:
                id = 2020;
                charSequence = this.context.getResources().getText(R.string.sub_menu_warrant_money_flow_button_label);
                label = charSequence.toString();

                if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_TELETEXT"))
                {
                    id = 2020;
                }
                break;

            case 22:
                id = 3001;
                charSequence = this.context.getResources().getText(R.string.sub_menu_watchlist_option_button_label);
                label = charSequence.toString();
                break;

            case 28:
                id = 5001;
                charSequence = this.context.getResources().getText(R.string.sub_menu_indices_button_label);
                label = charSequence.toString();

                if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_LOCAL_INDEX2") &&
                   !DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_WORLD_INDEX2"))
                {
                    id = 5001;
                }
                break;
            case 29:
                id = 5002;
                charSequence = this.context.getResources().getText(R.string.sub_menu_sector_button_label);
                label = charSequence.toString();

                if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_SECTOR"))
                {
                    id = 5002;
                }
                break;
            case 30:
                id = 5003;
                charSequence = this.context.getResources().getText(R.string.sub_menu_ranking_button_label);
                label = charSequence.toString();

                if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_TOP_RANK"))
                {
                    id = 5003;
                }
                break;
            case 31:
                id = 5004;
                charSequence = this.context.getResources().getText(R.string.sub_menu_marketing_calendar_button_label);
                label = charSequence.toString();
                break;
            case 32:
                id = 5005;
                charSequence = this.context.getResources().getText(R.string.sub_menu_ah_button_label);
                label = charSequence.toString();

                if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_AH_SHARES2"))
                {
                    id = 5005;
                }
                break;

            case 33:
                id = 6001;
                charSequence = this.context.getResources().getText(R.string.sub_menu_market_data_button_label);
                label = charSequence.toString();
                break;
            case 34:
                id = 6002;
                charSequence = this.context.getResources().getText(R.string.sub_menu_company_profile_button_label);
                label = charSequence.toString();
                break;
            case 35:
                id = 6003;
                charSequence = this.context.getResources().getText(R.string.sub_menu_corporate_information_button_label);
                label = charSequence.toString();
                break;
            case 36:
                id = 6004;
                charSequence = this.context.getResources().getText(R.string.sub_menu_balance_sheet_button_label);
                label = charSequence.toString();
                break;
            case 37:
                id = 6005;
                charSequence = this.context.getResources().getText(R.string.sub_menu_profit_loss_button_label);
                label = charSequence.toString();
                break;
            case 38:
                id = 6006;
                charSequence = this.context.getResources().getText(R.string.sub_menu_financal_ratio_button_label);
                label = charSequence.toString();
                break;
            case 39:
                id = 6007;
                charSequence = this.context.getResources().getText(R.string.sub_menu_dividend_button_label);
                label = charSequence.toString();
                break;
            case 40:
                id = 7001;
                charSequence = this.context.getResources().getText(R.string.sub_menu_sector_stock_button_label);
                label = charSequence.toString();
                break;
            case 41:
                id = 7002;
                charSequence = this.context.getResources().getText(R.string.sub_menu_sector_cbbc_button_label);
                label = charSequence.toString();
                break;
            case 42:
                id = 7003;
                charSequence = this.context.getResources().getText(R.string.sub_menu_sector_warrant_button_label);
                label = charSequence.toString();
                break;
            case 43:
                id = 7004;
                charSequence = this.context.getResources().getText(R.string.sub_menu_sector_red_chips_button_label);
                label = charSequence.toString();
                break;
            case 44:
                id = 7005;
                charSequence = this.context.getResources().getText(R.string.sub_menu_sector_hscei_button_label);
                label = charSequence.toString();
                break;
            case 45:
                id = 7006;
                charSequence = this.context.getResources().getText(R.string.sub_menu_sector_gem_button_label);
                label = charSequence.toString();
                break;
            case 46:
                id = 8001;
                charSequence = this.context.getResources().getText(R.string.sub_menu_category_gain_button_label);
                label = charSequence.toString();
                break;
            case 47:
                id = 8002;
                charSequence = this.context.getResources().getText(R.string.sub_menu_category_loss_button_label);
                label = charSequence.toString();
                break;
            case 48:
                id = 8003;
                charSequence = this.context.getResources().getText(R.string.sub_menu_category_pct_gain_button_label);
                label = charSequence.toString();
                break;
            case 49:
                id = 8004;
                charSequence = this.context.getResources().getText(R.string.sub_menu_category_pct_loss_button_label);
                label = charSequence.toString();
                break;
            case 50:
                id = 8005;
                charSequence = this.context.getResources().getText(R.string.sub_menu_category_volume_button_label);
                label = charSequence.toString();
                break;
            case 51:
                id = 8006;
                charSequence = this.context.getResources().getText(R.string.sub_menu_category_turnover_button_label);
                label = charSequence.toString();
                break;
            case 52:
                id = 8007;
                charSequence = this.context.getResources().getText(R.string.sub_menu_category_52_week_high_button_label);
                label = charSequence.toString();
                break;
            case 53:
                id = 8008;
                charSequence = this.context.getResources().getText(R.string.sub_menu_category_52_week_low_button_label);
                label = charSequence.toString();
                break;
            case 54:
                id = 9001;
                charSequence = this.context.getResources().getText(R.string.general_option_button_label);
                label = charSequence.toString();
                break;
        }

        // Inflating with a null parent leaves the layout's root layout attributes unapplied, which
        // is why the layout params are set explicitly right after.
        radioButton = (RadioButton) this.layoutInflater.inflate(R.layout.custom_sub_menu_button_layout, null);
        radioButton.setId(id);
        // populateSubMenu passes the same LayoutParams object for every button, so all buttons
        // share one sizing rule and one set of margins.
        radioButton.setLayoutParams(layoutParams);
        radioButton.setText(label);

        return radioButton;
    }

    /**
     * Rebuilds the whole menu in code order: old buttons and the old code-to-position map are
     * cleared first, then each code becomes a button that is added to the group and mapped to its
     * index. When indexStates is given, the same counter indexes it, so it needs at least as many
     * entries as subMenuButtons, or indexing past its end throws; entry k becomes the tag of the
     * k-th button. An empty array leaves an empty group, while a null array or a null element
     * throws, the latter when it is unboxed for createButton.
     */
    private void populateSubMenu(Short[] subMenuButtons, IndexState[] indexStates)
    {
        RadioButton radioButton;

        // Remove all views from radio group
        if(this.radioGroup != null)
        {
            this.radioGroup.removeAllViews();
        }

        // Clear the button id mapping
        if(this.buttonIdMapping != null && !this.buttonIdMapping.isEmpty())
        {
            this.buttonIdMapping.clear();
        }

        // Each button is as wide as its label and as tall as the group, centred vertically, with
        // 10 px on each side, so neighbouring labels end up 20 px apart.
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.FILL_PARENT);
        layoutParams.setMargins(10, 0, 10, 0);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        // One short counter serves both as the index into indexStates and as the value stored in
        // the map, and it is advanced only after the put.
        short i = 0;

        List<Short> buttonList = new ArrayList<Short>(Arrays.asList(subMenuButtons));

        for(Short buttonId : buttonList)
        {
            if(indexStates != null)
            {
                radioButton = createButton(layoutParams, buttonId);
                // Pairs the button with the IndexState at the same position so a later reader of
                // the tag can recover it.
                radioButton.setTag(indexStates[i]);
            }
            else
            {
                radioButton = createButton(layoutParams, buttonId);
            }
            this.radioGroup.addView(radioButton);
            // Stores the current position and then advances it; with codes {28, 30} the first pass
            // stores 28→0 and the second 30→1.
            this.buttonIdMapping.put(buttonId, i++);
        }
    }

    /**
     * Builds buttons without tags and returns the shared group, already filled; calling again
     * replaces its contents.
     */
    public RadioGroup generateSubMenu(Short[] subMenuButtons)
    {
        this.populateSubMenu(subMenuButtons, null);
        return this.radioGroup;
    }

    /**
     * Same as the one-argument form, but the k-th IndexState becomes the tag of the k-th button,
     * so indexStates must be at least as long as subMenuButtons.
     */
    public RadioGroup generateSubMenu(Short[] subMenuButtons, IndexState[] indexStates)
    {
        this.populateSubMenu(subMenuButtons, indexStates);
        return this.radioGroup;
    }

    /**
     * Shows or hides the arrows by scroll position; the last child is the scrolled content. At the
     * left edge the left arrow is hidden, and at the right edge the right one. Anywhere between,
     * both are shown. Content no wider than the view hides both.
     */
    @Override
    public void onScrollChanged(HorizontalScrollView scrollView, int x, int y, int oldx, int oldy)
    {
        // getChildAt returns null for an index out of range, so this needs the scroll view to hold
        // at least one child before any scroll event arrives.
        View view = (View)scrollView.getChildAt(scrollView.getChildCount() - 1);

        // The difference is zero only when the content's left edge sits exactly at the visible
        // left edge; with left 0 and scrollX 40 it is -40, so the left arrow shows.
        if(view.getLeft() - scrollView.getScrollX() == 0)
        {
            this.leftButton.setVisibility(View.INVISIBLE);
        }
        else
        {
            this.leftButton.setVisibility(View.VISIBLE);
        }

        // The visible window spans scrollX to scrollX plus width; with content right 800 and width
        // 480, scrollX 320 gives 800 ≤ 800 and hides the arrow, while scrollX 300 gives 780 and
        // shows it.
        if(view.getRight() <= scrollView.getScrollX() + scrollView.getMeasuredWidth())
        {
            this.rightButton.setVisibility(View.INVISIBLE);
        }
        else
        {
            this.rightButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every touch event on an arrow, not just a completed tap, moves the row by 15 px, so a press,
     * some movement and a release step it several times. The left arrow stops stepping once
     * scrollX reaches 0; the right arrow compares against the radio group's right edge, not the
     * last child's as onScrollChanged does. Returning false leaves the event unconsumed, so the
     * arrow's own press handling still runs.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        if(v.equals(this.leftButton))
        {
            if(this.horizontalScrollView != null)
            {
                if(this.horizontalScrollView.getScrollX() > 0)
                {
                    this.horizontalScrollView.scrollTo(this.horizontalScrollView.getScrollX() - 15, this.horizontalScrollView.getScrollY());
                }
            }
        }
        else if(v.equals(this.rightButton))
        {
            if(this.horizontalScrollView != null)
            {
                if(this.radioGroup.getRight() > this.horizontalScrollView.getScrollX() + this.horizontalScrollView.getMeasuredWidth())
                {
                    this.horizontalScrollView.scrollTo(this.horizontalScrollView.getScrollX() + 15, this.horizontalScrollView.getScrollY());
                }
            }
        }
        return false;
    }
}
