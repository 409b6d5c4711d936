/*
 * Builds or rebuilds the widgets of a tab bar held in tabLayout, picking one arrangement for each
 * layoutType value, and handles clicks on the bar's two icon buttons. Some cases create fresh
 * views through ViewLayouts factories. Others look up views already inside tabLayout by numeric
 * id, detach them, give them new RelativeLayout params, anchor them again and add them back. Which
 * optional buttons show depends on ListPartitions.containsInFirst and on the package names held by
 * DiscountPackageRegistry, and the title's left and right anchors follow whichever neighbours end
 * up visible. Back, add, filter, detail and edit clicks mostly go to the listener the caller
 * passes in, while the broker and EvveVik icons go to the shared singleton, whose onClick fetches
 * a Context from ValueStore and opens a disclaimer dialog.
 */
package com.evvevik.gui.dialog2;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.d.registry.ValueStore;
import com.evvevik.gui.dialog.BrokerDisclaimerDialog;
import com.evvevik.gui.dialog.EvveVikDisclaimerDialog;
import com.evvevik.gui.helpers.DimensionUtils;
import com.evvevik.gui.helpers.ListPartitions;
import com.evvevik.gui.helpers.ViewLayouts;
import com.evvevik.siuon.activity.R;

/**
 * Builds the tab bar's buttons and title for each screen layout. One shared instance is the click
 * listener for the broker and EvveVik icons in every layout.
 */
public final class TabBarButtons implements View.OnClickListener {
    /**
     * Boxed Short constant with value 28. buildTabLayout has no case for 28, so passing this value
     * as layoutType reaches default and returns tabLayout with nothing added.
     */
    public static final Short TAB_STYLE_LIMIT = (short) 28;
    /**
     * Holds the one shared instance, created lazily by getInstance. This object is set as the
     * click listener on icon buttons across every layout built, so any field added to the class
     * would be shared by all of those bars.
     */
    private static TabBarButtons instance = null;

    /**
     * Creates the object only while the field is still null and returns that same object on every
     * later call. buildTabLayout registers this object with setOnClickListener, so icons from
     * different bars all report clicks to one onClick.
     */
    public static TabBarButtons getInstance() {
        if (instance == null) {
            instance = new TabBarButtons();
        }
        return instance;
    }

    /**
     * Lays out the tab bar widgets for the given layout type. Layouts that reuse
     * existing widgets detach them, reset their layout params and add them again.
     */
    public final View buildTabLayout(Context context, View tabLayout, short layoutType,
                                     View.OnClickListener backButtonListener) {
        // layoutType picks one self-contained block, and each block declares its own MARGIN and
        // view locals inside braces, so the same names repeat without clashing. A block either
        // creates views through ViewLayouts factories on tabLayout or, in the reuse blocks, finds
        // views already in tabLayout by id and rebuilds their params. Reuse blocks cast tabLayout
        // to RelativeLayout, so there it must be a RelativeLayout or the cast throws.
        switch (layoutType) {
            case 2: {
                // MARGIN goes to setHorizontalMargins in three shapes throughout the method:
                // (MARGIN, 0) for views chained from the left edge, (0, MARGIN) for views chained
                // from the right edge, and (MARGIN, MARGIN) for the title between them. With
                // MARGIN = 5, the title gets 5 on each side.
                int MARGIN = 5;
                // The broker button is the leftmost anchor of the chain: it is aligned to the
                // bar's left edge, and back and add are then placed to its right in turn.
                Button mhBrokerButton = ViewLayouts.createBrokerIconButton(context, tabLayout);
                ViewLayouts.alignLeft(mhBrokerButton, tabLayout);
                ViewLayouts.setHorizontalMargins(mhBrokerButton, MARGIN, 0);
                // Sending this click to the singleton means onClick decides what happens. onClick
                // opens the broker disclaimer only when the clicked view's id is 108.
                mhBrokerButton.setOnClickListener(this);
                TextView titleText = ViewLayouts.createTitleText(context, tabLayout);
                // The title text is read from a string resource through the Context passed in, so
                // it follows that Context's resource configuration.
                titleText.setText(context.getResources().getText(R.string.tab_bar_quote_button_label));
                Button backButton = ViewLayouts.createBackButton(context, tabLayout);
                // Back is anchored right of the broker button before its visibility is decided, so
                // the anchor is already in place whichever state the check below picks.
                ViewLayouts.placeRightOf(mhBrokerButton, backButton);
                ViewLayouts.setHorizontalMargins(backButton, MARGIN, 0);
                backButton.setOnClickListener(backButtonListener);
                // containsInFirst(2) decides whether back shows: true gives GONE and false gives
                // VISIBLE. For example, when it returns true, back takes no space and the add
                // button below is anchored to the broker button instead.
                if (!ListPartitions.containsInFirst(Short.valueOf((short) 2))) {
                    backButton.setVisibility(View.VISIBLE);
                } else {
                    backButton.setVisibility(View.GONE);
                }
                // Add starts VISIBLE so that its anchor can be chosen from back's state now. The
                // package check near the end of this block may still hide it.
                Button addButton = ViewLayouts.createAddButton(context, tabLayout);
                addButton.setVisibility(View.VISIBLE);
                // Only the two states set just above are tested. VISIBLE puts add right of back,
                // and GONE puts it right of the broker button, so add is never chained to a view
                // that takes no space.
                if (backButton.getVisibility() == View.VISIBLE) {
                    ViewLayouts.placeRightOf(backButton, addButton);
                } else if (backButton.getVisibility() == View.GONE) {
                    ViewLayouts.placeRightOf(mhBrokerButton, addButton);
                }
                ViewLayouts.setHorizontalMargins(addButton, MARGIN, 0);
                // Add, back, filter and detail in this block all share backButtonListener, so that
                // listener has to tell them apart by itself, for example by the view passed to it.
                addButton.setOnClickListener(backButtonListener);
                // The EvveVik icon is the right-hand anchor. It is aligned to the bar's right
                // edge, filter or detail are placed to its left, and the title can end against it.
                Button evveVikSymbol = ViewLayouts.createEvveVikIconButton(context, tabLayout);
                evveVikSymbol.setVisibility(View.VISIBLE);
                ViewLayouts.alignRight(evveVikSymbol, tabLayout);
                ViewLayouts.setHorizontalMargins(evveVikSymbol, 0, MARGIN);
                evveVikSymbol.setOnClickListener(this);
                // Filter is created, placed and given a listener even though it starts GONE, so
                // making it VISIBLE later needs no further setup.
                Button filterButton = ViewLayouts.createFilterButton(context, tabLayout);
                // The filter and detail buttons are both created hidden and both placed left of
                // the EvveVik icon, so they share that one slot.
                filterButton.setVisibility(View.GONE);
                ViewLayouts.placeLeftOf(filterButton, evveVikSymbol);
                ViewLayouts.setHorizontalMargins(filterButton, 0, MARGIN);
                filterButton.setOnClickListener(backButtonListener);
                Button detailButton = ViewLayouts.createDetailButton(context, tabLayout);
                detailButton.setVisibility(View.GONE);
                ViewLayouts.placeLeftOf(detailButton, evveVikSymbol);
                ViewLayouts.setHorizontalMargins(detailButton, 0, MARGIN);
                detailButton.setOnClickListener(backButtonListener);
                // Without the MT_STOCK_WATCH package the add button is hidden. The title is then
                // anchored between the back button and the EvveVik icon, or, with no back button,
                // from the bar's left edge to the icon.
                if (!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_STOCK_WATCH")) {
                    addButton.setVisibility(View.GONE);
                    if (backButton.getVisibility() == View.VISIBLE) {
                        ViewLayouts.placeBetween(backButton, evveVikSymbol, titleText);
                        ViewLayouts.setHorizontalMargins(titleText, MARGIN, MARGIN);
                    } else {
                        ViewLayouts.alignLeft(titleText, tabLayout);
                        ViewLayouts.placeLeftOf(titleText, evveVikSymbol);
                        ViewLayouts.setHorizontalMargins(titleText, MARGIN, MARGIN);
                    }
                }
                // When MT_STOCK_WATCH is present, this block adds no anchor rule to the title, so
                // the title keeps only the placement createTitleText gave it, and add stays
                // visible.
                break;
            }
            // Unlike the later reuse blocks, this one does not create a new broker button. It
            // takes the view with id 108 already in tabLayout, shows it and re-aligns it in place.
            // Id 108 is also the id onClick checks before opening the broker disclaimer.
            case 3: {
                int MARGIN = 5;
                Button mhBrokerButton = (Button) tabLayout.findViewById(108);
                mhBrokerButton.setVisibility(View.VISIBLE);
                ViewLayouts.alignLeft(mhBrokerButton, tabLayout);
                ViewLayouts.setHorizontalMargins(mhBrokerButton, MARGIN, 0);
                mhBrokerButton.setOnClickListener(this);

                // The title, back, detail, add and filter views are looked up by ids 100, 102,
                // 106, 101 and 104. findViewById returns null for an id that tabLayout does not
                // contain, and the removals below run only for views that were found.
                TextView titleText = (TextView) tabLayout.findViewById(100);
                Button backButton = (Button) tabLayout.findViewById(102);
                Button detailButton = (Button) tabLayout.findViewById(106);
                // A new EvveVik icon is created here, while the other views in this block are
                // reused.
                Button evveVikSymbol = ViewLayouts.createEvveVikIconButton(context, tabLayout);
                evveVikSymbol.setVisibility(View.VISIBLE);
                ViewLayouts.alignRight(evveVikSymbol, tabLayout);
                ViewLayouts.setHorizontalMargins(evveVikSymbol, 0, MARGIN);
                evveVikSymbol.setOnClickListener(this);
                Button addButton = (Button) tabLayout.findViewById(101);
                Button filterButton = (Button) tabLayout.findViewById(104);
                // Each reused view is detached first so that it can be added back after its new
                // params and anchors are set. The title is added last, once every view it refers
                // to is back in the bar.
                if (titleText != null) {
                    ((RelativeLayout) tabLayout).removeView(titleText);
                }
                if (backButton != null) {
                    ((RelativeLayout) tabLayout).removeView(backButton);
                    // Back gets a fresh LayoutParams from createCenteredParams, with its width
                    // overridden to dpToPx(context, 50). A new params object replaces the old one
                    // whole, so rules left over from an earlier layout do not carry over.
                    RelativeLayout.LayoutParams backButtonLayoutParams =
                            ViewLayouts.createCenteredParams(context, tabLayout);
                    backButtonLayoutParams.width = DimensionUtils.dpToPx(context, 50);
                    backButton.setLayoutParams(backButtonLayoutParams);
                }
                if (addButton != null) {
                    ((RelativeLayout) tabLayout).removeView(addButton);
                    // Add, filter and detail get fresh centered params with the width
                    // createCenteredParams chooses. Only back and, in the watchlist blocks, edit
                    // have their width overridden.
                    addButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                if (filterButton != null) {
                    ((RelativeLayout) tabLayout).removeView(filterButton);
                    filterButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                if (detailButton != null) {
                    ((RelativeLayout) tabLayout).removeView(detailButton);
                    detailButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                // Back is chained right of the broker button again. Its visibility then follows
                // the same containsInFirst(2) rule as case 2: true hides it, false shows it.
                ViewLayouts.placeRightOf(mhBrokerButton, backButton);
                ViewLayouts.setHorizontalMargins(backButton, MARGIN, 0);
                if (!ListPartitions.containsInFirst(Short.valueOf((short) 2))) {
                    backButton.setVisibility(View.VISIBLE);
                } else {
                    backButton.setVisibility(View.GONE);
                }
                ((RelativeLayout) tabLayout).addView(backButton);
                // Add is anchored right of back here, then anchored again in the branch below,
                // which picks the broker button when back is GONE.
                ViewLayouts.placeRightOf(backButton, addButton);
                ViewLayouts.setHorizontalMargins(addButton, MARGIN, 0);
                addButton.setVisibility(View.VISIBLE);
                if (backButton.getVisibility() == View.VISIBLE) {
                    ViewLayouts.placeRightOf(backButton, addButton);
                } else if (backButton.getVisibility() == View.GONE) {
                    ViewLayouts.placeRightOf(mhBrokerButton, addButton);
                }
                ((RelativeLayout) tabLayout).addView(addButton);
                // Filter and detail are re-added hidden. They take no space, and apart from what
                // createCenteredParams set, their fresh params carry no anchor rules from this
                // block.
                filterButton.setVisibility(View.GONE);
                ((RelativeLayout) tabLayout).addView(filterButton);
                detailButton.setVisibility(View.GONE);
                ((RelativeLayout) tabLayout).addView(detailButton);

                // The title's params are built here rather than by createCenteredParams:
                // wrap-content width, match-parent height and centered vertically. Replacing them
                // drops any anchors from the title's earlier layout, and the branch below adds the
                // new ones.
                RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                titleTextParams.addRule(RelativeLayout.CENTER_VERTICAL, tabLayout.getId());
                titleText.setLayoutParams(titleTextParams);
                // With MT_STOCK_WATCH the title runs from the add button to the EvveVik icon.
                // Without it, the add button is hidden and the title starts after the back button
                // or at the bar's left edge.
                if (!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_STOCK_WATCH")) {
                    addButton.setVisibility(View.GONE);
                    if (backButton.getVisibility() == View.VISIBLE) {
                        ViewLayouts.placeBetween(backButton, evveVikSymbol, titleText);
                        ViewLayouts.setHorizontalMargins(titleText, MARGIN, MARGIN);
                    } else {
                        ViewLayouts.alignLeft(titleText, tabLayout);
                        ViewLayouts.placeLeftOf(titleText, evveVikSymbol);
                        ViewLayouts.setHorizontalMargins(titleText, MARGIN, MARGIN);
                    }
                } else {
                    // With MT_STOCK_WATCH present, add stays visible and becomes the title's left
                    // anchor, so the title spans from add to the EvveVik icon.
                    ViewLayouts.placeBetween(addButton, evveVikSymbol, titleText);
                    ViewLayouts.setHorizontalMargins(titleText, MARGIN, MARGIN);
                }
                ((RelativeLayout) tabLayout).addView(titleText);
                break;
            }
            // Case 4 reuses the same views as case 3, with three differences. It creates a new
            // broker button, shows back without any containsInFirst check, and shows filter only
            // when MT_NEWS_BUTTON is held.
            case 4: {
                int MARGIN = 5;
                Button mhBrokerButton = ViewLayouts.createBrokerIconButton(context, tabLayout);
                ViewLayouts.alignLeft(mhBrokerButton, tabLayout);
                ViewLayouts.setHorizontalMargins(mhBrokerButton, MARGIN, 0);
                mhBrokerButton.setOnClickListener(this);

                TextView titleText = (TextView) tabLayout.findViewById(100);
                Button backButton = (Button) tabLayout.findViewById(102);
                Button detailButton = (Button) tabLayout.findViewById(106);
                Button evveVikSymbol = ViewLayouts.createEvveVikIconButton(context, tabLayout);
                evveVikSymbol.setVisibility(View.VISIBLE);
                ViewLayouts.alignRight(evveVikSymbol, tabLayout);
                ViewLayouts.setHorizontalMargins(evveVikSymbol, 0, MARGIN);
                evveVikSymbol.setOnClickListener(this);
                Button addButton = (Button) tabLayout.findViewById(101);
                Button filterButton = (Button) tabLayout.findViewById(104);
                if (titleText != null) {
                    ((RelativeLayout) tabLayout).removeView(titleText);
                }
                if (backButton != null) {
                    ((RelativeLayout) tabLayout).removeView(backButton);
                    RelativeLayout.LayoutParams backButtonLayoutParams =
                            ViewLayouts.createCenteredParams(context, tabLayout);
                    // Back gets the same 50 dp width override as in case 3, applied through
                    // dpToPx.
                    backButtonLayoutParams.width = DimensionUtils.dpToPx(context, 50);
                    backButton.setLayoutParams(backButtonLayoutParams);
                }
                if (addButton != null) {
                    ((RelativeLayout) tabLayout).removeView(addButton);
                    addButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                if (filterButton != null) {
                    ((RelativeLayout) tabLayout).removeView(filterButton);
                    filterButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                if (detailButton != null) {
                    ((RelativeLayout) tabLayout).removeView(detailButton);
                    detailButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                ViewLayouts.placeRightOf(mhBrokerButton, backButton);
                ViewLayouts.setHorizontalMargins(backButton, MARGIN, 0);
                // Back is shown in every run of this block, so its visibility does not depend on
                // containsInFirst.
                backButton.setVisibility(View.VISIBLE);
                ((RelativeLayout) tabLayout).addView(backButton);
                ViewLayouts.placeRightOf(backButton, addButton);
                ViewLayouts.setHorizontalMargins(addButton, MARGIN, 0);
                addButton.setVisibility(View.VISIBLE);
                ((RelativeLayout) tabLayout).addView(addButton);
                // Filter is anchored left of the EvveVik icon before its visibility is set, so the
                // title logic below can read that visibility to choose its right anchor.
                ViewLayouts.placeLeftOf(filterButton, evveVikSymbol);
                ViewLayouts.setHorizontalMargins(filterButton, 0, MARGIN);
                if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_NEWS_BUTTON")) {
                    filterButton.setVisibility(View.VISIBLE);
                } else {
                    filterButton.setVisibility(View.GONE);
                }
                ((RelativeLayout) tabLayout).addView(filterButton);
                // Detail is re-added hidden. In this layout filter, not detail, takes the slot
                // left of the icon.
                detailButton.setVisibility(View.GONE);
                ((RelativeLayout) tabLayout).addView(detailButton);

                RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams
                        (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                titleTextParams.addRule(RelativeLayout.CENTER_VERTICAL, tabLayout.getId());
                titleText.setLayoutParams(titleTextParams);
                // The title always ends at the nearest visible view on its right: the filter
                // button when shown, else the EvveVik icon. It starts after the add button when
                // MT_STOCK_WATCH is present, otherwise after the back button.
                if (!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_STOCK_WATCH")) {
                    addButton.setVisibility(View.GONE);
                    if (backButton.getVisibility() == View.VISIBLE) {
                        // Worked case: the packages hold MT_NEWS_BUTTON but not MT_STOCK_WATCH.
                        // Add becomes GONE, while filter and back are VISIBLE, so the title is
                        // placed between back and filter with 5 on each side.
                        if (filterButton.getVisibility() == View.VISIBLE) {
                            ViewLayouts.placeBetween(backButton, filterButton, titleText);
                        } else {
                            ViewLayouts.placeBetween(backButton, evveVikSymbol, titleText);
                        }
                        ViewLayouts.setHorizontalMargins(titleText, MARGIN, MARGIN);
                    } else {
                        ViewLayouts.alignLeft(titleText, tabLayout);
                        if (filterButton.getVisibility() == View.VISIBLE) {
                            ViewLayouts.placeLeftOf(titleText, filterButton);
                        } else {
                            ViewLayouts.placeLeftOf(titleText, evveVikSymbol);
                        }
                        ViewLayouts.setHorizontalMargins(titleText, MARGIN, MARGIN);
                    }
                } else {
                    // Worked case: holding both MT_STOCK_WATCH and MT_NEWS_BUTTON gives a title
                    // from add to filter. Holding MT_STOCK_WATCH alone gives a title from add to
                    // the EvveVik icon, because filter is GONE.
                    if (filterButton.getVisibility() == View.VISIBLE) {
                        ViewLayouts.placeBetween(addButton, filterButton, titleText);
                    } else {
                        ViewLayouts.placeBetween(addButton, evveVikSymbol, titleText);
                    }
                    ViewLayouts.setHorizontalMargins(titleText, MARGIN, MARGIN);
                }
                ((RelativeLayout) tabLayout).addView(titleText);
                break;
            }
            // Case 5 follows case 4's reuse steps, except that filter stays hidden and the detail
            // button takes the slot left of the EvveVik icon.
            case 5: {
                int MARGIN = 5;
                Button mhBrokerButton = ViewLayouts.createBrokerIconButton(context, tabLayout);
                ViewLayouts.alignLeft(mhBrokerButton, tabLayout);
                ViewLayouts.setHorizontalMargins(mhBrokerButton, MARGIN, 0);
                mhBrokerButton.setOnClickListener(this);

                TextView titleText = (TextView) tabLayout.findViewById(100);
                Button backButton = (Button) tabLayout.findViewById(102);
                Button detailButton = (Button) tabLayout.findViewById(106);
                Button evveVikSymbol = ViewLayouts.createEvveVikIconButton(context, tabLayout);
                evveVikSymbol.setVisibility(View.VISIBLE);
                ViewLayouts.alignRight(evveVikSymbol, tabLayout);
                ViewLayouts.setHorizontalMargins(evveVikSymbol, 0, MARGIN);
                evveVikSymbol.setOnClickListener(this);
                Button addButton = (Button) tabLayout.findViewById(101);
                Button filterButton = (Button) tabLayout.findViewById(104);
                if (titleText != null) {
                    ((RelativeLayout) tabLayout).removeView(titleText);
                }
                if (backButton != null) {
                    ((RelativeLayout) tabLayout).removeView(backButton);
                    RelativeLayout.LayoutParams backButtonLayoutParams =
                            ViewLayouts.createCenteredParams(context, tabLayout);
                    backButtonLayoutParams.width = DimensionUtils.dpToPx(context, 50);
                    backButton.setLayoutParams(backButtonLayoutParams);
                }
                if (addButton != null) {
                    ((RelativeLayout) tabLayout).removeView(addButton);
                    addButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                if (filterButton != null) {
                    ((RelativeLayout) tabLayout).removeView(filterButton);
                    filterButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                if (detailButton != null) {
                    ((RelativeLayout) tabLayout).removeView(detailButton);
                    detailButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                ViewLayouts.placeRightOf(mhBrokerButton, backButton);
                ViewLayouts.setHorizontalMargins(backButton, MARGIN, 0);
                // Back shows unconditionally, as in case 4.
                backButton.setVisibility(View.VISIBLE);
                ((RelativeLayout) tabLayout).addView(backButton);
                ViewLayouts.placeRightOf(backButton, addButton);
                ViewLayouts.setHorizontalMargins(addButton, MARGIN, 0);
                addButton.setVisibility(View.VISIBLE);
                ((RelativeLayout) tabLayout).addView(addButton);
                // Filter is re-added hidden and gets no anchor rule of its own from this block.
                filterButton.setVisibility(View.GONE);
                ((RelativeLayout) tabLayout).addView(filterButton);
                // Here the detail button takes the slot left of the EvveVik icon and is shown only
                // with MT_SECTOR. The filter button stays hidden.
                ViewLayouts.placeLeftOf(detailButton, evveVikSymbol);
                ViewLayouts.setHorizontalMargins(detailButton, 0, MARGIN);
                if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_SECTOR")) {
                    detailButton.setVisibility(View.VISIBLE);
                } else {
                    detailButton.setVisibility(View.GONE);
                }
                ((RelativeLayout) tabLayout).addView(detailButton);

                RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams
                        (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                titleTextParams.addRule(RelativeLayout.CENTER_VERTICAL, tabLayout.getId());
                titleText.setLayoutParams(titleTextParams);
                // Worked case: MT_SECTOR is held and MT_STOCK_WATCH is not. Add turns GONE, back
                // is VISIBLE from above and detail is VISIBLE, so the title lies between back and
                // detail.
                if (!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_STOCK_WATCH")) {
                    addButton.setVisibility(View.GONE);
                    if (backButton.getVisibility() == View.VISIBLE) {
                        if (detailButton.getVisibility() == View.VISIBLE) {
                            ViewLayouts.placeBetween(backButton, detailButton, titleText);
                        } else {
                            ViewLayouts.placeBetween(backButton, evveVikSymbol, titleText);
                        }
                        ViewLayouts.setHorizontalMargins(titleText, MARGIN, MARGIN);
                    } else {
                        ViewLayouts.alignLeft(titleText, tabLayout);
                        if (detailButton.getVisibility() == View.VISIBLE) {
                            ViewLayouts.placeLeftOf(titleText, detailButton);
                        } else {
                            ViewLayouts.placeLeftOf(titleText, evveVikSymbol);
                        }
                        ViewLayouts.setHorizontalMargins(titleText, MARGIN, MARGIN);
                    }
                } else {
                    // With MT_STOCK_WATCH held, the title starts at add. It ends at detail when
                    // MT_SECTOR made detail visible, and at the EvveVik icon otherwise.
                    if (detailButton.getVisibility() == View.VISIBLE) {
                        ViewLayouts.placeBetween(addButton, detailButton, titleText);
                    } else {
                        ViewLayouts.placeBetween(addButton, evveVikSymbol, titleText);
                    }
                    ViewLayouts.setHorizontalMargins(titleText, MARGIN, MARGIN);
                }
                ((RelativeLayout) tabLayout).addView(titleText);
                break;
            }
            // Case 6 reuses title, back, add, filter and detail, with both filter and detail
            // hidden. The title ends at the EvveVik icon in both branches and starts at add or at
            // back depending on MT_STOCK_WATCH.
            case 6: {
                int MARGIN = 5;
                Button mhBrokerButton = ViewLayouts.createBrokerIconButton(context, tabLayout);
                ViewLayouts.alignLeft(mhBrokerButton, tabLayout);
                ViewLayouts.setHorizontalMargins(mhBrokerButton, MARGIN, 0);
                mhBrokerButton.setOnClickListener(this);

                TextView titleText = (TextView) tabLayout.findViewById(100);
                Button backButton = (Button) tabLayout.findViewById(102);
                Button detailButton = (Button) tabLayout.findViewById(106);
                Button evveVikSymbol = ViewLayouts.createEvveVikIconButton(context, tabLayout);
                evveVikSymbol.setVisibility(View.VISIBLE);
                ViewLayouts.alignRight(evveVikSymbol, tabLayout);
                ViewLayouts.setHorizontalMargins(evveVikSymbol, 0, MARGIN);
                evveVikSymbol.setOnClickListener(this);
                Button addButton = (Button) tabLayout.findViewById(101);
                Button filterButton = (Button) tabLayout.findViewById(104);
                if (titleText != null) {
                    ((RelativeLayout) tabLayout).removeView(titleText);
                }
                if (backButton != null) {
                    ((RelativeLayout) tabLayout).removeView(backButton);
                    RelativeLayout.LayoutParams backButtonLayoutParams =
                            ViewLayouts.createCenteredParams(context, tabLayout);
                    backButtonLayoutParams.width = DimensionUtils.dpToPx(context, 50);
                    backButton.setLayoutParams(backButtonLayoutParams);
                }
                if (addButton != null) {
                    ((RelativeLayout) tabLayout).removeView(addButton);
                    addButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                if (filterButton != null) {
                    ((RelativeLayout) tabLayout).removeView(filterButton);
                    filterButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                if (detailButton != null) {
                    ((RelativeLayout) tabLayout).removeView(detailButton);
                    detailButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                ViewLayouts.placeRightOf(mhBrokerButton, backButton);
                ViewLayouts.setHorizontalMargins(backButton, MARGIN, 0);
                // Back is forced visible, which is why the title branch below can anchor to it
                // without checking its visibility.
                backButton.setVisibility(View.VISIBLE);
                ((RelativeLayout) tabLayout).addView(backButton);
                ViewLayouts.placeRightOf(backButton, addButton);
                ViewLayouts.setHorizontalMargins(addButton, MARGIN, 0);
                addButton.setVisibility(View.VISIBLE);
                ((RelativeLayout) tabLayout).addView(addButton);
                filterButton.setVisibility(View.GONE);
                ((RelativeLayout) tabLayout).addView(filterButton);
                detailButton.setVisibility(View.GONE);
                ((RelativeLayout) tabLayout).addView(detailButton);

                RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams
                        (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                titleTextParams.addRule(RelativeLayout.CENTER_VERTICAL, tabLayout.getId());
                titleText.setLayoutParams(titleTextParams);
                // Without MT_STOCK_WATCH, add is hidden and the title starts at back. With it, the
                // title starts at add. Example: packages lacking MT_STOCK_WATCH give broker, back,
                // title, then the EvveVik icon.
                if (!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_STOCK_WATCH")) {
                    addButton.setVisibility(View.GONE);
                    ViewLayouts.placeBetween(backButton, evveVikSymbol, titleText);
                    ViewLayouts.setHorizontalMargins(titleText, MARGIN, MARGIN);
                } else {
                    ViewLayouts.placeBetween(addButton, evveVikSymbol, titleText);
                    ViewLayouts.setHorizontalMargins(titleText, MARGIN, MARGIN);
                }
                ((RelativeLayout) tabLayout).addView(titleText);
                break;
            }
            // Case 7 runs the same steps as case 6, one for one: reused views, back shown, filter
            // and detail hidden, and a title from add or back to the EvveVik icon.
            case 7: {
                int MARGIN = 5;
                Button mhBrokerButton = ViewLayouts.createBrokerIconButton(context, tabLayout);
                ViewLayouts.alignLeft(mhBrokerButton, tabLayout);
                ViewLayouts.setHorizontalMargins(mhBrokerButton, MARGIN, 0);
                mhBrokerButton.setOnClickListener(this);

                TextView titleText = (TextView) tabLayout.findViewById(100);
                Button backButton = (Button) tabLayout.findViewById(102);
                Button detailButton = (Button) tabLayout.findViewById(106);
                Button evveVikSymbol = ViewLayouts.createEvveVikIconButton(context, tabLayout);
                evveVikSymbol.setVisibility(View.VISIBLE);
                ViewLayouts.alignRight(evveVikSymbol, tabLayout);
                ViewLayouts.setHorizontalMargins(evveVikSymbol, 0, MARGIN);
                evveVikSymbol.setOnClickListener(this);
                Button addButton = (Button) tabLayout.findViewById(101);
                Button filterButton = (Button) tabLayout.findViewById(104);
                if (titleText != null) {
                    ((RelativeLayout) tabLayout).removeView(titleText);
                }
                if (backButton != null) {
                    ((RelativeLayout) tabLayout).removeView(backButton);
                    RelativeLayout.LayoutParams backButtonLayoutParams =
                            ViewLayouts.createCenteredParams(context, tabLayout);
                    backButtonLayoutParams.width = DimensionUtils.dpToPx(context, 50);
                    backButton.setLayoutParams(backButtonLayoutParams);
                }
                if (addButton != null) {
                    ((RelativeLayout) tabLayout).removeView(addButton);
                    addButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                if (filterButton != null) {
                    ((RelativeLayout) tabLayout).removeView(filterButton);
                    filterButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                if (detailButton != null) {
                    ((RelativeLayout) tabLayout).removeView(detailButton);
                    detailButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                ViewLayouts.placeRightOf(mhBrokerButton, backButton);
                ViewLayouts.setHorizontalMargins(backButton, MARGIN, 0);
                backButton.setVisibility(View.VISIBLE);
                ((RelativeLayout) tabLayout).addView(backButton);
                ViewLayouts.placeRightOf(backButton, addButton);
                ViewLayouts.setHorizontalMargins(addButton, MARGIN, 0);
                addButton.setVisibility(View.VISIBLE);
                ((RelativeLayout) tabLayout).addView(addButton);
                filterButton.setVisibility(View.GONE);
                ((RelativeLayout) tabLayout).addView(filterButton);
                detailButton.setVisibility(View.GONE);
                ((RelativeLayout) tabLayout).addView(detailButton);

                RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams
                        (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                titleTextParams.addRule(RelativeLayout.CENTER_VERTICAL, tabLayout.getId());
                titleText.setLayoutParams(titleTextParams);
                // The same MT_STOCK_WATCH rule as in case 6 picks the title's left anchor.
                if (!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_STOCK_WATCH")) {
                    addButton.setVisibility(View.GONE);
                    ViewLayouts.placeBetween(backButton, evveVikSymbol, titleText);
                    ViewLayouts.setHorizontalMargins(titleText, MARGIN, MARGIN);
                } else {
                    ViewLayouts.placeBetween(addButton, evveVikSymbol, titleText);
                    ViewLayouts.setHorizontalMargins(titleText, MARGIN, MARGIN);
                }
                ((RelativeLayout) tabLayout).addView(titleText);
                break;
            }
            // Case 8 is also identical in its steps to case 6, so changing only one of these three
            // blocks makes their bars differ.
            case 8: {
                int MARGIN = 5;
                Button mhBrokerButton = ViewLayouts.createBrokerIconButton(context, tabLayout);
                ViewLayouts.alignLeft(mhBrokerButton, tabLayout);
                ViewLayouts.setHorizontalMargins(mhBrokerButton, MARGIN, 0);
                mhBrokerButton.setOnClickListener(this);

                TextView titleText = (TextView) tabLayout.findViewById(100);
                Button backButton = (Button) tabLayout.findViewById(102);
                Button detailButton = (Button) tabLayout.findViewById(106);
                Button evveVikSymbol = ViewLayouts.createEvveVikIconButton(context, tabLayout);
                evveVikSymbol.setVisibility(View.VISIBLE);
                ViewLayouts.alignRight(evveVikSymbol, tabLayout);
                ViewLayouts.setHorizontalMargins(evveVikSymbol, 0, MARGIN);
                evveVikSymbol.setOnClickListener(this);
                Button addButton = (Button) tabLayout.findViewById(101);
                Button filterButton = (Button) tabLayout.findViewById(104);
                if (titleText != null) {
                    ((RelativeLayout) tabLayout).removeView(titleText);
                }
                if (backButton != null) {
                    ((RelativeLayout) tabLayout).removeView(backButton);
                    RelativeLayout.LayoutParams backButtonLayoutParams =
                            ViewLayouts.createCenteredParams(context, tabLayout);
                    backButtonLayoutParams.width = DimensionUtils.dpToPx(context, 50);
                    backButton.setLayoutParams(backButtonLayoutParams);
                }
                if (addButton != null) {
                    ((RelativeLayout) tabLayout).removeView(addButton);
                    addButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                if (filterButton != null) {
                    ((RelativeLayout) tabLayout).removeView(filterButton);
                    filterButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                if (detailButton != null) {
                    ((RelativeLayout) tabLayout).removeView(detailButton);
                    detailButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                ViewLayouts.placeRightOf(mhBrokerButton, backButton);
                ViewLayouts.setHorizontalMargins(backButton, MARGIN, 0);
                backButton.setVisibility(View.VISIBLE);
                ((RelativeLayout) tabLayout).addView(backButton);
                ViewLayouts.placeRightOf(backButton, addButton);
                ViewLayouts.setHorizontalMargins(addButton, MARGIN, 0);
                addButton.setVisibility(View.VISIBLE);
                ((RelativeLayout) tabLayout).addView(addButton);
                filterButton.setVisibility(View.GONE);
                ((RelativeLayout) tabLayout).addView(filterButton);
                detailButton.setVisibility(View.GONE);
                ((RelativeLayout) tabLayout).addView(detailButton);

                RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams
                        (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                titleTextParams.addRule(RelativeLayout.CENTER_VERTICAL, tabLayout.getId());
                titleText.setLayoutParams(titleTextParams);
                // As in cases 6 and 7, add is hidden and back becomes the title's left anchor when
                // MT_STOCK_WATCH is absent.
                if (!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_STOCK_WATCH")) {
                    addButton.setVisibility(View.GONE);
                    ViewLayouts.placeBetween(backButton, evveVikSymbol, titleText);
                    ViewLayouts.setHorizontalMargins(titleText, MARGIN, MARGIN);
                } else {
                    ViewLayouts.placeBetween(addButton, evveVikSymbol, titleText);
                    ViewLayouts.setHorizontalMargins(titleText, MARGIN, MARGIN);
                }
                ((RelativeLayout) tabLayout).addView(titleText);
                break;
            }
            // Case 9 builds a fresh bar with a watchlist subtitle. Back depends on
            // containsInFirst(3), add and edit sit on the right, and both of them are hidden
            // without MT_STOCK_WATCH.
            case 9: {
                int MARGIN = 5;
                CharSequence titleTextCharSequence;
                TextView titleText;

                Button mhBrokerButton = ViewLayouts.createBrokerIconButton(context, tabLayout);
                ViewLayouts.alignLeft(mhBrokerButton, tabLayout);
                ViewLayouts.setHorizontalMargins(mhBrokerButton, MARGIN, 0);
                mhBrokerButton.setOnClickListener(this);
                Button backButton = ViewLayouts.createBackButton(context, tabLayout);
                ViewLayouts.placeRightOf(mhBrokerButton, backButton);
                ViewLayouts.setHorizontalMargins(backButton, MARGIN, 0);
                backButton.setOnClickListener(backButtonListener);
                // containsInFirst(3) true hides back with GONE, and false shows it. The title's
                // left anchor reads this state further down.
                if (!ListPartitions.containsInFirst(Short.valueOf((short) 3))) {
                    backButton.setVisibility(View.VISIBLE);
                } else {
                    backButton.setVisibility(View.GONE);
                }
                Button evveVikSymbol = ViewLayouts.createEvveVikIconButton(context, tabLayout);
                evveVikSymbol.setVisibility(View.VISIBLE);
                ViewLayouts.alignRight(evveVikSymbol, tabLayout);
                ViewLayouts.setHorizontalMargins(evveVikSymbol, 0, MARGIN);
                evveVikSymbol.setOnClickListener(this);
                // The add and edit buttons stack leftward from the EvveVik icon: icon, then add,
                // then edit.
                Button addButton = ViewLayouts.createAddButton(context, tabLayout);
                addButton.setVisibility(View.VISIBLE);
                ViewLayouts.placeLeftOf(addButton, evveVikSymbol);
                ViewLayouts.setHorizontalMargins(addButton, 0, MARGIN);
                addButton.setOnClickListener(backButtonListener);
                // Detail is created GONE with a listener but gets no anchor rule in this block, so
                // it takes no space in this layout.
                Button detailButton = ViewLayouts.createDetailButton(context, tabLayout);
                detailButton.setVisibility(View.GONE);
                detailButton.setOnClickListener(backButtonListener);
                Button editButton = ViewLayouts.createEditButton(context, tabLayout);
                editButton.setVisibility(View.VISIBLE);
                ViewLayouts.placeLeftOf(editButton, addButton);
                ViewLayouts.setHorizontalMargins(editButton, 0, MARGIN);
                editButton.setOnClickListener(backButtonListener);
                // The title here comes from createSubtitleText and is anchored on both sides
                // below, instead of being left at its factory placement.
                titleText = ViewLayouts.createSubtitleText(context, tabLayout);
                titleTextCharSequence = context.getResources().getText(R.string.tab_bar_watchlist_button_label);
                titleText.setText(titleTextCharSequence);
                // The left anchor follows back: GONE puts the title right of the broker button,
                // and VISIBLE puts it right of back. Example: containsInFirst(3) true gives
                // broker, then title.
                if (backButton.getVisibility() == View.GONE) {
                    ViewLayouts.placeRightOf(mhBrokerButton, titleText);
                } else if (backButton.getVisibility() == View.VISIBLE) {
                    ViewLayouts.placeRightOf(backButton, titleText);
                }
                ViewLayouts.setHorizontalMargins(titleText, MARGIN, MARGIN);

                // Without MT_STOCK_WATCH the add and edit buttons are hidden and the title extends
                // to the EvveVik icon.
                if (!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_STOCK_WATCH")) {
                    addButton.setVisibility(View.GONE);
                    editButton.setVisibility(View.GONE);
                    ViewLayouts.placeLeftOf(titleText, evveVikSymbol);
                } else {
                    // With MT_STOCK_WATCH, the title stops at edit, so its right edge meets the
                    // leftmost of the right-hand buttons.
                    ViewLayouts.placeLeftOf(titleText, editButton);
                }
                break;
            }
            // Case 10 rebuilds the watchlist bar from views in tabLayout: title, back, add, detail
            // and edit, found by ids 100, 102, 101, 106 and 103. No package check runs here, so
            // add and edit always end VISIBLE.
            case 10: {
                int MARGIN = 5;
                Button mhBrokerButton = ViewLayouts.createBrokerIconButton(context, tabLayout);
                ViewLayouts.alignLeft(mhBrokerButton, tabLayout);
                ViewLayouts.setHorizontalMargins(mhBrokerButton, MARGIN, 0);
                mhBrokerButton.setOnClickListener(this);

                TextView titleText = (TextView) tabLayout.findViewById(100);
                Button backButton = (Button) tabLayout.findViewById(102);
                Button detailButton = (Button) tabLayout.findViewById(106);
                Button evveVikSymbol = ViewLayouts.createEvveVikIconButton(context, tabLayout);
                evveVikSymbol.setVisibility(View.VISIBLE);
                ViewLayouts.alignRight(evveVikSymbol, tabLayout);
                ViewLayouts.setHorizontalMargins(evveVikSymbol, 0, MARGIN);
                evveVikSymbol.setOnClickListener(this);
                Button addButton = (Button) tabLayout.findViewById(101);
                Button editButton = (Button) tabLayout.findViewById(103);
                if (titleText != null) {
                    ((RelativeLayout) tabLayout).removeView(titleText);
                }
                if (backButton != null) {
                    ((RelativeLayout) tabLayout).removeView(backButton);
                    RelativeLayout.LayoutParams backButtonLayoutParams =
                            ViewLayouts.createCenteredParams(context, tabLayout);
                    backButtonLayoutParams.width = DimensionUtils.dpToPx(context, 50);
                    backButton.setLayoutParams(backButtonLayoutParams);
                }
                if (addButton != null) {
                    ((RelativeLayout) tabLayout).removeView(addButton);
                    addButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                if (editButton != null) {
                    ((RelativeLayout) tabLayout).removeView(editButton);
                    RelativeLayout.LayoutParams editButtonLayoutParams =
                            ViewLayouts.createCenteredParams(context, tabLayout);
                    // Edit gets a narrower fixed width, dpToPx(context, 35), against back's
                    // dpToPx(context, 50). Add and detail keep the width createCenteredParams
                    // gives them.
                    editButtonLayoutParams.width = DimensionUtils.dpToPx(context, 35);
                    editButton.setLayoutParams(editButtonLayoutParams);
                }
                if (detailButton != null) {
                    ((RelativeLayout) tabLayout).removeView(detailButton);
                    detailButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                ViewLayouts.placeRightOf(mhBrokerButton, backButton);
                ViewLayouts.setHorizontalMargins(backButton, MARGIN, 0);
                // Back follows the same containsInFirst(3) rule as in case 9: true hides it, false
                // shows it.
                if (!ListPartitions.containsInFirst(Short.valueOf((short) 3))) {
                    backButton.setVisibility(View.VISIBLE);
                } else {
                    backButton.setVisibility(View.GONE);
                }
                ((RelativeLayout) tabLayout).addView(backButton);
                // Add is chained left of the EvveVik icon and edit left of add, which gives, from
                // the right edge: icon, add, edit.
                ViewLayouts.placeLeftOf(addButton, evveVikSymbol);
                ViewLayouts.setHorizontalMargins(addButton, 0, MARGIN);
                addButton.setVisibility(View.VISIBLE);
                ((RelativeLayout) tabLayout).addView(addButton);
                ViewLayouts.placeLeftOf(editButton, addButton);
                ViewLayouts.setHorizontalMargins(editButton, 0, MARGIN);
                editButton.setVisibility(View.VISIBLE);
                ((RelativeLayout) tabLayout).addView(editButton);

                RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams
                        (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                titleTextParams.addRule(RelativeLayout.CENTER_VERTICAL, tabLayout.getId());
                titleText.setLayoutParams(titleTextParams);
                // The title text is set again from the watchlist string resource, so the reused
                // view shows that label whatever text it held before.
                CharSequence titleTextCharSequence = context.getResources().getText(R.string.tab_bar_watchlist_button_label);
                titleText.setText(titleTextCharSequence);
                if (backButton.getVisibility() == View.GONE) {
                    ViewLayouts.placeRightOf(mhBrokerButton, titleText);
                } else if (backButton.getVisibility() == View.VISIBLE) {
                    ViewLayouts.placeRightOf(backButton, titleText);
                }
                // The right anchor is always edit here, because edit is made visible
                // unconditionally in this block.
                ViewLayouts.placeLeftOf(titleText, editButton);
                ViewLayouts.setHorizontalMargins(titleText, MARGIN, MARGIN);
                ((RelativeLayout) tabLayout).addView(titleText);

                // Detail is added back last and hidden, and it gets no anchor rule in this block.
                detailButton.setVisibility(View.GONE);
                ((RelativeLayout) tabLayout).addView(detailButton);
                break;
            }
            // Case 11 reuses the watchlist views with back shown, detail and edit on the right,
            // and add hidden.
            case 11: {
                int MARGIN = 5;
                Button mhBrokerButton = ViewLayouts.createBrokerIconButton(context, tabLayout);
                ViewLayouts.alignLeft(mhBrokerButton, tabLayout);
                ViewLayouts.setHorizontalMargins(mhBrokerButton, MARGIN, 0);
                mhBrokerButton.setOnClickListener(this);

                TextView titleText = (TextView) tabLayout.findViewById(100);
                Button backButton = (Button) tabLayout.findViewById(102);
                Button detailButton = (Button) tabLayout.findViewById(106);
                Button evveVikSymbol = ViewLayouts.createEvveVikIconButton(context, tabLayout);
                evveVikSymbol.setVisibility(View.VISIBLE);
                ViewLayouts.alignRight(evveVikSymbol, tabLayout);
                ViewLayouts.setHorizontalMargins(evveVikSymbol, 0, MARGIN);
                evveVikSymbol.setOnClickListener(this);
                Button addButton = (Button) tabLayout.findViewById(101);
                Button editButton = (Button) tabLayout.findViewById(103);
                if (titleText != null) {
                    ((RelativeLayout) tabLayout).removeView(titleText);
                }
                if (backButton != null) {
                    ((RelativeLayout) tabLayout).removeView(backButton);
                    RelativeLayout.LayoutParams backButtonLayoutParams =
                            ViewLayouts.createCenteredParams(context, tabLayout);
                    backButtonLayoutParams.width = DimensionUtils.dpToPx(context, 50);
                    backButton.setLayoutParams(backButtonLayoutParams);
                }
                if (addButton != null) {
                    ((RelativeLayout) tabLayout).removeView(addButton);
                    addButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                if (editButton != null) {
                    ((RelativeLayout) tabLayout).removeView(editButton);
                    RelativeLayout.LayoutParams editButtonLayoutParams =
                            ViewLayouts.createCenteredParams(context, tabLayout);
                    editButtonLayoutParams.width = DimensionUtils.dpToPx(context, 35);
                    editButton.setLayoutParams(editButtonLayoutParams);
                }
                if (detailButton != null) {
                    ((RelativeLayout) tabLayout).removeView(detailButton);
                    detailButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                ViewLayouts.placeRightOf(mhBrokerButton, backButton);
                ViewLayouts.setHorizontalMargins(backButton, MARGIN, 0);
                // Back shows in every run of this block, so the title's left anchor never
                // collapses.
                backButton.setVisibility(View.VISIBLE);
                ((RelativeLayout) tabLayout).addView(backButton);
                // On the right, leftward from the EvveVik icon: detail, then edit. The title fills
                // the space between the back button and the edit button.
                ViewLayouts.placeLeftOf(detailButton, evveVikSymbol);
                ViewLayouts.setHorizontalMargins(detailButton, 0, MARGIN);
                detailButton.setVisibility(View.VISIBLE);
                ((RelativeLayout) tabLayout).addView(detailButton);
                ViewLayouts.placeLeftOf(editButton, detailButton);
                ViewLayouts.setHorizontalMargins(editButton, 0, MARGIN);
                editButton.setVisibility(View.VISIBLE);
                ((RelativeLayout) tabLayout).addView(editButton);

                RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams
                        (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                titleTextParams.addRule(RelativeLayout.CENTER_VERTICAL, tabLayout.getId());
                titleText.setLayoutParams(titleTextParams);
                // The title spans from back to edit. Both are VISIBLE unconditionally here, so
                // neither anchor takes zero space.
                ViewLayouts.placeBetween(backButton, editButton, titleText);
                ViewLayouts.setHorizontalMargins(titleText, MARGIN, MARGIN);
                ((RelativeLayout) tabLayout).addView(titleText);

                // Add is re-added GONE with only its fresh centered params, so it occupies no
                // space in the bar.
                addButton.setVisibility(View.GONE);
                ((RelativeLayout) tabLayout).addView(addButton);
                break;
            }
            // Case 12 hides back and puts add directly after the broker button. On the right it
            // stacks detail and edit as case 11 does.
            case 12: {
                int MARGIN = 5;
                Button mhBrokerButton = ViewLayouts.createBrokerIconButton(context, tabLayout);
                ViewLayouts.alignLeft(mhBrokerButton, tabLayout);
                ViewLayouts.setHorizontalMargins(mhBrokerButton, MARGIN, 0);
                mhBrokerButton.setOnClickListener(this);

                TextView titleText = (TextView) tabLayout.findViewById(100);
                Button backButton = (Button) tabLayout.findViewById(102);
                Button detailButton = (Button) tabLayout.findViewById(106);
                Button evveVikSymbol = ViewLayouts.createEvveVikIconButton(context, tabLayout);
                evveVikSymbol.setVisibility(View.VISIBLE);
                ViewLayouts.alignRight(evveVikSymbol, tabLayout);
                ViewLayouts.setHorizontalMargins(evveVikSymbol, 0, MARGIN);
                evveVikSymbol.setOnClickListener(this);
                Button addButton = (Button) tabLayout.findViewById(101);
                Button editButton = (Button) tabLayout.findViewById(103);
                if (titleText != null) {
                    ((RelativeLayout) tabLayout).removeView(titleText);
                }
                if (backButton != null) {
                    ((RelativeLayout) tabLayout).removeView(backButton);
                    RelativeLayout.LayoutParams backButtonLayoutParams =
                            ViewLayouts.createCenteredParams(context, tabLayout);
                    backButtonLayoutParams.width = DimensionUtils.dpToPx(context, 50);
                    backButton.setLayoutParams(backButtonLayoutParams);
                }
                if (addButton != null) {
                    ((RelativeLayout) tabLayout).removeView(addButton);
                    addButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                if (editButton != null) {
                    ((RelativeLayout) tabLayout).removeView(editButton);
                    RelativeLayout.LayoutParams editButtonLayoutParams =
                            ViewLayouts.createCenteredParams(context, tabLayout);
                    editButtonLayoutParams.width = DimensionUtils.dpToPx(context, 35);
                    editButton.setLayoutParams(editButtonLayoutParams);
                }
                if (detailButton != null) {
                    ((RelativeLayout) tabLayout).removeView(detailButton);
                    detailButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                // Back is still added back to the bar, hidden and with no new anchor, so the bar
                // keeps a child with id 102.
                backButton.setVisibility(View.GONE);
                ((RelativeLayout) tabLayout).addView(backButton);
                // Add anchors to the broker button directly, because back takes no space in this
                // layout.
                ViewLayouts.placeRightOf(mhBrokerButton, addButton);
                ViewLayouts.setHorizontalMargins(addButton, MARGIN, 0);
                addButton.setVisibility(View.VISIBLE);
                ((RelativeLayout) tabLayout).addView(addButton);
                ViewLayouts.placeLeftOf(detailButton, evveVikSymbol);
                ViewLayouts.setHorizontalMargins(detailButton, 0, MARGIN);
                detailButton.setVisibility(View.VISIBLE);
                ((RelativeLayout) tabLayout).addView(detailButton);
                ViewLayouts.placeLeftOf(editButton, detailButton);
                ViewLayouts.setHorizontalMargins(editButton, 0, MARGIN);
                editButton.setVisibility(View.VISIBLE);
                ((RelativeLayout) tabLayout).addView(editButton);

                RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams
                        (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                titleTextParams.addRule(RelativeLayout.CENTER_VERTICAL, tabLayout.getId());
                titleText.setLayoutParams(titleTextParams);
                // The title spans from add to edit, both VISIBLE here. Detail and the EvveVik icon
                // lie beyond edit on the right.
                ViewLayouts.placeBetween(addButton, editButton, titleText);
                ViewLayouts.setHorizontalMargins(titleText, MARGIN, MARGIN);
                ((RelativeLayout) tabLayout).addView(titleText);
                break;
            }
            // Case 13 builds a fresh news bar: a title from the news string, a back button only
            // when containsInFirst(3) is false, and a filter button shown only with
            // MT_NEWS_BUTTON.
            case 13: {
                int MARGIN = 5;
                CharSequence titleTextCharSequence;
                TextView titleText;

                Button mhBrokerButton = ViewLayouts.createBrokerIconButton(context, tabLayout);
                ViewLayouts.alignLeft(mhBrokerButton, tabLayout);
                ViewLayouts.setHorizontalMargins(mhBrokerButton, MARGIN, 0);
                mhBrokerButton.setOnClickListener(this);
                titleText = ViewLayouts.createTitleText(context, tabLayout);
                titleTextCharSequence = context.getResources().getText(R.string.tab_bar_news_button_label);
                titleText.setText(titleTextCharSequence);
                // When containsInFirst(3) is true, no back button is created at all, whereas case
                // 9 creates one and hides it.
                if (!ListPartitions.containsInFirst(Short.valueOf((short) 3))) {
                    Button backButton = ViewLayouts.createBackButton(context, tabLayout);
                    backButton.setVisibility(View.VISIBLE);
                    ViewLayouts.placeRightOf(mhBrokerButton, backButton);
                    ViewLayouts.setHorizontalMargins(backButton, MARGIN, 0);
                    backButton.setOnClickListener(backButtonListener);
                }
                Button evveVikSymbol = ViewLayouts.createEvveVikIconButton(context, tabLayout);
                evveVikSymbol.setVisibility(View.VISIBLE);
                ViewLayouts.alignRight(evveVikSymbol, tabLayout);
                ViewLayouts.setHorizontalMargins(evveVikSymbol, 0, MARGIN);
                evveVikSymbol.setOnClickListener(this);
                // Filter starts VISIBLE, anchored left of the EvveVik icon. The package check
                // below is the only step that can hide it.
                Button filterButton = ViewLayouts.createFilterButton(context, tabLayout);
                filterButton.setVisibility(View.VISIBLE);
                ViewLayouts.placeLeftOf(filterButton, evveVikSymbol);
                ViewLayouts.setHorizontalMargins(filterButton, 0, MARGIN);
                filterButton.setOnClickListener(backButtonListener);
                if (!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_NEWS_BUTTON")) {
                    filterButton.setVisibility(View.GONE);
                }
                break;
            }
            // Case 14 builds a fresh market information bar containing only the broker button, the
            // title, an optional back button and the EvveVik icon.
            case 14: {
                int MARGIN = 5;
                CharSequence titleTextCharSequence;
                TextView titleText;

                Button mhBrokerButton = ViewLayouts.createBrokerIconButton(context, tabLayout);
                ViewLayouts.alignLeft(mhBrokerButton, tabLayout);
                ViewLayouts.setHorizontalMargins(mhBrokerButton, MARGIN, 0);
                mhBrokerButton.setOnClickListener(this);
                titleText = ViewLayouts.createTitleText(context, tabLayout);
                titleTextCharSequence = context.getResources().getText(R.string.tab_bar_market_information_button_label);
                titleText.setText(titleTextCharSequence);
                // containsInFirst(5) true skips creating back, and false creates it right of the
                // broker button.
                if (!ListPartitions.containsInFirst(Short.valueOf((short) 5))) {
                    Button backButton = ViewLayouts.createBackButton(context, tabLayout);
                    backButton.setVisibility(View.VISIBLE);
                    ViewLayouts.placeRightOf(mhBrokerButton, backButton);
                    ViewLayouts.setHorizontalMargins(backButton, MARGIN, 0);
                    backButton.setOnClickListener(backButtonListener);
                }
                Button evveVikSymbol = ViewLayouts.createEvveVikIconButton(context, tabLayout);
                evveVikSymbol.setVisibility(View.VISIBLE);
                ViewLayouts.alignRight(evveVikSymbol, tabLayout);
                ViewLayouts.setHorizontalMargins(evveVikSymbol, 0, MARGIN);
                evveVikSymbol.setOnClickListener(this);
                break;
            }
            // Case 15 creates back and detail on every run, then hides them: back when
            // containsInFirst(5) is true, and detail on every run.
            case 15: {
                int MARGIN = 5;

                Button mhBrokerButton = ViewLayouts.createBrokerIconButton(context, tabLayout);
                ViewLayouts.alignLeft(mhBrokerButton, tabLayout);
                ViewLayouts.setHorizontalMargins(mhBrokerButton, MARGIN, 0);
                mhBrokerButton.setOnClickListener(this);
                ViewLayouts.createTitleText(context, tabLayout);
                Button backButton = ViewLayouts.createBackButton(context, tabLayout);
                ViewLayouts.placeRightOf(mhBrokerButton, backButton);
                ViewLayouts.setHorizontalMargins(backButton, MARGIN, 0);
                backButton.setOnClickListener(backButtonListener);
                Button evveVikSymbol = ViewLayouts.createEvveVikIconButton(context, tabLayout);
                evveVikSymbol.setVisibility(View.VISIBLE);
                ViewLayouts.alignRight(evveVikSymbol, tabLayout);
                ViewLayouts.setHorizontalMargins(evveVikSymbol, 0, MARGIN);
                evveVikSymbol.setOnClickListener(this);
                Button detailButton = ViewLayouts.createDetailButton(context, tabLayout);
                ViewLayouts.placeLeftOf(detailButton, evveVikSymbol);
                ViewLayouts.setHorizontalMargins(detailButton, 0, MARGIN);
                detailButton.setVisibility(View.GONE);
                // Detail's click goes to this class's onClick instead of backButtonListener.
                // onClick acts only on ids 108 and 107.
                detailButton.setOnClickListener(this);
                // Back's visibility is set last, after its anchor and listener. The test reads the
                // reverse of case 14's but gives the same outcome: true hides back, false shows
                // it.
                if (ListPartitions.containsInFirst(Short.valueOf((short) 5))) {
                    backButton.setVisibility(View.GONE);
                } else {
                    backButton.setVisibility(View.VISIBLE);
                }
                break;
            }
            // Case 16 reuses only title, back and detail. Add, filter and edit are neither looked
            // up nor changed.
            case 16: {
                int MARGIN = 5;
                Button mhBrokerButton = ViewLayouts.createBrokerIconButton(context, tabLayout);
                ViewLayouts.alignLeft(mhBrokerButton, tabLayout);
                ViewLayouts.setHorizontalMargins(mhBrokerButton, MARGIN, 0);
                mhBrokerButton.setOnClickListener(this);

                TextView titleText = (TextView) tabLayout.findViewById(100);
                Button backButton = (Button) tabLayout.findViewById(102);
                Button detailButton = (Button) tabLayout.findViewById(106);
                Button evveVikSymbol = ViewLayouts.createEvveVikIconButton(context, tabLayout);
                evveVikSymbol.setVisibility(View.VISIBLE);
                ViewLayouts.alignRight(evveVikSymbol, tabLayout);
                ViewLayouts.setHorizontalMargins(evveVikSymbol, 0, MARGIN);
                evveVikSymbol.setOnClickListener(this);
                if (titleText != null) {
                    ((RelativeLayout) tabLayout).removeView(titleText);
                }
                if (backButton != null) {
                    ((RelativeLayout) tabLayout).removeView(backButton);
                    RelativeLayout.LayoutParams backButtonLayoutParams =
                            ViewLayouts.createCenteredParams(context, tabLayout);
                    backButtonLayoutParams.width = DimensionUtils.dpToPx(context, 50);
                    backButton.setLayoutParams(backButtonLayoutParams);
                }
                if (detailButton != null) {
                    ((RelativeLayout) tabLayout).removeView(detailButton);
                    detailButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                ViewLayouts.placeRightOf(mhBrokerButton, backButton);
                ViewLayouts.setHorizontalMargins(backButton, MARGIN, 0);
                // containsInFirst(5) picks back's visibility as in case 15. The title still
                // anchors to back below in either state.
                if (!ListPartitions.containsInFirst(Short.valueOf((short) 5))) {
                    backButton.setVisibility(View.VISIBLE);
                } else {
                    backButton.setVisibility(View.GONE);
                }
                ((RelativeLayout) tabLayout).addView(backButton);

                RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams
                        (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                // Unlike most reuse blocks, this one centers the title in the parent instead of
                // only vertically.
                titleTextParams.addRule(RelativeLayout.CENTER_IN_PARENT, tabLayout.getId());
                titleText.setLayoutParams(titleTextParams);
                ViewLayouts.placeBetween(backButton, evveVikSymbol, titleText);
                ViewLayouts.setHorizontalMargins(titleText, MARGIN, MARGIN);
                ((RelativeLayout) tabLayout).addView(titleText);
                // Detail is re-added hidden after the title and gets no anchor rule here.
                detailButton.setVisibility(View.GONE);
                ((RelativeLayout) tabLayout).addView(detailButton);
                break;
            }
            // Case 17 reuses title, back and detail and shows both buttons. It sets their
            // listeners again, so the reused views report to the backButtonListener passed in this
            // call.
            case 17: {
                int MARGIN = 5;
                Button mhBrokerButton = ViewLayouts.createBrokerIconButton(context, tabLayout);
                ViewLayouts.alignLeft(mhBrokerButton, tabLayout);
                ViewLayouts.setHorizontalMargins(mhBrokerButton, MARGIN, 0);
                mhBrokerButton.setOnClickListener(this);

                TextView titleText = (TextView) tabLayout.findViewById(100);
                Button backButton = (Button) tabLayout.findViewById(102);
                Button detailButton = (Button) tabLayout.findViewById(106);
                Button evveVikSymbol = ViewLayouts.createEvveVikIconButton(context, tabLayout);
                evveVikSymbol.setVisibility(View.VISIBLE);
                ViewLayouts.alignRight(evveVikSymbol, tabLayout);
                ViewLayouts.setHorizontalMargins(evveVikSymbol, 0, MARGIN);
                evveVikSymbol.setOnClickListener(this);
                if (titleText != null) {
                    ((RelativeLayout) tabLayout).removeView(titleText);
                }
                if (backButton != null) {
                    ((RelativeLayout) tabLayout).removeView(backButton);
                    RelativeLayout.LayoutParams backButtonLayoutParams =
                            ViewLayouts.createCenteredParams(context, tabLayout);
                    backButtonLayoutParams.width = DimensionUtils.dpToPx(context, 50);
                    backButton.setLayoutParams(backButtonLayoutParams);
                }
                if (detailButton != null) {
                    ((RelativeLayout) tabLayout).removeView(detailButton);
                    detailButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                ViewLayouts.placeRightOf(mhBrokerButton, backButton);
                ViewLayouts.setHorizontalMargins(backButton, MARGIN, 0);
                backButton.setVisibility(View.VISIBLE);
                backButton.setOnClickListener(backButtonListener);
                ((RelativeLayout) tabLayout).addView(backButton);

                // Detail is anchored left of the EvveVik icon and shown, so it becomes the title's
                // right anchor.
                ViewLayouts.placeLeftOf(detailButton, evveVikSymbol);
                ViewLayouts.setHorizontalMargins(detailButton, 0, MARGIN);
                detailButton.setVisibility(View.VISIBLE);
                detailButton.setOnClickListener(backButtonListener);
                ((RelativeLayout) tabLayout).addView(detailButton);

                RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams
                        (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                titleTextParams.addRule(RelativeLayout.CENTER_VERTICAL, tabLayout.getId());
                titleText.setLayoutParams(titleTextParams);
                // The title spans from back to detail, both forced VISIBLE above, instead of
                // ending at the EvveVik icon.
                ViewLayouts.placeBetween(backButton, detailButton, titleText);
                ViewLayouts.setHorizontalMargins(titleText, MARGIN, MARGIN);
                ((RelativeLayout) tabLayout).addView(titleText);
                break;
            }
            // Case 18 matches case 16, except that detail is given an anchor left of the EvveVik
            // icon before it is hidden.
            case 18: {
                int MARGIN = 5;
                Button mhBrokerButton = ViewLayouts.createBrokerIconButton(context, tabLayout);
                ViewLayouts.alignLeft(mhBrokerButton, tabLayout);
                ViewLayouts.setHorizontalMargins(mhBrokerButton, MARGIN, 0);
                mhBrokerButton.setOnClickListener(this);

                TextView titleText = (TextView) tabLayout.findViewById(100);
                Button backButton = (Button) tabLayout.findViewById(102);
                Button detailButton = (Button) tabLayout.findViewById(106);
                Button evveVikSymbol = ViewLayouts.createEvveVikIconButton(context, tabLayout);
                evveVikSymbol.setVisibility(View.VISIBLE);
                ViewLayouts.alignRight(evveVikSymbol, tabLayout);
                ViewLayouts.setHorizontalMargins(evveVikSymbol, 0, MARGIN);
                evveVikSymbol.setOnClickListener(this);
                if (titleText != null) {
                    ((RelativeLayout) tabLayout).removeView(titleText);
                }
                if (backButton != null) {
                    ((RelativeLayout) tabLayout).removeView(backButton);
                    RelativeLayout.LayoutParams backButtonLayoutParams =
                            ViewLayouts.createCenteredParams(context, tabLayout);
                    backButtonLayoutParams.width = DimensionUtils.dpToPx(context, 50);
                    backButton.setLayoutParams(backButtonLayoutParams);
                }
                if (detailButton != null) {
                    ((RelativeLayout) tabLayout).removeView(detailButton);
                    detailButton.setLayoutParams(ViewLayouts.createCenteredParams(context, tabLayout));
                }
                ViewLayouts.placeRightOf(mhBrokerButton, backButton);
                ViewLayouts.setHorizontalMargins(backButton, MARGIN, 0);
                // containsInFirst(5) decides back here, as in cases 15 and 16.
                if (!ListPartitions.containsInFirst(Short.valueOf((short) 5))) {
                    backButton.setVisibility(View.VISIBLE);
                } else {
                    backButton.setVisibility(View.GONE);
                }
                ((RelativeLayout) tabLayout).addView(backButton);

                // The detail button keeps its slot left of the EvveVik icon but stays hidden in
                // this layout.
                ViewLayouts.placeLeftOf(detailButton, evveVikSymbol);
                ViewLayouts.setHorizontalMargins(detailButton, 0, MARGIN);
                detailButton.setVisibility(View.GONE);
                ((RelativeLayout) tabLayout).addView(detailButton);

                RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams
                        (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                // The title is centered in the parent as in case 16, and it still runs from back
                // to the EvveVik icon.
                titleTextParams.addRule(RelativeLayout.CENTER_IN_PARENT, tabLayout.getId());
                titleText.setLayoutParams(titleTextParams);
                ViewLayouts.placeBetween(backButton, evveVikSymbol, titleText);
                ViewLayouts.setHorizontalMargins(titleText, MARGIN, MARGIN);
                ((RelativeLayout) tabLayout).addView(titleText);
                break;
            }
            // Case 19 mirrors case 15, except that detail's click goes to backButtonListener
            // rather than to onClick.
            case 19: {
                int MARGIN = 5;
                Button mhBrokerButton = ViewLayouts.createBrokerIconButton(context, tabLayout);
                ViewLayouts.alignLeft(mhBrokerButton, tabLayout);
                ViewLayouts.setHorizontalMargins(mhBrokerButton, MARGIN, 0);
                mhBrokerButton.setOnClickListener(this);
                ViewLayouts.createTitleText(context, tabLayout);
                Button backButton = ViewLayouts.createBackButton(context, tabLayout);
                ViewLayouts.placeRightOf(mhBrokerButton, backButton);
                ViewLayouts.setHorizontalMargins(backButton, MARGIN, 0);
                backButton.setOnClickListener(backButtonListener);
                Button evveVikSymbol = ViewLayouts.createEvveVikIconButton(context, tabLayout);
                evveVikSymbol.setVisibility(View.VISIBLE);
                ViewLayouts.alignRight(evveVikSymbol, tabLayout);
                ViewLayouts.setHorizontalMargins(evveVikSymbol, 0, MARGIN);
                evveVikSymbol.setOnClickListener(this);
                Button detailButton = ViewLayouts.createDetailButton(context, tabLayout);
                ViewLayouts.placeLeftOf(detailButton, evveVikSymbol);
                ViewLayouts.setHorizontalMargins(detailButton, 0, MARGIN);
                detailButton.setOnClickListener(backButtonListener);
                detailButton.setVisibility(View.GONE);
                // Back's visibility follows containsInFirst(5): true gives GONE, false gives
                // VISIBLE.
                if (ListPartitions.containsInFirst(Short.valueOf((short) 5))) {
                    backButton.setVisibility(View.GONE);
                } else {
                    backButton.setVisibility(View.VISIBLE);
                }
                break;
            }
            // Case 20 shows back on every run and shows detail only when the packages include
            // MT_TOP_RANK.
            case 20: {
                int MARGIN = 5;
                Button mhBrokerButton = ViewLayouts.createBrokerIconButton(context, tabLayout);
                ViewLayouts.alignLeft(mhBrokerButton, tabLayout);
                ViewLayouts.setHorizontalMargins(mhBrokerButton, MARGIN, 0);
                mhBrokerButton.setOnClickListener(this);
                ViewLayouts.createTitleText(context, tabLayout);
                Button backButton = ViewLayouts.createBackButton(context, tabLayout);
                // Back is visible on every run here, with no containsInFirst check.
                backButton.setVisibility(View.VISIBLE);
                ViewLayouts.placeRightOf(mhBrokerButton, backButton);
                ViewLayouts.setHorizontalMargins(backButton, MARGIN, 0);
                backButton.setOnClickListener(backButtonListener);
                Button evveVikSymbol = ViewLayouts.createEvveVikIconButton(context, tabLayout);
                evveVikSymbol.setVisibility(View.VISIBLE);
                ViewLayouts.alignRight(evveVikSymbol, tabLayout);
                ViewLayouts.setHorizontalMargins(evveVikSymbol, 0, MARGIN);
                evveVikSymbol.setOnClickListener(this);
                // Detail sits left of the EvveVik icon and uses backButtonListener.
                Button detailButton = ViewLayouts.createDetailButton(context, tabLayout);
                detailButton.setVisibility(View.VISIBLE);
                ViewLayouts.placeLeftOf(detailButton, evveVikSymbol);
                ViewLayouts.setHorizontalMargins(detailButton, 0, MARGIN);
                detailButton.setOnClickListener(backButtonListener);
                // Detail is first set VISIBLE and then hidden here when MT_TOP_RANK is missing, so
                // its final state depends only on that package.
                if (!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_TOP_RANK")) {
                    detailButton.setVisibility(View.GONE);
                }
                break;
            }
            // Case 21 pairs case 14's optional back button with a detail button that needs
            // MT_AH_SHARES2.
            case 21: {
                int MARGIN = 5;
                Button mhBrokerButton = ViewLayouts.createBrokerIconButton(context, tabLayout);
                ViewLayouts.alignLeft(mhBrokerButton, tabLayout);
                ViewLayouts.setHorizontalMargins(mhBrokerButton, MARGIN, 0);
                mhBrokerButton.setOnClickListener(this);
                ViewLayouts.createTitleText(context, tabLayout);
                if (!ListPartitions.containsInFirst(Short.valueOf((short) 5))) {
                    Button backButton = ViewLayouts.createBackButton(context, tabLayout);
                    backButton.setVisibility(View.VISIBLE);
                    ViewLayouts.placeRightOf(mhBrokerButton, backButton);
                    ViewLayouts.setHorizontalMargins(backButton, MARGIN, 0);
                    backButton.setOnClickListener(backButtonListener);
                }
                Button evveVikSymbol = ViewLayouts.createEvveVikIconButton(context, tabLayout);
                evveVikSymbol.setVisibility(View.VISIBLE);
                ViewLayouts.alignRight(evveVikSymbol, tabLayout);
                ViewLayouts.setHorizontalMargins(evveVikSymbol, 0, MARGIN);
                evveVikSymbol.setOnClickListener(this);
                Button detailButton = ViewLayouts.createDetailButton(context, tabLayout);
                detailButton.setVisibility(View.VISIBLE);
                ViewLayouts.placeLeftOf(detailButton, evveVikSymbol);
                ViewLayouts.setHorizontalMargins(detailButton, 0, MARGIN);
                detailButton.setOnClickListener(backButtonListener);
                // Example: packages without MT_AH_SHARES2 leave detail GONE, so the right side
                // shows only the EvveVik icon.
                if (!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_AH_SHARES2")) {
                    detailButton.setVisibility(View.GONE);
                }
                break;
            }
            // Case 22 builds a bar with the fundamental subtitle. containsInFirst(6) picks whether
            // the left chain is broker then add, or broker, back, then add. In both, the title
            // sits between add and the EvveVik icon.
            case 22: {
                int MARGIN = 5;
                Button mhBrokerButton = ViewLayouts.createBrokerIconButton(context, tabLayout);
                ViewLayouts.alignLeft(mhBrokerButton, tabLayout);
                ViewLayouts.setHorizontalMargins(mhBrokerButton, MARGIN, 0);
                mhBrokerButton.setOnClickListener(this);
                Button addButton;
                // When this is true, no back button is made, and add anchors straight to the
                // broker button.
                if (ListPartitions.containsInFirst(Short.valueOf((short) 6))) {
                    addButton = ViewLayouts.createAddButton(context, tabLayout);
                    addButton.setVisibility(View.VISIBLE);
                    ViewLayouts.placeRightOf(mhBrokerButton, addButton);
                    ViewLayouts.setHorizontalMargins(addButton, MARGIN, 0);
                    addButton.setOnClickListener(backButtonListener);
                } else {
                    Button backButton = ViewLayouts.createBackButton(context, tabLayout);
                    backButton.setVisibility(View.VISIBLE);
                    ViewLayouts.placeRightOf(mhBrokerButton, backButton);
                    ViewLayouts.setHorizontalMargins(backButton, MARGIN, 0);
                    backButton.setOnClickListener(backButtonListener);
                    // When it is false, back comes first and add is chained to its right. Both use
                    // backButtonListener.
                    addButton = ViewLayouts.createAddButton(context, tabLayout);
                    addButton.setVisibility(View.VISIBLE);
                    ViewLayouts.setHorizontalMargins(addButton, MARGIN, 0);
                    ViewLayouts.placeRightOf(backButton, addButton);
                    addButton.setOnClickListener(backButtonListener);
                }
                Button evveVikSymbol = ViewLayouts.createEvveVikIconButton(context, tabLayout);
                evveVikSymbol.setVisibility(View.VISIBLE);
                ViewLayouts.alignRight(evveVikSymbol, tabLayout);
                ViewLayouts.setHorizontalMargins(evveVikSymbol, 0, MARGIN);
                evveVikSymbol.setOnClickListener(this);
                TextView titleText = ViewLayouts.createSubtitleText(context, tabLayout);
                CharSequence titleTextCharSequence = context.getResources().getText(R.string.tab_bar_fundamental_button_label);
                titleText.setText(titleTextCharSequence);
                // The title's anchor to add is set before the package check, so it remains in
                // place even when add is hidden below.
                ViewLayouts.placeBetween(addButton, evveVikSymbol, titleText);
                // Without MT_STOCK_WATCH, add is set GONE after placement, and the title keeps add
                // as its left anchor.
                if (!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_STOCK_WATCH")) {
                    addButton.setVisibility(View.GONE);
                }
                break;
            }
            // Case 23 builds a bar whose subtitle comes from tab_bar_fx_button_label and sits
            // between a left anchor and the EvveVik icon.
            case 23: {
                int MARGIN = 5;
                Button mhBrokerButton = ViewLayouts.createBrokerIconButton(context, tabLayout);
                ViewLayouts.alignLeft(mhBrokerButton, tabLayout);
                ViewLayouts.setHorizontalMargins(mhBrokerButton, MARGIN, 0);
                mhBrokerButton.setOnClickListener(this);
                TextView titleText = ViewLayouts.createSubtitleText(context, tabLayout);
                CharSequence titleTextCharSequence = context.getResources().getText(R.string.tab_bar_fx_button_label);
                titleText.setText(titleTextCharSequence);
                Button evveVikSymbol = ViewLayouts.createEvveVikIconButton(context, tabLayout);
                evveVikSymbol.setVisibility(View.VISIBLE);
                ViewLayouts.alignRight(evveVikSymbol, tabLayout);
                ViewLayouts.setHorizontalMargins(evveVikSymbol, 0, MARGIN);
                evveVikSymbol.setOnClickListener(this);
                // When containsInFirst(7) is true no back button is created, and the title sits
                // between the broker button and the EvveVik icon.
                if (ListPartitions.containsInFirst(Short.valueOf((short) 7))) {
                    ViewLayouts.placeBetween(mhBrokerButton, evveVikSymbol, titleText);
                } else {
                    // Back is created only on this path, chained right of the broker button. The
                    // title then spans from back to the EvveVik icon.
                    Button backButton = ViewLayouts.createBackButton(context, tabLayout);
                    backButton.setVisibility(View.VISIBLE);
                    ViewLayouts.placeRightOf(mhBrokerButton, backButton);
                    ViewLayouts.setHorizontalMargins(backButton, MARGIN, 0);
                    backButton.setOnClickListener(backButtonListener);
                    ViewLayouts.placeBetween(backButton, evveVikSymbol, titleText);
                }
                break;
            }
            case 24: {
                int MARGIN = 5;
                // This layout has no broker or EvveVik icon. The back button aligns to the bar's
                // left edge instead of sitting right of the broker button.
                TextView titleText = ViewLayouts.createTitleText(context, tabLayout);
                CharSequence titleTextCharSequence = context.getResources().getText(R.string.tab_bar_settings_button_label);
                titleText.setText(titleTextCharSequence);
                // containsInFirst(8) true leaves the bar with only the settings title, and false
                // adds back at the left edge.
                if (!ListPartitions.containsInFirst(Short.valueOf((short) 8))) {
                    Button backButton = ViewLayouts.createBackButton(context, tabLayout);
                    backButton.setVisibility(View.VISIBLE);
                    ViewLayouts.alignLeft(backButton, tabLayout);
                    ViewLayouts.setHorizontalMargins(backButton, MARGIN, 0);
                    backButton.setOnClickListener(backButtonListener);
                }
                break;
            }
            // Case 26 has the same shape as case 24: a title from the about label plus an optional
            // back button at the left edge, governed here by containsInFirst(9).
            case 26: {
                int MARGIN = 5;
                TextView titleText = ViewLayouts.createTitleText(context, tabLayout);
                CharSequence titleTextCharSequence = context.getResources().getText(R.string.tab_bar_about_evvevik_button_label);
                titleText.setText(titleTextCharSequence);
                if (!ListPartitions.containsInFirst(Short.valueOf((short) 9))) {
                    Button backButton = ViewLayouts.createBackButton(context, tabLayout);
                    backButton.setVisibility(View.VISIBLE);
                    ViewLayouts.alignLeft(backButton, tabLayout);
                    ViewLayouts.setHorizontalMargins(backButton, MARGIN, 0);
                    backButton.setOnClickListener(backButtonListener);
                }
                break;
            }
            case 27: {
                int MARGIN = 5;
                Button mhBrokerButton = ViewLayouts.createBrokerIconButton(context, tabLayout);
                ViewLayouts.alignLeft(mhBrokerButton, tabLayout);
                ViewLayouts.setHorizontalMargins(mhBrokerButton, MARGIN, 0);
                mhBrokerButton.setOnClickListener(this);
                TextView titleText = ViewLayouts.createTitleText(context, tabLayout);
                CharSequence titleTextCharSequence = context.getResources().getText(R.string.tab_bar_more_button_label);
                titleText.setText(titleTextCharSequence);
                // The option button is created hidden and aligned to the bar's right edge, and no
                // click listener is set on it here. This layout has no EvveVik icon.
                Button optionButton = ViewLayouts.createGeneralButton(context, tabLayout);
                // The option text is read with context.getText, the same string resource lookup
                // the other blocks perform through getResources().getText.
                CharSequence optionButtonCharSequence = context.getText(R.string.general_option_button_label);
                optionButton.setText(optionButtonCharSequence);
                optionButton.setVisibility(View.GONE);
                ViewLayouts.alignRight(optionButton, tabLayout);
                ViewLayouts.setHorizontalMargins(optionButton, 0, MARGIN);
                break;
            }
            // Any layoutType without a block above ends here, and the method returns tabLayout
            // with no views added or changed.
            default:
                break;
        }
        // Returns the same tabLayout it was given for every layoutType, because views are added to
        // it in place.
        return tabLayout;
    }

    /**
     * Shared handler for the broker and EvveVik icon buttons of every layout. Only ids 108 and 107
     * act; clicks from any other view routed here are ignored.
     */
    @Override
    public final void onClick(View view) {
        // A single local holds the Context fetched for whichever branch runs.
        Context context;
        // The branch is chosen by the clicked view's id alone, so any view with id 108 or 107
        // routed here triggers these dialogs.
        if (view.getId() == 108) {
            // The dialog's Context comes from ValueStore under STREAMER_TAB_ACTIVITY_CONTEXT, not
            // from the clicked view. If nothing is stored there, the click does nothing.
            context = (Context) ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT");
            if (context != null) {
                try {
                    // The broker dialog is built directly with its constructor. Any exception
                    // while building or showing it is printed and then dropped, so the click
                    // handler returns normally.
                    new BrokerDisclaimerDialog(context).show();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        } else if (view.getId() == 107) {
            // Same Context lookup and null guard as in the broker branch.
            context = (Context) ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT");
            if (context != null) {
                try {
                    // The EvveVik dialog comes from DialogFactory, called with the byte argument 2
                    // and the dialog's class, and the result is cast back to
                    // EvveVikDisclaimerDialog. A failure in the factory, the cast or show lands in
                    // the catch below.
                    EvveVikDisclaimerDialog mhDisclaimerDialog = (EvveVikDisclaimerDialog)
                            DialogFactory.getInstance().createDialog(context, (byte) 2,
                                    EvveVikDisclaimerDialog.class);
                    mhDisclaimerDialog.show();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }
}
