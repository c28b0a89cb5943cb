/*
 * Models one service offered on a Vip: a virtual port and an int port type, linked to the
 * RealServerGroup behind it, with the Vip as parent.
 */
package com.seldelor.platform.model.topology.net.vip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface VirtualService extends ModelObject {
    /**
     * The CMDB source getter declares GuidFormatException and has no has method, unlike the other
     * attributes.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    RealServerGroup getRealServerGroup() throws AttributeNotSetException;
    void setRealServerGroup(RealServerGroup realServerGroup);
    boolean hasRealServerGroup();
    /**
     * Port type is an int code whose values aren't defined here.
     */
    int getVirtualPortType() throws AttributeNotSetException;
    void setVirtualPortType(int virtualPortType);
    boolean hasVirtualPortType();
    Vip getParent() throws AttributeNotSetException;
    void setParent(Vip parent);
    boolean hasParent();
    int getVirtualPort() throws AttributeNotSetException;
    void setVirtualPort(int virtualPort);
    boolean hasVirtualPort();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
