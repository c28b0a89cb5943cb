/*
 * Keeps a registry of discovery agents keyed by seed class name, built from agent configurations
 * held in a configuration directory. A static block loads sensor defaults and starts a watcher
 * before any instance exists. The constructor reads every configuration once and passes each to
 * addAgent, which checks it, creates the agent by reflection, registers it and writes an accepted
 * or rejected status back to the directory. An inner listener keeps the registry in step with add,
 * change and remove events, but ignores them while muted during addAgent and removeAgent. lookUp
 * then filters the registered agents for one seed by scope, preferring a scoped configuration over
 * an unscoped one for the same agent class.
 */
package com.seldelor.discover.agent;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.seed.AbstractSeed;
import com.seldelor.discover.seed.Seed;
import com.seldelor.platform.configuration.Configurable;
import com.seldelor.platform.configuration.ConfigurableFactory;
import com.seldelor.platform.configuration.ConfigurationChangeEvent;
import com.seldelor.platform.configuration.ConfigurationChangeListener;
import com.seldelor.platform.configuration.ConfigurationDirectory;
import com.seldelor.platform.configuration.ConfigurationException;
import com.seldelor.platform.configuration.DefaultsManager;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.ip.ScopeException;
import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.ip.ScopeToIpSet;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Configuration;
import com.seldelor.platform.model.discovery.agent.AgentConfiguration;
import com.seldelor.platform.model.discovery.agent.ClassPathEntry;
import com.seldelor.platform.model.discovery.arts.agent.ArtsAgentConfiguration;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.ClassPathHacker;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Configurable Agent Loader
 */
public class ConfigurableAgentLoader {
  private static final Logger LOG = LogFactory
      .getLogger(ConfigurableAgentLoader.class);

  /**
   * Used as given when the simulated discovery property equals "RD"; ARTS_CONFIG_DIR appends it to
   * a parent-relative prefix, giving "/../dist-arts/etc/discover-sensors".
   */
  private static final String CONFIG_DIR = "/etc/discover-sensors";

  private static final String ARTS_CONFIG_DIR = "/../dist-arts"
      + CONFIG_DIR;

  /**
   * Each value is a Set of Agent instances; addAgent creates a set on first use and removeAgent
   * drops the key once its set is empty.
   */
  private HashMap agentsBySeedClassName_ = new HashMap(); // a Set of Agents you can find
                                                          // by providing a Seed.getClass().getName() to

  private ConfigurationDirectory dir_;

  /**
   * Its muted flag is the only state shared between the loader's own add and remove calls and
   * incoming change events.
   */
  private ChangeListener changeListener_;

  /**
   * Set true only once init has read and walked every configuration without a
   * ConfigurationException escaping; otherwise it stays false.
   */
  private boolean isHealthy_;
  static {
    // Bump the config loader
    LOG.debug(" ");

    DefaultsManager defaultsMgr;

    // Any property value other than "RD" selects the ARTS defaults; init makes the same choice to
    // pick the configuration class it reads.
    if (!Props.getSimulatedDiscovery().equals("RD")) {

      defaultsMgr = new DefaultsManager(ARTS_CONFIG_DIR);
    } else {
      defaultsMgr = new DefaultsManager(CONFIG_DIR);
    }

    // Defaults are loaded before the watcher starts, so the watcher begins from a populated set.
    defaultsMgr.loadAllFromDefaults(true);
    defaultsMgr.startWatcher();

    LOG.debug("Agent configs loaded");
  }

  /**
   * Constructor.
   */
  public ConfigurableAgentLoader() {
    // Loading failures are logged inside init rather than thrown, so construction always completes
    // and isHealthy reports the outcome.
    init();
  }

  /**
   * Look up the agents registered for the class of the given seed.
   *
   * @param seed the seed to find agents for
   * @return the accepted agents, or null if none are registered for the seed class
   */
  public Agent[] lookUp(Seed seed) {
    // Matching uses the seed's exact runtime class name, so an agent registered for a superclass
    // name is not found for a subclass seed.
    Set agentSet = (Set) agentsBySeedClassName_.get(seed.getClass().getName());

    // Null means no agents are registered for the class; an empty array means some were registered
    // but none accepted this seed.
    if (agentSet != null) {
      LOG.debug("Found " + agentSet.size() + " agents for seed " + seed + "["
          + seed.getClass() + "]");
      HashSet acceptedAgents = new HashSet(); // agents accepted for the seed

      Iterator iter = agentSet.iterator(); // check for accepted agent

      // The following maps have the format: <Agent class name, corresponding
      // agent>
      HashMap agentsWithScopeSet = new HashMap(); // separating the agents based on
                                                  // scope
      HashMap agentsWithoutScopeSet = new HashMap();

      while (iter.hasNext()) {
        Agent agent = (Agent) iter.next();

        try {
          // Agent instances are shared across lookUp calls, so setSeed is applied to the same
          // registered objects every time.
          agent.setSeed(seed);
          if (agent instanceof Configurable) {
            Configurable config = (Configurable) agent;
            AgentConfiguration agentConfig = (AgentConfiguration) config
                .getConfiguration();

            // With no configuration the agent is accepted at once and skips the class-name
            // selection below.
            if (agentConfig != null) {
              if (agentConfig.hasScopeSetName()) {
                String scopeName = agentConfig.getScopeSetName();
                IpAddress ip = null;

                if (seed instanceof AbstractSeed) {
                  ip = ((AbstractSeed) seed).getIpAddress();
                }

                // A seed that is not an AbstractSeed gives no IP, so any agent whose configuration
                // names a scope is skipped for it.
                if (ip == null) {
                  LOG.debug("Agent " + agent.getClass().getName()
                      + " IP null for seed " + seed);
                  continue;
                }

                if (isIPContainedInScope(ip, scopeName)) {
                  LOG.debug("Agent " + agent.getClass().getName()
                      + " accepted seed " + seed);
                  // Both maps are keyed by agent class name, so when two configurations share a
                  // class, the later one iterated replaces the earlier.
                  agentsWithScopeSet.put(agentConfig.getAgentClassName(), agent);
                } else {
                  LOG.debug("Agent " + agent.getClass().getName()
                      + " seed ip not contained in discovery scope ");
                  continue;
                }
              } else {
                agentsWithoutScopeSet
                    .put(agentConfig.getAgentClassName(), agent);
              }
            } else {
              LOG.debug("Agent " + agent.getClass().getName()
                  + " accepted seed " + seed);
              acceptedAgents.add(agent);
            }
          }

        } catch (Throwable t) {
          // Any Throwable from setSeed, the configuration or the scope check drops only this agent
          // and the loop carries on.
          LOG.debug("Agent " + agent.getClass().getName()
              + " rejected seed " + seed + " " + t.getMessage());
          // go to next iteration
        }
      }

      // lookup agents that are set with scope
      // if a scoped based agent config is existing for the unscoped agent,
      // select that agent for discovery.
      Set classNameKeys = agentsWithoutScopeSet
          .keySet();

      // Only unscoped class names are walked: with unscoped A and B and scoped A and C that both
      // matched, the result is scoped A and unscoped B, and C is not returned.
      Iterator cnIterator = classNameKeys.iterator();
      while (cnIterator.hasNext()) {
        String clName = (String) cnIterator.next();
        if (agentsWithScopeSet.get(clName) != null) {
          acceptedAgents.add(agentsWithScopeSet.get(clName));
        } else {
          // if a scoped agent is not available for an unscoped agent, its
          // still added to the acceptedAgents list
          acceptedAgents.add(agentsWithoutScopeSet.get(clName));
        }
      }

      // The typed zero-length array lets toArray return an Agent[], which is empty when no agent
      // was accepted.
      return (Agent[]) acceptedAgents
          .toArray(new Agent[0]);
    }

    return null;
  }

  /**
   * Is this loader healthy?
   *
   * @return true if healthy else false
   */
  public boolean isHealthy() {
    return isHealthy_;
  }

  private void init() {
    dir_ = new ConfigurationDirectory();
    // The listener is registered before the configurations are read, and stays unmuted except
    // while addAgent or removeAgent runs.
    changeListener_ = new ChangeListener();
    dir_.addConfigurationChangeListener(changeListener_);

    try {

      Configuration[] configs;

      if (!Props.getSimulatedDiscovery().equals("RD")) {
        configs = dir_
            .getConfigurations(ArtsAgentConfiguration.class);

      } else {
        configs = dir_.getConfigurations(AgentConfiguration.class);
      }

      LOG.debug(Integer.toString(configs.length)
          + " configurations retieved from database");

      // Each element is cast to the class chosen above, matching the class passed to
      // getConfigurations.
      for (int i = 0; i < configs.length; i++) {
        if (!Props.getSimulatedDiscovery().equals("RD")) {

          addAgent((ArtsAgentConfiguration) configs[i]);
        } else {
          addAgent((AgentConfiguration) configs[i]);
        }
      }

      isHealthy_ = true;

    } catch (ConfigurationException e) {
      // Agents added before the failure stay registered, but the loader reports itself unhealthy.
      LOG.fatal(DiscoverAgentLocalizedMessages
          .getString("ConfigurableAgentLoader.E.0"),
          e);
    }
  }

  protected void addAgent(
      final AgentConfiguration config) {
    try {
      LOG.debug(config.getName() + " being added");
      // Muting lasts for the whole method, including the early returns, because the finally block
      // always unmutes.
      changeListener_.setMuted(true);

      // Checks run in order: seed class name, agent class name, then the enabled flag; the first
      // failure is written back as the rejection reason.
      if (!config.hasSeedClassName()) {
        reject(config, DiscoverAgentLocalizedMessages
            .getString("ConfigurableAgentLoader.E.1"));

        return;
      }

      if (!config.hasAgentClassName()) {
        reject(config, DiscoverAgentLocalizedMessages
            .getString("ConfigurableAgentLoader.E.2"));

        return;
      }

      // An unset enabled attribute counts as enabled; only an explicit false rejects.
      if (config.hasEnabled() && !config.getEnabled()) {
        reject(config, DiscoverAgentLocalizedMessages
            .getString("ConfigurableAgentLoader.E.3"));
        LOG.info(DiscoverAgentLocalizedMessages.getFormattedString(
            "ConfigurableAgentLoader.I.4",
            new Object[] { config.getName() }));

        return;
      }

      Class agentClass;
      Agent agent;

      try {
        // The configured jars are added before Class.forName so the agent class can be found in
        // them; newInstance needs a no-argument constructor.
        fixClassPath(config);
        agentClass = Class.forName(config.getAgentClassName());
        agent = (Agent) agentClass.newInstance();
      } catch (Throwable e) {
        LOG.error(e);
        reject(config, DiscoverAgentLocalizedMessages
            .getString("ConfigurableAgentLoader.E.5"));

        return;
      }

      LOG.debug("Agent instantiated");

      if (agent instanceof Configurable) {
        // The object returned by the factory replaces the reflectively created agent, so that
        // returned object is what gets registered.
        AgentConfiguration cleanConfig = (AgentConfiguration) ModelFactory
            .newInstance(config);

        ConfigurableFactory factory = new ConfigurableFactory(dir_);

        try {
          agent = (Agent) factory.newInstance(cleanConfig,
              (Configurable) agent);
        } catch (ConfigurationException e) {
          LOG.error(e);

          // On this path the agent is not registered and no status is written for the
          // configuration.
          return;
        }

        LOG.debug("Agent configured");
      }

      String seedClassName = config.getSeedClassName();
      Set agentSet = (Set) agentsBySeedClassName_.get(seedClassName);

      if (agentSet == null) {
        agentSet = new HashSet();
        agentsBySeedClassName_.put(seedClassName, agentSet);
      }

      // The set is a HashSet, so whether a second agent for the same configuration is kept depends
      // on the agent's equals.
      agentSet.add(agent);
      // Accept runs after registration, so if writing the status fails the agent stays registered
      // and the failure is logged as fatal below.
      accept(config);

      LOG.info(DiscoverAgentLocalizedMessages.getFormattedString(
          "ConfigurableAgentLoader.I.6",
          new Object[] { agentClass, config.getName(),
              seedClassName }));
    } catch (AttributeNotSetException e) {
      LOG.fatal(DiscoverAgentLocalizedMessages
          .getString("ConfigurableAgentLoader.E.7"),
          e);
    } catch (ConfigurationException e) {
      LOG.fatal(DiscoverAgentLocalizedMessages
          .getString("ConfigurableAgentLoader.E.8"),
          e);
    } finally {
      changeListener_.setMuted(false);
    }
  }

  protected void removeAgent(
      final AgentConfiguration config) {
    try {
      changeListener_.setMuted(true);

      // For a change event this is the old configuration, so the set is found under the seed class
      // name it had before the change.
      String name = config.getSeedClassName();
      Set agentSet = (Set) agentsBySeedClassName_.get(name);

      if (agentSet == null) {
        LOG.error(DiscoverAgentLocalizedMessages.getFormattedString(
            "ConfigurableAgentLoader.E.9", new Object[] { name }));

        return;
      }

      // Drops only this config's agent; the set goes once it is empty.
      Iterator iter = agentSet.iterator();
      while (iter.hasNext()) {
        Object agent = iter.next();
        // A configured agent matches by configuration name; an agent without configuration matches
        // by class name, so for example every unconfigured agent of class X goes when removing a
        // configuration naming X.
        AgentConfiguration agentConfig = (agent instanceof Configurable)
            ? (AgentConfiguration) ((Configurable) agent).getConfiguration() : null;
        if (agentConfig != null
            ? config.getName().equals(agentConfig.getName())
            : agent.getClass().getName().equals(config.getAgentClassName())) {
          iter.remove();
        }
      }

      if (agentSet.isEmpty()) {
        agentsBySeedClassName_.remove(name);
      }
      LOG.info(DiscoverAgentLocalizedMessages.getFormattedString(
          "ConfigurableAgentLoader.I.10",
          new Object[] { config.getName() }));
    } catch (AttributeNotSetException e) {
      LOG.fatal(DiscoverAgentLocalizedMessages
          .getString("ConfigurableAgentLoader.E.11"),
          e);
    } finally {
      changeListener_.setMuted(false);
    }
  }

  protected void reject(Configuration config, String reason)
      throws ConfigurationException {
    LOG.error(DiscoverAgentLocalizedMessages.getFormattedString(
        "ConfigurableAgentLoader.E.12",
        new Object[] { reason }));
    // Rejection writes status 2 with the reason, while accept writes status 1 and sets no reason.
    config.setOperationalStatus(2);
    config.setRejectionReason(reason);
    dir_.writeConfiguration(config);
  }

  protected void accept(Configuration config)
      throws ConfigurationException {
    LOG.info(DiscoverAgentLocalizedMessages
        .getString("ConfigurableAgentLoader.I.13"));
    config.setOperationalStatus(1);
    dir_.writeConfiguration(config);
  }

  private void fixClassPath(AgentConfiguration config) {
    try {
      if (config != null && config.hasClassPath()) {
        ClassPathEntry[] jars = config.getClassPath();

        for (int i = 0; i < jars.length; i++) {
          try {
            // Each entry resolves under the home lib directory, e.g. home /opt/d and entry a.jar
            // give /opt/d/lib/a.jar on a Unix separator.
            ClassPathHacker.addFile(Props.getHome()
                + File.separator + "lib" + File.separator
                + jars[i].getEntry());
          } catch (IOException e) {
            // A jar that cannot be added is logged and the remaining entries are still tried.
            LOG.error((DiscoverAgentLocalizedMessages.getFormattedString(
                "ConfigurableAgentLoader.E.14",
                new Object[] { jars[i] })), e);
          }
        }
      }
    } catch (AttributeNotSetException e) {
      LOG.fatal(DiscoverAgentLocalizedMessages
          .getString("ConfigurableAgentLoader.E.15"),
          e);
    }
  }

  private class ChangeListener implements
      ConfigurationChangeListener {
    private boolean isMuted_ = false;

    /**
     * Mute or unmute handling of configuration change events.
     */
    public void setMuted(boolean isMuted) {
      isMuted_ = isMuted;
    }

    public void configurationAdded(ConfigurationChangeEvent evt) {
      // Events whose configuration is not an AgentConfiguration are ignored, as are all events
      // while muted.
      if (evt.getConfiguration() instanceof AgentConfiguration && !isMuted_) {
        addAgent((AgentConfiguration) evt.getConfiguration());
      }
    }

    public void configurationChanged(ConfigurationChangeEvent evt) {
      if (evt.getConfiguration() instanceof AgentConfiguration && !isMuted_) {
        // The old config's agent is removed before the new config is added.
        removeAgent((AgentConfiguration) evt
            .getOldConfiguration());
        // This add is a separate call, so it runs even if the removal above found nothing and
        // logged an error.
        addAgent((AgentConfiguration) evt.getConfiguration());
      }
    }

    public void configurationRemoved(ConfigurationChangeEvent evt) {
      if (evt.getConfiguration() instanceof AgentConfiguration && !isMuted_) {
        removeAgent((AgentConfiguration) evt.getConfiguration());
      }
    }
  }

  private boolean isIPContainedInScope(
          final IpAddress seedIp, final String scopeName) {
      try {
          // The scope is looked up by name and converted to an IP set on every call, with no
          // caching between seeds or agents.
          Scope scope = ScopeFactory.lookupFromName(scopeName);
          IpSet ipSet =
              ScopeToIpSet.convert(scope);
          if (ipSet.contains(seedIp)) {
              LOG.debug("PK1--> IP is contained in scope");
              return true;
          } else {

              LOG.debug("The seed IP address is not contained in the scope. "
                      + "Discovery may not proceed on this");
              return false;
          }
      }
      catch (ScopeException ex) {
          LOG.error("Scope exception occured");
          // A scope that cannot be resolved contains no IP, so the scoped agent is not used.
          return false;
      }
  }
}
