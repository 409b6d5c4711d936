package com.evvevik.gui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evvevik.gui.model.ItemCollection;
import com.evvevik.gui.model.NewsSourceInfo;
import com.evvevik.siuon.activity.R;

import java.util.ArrayList;

/**
 * The news sub menu: one button per news source, labelled in the chosen language, with the
 * source's id as its view id and its sub-category list as its tag. The custom source (the
 * sources saved in the news filter) has id 4002.
 */
public class NewsCustomSubMenu extends CustomSubMenu
{
    private final Context context;

    public NewsCustomSubMenu(Context context, View view)
    {
        super(context, view);
        this.context = context;
    }

    /**
     * The custom source, labelled alike in every language.
     */
    public static NewsSourceInfo getCustomNewsSource(Context context)
    {
        String label = context.getResources().getText(R.string.sub_menu_custom_news_button_label).toString();
        NewsSourceInfo custom = new NewsSourceInfo();
        custom.setSourceName("4002");
        custom.setSourceLanguage(label);
        custom.setSourceUrl(label);
        custom.setSourceCode(label);
        custom.setSourceCategory(label);
        return custom;
    }

    /**
     * Refills the menu with the sources; the language picks the label column (0 English, 1
     * Simplified Chinese, 2 Traditional Chinese, 3 Japanese), as the news filter list does.
     */
    public RadioGroup generateSubMenu(ItemCollection sources, int language)
    {
        RadioGroup group = generateSubMenu(new Short[0]);
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.FILL_PARENT);
        layoutParams.setMargins(10, 0, 10, 0);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        for (NewsSourceInfo source : (ArrayList<NewsSourceInfo>) sources.getItems())
        {
            RadioButton button = (RadioButton) LayoutInflater.from(context).inflate(R.layout.custom_sub_menu_button_layout, null);
            button.setId(Integer.parseInt(source.getSourceName()));
            button.setLayoutParams(layoutParams);
            button.setText(language == 1 ? source.getSourceUrl() : language == 2 ? source.getSourceCode()
                    : language == 3 ? source.getSourceCategory() : source.getSourceLanguage());
            button.setTag(source.getSources());
            group.addView(button);
        }
        return group;
    }
}
