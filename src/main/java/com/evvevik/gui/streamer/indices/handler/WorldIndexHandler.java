/*
 * Forwards each message posted to this Android Handler to the streaming indices activity, passing
 * only the message's payload object.
 */
package com.evvevik.gui.streamer.indices.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.gui.streamer.indices.activity.StreamingIndicesPageActivity;

public class WorldIndexHandler extends Handler  {

    private StreamingIndicesPageActivity activity;

    /**
     * The implicit Handler constructor binds to the creating thread's Looper, so the activity
     * callback runs on that thread.
     */
    public WorldIndexHandler(StreamingIndicesPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        activity.onReceiveWorldIndex(message.obj);
    }
}
