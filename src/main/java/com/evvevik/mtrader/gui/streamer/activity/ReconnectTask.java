package com.evvevik.mtrader.gui.streamer.activity;

import com.evvevik.account.entitlement.AccountInfo;
import com.evvevik.cache2.ConnectionManager;
import com.evvevik.cache2.SendMsgManager;
import com.evvevik.error.ProtocolException;

/**
 * One reconnect attempt of the tab frame: waits the frame's retry delay (none on the first
 * attempt), opens the standard stream again and logs in with the login id and password the login
 * page stored. The login result reaches the frame through its login listener.
 */
final class ReconnectTask implements Runnable {

    final MainTabActivity activity;

    ReconnectTask(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.retryDelay > 0) {
            try {
                Thread.sleep(activity.retryDelay);
            } catch (InterruptedException e) {
            }
        }
        ConnectionManager.getInstance().connectStandard();
        try {
            SendMsgManager.getInstance();
            SendMsgManager.login(165, AccountInfo.getInstance().getLoginId(), AccountInfo.getInstance().getLoginPassword());
        } catch (ProtocolException e) {
            e.printStackTrace();
        }
    }
}
