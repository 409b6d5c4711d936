package com.evvevik.gui.streamer.quote.activity;

import android.content.Context;
import android.widget.Toast;
import com.evvevik.d.registry.ValueStore;

final class WatchlistAddedToastRunnable
  implements Runnable
{
  final StreamingQuotePageActivity activity;

  WatchlistAddedToastRunnable(StreamingQuotePageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    // The toast uses the context stored under this key, not this activity. The ID comes from
    // another package's R, so this package's R$string does not set the text.
    Toast.makeText((Context)ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT"), "" + this.activity.getText(com.evvevik.siuon.activity.R.string.successful_added_stock_into_watchlist_message), Toast.LENGTH_LONG).show();
  }
}
