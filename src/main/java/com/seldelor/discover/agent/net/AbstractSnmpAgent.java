/*
 * Base for SNMP discovery agents: discover calls prepare, snmpDiscover and finish in that order,
 * and turns SNMP and unexpected failures into AgentException. setConfiguration copies timeout,
 * port, locale and character encoding from an SnmpAgentConfiguration into protected fields.
 * getTarget applies those fields when it first builds the SnmpTarget from the seed's address and
 * community, so setConfiguration must come before the first getTarget call for its values to take
 * effect. Subclasses read the seed through getSeed and publish their output with setResult.
 */
package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.net.SnmpSeed;
import com.seldelor.platform.configuration.ConfigurationException;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Configuration;
import com.seldelor.platform.model.discovery.agent.SnmpAgentConfiguration;
import com.seldelor.platform.snmp.SnmpException;
import com.seldelor.platform.snmp.SnmpTarget;
import com.seldelor.platform.snmp.SnmpTimeoutException;

/**
 * Generic class to be inherited by new agent implementations that are going
 * to use SNMP
 */
public class AbstractSnmpAgent extends AbstractAgent
{
    /**
     * This logger is an instance field, not static, and protected so subclasses log through it;
     * its category is AbstractSnmpAgent for every subclass.
     */
    protected Logger LOG = LogFactory.getLogger(AbstractSnmpAgent.class);

    private SnmpSeed seed_;
    private Result result_;
    private SnmpTarget target_;
    private SnmpAgentConfiguration configuration_;

    /**
     * These four fields start at 0 or null, which means keep the SnmpTarget default.
     * setConfiguration fills them and getTarget reads them.
     */
    protected int snmpTimeout_;
    protected int snmpPort_;
    protected String locale_;
    protected String characterEncoding_;

    /**
     * {@inheritDoc}
     */
    public void setSeed(Seed seed)
    {
        try
        {
            // A wrong seed type is only logged, and seed_ keeps its earlier value (null at first).
            // A null seed casts without error and clears the field.
            seed_ = (SnmpSeed)seed;
        }
        catch (ClassCastException ex)
        {
            LOG.error(DiscoverAgentLocalizedMessages.getString("AbstractSnmpAgent.E.0"));
        }
    }

    /**
     * Provides access to the seed upon which this agent is operating
     * 
     * @return SnmpSeed object
     */
    protected SnmpSeed getSeed()
    {
        return seed_;
    }

    /**
     * {@inheritDoc}
     */
    public void discover() throws AgentException, InterruptedException
    {
        try
        {
            // If prepare or snmpDiscover throws, finish is skipped.
            prepare();
            snmpDiscover();
            finish();
        }
        catch (SnmpTimeoutException e)
        {
            LOG.error(DiscoverAgentLocalizedMessages.getString("AbstractSnmpAgent.E.1"));
            // A timeout becomes an AgentException with a fixed message and no cause attached.
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "AbstractSnmpAgent.E.1");
        }
        catch (SnmpException e)
        {
            LOG.error(DiscoverAgentLocalizedMessages.getString("AbstractSnmpAgent.E.2"), e);
            // Other SNMP errors pass the exception's intact message as a message argument and keep
            // the exception as the cause.
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "AbstractSnmpAgent.E.3",
                    new Object[] { e.getIntactMessage() }, e);
        }
        catch (InterruptedException ex)
        {
            // These two catches rethrow unchanged, so the catch-all below never wraps an
            // interruption or an agent failure.
            throw ex;
        }
        catch (AgentException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            // Any other exception is wrapped together with its message, including runtime
            // exceptions thrown from subclass hooks.
            LOG.error(DiscoverAgentLocalizedMessages.getString("AbstractSnmpAgent.E.4"), ex);
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "AbstractSnmpAgent.E.5",
                    new Object[] { ex.getMessage() }, ex);
        }
    }

    /**
     * Method overidden by classes that extend this class
     */
    protected void prepare()
    {
    }

    /**
     * Method overidden by classes that extend this class
     * @throws SnmpException
     * @throws AgentException
     */
    protected void snmpDiscover() throws SnmpException, AgentException, InterruptedException
    {
    }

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

    /**
     * Provides access to the SnmpTarget object and is responsible for setting
     * the target's port and timeout.
     * 
     * @return SnmpTarget object
     * @throws AgentException
     */
    protected SnmpTarget getTarget() throws AgentException
    {
        // The target is built once and cached, so override fields changed after the first call
        // never reach it.
        if (target_ == null)
        {
            try
            {
                target_ = new SnmpTarget(getSeed().getIpAddress().getDotNotation(), getSeed().getCommunity());

                LOG.debug("Agent uses SnmpAgentConfiguration");
                // This check only logs; the override fields below are applied whether or not a
                // configuration was set.
                if (configuration_ == null)
                {
                    LOG.debug("Configuration is null");
                }
            }
            catch (AttributeNotSetException ex)
            {
                // An unset address or community on the seed surfaces as this AgentException.
                throw new AgentException(DiscoverAgentLocalizedMessages.class, "AbstractSnmpAgent.E.6");
            }

            // Only positive values override. A timeout of 0 or -1 leaves the target's own value,
            // while 5000 is passed through unchanged.
            if (snmpTimeout_ > 0)
            {
                LOG.debug("Setting timeout from configuration:" + snmpTimeout_);
                target_.setTimeout(snmpTimeout_);
            }
            if (snmpPort_ > 0)
            {
                LOG.debug("Setting port from configuration:" + snmpPort_);
                target_.setPort(snmpPort_);
            }
            if (locale_ != null)
            {
                LOG.debug("Setting locale information from configuration:" + locale_);
                target_.setLocale(locale_);
            }
            if (characterEncoding_ != null)
            {
                LOG.debug("Setting character encoding information from configuration:" + characterEncoding_);
                target_.setCharacterEncoding(characterEncoding_);
            }

        }
        return target_;
    }

    /**
     * {@inheritDoc}
     */
    public Class getConfigurationClass()
    {
        // Tells the caller to supply an SnmpAgentConfiguration, which is the type setConfiguration
        // casts to.
        return SnmpAgentConfiguration.class;
    }

    /**
     * {@inheritDoc}
     */
    public void setConfiguration(Configuration configuration) throws ConfigurationException
    {
        // Any other type throws ClassCastException here, and a null configuration fails at the
        // first has-check.
        configuration_ = (SnmpAgentConfiguration)configuration;

        // Each attribute is copied only when present. For example, a second configuration without
        // a port keeps the port copied from the first.
        if (configuration_.hasSnmpTimeout())
        {
            try
            {
                // If the getter still reports the attribute as unset, the exception is ignored and
                // the field keeps its earlier value.
                snmpTimeout_ = configuration_.getSnmpTimeout();
            }
            catch (AttributeNotSetException ex)
            {
            }
        }
        if (configuration_.hasSnmpPort())
        {
            try
            {
                snmpPort_ = configuration_.getSnmpPort();
            }
            catch (AttributeNotSetException ex)
            {
            }
        }
        if (configuration_.hasLocale())
        {
            try
            {
                locale_ = configuration_.getLocale();
            }
            catch (AttributeNotSetException ex)
            {
            }
        }
        if (configuration_.hasCharacterEncoding())
        {
            try
            {
                characterEncoding_ = configuration_.getCharacterEncoding();
            }
            catch (AttributeNotSetException ex)
            {
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public Configuration getConfiguration()
    {
        // Returns the last configuration passed to setConfiguration, or null before any call.
        return configuration_;
    }
}
