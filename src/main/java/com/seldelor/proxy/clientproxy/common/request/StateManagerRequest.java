/*
 * Carries a StateChangeEvent, a numeric object id, an attribute name and an integer category for a
 * state-manager operation. Every instance uses the fixed state-manager command class name. The
 * primitive fields read 0 until set, so a zero object id or category cannot be told apart from one
 * that was never set.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.proxy.clientproxy.common.Request;

public class StateManagerRequest extends Request {

    private StateChangeEvent event;
    /**
     * A primitive long, so it defaults to 0 and cannot be null.
     */
    private long objectID;
    private String attributeName;
    /**
     * Stored as a bare int with no range check; any int value is accepted.
     */
    private int category;

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public long getObjectID() {
        return objectID;
    }

    public void setObjectID(long objectID) {
        this.objectID = objectID;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public StateChangeEvent getEvent() {
        return event;
    }

    public void setEvent(StateChangeEvent event) {
        this.event = event;
    }

    public StateManagerRequest(String operationName) {
        super("com.seldelor.proxy.clientproxy.server.action.StateManagerProxyCommand", operationName);
    }
}
