/*
 * An AuditEntry subclass whose constructors pass their arguments, with or without a name, to
 * AuditEntry, and whose toString shows the object id.
 */
package com.seldelor.topomgr.util;

public class ObjectCreated extends AuditEntry
{
    public ObjectCreated(long objId, String clsName, String updatedBy,
                         long runId)
    {
        super(objId, clsName, updatedBy, runId);
    }

    public ObjectCreated(long objId, String clsName, String updatedBy,
                         long runId, String name)
    {
        super(objId, clsName, updatedBy, runId, name);
    }

    public String toString()
    {
        return "ObjectCreated - <" + getObjectId() + ">";
    }
    
}
