/*
 * AuditEntry subclass that forwards both constructor forms, with and without a name, to AuditEntry
 * and prints its object id in toString.
 */
package com.seldelor.topomgr.util;

public class ObjectPreCreated extends AuditEntry
{
    public ObjectPreCreated(long objId, String clsName, String updatedBy,
                            long runId, String name)
    {
        super(objId, clsName, updatedBy, runId, name);
    }
    
    public ObjectPreCreated(long objId, String clsName, String updatedBy, long runId)
    {
        super(objId, clsName, updatedBy, runId);
    }    

    public String toString()
    {
        return "ObjectPreCreated - <" + getObjectId() + ">";
    }
}
