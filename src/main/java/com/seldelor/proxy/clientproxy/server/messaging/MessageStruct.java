package com.seldelor.proxy.clientproxy.server.messaging;

import java.util.List;

/**
 * The messages of one service kept for the client proxy's users; each kind of service says which
 * of the messages it hands on reach the users.
 */
public abstract class MessageStruct {

    /**
     * The messages, of those given, that the users receive, in the order given.
     */
    protected abstract List filterMessages(List messages);
}
