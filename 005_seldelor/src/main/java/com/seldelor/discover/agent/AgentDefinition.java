/*
 * Holds an agent implementation class plus its optional configuration so that a fresh, configured
 * agent can be built later, including after serialization. newInstance first adds the
 * configuration's class-path jars, then creates the agent by reflection, then applies the
 * configuration. getName uses the configured name when there is one and otherwise derives a name
 * from the class name. toString returns the same name.
 */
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
 * AgentDefinition is a complete specification for a 
 * supported agent type. 
 *
 */
public class AgentDefinition implements Serializable {
    private static final long serialVersionUID = 1L;

	private static final Logger LOG = 
	   LogFactory.getLogger(AgentDefinition.class);
	
	/**
	 * Must be a class with an accessible no-argument constructor, because newInstance builds the
	 * agent through Class.newInstance.
	 */
	private Class          agentClass_;
	private AgentConfiguration config_;
	
	public AgentDefinition(Class agentClass, AgentConfiguration config) {
		agentClass_ = agentClass;
		config_     = config;
	}
	
	/**
	 * The configuration is copied only when the agent is Configurable; otherwise config_ stays
	 * null, and newInstance and getName fall back to their no-configuration paths.
	 */
	public AgentDefinition(Agent agent) {
		agentClass_ = agent.getClass();
		if (agent instanceof Configurable) {
			config_ = (AgentConfiguration)((Configurable)agent).getConfiguration();
		}	
	}
	
	/**
	 * Construct a new instance of the agent specified by this definition.
	 * @return an Agent
	 */
	public Agent newInstance() throws InstantiationException, IllegalAccessException {
	
		// Runs before the agent object is created, so the jars the configuration lists are already
		// on the classpath when the constructor runs.
		this.fixClassPath(config_);
	
	    Agent agent = (Agent)agentClass_.newInstance();
	    // A non-null config_ requires the new agent to implement Configurable, or the cast below
	    // throws ClassCastException. A ConfigurationException is only logged, and the agent is
	    // still returned without that configuration applied.
	    if (config_ != null) {
	        try {
				((Configurable)agent).setConfiguration(config_);
			} catch (ConfigurationException ex) {
					LOG.fatal(DiscoverAgentLocalizedMessages
							.getString("AgentDefinition.E.0"), ex);
			} 
	    }	
	    return agent;	
	}
	
	/**
	 * Adds the jars listed in the agent configuration
	 * to the JVM classpath
	 * 
	 * @param config
	 */
	private void fixClassPath(AgentConfiguration config) {
		try {
		   if (config != null && config.hasClassPath()) {
			   ClassPathEntry [] jars = config.getClassPath();
			   // A jar that fails with IOException is logged, and the loop goes on to the next
			   // entry. An AttributeNotSetException from the configuration skips the remaining
			   // jars.
			   for (int i=0; i < jars.length; i++) {
				   try {
			    	  // Each entry is resolved against the home lib directory: entry "x.jar"
			    	  // becomes home + "/lib/x.jar" when the separator is "/".
			    	  ClassPathHacker.addFile(
			        	  Props.getHome()+File.separator
			    		   +"lib"+File.separator+jars[i].getEntry());
				      LOG.debug("Added jar to classpath: "+jars[i].getEntry());
				   } catch (IOException e) {
							LOG.error(DiscoverAgentLocalizedMessages
									.getFormattedString("AgentDefinition.E.1"
									,new Object[]{jars[i]}), e);						
				   }
			   }
		   }
		}catch (AttributeNotSetException ex) {
			LOG.fatal(DiscoverAgentLocalizedMessages
					.getString("AgentDefinition.E.2"), ex);			
		}  
	}
	
	/**
	 * Get the name of this agent defintion
	 */
	public String getName() {
		String name = null;
		if (config_ != null) {
		    // A missing name attribute is logged, and name stays null so that the default below is
		    // used.
		    try {
    			name = config_.getName();
    		} catch (AttributeNotSetException e) {
    		    LOG.fatal(DiscoverAgentLocalizedMessages
    		            .getString("AgentDefinition.E.3"));    		    
    		}
		}
		if (name == null) {
		    //create a default name based on the implementation class name
	        String aname = StringUtils.tailOfDotted(agentClass_.getName());
	        // The class name must contain "Agent", or indexOf returns -1 and substring throws. For
	        // example, a tail of "FooAgent" gives "Foo" + "Sensor" = "FooSensor".
	        name = aname.substring(0, aname.indexOf("Agent"))+"Sensor";
		}
		return name;
	}

	/**
	 * Render this object as a String
	 */
	public String toString() {
	    return getName();
	}	
}
