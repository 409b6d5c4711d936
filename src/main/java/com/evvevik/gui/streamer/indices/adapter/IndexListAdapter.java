/*
 * Backs an expandable list of market indices in which each group is one index row, its single
 * child is that index's chart, and one footer group follows the last index. addIndex appends to
 * five parallel lists that stay aligned by position, and loadCharts later fills the chart list
 * from ChartCache. The setters find a row by its code with indexOf and then refresh the list. Each
 * row's change and percentage change are derived from the quote's nominal against a stored
 * reference value. onGroupExpanded refuses the footer and HSIF codes and collapses the previously
 * opened group when another one opens.
 */
package com.evvevik.gui.streamer.indices.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.evvevik.cache.ChartCache;
import com.evvevik.model.IconEntry;
import com.evvevik.gui.model.ColorConstants;
import com.evvevik.market.response.MarketQuoteResponse;
import com.evvevik.siuon.activity.R;
import com.evvevik.d.registry.NumberFormatter;

import java.util.ArrayList;

/**
 * Group positions 0 to quotes.size()-1 are the indices in the order they were added, and position
 * quotes.size() is the footer.
 */
public final class IndexListAdapter extends BaseExpandableListAdapter
{
    // // Instance members
    // ////////////////////////////////////
    private Context context;
    /**
     * Position of the group last opened through onGroupExpanded, or -1 until a group has been
     * opened.
     */
    private int expandedGroupIndex = -1;
    private ImageView chartView = null;
    private ArrayList quotes = null;
    private ArrayList referenceValues = null;
    private ArrayList displayNames = null;

    /** Holds the index codes. */
    private ArrayList codes = null;
    /**
     * Holds one IconEntry per index, appended by loadCharts rather than addIndex, so an index has
     * no chart entry until loadCharts runs after it was added.
     */
    private ArrayList charts = null;
    /**
     * One Boolean per index, set to false by addIndex, that decides whether the row's detail
     * button is shown and tagged with its code.
     */
    private ArrayList detailEnabled = null;
    private ExpandableListView listView = null;
    private View.OnClickListener detailClickListener = null;

    private String lastUpdateTime = "";

    /**
     * Instantiates a new indices list adapter.
     * 
     * @param context
     *            the context
     * @param expandableListView
     *            the expandable list view
     * @param detailClickListener
     *            the listener of the detail buttons
     */
    public IndexListAdapter(Context context, ExpandableListView expandableListView, View.OnClickListener detailClickListener)
    {
        super();
        this.context = context;
        this.detailClickListener = detailClickListener;
        this.listView = expandableListView;

        this.quotes = new ArrayList();
        this.displayNames = new ArrayList();
        this.codes = new ArrayList();

        this.referenceValues = new ArrayList();

        this.charts = new ArrayList();

        this.detailEnabled = new ArrayList();
    }

    /**
     * Gets the code.
     * 
     * @param index
     *            the index
     * @return the code
     */
    public String getCode(int index)
    {
        // Casts straight from the parallel list, so a position outside 0 to size-1, including the
        // footer position, throws IndexOutOfBoundsException.
        return (String) codes.get(index);
    }

    /**
     * Load charts.
     */
    public void loadCharts()
    {
        // all at once
        int count = this.quotes.size();
        if (count > 0)
        {
            for (int i = 0; i < count; i++)
            {
                // Each chart starts from the cached entry for its code with the icon cleared, so
                // the row shows no image until updateChart supplies one. Every call appends, so
                // chart positions match code positions only when this runs once, after all
                // addIndex calls.
                IconEntry iconEntry = ChartCache.getInstance().getOrCreateItem((String) this.codes.get(i));
                iconEntry.setIcon(null);
                this.charts.add(iconEntry);
            }
        }
    }

    /**
     * Sets the reference value.
     * 
     * @param value
     *            the value
     * @param code
     *            the code
     */
    public void setReferenceValue(float value, String code)
    {
        // indexOf returns the first match, so with duplicate codes only the first row changes; an
        // unknown code gives -1, and the set call below then throws IndexOutOfBoundsException.
        int index = this.codes.indexOf(code);

        // Zero, negative and NaN values are dropped (NaN > 0 is false), so a row whose reference
        // was never set keeps NaN and shows the placeholder change.
        if (value > 0)
        {
            referenceValues.set(index, value);
            notifyDataSetChanged();
        }
    }

    /**
     * Updates the Index Chart.
     * 
     * @param chart
     *            the new chart
     */
    public void updateChart(IconEntry chart)
    {
        // The chart's key must equal one of the codes; the entry replaces whatever loadCharts or
        // onGroupExpanded put at that position.
        int index = this.codes.indexOf(chart.getKey());
        this.charts.set(index, chart);
        notifyDataSetChanged();
    }

    /**
     * Sets the quote.
     * 
     * @param quote
     *            the quote
     * @param code
     *            the code
     */
    public void setQuote(MarketQuoteResponse quote, String code)
    {
        // Uses the same lookup as setReferenceValue: the first matching code wins, and an unknown
        // code makes set throw.
        int index = this.codes.indexOf(code);
        this.quotes.set(index, quote);
        notifyDataSetChanged();
    }

    /**
     * Adds the index.
     * 
     * @param displayName
     *            the display name
     * @param code
     *            the code
     */
    public void addIndex(String displayName, String code)
    {
        // Appends to all five parallel lists together so that every position stays aligned; the
        // blank quote holds the place until setQuote replaces it.
        this.quotes.add(new MarketQuoteResponse());
        this.codes.add(code);
        this.displayNames.add(displayName);
        // NaN marks a missing reference, which makes getGroupView skip the change calculation.
        this.referenceValues.add(Float.NaN);
        this.detailEnabled.add(false);
    }

    /**
     * Sets whether or not the Detail Buttons are enabled.
     * 
     * @param detailEnabled
     *            the new detail enabled
     * @param code
     *            the code
     */
    public void setDetailEnabled(boolean detailEnabled, String code)
    {
        int index = this.codes.indexOf(code);
        this.detailEnabled.set(index, detailEnabled);
        notifyDataSetChanged();
    }

    /**
     * Indicates whether all the elements of this adapter are enabled.
     * 
     * @return true if all items are enabled, false otherwise.
     */
    @Override
    public boolean areAllItemsEnabled()
    {
        return true;
    }

    /**
     * Sets the display name.
     * 
     * @param displayName
     *            the display name
     * @param code
     *            the code
     */
    public void setDisplayName(String displayName, String code)
    {
        int index = this.codes.indexOf(code);
        this.displayNames.set(index, displayName);
        notifyDataSetChanged();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getChild(int groupPosition, int childPosition)
    {
        // Every group has exactly one child, so the child position is ignored and the group's
        // chart entry is returned.
        return this.charts.get(groupPosition);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        return childPosition;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
            ViewGroup parent)
    {
        // The icon can be null after a reset in loadCharts or onGroupExpanded, and a null icon
        // clears the image view's background.
        BitmapDrawable chart = ((IconEntry) this.charts.get(groupPosition)).getIcon();

        // All child rows use the same layout, so a recycled view is reused and only its image is
        // replaced.
        if (convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.local_index_list_item_chart_layout, null);
        }

        ImageView chartView = (ImageView) convertView.findViewById(R.id.index_chart_imageview);
        chartView.setBackgroundDrawable(chart);
        chartView.invalidate();

        return convertView;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getChildrenCount(int groupPosition)
    {
        // Always one chart child, even for the footer, which onGroupExpanded collapses straight
        // away.
        return 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getGroup(int groupPosition)
    {
        return this.quotes.get(groupPosition);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getGroupCount()
    {
        // Example: three added indices give four groups, with positions 0 to 2 for quotes and
        // position 3 for the footer.
        return this.quotes.size() + 1;
    } // for the footer!

    /**
     * {@inheritDoc}
     */
    @Override
    public long getGroupId(int groupPosition)
    {
        return groupPosition;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        boolean drawFooter = false;

        MarketQuoteResponse quote = null;
        String displayName = null;
        Float referenceValue = Float.NaN;
        Float changeNumber = Float.NaN;
        Float pctChangeNumber = Float.NaN;

        // A position past the last quote can only be the footer, because getGroupCount adds
        // exactly one group.
        if (groupPosition < quotes.size()) // quotes
        {
            quote = (MarketQuoteResponse) this.quotes.get(groupPosition);
            displayName = (String) this.displayNames.get(groupPosition);
            referenceValue = (Float) this.referenceValues.get(groupPosition);

            // The change is computed only when both the reference and the nominal are real
            // positive numbers; otherwise both values stay NaN and placeholders are shown.
            if (!Float.isNaN(referenceValue) && referenceValue > 0 && !Float.isNaN(quote.getNominal())
                    && quote.getNominal() > 0)
            {
                // Example: a reference of 20000 and a nominal of 20100 give a change of 100 and a
                // percentage of (100 / 20000) * 100 = 0.5.
                changeNumber = (quote.getNominal() - referenceValue);
                pctChangeNumber = (changeNumber / referenceValue) * 100f;
            }
        }
        else
        // drawFooter
        {
            drawFooter = true;
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // convertView is replaced by a fresh inflation for every group, so a recycled footer view
        // is never reused as a quote row, or the reverse.
        if (drawFooter)
        {
            convertView = inflater.inflate(R.layout.indices_page_list_footer_layout, null);
            TableRow lastUpdateTimeRow = (TableRow) convertView
                    .findViewById(R.id.local_indices_page_list_footer_last_update_time_row);

            lastUpdateTimeRow.setVisibility(View.GONE);

            TextView footerLastUpdateTime = (TextView) convertView
                    .findViewById(R.id.local_indices_page_list_footer_last_update_time);
            footerLastUpdateTime.setText(this.lastUpdateTime);
        }
        else
        {
            convertView = inflater.inflate(R.layout.local_index_list_item_layout, null);

            TextView indexName = (TextView) convertView.findViewById(R.id.local_index_name);
            indexName.setText(displayName);

            // Set the Nominal.
            TextView lastPrice = (TextView) convertView.findViewById(R.id.local_index_nominal);
            // The nominal is formatted with type 43, and when the formatter returns an empty
            // string the -1 placeholder of that type is shown instead.
            String fmtNominal = NumberFormatter.getInstance().formatFloatByType(43, quote.getNominal());

            if (!"".equalsIgnoreCase(fmtNominal))
            {
                lastPrice.setText(fmtNominal);
            }
            else
            {
                lastPrice.setText(NumberFormatter.getInstance().formatIntByType(43, -1));
            }

            // Set the Detail Button.
            ImageButton detailButton = (ImageButton) convertView.findViewById(R.id.local_index_detail_button);
            detailButton.setBackgroundDrawable(null);
            // Keeping the button unfocusable lets the group row still take clicks for expanding; a
            // focusable child in a list row would take them instead.
            detailButton.setFocusable(false);
            detailButton.setOnClickListener(this.detailClickListener);

            // Only enabled buttons carry the index code as their tag; a disabled button is
            // INVISIBLE rather than GONE, so it keeps its space in the row.
            if ((Boolean) this.detailEnabled.get(groupPosition))
            {
                detailButton.setVisibility(View.VISIBLE);
                detailButton.setTag(this.codes.get(groupPosition));
            }
            else
            {
                detailButton.setVisibility(View.INVISIBLE);
            }

            // Set the Turnover.
            TextView turnover = (TextView) convertView.findViewById(R.id.local_index_turnover);
            // Turnover is shown only for the exact code HSI; other rows hide it but keep its
            // space.
            if ("HSI".equals(this.codes.get(groupPosition)))
            {
                turnover.setText(NumberFormatter.getInstance().formatLongByType(47, quote.getTurnover()));
                turnover.setVisibility(View.VISIBLE);
            }
            else
            {
                turnover.setVisibility(View.INVISIBLE);
            }

            // Set the Change.
            TextView changeValue = (TextView) convertView.findViewById(R.id.local_index_change);
            // Green for a rise, red for a fall, white for no change; NaN means there was no valid
            // reference or nominal, so the type 44 placeholder is shown in the layout's colour.
            if (!Float.isNaN(changeNumber))
            {
                if (changeNumber > 0)
                {
                    changeValue.setTextColor(Color.parseColor(ColorConstants.colorGreen));
                }
                else if (changeNumber < 0)
                {
                    changeValue.setTextColor(Color.parseColor(ColorConstants.colorRed));
                }
                else
                {
                    changeValue.setTextColor(Color.parseColor(ColorConstants.colorWhite));
                }

                String fmtChangeNumber = NumberFormatter.getInstance().formatFloatByType(44, changeNumber);

                if (!"".equalsIgnoreCase(fmtChangeNumber))
                {
                    changeValue.setText(fmtChangeNumber);
                }
                else
                {
                    changeValue.setText(NumberFormatter.getInstance().formatIntByType(44, -1));
                }
            }
            else
            {
                changeValue.setText(NumberFormatter.getInstance().formatIntByType(44, -1));
            }

            // Set the Percentage Change.
            TextView changePercentage = (TextView) convertView.findViewById(R.id.local_index_pct_change);
            if (!Float.isNaN(pctChangeNumber))
            {
                // The colour follows changeNumber rather than the percentage; the two share a sign
                // because the reference is positive.
                if (changeNumber > 0)
                {
                    changePercentage.setTextColor(Color.parseColor(ColorConstants.colorGreen));
                }
                else if (changeNumber < 0)
                {
                    changePercentage.setTextColor(Color.parseColor(ColorConstants.colorRed));
                }
                else
                {
                    changePercentage.setTextColor(Color.parseColor(ColorConstants.colorWhite));
                }

                String fmtChangePct = NumberFormatter.getInstance().formatFloatByType(45, pctChangeNumber);

                if (!"".equalsIgnoreCase(fmtChangePct))
                {
                    // A formatted value v is shown as (v%).
                    changePercentage.setText("(" + fmtChangePct + "%)");
                }
                else
                {
                    changePercentage.setText(NumberFormatter.getInstance().formatIntByType(45, -1));
                }
            }
            else
            {
                changePercentage.setText(NumberFormatter.getInstance().formatIntByType(45, -1));
            }
        }

        return convertView;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasStableIds()
    {
        // Ids are the group and child positions, which stay fixed here because indices are only
        // ever appended.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        return false;
    }

    /**
     * The footer group and the HSIF group are collapsed again. For any other
     * group, if it differs from the previously expanded one, the previous
     * group is collapsed and the chart of the new group is reset; the group is
     * then remembered as the expanded one.
     * <p>
     * {@inheritDoc}
     */
    @Override
    public void onGroupExpanded(int groupPosition)
    {
        // The footer group and any code containing HSIF are collapsed as soon as they open, so
        // they never show a chart child.
        if (groupPosition >= quotes.size())
        {
            listView.collapseGroup(groupPosition);
        }
        else if (getCode(groupPosition).contains("HSIF")) // NO CHART FOR HSIF
        {
            listView.collapseGroup(groupPosition);
        }
        else
        {
            // a different group was selected: collapse the previous one and
            // reset the chart of the new one
            if (groupPosition != this.expandedGroupIndex)
            {
                // Collapsing the previous group first keeps one chart open when expansion goes
                // through this path. The index looked up below equals groupPosition unless an
                // earlier row has the same code, because indexOf returns the first match.
                listView.collapseGroup(this.expandedGroupIndex);

                // get code
                String code = this.getCode(groupPosition);

                // get the index
                int index = this.codes.indexOf(code);

                // create the chart
                IconEntry chart = ChartCache.getInstance().getOrCreateItem(code);

                // clear the icon
                chart.setIcon(null);

                // replace
                this.charts.set(index, chart);

                // Refreshes the list so the child view redraws with the cleared chart.
                notifyDataSetChanged();
            }

            // set the latest selected
            this.expandedGroupIndex = groupPosition;

            // The base call runs only for groups that stay open, and only after expandedGroupIndex
            // has been updated.
            super.onGroupExpanded(groupPosition);
        }
    }
}
