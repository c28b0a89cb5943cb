/*
 * Represents a WebLogic node manager as a ModelObject with a BindAddress and a WebLogicMachine
 * parent. It also has bookkeeping setters, a managed system name and a CMDB source.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.BindAddress;

public interface WebLogicNodeManager extends ModelObject {
    /**
     * As in WebLogicMachine, the CMDB source getter declares GuidFormatException and has no
     * matching has method.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long time);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    BindAddress getBindAddress() throws AttributeNotSetException;
    void setBindAddress(BindAddress bindAddress);
    boolean hasBindAddress();
    WebLogicMachine getParent() throws AttributeNotSetException;
    void setParent(WebLogicMachine parent);
    boolean hasParent();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
