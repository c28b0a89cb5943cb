/*
 * Under AbstractWBEMAgent's discover, prepare runs first. wbemDiscover then always throws, so
 * finish is skipped and the AgentException reaches the caller unchanged.
 */
package com.seldelor.discover.agent.dev.san;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.agent.net.AbstractWBEMAgent;

/**
 * Obtain SMI-S storage information from an agent.
 *
 */
public class SMISAgent extends AbstractWBEMAgent
{
    protected void wbemDiscover() throws AgentException, InterruptedException
    {
        throw new AgentException(DiscoverAgentLocalizedMessages.class, "SMISAgent.E.0");
    }
}
