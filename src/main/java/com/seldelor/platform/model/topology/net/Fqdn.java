/*
 * Models a fully qualified domain name as a ModelObject holding the name string and a managed
 * system name, plus setters for creator, last-modified time and user, and display name.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface Fqdn extends ModelObject {
    /**
     * Unlike the other attributes, the CMDB source getter declares GuidFormatException rather than
     * AttributeNotSetException, and no has method is declared for it.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getFqdn() throws AttributeNotSetException;
    void setFqdn(String fqdn);
    boolean hasFqdn();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
