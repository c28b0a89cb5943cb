/*
 * Declares a model object that holds a URI, a managed system name, extended attributes, a CMDB
 * source Guid, and lists of Documents and Roles. Every getter here declares
 * AttributeNotSetException and has a matching has-method, so callers can test presence before
 * reading.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

public interface Repository extends ModelObject {
    /**
     * Creator, modification time, modifier and display name only have setters in this interface,
     * with no getter or has-method declared alongside them.
     */
    void setCreatedBy(String a);
    void setLastModifiedTime(long a);
    void setLastModifiedBy(String a);
    void setDisplayName(String a);
    String getURI() throws AttributeNotSetException;
    void setURI(String a);
    boolean hasURI();
    Document[] getDocuments() throws AttributeNotSetException;
    void setDocuments(Document[] a);
    boolean hasDocuments();
    /**
     * Documents and roles take a whole array through their setters, while add and remove take one
     * element at a time and return a boolean.
     */
    boolean addDocuments(Document a);
    boolean removeDocuments(Document a);
    Role[] getRoles() throws AttributeNotSetException;
    void setRoles(Role[] a);
    boolean hasRoles();
    boolean addRoles(Role a);
    boolean removeRoles(Role a);
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String a);
    boolean hasManagedSystemName();
    /**
     * Extended attributes are a raw byte array, and this interface gives them no structure.
     */
    byte[] getExtendedAttributes() throws AttributeNotSetException;
    void setExtendedAttributes(byte[] a);
    boolean hasExtendedAttributes();
    Guid getCmdbSource() throws AttributeNotSetException;
    void setCmdbSource(Guid a);
    boolean hasCmdbSource();
}
