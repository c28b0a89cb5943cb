package com.seldelor.discover.engine;

import java.util.EventListener;

/**
 * Generic listener to deal with discover WorkItems.
 */

public interface DiscoverListener extends EventListener {
	
    /**
     * Called whenever a topology item is discovered.
     *
     * @param witem the WorkItem that is now Done
     */
    void workItemDiscovered(WorkItem witem);

    /**
     * Called whenever we receive a seed from an agent.
     * It should handle the case when the item is a repeat.
     *
     * @param dwitem   the WorkItem to create in the Space.
     */
    void seedRequested(DiscoverWorkItem dwitem);
}
