package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * Sets a primitive or String attribute (wrapped values such as Boolean or Long stand for the
 * primitive).
 */
public class JdoPrimitiveUpdate extends JdoAttributeUpdate
{
    public JdoPrimitiveUpdate(BaseJdo jdo, String name, Object value)
    {
        super(jdo, name, value);
    }
}
