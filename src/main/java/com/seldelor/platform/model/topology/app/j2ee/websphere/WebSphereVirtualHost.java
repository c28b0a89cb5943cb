/*
 * Models a virtual host in a WebSphere cell by name, with three collections: bind addresses, HTTP
 * transports and configured connections. Each collection can be replaced as a whole through its
 * setter or edited element by element through add and remove methods that report a boolean. The
 * parent link names the owning cell, and WebSphereWebModule refers to a virtual host through its
 * own link.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.BindAddress;

public interface WebSphereVirtualHost extends ModelObject {
    /**
     * The cmdb source getter declares GuidFormatException and has no has test beside it.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    BindAddress[] getBindAddresses() throws AttributeNotSetException;
    void setBindAddresses(BindAddress[] bindAddresses);
    boolean hasBindAddresses();
    boolean addBindAddresses(BindAddress obj);
    boolean removeBindAddresses(BindAddress obj);
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    /**
     * WebSphereWebContainer declares the same five HTTP transport methods, so a transport can be
     * reached from either type.
     */
    WebSphereHTTPTransport[] getHTTPTransports() throws AttributeNotSetException;
    void setHTTPTransports(WebSphereHTTPTransport[] httpTransports);
    boolean hasHTTPTransports();
    boolean addHTTPTransports(WebSphereHTTPTransport obj);
    boolean removeHTTPTransports(WebSphereHTTPTransport obj);
    WebSphereCell getParent() throws AttributeNotSetException;
    void setParent(WebSphereCell parent);
    boolean hasParent();
    WebSphereConfiguredConnection[] getConfiguredConnections() throws AttributeNotSetException;
    void setConfiguredConnections(WebSphereConfiguredConnection[] configuredConnections);
    boolean hasConfiguredConnections();
    boolean addConfiguredConnections(WebSphereConfiguredConnection obj);
    boolean removeConfiguredConnections(WebSphereConfiguredConnection obj);
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
