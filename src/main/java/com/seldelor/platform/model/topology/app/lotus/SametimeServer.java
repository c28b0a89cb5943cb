package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

/**
 * Models a server entry under a DominoServer parent that links to one CommunityServer and one
 * MeetingServer. It also records a product name, version, vendor and two paths. Each attribute has
 * a getter declaring AttributeNotSetException, a setter and a boolean has method, so a link can be
 * absent even while the parent is set.
 */
public interface SametimeServer extends ModelObject {
    /**
     * getCmdbSource declares GuidFormatException and has no paired has method.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getVendorName() throws AttributeNotSetException;
    void setVendorName(String vendorName);
    boolean hasVendorName();
    String getHTTPPath() throws AttributeNotSetException;
    void setHTTPPath(String HTTPPath);
    boolean hasHTTPPath();
    /**
     * The product version is a free String and is not split into numeric parts.
     */
    String getProductVersion() throws AttributeNotSetException;
    void setProductVersion(String productVersion);
    boolean hasProductVersion();
    String getProductName() throws AttributeNotSetException;
    void setProductName(String productName);
    boolean hasProductName();
    String getPath() throws AttributeNotSetException;
    void setPath(String path);
    boolean hasPath();
    CommunityServer getCommunityServer() throws AttributeNotSetException;
    void setCommunityServer(CommunityServer communityServer);
    boolean hasCommunityServer();
    /**
     * The meeting center launch setting is an int, and no range is declared for it here.
     */
    int getLaunchMeetingCenter() throws AttributeNotSetException;
    void setLaunchMeetingCenter(int launchMeetingCenter);
    boolean hasLaunchMeetingCenter();
    MeetingServer getMeetingServer() throws AttributeNotSetException;
    void setMeetingServer(MeetingServer meetingServer);
    boolean hasMeetingServer();
    DominoServer getParent() throws AttributeNotSetException;
    void setParent(DominoServer parent);
    boolean hasParent();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
