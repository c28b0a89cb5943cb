/*
 * Models domain cataloging settings on a DominoServer parent: an enabled value, the servers that
 * cataloging is limited to, roles and a byte array of extended attributes. Attributes follow get,
 * set and has trios whose getters declare AttributeNotSetException, and the cmdb source has its
 * own has test, as in DirectoryCataloger.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

public interface DomainCatalog extends ModelObject {
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    /**
     * The server limit is one string rather than an array, and the signature gives no separator
     * for several servers.
     */
    String getLimitDomainCatalogingToFollowingServers() throws AttributeNotSetException;
    void setLimitDomainCatalogingToFollowingServers(String limitDomainCatalogingToFollowingServers);
    boolean hasLimitDomainCatalogingToFollowingServers();
    /**
     * The enabled setting is an int, not a boolean, so the type does not fix its legal values;
     * zero is a stored value distinct from unset.
     */
    int getEnabled() throws AttributeNotSetException;
    void setEnabled(int enabled);
    boolean hasEnabled();
    DominoServer getParent() throws AttributeNotSetException;
    void setParent(DominoServer parent);
    boolean hasParent();
    /**
     * Roles can be replaced as a whole with setRoles or changed per element with addRoles and
     * removeRoles, each returning a boolean.
     */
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
