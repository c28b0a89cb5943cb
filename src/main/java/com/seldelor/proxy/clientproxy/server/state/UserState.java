package com.seldelor.proxy.clientproxy.server.state;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.proxy.clientproxy.common.interfaces.ClientProxy;
import com.seldelor.securitymgr.client.SessionContext;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * What the client proxy keeps for one logged-in user: the session, the messages (service events)
 * queued for the user until the client fetches them, and the server mediators the user's requests
 * borrow. It observes the StateManager, which hands it every message as a {type, payload} pair.
 */
public class UserState implements Observer, Serializable {
    private static final long serialVersionUID = 1L;
    private static final Logger LOG = LogFactory.getLogger(UserState.class);

    private final SessionContext sessionContext_;
    private final boolean discoveryRunning_;
    private final boolean includeStateEvents_;
    private long lastActivity_ = System.currentTimeMillis();
    private transient Map messages_ = new HashMap();
    private transient LinkedList mediators_ = new LinkedList();

    /**
     * @param discoveryRunning whether a discovery was running when the user logged in
     * @param includeStateEvents whether the user receives the state manager's state change events
     */
    public UserState(SessionContext sessionContext, boolean discoveryRunning, boolean includeStateEvents) {
        sessionContext_ = sessionContext;
        discoveryRunning_ = discoveryRunning;
        includeStateEvents_ = includeStateEvents;
    }

    public SessionContext getSessionContext() {
        return sessionContext_;
    }

    /**
     * A mediator for one request of this user: a returned one if there is one, else a new one
     * for the user's session.
     */
    public synchronized ServerMediator getServerMediator() {
        if (mediators_ != null && !mediators_.isEmpty()) {
            return (ServerMediator) mediators_.removeFirst();
        }
        return new ServerMediator(sessionContext_);
    }

    /**
     * Gives back a mediator a request borrowed, to be reused by the user's next request.
     */
    public synchronized void returnServerMediator(ServerMediator mediator) {
        if (mediators_ != null && mediator != null) {
            mediators_.addLast(mediator);
        }
    }

    /**
     * Queues a message the StateManager passes on: arg is {type, payload}. State change events
     * are dropped for a user who did not ask for them.
     */
    public synchronized void update(Observable source, Object arg) {
        if (!(arg instanceof Object[]) || messages_ == null) {
            return;
        }
        Object[] message = (Object[]) arg;
        if (!includeStateEvents_ && ClientProxy.STATE_MANAGER_STATE_EVENTS.equals(message[0])) {
            return;
        }
        List queue = (List) messages_.get(message[0]);
        if (queue == null) {
            queue = new ArrayList();
            messages_.put(message[0], queue);
        }
        queue.add(message[1]);
    }

    /**
     * Takes the queued messages of the given types (every type when types is null) out of the
     * queue, by type. State change events are left out unless includeState is set.
     */
    public synchronized Map getMessages(List types, boolean includeState) {
        Map result = new HashMap();
        if (messages_ == null) {
            return result;
        }
        for (Iterator it = messages_.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            boolean state = ClientProxy.STATE_MANAGER_STATE_EVENTS.equals(e.getKey());
            if ((types == null || types.contains(e.getKey())) && (includeState || !state)) {
                result.put(e.getKey(), e.getValue());
                it.remove();
            }
        }
        return result;
    }

    /**
     * Drops the queued messages and the mediators at logout.
     */
    public synchronized void cleanup() {
        LOG.debug("cleaning up the state of session " + sessionContext_);
        if (messages_ != null) {
            messages_.clear();
        }
        if (mediators_ != null) {
            mediators_.clear();
        }
    }

    synchronized void touch() {
        lastActivity_ = System.currentTimeMillis();
    }

    public synchronized String toString() {
        return "UserState[session=" + sessionContext_ + ", discoveryRunning=" + discoveryRunning_
            + ", stateEvents=" + includeStateEvents_ + ", lastActivity=" + lastActivity_
            + ", queued=" + (messages_ == null ? null : messages_.keySet()) + "]";
    }
}
