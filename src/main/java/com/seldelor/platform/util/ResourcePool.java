package com.seldelor.platform.util;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * A pool of reusable resources (JDBC connections, topology engines). Every resource the pool holds
 * is either free or handed out: add() takes a resource in as free, get() hands a free one out,
 * put() gives a handed-out one back, remove() drops one altogether. Callers synchronize around
 * their own check-then-act sequences; each method is synchronized on its own.
 */
public class ResourcePool {

    private Set all_ = new HashSet();
    private LinkedList free_ = new LinkedList();

    /**
     * Takes a resource into the pool as free. A resource already held is only marked free.
     */
    public synchronized void add(Object resource) {
        all_.add(resource);
        if (!free_.contains(resource)) {
            free_.add(resource);
        }
    }

    /**
     * Hands out a free resource, or returns null when none is free.
     */
    public synchronized Object get() {
        if (free_.isEmpty()) {
            return null;
        }
        return free_.removeFirst();
    }

    /**
     * Gives back a handed-out resource, making it free again. A resource the pool does not hold
     * is ignored.
     */
    public synchronized void put(Object resource) {
        if (all_.contains(resource) && !free_.contains(resource)) {
            free_.add(resource);
        }
    }

    /**
     * Drops a resource from the pool, free or not.
     */
    public synchronized void remove(Object resource) {
        all_.remove(resource);
        free_.remove(resource);
    }

    public synchronized boolean contains(Object resource) {
        return all_.contains(resource);
    }

    /** Number of resources held, free or handed out. */
    public synchronized int size() {
        return all_.size();
    }

    /** Number of free resources. */
    public synchronized int freeSize() {
        return free_.size();
    }

    /** A copy of every resource held. */
    public synchronized Set getAll() {
        return new HashSet(all_);
    }

    /** Drops every resource. */
    public synchronized void removeAll() {
        all_.clear();
        free_.clear();
    }
}
