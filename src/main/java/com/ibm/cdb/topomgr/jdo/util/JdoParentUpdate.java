package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * Points a child object at its parent. The parent is never contained by the child, so this is an
 * object update that leaves the parent alone when the reference changes.
 */
public class JdoParentUpdate extends JdoObjectUpdate
{
    public JdoParentUpdate(BaseJdo jdo, String name, Object value, Object relationshipType, boolean reverse)
    {
        // Some callers name the parent's inverse field (a String) instead of a relationship class.
        super(jdo, name, value, false, relationshipType instanceof Class ? (Class) relationshipType : null, reverse);
    }
}
