/*
 * Runnable that, when run, simulates a tap on the activity's actionButton so that button's click
 * handling runs, and does nothing while that field is null.
 */
package com.evvevik.gui.streamer.quote.activity;

final class ClickViewRunnable
  implements Runnable
{
  final StreamingQuotePageActivity activity;

  ClickViewRunnable(StreamingQuotePageActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    if (this.activity.actionButton != null)
      this.activity.actionButton.performClick();
  }
}
