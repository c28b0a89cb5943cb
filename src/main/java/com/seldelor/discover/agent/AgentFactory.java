/*
 * Builds a table from seed classes to ready-made discovery agents and hands those agents out for a
 * given seed. At class load the static initializer reads the simulated-discovery property. Any
 * value other than "RD" builds the Arts table and resolves agent names under
 * com.seldelor.arts.agent. "RD" leaves the table empty, so agents then come only from the
 * ConfigurableAgentLoader. Building the table creates each agent once, after adding any jars
 * registered for it to the classpath, and getInstance sets the seed on those stored agents and
 * appends whatever the loader finds.
 */
package com.seldelor.discover.agent;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.CustomAppServerSeed;
import com.seldelor.discover.seed.app.db.db2.Db2Seed;
import com.seldelor.discover.seed.app.db.mssql.SqlServerSeed;
import com.seldelor.discover.seed.app.db.oracle.OracleSeed;
import com.seldelor.discover.seed.app.db.sybase.SybaseIQSeed;
import com.seldelor.discover.seed.app.db.sybase.SybaseSeed;
import com.seldelor.discover.seed.app.j2ee.JBossSeed;
import com.seldelor.discover.seed.app.j2ee.OracleAppSeed;
import com.seldelor.discover.seed.app.j2ee.WebSphereCellSeed;
import com.seldelor.discover.seed.app.j2ee.WebSphereNodeSeed;
import com.seldelor.discover.seed.app.j2ee.WebSphereSeed;
import com.seldelor.discover.seed.app.j2ee.WeblogicSeed;
import com.seldelor.discover.seed.app.lotus.DominoServerSeed;
import com.seldelor.discover.seed.app.web.ApacheServerSessionSeed;
import com.seldelor.discover.seed.app.web.IIsWebServiceSeed;
import com.seldelor.discover.seed.app.web.IPlanetServerSeed;
import com.seldelor.discover.seed.net.AlteonSnmpSeed;
import com.seldelor.discover.seed.net.AnchorSeed;
import com.seldelor.discover.seed.net.BigIPSnmpSeed;
import com.seldelor.discover.seed.net.CheckpointSeed;
import com.seldelor.discover.seed.net.CheckpointSnmpSeed;
import com.seldelor.discover.seed.net.CiscoSnmpSeed;
import com.seldelor.discover.seed.net.DnsSeed;
import com.seldelor.discover.seed.net.ExtremeSnmpSeed;
import com.seldelor.discover.seed.net.IpAddressSeed;
import com.seldelor.discover.seed.net.IpNetworkSeed;
import com.seldelor.discover.seed.net.IpRangeSeed;
import com.seldelor.discover.seed.net.LanMgrSnmpSeed;
import com.seldelor.discover.seed.net.Mib2SnmpSeed;
import com.seldelor.discover.seed.net.NetscreenSnmpSeed;
import com.seldelor.discover.seed.net.NokiaSnmpSeed;
import com.seldelor.discover.seed.net.PixSshSeed;
import com.seldelor.discover.seed.net.SnmpSeed;
import com.seldelor.discover.seed.net.TcpPortSeed;
import com.seldelor.discover.seed.sys.ActiveDirectorySeed;
import com.seldelor.discover.seed.sys.AixComputerSystemSeed;
import com.seldelor.discover.seed.sys.CiscoTelnetSessionSeed;
import com.seldelor.discover.seed.sys.CustomComputerSystemSeed;
import com.seldelor.discover.seed.sys.HpUxComputerSystemSeed;
import com.seldelor.discover.seed.sys.IPSOComputerSystemSeed;
import com.seldelor.discover.seed.sys.LinuxComputerSystemSeed;
import com.seldelor.discover.seed.sys.NewSessionSeed;
import com.seldelor.discover.seed.sys.OpenVmsComputerSystemSeed;
import com.seldelor.discover.seed.sys.SMBServerSeed;
import com.seldelor.discover.seed.sys.SessionSeed;
import com.seldelor.discover.seed.sys.SunSparcComputerSystemSeed;
import com.seldelor.discover.seed.sys.WindowsComputerSystemSeed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.ClassPathHacker;
import com.seldelor.platform.util.Props;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class AgentFactory {

    /**
     * Declared before agentMap_ on purpose: static initializers run in textual order, and
     * initializeMap logs through LOG, so moving this field below agentMap_ would leave it null
     * during that first call.
     */
    private static final Logger LOG = LogFactory.getLogger(AgentFactory.class);

    /**
     * Filled once, when the class is loaded; keys are seed classes and values are Agent arrays.
     */
    private static AgentMap agentMap_ = initializeMap();
    /**
     * Has no initializer because initializeMap assigns it while agentMap_ is being initialized; an
     * explicit "= false" here would run afterwards and undo that assignment.
     */
    private static boolean simulated_;

    /**
     * Same as simulated_: it is set inside initializeMap, so adding "= null" here would reset it
     * after the map is built and getInstance would skip the loader.
     */
    private static ConfigurableAgentLoader agentLoader_;

    /**
     * simulated_ is assigned before the table is built because AgentMap.add resolves class names
     * through loadAgentClass, which reads simulated_ to choose the package prefix.
     */
    protected static AgentMap initializeMap() {
        // The comparison is exact and case-sensitive, so any value other than "RD" selects
        // simulated mode; the property value must not be null, since equals is called on it.
        if(!Props.getSimulatedDiscovery().equals("RD")) {
            LOG.debug("Simulated discovery run" + Props.getSimulatedDiscovery() +
                    "got");
            simulated_ = true;
            agentLoader_ = new ConfigurableAgentLoader();
            return createArtsAgentMap();
        } else {
            simulated_ = false;
            agentLoader_ = new ConfigurableAgentLoader();
            // An empty table means getAgent returns null for every seed class, so getInstance
            // returns only the agents supplied by agentLoader_.
            return new AgentMap();
        }
    }

    /**
     * Each add below creates its agents immediately; a name whose class can't be loaded or created
     * is logged and left out of that seed's array.
     */
    protected static AgentMap createArtsAgentMap() {
        LOG.debug("Calling createArtsAgentMap()...");
        AgentMap map = new AgentMap();

        map = new AgentMap();

        // The array keeps the order given here, and getInstance returns the agents in that same
        // order.
        map.add(IpAddressSeed.class, new String[] {
            "sys.PortListArtsAgent",
            "net.IpDeviceArtsAgent"
        });

        map.add(IpRangeSeed.class, "net.PingArtsAgent");
        map.add(NewSessionSeed.class, "sys.SshArtsAgent");
        map.add(SessionSeed.class, new String[] {
            "app.GenericServerArtsAgent",
            "sys.GenericComputerSystemArtsAgent",
            "sys.NFSServerArtsAgent"
        });

        map.add(ApacheServerSessionSeed.class,
                "app.ApacheServerArtsAgent");

        map.add(OracleSeed.class, "app.OracleServerArtsAgent");
        map.add(WeblogicSeed.class, "app.WeblogicServerArtsAgent");
        map.add(IPlanetServerSeed.class, "app.IPlanetServerArtsAgent");
        map.add(Db2Seed.class, "app.Db2ServerArtsAgent");
        map.add(WebSphereSeed.class, "app.WebSphereArtsAgent");
        map.add(SybaseSeed.class, "app.SybaseServerArtsAgent");
        map.add(SybaseIQSeed.class, "app.SybaseIQServerArtsAgent");
        map.add(JBossSeed.class, "app.JBossServerArtsAgent");
        map.add(DominoServerSeed.class, "app.DominoServerArtsAgent");
        map.add(SqlServerSeed.class, "app.SqlServerArtsAgent");
        map.add(IIsWebServiceSeed.class, "app.IIsWebServiceArtsAgent");

        map.add(LinuxComputerSystemSeed.class, "sys.LinuxComputerSystemArtsAgent");
        map.add(SunSparcComputerSystemSeed.class, "sys.SunSparcComputerSystemArtsAgent");
        map.add(AixComputerSystemSeed.class, "sys.AixComputerSystemArtsAgent");
        map.add(HpUxComputerSystemSeed.class, "sys.HpUxComputerSystemArtsAgent");
        map.add(OpenVmsComputerSystemSeed.class, "sys.OpenVmsComputerSystemArtsAgent");
        map.add(WindowsComputerSystemSeed.class, "sys.WindowsComputerSystemArtsAgent");
        map.add(IPSOComputerSystemSeed.class, "sys.IPSOComputerSystemArtsAgent");
            
        map.add(SnmpSeed.class, "net.SnmpMib2ArtsAgent");
        map.add(NetscreenSnmpSeed.class, "net.NetscreenSnmpArtsAgent");
        map.add(AlteonSnmpSeed.class, "net.AlteonSnmpArtsAgent");
        map.add(BigIPSnmpSeed.class, "net.BigIPSnmpArtsAgent");
        map.add(CheckpointSnmpSeed.class, "net.CheckpointSnmpArtsAgent");
        map.add(NokiaSnmpSeed.class, "net.NokiaSnmpArtsAgent");
        map.add(ExtremeSnmpSeed.class, "net.ExtremeVlanArtsAgent");
        map.add(CiscoSnmpSeed.class, new String[] {
            "net.CiscoVlanArtsAgent",
            "net.CiscoPortArtsAgent"
        });
        // AlteonSnmpSeed was already added above; HashMap.put replaces the entry, so this
        // three-agent array is what getAgent returns, and the single agent built by the earlier
        // add is discarded.
        map.add(AlteonSnmpSeed.class, new String[] {
            "net.AlteonSnmpArtsAgent",
            "net.AlteonVlanArtsAgent", "net.AlteonPortArtsAgent"
        });

        // Same replacement as for AlteonSnmpSeed: this array overrides the earlier single-agent
        // entry for BigIPSnmpSeed.
        map.add(BigIPSnmpSeed.class, new String[]{
            "net.BigIPSnmpArtsAgent",
            "net.BigIPVlanArtsAgent",
            "net.BigIPPortArtsAgent"
        });

        map.add(DnsSeed.class, "sys.DnsArtsAgent");
        map.add(TcpPortSeed.class, "net.LdapArtsAgent");
        map.add(CiscoTelnetSessionSeed.class, "net.CiscoTelnetArtsAgent");
        map.add(ActiveDirectorySeed.class, "sys.ActiveDirectoryArtsAgent");

        return map;
    }

    /**
     * Agent names here resolve under com.seldelor.discover.agent when simulated_ is false.
     * Classpath entries are registered before the add that creates their agent.
     */
    protected static AgentMap createAgentMap() {
        // Names here resolve under com.seldelor.discover.agent only while simulated_ is false,
        // because loadAgentClass reads that field while each add runs.
        AgentMap map = new AgentMap();

        map.add(IpAddressSeed.class, new String[] {
            "sys.PortScanAgent",
            "net.IpDeviceAgent"
        });

        map.add(IpNetworkSeed.class, "net.PingAgent");
        map.add(IpRangeSeed.class, "net.PingAgent");
        map.add(SessionSeed.class, new String[] {
            "sys.GenericComputerSystemAgent",
            "app.GenericServerAgent",
            "net.IpInterfaceAgent",
            "sys.NFSServerAgent"
        });

        map.add(CustomComputerSystemSeed.class, "sys.CustomComputerSystemAgent");

        map.add(SunSparcComputerSystemSeed.class, "sys.SunSparcComputerSystemAgent");
        map.add(LinuxComputerSystemSeed.class, "sys.LinuxComputerSystemAgent");
        map.add(IPSOComputerSystemSeed.class, "sys.IPSOComputerSystemAgent");
        map.add(AixComputerSystemSeed.class, "sys.AixComputerSystemAgent");
        map.add(HpUxComputerSystemSeed.class, "sys.HpUxComputerSystemAgent");
        map.add(WindowsComputerSystemSeed.class, "sys.WindowsComputerSystemAgent");
        map.add(OpenVmsComputerSystemSeed.class, "sys.OpenVmsComputerSystemAgent");

        map.add(NewSessionSeed.class, "sys.SessionAgent");

        map.add(ApacheServerSessionSeed.class, "app.web.ApacheServerAgent");
        map.add(IPlanetServerSeed.class, "app.web.IPlanetServerAgent");
        map.add(IIsWebServiceSeed.class, "app.web.IIsWebServiceAgent");
        map.add(SMBServerSeed.class, "sys.SMBServerAgent");

        // If this registration came after the add on the next line, the jars would not be loaded
        // for WeblogicAgent and that agent's required jars would not be set.
        map.addClasspath("app.j2ee.WeblogicAgent", new String[] { "weblogic.jar",
                "webservices.jar" });
        map.add(WeblogicSeed.class, "app.j2ee.WeblogicAgent");

        map.addClasspath("app.j2ee.WebSphereAgent", new String[] { "xerces2.jar" });
        map.add(WebSphereSeed.class, "app.j2ee.WebSphereAgent");

        // The name matches the classpath entry registered above, so xerces2.jar is loaded again
        // and this second WebSphereAgent instance gets the same required jars.
        map.add(WebSphereCellSeed.class, "app.j2ee.WebSphereAgent");
        map.add(WebSphereNodeSeed.class, "app.j2ee.WebSphereNodeSensor");

        map.add(SnmpSeed.class, "net.SnmpMib2Agent");
        map.add(Mib2SnmpSeed.class, new String[] {
            "net.BridgeSnmpAgent"
        });
        map.add(LanMgrSnmpSeed.class, new String[] {
            "net.LanManagerSnmpAgent", 
            "net.HostResourcesAgent"
        });

        map.add(OracleSeed.class, "app.db.oracle.OracleAgent");
        map.add(SybaseSeed.class, "app.db.sybase.SybaseAgent");
        map.add(SybaseIQSeed.class, "app.db.sybase.SybaseIQAgent");
        map.add(SqlServerSeed.class, "app.db.mssql.SqlServerAgent");
        map.add(ActiveDirectorySeed.class, "sys.ActiveDirectoryAgent");
        map.add(Db2Seed.class, "app.db.db2.Db2Agent");
        map.add(DnsSeed.class, "net.DnsAgent");
        map.add(TcpPortSeed.class, "net.LdapAgent");

        map.add(NetscreenSnmpSeed.class, "net.NetscreenSnmpAgent");
        map.add(AlteonSnmpSeed.class, new String[] {
            "net.AlteonSnmpAgent",
            "net.AlteonVlanAgent", "net.AlteonPortAgent"
        });
        map.add(ExtremeSnmpSeed.class, "net.ExtremeVlanAgent");
        map.add(NokiaSnmpSeed.class, "net.NokiaSnmpAgent");
        map.add(CiscoSnmpSeed.class, new String[] {
            "net.CdpAgent",
            "net.CiscoVlanAgent", "net.CiscoPortAgent"
        });

        map.add(CiscoTelnetSessionSeed.class, "net.CiscoTelnetAgent");
        map.add(AnchorSeed.class, "net.AnchorAgent");
        map.add(CustomAppServerSeed.class, "app.CustomAppServerAgent");
        map.add(PixSshSeed.class, "net.PixAgent");

        map.add(JBossSeed.class, "app.j2ee.JBossAgent");
        map.add(OracleAppSeed.class, "app.j2ee.OracleAppAgent");

        map.add(CheckpointSnmpSeed.class, "net.CheckpointSnmpAgent");
        map.add(CheckpointSeed.class, "net.CheckpointAgent");

        map.add(BigIPSnmpSeed.class, new String[]{
            "net.BigIPSnmpAgent",
            "net.BigIPVlanAgent",
            "net.BigIPPortAgent"
        });

        return map;
    }

    /**
     * Returns the map's agents for the seed's exact class followed by any configurable agents, and
     * never returns null; an unmapped seed yields only the loader's agents.
     */
    public static Agent[] getInstance(Seed seed) {
        // The lookup uses the seed's runtime class as a key, so a subclass seed does not fall back
        // to its superclass's entry.
        Agent ag[] = getAgent(seed.getClass());
        if (ag != null) {
            for (int i = 0; i < ag.length; i++) {
                if (ag[i] == null) {
                    LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("AgentFactory.E.0",
                            new Object[] { seed.getClass().getName() }));
                } else {
                    // The agents are the instances stored in the map, so every call for the same
                    // seed class reuses them and replaces the seed set by the previous call.
                    ag[i].setSeed(seed);
                    if (simulated_) {
                        LOG.debug("ArtsAgent looked up is " +
                                ag[i].getClass().getName());
                    }
                }
            }
        } else {
            // An unmapped seed class starts from an empty array so the concatenation below works
            // without null checks.
            ag = new Agent[0];
        }

        // Failed to initialize somehow, return what was found.
        if(agentLoader_ == null) {
            // Reached only if agentLoader_ was never assigned; the map agents alone are returned.
            return ag;
        }
        // see if it can be found in the config plugins
        LOG.debug("See if there is a configurable agent that matches for " + seed.getClass().getName());
        Agent[] confag = agentLoader_.lookUp(seed);
        if(confag != null) {
            // For example, 2 map agents plus 1 configurable agent give a 3-element array, map
            // agents at indexes 0 to 1 and the configurable one at 2.
            Agent[] result = new Agent[ag.length + confag.length];
            System.arraycopy(ag, 0, result, 0, ag.length);
            System.arraycopy(confag, 0, result, ag.length, confag.length);
            return result;
        }
        LOG.debug("Config agent loader returned null agents");
        return ag;
    }

    /**
     * Returns the array held in the map itself, so writing into it changes what later callers get;
     * null means the seed class has no entry.
     */
    public static Agent[] getAgent(Class seedClass) {
        return (Agent[]) agentMap_.get(seedClass);
    }

    /**
     * Returns false as soon as any seed class maps to null or to an empty array, which happens
     * when every agent named for that seed failed to load; an empty table yields true.
     */
    protected static boolean validate() {
        Iterator it = agentMap_.keySet().iterator();

        while (it.hasNext()) {
            Class seedClass = (Class) it.next();
            Agent[] agents = getAgent(seedClass);
            if (agents == null ||
                    agents.length == 0) {
                return false;
            }
        }
        return true;
    }

    static AgentMap getMap() {
        return agentMap_;
    }

    /**
     * A raw HashMap from seed Class to Agent[], plus a side table of jar names per agent class
     * name that add consults while creating agents.
     */
    static class AgentMap extends HashMap {

        /**
         * Keyed by the relative agent class name exactly as passed to add, so the registration and
         * the add must spell it the same way.
         */
        private HashMap classpathMap_ = new HashMap();

        public void addClasspath(String agentClassName, String[] classpath) {
            this.classpathMap_.put(agentClassName, classpath);
        }

        /**
         * Stores the finished array; a later call for the same seed class replaces the earlier
         * entry.
         */
        private void add(Class seedClass, Agent[] agents) {
            this.put(seedClass, agents);
        }

        public void add(Class seedClass, String agentClassName) {
            // Wraps the single name in an array so that one-agent and multi-agent entries share
            // the same loading path.
            add(seedClass, new String[] {
                agentClassName
            });
        }

        /**
         * Builds one agent per name in order; each failure is logged and skipped, so one bad name
         * does not stop the rest of the array.
         */
        public void add(Class seedClass, String[] agentClassNames) {
            ArrayList agents = new ArrayList(agentClassNames.length);

            for (int i = 0; i < agentClassNames.length; i++) {
                try {
                    String[] classpath = (String[]) classpathMap_.get(agentClassNames[i]);

                    if (classpath != null) {
                        // A jar that fails to load is logged and the loop goes on, so the agent is
                        // still created and may then fail with NoClassDefFoundError.
                        for (int cp = 0; cp < classpath.length; cp++) {
                            try {
                                loadClasspath(classpath[cp]);
                                LOG.debug("Classpath item " +
                                        classpath[cp] + " loaded for agent " +
                                        agentClassNames[i]);
                            } catch (IOException e) {
                                LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("AgentFactory.E.1",
                                        new Object[] { agentClassNames[i], classpath[cp] }));
                            }
                        }
                    }

                    Class agentClass = loadAgentClass(agentClassNames[i]);
                    // Needs an accessible no-argument constructor; a loaded class that does not
                    // implement Agent throws ClassCastException here, which none of the catch
                    // clauses below handle.
                    Agent agent = (Agent) agentClass.newInstance();

                    if (classpath != null) {
                        // Only agents with registered jars have their required jars set here.
                        agent.setRequiredJars(classpath);
                    }
                    agents.add(agent);

                    LOG.info(DiscoverAgentLocalizedMessages.getFormattedString("AgentFactory.I.2",
                            new Object[] { agentClassNames[i], seedClass.getName() }));
                } catch (ClassNotFoundException e) {
                    LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("AgentFactory.E.3",
                            new Object[] { agentClassNames[i] }));
                } catch (InstantiationException e) {
                    LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("AgentFactory.E.4",
                            new Object[] { agentClassNames[i] }));
                } catch (IllegalAccessException e) {
                    LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("AgentFactory.E.5",
                            new Object[] { agentClassNames[i] }));
                } catch (NoClassDefFoundError e) {
                    // Caught as well because a class can load but fail to link when a dependency
                    // is missing; the error itself is passed to the log.
                    LOG.error(DiscoverAgentLocalizedMessages.getFormattedString("AgentFactory.E.6",
                            new Object[] { agentClassNames[i] }), e);
                }
            }
            // The argument's static type is Agent[], so this calls the private overload that puts
            // the array; if every name failed, an empty array is stored.
            this.add(seedClass, (Agent[]) agents.toArray(new Agent[0]));
        }

        /**
         * Class.forName here uses the class loader that loaded AgentFactory.
         */
        private Class loadAgentClass(String agentClassName)
        throws ClassNotFoundException {
            // Names are relative. For example, "net.PingAgent" becomes
            // com.seldelor.discover.agent.net.PingAgent, or
            // com.seldelor.arts.agent.net.PingAgent when simulated.
            if (!simulated_) {
                LOG.debug("Returning com.seldelor.discover.agent." + agentClassName);
                return Class.forName("com.seldelor.discover.agent." + agentClassName);
            } else {
                LOG.debug("Returning com.seldelor.arts.agent." + agentClassName);
                return Class.forName("com.seldelor.arts.agent." + agentClassName);
            }
        }

        /**
         * For example, "weblogic.jar" becomes Props.getHome() followed by /lib/weblogic.jar, using
         * the platform's separator, and that path is passed to ClassPathHacker.addFile.
         */
        private void loadClasspath(String classpathItem) throws IOException {
            ClassPathHacker.addFile(Props.getHome() + File.separator + "lib" +
                    File.separator + classpathItem);
        }

    }

}
