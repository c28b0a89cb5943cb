/*
 * Models an IP subnet by its subnet address and netmask, both held as strings, plus a name, a type
 * string and a managed system name; IpInterface points to it.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface IpNetwork extends ModelObject {
    /**
     * The CMDB source getter declares GuidFormatException instead of AttributeNotSetException and
     * has no matching has method, so callers can't test for it before reading.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getNetmask() throws AttributeNotSetException;
    void setNetmask(String netmask);
    boolean hasNetmask();
    String getType() throws AttributeNotSetException;
    void setType(String type);
    boolean hasType();
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    String getSubnetAddress() throws AttributeNotSetException;
    void setSubnetAddress(String subnetAddress);
    boolean hasSubnetAddress();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
