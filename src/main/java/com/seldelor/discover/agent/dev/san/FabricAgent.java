/*
 * Accepts only a SessionSeed, as the other session agents here do, but its discover step does
 * nothing. As a result, any result or configuration it reports comes only from its plain setters
 * or from the fields' initial values.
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
 * Discover a SAN fabric.
 *
 */
public class FabricAgent extends AbstractAgent implements Configurable
{
    private static final Logger LOG = LogFactory.getLogger(FabricAgent.class);

    private SessionSeed seed_;
    private Configuration configuration_;
    private Result result_;

    public void setSeed(Seed seed)
    {
        // A null seed, or any seed that is not a SessionSeed, is logged at debug level and
        // rejected with a localized IllegalArgumentException.
        if (seed instanceof SessionSeed)
        {
            seed_ = (SessionSeed)seed;
        }
        else
        {
            LOG.debug("SessionSeed expected");
            throw new IllegalArgumentException(DiscoverAgentLocalizedMessages.getString("FabricAgent.E.0"));
        }
    }

    public void discover() throws AgentException, InterruptedException
    {
    	// This is a dummy agent
    }

    public Result getResult()
    {
        // Null until setResult is called, since discover never produces a result.
        return result_;
    }

    public void setResult(Result result)
    {
        result_ = result;
    }

    public Class getConfigurationClass()
    {
        // Declares the generic Configuration type, but setConfiguration keeps nothing, so
        // getConfiguration returns the field's initial null.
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
