/*
 * Handles replies typed inline into a message notification. The text goes through
 * ApiService.replyToMessage for the thread named by the thread_key extra, and the notification is
 * then dismissed by its id.
 */
package com.cyvitec.sm.firebase;

import app.config.UtilityMethods;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.RemoteInput;

import com.cyvitec.sm.SMApplication;

import app.api2.ApiService;
import app.jsonrpc2.JsonRpcError;
import callback.PositionedCallback;

public class NotificationReplyReceiver extends BroadcastReceiver {
    private static final String TAG = "NotificationReplyReceiver";

    /**
     * Lets the anonymous callback pass this class's log tag to showToastSafely.
     */
    static String getTag() {
        return TAG;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (!"com.cyvitec.sm.ACTION_MESSAGE_REPLY".equals(intent.getAction())) {
            return;
        }
        // getIntExtra returns -1 when the id is absent; with no id there is nothing to cancel, so
        // the broadcast is ignored.
        int intExtra = intent.getIntExtra("notification_id", -1);
        if (intExtra == -1) {
            return;
        }
        // This is null when the intent carries no RemoteInput results; the send is then skipped,
        // but the notification is still cancelled.
        Bundle results = RemoteInput.getResultsFromIntent(intent);
        if (results != null) {
            String string = results.getString("key_text_reply");
            if (string != null) {
                new ApiService(SMApplication.Companion.getInstance().getContext()).replyToMessage(intent.getStringExtra("thread_key"), string, new PositionedCallback() {
                    // Success needs no handling; only the error path reports back.
                    @Override
                    public void onItemPositioned(Object obj, int i) {
                    }

                    // Sending the reply failed: tell the user
                    @Override
                    public void onEvent(JsonRpcError jsonRpcError) {
                        UtilityMethods.INSTANCE.showToastSafely(NotificationReplyReceiver.getTag(), context.getString(2131952507));
                    }
                });
            }
        }
        ((NotificationManager) context.getSystemService("notification")).cancel(intExtra);
    }
}
