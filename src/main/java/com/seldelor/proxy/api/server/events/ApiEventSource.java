package com.seldelor.proxy.api.server.events;

import java.io.Serializable;

/**
 * The source the API server's remote events and event registrations name: one per server, sent
 * to the listeners with each event.
 */
public class ApiEventSource implements Serializable {
    private static final long serialVersionUID = 1L;

    public String toString() {
        return "ApiServer";
    }
}
