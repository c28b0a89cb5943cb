/*
 * Models a symbolic variable and its value, scoped to a server, node or cell through three
 * independent optional links. Attributes follow the get, set and has pattern with getters that
 * declare AttributeNotSetException; the metadata setters have no getters here, and the cmdb source
 * getter declares GuidFormatException.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface WebSphereVariable extends ModelObject {
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getValue() throws AttributeNotSetException;
    void setValue(String value);
    boolean hasValue();
    WebSphereServer getServer() throws AttributeNotSetException;
    void setServer(WebSphereServer server);
    boolean hasServer();
    /**
     * The symbolic name and the value are separate optional strings, so a variable can carry a
     * name with no value set, and hasValue is the way to tell.
     */
    String getSymbolicName() throws AttributeNotSetException;
    void setSymbolicName(String symbolicName);
    boolean hasSymbolicName();
    /**
     * Nothing here requires exactly one of server, node or cell to be set, so each has method
     * should be checked.
     */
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
