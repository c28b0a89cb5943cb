package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * Adds one element to an array attribute, keeping the elements already there. It does not set
 * the attribute's value, so it is no JdoAttributeUpdate; it is applied after the object's other
 * updates.
 */
public class JdoArrayAddUpdate extends JdoUpdate
{
    private String name_;
    private Object value_;
    private Class relationshipType_;
    private boolean reverse_;

    public JdoArrayAddUpdate(BaseJdo jdo, String name, Object value, Class relationshipType, boolean reverse)
    {
        super(jdo);
        name_ = name;
        value_ = value;
        relationshipType_ = relationshipType;
        reverse_ = reverse;
    }

    public String getName()
    {
        return name_;
    }

    /** The element added. */
    public Object getValue()
    {
        return value_;
    }

    public Class getRelationshipType()
    {
        return relationshipType_;
    }

    public boolean getReverseRelationship()
    {
        return reverse_;
    }
}
