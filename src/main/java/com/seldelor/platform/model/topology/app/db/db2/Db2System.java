package com.seldelor.platform.model.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * Model object that is the parent of Db2Instance and Db2AdminServer. It is hosted on one
 * ComputerSystem and holds instances, an admin server, roles and two lists of
 * Db2SystemConfigValue. Instances and the admin server link back through their own getParent,
 * which is a separate attribute from this side. It also carries a managed-system name, an opaque
 * extended-attribute byte array, and a cmdbSource Guid whose getter declares
 * AttributeNotSetException and has a has* check. Setters for creator, modification and display
 * name have no getters here.
 */
public interface Db2System extends ModelObject {
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    /**
     * Profile registry and license info share the element type Db2SystemConfigValue, so only the
     * method called decides which list a value joins.
     */
    Db2SystemConfigValue[] getProfileRegistry() throws AttributeNotSetException;
    void setProfileRegistry(Db2SystemConfigValue[] values);
    boolean hasProfileRegistry();
    boolean addProfileRegistry(Db2SystemConfigValue obj);
    boolean removeProfileRegistry(Db2SystemConfigValue obj);
    Db2Instance[] getInstances() throws AttributeNotSetException;
    void setInstances(Db2Instance[] values);
    boolean hasInstances();
    boolean addInstances(Db2Instance obj);
    boolean removeInstances(Db2Instance obj);
    ComputerSystem getHost() throws AttributeNotSetException;
    void setHost(ComputerSystem host);
    boolean hasHost();
    Db2AdminServer getAdminServer() throws AttributeNotSetException;
    void setAdminServer(Db2AdminServer adminServer);
    boolean hasAdminServer();
    Db2SystemConfigValue[] getLicenseInfo() throws AttributeNotSetException;
    void setLicenseInfo(Db2SystemConfigValue[] values);
    boolean hasLicenseInfo();
    boolean addLicenseInfo(Db2SystemConfigValue obj);
    boolean removeLicenseInfo(Db2SystemConfigValue obj);
    Role[] getRoles() throws AttributeNotSetException;
    void setRoles(Role[] values);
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
}
