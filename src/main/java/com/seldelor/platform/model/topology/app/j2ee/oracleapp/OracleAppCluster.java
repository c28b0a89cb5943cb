/*
 * Models an AppServerCluster that holds an array of OracleAppDomain members plus name and topology
 * address strings.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;

public interface OracleAppCluster extends AppServerCluster {
    /**
     * OracleAppDomain has its own cluster attribute, and nothing in these interfaces ties it to
     * this array, so both sides may need setting.
     */
    OracleAppDomain[] getDomains() throws AttributeNotSetException;
    void setDomains(OracleAppDomain[] domains);
    boolean hasDomains();
    boolean addDomains(OracleAppDomain obj);
    boolean removeDomains(OracleAppDomain obj);
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    String getTopologyAddress() throws AttributeNotSetException;
    void setTopologyAddress(String topologyAddress);
    boolean hasTopologyAddress();
}
