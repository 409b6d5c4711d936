/*
 * Takes a stock code left in ValueStore under WEB_CALL_NATIVE_STOCK_CODE, puts at most its first
 * five characters into the page's code input, fires the quote button, and then blanks the stored
 * entry.
 */
package com.evvevik.gui.streamer.quote.activity;

import com.evvevik.d.registry.ValueStore;

final class StockCodeApplier implements Runnable {
	final StreamingQuotePageActivity activity;

	StockCodeApplier (StreamingQuotePageActivity streamingQuotePageActivity) {
		activity = streamingQuotePageActivity;
	}

	@Override
	public final void run() {
		Object value = ValueStore.getInstance().get("WEB_CALL_NATIVE_STOCK_CODE");
		String stockCode = "";
		if (value != null) {
			stockCode = String.valueOf(value);

			if (!"".equalsIgnoreCase(stockCode)) {
				if (activity.stockCodeInput != null) {
					// Only the first five characters are kept, so "0000700" becomes "00007"; a
					// shorter code is used whole.
					activity.stockCodeInput.setText( stockCode.substring(0, Math.min(5, stockCode.length())) );
					activity.quoteButton.performClick();
				}
			}
			// The entry is blanked whenever a value was present, even if the input was missing, so
			// a later run does not apply the same code again.
			ValueStore.getInstance().put("WEB_CALL_NATIVE_STOCK_CODE", "");
		}
	}
}
