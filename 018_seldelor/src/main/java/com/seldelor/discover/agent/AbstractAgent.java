package com.seldelor.discover.agent;

import com.seldelor.discover.result.Result;
import com.seldelor.discover.seed.Seed;
import com.seldelor.platform.configuration.Configurable;
import com.seldelor.platform.configuration.ConfigurationException;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Configuration;
import com.seldelor.platform.model.discovery.agent.AgentConfiguration;
import com.seldelor.platform.util.Props;

import java.util.Vector;

/**
 * Agents may be developed by extending this class.
 */
public abstract class AbstractAgent implements Agent, Configurable {

    private Configuration configuration_;
    /**
     * Stays null until setRequiredJars is called. The factory calls it only for agents that have
     * jars registered with addClasspath.
     */
    private String[] requiredJars_ = null;

    /**
     * This method is used by the agent to initialize basic information about
     * what is being discovered.
     * 
     * @param seed
     *            Defines an object with information necessary to lead the
     *            discovery agent in it's search
     */
    public abstract void setSeed(Seed seed);

    /**
     * This method is called is to tell an agent to start it's discovery.
     * 
     * @throws InterruptedException
     *             when an agent is aborted due to the node tree walk being
     *             interrupted.
     * @throws com.seldelor.discover.agent.AgentException
     *             When an unexpected error results in aborting an agent's
     *             discovery.
     */
    public abstract void discover() throws AgentException, InterruptedException;

    /**
     * Return the result of the discovery.
     * @return Result from the discovery.
     */
    public abstract Result getResult();

    /**
     * Set the result of the discovery.
     */
    public abstract void setResult(Result result);

    /**
     * This method used to perform post processing of the result of the
     * discovery, merging, etc...
     * 
     * @throws com.seldelor.discover.agent.AgentException
     *             When an unexpected error results in error processing the
     *             result.
     */
    public void postProcessResult() throws AgentException {
    }

    /**
     * Jar files required for class loading to successfully run this agent.
     * 
     * @return The names of the jars to load.
     */
    public String[] getRequiredJars() {
        // Returns the stored array itself, so changes made by the caller reach this agent. Returns
        // null when no jars were set.
        return requiredJars_;
    }

    /**
     * Set the jar files required for class loading to successfully run this
     * agent.
     */
    public void setRequiredJars(String[] requiredJars) {
        requiredJars_ = requiredJars;
    }

    /**
     * Does this agent require the collincejs script to be copied to the local
     * machine.
     */
    public boolean needsLocalAnchor() {
        return false;
    }

    /**
     * Does this agent require that the collincejs script be run as sudo on the
     * remote host. This is independent of if the connected user is root.
     */
    public boolean needsSudo() {
        return false;
    }

    /**
     * If this agent requires arguments to be passed to the JVM.
     */
    public String getJVMArgs() {
        return null;
    }

    /**
     * If this agent requires arguments to be passed to the environment prior to
     * running the JVM.
     */
    public String[] getEnvArgs() {
        return null;
    }

    /**
     * Final, so every agent's timeout comes from Props, looked up by the concrete runtime class
     * rather than by AbstractAgent.
     */
    public final long getTimeQuota() {
        return Props.getAgentTimeout(this.getClass());
    }



    /*
     *  (non-Javadoc)
     * @see com.seldelor.platform.configuration.Configurable#getConfiguration()
     */
    public Configuration getConfiguration() {
        return configuration_;
    }

    /*
     *  (non-Javadoc)
     * @see com.seldelor.platform.configuration.Configurable#getConfigurationClass()
     */
    public Class getConfigurationClass() {
        return AgentConfiguration.class;
    }

    /*
     *  (non-Javadoc)
     * @see com.seldelor.platform.configuration.Configurable#setConfiguration(com.seldelor.platform.model.Configuration)
     */
    public void setConfiguration(Configuration configuration)
            throws ConfigurationException {
        configuration_ = configuration;
    }

    /**
     * Returns an empty vector when the configuration is null or is not an AgentConfiguration.
     * Otherwise the first element is the Integer flag, which is 0 when no flag is set. The format
     * follows only when the flag is 2, for example [2, format] or [1].
     */
    public Vector getBiDiConfigurationParameters() {

        Vector retVec = new Vector();

        try {

            if (configuration_ instanceof AgentConfiguration) {

                AgentConfiguration agentConfig = (AgentConfiguration) configuration_;
                if (agentConfig.hasBidiConfigFlag()) {
                	int bidiFlag=agentConfig.getBidiConfigFlag();
				retVec.add(Integer.valueOf(bidiFlag));
				// Only flag value 2 adds a format. Any other value leaves a one-element vector.
				if (bidiFlag==2){
                	retVec.add(agentConfig.getBidiConfigFormat());
				}
                } else {
					retVec.add(Integer.valueOf(0));
                }

            }
        } catch (AttributeNotSetException e) {
            // The exception is printed, not rethrown, so callers still get whatever was added
            // before it, for example [2] without its format.
            e.printStackTrace();
        }


        return retVec;
    }
}
