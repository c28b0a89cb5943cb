package com.seldelor.topomgr;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;

/**
 * A model object as the topology manager stores it, or a client proxy of one: it knows the
 * topology version it belongs to and the CMDB domain it came from.
 */
public interface PersistentObject
{
    /** The topology version of the object; 0 is the current topology. */
    public long getVersion() throws AttributeNotSetException;

    /** The guid of the CMDB domain the object was synchronized from. */
    public Guid getCmdbSource() throws AttributeNotSetException, GuidFormatException;
}
