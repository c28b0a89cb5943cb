package com.seldelor.platform.model.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

public interface SybaseServerProcess extends RuntimeProcess {
    String getName() throws AttributeNotSetException;
    void setName(String value);
    boolean hasName();
}
