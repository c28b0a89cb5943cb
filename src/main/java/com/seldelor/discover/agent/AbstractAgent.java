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
 * Abstract base for discovery agents.
 */
public abstract class AbstractAgent implements Agent, Configurable {
    /** The configuration for this agent instance. */
    private Configuration configuration_;

    /**
     * Null means the agent needs no extra jars. getRequiredJars returns this same reference.
     */
    private String[] requiredJars_ = null;

    /** Cached AgentConfiguration class, loaded on first use. */
    static Class agentConfigurationClass;

    /**
     * Sets the seed object to act on (e.g., target address of interest).
     *
     * @param seed The Seed (target, information) associated with the Agent.
     */
    public abstract void setSeed(Seed seed);

    /**
     * Performs the agent discovery activity (e.g., scanning, request data, etc.)
     *
     * @throws AgentException Any exceptional occurrence raised to caller if discovery could not complete.
     * @throws InterruptedException Raised when this object thread is interrupted while not otherwise finished.
     */
    public abstract void discover() throws AgentException, InterruptedException;

    /**
     * Accesses/provides the Result instance resulting from discovery.
     *
     * @return The discovery Result object (Result subtype) if discovery complete, else <code>null</code>.
     */
    public abstract Result getResult();

    /**
     * Paired with getResult so a caller can install or replace the result that getResult later
     * returns.
     */
    public abstract void setResult( final Result result );

    /**
     * Default hook does nothing. Subclasses override it to adjust the result after discovery, and
     * may fail with AgentException.
     */
    public void postProcessResult() throws AgentException {
        return;
    }

    /**
     * Accessor.
     *
     * @return A string array naming the required Jars, if any, or <code>null</code> if none.
     */
    public String[] getRequiredJars() {
        return requiredJars_;
    }

    /**
     * Sets the list of required Jars.
     *
     * @param requiredJars A string array of the file names of the required Jars or <code>null</code> if none is required.
     */
    public void setRequiredJars( final String[] requiredJars ) {
        // Stores the caller's array itself, not a copy, so later changes to that array show
        // through getRequiredJars.
        requiredJars_ = requiredJars;
    }

    /**
     * Determines if the agent needs to be on the seed host.
     *
     * @return boolean <code>true</code> if local, <code>false</code> otherwise.
     */
    public boolean needsLocalAnchor() {
        return false;
    }

    /**
     * Determines whether this Agent subtype requires running under a <code>sudo</code> operations context.
     *
     * @return boolean <code>true</code> if <code>sudo</code> context is required, <code>false</code> otherwise.
     */
    public boolean needsSudo() {
        return false;
    }

    /**
     * Gets the JVM arguments, if any, for launching Agent as a separate JVM.
     *
     * @return The string, or <code>null</code> if none.
     */
    public String getJVMArgs() {
        return null;
    }

    /**
     * Accesses the environmental arguments, if any, for launching agent process.
     *
     * @return The string array, or <code>null</code> if none.
     */
    public String[] getEnvArgs() {
        return null;
    }

    /**
     * An accessor for the maximum time this Agent instance may run, as configured for its class.
     *
     * @return long the upper bound on time for the task.
     */
    public final long getTimeQuota() {
        // Final so every agent's limit comes from per-class configuration in Props rather than
        // from an override.
        return Props.getAgentTimeout( getClass() );
    }

    /**
     * (non-Javadoc)
     *
     * @see com.seldelor.platform.configuration.Configurable#getConfiguration()
     */
    public Configuration getConfiguration() {
        return configuration_;
    }

    /**
     * (non-Javadoc)
     *
     * @see com.seldelor.platform.configuration.Configurable#getConfigurationClass()
     */
    public Class getConfigurationClass() {
        // Loaded by name on the first call and cached in a static shared by all agents. Two
        // threads making the first call together at worst both load it, and each gets the same
        // class.
        return agentConfigurationClass == null ? (agentConfigurationClass = loadClass( "com.seldelor.platform.model.discovery.agent.AgentConfiguration" ))
                : agentConfigurationClass;
    }

    /**
     * (non-Javadoc)
     *
     * @see com.seldelor.platform.configuration.Configurable#setConfiguration(com.seldelor.platform.model.Configuration)
     */
    public void setConfiguration( final Configuration configuration ) throws ConfigurationException {
        configuration_ = configuration;
    }

    /**
     * Bi Directional Configuration of the agent. Returns the bidi flag of the agent configuration (0 if not set)
     * and, when the flag is 2, the bidi format as well.
     */
    public Vector getBiDiConfigurationParameters() {
        // Result shapes: empty when the configuration is not an AgentConfiguration (including
        // null), [0] when no flag is set, [flag] otherwise, and [2, format] when the flag is 2.
        final Vector retVec = new Vector();
        try {
            if ( configuration_ instanceof AgentConfiguration ) {
                final AgentConfiguration agentConfig = (AgentConfiguration) configuration_;
                if ( agentConfig.hasBidiConfigFlag() ) {
                    final int bidiFlag = agentConfig.getBidiConfigFlag();
                    retVec.add( Integer.valueOf( bidiFlag ) );
                    if ( bidiFlag == 2 ) {
                        retVec.add( agentConfig.getBidiConfigFormat() );
                    }
                } else {
                    retVec.add( Integer.valueOf( 0 ) );
                }
            }
        } catch ( AttributeNotSetException e ) {
            // If the format attribute is unset, the vector is returned holding only the flag 2.
            e.printStackTrace();
        }
        return retVec;
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * original as cause, so it can be used inside expressions and field initialisers.
     */
    static Class loadClass( final String className ) {
        try {
            return Class.forName( className );
        } catch ( ClassNotFoundException e ) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
        }
    }

}
