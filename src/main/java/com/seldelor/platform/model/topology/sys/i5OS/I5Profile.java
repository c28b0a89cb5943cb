/*
 * Common attribute set shared by I5GroupProfile and I5UserProfile, built on ModelObject. Most
 * attributes come as get, set and has triples whose getters declare AttributeNotSetException.
 * Roles also get add and remove for one element at a time. The I5OperatingSystem link ties a
 * profile to its host system, and cmdbSource carries a Guid.
 */
package com.seldelor.platform.model.topology.sys.i5OS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

public interface I5Profile extends ModelObject {
    /**
     * The created-by, last-modified and display-name fields are write-only here: only setters are
     * declared, with no getter or has method in this interface.
     */
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    I5OperatingSystem getI5operatingSystem() throws AttributeNotSetException;
    void setI5operatingSystem(I5OperatingSystem operatingSystem);
    boolean hasI5operatingSystem();
    String getInitialProgram() throws AttributeNotSetException;
    void setInitialProgram(String initialProgram);
    boolean hasInitialProgram();
    String getProfileName() throws AttributeNotSetException;
    void setProfileName(String profileName);
    boolean hasProfileName();
    String getInitialMenu() throws AttributeNotSetException;
    void setInitialMenu(String initialMenu);
    boolean hasInitialMenu();
    /**
     * Limit capabilities is a plain int, and this interface defines no named constants for its
     * values.
     */
    int getLimitCapabilities() throws AttributeNotSetException;
    void setLimitCapabilities(int limitCapabilities);
    boolean hasLimitCapabilities();
    String getSpecialAuthority() throws AttributeNotSetException;
    void setSpecialAuthority(String specialAuthority);
    boolean hasSpecialAuthority();
    Role[] getRoles() throws AttributeNotSetException;
    void setRoles(Role[] roles);
    boolean hasRoles();
    boolean addRoles(Role role);
    boolean removeRoles(Role role);
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
    /**
     * Extended attributes are carried as a raw byte array, and this interface fixes no format for
     * their content.
     */
    byte[] getExtendedAttributes() throws AttributeNotSetException;
    void setExtendedAttributes(byte[] extendedAttributes);
    boolean hasExtendedAttributes();
    Guid getCmdbSource() throws AttributeNotSetException;
    void setCmdbSource(Guid guid);
    boolean hasCmdbSource();
}
