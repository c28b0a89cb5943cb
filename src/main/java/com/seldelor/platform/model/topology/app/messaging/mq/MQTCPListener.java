package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;

public interface MQTCPListener extends MQListener {
    boolean hasTcpProtocolEndpoint();
    BindAddress getTcpProtocolEndpoint() throws AttributeNotSetException;
    void setTcpProtocolEndpoint(BindAddress tcpProtocolEndpoint);
}
