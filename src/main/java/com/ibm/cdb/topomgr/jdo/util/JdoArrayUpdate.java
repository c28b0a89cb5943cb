package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * Replaces an array of references to other persistent objects. Contained elements that drop out
 * are removed; each reference is optionally kept as an explicit relationship of the given class.
 */
public class JdoArrayUpdate extends JdoAttributeUpdate
{
    private boolean contained_;
    private Class relationshipType_;
    private boolean reverse_;

    public JdoArrayUpdate(BaseJdo jdo, String name, Object value, boolean contained,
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
