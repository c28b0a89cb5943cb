package com.seldelor.platform.model.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

/**
 * RuntimeProcess with a name attribute; Db2Instance lists these through getServerProcesses.
 */
public interface Db2ServerProcess extends RuntimeProcess {
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
}
