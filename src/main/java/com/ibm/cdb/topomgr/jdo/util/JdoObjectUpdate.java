package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * Sets an attribute that refers to another persistent object. A contained object belongs to the
 * one referring to it and is removed when it is replaced. When a relationship class is given, the
 * reference is also kept as an explicit relationship of that class (reversed when reverse is set).
 */
public class JdoObjectUpdate extends JdoAttributeUpdate
{
    private boolean contained_;
    private Class relationshipType_;
    private boolean reverse_;

    public JdoObjectUpdate(BaseJdo jdo, String name, Object value, boolean contained,
            Class relationshipType, boolean reverse)
    {
        super(jdo, name, value);
        contained_ = contained;
        relationshipType_ = relationshipType;
        reverse_ = reverse;
    }

    public boolean getContained()
    {
        return contained_;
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
