package com.seldelor.proxy.api.server.events;

import java.io.Serializable;

/**
 * An event the API server publishes to its remote listeners (ApiServer.publishEvent); its class
 * says what happened.
 */
public abstract class ApiEvent implements Serializable {
    private static final long serialVersionUID = 1L;

    public String toString() {
        return getClass().getName();
    }
}
