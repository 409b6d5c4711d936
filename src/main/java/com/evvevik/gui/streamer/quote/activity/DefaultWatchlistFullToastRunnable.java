package com.evvevik.gui.streamer.quote.activity;

import android.content.Context;
import android.widget.Toast;
import com.evvevik.d.registry.ValueStore;

final class DefaultWatchlistFullToastRunnable
  implements Runnable
{
  final StreamingQuotePageActivity activity;

  DefaultWatchlistFullToastRunnable(StreamingQuotePageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    // The toast uses the context stored under this key, not this activity. The ID comes from
    // another package's R class. A Toast needs a thread with a Looper.
    Toast.makeText((Context)ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT"), "" + this.activity.getText(com.evvevik.siuon.activity.R.string.default_watchlist_already_full_message), Toast.LENGTH_LONG).show();
  }
}
