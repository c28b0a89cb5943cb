/*
 * Host bus adapter agent that takes a SessionSeed and has an empty discover step. Its accessors
 * return only what setSeed and setResult stored, or the initial nulls.
 */
package com.seldelor.discover.agent.dev.san;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.sys.SessionSeed;
import com.seldelor.platform.configuration.Configurable;
import com.seldelor.platform.configuration.ConfigurationException;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Configuration;

/**
 * Obtain storage information from a host bus adapter.
 *
 */
public class HostBusAdapterAgent extends AbstractAgent implements Configurable
{
    private static final Logger LOG = LogFactory.getLogger(HostBusAdapterAgent.class);

    private SessionSeed seed_;
    private Configuration configuration_;
    private Result result_;

    public void setSeed(Seed seed)
    {
        // The instanceof test also fails for null, so both null and wrong-type seeds raise a
        // localized IllegalArgumentException.
        if (seed instanceof SessionSeed)
        {
            seed_ = (SessionSeed)seed;
        }
        else
        {
            LOG.debug("SessionSeed expected");
            throw new IllegalArgumentException(DiscoverAgentLocalizedMessages.getString("HostBusAdapterAgent.E.0"));
        }
    }

    /**
     * Produces nothing and cannot fail, so getResult afterwards still returns only what a caller
     * passed to setResult.
     */
    public void discover() throws AgentException, InterruptedException
    {
    }

    public Result getResult()
    {
        return result_;
    }

    public void setResult(Result result)
    {
        result_ = result;
    }

    public Class getConfigurationClass()
    {
        // setConfiguration stores nothing, so getConfiguration always returns the field's initial
        // null.
        return Configuration.class;
    }

    public Configuration getConfiguration()
    {
        return configuration_;
    }

    public void setConfiguration(Configuration configuration) throws ConfigurationException
    {
    }
}
