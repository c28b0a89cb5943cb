/*
 * Describes a partner with a name, a managed-system name, asset and category data, lifecycle and
 * audit states and times, and a primary owner. Identity and audit fields have setters alone. Each
 * other attribute pairs a getter declaring AttributeNotSetException with a setter and a has test,
 * in the same shape as the matching attributes on Document.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface Partner extends ModelObject {
    /**
     * Declares GuidFormatException rather than AttributeNotSetException and has no has
     * counterpart.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getPartnerName() throws AttributeNotSetException;
    void setPartnerName(String partnerName);
    boolean hasPartnerName();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
    /**
     * A primitive long whose unit this interface does not fix. An unset value is reported by the
     * exception, not by zero.
     */
    long getLastLifecycleStateTime() throws AttributeNotSetException;
    void setLastLifecycleStateTime(long lastLifecycleStateTime);
    boolean hasLastLifecycleStateTime();
    long getLastAuditTime() throws AttributeNotSetException;
    void setLastAuditTime(long lastAuditTime);
    boolean hasLastAuditTime();
    /**
     * Plain int. This interface declares no constants for lifecycle or audit state values.
     */
    int getLifecycleState() throws AttributeNotSetException;
    void setLifecycleState(int lifecycleState);
    boolean hasLifecycleState();
    /**
     * Typed as OrganizationalEntity, so a Person, Organization, Account or Customer can fill it.
     */
    OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
    void setPrimaryOwner(OrganizationalEntity primaryOwner);
    boolean hasPrimaryOwner();
    String getAssetID() throws AttributeNotSetException;
    void setAssetID(String assetID);
    boolean hasAssetID();
    String getAssetTag() throws AttributeNotSetException;
    void setAssetTag(String assetTag);
    boolean hasAssetTag();
    String getCICategory() throws AttributeNotSetException;
    void setCICategory(String CICategory);
    boolean hasCICategory();
    int getLastAuditState() throws AttributeNotSetException;
    void setLastAuditState(int lastAuditState);
    boolean hasLastAuditState();
}
