package com.seldelor.discover.agent.app;

import com.seldelor.discover.agent.AbstractAgent;

/**
 * Base of the agents that discover an application server (J2EE servers,
 * SAP, Domino, web servers, custom servers). Besides the server itself such an
 * agent captures the application descriptors deployed on it, once the servers
 * of its result are known.
 */
public abstract class AbstractAppServerAgent extends AbstractAgent {

    /**
     * Captures the application descriptors of the servers held by this
     * agent's result and adds them to that result.
     */
    public abstract void discoverAppDescriptors();
}
