/*
 * Models a Domino domain as a ModelObject that groups servers, Domino connections and roles, and
 * holds naming and provenance attributes. Each attribute has a getter declaring
 * AttributeNotSetException, a setter and a boolean has method that declares no exception. The
 * array-valued attributes also have add and remove methods that take one element and return a
 * boolean.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

public interface DominoDomain extends ModelObject {
    /**
     * Only setters are declared for these four audit and display fields; this interface has no
     * matching getters for them.
     */
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    DominoServer[] getServers() throws AttributeNotSetException;
    void setServers(DominoServer[] servers);
    boolean hasServers();
    boolean addServers(DominoServer obj);
    boolean removeServers(DominoServer obj);
    /**
     * The lower-case domain name is a separate attribute with its own setter, apart from
     * getDomainName.
     */
    String getDomainNameInLowerCase() throws AttributeNotSetException;
    void setDomainNameInLowerCase(String domainNameInLowerCase);
    boolean hasDomainNameInLowerCase();
    String getDomainName() throws AttributeNotSetException;
    void setDomainName(String domainName);
    boolean hasDomainName();
    DominoConnection[] getDominoConnections() throws AttributeNotSetException;
    void setDominoConnections(DominoConnection[] dominoConnections);
    boolean hasDominoConnections();
    boolean addDominoConnections(DominoConnection obj);
    boolean removeDominoConnections(DominoConnection obj);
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
