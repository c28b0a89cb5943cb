/*
 * Models one back-end server behind a virtual IP: the address it maps to, its real port, a
 * load-balancing weight and an IMask address, under a parent VipFunction. RealServerGroup collects
 * these, and BigIPRealServer extends it with group name, priority and ratio.
 */
package com.seldelor.platform.model.topology.net.vip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpAddress;

public interface RealServer extends ModelObject {
    /**
     * The CMDB source getter declares GuidFormatException and has no has method, unlike the other
     * attributes.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    /**
     * The weight is a plain int with no range declared here.
     */
    int getLoadBalancingWeight() throws AttributeNotSetException;
    void setLoadBalancingWeight(int loadBalancingWeight);
    boolean hasLoadBalancingWeight();
    IpAddress getIMask() throws AttributeNotSetException;
    void setIMask(IpAddress iMask);
    boolean hasIMask();
    VipFunction getParent() throws AttributeNotSetException;
    void setParent(VipFunction parent);
    boolean hasParent();
    IpAddress getMappedIpAddress() throws AttributeNotSetException;
    void setMappedIpAddress(IpAddress mappedIpAddress);
    boolean hasMappedIpAddress();
    int getRealPort() throws AttributeNotSetException;
    void setRealPort(int realPort);
    boolean hasRealPort();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
