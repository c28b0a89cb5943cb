package com.seldelor.topomgr.events;

import com.seldelor.platform.model.Guid;

/**
 * A model object was stored for the first time, or brought back after being deleted.
 */
public class ObjectCreatedEvent extends ObjectUpdateEvent
{
    private static final long serialVersionUID = 1L;

    public ObjectCreatedEvent(Guid guid, String objectName, String className, String updatedBy, long runId)
    {
        super(guid, objectName, className, updatedBy, runId);
    }

    public ObjectCreatedEvent(Guid guid, String objectName, String className, String updatedBy, long runId,
            String objectType)
    {
        super(guid, objectName, className, updatedBy, runId, objectType);
    }
}
