/*
 * Models a link from a WebModule, identified by a path, to any number of BindAddress targets,
 * along with the same audit setters as the other web records.
 */
package com.seldelor.platform.model.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.BindAddress;

public interface WebConnection extends ModelObject {
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    /**
     * Targets can be replaced as a whole array or changed singly with addTargets and
     * removeTargets, whose boolean result reports the outcome.
     */
    BindAddress[] getTargets() throws AttributeNotSetException;
    void setTargets(BindAddress[] targets);
    boolean hasTargets();
    boolean addTargets(BindAddress obj);
    boolean removeTargets(BindAddress obj);
    /**
     * This parent link and WebModule.getConnections are separate attributes, so each side is set
     * on its own.
     */
    WebModule getParent() throws AttributeNotSetException;
    void setParent(WebModule parent);
    boolean hasParent();
    String getPath() throws AttributeNotSetException;
    void setPath(String path);
    boolean hasPath();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
