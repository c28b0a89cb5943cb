/*
 * Runs a background thread named Dispatcher, started by the constructor, that loops without end:
 * it reads a work item, dispatches it and writes it back, in that order. Creating an instance is
 * enough to start the thread.
 */
package com.seldelor.discover.observer;

import com.seldelor.discover.engine.DiscoverWorkItem;

import java.util.HashMap;

/**
 * Dispatches workitems
 */
public class Dispatcher implements Runnable {

    private int numThreads_;
    private HashMap dispatchMap_ = new HashMap();

    public Dispatcher(int numThreads) {
        numThreads_ = numThreads;
        Thread runner = new Thread(this, "Dispatcher");
        runner.start();
    }

    public void run() {
        while (true) {
            DiscoverWorkItem workItem = readWorkItem();
            dispatch(workItem);
            writeWorkItem(workItem);
        }
    }

    private DiscoverWorkItem readWorkItem() {
        return null;
    }

    private void dispatch(DiscoverWorkItem item) {
    }

    private void writeWorkItem(DiscoverWorkItem item) {
    }

}
