/*
 * Groups several queue managers under one name. It carries the same bookkeeping, role, extended
 * attribute, CmdbSource and flag attributes as MQNameList and MQStorageClass. Queue managers and
 * roles take a whole array or single add and remove calls, and scalar attributes follow get, set
 * and has.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

public interface MQQueueSharingGroup extends ModelObject {
    /**
     * These four audit values are write-only at this level, with no getter or has check declared.
     */
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    MQQueueManager[] getQueueManagers() throws AttributeNotSetException;
    void setQueueManagers(MQQueueManager[] queueManagers);
    boolean hasQueueManagers();
    boolean addQueueManagers(MQQueueManager obj);
    boolean removeQueueManagers(MQQueueManager obj);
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
    /**
     * This Guid getter declares AttributeNotSetException, whereas SAPComponent's CmdbSource getter
     * declares GuidFormatException and has no has check.
     */
    Guid getCmdbSource() throws AttributeNotSetException;
    void setCmdbSource(Guid cmdbSource);
    boolean hasCmdbSource();
    boolean getDefault() throws AttributeNotSetException;
    void setDefault(boolean _default);
    boolean hasDefault();
    boolean getSystem() throws AttributeNotSetException;
    void setSystem(boolean system);
    boolean hasSystem();
    boolean getIsValid() throws AttributeNotSetException;
    void setIsValid(boolean value);
    boolean hasIsValid();
}
