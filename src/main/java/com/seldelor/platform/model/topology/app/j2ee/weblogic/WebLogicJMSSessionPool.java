/*
 * Records a WebLogic JMS session pool under a WebLogicJMSServer. Its name, acknowledge mode,
 * connection factory and listener class are strings, alongside an int session maximum and a
 * transacted flag.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface WebLogicJMSSessionPool extends ModelObject {
    WebLogicJMSServer getParent() throws AttributeNotSetException;
    boolean hasParent();
    String getName() throws AttributeNotSetException;
    boolean hasName();
    String getAcknowledgeMode() throws AttributeNotSetException;
    boolean hasAcknowledgeMode();
    /**
     * The connection factory is held as a string rather than a WebLogicJMSConnectionFactory
     * reference, so nothing in this type links it to a factory object.
     */
    String getConnectionFactory() throws AttributeNotSetException;
    boolean hasConnectionFactory();
    String getListenerClass() throws AttributeNotSetException;
    boolean hasListenerClass();
    int getSessionMaximum() throws AttributeNotSetException;
    boolean hasSessionMaximum();
    boolean getTransacted() throws AttributeNotSetException;
    boolean hasTransacted();
    void setParent(WebLogicJMSServer value);
    void setName(String value);
    void setAcknowledgeMode(String value);
    void setConnectionFactory(String value);
    void setListenerClass(String value);
    void setSessionMaximum(int value);
    void setTransacted(boolean value);
}
