/*
 * Describes routing as a Function holding a default route, a routing table of IpRoute entries, the
 * IpInterfaces it routes between and a forwarding flag.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.Function;

public interface Router extends Function {
    /**
     * The default route is kept as its own attribute beside the table; this interface does not say
     * whether it also appears among the routing table entries.
     */
    IpRoute getDefaultRoute() throws AttributeNotSetException;
    void setDefaultRoute(IpRoute defaultRoute);
    boolean hasDefaultRoute();
    IpRoute[] getRoutingTable() throws AttributeNotSetException;
    void setRoutingTable(IpRoute[] routingTable);
    boolean hasRoutingTable();
    boolean addRoutingTable(IpRoute obj);
    boolean removeRoutingTable(IpRoute obj);
    boolean getForwarding() throws AttributeNotSetException;
    void setForwarding(boolean forwarding);
    boolean hasForwarding();
    IpInterface[] getInterfaces() throws AttributeNotSetException;
    void setInterfaces(IpInterface[] interfaces);
    boolean hasInterfaces();
    boolean addInterfaces(IpInterface obj);
    boolean removeInterfaces(IpInterface obj);
}
