/*
 * Models a virtual IP address on a VipFunction: the VIP address and its netmask, both stored as
 * IpAddress objects, an IMask address, the IpInterface it is reached on and the VirtualService
 * entries it offers. A VipFunction holds Vips, each Vip holds VirtualServices, and each
 * VirtualService links to a RealServerGroup of RealServers; a VirtualService names its Vip as
 * parent, while Vip, RealServerGroup and RealServer name a VipFunction. Roles, a managed system
 * name, extended attributes and a CMDB source complete it.
 */
package com.seldelor.platform.model.topology.net.vip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.process.Role;

public interface Vip extends ModelObject {
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    IpAddress getIMask() throws AttributeNotSetException;
    void setIMask(IpAddress iMask);
    boolean hasIMask();
    IpAddress getVipAddress() throws AttributeNotSetException;
    void setVipAddress(IpAddress vipAddress);
    boolean hasVipAddress();
    /**
     * The netmask is typed as IpAddress, not as a String the way IpNetwork keeps its netmask.
     */
    IpAddress getVipNetmask() throws AttributeNotSetException;
    void setVipNetmask(IpAddress vipNetmask);
    boolean hasVipNetmask();
    IpInterface getIpInterface() throws AttributeNotSetException;
    void setIpInterface(IpInterface ipInterface);
    boolean hasIpInterface();
    /**
     * Virtual services can be replaced as a whole array or changed one at a time with add and
     * remove.
     */
    VirtualService[] getVirtualServices() throws AttributeNotSetException;
    void setVirtualServices(VirtualService[] virtualServices);
    boolean hasVirtualServices();
    boolean addVirtualServices(VirtualService obj);
    boolean removeVirtualServices(VirtualService obj);
    VipFunction getParent() throws AttributeNotSetException;
    void setParent(VipFunction parent);
    boolean hasParent();
    Role[] getRoles() throws AttributeNotSetException;
    void setRoles(Role[] roles);
    boolean hasRoles();
    boolean addRoles(Role obj);
    boolean removeRoles(Role obj);
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
    byte[] getExtendedAttributes() throws AttributeNotSetException;
    void setExtendedAttributes(byte[] extendedAttributes);
    boolean hasExtendedAttributes();
    Guid getCmdbSource() throws AttributeNotSetException;
    void setCmdbSource(Guid guid);
    boolean hasCmdbSource();
}
