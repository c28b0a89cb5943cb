package com.seldelor.discover.result.app.j2ee;

import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager;

/**
 * Container for information returned from Oracle Application Server discovery.
 */
public class OracleAppServerResult
    extends SoftwareResult {

    /**
     * Holds at most one cluster and one process manager. Each setter replaces the previous value,
     * and either field may be null.
     */
    private OracleAppCluster oracleAppCluster_;
    private OracleAppProcessManager oracleAppProcessManager_;

    /**
     * Default constructor.
     */
    public OracleAppServerResult() {
        // The base classes set up an empty server list and an empty warning list.
        super();
    }

    /**
     * Set the Oracle Application cluster in this result.
     *
     * @param oracleAppCluster Oracle Application cluster detected during discover.
     * @see #getOracleAppCluster
     */
    public void setOracleAppCluster(OracleAppCluster oracleAppCluster) {
        // Stored by reference, with no copy or null check.
        oracleAppCluster_ = oracleAppCluster;
    }

    /**
     * Get the Oracle Application cluster returned in this result.
     *
     * @return the Oracle Application cluster in this result
     * @see #setOracleAppCluster
     */
    public OracleAppCluster getOracleAppCluster() {
        return oracleAppCluster_;
    }

    /**
     * Set the Oracle Application Process Manager in this result.
     *
     * @param oracleAppProcessManager Oracle Application Process Manager detected during discover.
     * @see #getOracleAppProcessManager
     */
    public void setOracleAppProcessManager(OracleAppProcessManager oracleAppProcessManager) {
        oracleAppProcessManager_ = oracleAppProcessManager;
    }

    /**
     * Get the Oracle Application Process Manager returned in this result.
     *
     * @return the Oracle Application Process Manager in this result
     * @see #setOracleAppProcessManager
     */
    public OracleAppProcessManager getOracleAppProcessManager() {
        return oracleAppProcessManager_;
    }
}
