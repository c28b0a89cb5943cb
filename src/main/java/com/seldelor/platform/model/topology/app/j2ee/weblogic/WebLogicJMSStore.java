/*
 * Base for WebLogic JMS file and JDBC stores, giving each store a name and a WebLogicJMSServer
 * parent.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface WebLogicJMSStore extends ModelObject {
    WebLogicJMSServer getParent() throws AttributeNotSetException;
    /**
     * Only name and parent have setters here, so the managed system name can only be read.
     */
    String getManagedSystemName() throws AttributeNotSetException;
    String getName() throws AttributeNotSetException;
    boolean hasManagedSystemName();
    boolean hasName();
    boolean hasParent();
    void setName(String value);
    void setParent(WebLogicJMSServer value);
}
