/*
 * Exposes the settings of a WebLogic JMS connection factory as a ModelObject under a
 * WebLogicJMSServer, covering delivery defaults, message limits, transaction timeout and XA
 * support. Every attribute has a get that declares AttributeNotSetException and a matching has
 * presence check. setParent is the only setter declared here, so the other values cannot be
 * written through this interface.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface WebLogicJMSConnectionFactory extends ModelObject {
    String getAcknowledgePolicy() throws AttributeNotSetException;
    boolean getAllowCloseInOnMessage() throws AttributeNotSetException;
    String getDefaultDeliveryMode() throws AttributeNotSetException;
    /**
     * Priority, redelivery delay, time-to-deliver, time-to-live and message maximum are plain
     * ints, so a has check is the only way to tell an unset value from zero.
     */
    int getDefaultPriority() throws AttributeNotSetException;
    int getDefaultRedeliveryDelay() throws AttributeNotSetException;
    int getDefaultTimeToDeliver() throws AttributeNotSetException;
    int getDefaultTimeToLive() throws AttributeNotSetException;
    String getJNDIName() throws AttributeNotSetException;
    String getManagedSystemName() throws AttributeNotSetException;
    int getMessageMaximum() throws AttributeNotSetException;
    String getOverrunPolicy() throws AttributeNotSetException;
    int getTransactionTimeout() throws AttributeNotSetException;
    boolean getUserTransactionsEnabled() throws AttributeNotSetException;
    boolean getXAConnectionFactoryEnabled() throws AttributeNotSetException;
    WebLogicJMSServer getParent() throws AttributeNotSetException;
    boolean hasAcknowledgePolicy();
    boolean hasAllowCloseInOnMessage();
    boolean hasDefaultDeliveryMode();
    boolean hasDefaultPriority();
    boolean hasDefaultRedeliveryDelay();
    boolean hasDefaultTimeToDeliver();
    boolean hasDefaultTimeToLive();
    boolean hasJNDIName();
    boolean hasManagedSystemName();
    boolean hasMessageMaximum();
    boolean hasOverrunPolicy();
    boolean hasParent();
    boolean hasTransactionTimeout();
    boolean hasUserTransactionsEnabled();
    boolean hasXAConnectionFactoryEnabled();
    void setParent(WebLogicJMSServer value);
}
