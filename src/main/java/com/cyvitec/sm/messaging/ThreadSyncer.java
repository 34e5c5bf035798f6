package com.cyvitec.sm.messaging;

import com.cyvitec.sm.model.SMBaseClass;

import callback.SyncCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps pending thread work with its own repeating retry schedule.
 */
public class ThreadSyncer extends SMBaseClass implements SyncCallback
{
    private boolean dirty = false;
    private boolean loaded = false;

    private boolean enabled = true;
    private final RetryScheduler retryScheduler = new RetryScheduler(this, true);

    private List pending = new ArrayList<>();

    /**
     * Cancels only the scheduled retry; pending entries are kept.
     */
    public void cancel()
    {
        retryScheduler.cancel();
    }

    /**
     * Forgets the pending work and the loaded state and cancels the retry, as when the current
     * user leaves.
     */
    public void reset()
    {
        retryScheduler.cancel();
        pending.clear();
        loaded = false;
        dirty = false;
    }
}
