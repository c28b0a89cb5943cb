package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * Replaces a stored object by an object of a subclass with the same guid: the old one is deleted
 * and the new one, already holding the old one's data, takes its place.
 */
public class JdoMorphUpdate extends JdoUpdate
{
    private BaseJdo baseJdo_;

    /**
     * @param jdo the new object, of the subclass
     * @param baseJdo the object it replaces
     */
    public JdoMorphUpdate(BaseJdo jdo, BaseJdo baseJdo)
    {
        super(jdo);
        baseJdo_ = baseJdo;
    }

    /** The object replaced. */
    public BaseJdo getBaseJdo()
    {
        return baseJdo_;
    }
}
