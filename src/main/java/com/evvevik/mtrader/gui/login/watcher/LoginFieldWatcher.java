/*
 * Keeps a login field's clear button visible only while the field has text. When the field becomes
 * empty, it also unchecks the remember and auto-login boxes it was given.
 */
package com.evvevik.mtrader.gui.login.watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageButton;

public final class LoginFieldWatcher implements TextWatcher {

	private ImageButton clearButton = null;
	private CheckedTextView rememberCheck = null;
	private CheckedTextView autoLoginCheck = null;

	public LoginFieldWatcher(ImageButton clearButton, CheckedTextView rememberCheck, CheckedTextView autoLoginCheck) {
		this.clearButton = clearButton;
		this.rememberCheck = rememberCheck;
		this.autoLoginCheck = autoLoginCheck;
	}

	@Override
	public final void afterTextChanged(Editable s) {
		if (clearButton != null) {
			if (!"".equalsIgnoreCase(s.toString())) {
				clearButton.setVisibility(View.VISIBLE);
			} else {
				clearButton.setVisibility(View.GONE);
				if (rememberCheck != null)
					rememberCheck.setChecked(false);
				if (autoLoginCheck != null)
					autoLoginCheck.setChecked(false);
			}
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		// before counts the replaced characters and count the inserted ones. Typing into empty
		// text gives 0 and 1 (shown); deleting one character gives 1 and 0 (hidden).
		if (clearButton != null) {
			if (before == 0 && count > 0) {
				clearButton.setVisibility(View.VISIBLE);
			} else if (before > 0 && count == 0) {
				clearButton.setVisibility(View.GONE);
			}
		}
	}
}
