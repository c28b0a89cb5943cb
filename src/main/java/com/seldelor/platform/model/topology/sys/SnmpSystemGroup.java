/*
 * Holds the SNMP system group values of a ComputerSystem parent: name, object identifier,
 * location, contact and description, all as strings. The creation, modification and display fields
 * are setter-only, and getCmdbSource declares GuidFormatException with no has-query. The rest pair
 * a getter declaring AttributeNotSetException with a setter and a has-query.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface SnmpSystemGroup extends ModelObject {
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getSysName() throws AttributeNotSetException;
    void setSysName(String sysName);
    boolean hasSysName();
    /**
     * The object identifier is kept as a String, so its dotted form is neither parsed nor checked
     * by this interface.
     */
    String getSysObjectId() throws AttributeNotSetException;
    void setSysObjectId(String sysObjectId);
    boolean hasSysObjectId();
    String getSysLocation() throws AttributeNotSetException;
    void setSysLocation(String sysLocation);
    boolean hasSysLocation();
    String getSysContact() throws AttributeNotSetException;
    void setSysContact(String sysContact);
    boolean hasSysContact();
    String getSysDescr() throws AttributeNotSetException;
    void setSysDescr(String sysDescr);
    boolean hasSysDescr();
    ComputerSystem getParent() throws AttributeNotSetException;
    void setParent(ComputerSystem parent);
    boolean hasParent();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
