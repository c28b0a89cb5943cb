/*
 * One DNS resolver entry belonging to an OperatingSystem parent. It holds a server IP as a plain
 * string and a search order as an int, next to setter-only creation, modification and display
 * fields.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface DNSResolveEntry extends ModelObject {
    /**
     * Unlike the other getters here, this one declares GuidFormatException rather than
     * AttributeNotSetException. This interface also declares no hasCmdbSource to test for the
     * value first.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getServerIp() throws AttributeNotSetException;
    void setServerIp(String serverIp);
    boolean hasServerIp();
    OperatingSystem getParent() throws AttributeNotSetException;
    void setParent(OperatingSystem parent);
    boolean hasParent();
    int getSearchOrder() throws AttributeNotSetException;
    void setSearchOrder(int searchOrder);
    boolean hasSearchOrder();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
