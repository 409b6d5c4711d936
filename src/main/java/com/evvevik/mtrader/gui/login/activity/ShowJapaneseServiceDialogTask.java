package com.evvevik.mtrader.gui.login.activity;

// Shows the "Japanese service not available" dialog on the given login page.
final class ShowJapaneseServiceDialogTask implements Runnable {
    /**
     * Strong reference: the activity stays reachable while this task is held.
     */
    final LoginPageActivity activity;

    ShowJapaneseServiceDialogTask(LoginPageActivity loginpageactivity) {
        activity = loginpageactivity;
    }

    @Override
    public final void run() {
        activity.showJapaneseServiceNotAvailableDialog();
    }
}
