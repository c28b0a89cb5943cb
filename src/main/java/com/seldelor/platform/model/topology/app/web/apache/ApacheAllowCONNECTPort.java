/*
 * Records one port number belonging to an ApacheProxyServer, which lists these entries in its
 * allowCONNECTPorts array.
 */
package com.seldelor.platform.model.topology.app.web.apache;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface ApacheAllowCONNECTPort extends ModelObject {
    ApacheProxyServer getParent() throws AttributeNotSetException;
    boolean hasParent();
    String getManagedSystemName() throws AttributeNotSetException;
    boolean hasManagedSystemName();
    /**
     * The port is a plain int, and this interface enforces no range on it.
     */
    int getPort() throws AttributeNotSetException;
    boolean hasPort();
    void setManagedSystemName(String value);
    void setParent(ApacheProxyServer value);
    void setPort(int value);
}
