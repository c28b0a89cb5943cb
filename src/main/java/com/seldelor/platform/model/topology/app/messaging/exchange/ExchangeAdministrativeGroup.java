package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

/**
 * Models an Exchange administrative group as a ModelObject that collects servers, folder trees,
 * routing groups and roles under a distinguished name and a group name. Each attribute has a
 * getter declaring AttributeNotSetException, a setter and a boolean has method. Each array
 * attribute also has add and remove methods that return a boolean. Its shape follows DominoDomain,
 * including extended attributes held as raw bytes and a CMDB source with its own has method.
 */
public interface ExchangeAdministrativeGroup extends ModelObject {
    /**
     * Only setters are declared for the audit and display fields.
     */
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    /**
     * Servers can be replaced as a whole array through setServers or changed one element at a time
     * through addServers and removeServers.
     */
    ExchangeServer[] getServers() throws AttributeNotSetException;
    void setServers(ExchangeServer[] servers);
    boolean hasServers();
    boolean addServers(ExchangeServer obj);
    boolean removeServers(ExchangeServer obj);
    String getDistinguishedName() throws AttributeNotSetException;
    void setDistinguishedName(String distinguishedName);
    boolean hasDistinguishedName();
    String getAdministrativeGroupName() throws AttributeNotSetException;
    void setAdministrativeGroupName(String administrativeGroupName);
    boolean hasAdministrativeGroupName();
    ExchangeFolderTree[] getFolderTrees() throws AttributeNotSetException;
    void setFolderTrees(ExchangeFolderTree[] folderTrees);
    boolean hasFolderTrees();
    boolean addFolderTrees(ExchangeFolderTree obj);
    boolean removeFolderTrees(ExchangeFolderTree obj);
    ExchangeRoutingGroup[] getRoutingGroups() throws AttributeNotSetException;
    void setRoutingGroups(ExchangeRoutingGroup[] routingGroups);
    boolean hasRoutingGroups();
    boolean addRoutingGroups(ExchangeRoutingGroup obj);
    boolean removeRoutingGroups(ExchangeRoutingGroup obj);
    Role[] getRoles() throws AttributeNotSetException;
    void setRoles(Role[] roles);
    boolean hasRoles();
    boolean addRoles(Role obj);
    boolean removeRoles(Role obj);
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
    /**
     * Extended attributes are an opaque byte array, and this interface gives no format for them.
     */
    byte[] getExtendedAttributes() throws AttributeNotSetException;
    void setExtendedAttributes(byte[] extendedAttributes);
    boolean hasExtendedAttributes();
    Guid getCmdbSource() throws AttributeNotSetException;
    void setCmdbSource(Guid guid);
    boolean hasCmdbSource();
}
