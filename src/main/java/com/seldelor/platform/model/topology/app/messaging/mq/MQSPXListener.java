/*
 * Extends MQListener with an SPX protocol endpoint, a keep-alive flag and a socket number, each
 * exposed through get, set and has.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.SPXProtocolEndpoint;

public interface MQSPXListener extends MQListener {
    SPXProtocolEndpoint getSpxProtocolEndpoint() throws AttributeNotSetException;
    void setSpxProtocolEndpoint(SPXProtocolEndpoint spxProtocolEndpoint);
    boolean hasSpxProtocolEndpoint();
    boolean getKeepAlive() throws AttributeNotSetException;
    void setKeepAlive(boolean keepAlive);
    boolean hasKeepAlive();
    /**
     * The socket is an int, and no range is enforced on it here.
     */
    int getSocket() throws AttributeNotSetException;
    void setSocket(int socket);
    boolean hasSocket();
}
