/*
 * A single-choice ListView that fills itself from the language_type_array string resource in every
 * constructor, so it works both when created in code and when inflated from a layout; refresh
 * rebuilds the adapter from the same array.
 */
package com.evvevik.gui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evvevik.siuon.activity.R;

public class LanguageTypeListView extends ListView
{
    public LanguageTypeListView(Context context)
    {
        super(context);
        setUpAdapter(context);
    }

    public LanguageTypeListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setUpAdapter(context);
    }

    public LanguageTypeListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setUpAdapter(context);
    }

    private void setUpAdapter(Context context)
    {
        this.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // A transparent cache colour hint lets the list's own background show through while it
        // scrolls.
        this.setCacheColorHint(Color.TRANSPARENT);
        String[] languageTypes = getResources().getStringArray(R.array.language_type_array);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, languageTypes);
        arrayAdapter.setNotifyOnChange(true);
        this.setAdapter(arrayAdapter);
    }

    /**
     * Strings are reread through the view's own resources; the passed context serves only the new
     * adapter, and replacing the adapter rebuilds all rows.
     */
    public void refresh(Context context)
    {
        String[] languageTypes = getResources().getStringArray(R.array.language_type_array);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, languageTypes);
        arrayAdapter.setNotifyOnChange(true);
        this.setAdapter(arrayAdapter);
    }
}
