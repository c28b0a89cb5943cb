/*
 * Declares BigIP-specific settings for a virtual service on top of VirtualService. Each setting
 * has a getter that declares AttributeNotSetException, a setter, and a has method that lets a
 * caller test for the value before reading it. The pool is named by String. The last-hop pool is a
 * BigIPRealServerGroup object.
 */
package com.seldelor.platform.model.topology.net.vip.bigip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.vip.VirtualService;

public interface BigIPVirtualService extends VirtualService {
    /**
     * Returns a primitive boolean, so an unset flag cannot be reported as null. The exception is
     * the getter's only way to signal it, which is why hasForwardingEnabled exists.
     */
    boolean getForwardingEnabled() throws AttributeNotSetException;
    void setForwardingEnabled(boolean forwardingEnabled);
    boolean hasForwardingEnabled();
    boolean getVirtualServiceTransalateAddressEnabled() throws AttributeNotSetException;
    void setVirtualServiceTransalateAddressEnabled(boolean virtualServiceTransalateAddressEnabled);
    boolean hasVirtualServiceTransalateAddressEnabled();
    String getRule() throws AttributeNotSetException;
    void setRule(String rule);
    boolean hasRule();
    boolean getVirtualServiceTransalatePortEnabled() throws AttributeNotSetException;
    void setVirtualServiceTransalatePortEnabled(boolean virtualServiceTransalatePortEnabled);
    boolean hasVirtualServiceTransalatePortEnabled();
    String getPoolName() throws AttributeNotSetException;
    void setPoolName(String poolName);
    boolean hasPoolName();
    /**
     * Unlike getPoolName, which refers to a pool by String name only, this link holds the group
     * object itself.
     */
    BigIPRealServerGroup getLastHopPool() throws AttributeNotSetException;
    void setLastHopPool(BigIPRealServerGroup lastHopPool);
    boolean hasLastHopPool();
    boolean getMayUseProxy() throws AttributeNotSetException;
    void setMayUseProxy(boolean mayUseProxy);
    boolean hasMayUseProxy();
    boolean getVirtualServiceARPEnabled() throws AttributeNotSetException;
    void setVirtualServiceARPEnabled(boolean virtualServiceARPEnabled);
    boolean hasVirtualServiceARPEnabled();
    /**
     * Plain int connection limit. This interface places no range on the value, so zero or negative
     * numbers are not excluded by the type.
     */
    int getVirtualServiceMaxConn() throws AttributeNotSetException;
    void setVirtualServiceMaxConn(int virtualServiceMaxConn);
    boolean hasVirtualServiceMaxConn();
}
