/*
 * Message cache held by a JBossDestinationManager. It has high and max memory marks, an instance
 * number, a linked JBossPersistenceManager, an array of Role and extended attributes as raw bytes.
 * Like JBossPersistenceManager, and unlike FarmMemberService, HASessionState, JBossInvocationLayer
 * and JBossJMSServer, its getCmdbSource declares AttributeNotSetException and has a hasCmdbSource
 * check. An unset id is therefore reported the same way as any other attribute. Audit fields are
 * declared as setters only.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

public interface JBossMessageCache extends ModelObject {
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    long getHighMemoryMark() throws AttributeNotSetException;
    void setHighMemoryMark(long highMemoryMark);
    boolean hasHighMemoryMark();
    JBossPersistenceManager getJBossPersistenceManager() throws AttributeNotSetException;
    void setJBossPersistenceManager(JBossPersistenceManager persistenceManager);
    boolean hasJBossPersistenceManager();
    int getInstance() throws AttributeNotSetException;
    void setInstance(int instance);
    boolean hasInstance();
    long getMaxMemoryMark() throws AttributeNotSetException;
    void setMaxMemoryMark(long maxMemoryMark);
    boolean hasMaxMemoryMark();
    /**
     * The role array has add, remove and a hasRoles check, the last declared at the end of the
     * interface.
     */
    Role[] getRoles() throws AttributeNotSetException;
    void setRoles(Role[] roles);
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
    boolean hasRoles();
}
