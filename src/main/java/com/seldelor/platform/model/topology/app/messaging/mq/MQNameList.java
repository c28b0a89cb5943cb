/*
 * Models a named list of values owned by a queue manager, together with the bookkeeping attributes
 * that MQQueueSharingGroup and MQStorageClass also declare. Audit values come as setters only,
 * roles can be set whole or added and removed one at a time, and the rest are get, set and has
 * triples.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

public interface MQNameList extends ModelObject {
    /**
     * Created-by, last-modified and display-name values have setters, but no getters or has checks
     * are declared for them here.
     */
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    /**
     * The list is a single String, not an array, and this interface does not split it into
     * entries.
     */
    String getValues() throws AttributeNotSetException;
    void setValues(String values);
    boolean hasValues();
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    MQQueueManager getQueueManager() throws AttributeNotSetException;
    void setQueueManager(MQQueueManager queueManager);
    boolean hasQueueManager();
    Role[] getRoles() throws AttributeNotSetException;
    void setRoles(Role[] roles);
    boolean hasRoles();
    boolean addRoles(Role role);
    boolean removeRoles(Role role);
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
    /**
     * Extended attributes are raw bytes whose format this interface does not define.
     */
    byte[] getExtendedAttributes() throws AttributeNotSetException;
    void setExtendedAttributes(byte[] extendedAttributes);
    boolean hasExtendedAttributes();
    Guid getCmdbSource() throws AttributeNotSetException;
    void setCmdbSource(Guid guid);
    boolean hasCmdbSource();
    boolean getDefault() throws AttributeNotSetException;
    void setDefault(boolean defaultFlag);
    boolean hasDefault();
    boolean getSystem() throws AttributeNotSetException;
    void setSystem(boolean system);
    boolean hasSystem();
    boolean getIsValid() throws AttributeNotSetException;
    void setIsValid(boolean value);
    boolean hasIsValid();
}
