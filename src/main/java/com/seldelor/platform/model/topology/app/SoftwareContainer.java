/*
 * Model object for a software container under an AppServer parent, holding a name, an int status,
 * a managed-system name and a list of BindAddress entries. Setters for creator, modification time
 * and display name have no getters here. The cmdbSource getter declares GuidFormatException and
 * has no presence check.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.BindAddress;

public interface SoftwareContainer extends ModelObject {
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    int getStatus() throws AttributeNotSetException;
    void setStatus(int status);
    boolean hasStatus();
    /**
     * Bind addresses support whole-array replacement as well as single add and remove, each of
     * which returns a boolean.
     */
    BindAddress[] getBindAddresses() throws AttributeNotSetException;
    void setBindAddresses(BindAddress[] bindAddresses);
    boolean hasBindAddresses();
    boolean addBindAddresses(BindAddress obj);
    boolean removeBindAddresses(BindAddress obj);
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    AppServer getParent() throws AttributeNotSetException;
    void setParent(AppServer parent);
    boolean hasParent();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
