/*
 * Stores a comma-separated list of chosen news source names in the preferences under CUSTOM_NEWS
 * for the current language, and mirrors that list onto a multi-choice ListView. extractColumn must
 * run first, because it fills the static itemNames and positionIndex that restoreSelection and
 * saveSelection use to turn names into list positions and back. The list must therefore show the
 * sources in the order they were passed to extractColumn.
 */
package com.evvevik.gui.helpers;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.widget.ListView;

import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.gui.model.NewsSourceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class NewsSelection {

	private static ArrayList itemNames;
	private static HashMap positionIndex;
	
	/**
	 * An empty stored value becomes "0", and a leading "0," is dropped, so "0,A,B" returns "A,B".
	 */
	public static String loadSavedSelection(final Context pContext) {
		String selectedValue = PreferenceStore.readString(pContext, LocaleSettings.language, "CUSTOM_NEWS", "");
		if (!"".equalsIgnoreCase(selectedValue)) {
			if (selectedValue.startsWith("0,")) {
				selectedValue = selectedValue.substring(2);				
			}			
		} else {
			selectedValue = "0";
		}
		return selectedValue;
	}
	
	public static ArrayList getItemNames() {
		return itemNames;
	}
	
	public static void restoreSelection(final Context pContext, final ListView pList) {
        String selectedValues = PreferenceStore.readString(pContext, LocaleSettings.language, "CUSTOM_NEWS", "");
        if (!"".equalsIgnoreCase(selectedValues)) {
            if (selectedValues.indexOf(",") > 0) {
            	String[] checks = selectedValues.split(",");
            	for (int i = 0; i < checks.length; i++) {
            		// Names with no entry in positionIndex are skipped. Items are only set to
            		// checked here, so items that are already checked stay checked.
            		Integer position = (Integer) positionIndex.get(checks[i]);
            		if (position != null) {
            			checkItem(pList, position);
            		}
            	}
            } else {
            	Integer position = (Integer) positionIndex.get(selectedValues);
            	if (position != null) {
            		checkItem(pList, position);
            	}
            }         
        } else {
        	// When no value is saved, every item is unchecked.
        	setAllChecked(pList, false);
        }
	}

	private static void checkItem(final ListView pList, final int pIndex) {
		if (pList != null) {
			pList.setItemChecked(pIndex, true);
		}
	}
	
	public static void setAllChecked(final ListView pList, final boolean pIsChecked) {
		if (pList != null) {
			final int size = pList.getCount();
			for (int i = 0; i < size; i++) {
				pList.setItemChecked(i, pIsChecked);
			}
		}
	}
	
	/**
	 * Rebuilds itemNames and positionIndex from pSources on each call and returns one field per
	 * source: 0 gives the language, 1 the URL, 2 the code, 3 the category, and any other number
	 * the language. A repeated source name keeps both entries in itemNames but maps to its last
	 * position.
	 */
	public static String[] extractColumn(ArrayList pSources, final int pColumnNumber) {
        ArrayList data = new ArrayList();       
        NewsSourceInfo source;
        if (itemNames == null) {
        	itemNames = new ArrayList();
        } else {
        	itemNames.clear();
        }
        if (positionIndex == null) {
        	positionIndex = new HashMap();
        } else {
        	positionIndex.clear();
        }
        int count = 0;
        Iterator sourceIt = pSources.iterator();
        while (sourceIt.hasNext()) {
        	source = (NewsSourceInfo) sourceIt.next();

            itemNames.add(source.getSourceName());
          	positionIndex.put(source.getSourceName(), count);
            
	        switch (pColumnNumber) {
	            case 0:
	                data.add(source.getSourceLanguage());
	                break;
	            case 1: 
	                data.add(source.getSourceUrl());
	                break;
	            case 2:
	                data.add(source.getSourceCode());
	                break;
	            case 3:
	                data.add(source.getSourceCategory());
	                break;
	            default:
	                data.add(source.getSourceLanguage());
	                    break;
	        }
	        count += 1;
        }
        return (String[]) data.toArray(new String[0]);
	}        
    
	public static void saveSelection(final Context pContext, final ListView pList) {
		String selectedValue = "";
		
		final SparseBooleanArray checkedValues = pList.getCheckedItemPositions();
		if (checkedValues != null) {
			// entries are keyed by list position, in ascending order
			for (int i = 0; i < checkedValues.size(); i++) {
				// The array may hold positions whose value is false after an item is unchecked, so
				// only true entries are written. Checked positions 0 and 2 over names A, B, C save
				// "A,C", and no checked items save an empty string.
				if (checkedValues.valueAt(i)) {
					if (selectedValue.length() > 0) {
						selectedValue += ",";
					}
					selectedValue += (String) itemNames.get(checkedValues.keyAt(i));
				}
			}
		}
		
		PreferenceStore.writeString(pContext, LocaleSettings.language, "CUSTOM_NEWS", selectedValue);		
	}
	
}
