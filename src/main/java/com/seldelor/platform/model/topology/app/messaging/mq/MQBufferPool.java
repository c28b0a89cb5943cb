package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

/**
 * Models one buffer pool owned by an MQQueueManager, with a number, an ID, roles, and default,
 * system and validity flags. Each attribute has a getter declaring AttributeNotSetException, a
 * setter and a boolean has method, and the roles also have add and remove methods.
 */
public interface MQBufferPool extends ModelObject {
    /**
     * Only setters are declared for the audit and display fields.
     */
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    MQQueueManager getQueueManager() throws AttributeNotSetException;
    void setQueueManager(MQQueueManager queueManager);
    boolean hasQueueManager();
    /**
     * Number and ID are separate ints, and nothing here ties one to the other.
     */
    int getNumber() throws AttributeNotSetException;
    void setNumber(int number);
    boolean hasNumber();
    int getID() throws AttributeNotSetException;
    void setID(int ID);
    boolean hasID();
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
    void setCmdbSource(Guid cmdbSource);
    boolean hasCmdbSource();
    boolean getDefault() throws AttributeNotSetException;
    /**
     * The parameter is named mqDefault because default is a reserved word in Java.
     */
    void setDefault(boolean mqDefault);
    boolean hasDefault();
    boolean getSystem() throws AttributeNotSetException;
    void setSystem(boolean system);
    boolean hasSystem();
    boolean getIsValid() throws AttributeNotSetException;
    void setIsValid(boolean isValid);
    boolean hasIsValid();
}
