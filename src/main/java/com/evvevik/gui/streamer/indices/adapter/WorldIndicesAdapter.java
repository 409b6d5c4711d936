/*
 * Renders a list of maps, one per world index, as rows of name, price, change and percentage
 * change, followed by one footer row. getCount adds one to the item count, and getView serves the
 * footer at that last position with its last-update row hidden. For item rows, the first four from
 * keys pick the map values and the first four view ids pick the text views, in matching order. The
 * change and percentage texts are coloured by sign through getChangeColor, and the rows alternate
 * dark and light backgrounds.
 */
package com.evvevik.gui.streamer.indices.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.evvevik.gui.helpers.PriceFormat;
import com.evvevik.gui.model.ColorConstants;
import com.evvevik.siuon.activity.R;

import java.util.HashMap;
import java.util.List;

/**
 * The custom list adapter for rendering the world indices, followed by a footer row.
 */
public final class WorldIndicesAdapter extends SimpleAdapter
{
    // // Instance members
    // ////////////////////////////////////
    private int layoutResId = R.layout.streaming_world_indices_page_list_item_layout;
    private List items; // Data Objects
    private LayoutInflater inflater;
    private String[] fromKeys; // Names of Keys from Mapping HashMap.
    private int[] toViewIds; // References to views for hook-up.

    /**
     * Creates the adapter.
     */
    public WorldIndicesAdapter(Context context, List items, String[] from, int[] to)
    {
        // The same item layout is passed to SimpleAdapter, but getView below inflates and fills
        // its own rows instead of using SimpleAdapter's binding.
        super(context, items, R.layout.streaming_world_indices_page_list_item_layout, from, to);

        this.items = items;
        this.fromKeys = from;
        this.toViewIds = to;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Parses the raw change text: for example "1.5" gives green, "-0.3" gives red, "0" gives
     * white, and text that is not a number gives white.
     */
    private static int getChangeColor(String changeText)
    {
        int changeColor;

        try
        {
            Float fChange = Float.parseFloat(changeText);

            if (fChange.floatValue() > 0)
            {
                changeColor = Color.parseColor(ColorConstants.colorGreen);
            }
            else if (fChange.floatValue() < 0)
            {
                changeColor = Color.parseColor(ColorConstants.colorRed);
            }
            else
            {
                changeColor = Color.parseColor(ColorConstants.colorWhite);
            }
        }
        catch (NumberFormatException e)
        {
            changeColor = Color.parseColor(ColorConstants.colorWhite);
        }

        return changeColor;
    }

    /**
     * Get the number of visible rows.
     */
    public int getCount()
    {
        // one extra row for the footer
        return items.size() + 1;
    }

    /**
     * Return a view for rendering.
     */
    public View getView(int index, View view, ViewGroup parent)
    {
        // With n items, positions 0 to n-1 are index rows and position n is the footer, matching
        // getCount.
        if (index >= this.items.size())
        {
            view = inflater.inflate(R.layout.indices_page_list_footer_layout, null);
            TableRow lastUpdateTimeRow = (TableRow) view
                    .findViewById(R.id.local_indices_page_list_footer_last_update_time_row);
            // Only the last-update row is hidden; the rest of the footer layout stays visible.
            lastUpdateTimeRow.setVisibility(View.GONE);
        }
        else
        {
            // A new view is inflated on every call, so its tag starts empty and the holder below
            // is built for each row.
            view = inflater.inflate(this.layoutResId, null);

            ViewHolder viewHolder = (ViewHolder) view.getTag();
            if (viewHolder == null)
            {
                viewHolder = new ViewHolder();
                viewHolder.tableLayout = (TableLayout) view.findViewById(R.id.streaming_indices_page_world_index_table);
                // The first four view ids must be name, nominal, change and percentage change, in
                // that order; an array with fewer than four throws ArrayIndexOutOfBoundsException.
                viewHolder.nameView = (TextView) view.findViewById(this.toViewIds[0]);
                viewHolder.nominalView = (TextView) view.findViewById(this.toViewIds[1]);
                viewHolder.changeView = (TextView) view.findViewById(this.toViewIds[2]);
                viewHolder.pctChangeView = (TextView) view.findViewById(this.toViewIds[3]);
                view.setTag(viewHolder);
            }

            // + put data objects and columns together
            HashMap data = (HashMap) this.items.get(index);

            // Backgrounds alternate by position: index 0 is dark, 1 is light, 2 is dark again.
            if (index % 2 != 0)
            {
                viewHolder.tableLayout.setBackgroundResource(R.drawable.background_general_list_item_light);
            }
            else
            {
                viewHolder.tableLayout.setBackgroundResource(R.drawable.background_general_list_item_dark);
            }

            String symbol = (String) data.get(this.fromKeys[0]);
            viewHolder.nameView.setText(symbol);

            String price = (String) data.get(this.fromKeys[1]);
            viewHolder.nominalView.setText(PriceFormat.formatPrice(price));
            // The nominal colour is fixed, and only the two change columns are coloured by sign.
            viewHolder.nominalView.setTextColor(Color.parseColor("#99D9FF"));

            String changeAmount = (String) data.get(this.fromKeys[2]);
            viewHolder.changeView.setText(PriceFormat.formatPrice(changeAmount));
            // The colour is taken from the raw text rather than the formatted one, so the sign is
            // read before PriceFormat changes the text.
            viewHolder.changeView.setTextColor(getChangeColor(changeAmount));

            String changeUnit = (String) data.get(this.fromKeys[3]);
            // The percentage is wrapped as (value%) after it is formatted.
            viewHolder.pctChangeView.setText("(" + PriceFormat.formatPrice(changeUnit) + "%)");
            viewHolder.pctChangeView.setTextColor(getChangeColor(changeUnit));
        }

        return view;
    }
}
