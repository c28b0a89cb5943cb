package com.seldelor.discover.agent;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.platform.configuration.Configurable;
import com.seldelor.platform.configuration.ConfigurationException;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.agent.AgentConfiguration;
import com.seldelor.platform.model.discovery.agent.ClassPathEntry;
import com.seldelor.platform.util.ClassPathHacker;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

/**
 * Designates a <b>concrete</b> <i>Agent&lt;Type&gt;</i> subtype (class) and a <i>Agent&lt;Type&gt;Configuration</i>
 * instance used to ensure (setup) the Agent for its given discovery activity.
 *
 */

public class AgentDefinition implements Serializable {

    /**
     * Fixed so serialized definitions stay readable while the class shape is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * loadClass keeps this static initialiser free of checked exceptions.
     */
    private static final Logger LOG = LogFactory.getLogger( loadClass( "com.seldelor.discover.agent.AgentDefinition" ) );

    private Class agentClass_;

    private AgentConfiguration config_;

    public AgentDefinition( final Class agentClass, final AgentConfiguration config ) {
        agentClass_ = agentClass;
        config_ = config;
    }

    /**
     * Creates the definition from an instance of the Agent, taking its configuration if the agent is Configurable.
     *
     * @param agent The Sensor concrete type instance
     */
    public AgentDefinition( final Agent agent ) {

        // config_ stays null for agents that are not Configurable. A Configurable agent must hold
        // an AgentConfiguration or the cast fails.
        agentClass_ = agent.getClass();

        if ( agent instanceof Configurable ) {
            config_ = (AgentConfiguration) ( (Configurable) agent ).getConfiguration();
        }
    }

    /**
     * Make a new concrete instance of the Agent as specified in this definition
     *
     * @return The instance
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public Agent newInstance() throws InstantiationException, IllegalAccessException {
        // Extends the class path before creating the agent so classes it needs from the configured
        // jars can be found.
        fixClassPath( config_ );

        final Agent agent = (Agent) agentClass_.newInstance();

        if ( config_ != null ) {
            try {
                ( (Configurable) agent ).setConfiguration( config_ );
            } catch ( final ConfigurationException err ) {
                // A rejected configuration is logged and the agent is still returned,
                // unconfigured.
                LOG.fatal( DiscoverAgentLocalizedMessages.getString( "AgentDefinition.E.0" ), err );
            }
        }
        return agent;
    }

    /**
     * Sets up class path if the <i>AgentConfiguration</i> instance specifies extra jars that need to be added to it.
     *
     * @param config The <i>AgentConfiguration</i> instance
     */
    private void fixClassPath( final AgentConfiguration config ) {

        try {
            if ( ( config != null ) && config.hasClassPath() ) {
                final ClassPathEntry[] jars = config.getClassPath();
                for ( int i = 0; i < jars.length; i++ ) {
                    try {
                        // Each entry is resolved under the lib directory of the home, e.g.
                        // home/lib/x.jar for entry x.jar.
                        final String libPath = Props.getHome() + File.separator + "lib" + File.separator;
                        ClassPathHacker.addFile( libPath + jars[ i ].getEntry() );
                        LOG.debug( "Added jar to classpath: " + jars[ i ].getEntry() );
                    } catch ( final IOException e ) {
                        // A jar that cannot be added is logged and the remaining jars are still
                        // tried.
                        LOG.error( DiscoverAgentLocalizedMessages.getFormattedString( "AgentDefinition.E.1",
                                new Object[] { jars[ i ] } ), e );
                    }
                }
            }
        } catch ( final AttributeNotSetException err ) {
            // An unset class path attribute stops the loop. Jars already added stay on the class
            // path.
            LOG.fatal( DiscoverAgentLocalizedMessages.getString( "AgentDefinition.E.2" ), err );
        }
    }

    /**
     * Determines the name for the agent (instance)
     *
     * @return The name
     */
    public String getName() {
        String name = null;

        if ( config_ != null ) {
            try {
                name = config_.getName();
            } catch ( final AttributeNotSetException err ) {
                LOG.fatal( DiscoverAgentLocalizedMessages.getString( "AgentDefinition.E.3" ) );
            }
        }

        // Falls back to the class name when there is no configuration or it yields no name.
        if ( name == null ) {
            String aname = StringUtils.tailOfDotted( agentClass_.getName() );
            // Keeps the text before the first "Agent" in the short class name, so FooAgent becomes
            // FooSensor.
            final int agentIdx = aname.indexOf( "Agent" );
            if ( agentIdx >= 0 ) {
                aname = aname.substring( 0, agentIdx );
            }
            name = aname + "Sensor";
        }
        return name;
    }

    /**
     * Returns a String description of the agent.
     *
     * @return The String.
     */
    public String toString() {
        return getName();
    }

    static Class loadClass( final String className ) {
        try {
            return Class.forName( className );
        } catch ( ClassNotFoundException e ) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
        }
    }

}
