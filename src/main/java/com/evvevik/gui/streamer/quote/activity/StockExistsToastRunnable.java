/*
 * Runnable that shows a long toast with the stock_already_exist_message text, attached to the
 * context stored under STREAMER_TAB_ACTIVITY_CONTEXT.
 */
package com.evvevik.gui.streamer.quote.activity;

import android.content.Context;
import android.widget.Toast;
import com.evvevik.d.registry.ValueStore;

final class StockExistsToastRunnable
  implements Runnable
{
  final StreamingQuotePageActivity activity;

  StockExistsToastRunnable(StreamingQuotePageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    // The literal 1 is Toast.LENGTH_LONG; the cast throws ClassCastException if that key holds
    // something other than a Context.
    Toast.makeText((Context)ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT"), "" + this.activity.getText(com.evvevik.siuon.activity.R.string.stock_already_exist_message), 1).show();
  }
}
