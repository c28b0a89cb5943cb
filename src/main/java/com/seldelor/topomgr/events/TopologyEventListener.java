package com.seldelor.topomgr.events;

import java.util.EventListener;

/**
 * Base of the listeners for topology manager events.
 */
public interface TopologyEventListener extends EventListener
{
}
