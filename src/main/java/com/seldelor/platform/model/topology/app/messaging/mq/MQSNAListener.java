/*
 * Extends MQListener with an SNA protocol endpoint and a TP name, each exposed through get, set
 * and has.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.SNAProtocolEndpoint;

public interface MQSNAListener extends MQListener {
    SNAProtocolEndpoint getSnaProtocolEndpoint() throws AttributeNotSetException;
    /**
     * The setter parameters are named obj, even where the value is a String.
     */
    void setSnaProtocolEndpoint(SNAProtocolEndpoint obj);
    boolean hasSnaProtocolEndpoint();
    String getTPName() throws AttributeNotSetException;
    void setTPName(String obj);
    boolean hasTPName();
}
