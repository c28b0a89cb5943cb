package com.ibm.cdb.topomgr;

import com.seldelor.platform.model.Guid;
import com.seldelor.topomgr.TopologyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * An object's guid is already held by a stored object of a class it cannot be stored as; the
 * message names the guid and the stored object's class.
 */
public class GuidExistsException extends TopologyException
{
    private static final long serialVersionUID = 1L;

    public GuidExistsException(Guid guid, BaseJdo existingJdo)
    {
        super(guid + " " + existingJdo.getClass().getName());
    }
}
