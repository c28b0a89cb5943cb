package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * Enters an object found in the store into the update map without changing it, so later lookups
 * in the map find it.
 */
public class JdoNoOpUpdate extends JdoUpdate
{
    public JdoNoOpUpdate(BaseJdo jdo)
    {
        super(jdo);
    }
}
