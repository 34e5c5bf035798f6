/*
 * Keeps retry state for a SyncCallback: a backoff table, an attempt counter and the pending
 * scheduled task, which cancel stops.
 */
package com.cyvitec.sm.messaging;

import callback.SyncCallback;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public class RetryScheduler
{
    private final int[] backoffDelays = {0, 5, 5, 10, 15};
    private int[] delays;

    private int attempt = 0;

    private ScheduledFuture pendingTask;
    private boolean running = false;

    private final boolean repeat;
    private final SyncCallback callback;

    public RetryScheduler(SyncCallback callback, boolean repeat)
    {
        this.callback = callback;
        this.repeat = repeat;

        delays = new int[0];
        resetDelays();
    }

    public void resetDelays()
    {
        // Assigns the backoff array itself, not a copy, so delays and backoffDelays refer to the
        // same table.
        delays = backoffDelays;
    }

    public void cancel()
    {
        synchronized (this)
        {
            if (running)
            {
                // cancel(false) lets a task that is already executing run to completion. running
                // is cleared even when nothing was pending.
                Future task = pendingTask;
                if (task != null)
                    task.cancel(false);
            }

            running = false;
        }
    }

}
