package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * Replaces an array of guids (in their string form), each reference optionally kept as an explicit
 * relationship of the given class.
 */
public class JdoGuidArrayUpdate extends JdoAttributeUpdate
{
    private Class relationshipType_;
    private boolean reverse_;

    public JdoGuidArrayUpdate(BaseJdo jdo, String name, Object value, Class relationshipType, boolean reverse)
    {
        super(jdo, name, value);
        relationshipType_ = relationshipType;
        reverse_ = reverse;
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
