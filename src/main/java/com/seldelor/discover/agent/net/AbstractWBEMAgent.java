package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.net.WBEMSeed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.InterMessageUtils;

/**
 * Generic class to be inherited by new agent implementations that are going
 * to use WBEM.
 *
 */
public abstract class AbstractWBEMAgent extends AbstractAgent 
{
    /**
     * Per-instance logger; subclasses log through it under this class's name.
     */
    protected Logger LOG = LogFactory.getLogger(AbstractWBEMAgent.class);

    private WBEMSeed seed_;
    private Result result_;

    /**
     * {@inheritDoc}
     */
    public void setSeed(Seed seed) 
    {
        try
        {
            // A null seed is stored as-is; a wrong seed type is only logged and leaves seed_
            // unchanged.
            seed_ = (WBEMSeed)seed;
        }
        catch (ClassCastException ex)
        {
            LOG.error(DiscoverAgentLocalizedMessages.getString("AbstractWBEMAgent.E.0"));
        }
    }

    /**
     * Provides access to the seed upon which this agent is operating
     * 
     * @return WBEMSeed object
     */
    protected WBEMSeed getSeed()
    {
        return seed_;
    }

    /**
     * {@inheritDoc}
     */    
    public void discover() throws AgentException, InterruptedException
    {
        // Steps run in this order; finish is skipped whenever prepare or wbemDiscover throws.
        try
        {
            prepare();
            wbemDiscover();
            finish();
        }
        catch (InterruptedException ex)
        {
            // These handlers must stay ahead of the catch-all for Exception so that interrupts and
            // agent errors are not wrapped again.
            throw ex;
        }
        catch (AgentException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            LOG.error(DiscoverAgentLocalizedMessages.getString("AbstractWBEMAgent.E.1"), ex);
            // Everything else, including runtime exceptions, becomes an AgentException whose
            // argument is the exception's intact message.
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "AbstractWBEMAgent.E.2",
                    new Object[] { InterMessageUtils.getIntactMessage(ex) }, ex);
        }
    }
    
    /**
     * Method overidden by classes that extend this class
     */
    protected void prepare()
    {
    }

    /**
     * Method used to do the discovery.  Overridden by classes that extend this class
     * 
     * @throws AgentException
     */
    protected abstract void wbemDiscover() throws AgentException, InterruptedException;
    
    /**
     * Method overidden by classes that extend this class
     */
    protected void finish()
    {
    }

    /**
     * {@inheritDoc}
     */
    public Result getResult() 
    {
        return result_;
    }

    /**
     * {@inheritDoc}
     */    
    public void setResult(Result result) 
    {
        result_ = result;
    }
}
