/*
 * Re-establishes the standard connection and logs in again with the stored account login id and
 * password. It acts only when the standard socket is disconnected and the standard session is not
 * logged in; otherwise run returns at once.
 */
package com.evvevik.gui.dialog;

import com.evvevik.account.entitlement.AccountInfo;
import com.evvevik.cache2.ConnectionManager;
import com.evvevik.cache2.SendMsgManager;
import com.evvevik.error.ProtocolException;
import com.evvevik.session.SessionInfo;

final class ReconnectTask implements Runnable {

    final ReconnectDialog dialog;
    
    ReconnectTask(final ReconnectDialog _dialog)
    {
        this.dialog = _dialog;
    }
    
    @Override
    public final void run() {
        // Both checks must fail for anything to happen; a connected socket alone, or a logged-in
        // state alone, skips the whole re-login.
        if (!ConnectionManager.getInstance().isStandardSocketConnected() && !ConnectionManager.getInstance().isStandardLoggedIn()) {
            // try re-login
            ConnectionManager.getInstance().connectStandard();
            // Only NumberFormatException and ProtocolException are caught, and both are just
            // printed. Any other exception propagates and ends the thread that ReconnectDialog
            // started.
            try
            {
                SendMsgManager.getInstance();
                int appCode = Integer.parseInt("165");
                SessionInfo.getInstance();
                String userName = AccountInfo.getInstance().getLoginId();
                SessionInfo.getInstance();
                SendMsgManager.login(appCode, userName, AccountInfo.getInstance().getLoginPassword());
            }
            catch (NumberFormatException e)
            {
                e.printStackTrace();
            }
            catch (ProtocolException e)
            {
                e.printStackTrace();
            }
        }
    }
}
