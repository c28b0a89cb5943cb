/*
 * Models a community server under a SametimeServer parent by launcher, CGI path, HTTP path, path
 * and product version, all optional strings. Attributes follow get, set and has trios whose
 * getters declare AttributeNotSetException; the creation and modification metadata is set-only,
 * and the cmdb source getter declares GuidFormatException with no has test.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface CommunityServer extends ModelObject {
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getLauncher() throws AttributeNotSetException;
    void setLauncher(String launcher);
    boolean hasLauncher();
    String getCGIPath() throws AttributeNotSetException;
    void setCGIPath(String cGIPath);
    boolean hasCGIPath();
    String getHTTPPath() throws AttributeNotSetException;
    void setHTTPPath(String hTTPPath);
    boolean hasHTTPPath();
    String getPath() throws AttributeNotSetException;
    void setPath(String path);
    boolean hasPath();
    String getProductVersion() throws AttributeNotSetException;
    void setProductVersion(String productVersion);
    boolean hasProductVersion();
    /**
     * The parent is the only link to another model object on this type, and it has its own has
     * test.
     */
    SametimeServer getParent() throws AttributeNotSetException;
    void setParent(SametimeServer parent);
    boolean hasParent();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
