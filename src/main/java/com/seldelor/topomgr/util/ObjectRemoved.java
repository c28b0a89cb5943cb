/*
 * AuditEntry subclass whose two constructors hand every argument, optionally including a name, to
 * AuditEntry, with toString reporting the object id.
 */
package com.seldelor.topomgr.util;

public class ObjectRemoved extends AuditEntry
{
        public ObjectRemoved(long objId, String clsName, String updatedBy,
                         long runId)
    {
        super(objId, clsName, updatedBy, runId);
    }

    public ObjectRemoved(long objId, String clsName, String updatedBy,
                         long runId, String name)
    {
        super(objId, clsName, updatedBy, runId, name);
    }

    public String toString()
    {
        return "ObjectRemoved - <" + getObjectId() + ">";
    }
}
