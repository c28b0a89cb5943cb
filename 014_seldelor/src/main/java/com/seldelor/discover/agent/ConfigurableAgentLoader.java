/*
 * Builds and serves a registry of discovery agents, keyed by the seed class each one accepts. The
 * static block loads configuration defaults and starts a watcher once per class load. The
 * constructor then registers a change listener and reads every agent configuration from the
 * directory. Each configuration goes through addAgent, which creates the agent by reflection,
 * configures it if it is Configurable, files it under its seed class name, and writes an accepted
 * or rejected status back. Listener events call addAgent and removeAgent to keep the map current,
 * and lookUp filters the map's agents for one seed by IP scope.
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

public class ConfigurableAgentLoader {

   private static final Logger LOG = LogFactory.getLogger(ConfigurableAgentLoader.class);

   private static final String CONFIG_DIR = "/etc/discover-sensors";
   /**
    * Appending CONFIG_DIR to the prefix gives "/../dist-arts/etc/discover-sensors".
    */
   private static final String ARTS_CONFIG_DIR = "/../dist-arts" + CONFIG_DIR;

   static {
      LOG.debug(" ");
      DefaultsManager defaultsMgr;
      // Any simulated-discovery value other than "RD" selects the dist-arts directory. init makes
      // the same test to decide which configuration type to read.
      if (!Props.getSimulatedDiscovery().equals("RD"))
         defaultsMgr = new DefaultsManager(ARTS_CONFIG_DIR);
      else
         defaultsMgr = new DefaultsManager(CONFIG_DIR);
      defaultsMgr.loadAllFromDefaults(true);
      defaultsMgr.startWatcher();

      LOG.debug("Agent configs loaded");
   }

   /**
    * Maps a seed class name (String) to a HashSet of Agent instances. addAgent fills it,
    * removeAgent prunes it and lookUp only reads it; the map is not synchronized.
    */
   private HashMap agentsBySeedClassName_ = new HashMap();
   private ConfigurationDirectory dir_;
   private ChangeListener changeListener_;
   /**
    * Set to true only when init reads every configuration without a ConfigurationException.
    * Failures inside addAgent are caught there, so a rejected agent leaves the loader healthy.
    */
   private boolean isHealthy_;

   public ConfigurableAgentLoader() {
      init();
   }

   /**
    * Look up for agents who will accept seed of the given type.
    */
   public Agent[] lookUp(Seed seed) {

      // The key is the seed's exact runtime class name, so a configuration that names a superclass
      // of the seed does not match.
      Set agentSet = (Set) agentsBySeedClassName_.get(seed.getClass().getName());
      if (agentSet != null) {
         LOG.debug("Found " + agentSet.size() + " agents for seed " + seed + "[" + seed.getClass() + "]");
         HashSet lockDownSet = new HashSet();
         Iterator iter = agentSet.iterator();
         String scopeSetName;
         // Both maps are keyed by the agent class name from the configuration. Two configurations
         // for the same class in one group collapse to whichever is iterated last.
         HashMap agentsWithScopeSet = new HashMap();
         HashMap agentsWithoutScopeSet = new HashMap();
         while (iter.hasNext()) {
            Agent agent = (Agent) iter.next();
            try {
               // setSeed runs before any filtering. A Throwable from it, or from any later check,
               // drops only this agent through the catch below.
               agent.setSeed(seed);
               // Agents that are not Configurable match no branch here and never reach the result.
               if (agent instanceof Configurable) {
                  Configurable config = (Configurable) agent;
                  AgentConfiguration agentConfig = (AgentConfiguration) config.getConfiguration();
                  if (agentConfig != null) {
                     if (agentConfig.hasScopeSetName()) {
                        scopeSetName = agentConfig.getScopeSetName();
                        IpAddress ip = null;
                        if (seed instanceof AbstractSeed)
                           ip = ((AbstractSeed) seed).getIpAddress();
                        // A seed that is not an AbstractSeed, or that has no IP, skips every
                        // scoped agent.
                        if (ip == null) {
                           LOG.debug("Agent " + agent.getClass().getName() + " IP null for seed " + seed);
                           continue;
                        }
                        if (isIPContainedInScope(ip, scopeSetName)) {
                           LOG.debug("Agent " + agent.getClass().getName() + " accepted seed " + seed);
                           agentsWithScopeSet.put(agentConfig.getAgentClassName(), agent);
                        } else {
                           LOG.debug("Agent " + agent.getClass().getName() + " seed ip not contained in discovery scope ");
                        }
                     } else {
                        agentsWithoutScopeSet.put(agentConfig.getAgentClassName(), agent);
                     }
                  } else {
                     // A Configurable agent with no configuration goes straight into the result,
                     // bypassing the merge below.
                     LOG.debug("Agent " + agent.getClass().getName() + " accepted seed " + seed);
                     lockDownSet.add(agent);
                  }
               }
            } catch (Throwable t) {
               LOG.debug("Agent " + agent.getClass().getName() + " rejected seed " + seed + " " + t.getMessage());
            }
         }


         // The merge walks only the class names of unscoped agents; an in-scope agent replaces the
         // unscoped one of the same class. Example: class A is both unscoped and scoped-in-range,
         // so the scoped A is returned. Class B is only scoped-in-range and is not returned. Class
         // C is only unscoped and is returned.
         Set classNameKeys = agentsWithoutScopeSet.keySet();
         Iterator cnIterator = classNameKeys.iterator();
         while (cnIterator.hasNext()) {
            String clName = (String) cnIterator.next();
            if (agentsWithScopeSet.get(clName) != null) {
               lockDownSet.add(agentsWithScopeSet.get(clName));
            } else {
               lockDownSet.add(agentsWithoutScopeSet.get(clName));
            }
         }


         return (Agent[]) lockDownSet.toArray(new Agent[0]);
      }
      // Returns null, not an empty array, when no agent was ever registered for this seed class.
      return null;
   }

   public boolean isHealthy() {
      return isHealthy_;
   }

   private void init() {
      // The listener is registered before the initial read, so configuration changes from this
      // point on reach addAgent and removeAgent.
      dir_ = new ConfigurationDirectory();

      changeListener_ = new ChangeListener();
      dir_.addConfigurationChangeListener(changeListener_);

      try {
         Configuration configs[] = null;
         if (!Props.getSimulatedDiscovery().equals("RD"))
            configs = dir_.getConfigurations(ArtsAgentConfiguration.class);
         else
            configs = dir_.getConfigurations(AgentConfiguration.class);
         LOG.debug(Integer.toString(configs.length) + " configurations retieved from database");
         for (int i = 0; i < configs.length; ++i) {
            // The cast matches the class passed to getConfigurations above, because both use the
            // same property test.
            if (!Props.getSimulatedDiscovery().equals("RD"))
               addAgent((ArtsAgentConfiguration) configs[i]);
            else
               addAgent((AgentConfiguration) configs[i]);
         }
         isHealthy_ = true;
      } catch (ConfigurationException e) {
         LOG.fatal(DiscoverAgentLocalizedMessages.getString("ConfigurableAgentLoader.E.0"), e);
      }
   }

   protected void addAgent(AgentConfiguration config) {
      try {
         LOG.debug(config.getName() + " being added");
         // Muting makes the listener ignore events while this method runs, including any that
         // arrive during its status writes. The finally clause unmutes on every path, including
         // the early returns.
         changeListener_.setMuted(true);

         if (!config.hasSeedClassName()) {
            reject(config, DiscoverAgentLocalizedMessages.getString("ConfigurableAgentLoader.E.1"));
            return;
         }

         if (!config.hasAgentClassName()) {
            reject(config, DiscoverAgentLocalizedMessages.getString("ConfigurableAgentLoader.E.2"));
            return;
         }

         // A configuration without the enabled attribute counts as enabled; only an explicit false
         // rejects it.
         if (config.hasEnabled() && !config.getEnabled()) {
            reject(config, DiscoverAgentLocalizedMessages.getString("ConfigurableAgentLoader.E.3"));
            LOG.info(DiscoverAgentLocalizedMessages.getFormattedString("ConfigurableAgentLoader.I.4", new Object[]{config.getName()}));

            return;
         }

         Class agentClass;
         Agent agent;
         try {
            // The configured jars are added before Class.forName, so the agent class can be found
            // in them.
            fixClassPath(config);
            agentClass = Class.forName(config.getAgentClassName());
            // The agent class needs an accessible no-argument constructor. Any Throwable here,
            // including a failed cast to Agent, rejects the configuration with status 2.
            agent = (Agent) agentClass.newInstance();
         } catch (Throwable e) {
            LOG.error(e);
            reject(config, DiscoverAgentLocalizedMessages.getString("ConfigurableAgentLoader.E.5"));
            return;
         }
         LOG.debug("Agent instantiated");

         if (agent instanceof Configurable) {
            AgentConfiguration cleanConfig =
               (AgentConfiguration) ModelFactory.newInstance(config);
            ConfigurableFactory factory = new ConfigurableFactory(dir_);
            try {
               // If configuring fails, the method returns without calling reject or accept, so no
               // status is written back for this configuration.
               agent = (Agent) factory.newInstance(cleanConfig, (Configurable) agent);
            } catch (ConfigurationException e) {
               LOG.error(e);
               return;
            }
            LOG.debug("Agent configured");
         }

         String seedClassName = config.getSeedClassName();
         // The set is created on first use for a seed class. Adding the same agent object again
         // leaves the set unchanged.
         Set  agentSet = (Set) agentsBySeedClassName_.get(seedClassName);
         if (agentSet == null) {
            agentSet = new HashSet();
            agentsBySeedClassName_.put(seedClassName, agentSet);
         }
         agentSet.add(agent);
         accept(config);

         LOG.info(DiscoverAgentLocalizedMessages.getFormattedString("ConfigurableAgentLoader.I.6", new Object[]{agentClass, config.getName(), seedClassName}));
      } catch (AttributeNotSetException e) {
         LOG.fatal(DiscoverAgentLocalizedMessages.getString("ConfigurableAgentLoader.E.7"), e);
      } catch (ConfigurationException e) {
         LOG.fatal(DiscoverAgentLocalizedMessages.getString("ConfigurableAgentLoader.E.8"), e);
      } finally {
         changeListener_.setMuted(false);
      }
   }

   protected void removeAgent(AgentConfiguration config) {
      try {
         changeListener_.setMuted(true);
         // Removes only this configuration's agent from the set for the seed class; the set is
         // dropped once it is empty.
         String name = config.getSeedClassName();
         Set  agentSet = (Set) agentsBySeedClassName_.get(name);
         if (agentSet == null) {
            LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("ConfigurableAgentLoader.E.9", new Object[]{name}));
            return;
         }
         Iterator iter = agentSet.iterator();
         while (iter.hasNext()) {
            Object agent = iter.next();
            // A Configurable agent with a configuration is matched by configuration name. Any
            // other agent is matched by its class name against the configured agent class name.
            AgentConfiguration agentConfig = (agent instanceof Configurable)
               ? (AgentConfiguration) ((Configurable) agent).getConfiguration() : null;
            if (agentConfig != null
                  ? config.getName().equals(agentConfig.getName())
                  : agent.getClass().getName().equals(config.getAgentClassName()))
               iter.remove();
         }
         // Dropping the empty set lets lookUp return null for this seed class again.
         if (agentSet.isEmpty())
            agentsBySeedClassName_.remove(name);
         LOG.info(DiscoverAgentLocalizedMessages.getFormattedString("ConfigurableAgentLoader.I.10", new Object[]{config.getName()}));
      } catch (AttributeNotSetException e) {
         LOG.fatal(DiscoverAgentLocalizedMessages.getString("ConfigurableAgentLoader.E.11"), e);
      } finally {
         changeListener_.setMuted(false);
      }
   }

   /**
    * Any ConfigurationException from writeConfiguration propagates to addAgent's catch, which logs
    * it as fatal.
    */
   protected void reject(Configuration config, String reason) throws ConfigurationException {
      LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("ConfigurableAgentLoader.E.12", new Object[]{reason}));
      // operational status 2: rejected
      config.setOperationalStatus(2);
      config.setRejectionReason(reason);
      dir_.writeConfiguration(config);
   }

   protected void accept(Configuration config) throws ConfigurationException {
      LOG.info(DiscoverAgentLocalizedMessages.getString("ConfigurableAgentLoader.I.13"));
      // operational status 1: accepted
      config.setOperationalStatus(1);
      dir_.writeConfiguration(config);
   }

   /**
    * Each entry resolves to <home>/lib/<entry>. A jar that fails to load is logged and the
    * remaining entries are still tried.
    */
   private void fixClassPath(AgentConfiguration config) {
      try {
         if (config != null) {
            if (config.hasClassPath()) {
               ClassPathEntry jars[] = config.getClassPath();
               for (int i = 0; i < jars.length; ++i) {
                  try {
                     ClassPathHacker.addFile(Props.getHome() + File.separator + "lib" + File.separator + jars[i].getEntry());
                  } catch (IOException e) {
                     LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("ConfigurableAgentLoader.E.14", new Object[]{jars[i]}),
                                            e);
                  }
               }
            }
         }

      } catch (AttributeNotSetException e) {
         LOG.fatal(DiscoverAgentLocalizedMessages.getString("ConfigurableAgentLoader.E.15"), e);
      }
   }

   /**
    * The scope is looked up by name and converted to an IpSet on every call. A ScopeException
    * returns false, so a scope that cannot be resolved excludes the agent.
    */
   private boolean isIPContainedInScope(IpAddress seedIp, String scopeName) {
      try {
         Scope scope =
            ScopeFactory.lookupFromName(scopeName);
         IpSet ipSet = ScopeToIpSet.convert(scope);
         if (ipSet.contains(seedIp)) {
            LOG.debug("PK1--> IP is contained in scope");
            return true;
         } else {
            LOG.debug("The seed IP address is not contained in the scope. Discovery may not proceed on this");
            return false;
         }
      } catch (ScopeException ex) {
         LOG.error("Scope exception occured");
      }
      return false;
   }

   /**
    * The listener calls the enclosing loader's addAgent and removeAgent directly, and skips any
    * configuration that is not an AgentConfiguration.
    */
   private class ChangeListener implements ConfigurationChangeListener {

      private boolean isMuted_ = false;

      public void setMuted(boolean isMuted) {
         isMuted_ = isMuted;
      }

      public void configurationAdded(ConfigurationChangeEvent evt) {
         if (evt.getConfiguration() instanceof AgentConfiguration && !isMuted_)
            addAgent((AgentConfiguration) evt.getConfiguration());
      }

      /**
       * A change is handled as a removal keyed by the old configuration, then an add of the new
       * one. This way an agent is still found when the change alters its name or seed class.
       */
      public void configurationChanged(ConfigurationChangeEvent evt) {
         if (evt.getConfiguration() instanceof AgentConfiguration && !isMuted_) {
            removeAgent((AgentConfiguration) evt.getOldConfiguration());
            addAgent((AgentConfiguration) evt.getConfiguration());
         }
      }

      public void configurationRemoved(ConfigurationChangeEvent evt) {
         if (evt.getConfiguration() instanceof AgentConfiguration && !isMuted_)
            removeAgent((AgentConfiguration) evt.getConfiguration());
      }
   }
}
