/*
 * Groups RealServer objects under a name, an int load-balancing algorithm and a parent
 * VipFunction; VirtualService links to one group.
 */
package com.seldelor.platform.model.topology.net.vip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface RealServerGroup extends ModelObject {
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String by);
    void setDisplayName(String displayName);
    RealServer[] getRealServers() throws AttributeNotSetException;
    void setRealServers(RealServer[] realServers);
    boolean hasRealServers();
    boolean addRealServers(RealServer obj);
    boolean removeRealServers(RealServer obj);
    /**
     * The algorithm is an int code whose values aren't defined here.
     */
    int getLoadBalancingAlgorithm() throws AttributeNotSetException;
    void setLoadBalancingAlgorithm(int loadBalancingAlgorithm);
    boolean hasLoadBalancingAlgorithm();
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    /**
     * The parent is a VipFunction, the same parent type RealServer uses, so a group and its
     * servers can be tied to one function.
     */
    VipFunction getParent() throws AttributeNotSetException;
    void setParent(VipFunction parent);
    boolean hasParent();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
