/*
 * Extends MQListener with NetBIOS settings: counts of commands, sessions and names, an adapter
 * number, a local name and a link to a NetBIOS protocol endpoint. Each setting is a get, set and
 * has triple.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.NetBIOSProtocolEndpoint;

public interface MQNetBIOSListener extends MQListener {
    /**
     * The counts and the adapter are ints, and this contract enforces no range on them.
     */
    int getCommandsNum() throws AttributeNotSetException;
    void setCommandsNum(int commandsNum);
    boolean hasCommandsNum();
    int getSessionsNum() throws AttributeNotSetException;
    void setSessionsNum(int sessionsNum);
    boolean hasSessionsNum();
    NetBIOSProtocolEndpoint getNetbiosProtocolEndpoint() throws AttributeNotSetException;
    void setNetbiosProtocolEndpoint(NetBIOSProtocolEndpoint netbiosProtocolEndpoint);
    boolean hasNetbiosProtocolEndpoint();
    int getAdapter() throws AttributeNotSetException;
    void setAdapter(int adapter);
    boolean hasAdapter();
    int getNamesNum() throws AttributeNotSetException;
    void setNamesNum(int namesNum);
    boolean hasNamesNum();
    String getLocalName() throws AttributeNotSetException;
    void setLocalName(String localName);
    boolean hasLocalName();
}
