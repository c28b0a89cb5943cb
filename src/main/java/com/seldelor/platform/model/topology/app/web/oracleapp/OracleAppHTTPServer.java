/*
 * Extends ApacheServer with two optional links, one to an OracleAppProcessManager and one to an
 * OracleAppCluster, each exposed as a get, set and has trio.
 */
package com.seldelor.platform.model.topology.app.web.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;

public interface OracleAppHTTPServer extends ApacheServer {
    /**
     * Declares AttributeNotSetException, and hasProcessManager lets callers test for the link
     * before reading it.
     */
    OracleAppProcessManager getProcessManager() throws AttributeNotSetException;
    void setProcessManager(OracleAppProcessManager processManager);
    boolean hasProcessManager();
    OracleAppCluster getCluster() throws AttributeNotSetException;
    void setCluster(OracleAppCluster cluster);
    boolean hasCluster();
}
