package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * Replaces an array of primitive or String values.
 */
public class JdoPrimitiveArrayUpdate extends JdoAttributeUpdate
{
    public JdoPrimitiveArrayUpdate(BaseJdo jdo, String name, Object value)
    {
        super(jdo, name, value);
    }
}
