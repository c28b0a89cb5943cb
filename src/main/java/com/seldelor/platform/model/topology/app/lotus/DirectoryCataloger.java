/*
 * Models a directory cataloger on a DominoServer parent: a catalog schedule and interval, a plain
 * schedule and interval, and the catalog file names, together with roles and a byte array of
 * extended attributes. Attributes follow get, set and has trios whose getters declare
 * AttributeNotSetException, including the cmdb source, which here has its own has test.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

public interface DirectoryCataloger extends ModelObject {
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    /**
     * The catalog schedule and interval are declared apart from the plain schedule and interval,
     * each with its own has test, and nothing here links one pair to the other.
     */
    String getCatalogSchedule() throws AttributeNotSetException;
    void setCatalogSchedule(String catalogSchedule);
    boolean hasCatalogSchedule();
    int getInterval() throws AttributeNotSetException;
    void setInterval(int interval);
    boolean hasInterval();
    /**
     * File names are held as one string, not an array, and the signature gives no separator.
     */
    String getDirectoryCatalogFileNames() throws AttributeNotSetException;
    void setDirectoryCatalogFileNames(String directoryCatalogFileNames);
    boolean hasDirectoryCatalogFileNames();
    int getCatalogInterval() throws AttributeNotSetException;
    void setCatalogInterval(int catalogInterval);
    boolean hasCatalogInterval();
    String getSchedule() throws AttributeNotSetException;
    void setSchedule(String schedule);
    boolean hasSchedule();
    DominoServer getParent() throws AttributeNotSetException;
    void setParent(DominoServer parent);
    boolean hasParent();
    /**
     * Roles are an array attribute, replaced as a whole through setRoles or edited one element at
     * a time through addRoles and removeRoles, each returning a boolean.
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
