/*
 * Adds a name attribute, as a get/set/has triple, to RuntimeProcess for the processes held by
 * OracleInstance.
 */
package com.seldelor.platform.model.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

public interface OracleServerProcess extends RuntimeProcess {
    String getName() throws AttributeNotSetException;
    void setName(String s);
    boolean hasName();
}
