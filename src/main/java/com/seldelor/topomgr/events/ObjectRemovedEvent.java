/*
 * Event for a model object that was removed or marked deleted; it adds no data of its own, and
 * both constructors pass their arguments straight to ObjectUpdateEvent.
 */
package com.seldelor.topomgr.events;

import com.seldelor.platform.model.Guid;

/**
 * A model object was removed or marked deleted.
 */
public class ObjectRemovedEvent extends ObjectUpdateEvent
{
    private static final long serialVersionUID = 1L;

    public ObjectRemovedEvent(Guid guid, String objectName, String className, String updatedBy, long runId)
    {
        super(guid, objectName, className, updatedBy, runId);
    }

    public ObjectRemovedEvent(Guid guid, String objectName, String className, String updatedBy, long runId,
            String objectType)
    {
        super(guid, objectName, className, updatedBy, runId, objectType);
    }
}
