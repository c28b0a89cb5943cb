package com.seldelor.proxy.viewmgr.events;

import java.io.Serializable;

/**
 * An event the view manager publishes to its remote listeners (the client proxy passes it on to
 * the user interface); its class says what happened.
 */
public abstract class ViewManagerEvent implements Serializable {
    private static final long serialVersionUID = 1L;

    public String toString() {
        return getClass().getName();
    }
}
