/*
 * A model object interface that adds a name, family name, operational status, enabled flag,
 * rejection reason and cmdb source guid, each with get and set. All but the cmdb source also have
 * a has-method. It also adds setters for the display name and the audit fields that ModelObject
 * only reads.
 */
package com.seldelor.platform.model;

public interface Configuration extends ModelObject {
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long timeStamp);
    void setLastModifiedBy(String createdBy);
    void setDisplayName(String displayName);
    /**
     * The result is a primitive, so hasOperationalStatus is the way to tell an unset status from
     * zero.
     */
    int getOperationalStatus() throws AttributeNotSetException;
    void setOperationalStatus(int operationalStatus);
    boolean hasOperationalStatus();
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    String getRejectionReason() throws AttributeNotSetException;
    void setRejectionReason(String rejectionReason);
    boolean hasRejectionReason();
    boolean getEnabled() throws AttributeNotSetException;
    void setEnabled(boolean enabled);
    boolean hasEnabled();
    String getFamilyName() throws AttributeNotSetException;
    void setFamilyName(String familyName);
    boolean hasFamilyName();
}
