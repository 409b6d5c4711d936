/*
 * Builds header bar views in code and arranges them inside a RelativeLayout parent. Each factory
 * creates a Button or TextView, gives it a fixed id (100 for the texts, 101 to 108 for the
 * buttons), sets RelativeLayout.LayoutParams that center it vertically, adds it to the parent and
 * returns it. The positioning helpers then add RelativeLayout rules to those params and refer to
 * other views by getId. A view must therefore be created and given its id before it is used as an
 * anchor or moved.
 */
package com.evvevik.gui.helpers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvevik.siuon.activity.R;

public final class ViewLayouts {

	/**
	 * Sizes are converted from dp, so the 30 by 30 dp button keeps its physical size across screen
	 * densities; on a display with density 2.0 it is 60 by 60 px. CENTER_VERTICAL takes no anchor,
	 * so the parent id serves only as a value that RelativeLayout treats as on when it is
	 * non-zero.
	 */
	public static RelativeLayout.LayoutParams createCenteredParams(final Context pContext, final View pParent) {
    	RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(DimensionUtils.dpToPx(pContext, 30), DimensionUtils.dpToPx(pContext, 30));
        buttonParams.addRule(RelativeLayout.CENTER_VERTICAL, pParent.getId());
		return buttonParams;
	}
	
	/**
	 * pView must carry RelativeLayout.LayoutParams, or the cast throws ClassCastException. The top
	 * and bottom margins are reset to 0, and the values are taken as pixels.
	 */
	public static void setHorizontalMargins(final View pView, final int pLeftMargin, final int pRightMargin) {
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pView.getLayoutParams();
		params.setMargins(pLeftMargin, 0, pRightMargin, 0);
	}
	
	// relative layout positioning
	public static void alignLeft(final View pLeftView, final View pRelativeTo) {
		// ALIGN_PARENT_LEFT takes no anchor, so the id of pRelativeTo only switches the rule on,
		// and the view lines up with the left edge of its own parent. alignRight works the same
		// way on the right.
		RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) pLeftView.getLayoutParams();
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, pRelativeTo.getId());
        pLeftView.setLayoutParams(buttonParams);
    }
	
	public static void alignRight(final View pRightView, final View pRelativeTo) {
		RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) pRightView.getLayoutParams();
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, pRelativeTo.getId());
        pRightView.setLayoutParams(buttonParams);
    }
	
	public static void placeLeftOf(final View pLeftView, final View pRelativeTo) {
		RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) pLeftView.getLayoutParams();
        buttonParams.addRule(RelativeLayout.LEFT_OF, pRelativeTo.getId());
        pLeftView.setLayoutParams(buttonParams);
    }
	
	/**
	 * Unlike placeLeftOf, this method takes the anchor first and the view to move second.
	 */
	public static void placeRightOf(final View pRelativeTo, final View pRightView) {
		RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) pRightView.getLayoutParams();
        buttonParams.addRule(RelativeLayout.RIGHT_OF, pRelativeTo.getId());
        pRightView.setLayoutParams(buttonParams);
    }
    
	/**
	 * Setting both rules places pView in the gap between the right edge of pRightOf and the left
	 * edge of pLeftOf.
	 */
	public static void placeBetween(final View pRightOf, final View pLeftOf, final View pView) {
		RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) pView.getLayoutParams();
        buttonParams.addRule(RelativeLayout.LEFT_OF, pLeftOf.getId());
        buttonParams.addRule(RelativeLayout.RIGHT_OF, pRightOf.getId());
        pView.setLayoutParams(buttonParams);
    }    
	
	// button creation
	public static Button createAddButton(final Context pContext, final View pParent) {
		// The parent is cast to RelativeLayout for addView, so any other parent type throws
		// ClassCastException; every factory below relies on the same cast.
		Button addButton = new Button(pContext);
    	addButton.setId(101);
    	addButton.setLayoutParams(createCenteredParams(pContext, pParent));
    	addButton.setBackgroundResource(R.drawable.button_add_selector);
    	
    	((RelativeLayout) pParent).addView(addButton);
    	
    	return addButton;
	}
	
	public static Button createBackButton(final Context pContext, final View pParent) {
		Button backButton = new Button(pContext);
		backButton.setId(102);
    	RelativeLayout.LayoutParams buttonParams = createCenteredParams(pContext, pParent);
    	// Only the width changes, to 50 dp; the height stays at 30 dp from createCenteredParams.
    	buttonParams.width = DimensionUtils.dpToPx(pContext, 50);
    	backButton.setLayoutParams(buttonParams);
    	backButton.setBackgroundResource(R.drawable.button_back_selector);
    	backButton.setText(pContext.getResources().getText(R.string.header_module_back_button_label));
    	backButton.setTextColor(Color.WHITE);
    	// setTextSize with one argument uses sp, so the label follows the user's font scale.
    	backButton.setTextSize(13);
    	backButton.setTypeface(null, Typeface.BOLD);
    	backButton.setGravity(Gravity.CENTER);
    	// setPadding takes raw pixels, unlike the dp sizes above, so the 6 px left inset gets
    	// smaller relative to the button on denser screens.
    	backButton.setPadding(6, 0, 0, 0);
    
    	((RelativeLayout) pParent).addView(backButton);
    	
    	return backButton;
	}
	
	public static Button createEditButton(final Context pContext, final View pParent) {
		Button editButton = new Button(pContext);
		editButton.setId(103);
    	RelativeLayout.LayoutParams buttonParams = createCenteredParams(pContext, pParent);
    	buttonParams.width = DimensionUtils.dpToPx(pContext, 35);
    	editButton.setLayoutParams(buttonParams);
    	editButton.setBackgroundResource(R.drawable.button_edit_selector);
    
    	((RelativeLayout) pParent).addView(editButton);    	
    	
    	return editButton;
	}
	
	public static Button createFilterButton(final Context pContext, final View pParent) {
		Button filterButton = new Button(pContext);
		filterButton.setId(104);
		filterButton.setLayoutParams(createCenteredParams(pContext, pParent));
		filterButton.setBackgroundResource(R.drawable.button_filter_selector);
		
		((RelativeLayout) pParent).addView(filterButton);
		
		return filterButton;
	}
	
	public static Button createGeneralButton(final Context pContext, final View pParent) {
		Button generalButton = new Button(pContext); 
    	generalButton.setId(105);
    	RelativeLayout.LayoutParams buttonParams = createCenteredParams(pContext, pParent);
    	// WRAP_CONTENT lets the width follow whatever text is set later, with 10 px of padding on
    	// each side; no text is set here.
    	buttonParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;    	
    	generalButton.setLayoutParams(buttonParams);
    	generalButton.setBackgroundResource(R.drawable.button_general_selector);
    	generalButton.setTextColor(Color.WHITE);
    	generalButton.setTextSize(13);
    	generalButton.setTypeface(null, Typeface.BOLD);
    	generalButton.setGravity(Gravity.CENTER);
    	generalButton.setPadding(10, 0, 10, 0);
    	    	  	    	
    	((RelativeLayout) pParent).addView(generalButton);
    	    	    	
    	return generalButton;
	}
	
	public static Button createDetailButton(final Context pContext, final View pParent) {
		Button detailButton = new Button(pContext);
    	detailButton.setId(106);
    	detailButton.setLayoutParams(createCenteredParams(pContext, pParent));
    	detailButton.setBackgroundResource(R.drawable.button_show_detail_selector);
    	    	
    	((RelativeLayout) pParent).addView(detailButton);	
    	
    	return detailButton;
	}
	
	public static Button createEvveVikIconButton(final Context pContext, final View pParent) {
		Button evveVikIconButton = new Button(pContext);
		evveVikIconButton.setId(107);
		evveVikIconButton.setLayoutParams(createCenteredParams(pContext, pParent));
		evveVikIconButton.setBackgroundResource(R.drawable.disclaimer_evvevik_icon_selector);
		
		((RelativeLayout) pParent).addView(evveVikIconButton);
    	
		return evveVikIconButton;
	}
	
	public static Button createBrokerIconButton(final Context pContext, final View pParent) {
		Button brokerIconButton = new Button(pContext);
		brokerIconButton.setId(108);
		brokerIconButton.setLayoutParams(createCenteredParams(pContext, pParent));
		brokerIconButton.setBackgroundResource(R.drawable.disclaimer_broker_icon_selector);
		
		((RelativeLayout) pParent).addView(brokerIconButton);
    	
		return brokerIconButton;
	}
	
	public static TextView createTitleText(final Context pContext, final View pParent) {
    	TextView title = new TextView(pContext);
    	title.setId(100);
    	// FILL_PARENT in both directions makes the title span the whole parent, and Gravity.CENTER
    	// centers the text within that area. setSingleLine with END ellipsizing cuts a long title
    	// to one line that ends in an ellipsis.
    	RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
    	titleParams.addRule(RelativeLayout.CENTER_VERTICAL, pParent.getId());    	
    	title.setLayoutParams(titleParams);
    	title.setTextColor(Color.WHITE);
    	title.setTextSize(20);
    	title.setTypeface(null, Typeface.BOLD);
    	title.setGravity(Gravity.CENTER);
    	title.setSingleLine(true);
    	title.setEllipsize(TextUtils.TruncateAt.END);
    
    	((RelativeLayout) pParent).addView(title);
    	
    	return title;
	}
	
	public static TextView createSubtitleText(final Context pContext, final View pParent) {
		TextView subTitle = new TextView(pContext);
    	subTitle.setId(100);
    	// Unlike the title, this view's width wraps its text, while its height still fills the
    	// parent.
    	RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT);
    	titleParams.addRule(RelativeLayout.CENTER_VERTICAL, pParent.getId());    	
    	subTitle.setLayoutParams(titleParams);
    	subTitle.setTextColor(Color.WHITE);
    	subTitle.setTextSize(20);
    	subTitle.setTypeface(null, Typeface.BOLD);
    	subTitle.setGravity(Gravity.CENTER);    	
    	subTitle.setSingleLine(true);
    	subTitle.setEllipsize(TextUtils.TruncateAt.END);
    	
    	((RelativeLayout) pParent).addView(subTitle);
    	
    	return subTitle;
	}
	
}
