package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * Extends MQChannel with settable mode name and local communication address strings, while the
 * name and queue manager inherited from MQChannel stay getter-only.
 */
public interface MQClientConnectionChannel extends MQChannel {
    String getModeName() throws AttributeNotSetException;
    void setModeName(String modeName);
    boolean hasModeName();
    String getLocalCommunicationAddress() throws AttributeNotSetException;
    void setLocalCommunicationAddress(String localCommunicationAddress);
    boolean hasLocalCommunicationAddress();
}
