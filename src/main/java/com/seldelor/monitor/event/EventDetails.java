package com.seldelor.monitor.event;

import java.io.Serializable;

/**
 * The kind-specific part of a monitoring event (discovery details, run status, configuration
 * change details, ...); it travels with the event, and its readers cast it to the kind they
 * expect.
 */
public interface EventDetails extends Serializable
{
}
