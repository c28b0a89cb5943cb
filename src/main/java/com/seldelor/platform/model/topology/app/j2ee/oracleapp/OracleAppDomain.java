/*
 * A J2EEDomain that can point to one OracleAppProcessManager and one OracleAppCluster, each read
 * through a getter declaring AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;

public interface OracleAppDomain extends J2EEDomain {
    /**
     * OracleAppProcessManager also lists domains in its own array, set separately.
     */
    OracleAppProcessManager getProcessManager() throws AttributeNotSetException;
    void setProcessManager(OracleAppProcessManager processManager);
    boolean hasProcessManager();
    OracleAppCluster getCluster() throws AttributeNotSetException;
    void setCluster(OracleAppCluster cluster);
    boolean hasCluster();
}
