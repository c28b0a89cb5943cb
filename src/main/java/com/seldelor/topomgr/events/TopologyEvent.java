package com.seldelor.topomgr.events;

import java.io.Serializable;

/**
 * Base of the events the topology manager sends its listeners; they travel to remote listeners
 * inside a Jini RemoteEvent's MarshalledObject.
 */
public class TopologyEvent implements Serializable
{
    private static final long serialVersionUID = 1L;
}
