package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * Enters a newly built object into the update map; it is made persistent when the map is applied.
 */
public class JdoNewUpdate extends JdoUpdate
{
    public JdoNewUpdate(BaseJdo jdo)
    {
        super(jdo);
    }
}
