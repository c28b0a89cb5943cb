package com.seldelor.monitor.engine;

import com.seldelor.monitor.agent.AgentEvent;

/**
 * An agent event as the monitoring engine passes it on to the state manager; made by
 * {@link EventFactory}.
 */
public class EngineEvent extends AgentEvent {

    private static final long serialVersionUID = 1L;
}
