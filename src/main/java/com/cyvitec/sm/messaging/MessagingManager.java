/*
 * Process-wide holder that creates one ThreadSyncer and one MessageSyncer when it is built and
 * keeps them for its lifetime. getInstance is synchronized, so concurrent first calls end up
 * sharing a single instance.
 */
package com.cyvitec.sm.messaging;

import com.cyvitec.sm.model.SMBaseClass;

public class MessagingManager extends SMBaseClass
{
    // Singleton
    private static MessagingManager instance;

    private final ThreadSyncer threadSync;
    private final MessageSyncer messageSync;

    // Singleton get
    public static synchronized MessagingManager getInstance()
    {
        if (instance == null)
            instance = new MessagingManager();

        return instance;
    }

    public MessagingManager()
    {
        threadSync = new ThreadSyncer();
        messageSync = new MessageSyncer();
    }

    public ThreadSyncer getThreadSync()
    {
        synchronized (this) {
            return threadSync;
        }
    }

}
