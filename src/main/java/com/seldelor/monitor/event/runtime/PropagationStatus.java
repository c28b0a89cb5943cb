package com.seldelor.monitor.event.runtime;

import com.seldelor.monitor.event.EventDetails;

/**
 * A runtime event telling that the state manager has propagated all the events it was given.
 */
public class PropagationStatus implements EventDetails {

    private static final long serialVersionUID = 1L;

    public String toString() {
        return "propagation done";
    }
}
