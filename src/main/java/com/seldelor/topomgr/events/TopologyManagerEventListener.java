package com.seldelor.topomgr.events;

/**
 * Receives the changes the topology manager makes to model objects.
 */
public interface TopologyManagerEventListener extends TopologyEventListener
{
    public void onObjectCreated(ObjectCreatedEvent event);

    public void onObjectModified(ObjectModifiedEvent event);

    public void onObjectRemoved(ObjectRemovedEvent event);
}
