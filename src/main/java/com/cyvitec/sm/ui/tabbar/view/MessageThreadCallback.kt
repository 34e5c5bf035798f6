/*
 * A single-method listener through which a MessageThread is passed on.
 */
package com.cyvitec.sm.ui.tabbar.view

import app.messaging.MessageThread

/**
 * Receives the thread a conversation screen hands back when it closes.
 */
interface MessageThreadCallback {
    fun onMessageThread(messageThread: MessageThread)
}
