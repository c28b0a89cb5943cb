package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * Sets a guid-valued attribute (the guid in its string form). When a relationship class is given,
 * the reference is also kept as an explicit relationship of that class, from the object to the
 * referenced one, or the other way round when reverse is set.
 */
public class JdoGuidUpdate extends JdoAttributeUpdate
{
    private Class relationshipType_;
    private boolean reverse_;

    public JdoGuidUpdate(BaseJdo jdo, String name, Object value, Class relationshipType, boolean reverse)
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
