/*
 * Holds message sync state: status flags, a MessageList queue, a current thread cell, and a
 * RetryScheduler given this object as its callback with repeat set.
 */
package com.cyvitec.sm.messaging;

import com.cyvitec.sm.model.SMBaseClass;

import callback.SyncCallback;

public class MessageSyncer extends SMBaseClass implements SyncCallback
{
    private boolean dirty = false;
    private boolean loaded = false;

    private boolean enabled = true;
    private final RetryScheduler retryScheduler = new RetryScheduler(this, true);

     private MessageList queue = new MessageList();

    private ThreadCellItem cell = new ThreadCellItem();

}
