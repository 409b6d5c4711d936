/*
 * Base screen that concrete pages extend by passing a page id and filling in four hooks. Android
 * calls onCreate, onStart and onResume in that order. So initViews runs first. Then applyLanguage
 * sets, saves and applies a language and calls updateTexts. Then refreshContent and loadContent
 * run, and finally the no-permission page is loaded into the web view. In onCreate the page id and
 * the package names held by DiscountPackageRegistry decide whether that web view's layout is laid
 * over the screen. The language id saved under the "LANG" key ties onStart, applyLanguage and
 * onResume together.
 */
package com.evvevik.gui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;

import com.evvevik.account.entitlement.AccountInfo;
import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.session.SessionInfo;
import com.evvevik.gui.locale.AppConfig;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.gui.dialog.ConfirmQuitDialog;
import com.evvevik.siuon.activity.R;
import com.evvevik.base.util.Utils;
import com.evvevik.d.registry.PreferenceStore;

import java.util.Locale;

/**
 * Concrete pages supply the page id through the constructor and implement initViews, updateTexts,
 * refreshContent and loadContent; the package check, language handling, back-key dialog and
 * no-permission page are shared here.
 */
public abstract class MTActivity extends Activity {

	/**
	 * Starts at -1 and changes only through setWidgetId; nothing else in this class reads it.
	 */
	private byte widgetId = -1;
	/**
	 * Set once by the subclass constructor and used only by the switch in onCreate to choose which
	 * package check applies.
	 */
	private short pageId = -1;
	/**
	 * Taken from the inflated no-permission layout in onCreate whether or not that layout is ever
	 * added, so onResume always has a web view to load HTML into.
	 */
	private WebView webView = null;
	
	
	public byte getWidgetId() {
		return this.widgetId;
	}

	public void setWidgetId(byte widgetId) {
		this.widgetId = widgetId;
	}

	/**
	 * Android creates activities through a public no-argument constructor, so a concrete subclass
	 * needs one that calls this with its fixed page id.
	 */
	public MTActivity(short pageId){
		this.pageId = pageId;
	}

	/**
	 * Sets up the views of the activity. Called from onCreate().
	 */
	protected abstract void initViews();

	/**
	 * Applies the given language to the activity, stores it as the chosen
	 * language and then refreshes the texts.
	 * 
	 * @param langId the key of the language
	 */
	protected final void applyLanguage(int langId) {
		// Each known id sets the app locale, the shared AppConfig.defaultLanguage code and the
		// saved "LANG" value together, so the three stay in step. Any other id takes the default
		// branch. For example, langId 7 gives English, and 0 is saved in place of 7, so later
		// loads read 0.
		switch (langId) {
			case 0:
				Utils.setAppLocale(Locale.ENGLISH, this);
				AppConfig.defaultLanguage = "en";
				PreferenceStore.saveInt(this, LocaleSettings.language, "LANG", 0);
				break;
			case 1:
				Utils.setAppLocale(Locale.SIMPLIFIED_CHINESE, this);
				AppConfig.defaultLanguage = "sc";
				PreferenceStore.saveInt(this, LocaleSettings.language, "LANG", 1);
				break;
			case 2:
				Utils.setAppLocale(Locale.TRADITIONAL_CHINESE, this);
				AppConfig.defaultLanguage = "tc";
				PreferenceStore.saveInt(this, LocaleSettings.language, "LANG", 2);
				break;
			case 3:
				Utils.setAppLocale(Locale.JAPANESE, this);
				AppConfig.defaultLanguage = "jp";
				PreferenceStore.saveInt(this, LocaleSettings.language, "LANG", 3);
				break;
			default:
				Utils.setAppLocale(Locale.ENGLISH, this);
				AppConfig.defaultLanguage = "en";
				PreferenceStore.saveInt(this, LocaleSettings.language, "LANG", 0);
				break;
		}
		
		// Runs after AppConfig.defaultLanguage and the saved id are updated, so updateTexts sees
		// the new language code.
		updateTexts();
	}
	
	/**
	 * Updates the texts on the screen according to the selected language.
	 * Called after the language has been applied.
	 */
	protected abstract void updateTexts();
	
	/**
	 * Called at the start of onResume().
	 */
	protected abstract void refreshContent();
	
	/**
	 * Called in onResume() right after refreshContent().
	 */
	protected abstract void loadContent();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Inflated with no parent, so it stays detached until addContentView attaches it in one of
		// the cases below.
		View view = View.inflate(this, R.layout.no_permission_layout, null);
		// Both dimensions fill the parent, so once added the view covers the whole content area.
		LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		
		// Done before super.onCreate because it only touches the detached layout, not the
		// activity's window.
		webView = (WebView) view.findViewById(R.id.no_permission_web_view);
		
		super.onCreate(savedInstanceState);
		
		// Runs before the package check, so an overlay added below comes after, and sits on top
		// of, the views the subclass sets up.
		this.initViews();
		
		// Cover the page with the no-permission view depending on the user's packages
		switch(pageId){
			case 101:
				if(DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_TELETEXT") &&
						DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_SNAPSHOT_I")){
					this.addContentView(view, params);
				}
					
				break;
			// In this case and every later numbered case, the overlay is added only when the named
			// package is missing from the registry's package names. For example, page 106 without
			// "MT_FX" gets the overlay.
			case 102:
				if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_STOCK_WATCH")){
					this.addContentView(view, params);
				}
				
				break;
			case 103:
				if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_NEWS_BUTTON")){
					this.addContentView(view, params);
				}
				
				break;
			case 105:
				if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_COMPANY_PROFILE")){
					this.addContentView(view, params);
				}
				break;
			case 106:
				if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_FX")){
					this.addContentView(view, params);
				}
				
				break;
			case 110:
				if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_TOP_RANK")){
					this.addContentView(view, params);
				}
				
				break;
			case 112:
				if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_SECTOR")){
					this.addContentView(view, params);
				}
				
				break;
			case 113:
				if(!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_AH_SHARES2")){
					this.addContentView(view, params);
				}
				
				break;
			// Page ids with no case here never get the overlay.
			default:
				break;
		}
	}
	
	/**
	 * Called when a hard key is pressed. When the 'back' key is pressed, a
	 * confirm quit dialog is brought up.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// If building or showing the dialog throws, the stack trace is printed and the back
			// press is still consumed.
			try {
				ConfirmQuitDialog alertDialog = new ConfirmQuitDialog(this);
				alertDialog.show();

			} catch (Exception e) {
				e.printStackTrace();
			}

			// Returning true consumes the back press, so the default handling that would close the
			// activity does not run; the dialog takes over instead.
			return true;
		default:
			// Other keys return false without calling super.onKeyDown, so they are reported as not
			// handled here.
			return false;
		}
	}
	
	@Override
	public void onResume() {
		// The subclass hooks run before the page reload, and all of this happens on every resume,
		// not only the first.
		refreshContent();
		loadContent();

		// 0 is passed here while onStart passes a locale-dependent value. Because onStart always
		// runs first and applyLanguage saves an id, a value has already been stored by this point.
		int selectedLang = PreferenceStore.loadInt(this, LocaleSettings.language,
				"LANG", 0);
		
		// The HTML is rebuilt on each resume, so a language saved since the last resume changes
		// the page.
		String htmlString = noPermissionPage(selectedLang);

		// Loaded even on pages where the overlay was never added in onCreate.
		webView.loadData(htmlString, "text/html", "utf-8");


		super.onResume();
	}

	/**
	 * The no-permission page for the saved language: language 2 gets the Chinese page, the others
	 * the English one; client type 100 gets the contact details.
	 */
	public static String noPermissionPage(int selectedLang) {
		// Every branch below assigns a full page, so the initial value is never returned.
		String htmlString = "";

		// Only id 2 selects the Chinese text; ids 0, 1 and 3 all get English. For example,
		// selectedLang 3 returns one of the two English pages.
		if (selectedLang != 2) {
			SessionInfo.getInstance();
			// Client type 100 gets the page with email and phone contact details; every other
			// client type gets the page that points to the customer service department.
			if (AccountInfo.getInstance().getClientType() == 100) {
				htmlString = "<html xmlns:v=\"urn:schemas-microsoft-com:vml\" xmlns:o=\"urn:schemas-microsoft-com:office:office\" xmlns:w=\"urn:schemas-microsoft-com:office:word\" xmlns:m=\"http://schemas.microsoft.com/office/2004/12/omml\" xmlns=\"http://www.w3.org/TR/REC-html40\"><head><meta http-equiv=Content-Type content=\"text/html; charset=utf-8\"><meta name=ProgId content=Word.Document><meta name=Generator content=\"Microsoft Word 14\"><meta name=Originator content=\"Microsoft Word 14\"><link rel=File-List href=\"no_permission_b2c.files/filelist.xml\"><link rel=themeData href=\"no_permission_b2c.files/themedata.thmx\"><link rel=colorSchemeMapping href=\"no_permission_b2c.files/colorschememapping.xml\"><style></style></head><body lang=ZH-TW link=blue vlink=purple style='tab-interval:24.0pt;text-justify-trim:punctuation'><div class=WordSection1 style='layout-grid:18.0pt'><p class=MsoNormal align=center style='text-align:center'><b><span lang=EN-US style='font-size:14.0pt"
						+ "'>No Permission<o:p></o:p></span></b></p><p class=MsoNormal align=center style='text-align:center'><b><span lang=EN-US style='font-size:14.0pt"
						+ "'></span></b></p><p class=MsoNormal align=center style='text-align:center'><span lang=EN-US style='font-size:14.0pt"
						+ "'>You don’t have access right<o:p></o:p></span></p><p class=MsoNormal align=center style='text-align:center'><span class=GramE><span lang=EN-US style='font-size:14.0pt"
						+ "'>to</span></span><span lang=EN-US style='font-size:14.0pt"
						+ "'> obtain service<o:p></o:p></span></p><p class=MsoNormal align=center style='text-align:center'><span lang=EN-US style='font-size:14.0pt"
						+ "'></span></p><p class=MsoNormal align=center style='text-align:center'><span lang=EN-US style='font-size:14.0pt"
						+ "'>For inquiry, please email </span><span lang=EN-US><a href=\"mailto:info@helpdesk.example\"><span style='font-size:14.0pt'>info@helpdesk.example</span></a></span><span lang=EN-US style='font-size:14.0pt"
						+ "'><o:p></o:p></span></p><p class=MsoNormal align=center style='text-align:center'><span class=GramE><span lang=EN-US style='font-size:14.0pt"
						+ "'>or</span></span><span lang=EN-US style='font-size:14.0pt"
						+ "'> call (000) 0000-0000<o:p></o:p></span></p><p class=MsoNormal><span lang=EN-US></span></p></div></body></html>";
			} else {
				htmlString = "<html xmlns:v=\"urn:schemas-microsoft-com:vml\" xmlns:o=\"urn:schemas-microsoft-com:office:office\" xmlns:w=\"urn:schemas-microsoft-com:office:word\" xmlns:m=\"http://schemas.microsoft.com/office/2004/12/omml\" xmlns=\"http://www.w3.org/TR/REC-html40\"><head><meta http-equiv=Content-Type content=\"text/html; charset=utf-8\"><meta name=ProgId content=Word.Document><meta name=Generator content=\"Microsoft Word 14\"><meta name=Originator content=\"Microsoft Word 14\"><link rel=File-List href=\"no_permission_b2b.files/filelist.xml\"><link rel=themeData href=\"no_permission_b2b.files/themedata.thmx\"><link rel=colorSchemeMapping href=\"no_permission_b2b.files/colorschememapping.xml\"><style></style></head><body lang=ZH-TW style='tab-interval:24.0pt;text-justify-trim:punctuation'><div class=WordSection1 style='layout-grid:18.0pt'><p class=MsoNormal align=center style='text-align:center'><b><span lang=EN-US style='font-size:14.0pt"
						+ "'>No Permission<o:p></o:p></span></b></p><p class=MsoNormal align=center style='text-align:center'><b><span lang=EN-US style='font-size:14.0pt"
						+ "'></span></b></p><p class=MsoNormal align=center style='text-align:center'><span lang=EN-US style='font-size:14.0pt"
						+ "'>You don’t have access right<o:p></o:p></span></p><p class=MsoNormal align=center style='text-align:center'><span class=GramE><span lang=EN-US style='font-size:14.0pt"
						+ "'>to</span></span><span lang=EN-US style='font-size:14.0pt"
						+ "'> obtain service<o:p></o:p></span></p><p class=MsoNormal align=center style='text-align:center'><span lang=EN-US style='font-size:14.0pt"
						+ "'></span></p><p class=MsoNormal align=center style='text-align:center'><span lang=EN-US style='font-size:14.0pt"
						+ "'>Please contact<o:p></o:p></span></p><p class=MsoNormal align=center style='text-align:center'><span lang=EN-US style='font-size:14.0pt"
						+ "'>Customer Service Department<o:p></o:p></span></p><p class=MsoNormal align=center style='text-align:center'><span class=GramE><span lang=EN-US style='font-size:14.0pt"
						+ "'>for</span></span><span lang=EN-US style='font-size:14.0pt"
						+ "'> inquiry</span></p></div></body></html>";
			}
		} else {
			// Same choice on client type as the English branch, with Chinese text.
			SessionInfo.getInstance();
			if (AccountInfo.getInstance().getClientType() == 100) {
				htmlString = "<html xmlns:v=\"urn:schemas-microsoft-com:vml\" xmlns:o=\"urn:schemas-microsoft-com:office:office\" xmlns:w=\"urn:schemas-microsoft-com:office:word\" xmlns:m=\"http://schemas.microsoft.com/office/2004/12/omml\" xmlns=\"http://www.w3.org/TR/REC-html40\"><head><meta http-equiv=Content-Type content=\"text/html; charset=utf-8\"><meta name=ProgId content=Word.Document><meta name=Generator content=\"Microsoft Word 14\"><meta name=Originator content=\"Microsoft Word 14\"><link rel=File-List href=\"沒有權限_b2c.files/filelist.xml\"><link rel=themeData href=\"沒有權限_b2c.files/themedata.thmx\"><link rel=colorSchemeMapping href=\"沒有權限_b2c.files/colorschememapping.xml\"><style></style></head><body lang=ZH-TW link=blue vlink=purple style='tab-interval:24.0pt;text-justify-trim:punctuation'><div class=WordSection1 style='layout-grid:18.0pt'><p class=MsoNormal align=center style='text-align:center'><span style='font-size:14.0pt;"
						+ "font-family:\"微軟正黑體\",\"sans-serif\"'>沒有權限<span lang=EN-US><o:p></o:p></span></span></p><p class=MsoNormal align=center style='text-align:center'><span lang=EN-US style='font-size:14.0pt;"
						+ "font-family:\"微軟正黑體\",\"sans-serif\"'></span></p><p class=MsoNormal align=center style='text-align:center'><span style='font-size:14.0pt;"
						+ "font-family:\"微軟正黑體\",\"sans-serif\"'>閣下沒有權限享用此服務<span lang=EN-US><o:p></o:p></span></span></p><p class=MsoNormal align=center style='text-align:center'><span style='font-size:14.0pt;"
						+ "font-family:\"微軟正黑體\",\"sans-serif\"'>如有查詢，敬請<span class=GramE>電郵至</span></span><span lang=EN-US><a href=\"mailto:info@helpdesk.example\"><span style='font-size:14.0pt'>info@helpdesk.example</span></a></span><span lang=EN-US style='font-size:14.0pt"
						+ "'><o:p></o:p></span></p><p class=MsoNormal align=center style='text-align:center'><span style='font-size:14.0pt;"
						+ "font-family:\"微軟正黑體\",\"sans-serif\"'>或致電</span><span lang=EN-US style='font-size:14.0pt"
						+ "'>(000) 0000-0000</span></p></div></body></html>";
			} else {
				htmlString = "<html xmlns:v=\"urn:schemas-microsoft-com:vml\" xmlns:o=\"urn:schemas-microsoft-com:office:office\" xmlns:w=\"urn:schemas-microsoft-com:office:word\" xmlns:m=\"http://schemas.microsoft.com/office/2004/12/omml\" xmlns=\"http://www.w3.org/TR/REC-html40\"><head><meta http-equiv=Content-Type content=\"text/html; charset=utf-8\"><meta name=ProgId content=Word.Document><meta name=Generator content=\"Microsoft Word 14\"><meta name=Originator content=\"Microsoft Word 14\"><link rel=File-List href=\"沒有權限_b2b.files/filelist.xml\"><link rel=themeData href=\"沒有權限_b2b.files/themedata.thmx\"><link rel=colorSchemeMapping href=\"沒有權限_b2b.files/colorschememapping.xml\"><style></style></head><body lang=ZH-TW style='tab-interval:24.0pt;text-justify-trim:punctuation'><div class=WordSection1 style='layout-grid:18.0pt'><p class=MsoNormal align=center style='text-align:center'><span style='font-size:14.0pt;"
						+ "font-family:\"微軟正黑體\",\"sans-serif\"'>沒有權限<span lang=EN-US><o:p></o:p></span></span></p><p class=MsoNormal align=center style='text-align:center'><span lang=EN-US style='font-size:14.0pt;"
						+ "font-family:\"微軟正黑體\",\"sans-serif\"'></span></p><p class=MsoNormal align=center style='text-align:center'><span style='font-size:14.0pt;"
						+ "font-family:\"微軟正黑體\",\"sans-serif\"'>閣下沒有權限享用此服務<span lang=EN-US><o:p></o:p></span></span></p><p class=MsoNormal align=center style='text-align:center'><span style='font-size:14.0pt;"
						+ "font-family:\"微軟正黑體\",\"sans-serif\"'>如有查詢，<span lang=EN-US><o:p></o:p></span></span></p><p class=MsoNormal align=center style='text-align:center'><span style='font-size:14.0pt;"
						+ "font-family:\"微軟正黑體\",\"sans-serif\"'>敬請聯絡客戶服務部</span></p></div></body></html>";

			}
		}
		return htmlString;
	}

	/**
	 * Applies the saved language. When none is saved, the language of the
	 * device is used, and English for any other device language.
	 */
	@Override
	public void onStart() {
		// Locale.equals compares language, country and variant. So a device locale such as zh_HK
		// matches none of these and falls through to the last branch.
		if (Locale.getDefault().equals(Locale.TRADITIONAL_CHINESE)
				|| Locale.getDefault().equals(Locale.CHINESE)
				|| Locale.getDefault().equals(Locale.TAIWAN)) {
			// The value passed here, 2, is the id applyLanguage maps to Traditional Chinese.
			applyLanguage(PreferenceStore.loadInt(this, LocaleSettings.language, "LANG", 2));
		} else if (Locale.getDefault().equals(Locale.SIMPLIFIED_CHINESE)
				|| Locale.getDefault().equals(Locale.CHINA)) {
			// The value passed here, 1, is the id applyLanguage maps to Simplified Chinese.
			applyLanguage(PreferenceStore.loadInt(this, LocaleSettings.language, "LANG", 1));
		} else if (Locale.getDefault().equals(Locale.JAPAN)
				|| Locale.getDefault().equals(Locale.JAPANESE)) {
			// The value passed here, 3, is the id applyLanguage maps to Japanese.
			applyLanguage(PreferenceStore.loadInt(this, LocaleSettings.language, "LANG", 3));
		} else {
			// Any other device locale passes 0, the English id.
			applyLanguage(PreferenceStore.loadInt(this, LocaleSettings.language, "LANG", 0));
		}

		// applyLanguage, and so updateTexts, has already run by the time the superclass start
		// logic runs.
		super.onStart();
	}
	
	/**
	 * Returning true marks every trackball event as handled, so the default trackball handling
	 * never receives it.
	 */
	@Override
	public boolean onTrackballEvent(MotionEvent event) {
		//Do nothing, just ignore the action
		return true;
	}

}
