package com.seldelor.monitor.event.change;

import com.seldelor.monitor.event.EventDetails;

/**
 * The details of a configuration change event: what kind of change happened to the object.
 */
public abstract class ConfigurationChangeDetails implements EventDetails {

    private static final long serialVersionUID = 1L;
}
