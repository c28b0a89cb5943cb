/*
 * Models a named network endpoint by host name, name, bind address and managed system name, plus
 * source and change metadata. The metadata setters have no getters here, while the endpoint
 * attributes follow the get, set and has pattern with getters that declare
 * AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.BindAddress;

public interface WebSphereNamedEndpoint extends ModelObject {
    /**
     * Declares GuidFormatException rather than AttributeNotSetException, and this interface
     * declares no hasCmdbSource beside it.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String value);
    String getHostName() throws AttributeNotSetException;
    void setHostName(String value);
    boolean hasHostName();
    String getName() throws AttributeNotSetException;
    void setName(String value);
    boolean hasName();
    BindAddress getBindAddress() throws AttributeNotSetException;
    void setBindAddress(BindAddress value);
    boolean hasBindAddress();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String value);
    boolean hasManagedSystemName();
}
