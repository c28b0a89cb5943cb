package com.ibm.cdb.topomgr.jdo;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;

/**
 * The identity every persistent topology object has: its guid, the primary key it is stored
 * under (guid and version), its model class and whether it is marked deleted.
 */
public interface BaseJdoInterface
{
    public Guid getGuid() throws AttributeNotSetException;

    public String getPk();

    /** The model interface name, e.g. com.seldelor.platform.model.topology.sys.ComputerSystem. */
    public String getClassName();

    public boolean getDeleted();
}
