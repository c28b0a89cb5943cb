package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

/**
 * An indexed naming context value belonging to an ActiveDirectory parent, with roles, extended
 * attributes, a managed system name and a CMDB source. The creation, modification and display
 * fields are setter-only. The rest pair a getter declaring AttributeNotSetException with a setter
 * and a has-query, and roles also take add and remove.
 */
public interface NamingContext extends ModelObject {
    void setCreatedBy(String s);
    void setLastModifiedTime(long l);
    void setLastModifiedBy(String s);
    void setDisplayName(String v);
    /**
     * The int index and the string value are independent attributes, each with its own has-query.
     */
    int getIndex() throws AttributeNotSetException;
    void setIndex(int v);
    boolean hasIndex();
    ActiveDirectory getParent() throws AttributeNotSetException;
    void setParent(ActiveDirectory v);
    boolean hasParent();
    String getValue() throws AttributeNotSetException;
    void setValue(String v);
    boolean hasValue();
    Role[] getRoles() throws AttributeNotSetException;
    void setRoles(Role[] vPar);
    boolean hasRoles();
    boolean addRoles(Role obj);
    boolean removeRoles(Role obj);
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String v);
    boolean hasManagedSystemName();
    byte[] getExtendedAttributes() throws AttributeNotSetException;
    void setExtendedAttributes(byte[] v);
    boolean hasExtendedAttributes();
    Guid getCmdbSource() throws AttributeNotSetException;
    void setCmdbSource(Guid v);
    boolean hasCmdbSource();
}
