package com.seldelor.platform.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * A fixed number of worker threads running queued tasks; hands on to java.util.concurrent.
 */
public class ThreadPool {

    private ExecutorService executor_;

    public ThreadPool(int size) {
        executor_ = Executors.newFixedThreadPool(size);
    }

    /** Queues a task for the next free worker. */
    public void execute(Runnable task) {
        executor_.execute(task);
    }

    /**
     * Stops the pool: queued tasks are dropped, running ones are interrupted, and the call waits
     * up to a second for them to end.
     */
    public void stop() throws InterruptedException {
        executor_.shutdownNow();
        executor_.awaitTermination(1, TimeUnit.SECONDS);
    }
}
