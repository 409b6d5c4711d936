package com.evvevik.gui.view;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TabHost;

import com.evvevik.gui.activity.MTActivity;
import com.evvevik.siuon.activity.R;

/**
 * The content of a tab the user holds no package for: the same no-permission page that
 * MTActivity lays over a page, in the given language.
 */
public class NoPermissionTabContent implements TabHost.TabContentFactory {

	private final WebView webView;

	public NoPermissionTabContent(Context context) {
		webView = (WebView) View.inflate(context, R.layout.no_permission_layout, null)
				.findViewById(R.id.no_permission_web_view);
	}

	@Override
	public View createTabContent(String tag) {
		return webView;
	}

	public void refreshViewsLanguage(int language) {
		webView.loadData(MTActivity.noPermissionPage(language), "text/html", "utf-8");
	}
}
