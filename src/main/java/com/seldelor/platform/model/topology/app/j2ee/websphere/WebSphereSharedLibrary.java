/*
 * Describes a shared library by name, classpath and native path, and places it under a server, a
 * node or a cell, each an optional link with its own has test. WebSphereLibraryRef points at this
 * type to attach it to an application. The metadata setters have no getters here.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface WebSphereSharedLibrary extends ModelObject {
    /**
     * The cmdb source getter declares GuidFormatException and has no matching has test.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getClasspath() throws AttributeNotSetException;
    void setClasspath(String classpath);
    boolean hasClasspath();
    String getNativepath() throws AttributeNotSetException;
    void setNativepath(String nativepath);
    boolean hasNativepath();
    /**
     * Server, node and cell are independent optional links; nothing in this interface requires
     * exactly one of them to be set, so a reader should check each has method.
     */
    WebSphereServer getServer() throws AttributeNotSetException;
    void setServer(WebSphereServer server);
    boolean hasServer();
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    WebSphereCell getCell() throws AttributeNotSetException;
    void setCell(WebSphereCell cell);
    boolean hasCell();
    WebSphereNode getNode() throws AttributeNotSetException;
    void setNode(WebSphereNode node);
    boolean hasNode();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
