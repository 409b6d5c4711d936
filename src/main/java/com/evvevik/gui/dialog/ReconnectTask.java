package com.evvevik.gui.dialog;

import com.evvevik.app.session.SessionHelper;
import com.evvevik.cache2.ConnectionManager;
import com.evvevik.cache2.SendMsgManager;
import com.evvevik.error.ProtocolException;
import com.evvevik.comm.session.SessionContext;

final class ReconnectTask implements Runnable {

    final ReconnectDialog dialog;
    
    ReconnectTask(final ReconnectDialog _dialog)
    {
        this.dialog = _dialog;
    }
    
    @Override
    public final void run() {
        // Reconnects only when the socket is disconnected and the session is not logged in;
        // otherwise it does nothing.
        if (!ConnectionManager.getInstance().isStandardSocketConnected() && !ConnectionManager.getInstance().isStandardLoggedIn()) {
            // try re-login
            ConnectionManager.getInstance().connectStandard();
            // Login failures are only printed; the task ends without retrying.
            try
            {
                SendMsgManager.getInstance();
                int appCode = Integer.parseInt("165");
                SessionContext.getInstance();
                String userName = SessionHelper.prepare().getUserName();
                SessionContext.getInstance();
                SendMsgManager.login(appCode, userName, SessionHelper.prepare().getPassword());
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
