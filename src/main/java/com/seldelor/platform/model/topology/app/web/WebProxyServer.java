/*
 * Models a proxy attached to a WebVirtualHost as a standalone ModelObject with audit setters, an
 * owner, asset identifiers, a CI category, and lifecycle and audit tracking. ApacheProxyServer
 * extends it with cache and forwarding settings.
 */
package com.seldelor.platform.model.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

public interface WebProxyServer extends ModelObject {
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    WebVirtualHost getParent() throws AttributeNotSetException;
    void setParent(WebVirtualHost parent);
    boolean hasParent();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
    /**
     * Both time attributes are longs, and this interface fixes neither their unit nor their epoch.
     */
    long getLastLifecycleStateTime() throws AttributeNotSetException;
    void setLastLifecycleStateTime(long lastLifecycleStateTime);
    boolean hasLastLifecycleStateTime();
    long getLastAuditTime() throws AttributeNotSetException;
    void setLastAuditTime(long lastAuditTime);
    boolean hasLastAuditTime();
    /**
     * Lifecycle state and last audit state are raw int codes, and this interface defines no
     * constants for them.
     */
    int getLifecycleState() throws AttributeNotSetException;
    void setLifecycleState(int lifecycleState);
    boolean hasLifecycleState();
    /**
     * The primary owner refers to an OrganizationalEntity record rather than holding a name
     * string.
     */
    OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
    void setPrimaryOwner(OrganizationalEntity primaryOwner);
    boolean hasPrimaryOwner();
    /**
     * Asset ID, asset tag and CI category are free strings, each with its own presence check.
     */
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
