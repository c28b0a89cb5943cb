/*
 * Carries the name of one changed attribute with its values before and after, on top of the
 * object, run and author fields that AuditEntry keeps and the one-link parent chain its
 * constructor starts.
 */
package com.seldelor.topomgr.util;

/**
 * Audit entry for a changed attribute of an object, with its old and new values.
 */
public class AttributeChanged extends AuditEntry
{
    private final String attributeName_;
    private final Object oldValue_;
    private final Object newValue_;

    public AttributeChanged(long objId, String clsName, String updatedBy, long runId, String name,
                            String attributeName, Object oldValue, Object newValue)
    {
        // Passing name selects the five-argument AuditEntry constructor, so the first parent chain
        // reference also carries the object's name.
        super(objId, clsName, updatedBy, runId, name);
        attributeName_ = attributeName;
        oldValue_ = oldValue;
        newValue_ = newValue;
    }

    public String getAttributeName()
    {
        return attributeName_;
    }

    public Object getOldValue()
    {
        return oldValue_;
    }

    public Object getNewValue()
    {
        return newValue_;
    }
}
