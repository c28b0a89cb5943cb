/*
 * Event for one changed attribute of a model object, carrying the attribute's name with its values
 * before and after. The three constructors differ only in what they pass to ObjectUpdateEvent:
 * nothing extra, an object type, or a parent chain. Each one then records the change through
 * setChange.
 */
package com.seldelor.topomgr.events;

import com.seldelor.platform.model.Guid;

import java.util.List;

/**
 * An attribute of a model object changed from oldVal to newVal (guids stand for referenced
 * objects).
 */
public class ObjectModifiedEvent extends ObjectUpdateEvent
{
    private static final long serialVersionUID = 1L;

    private String attrName_;
    private Object oldVal_;
    private Object newVal_;

    public ObjectModifiedEvent(Guid guid, String objectName, String className, String updatedBy,
            String attrName, Object oldVal, Object newVal, long runId)
    {
        super(guid, objectName, className, updatedBy, runId);
        setChange(attrName, oldVal, newVal);
    }

    public ObjectModifiedEvent(Guid guid, String objectName, String className, String updatedBy,
            String attrName, Object oldVal, Object newVal, long runId, String objectType)
    {
        super(guid, objectName, className, updatedBy, runId, objectType);
        setChange(attrName, oldVal, newVal);
    }

    /**
     * This form sets the parent chain directly and leaves the object type null.
     */
    public ObjectModifiedEvent(Guid guid, String objectName, String className, String updatedBy,
            String attrName, Object oldVal, Object newVal, List parentChain, long runId)
    {
        super(guid, objectName, className, updatedBy, parentChain, runId);
        setChange(attrName, oldVal, newVal);
    }

    /**
     * Shared by every constructor, so the three fields are set the same way after the superclass
     * has stored the object's identity.
     */
    private void setChange(String attrName, Object oldVal, Object newVal)
    {
        attrName_ = attrName;
        oldVal_ = oldVal;
        newVal_ = newVal;
    }

    public String getAttrName()
    {
        return attrName_;
    }

    public Object getOldVal()
    {
        return oldVal_;
    }

    public Object getNewVal()
    {
        return newVal_;
    }
}
