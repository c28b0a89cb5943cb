/*
 * Base for WebLogic JMS queues and topics, tying a destination to its WebLogicJMSServer parent and
 * to a JNDI name.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface WebLogicJMSDestination extends ModelObject {
    WebLogicJMSServer getParent() throws AttributeNotSetException;
    String getJNDIName() throws AttributeNotSetException;
    /**
     * No setter for the managed system name is declared here, so it is read-only through this
     * interface.
     */
    String getManagedSystemName() throws AttributeNotSetException;
    boolean hasParent();
    void setParent(WebLogicJMSServer value);
    boolean hasJNDIName();
    boolean hasManagedSystemName();
    void setJNDIName(String value);
}
