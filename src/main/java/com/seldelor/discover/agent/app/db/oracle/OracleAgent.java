/*
 * Discovers the Oracle servers, instances, databases and listeners reachable through one seed
 * listener process and collects them into an OracleResult. discover opens a session to the seed
 * host and reads per-IP properties. findServers then derives an Oracle home from the seed
 * listener's command line. For each home, findInstances looks for PMON processes in a cached
 * process listing (and, on Windows, in the registry), and findDatabases opens a JDBC thin
 * connection to each instance to read its catalog, files, processes and memory values. Several
 * per-run maps are shared by these methods: the listener port map, the connection pool keyed by
 * SID plus port, the server-to-instances map and the set of unreachable endpoints. Pooled
 * connections are closed in discover's finally block, while the filtered process listing is cached
 * in a static map keyed by host name.
 */
package com.seldelor.discover.agent.app.db.oracle;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.app.appdescriptor.AppDescriptorAgentDelegate;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.db.oracle.OracleResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.db.oracle.OracleSeed;
import com.seldelor.platform.configuration.Configurable;
import com.seldelor.platform.configuration.ConfigurationException;
import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Configuration;
import com.seldelor.platform.model.discovery.agent.OracleAgentConfiguration;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess;
import com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleListener;
import com.seldelor.platform.model.topology.app.db.oracle.OracleModule;
import com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSGAValue;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSchema;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess;
import com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.os.OpenVmsOs;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsCmd;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.os.WindowsOs;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.DbAuth;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.SecurityUtils;
import com.seldelor.platform.util.URIUtils;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Agent for one seed. setSeed must run before discover, because it creates the logger and stores
 * the seed that every later step reads. findSchemaObjects reads configuration_, so
 * setConfiguration must also have run whenever the extended sensor status is on.
 */
public class  OracleAgent 
    extends AbstractAgent 
    implements Configurable 
{

    /**
     * Created in setSeed; every other method logs through it.
     */
    private Logger          log_       = null;
    /**
     * Read and set only while holding the class lock in discover, so the Oracle driver is
     * registered with DriverManager once per loaded class rather than once per agent.
     */
    private static boolean  driverLoaded = false;    
    /**
     * Credentials for the seed IP, fetched on the first getConnection call that gets past the
     * suppression, pool and reachability checks. getConnection tries them in list order until one
     * connects.
     */
    private ArrayList authList_  = null;
    /**
     * Looked up from DriverManager with the first connection URL and reused for every later
     * connect, including connects made on connector threads.
     */
    private Driver  driver_ = null;
    private OracleResult result_;
    private SessionClient   session_      = null;
    private transient HashMap    contentMap       = new HashMap();
    /**
     * Keys have the form "ip:port" for endpoints whose socket test failed. testPort answers false
     * for them without trying again for as long as this agent lives.
     */
    private HashMap badEndpoints_ = new HashMap();
    private static final int DEFAULT_PORT = 1521;
    
    String hostName_ = null;
    String ipName_   = null;
    OracleSeed oraSeed_ = null;
    Os os_ = null;
    boolean isWindows_ = false;
    boolean isOpenVms_ = false;
    /**
     * Scoped to the seed IP and true by default. When true, each connect runs on an
     * OracleJDBCConnector thread so that a hanging connect can be abandoned.
     */
    boolean useConnectorThreads_ = true;
    /**
     * Wait limit in milliseconds for a connector thread; getConnection polls it in 250 ms steps.
     */
    long    connThreadTimeout_ = 10000;
    /**
     * Keys and values are the same Integer; only containsKey is ever checked.
     */
    HashMap suppressPorts_ = new HashMap();  // list of ports to ignore
    /**
     * Keys are trimmed, lower-cased SIDs; values keep the configured spelling for logging.
     */
    HashMap suppressSIDs_  = new HashMap();  // list of sids to ignore
    IpAddress primaryIp_ ; // seed ip
    /**
     * getOraclePort2 tries only those listener ports that also appear in this array.
     */
    int[] seedPorts_; // seed ports
    /**
     * Shared by every agent in the class loader and keyed by resolved host name. It holds the
     * process listing already filtered to Oracle PMON lines; nothing in this class removes
     * entries.
     */
    static volatile HashMap psCache_ = new HashMap(100);  // it's large so we don't resize
    /**
     * Maps the key SID+port, e.g. "orcl" and 1521 give "orcl1521", to a connection. The key has no
     * address, so a connection opened through one interface address is reused for any later
     * request with the same SID and port.
     */
    private transient HashMap    connPool         = new HashMap();
    /**
     * Every unique instance from every server in this run; discover resets it and copies it into
     * the result.
     */
    private transient ArrayList instanceList_     = null;
    /**
     * Maps an OracleServer to the Vector of its instances. findInstances writes it and
     * findDatabases reads it, so findInstances must have succeeded for a server before
     * findDatabases is called with it.
     */
    private transient HashMap    serverMap_       = new HashMap();
    /**
     * Keys are SID concatenated with home, e.g. "orcl" + "/u01/app/oracle" gives
     * "orcl/u01/app/oracle". add_instance uses it to skip an instance already created for another
     * server.
     */
    private transient HashMap    sidMap_          = new HashMap(); // avoid dupes
    /**
     * Built lazily by getPortList. It maps a listener command line to an ArrayList of BindAddress.
     */
    private transient HashMap    portList         = null;

    /**
     * Major version parsed from the most recent new connection; each successful connect overwrites
     * it.
     */
    private int oracleVersion_ = 0;
    /**
     * Set by setOraHome on every SID findInstances handles. findDBLinks reads tnsnames.ora under
     * whatever home was stored last.
     */
    private String oraHome = "";

    /**
     * Upper bound on the number of table names findRawSchema writes.
     */
    private static final int TABLE_MAX  = Props.getTableLimit();

    /**
     * Supplied through Configurable; findSchemaObjects and getModeType read its extended schema
     * settings.
     */
    private OracleAgentConfiguration configuration_;

    public OracleAgent()
    {
    }

    /**
     * Null until discover creates a result, or until setResult supplies one.
     */
    public Result
    getResult()
    {
        return result_;
    }

    /**
     * A Result that is not an OracleResult makes this cast throw ClassCastException.
     */
    public void
    setResult(Result result)
    {
        result_ = (OracleResult)result;
    }
    
    /**
     * Names the driver archive; discover loads the driver class by name and throws if the class
     * cannot be found.
     */
    public String[] getRequiredJars() {
    	return new String[] {"classes12.jar"};
    }
    
    
    /**
     * If the seed is not an OracleSeed, the cast fails, the failure is logged and oraSeed_ stays
     * null, so a later discover fails when it reads the seed.
     */
    public void
    setSeed(Seed seed)
    {
        try {
            // The logger is created before the cast so that the catch block has a logger to write
            // to.
            log_ = LogFactory.getLogger("OracleAgent");
            oraSeed_ = (OracleSeed)seed;
        } catch (Exception ex) {
            log_.error(DiscoverAgentLocalizedMessages.getString("OracleAgent.E.0"), ex);
        }
    }

    /**
     * Runs the full discovery. dbFound counts servers whose findDatabases call returned without an
     * AgentException. When the count is zero, error E.3 is thrown after the connections have
     * already been closed in the finally block. InterruptedException and AgentException pass
     * through unchanged; any other exception is wrapped as E.2.
     */
    public void
    discover()
        throws AgentException, InterruptedException
    {
        int dbFound = 0;
        
        //
        // register the jdbc driver once per class
        //
        try {
        	// Locking on the class object keeps two agents running at the same time from
        	// registering the driver twice.
        	synchronized(OracleAgent.class) {
        		if (!driverLoaded) {
        			DriverManager.registerDriver((Driver)Class.forName("oracle.jdbc.driver.OracleDriver").newInstance());
        			driverLoaded = true;
        		}
        	} 
        } catch(Exception ex) { 
            log_.debug("Could not load jdbc driver", ex);
            // Without the driver no instance can be reached, so this ends discovery at once.
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "OracleAgent.E.2", new Object[]{InterMessageUtils.getIntactMessage(ex)}, ex);
        }
        //
        // try to find instances
        try {
            
            // Reset for each run, because add_instance appends to it and the result is built from
            // it.
            instanceList_ = new ArrayList();
            // A null session means the seed host cannot be reached for commands, and every later
            // step depends on that.
            session_ = SessionClientFactory.createSessionClient(oraSeed_.getIpAddress());
            if (session_ == null) {               
                throw new AgentException(DiscoverAgentLocalizedMessages.class, "OracleAgent.E.1");
            }

            // The OS type chosen here controls how homes are derived, how the process list is
            // filtered and parsed, and how file paths are cleaned.
            os_ = OsFactory.newOs(session_);
            isWindows_ = (os_ instanceof WindowsOs);
            isOpenVms_ = (os_ instanceof OpenVmsOs);
            primaryIp_ = oraSeed_.getIpAddress();
            seedPorts_ = oraSeed_.getPortList();
            // Both properties are looked up for the seed IP's dotted notation, so each can be set
            // differently per host.
            useConnectorThreads_ = ScopedProps.getBooleanProperty("com.seldelor.discover.agent.OracleAgent.useConnectorThreads", 
                    primaryIp_.getDotNotation(), true);
            connThreadTimeout_ = ScopedProps.getIntProperty("com.seldelor.discover.agent.OracleAgent.connectionThreadTimeout", 
                    primaryIp_.getDotNotation(), 10000);
            // Allow the user to control which ports will be ignored.
            String suppressPorts = ScopedProps.getStringProperty ("com.seldelor.discover.agent.OracleAgent.suppressPorts",
                                                                  primaryIp_.getDotNotation());
            String suppressSIDs = ScopedProps.getStringProperty ("com.seldelor.discover.agent.OracleAgent.suppressSIDs",
                                                                 primaryIp_.getDotNotation());
            // A comma-separated list such as "1521,abc" yields a suppressed port 1521; entries
            // that fail Integer parsing are skipped without a message.
            if (suppressPorts != null) {
                String [] supp_ports = suppressPorts.split(","); 
                for (int i = 0; i < supp_ports.length; i++) {
                    try {
                        suppressPorts_.put(new Integer(supp_ports[i]), new Integer(supp_ports[i]));
                        log_.debug("Added port to suppress list: " + supp_ports[i]);
                    } catch (NumberFormatException nfex) {
                        // skip entries that are not numbers
                    }
                }
            }

            // Each SID is trimmed and lower-cased to match the lower-case check in getConnection;
            // for example " ORCL" suppresses "orcl".
            if (suppressSIDs != null) {
                String [] supp_sids = suppressSIDs.split(",");
                for (int i = 0; i < supp_sids.length; i++) {
                    suppressSIDs_.put (supp_sids[i].trim().toLowerCase(),
                                       supp_sids[i]);
                    log_.debug("Added sid to suppress list: " + supp_sids[i]);
                }
            }

            // The reverse-resolved host name becomes the key for the static ps cache and is also
            // used in log messages.
            hostName_ = InetAddress.getByName(primaryIp_.getDotNotation()).getHostName();
            ipName_   = primaryIp_.getDotNotation();

            // The result exists before servers are searched, so discoverAppDescriptors can add to
            // it at the end.
            result_ = new OracleResult();

            ArrayList ia = new ArrayList();
            OracleServer[] servers = findServers(ia);
            for (int i = 0; i < servers.length; i++)
                {
                OracleServer server = servers[i];

                // A server whose databases cannot be read is logged and skipped, and does not
                // count toward dbFound.
                try {
                        findDatabases(server);
                        dbFound++;
                    } catch (AgentException ex) {
                        log_.debug("Error finding databases:" + ex + ", continuing...");
                    }
                    // The host is set even for a server whose database search failed, so every
                    // returned server carries its computer system.
                    server.setHost(os_.getComputerSystem());
                }

            // Instances are placed in the result only when at least one was created; otherwise the
            // result's instance list is left unset.
            if (instanceList_.size() > 0) {
                OracleInstance[] oarray = new OracleInstance[instanceList_.size()];
                result_.setOracleInstances((OracleInstance[])instanceList_.toArray(oarray));
            }
            
            result_.setOracleServers(servers);
            // Runs last because it reads the instances already stored in result_.
            discoverAppDescriptors();
        }
        catch (InterruptedException ex) {
            // pass it on to the caller
            throw ex;
        } catch (AgentException ex) {
            throw ex;
        } catch(Exception ex) {
            log_.debug("General Exception", ex);
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "OracleAgent.E.2", new Object[]{InterMessageUtils.getIntactMessage(ex)}, ex);
        } finally {
            // Runs on success and on every exception, closing each pooled connection and dropping
            // the session.
            freeConnections();
            session_ = null;
        }
        // Checked after the finally block, so the connections are already closed when E.3 is
        // thrown.
        if (dbFound == 0) {
            log_.error(DiscoverAgentLocalizedMessages.getString("OracleAgent.E.3"));
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "OracleAgent.E.3");
        }
        log_.debug("oracleagent, discover returning...");

    }

    private static final String[] oratabs = {
        "/etc/oratab",
        "/var/opt/oracle/oratab",
        "/var/opt/oratab"
    };

    /**
     * This method returns an OracleServer[] of Oracle servers found on the machine.
     */
    public OracleServer[]
    findServers(ArrayList ia)
        throws AgentException, InterruptedException
    {
        String res = null;

        Vector v = new Vector(5);

        // Any failure, including E.4 when no home produced a server, is wrapped as E.2, so callers
        // see a single error kind.
        try {
            getServersFromPortList(v,ia);
        } // try
        catch (Exception ex) {
            log_.debug("findServers: finding servers", ex);
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "OracleAgent.E.2", new Object[]{InterMessageUtils.getIntactMessage(ex)}, ex);
        }

        OracleServer[] oarray = new OracleServer[v.size()];

        return (OracleServer[])v.toArray(oarray);
    } 


    /**
     * Turns each listener command line in the port map into an Oracle home and builds one
     * OracleServer per distinct home. On Unix the home is the text before the last "bin/", e.g.
     * "/u01/app/oracle/bin/tnslsnr LISTENER" gives "/u01/app/oracle/". On Windows it is the text
     * before the last "bin\", matched without regard to case. On OpenVMS it is read from a process
     * logical. A server is added only if both findInstances and findListener2 succeed for it; if
     * none succeeds, E.4 is thrown.
     */
    private void getServersFromPortList(Vector v,ArrayList ia)
        throws AgentException, AttributeNotSetException
    {
        HashMap map = new HashMap(10);
            if (portList == null) portList = getPortList();
        boolean found = false;
            Iterator iter = portList.keySet().iterator();
            while (iter.hasNext()) {
                int i = 0;
                String l = (String)iter.next();
                log_.debug("Checking " + l);
                // The index is found in the lower-cased copy but applied to the original text,
                // which has the same length, so "C:\ora\BIN\TNSLSNR.EXE" gives i = 7 and the home
                // "C:\ora\".
                if (isWindows_) {
                    i = l.toLowerCase().lastIndexOf("bin\\");

                } else if (isOpenVms_) {

                    // see if we can find the oracle home use the logical TNS_<pid>
                    i = 1; // length set below
                    // The logical table name is "TNS_" plus the seed PID as eight upper-case hex
                    // digits; for example, PID 10815 is 2a3f in hex and gives "TNS_00002A3F".
                    Long pid = oraSeed_.getProcess().getPID();
                    String hexpid = Long.toHexString(pid);
                    // Left-pads the hex PID with zeros to eight characters; a PID that is already
                    // eight or more digits long is left unchanged.
                    int numLeadingZeroes = 8 - hexpid.length();
                    if(numLeadingZeroes > 0) {
                        StringBuffer leadingZeroes = new StringBuffer();
                        for(int j = 0; j < numLeadingZeroes; j++) {
                            leadingZeroes.append("0");
                        }
                        hexpid = leadingZeroes.toString() + hexpid;
                    }
                    // The value 1 set above is only a placeholder that lets the i > 0 test pass;
                    // it is reset to 0 further down when the command returns no output.
                    String tableName = "TNS_" + hexpid.toUpperCase();
                    log_.debug("OracleAgent: OpenVMS table name is " + tableName);
                    String cmd = "show logical /table=" + tableName + " ARG0";
                    try {
                        String res = session_.executeCommand(cmd);
                        if(res != null && res.length() > 0) {
                            // line will be something like:
                            // (LNM$PROCESS_TABLE)  "ARG0" = "/DKA400/db/home/network/"
                            //   1   "TCP" 1521 7680)
                            Pattern pattern = Pattern.compile( "= .(\\S+).NETWORK.*");
                            Matcher matcher = pattern.matcher( res);
                            String openVmsOracleHome = null;
                            // Without a match the home stays null, and the OpenVMS branch goes on
                            // with a null home.
                            if (matcher.find()) {
                                // the oracle home is the path in front of the network directory
                                openVmsOracleHome = "/" + matcher.group(1) +"]";
                            }
                            log_.debug("OracleAgent: OpenVMS Oracle_Home is " + openVmsOracleHome);
                            l = openVmsOracleHome;
                        } else {
                            i = 0; // no logical found
                        }
                    } catch (Exception e) {
                        // A failed logical query ends the whole server search, because this
                        // exception leaves the loop and findServers turns it into E.2.
                        throw new AgentException(DiscoverAgentLocalizedMessages.class, "OracleAgent.E.27", new Object[]{cmd, InterMessageUtils.getIntactMessage(e)});
                    }
                } else {
                    i = l.lastIndexOf("bin/");
                }
                // A "bin" found at index 0, or not found at all, gives no home, and that command
                // line is skipped.
                if (i > 0) {
                    if (! isOpenVms_) {
                      // The trailing separator is kept, so the Unix example above yields
                      // "/u01/app/oracle/" as the map key and URI path.
                      l = l.substring(0, i).trim();
                    }
                    log_.debug("Found " + l);

                    // Several command lines under the same home produce a single server.
                    if (map.get(l) != null) {
                        continue;
                    }
                    map.put(l,l);

                     OracleServer server = (OracleServer)ModelFactory.newInstance(OracleServer.class);
                     

                     ConfigFile cf = (ConfigFile)ModelFactory.newInstance(ConfigFile.class);
                     
                     // The URI combines the seed IP with the home exactly as derived, trailing
                     // separator included.
                     cf.setURI(URIUtils.newURI(primaryIp_.getDotNotation(), l).toString());

                     // On OpenVMS the leading "/" added to the home is dropped. Then one trailing
                     // "/" is removed from any path longer than one character, so
                     // "/u01/app/oracle/" becomes "/u01/app/oracle". A Windows home ending in "\"
                     // keeps its backslash.
                     String str = l;
                     if (isOpenVms_ && str.length() > 0) { // preformatted oracle home looks like "[DKA400...."
                         str = str.substring(1);
                     }
                     if (str.length() > 1 && str.charAt(str.length() - 1) == '/') {
                         str = str.substring(0, str.length() - 1);
                     }
                     cf.setRealFile(str);
                     cf.setFixedPath(str);
                     server.setConfigFile(cf);

                    // findInstances throws when it finds no reachable instance, so a home without
                    // a reachable instance is logged and left out instead of ending the scan.
                    try {
                        findInstances(server);
                        OracleListener[] listeners = findListener2(server);
                        server.setListeners(listeners);
                } catch (Exception ex) {
                        log_.debug("getServersFromPortList: finding servers", ex);
                        continue;
                    } // try

                    v.add(server);
                    found = true;
                }
            }
        // E.4 means no command line yielded a home with reachable instances.
        if (found==false) {
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "OracleAgent.E.4");
        }
    }

    /**
     * Reports a directory as present when the remote "test -d" command returns normally, and as
     * absent when executing it throws.
     */
    private boolean statDirectory(String dir)
    {
        try {
            session_.executeCommand("test -d " + dir);
        } catch (Exception ex) {
            return false;
        }
        return true;
    }

    /**
     * Returns candidate SIDs found by applying configured regexes to the output of a registry
     * query under HKLM\SOFTWARE\ORACLE. Searching is off when the property is missing or its value
     * contains "false". Each regex in the semicolon-separated list is applied to every output
     * line, and group 1 of each match is added, so duplicates are possible; findInstances removes
     * them. Any query or pattern failure is logged and the SIDs gathered so far are returned.
     */
    private String[] searchForSidsInRegistry()
    {
        /**
         * The method is not searching registry recursively. It assumes
         * any regex matches exactly to a key that contains the SID. If a key
         * that does not contain an SID is matched it will result in problems
         * The search regex should have a group that matches the SID
         */
        ArrayList sids = new ArrayList();
        
        String enabled = "";
        String registrySearchRegexes = "";

        // Both properties are scoped to the session's host; failing to read the host counts the
        // same as the property being absent.
        try {
           enabled = ScopedProps.getStringProperty ("com.seldelor.discover.agent.OracleAgent.searchWindowsRegistry", 
                      						    os_.getSession().getHost());
        } catch (OsException ex) {
            log_.error(DiscoverAgentLocalizedMessages.getString("OracleAgent.E.28"), ex);
            enabled = null;
        }
        if (enabled == null) {
            log_.debug("searchForSidsInRegistry: is disabled");
            return (String[])sids.toArray(new String[]{});
        } else if (enabled.indexOf("false") >= 0) {
            log_.debug("searchForSidsInRegistry: is false");
            return (String[])sids.toArray(new String[]{});
        }
        try {
            registrySearchRegexes = ScopedProps.getStringProperty("com.seldelor.discover.agent.OracleAgent.registrySearchRegexes", 
                     							       os_.getSession().getHost());
        } catch (OsException ex) {
            log_.error(DiscoverAgentLocalizedMessages.getString("OracleAgent.E.28"), ex);
            registrySearchRegexes = null;
        }

        if (registrySearchRegexes == null) {
            log_.debug("seachForSidsInRegistry: searching enabled but no regexes specified");
            return (String[])sids.toArray(new String[]{});
        }
        
        // For example, a regex like "ORACLE_SID\s+REG_SZ\s+(\S+)" applied to the line "ORACLE_SID
        // REG_SZ    ORCL" adds "ORCL". A regex without a capture group makes m.group(1) throw,
        // which ends the search at that point.
        String[] regexes = registrySearchRegexes.split(";");


        String[] registry_info = null;
        try {

            registry_info= os_.queryRegistry("HKLM\\SOFTWARE\\ORACLE").split("\n");
            log_.debug("searchForSidsInRegistry: registry_info is " + registry_info.length + " lines long");
            for (int i = 0; i < regexes.length; i++) {
                log_.debug("searchForSidsInRegistry: applying " + regexes[i]);
                for (int j = 0; j < registry_info.length; j++) {
                    // Matching ignores case, so a registry key spelled in capitals still matches a
                    // lower-case pattern.
                    Pattern p = Pattern.compile(regexes[i], Pattern.CASE_INSENSITIVE);
                    Matcher m = p.matcher(registry_info[j]);
                    if (m.find()) {
                        log_.debug("seachForSidsInRegistry: adding sid canidate " +
                                   m.group(1));
                        sids.add(m.group(1));
                    }
                }
            }
        } catch (Exception ex) {
            log_.error(DiscoverAgentLocalizedMessages.getString("OracleAgent.E.29"), ex);
        }
        return (String[])sids.toArray(new String[]{});
    }

    /**
     * This method returns an OracleInstance[] for each instance running under
     * the server specified in the parameter list
     *
     * @param parent OracleServer
     * @exception AgentException
     */
    public OracleInstance[]
    findInstances(OracleServer parent)
        throws AgentException, InterruptedException
    {
        // Creates instances for one server from the cached process list. On Unix this means each
        // "ora_pmon_<sid>"; on Windows each "oracle.exe <sid>" followed by the registry
        // candidates; on OpenVMS each "ORA_<sid>_PMON". Every SID on the host is tried under this
        // server's home, because the process list is not matched against the home. add_instance
        // keeps only SIDs it can connect to, and an empty outcome turns into E.5, wrapped as E.6.
        Vector v = new Vector(5);

        try {
            String oracle_home = null;
            boolean found = false;
            log_.debug("Finding oracle processes");
            oracle_home = parent.getConfigFile().getRealFile();
            // Returns only the Oracle-related lines; on a later call for the same host name it
            // returns the stored text without running ps again.
            String psres = getPsCache();

            // Unix: scans the text, cutting it down after each match. For example, from "...
            // ora_pmon_ORCL\noracle ... ora_pmon_TEST" the first pass takes "ORCL", and the next
            // pass resumes after it and takes "TEST".
            if (!isWindows_ && ! isOpenVms_) {
                while (true) {
                    int i = psres.indexOf("ora_pmon");
                    if (i <= 0) break;

                    // Everything before the current match and the "ora_pmon_" prefix itself is cut
                    // away, so the next indexOf finds the following process.
                    psres = psres.substring(i + "ora_pmon_".length()).trim();
                    String[] res = psres.split("\\s");

                    if (res.length < 1) break;

                    String oracle_sid = res[0];
                    // The home is recorded before add_instance, so the last SID handled decides
                    // what findDBLinks later reads.
                    setOraHome(oracle_home);
                    log_.debug("findInstances: used ps to find sid:"+oracle_sid);
                    add_instance(parent,oracle_sid.toLowerCase(),oracle_home,v);
                }
            }


            // Windows: the process list is read first and the registry second. locatedInstances
            // ensures a SID found in both places is added only once.
            if (isWindows_) {
                String[] procs = psres.split("\n");
                HashMap locatedInstances = new HashMap();
                /**
                 * Look for instances in the process list first, then in the registry.
                 * More than one instance can run if unique names are used.
                 */

                for (int i = 0; i < procs.length; i++){
                    log_.debug("Processing: " + procs[i]);
                    //oracle.exe dev8i
                    Matcher m = Pattern.compile("oracle.exe\\s+(\\S+)", Pattern.CASE_INSENSITIVE).matcher(procs[i].toLowerCase());

                    // The line is lower-cased before matching, so "ORACLE.EXE DEV8I" gives the SID
                    // "dev8i".
                    if (m.find()) {
                        String oracle_sid=m.group(1);
                        // Within one call, a second process line with the same SID is logged and
                        // skipped.
                        if(!locatedInstances.containsKey(oracle_sid)){
                            log_.debug("findInstances: found " + oracle_sid);
                            locatedInstances.put(oracle_sid,oracle_sid);
                            setOraHome(oracle_home);
                            add_instance(parent, oracle_sid.toLowerCase(),oracle_home,v);
                        } else {
                            log_.debug("findInstances: already found " + oracle_sid);
                        }

                    } else {
                        log_.debug("findInstances: could not find SID in " + procs[i]);
                    }
                } /*end of for*/
                /**
                 * now check registry for other instances
                 * things may have changed since os_layer cached the ps
                 * and / or registry entries
                 */
                String[] registry_sids = searchForSidsInRegistry();
                // Registry SIDs are lower-cased before the lookup, so "ORCL" from the registry
                // matches "orcl" from the process list.
                log_.debug("findInstances: checking sids from registry");
                for (int i = 0; i < registry_sids.length; i++) {
                    String oracle_sid = registry_sids[i].toLowerCase();
                    log_.debug("findInstances checking " + oracle_sid);
                   if (! locatedInstances.containsKey(oracle_sid)) {
                       log_.debug("findInstances: found " + oracle_sid + "in registry");
                       locatedInstances.put(oracle_sid,oracle_sid);
                       setOraHome(oracle_home);
                       add_instance(parent, oracle_sid.toLowerCase(),oracle_home,v);
                   }
                }
            }

            // OpenVMS: each process line is upper-cased and searched for the task name.
            if (isOpenVms_) {
                String[] procs = psres.split("\n");
                HashMap locatedInstances = new HashMap();

                for (int i = 0; i < procs.length; i++) {
                    log_.debug("Processing: " + procs[i]);
                    // The greedy group backtracks to the last "_PMON", so "ORA_PROD_DB_PMON" gives
                    // the SID "PROD_DB", which add_instance receives as "prod_db".
                    Matcher m = Pattern.compile("ORA_(\\S+)_PMON").matcher(procs[i].toUpperCase());
                    if (m.find()) {
                        String oracle_sid=m.group(1);
                        if(!locatedInstances.containsKey(oracle_sid)){
                            log_.debug("findInstances: found " + oracle_sid);
                            locatedInstances.put(oracle_sid,oracle_sid);
                            setOraHome(oracle_home);
                            add_instance(parent, oracle_sid.toLowerCase(),oracle_home,v);
                        } else {
                            log_.debug("findInstances: already found " + oracle_sid);
                        }
                    } else {
                        log_.debug("findInstances: could not find SID in " + procs[i]);
                    }
                }
            }

            // Reached when no SID produced a reachable instance. The catch below turns it into
            // E.6, which getServersFromPortList catches and then drops the server.
            if (v.size() <= 0)
            {
              throw new AgentException(DiscoverAgentLocalizedMessages.class, "OracleAgent.E.5");
            }
            // remember the instances of this server for findDatabases
            serverMap_.put(parent, v);
        } catch (Exception ex) {
        	log_.debug("findInstances: Exception finding instances", ex);
        	throw new AgentException(DiscoverAgentLocalizedMessages.class, "OracleAgent.E.6", new Object[]{InterMessageUtils.getIntactMessage(ex)}, ex);
        } // try

       OracleInstance[] oarray = new OracleInstance[v.size()];

       return (OracleInstance[])v.toArray(oarray);
    }

    /**
     * Adds one instance to v when the SID can be reached. The steps run in order: find a port by
     * actually connecting, look up the database name over the pooled connection, skip SID and home
     * pairs already recorded, then build the instance with its config files and primary access
     * point. Each instance that is created is recorded in v, instanceList_ and sidMap_ together.
     */
    private void add_instance(OracleServer parent, String oracle_sid, String oracle_home, Vector v)
        throws AgentException, AttributeNotSetException, OsException
     {
     OracleInstance oinst = null;
     // The result is -1 when no listener port that is also a seed port accepts a connection for
     // this SID.
     int oracle_port = getOraclePort2(oracle_sid);
     // An unreachable SID is reported at info level and leaves no trace in the model.
     if (oracle_port < 0) {
    	 log_.info(DiscoverAgentLocalizedMessages.getFormattedString("OracleAgent.I.0", new Object[]{oracle_sid}));
     return;
     }
     getOracleDbname(oracle_sid,oracle_port);
     log_.debug("[add_instance] Using oracle home as : " + oracle_home);

          // skip an SID already added under the same ORACLE_HOME
          if(sidMap_.get(oracle_sid+oracle_home) != null) return;

          // Catches a repeat within the current server; SID and home are compared exactly, and the
          // SID is already lower-case.
          for(int j = 0; j < v.size(); j++) {
              oinst = (OracleInstance) v.get(j);
              	if(oinst.getSID().compareTo(oracle_sid) == 0 &&
              		oinst.getHome().compareTo(oracle_home) == 0)
             	{
              			return;
             	}
          }
          // unique instance -- set it up

          oinst = (OracleInstance)ModelFactory.newInstance(OracleInstance.class);

          log_.debug("findInstances: oracle sid: " + oracle_sid);
          log_.debug("findInstances: oracle home: " + oracle_home);
          log_.debug("findInstances: oracle port: " + oracle_port);
          // The lower-cased SID serves as SID, display name and key name.
          oinst.setParent(parent);
          oinst.setSID(oracle_sid);
          oinst.setName(oracle_sid);
          oinst.setKeyName(oracle_sid);
          oinst.setHome(oracle_home);
          oinst.setPort(oracle_port);
          oinst.setHost(os_.getComputerSystem());

          // Each config file found becomes an AppConfig owned by the instance; if none was
          // readable, an empty array is set.
          LogicalContent[] lcs = findInstanceConfigfiles(oracle_home, oracle_sid);

          if(lcs != null)
          {
              AppConfig[] acs = new AppConfig[lcs.length];
              for (int i=0; i<lcs.length; i++) {
                acs[i] = (AppConfig)ModelFactory.newInstance(AppConfig.class);
                acs[i].setParent(oinst);
                acs[i].setContent(lcs[i]);
              }
              oinst.setConfigContents(acs);
          }


          // The access point always uses the seed IP, even when getOraclePort2 connected through a
          // different interface address, together with the port that connected.
          BindAddress ba = (BindAddress)ModelFactory.newInstance(BindAddress.class);
          ba.setType(1);
          ba.setPortNumber(oracle_port);

          ba.setIpAddress(primaryIp_);
          ba.setPrimaryIpAddress(primaryIp_);
          oinst.setPrimarySAP(ba);

          // These three updates keep the per-server vector, the run-wide list and the duplicate
          // map in step.
          v.add(oinst);
          instanceList_.add(oinst);
          sidMap_.put(oracle_sid+oracle_home, oracle_sid);
    }

 /**
  * Returns the first entry whose lower-cased name contains a match for regex, in its original
  * case, or null. For example, {"init.ora", "initORCL.ora"} with "(init[^\.]+\.ora)" skips
  * "init.ora", because at least one non-dot character is needed between "init" and ".ora", and
  * returns "initORCL.ora".
  */
 private String findInitDotOra(String[] dentrys, String regex)
 {
 Pattern pattern = Pattern.compile(regex);
 String pfile_entry = null;
     for (int i = 0; i < dentrys.length; i++) {
         pfile_entry = dentrys[i];
         log_.debug("findInitDotOra() Checking "+ pfile_entry );
         Matcher m = pattern.matcher(pfile_entry.toLowerCase());
         if (m.find()) {
              return pfile_entry;
         }
     }
     return null;
 }

 /**
  * Normalises separators for the target OS without checking that the file exists. The input and
  * output are compared ignoring case only to decide whether to log the change.
  */
 private String cleanUpFileName(String file)
 {
 String clean_file = file;
 log_.debug("cleanUpFileName: attempting to clean up "+file);
     // Runs of "/" collapse to one, e.g. "/u01/oracle//dbs/spfileorcl.ora" becomes
     // "/u01/oracle/dbs/spfileorcl.ora".
     if (!isWindows_) {
         // Make sure there are not two slashes together
         // typically this happens with the $ORACLE_HOME/dbs directory.
         Pattern extraSlashes = Pattern.compile("/{2,}");
         clean_file =  extraSlashes.matcher(file).replaceAll("/");
     }
     // Every "/" becomes "\" first, then runs of "\" collapse, so
     // "C:\ora\/network/admin/sqlnet.ora" becomes "C:\ora\network\admin\sqlnet.ora".
     if (isWindows_) {
         Pattern backSlashes = Pattern.compile("/");

         clean_file = backSlashes.matcher(file).replaceAll("\\\\");
         Pattern extraBackSlashes = Pattern.compile("\\\\{2,}");
         clean_file = extraBackSlashes.matcher(clean_file).replaceAll("\\\\");
     }
     if (file.compareToIgnoreCase(clean_file) != 0) {
        log_.debug("cleanUpFileName: changed: "+ file + " to " + clean_file);
    }
     return clean_file;
 }

 /**
  * Gathers the instance's parameter file and three network files with a single os_.getFiles call,
  * and returns only the files read without error. The parameter file is searched in this order: an
  * init<name>.ora in admin/<sid>/pfile, then an init.ora.<digits> there, then spfile<sid>.ora in
  * dbs. Missing directories are logged and the next location is tried.
  */
 private LogicalContent[] findInstanceConfigfiles(String oracle_home,
                                                       String oracle_sid)
 {
     log_.debug("Getting Logical Contents");
     ArrayList lcs = new ArrayList();
     String pfile_pattern = oracle_home + "/admin/" +oracle_sid + "/pfile/" +"init*.ora";
 
     String initdotots    = oracle_home + "/admin/" + oracle_sid + "/pfile/" + "init.ora.[0-9]*";
     String file = null;
     // find the init.ora file by searching potential matches:
     // first initSID.ora in the pfile location,
     // then init.ora.[0-9]*, e.g., init.ora.10172004095919,
     // then spfile<sid>.ora in the dbs directory
     String[] files = new String[]{
         null, // filled in below so we only call listDirectory once
                             oracle_home + "/network/admin/" + "sqlnet.ora",
                              oracle_home + "/network/admin/" + "tnsnames.ora",
                              oracle_home + "/network/admin/" + "listener.ora"
                                };
     String[] names = new String[]{
                         "init.ora",
                         "sqlnet.ora","tnsnames.ora","listener.ora"
     };
     // On OpenVMS the directory is built by dropping the home's last character and appending
     // dot-separated subdirectories and "]". A home of the form P plus one closing character gives
     // "/" + P + ".admin.<sid>.pfile]".
     String initorapath = "/" + oracle_home.substring(0, oracle_home.length() - 1) + ".admin." + oracle_sid + ".pfile]";
     String spOpenVmsPath = "/" + oracle_home.substring(0, oracle_home.length() - 1) + ".dbs]";
     String[] openVmsFiles = new String[]{
         null,
         "/" + oracle_home.substring(0, oracle_home.length() - 1) + ".network.admin]" + "sqlnet.ora",
         "/" + oracle_home.substring(0, oracle_home.length() - 1) + ".network.admin]" + "tnsnames.ora",
         "/" + oracle_home.substring(0, oracle_home.length() - 1) + ".network.admin]" + "listener.ora"
     };
     String pfile_dir = oracle_home + "/admin/" + oracle_sid + "/pfile/";
     // OpenVMS replaces both the pfile directory and the network file paths with the bracketed
     // forms built above.
     if (isOpenVms_) {
         pfile_dir = initorapath;
         files = openVmsFiles;
     }
     try {
         // The directory is listed once and both pfile patterns search the same listing.
         String [] pfile_dir_list = os_.listDirectory(pfile_dir, false, null);
         log_.debug("findInstanceConfigfile: looking for init*.ora");
         if ( ! isOpenVms_) {
           // On OpenVMS the patterns also require ";" and one more character after the name, and
           // allow nothing between "init" and ".ora".
           file = findInitDotOra(pfile_dir_list, "(init[^\\.]+\\.ora)");
         } else {
           file = findInitDotOra(pfile_dir_list, "(init[^\\.]*\\.ora;\\S)");
         }
         // init.ora.<digits> names are looked for only when no init<name>.ora was found.
         if (file == null) {
             log_.debug("findInstanceConfigfile: looking for init.ora.[0-9]*");
             if ( ! isOpenVms_) {
                 file = findInitDotOra(pfile_dir_list, "(init\\.ora\\.[0-9]\\S+)");
             } else {
                 file = findInitDotOra(pfile_dir_list, "(init\\.ora\\.[0-9]\\S+;\\S)");
             }

         }
         // The match is only a file name, so the directory is put in front of it.
         if (file != null) {
          file = pfile_dir + file;
         }
     } catch(Exception ex) {
         log_.debug("findInstanceConfigfile: Os.listDirectory failed for: " + pfile_dir + ", exception:" + ex.getMessage());
     }
     // The spfile is looked for only when the pfile directory yielded nothing.
     if (file == null) {
         String spfile_dir = oracle_home + "/dbs/";
         if (isOpenVms_) {
             spfile_dir = spOpenVmsPath;
         }
         try {
             String [] spfile_dir_list = os_.listDirectory(spfile_dir, false, null);
             log_.debug("findInstanceConfigfile: looking for spfile"+oracle_sid + ".ora");
             // The pattern is built from the lower-cased SID, e.g. "spfileorcl\.ora", and
             // findInitDotOra lower-cases the entries, so "SPFILEORCL.ORA" also matches.
             file = findInitDotOra(spfile_dir_list,"spfile"+oracle_sid.toLowerCase()+"\\.ora");
             if (file != null) {
                 file = spfile_dir + file;
             }
         } catch(Exception ex) {
              log_.debug("findInstanceConfigfile: Os.listDirectory failed for: " + spfile_dir + ", exception:" + ex.getMessage());
         }
     }
     // With no parameter file, first_file stays 1 and only the three network files are requested;
     // otherwise all four are.
     int first_file = 1;
     if(file != null && file.length() > 0) {
         files[0] = file;
         first_file = 0;
     }

   LogicalContent[] instance_configs = null;

   // These arrays are parallel to paths. getFiles fills oses per path, and every path is given -1
   // and false.
   OsException[] oses = new OsException[files.length-first_file];
   int[] maxSizes = new int[files.length-first_file];
   boolean[] recursives = new boolean[files.length-first_file];

   String[] paths = new String[files.length-first_file];
   for (int i=0; i<paths.length;i++){
     paths[i] = cleanUpFileName(files[i+first_file]);
     oses[i] = null;
     maxSizes[i] = -1;
     recursives[i] = false;
   }
   // The loop below relies on results and oses lining up with paths by index.
   instance_configs= os_.getFiles(paths, oses, maxSizes, recursives);

   // A path is used only when its slot has no exception and non-null content.
   for (int i=0; i<instance_configs.length; i++) {
       if(oses[i] == null && instance_configs[i] != null) {
       if (! isOpenVms_) {
          instance_configs[i].setFixedPath(paths[i]);
       } else {
          // On OpenVMS the fixed path drops the final character of the cleaned path.
          instance_configs[i].setFixedPath(paths[i].substring(0, paths[i].length() - 1));
       }
       log_.debug("findInstanceConfigs: adding content for" + paths[i]);
       lcs.add(instance_configs[i]);
   } else {
       log_.debug("findInstanceConfigs: Could not get content for: " + paths[i]);
   }
}

   LogicalContent[] results = (LogicalContent[])lcs.toArray(new LogicalContent[lcs.size()]);
   return results;
 }

 /**
  * method to get the list of listeners associated with this server instance
  *
  * @param   parent from which these listeners will be discovered
  * @return  array of <code>OracleListener</code>, empty if there are none.
  */
 public OracleListener[] findListener2(OracleServer parent)
     throws AgentException, InterruptedException
 {
   // Creates a listener for each port-map command line that lies under the server's home. It is
   // named after the trimmed command line and bound to that line's addresses. getPortList records
   // only the seed process, so the result holds zero or one listener. An unreadable home is
   // wrapped as E.7.
   OracleListener listener = null;
   Vector lv = new Vector(5);
   if(portList == null) portList = getPortList();

   String home = null;
   try {
           home = parent.getConfigFile().getRealFile();
       } catch (Exception ex) {
           log_.debug("findListener2: Unable to get Oracle home:" + ex);
           throw new AgentException(DiscoverAgentLocalizedMessages.class, "OracleAgent.E.7", new Object[]{InterMessageUtils.getIntactMessage(ex)}, ex);
       }


        // The map is shared with getServersFromPortList and getOraclePort2 and is built once per
        // agent.
        Iterator iter = portList.keySet().iterator();
        while(iter.hasNext()) {
            String cmdLine = (String)iter.next();

            // For example, home "/u01/app/oracle" accepts "/u01/app/oracle/bin/tnslsnr LISTENER".
            if (isInDirectory(home, cmdLine)) {

                String str = cmdLine.trim();
                listener = (OracleListener) ModelFactory.newInstance(OracleListener.class);
                listener.setParent(parent);
                listener.setName(str);
                lv.add(listener);
                ArrayList ports = (ArrayList)portList.get(cmdLine);
                // A command line without a port list still yields a listener, but one without bind
                // addresses, and a warning is logged.
                if (ports == null) {
                    log_.warning(DiscoverAgentLocalizedMessages.getFormattedString("OracleAgent.W.0", new Object[]{cmdLine}));
                    continue;
                }
                BindAddress[] oarray = new BindAddress[ports.size()];
                for (int i = 0; i < ports.size(); i++) {
                    BindAddress ba  =  (BindAddress)ports.get(i);
                    oarray[i] = ba;
                 }
                 listener.setBindAddresses(oarray);
            }
        }
        log_.debug("findListener2, found: " + lv.size() + " listeners");
        OracleListener[] oarray = new OracleListener[lv.size()];
        return (OracleListener[])lv.toArray(oarray);
 }

    // Method to return the Database objects under the given instance
    //
    public OracleDatabase[] findDatabases(OracleServer parent)
        throws AgentException
    {
        // Builds a database for each instance that findInstances stored for this server. A failed
        // connection sets the instance's status to 2. An AgentException while filling in one
        // instance is logged and the next instance is tried. connCount counts connections even
        // when the filling-in then failed; E.9 is thrown only when no instance connected. Other
        // exceptions, including one caused by a server missing from serverMap_, become E.8.
        Connection conn = null;

        Vector v = new Vector(5);

        int connCount = 0;

        try {
            // Requires an earlier successful findInstances for this same server object.
            Vector ov = (Vector)serverMap_.get(parent);
            OracleInstance [] iarray = new OracleInstance[ov.size()];
            OracleInstance [] oinstv = (OracleInstance[])ov.toArray(iarray);

            for (int i = 0; i < oinstv.length; i++)
                {
                OracleInstance oinst  = oinstv[i];
                // A null address means the seed IP. In the normal flow the SID+port key finds the
                // connection already pooled during add_instance, so no new login takes place.
                conn = getConnection(oinst.getPort(), null, oinst.getSID());

                if (conn == null) {
                    //
                    // instance that didn't work out.. set its status to unknown
                    //
                    oinst.setStatus(2);
                }
                else {
                    try {
                            connCount++;

                            OracleDatabase odb = (OracleDatabase) ModelFactory.newInstance(OracleDatabase.class);
                            odb.setParent(oinst);
                            // Version and product both come from the v$version banner.
                            // getGlobalName throws on SQL failure, which skips the whole instance.
                            odb.setDBVersion(getDBVersionInfo(conn));
                            odb.setDBName(getDBProductInfo(conn));
                            odb.setName(getGlobalName(conn));
                            // Tablespaces must be set before findDataFiles, because
                            // findSpaceByName reads them back from odb to link each data file.
                            odb.setTableSpaces(findTableSpaces(odb, conn));
                            odb.setInitValues(findInitValues(odb, conn));
                            odb.setSchemas(findSchema(odb, conn));

                            // Create software modules
                            OracleSchema [] schemas = odb.getSchemas();

                            // One module per schema, named after the schema owner; a module that
                            // cannot be built is logged and skipped.
                            if ( schemas!=null && schemas.length > 0 )
                            {
                                ArrayList modules = new ArrayList();
                                // Oracle: Create a software module for each schema in the DB
                                for( int s=0; s<schemas.length; s++ )
                                {
                                    try {
                                         OracleModule m = (OracleModule) ModelFactory.newInstance(OracleModule.class);
                                         m.setParent(oinst);
                                         m.setSchema( schemas[s] );
                                         m.setFileName( schemas[s].getOwner() );
                                         m.setName(schemas[s].getOwner());
                                         modules.add( m );
                                    } catch ( Exception ex ) {
                                        log_.debug("Unexpected exception", ex);
                                    }
                                }
                                oinst.setModules( (SoftwareModule [])modules.toArray(new SoftwareModule[0]) );
                            }

                            // A text summary of the table names; the extended branch below adds
                            // structured metadata.
                            odb.setSchemasRawData(findRawSchema(odb,oinst,conn));
                            odb.setDataFiles(findDataFiles(odb, conn));
                            odb.setControlFiles(findControlFiles(odb, conn));
                            odb.setRedoLogFiles(findRedoLogs(odb,conn));
                            // Database links and schema object metadata are gathered only when the
                            // extended sensor status is on.
                            if(isSensorExtended()) {
                                log_.debug("Extended sensor is enabled");
                                odb.setDBLinks(findDBLinks(odb,conn,oinst.getSID()));
                                log_.debug("Discovering Metadata info...");
                                odb.setSchemaContent(findSchemaObjects(odb,oinst,conn));
                            }

                            // Background and dispatcher processes come first, then server
                            // processes, which also form the instance's single process pool.
                            OracleBackgroundProcess[] bg = findBGProcesses(oinst, conn);
                            oinst.setBackgroundProcesses(bg);
                            OracleServerProcess[] servers = findServerProcesses(oinst, conn);
                            oinst.setServerProcesses(servers);
                            ProcessPool pool = (ProcessPool) ModelFactory.newInstance(ProcessPool.class);
                            pool = (ProcessPool) ModelFactory.newInstance(ProcessPool.class);
                            pool.setParent(oinst);
                            pool.setName("process pool");
                            // The pool holds the same server-process array that was set on the
                            // instance.
                            pool.setRuntimeProcesses(servers);
                            oinst.setProcessPools(new ProcessPool[]{pool});
                            oinst.setSGAValues(findSGAValues(oinst, conn));
                            oinst.setDatabase(odb);
                            oinst.setStatus(1);
                            v.add(odb);
                        } catch (AgentException ex) {
                            // Only AgentException is handled per instance; any other exception
                            // leaves the loop and goes to the outer catch.
                            log_.debug("findDatabases, continuing from general exception:", ex);
                        }
                }
            }
        } catch (Exception ex) {
            log_.debug("findDatabases, general exception:", ex);
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "OracleAgent.E.8", new Object[]{InterMessageUtils.getIntactMessage(ex)}, ex);
        }

        // No instance of this server could be reached, so discover counts this server as failed.
        if (connCount == 0) {
            log_.error(DiscoverAgentLocalizedMessages.getString("OracleAgent.E.9"));

            throw new AgentException(DiscoverAgentLocalizedMessages.class, "OracleAgent.E.9");
        }

        OracleDatabase[] oarray = new OracleDatabase[v.size()];

        return (OracleDatabase[])v.toArray(oarray);
    }

    /**
     * the IP Address can be null for local connectons
     */
    private Connection
    getConnection(int portNum, String addr, String sid)
        throws AgentException
    {
        // Returns a pooled or new connection, or null. The checks run in this order: suppressed
        // SID, suppressed port, pool hit, port above zero, TCP reachability, then credentials
        // (E.12 when none can be had). Credentials are tried in turn, either on a connector thread
        // with a timeout or directly. After a successful connect the major version is parsed from
        // the product version. The outcome, including null, is stored in the pool.
        Connection conn  = null;
        String version = null;
        String str = null;
        
        
        /**
         * Sanity checks
         */
        if (suppressSIDs_.containsKey(sid.toLowerCase())) {
            log_.debug("Found SID on supression list: " + sid);
            return null;
        }

        if (suppressPorts_.containsKey(new Integer(portNum)))  {
            log_.debug("Found port on supression list: " + portNum);
            return null;
        }
        // The pool is checked after the suppression lists, so a suppressed SID or port is refused
        // even when a connection is already pooled.
        conn = (Connection)connPool.get(sid + portNum);
        if (conn != null) return conn;

        // Local callers pass null and get the seed IP.
        if (addr == null) addr = ipName_;

        String connStr = "jdbc:oracle:thin:@" + addr + ":" + portNum + ":" + sid;
        // A zero or negative port comes from a missing bind port; it is logged as an error, and no
        // socket test is made.
        if(portNum <= 0) { 
            log_.error(DiscoverAgentLocalizedMessages.getFormattedString("OracleAgent.E.10", new Object[]{connStr}));
            return null; 
        }
        
        // avoid logging the same error for the same address:port
        if ( ! testPort(addr, portNum) ) {
            log_.debug("Address unreachable:" + addr + ":" + portNum);
            return null;
        }

        try {
            // Credentials are fetched only once; a failure is logged and then reported as E.12
            // below.
            if(authList_ == null) {
                authList_ = AuthManager.getAuth(AuthManager.ORACLEAUTH, primaryIp_);
            }
        } catch (Exception ex) {
            log_.error(DiscoverAgentLocalizedMessages.getString("OracleAgent.E.11"), ex);
        }

        if(authList_ == null) {
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "OracleAgent.E.12");
        }

        if(authList_ != null) {
            Iterator it = authList_.iterator();
            // The loop stops at the first credential that yields a connection.
            while( it.hasNext() && conn == null ) {            
                DbAuth auth = (DbAuth)it.next();
                String oraUID = auth.getUserName();
                String oraPWD = auth.getPassword();
                try {
                    log_.debug("getConnection: about to connect to: " + connStr + "/" + auth.getUserName());
                    
                    // The driver is looked up with the first URL and kept for every address, port
                    // and SID after that.
                    if (driver_ == null) driver_ = DriverManager.getDriver(connStr);

                    // use properties so we do not show passwords on command line
                    Properties authProps = new Properties();
                    authProps.setProperty("user",oraUID);
                    authProps.setProperty("password",oraPWD);
                    // The connector is a daemon thread, so a connect that never returns does not
                    // keep the JVM running.
                    if (useConnectorThreads_) {
                        OracleJDBCConnector connThread = new OracleJDBCConnector(driver_, connStr, authProps, log_);
                        log_.debug("getConnection: about to start JDBCConnector");
                        connThread.start();
                        //
                        // wait for the connection thread to succeed or fail and return, or timeout
                        //
                        log_.debug("getConnection: waiting up to " + connThreadTimeout_ + " milliseconds for JDBCConnector");
                        // Polls every 250 ms. With the default 10000, the loop ends after the
                        // first poll where slept exceeds 10000, which is the 41st poll at 10250
                        // ms, or earlier once a connection appears.
                        int slept = 0;
                        while(true) {
                            // On interrupt the interrupted flag is set again and waiting stops;
                            // the connector is then abandoned below.
                            try { Thread.sleep(250); } catch(InterruptedException iex) { Thread.currentThread().interrupt(); break; }

                            log_.debug("getConnection: checking OracleJDBCConnector to see if connection is established");
                            conn = connThread.getConnection();
                            slept += 250;
                            if(slept > connThreadTimeout_ ||
                                conn != null)
                            {
                                break;
                            }
                        }

                        if(conn == null)
                        {
                            // abandon sets the flag under the connector's lock. A connect that
                            // completed between the last poll and this call is returned here; one
                            // that completes later is closed by the thread itself.
                            conn = connThread.abandon();
                        }

                        if(conn == null)
                        {
                            log_.debug("getConnection: no connection created.");
                            //
                            // no connection, report why..
                            //
                            Exception cex = connThread.getException();
                            if(cex != null) {
                                log_.debug("getConnection: unable to connect w/conn string:" + connStr + ", ex: " + cex);
                            }
                            // This credential gave no connection, so the next credential is tried.
                            continue;
                        }
                    } else {
                        // Without a connector thread the connect blocks this thread until the
                        // driver returns.
                        conn = driver_.connect(connStr, authProps);
                    }
                    log_.debug("getConnection: got connection to " + connStr);
                    // Reading metadata also verifies the connection; any failure here discards it
                    // and moves on to the next credential.
                    DatabaseMetaData meta  = conn.getMetaData();
                    log_.debug("getConnection: got meta data");
                    str = meta.getDatabaseProductVersion();
                }catch(Exception ex) {
                    log_.debug("getConnection: unable to connect w/conn string:" + connStr + ", ex: " + ex);
                    conn = null;
                }
            }
        }

        if(conn == null) {
        	log_.info(DiscoverAgentLocalizedMessages.getFormattedString("OracleAgent.I.1", new Object[]{connStr}));
        }

        if(conn != null) { 
        try {
                // The lazy groups make the first match take the whole run of digits just before
                // the first "digits.digits." sequence. For example, a version text containing
                // "10.2.0.1.0" gives the major version "10".
                Pattern pattern = Pattern.compile("(.*?)(\\d*?)\\.(\\d*?)\\.(\\d*?)", Pattern.MULTILINE);
                Matcher matcher = pattern.matcher(str);
                if (matcher.find()) {
                    version = matcher.group(2).trim();
                }

                // With no match, version is null and parsing throws; the warning below is logged
                // and oracleVersion_ keeps its earlier value.
                oracleVersion_ = new Integer(version).intValue();
                log_.info(DiscoverAgentLocalizedMessages.getFormattedString("OracleAgent.I.2", new Object[]{sid, hostName_, version}));
            } catch(Exception ex) {
                log_.warning(DiscoverAgentLocalizedMessages.getString("OracleAgent.W.1"), ex);
            }
        }

        // Versions other than 8, 9 and 10 only log a warning; the connection is still returned and
        // used.
        if (conn != null && 
                (oracleVersion_!=8 && oracleVersion_!=9 && oracleVersion_ !=10))
        {
            log_.warning(DiscoverAgentLocalizedMessages.getFormattedString("OracleAgent.W.2", new Object[]{str}));
        }

        // A null outcome is stored as well. A later lookup with the same key gets null back and
        // goes through all the checks again.
        connPool.put(sid + portNum, conn);

        return conn;
    } // getConnection

    /**
     * Method to obtain a string describing the database version.
     *
     * @param conn Database connections
     * @return String describing the database version or null
     */
    private String
    getDBVersionInfo(Connection conn)
    {
        // Reads the banner rows and stops at the first row starting with "oracle" in any case; if
        // there is none, the last row is kept. Only the text from "Release" on is returned, e.g.
        // "... Enterprise Edition Release 10.2.0.1.0 - Production" gives "Release 10.2.0.1.0 -
        // Production". An SQL failure logs a warning and keeps whatever row was read before it.
        ResultSet rs;
        String str = null;
        String version = null;
        String query = "select banner from v$version";

        //
        // first argument in question, do something reasonable on failure
        //
        try {
            Statement stmt = conn.createStatement();
            log_.debug("getDBVersionInfo: about to execute:" + query);
            rs = stmt.executeQuery(query);
            while (rs.next()) {
                str = rs.getString(1);
                if (str.toLowerCase().startsWith("oracle"))
                    break;
            }
            stmt.close();
        } catch (SQLException ex) {
            log_.warning(DiscoverAgentLocalizedMessages.getString("OracleAgent.W.3"), ex);
        }
        if(str != null) {
            str = str.substring(str.indexOf("Release")).trim();
        }
        log_.debug("getDBVersionInfo: oracle version:" + str);
        return str;
    }

    /**
     * Method to obtain a string describing the database product name.
     *
     * @param conn Database connections
     * @return String describing the database product name or null
     */
    private String
    getDBProductInfo(Connection conn)
    {
        // Same banner selection as getDBVersionInfo. It returns the text before "Release",
        // trimmed, so the example banner gives "... Enterprise Edition" without the release part.
        ResultSet rs;
        String str = null;
        String version = null;
        String query = "select banner from v$version";

        //
        // first argument in question, do something reasonable on failure
        //
        try {
            Statement stmt = conn.createStatement();
            log_.debug("getDBProductInfo: about to execute:" + query);
            rs = stmt.executeQuery(query);
            while (rs.next()) {
                str = rs.getString(1);
                if (str.toLowerCase().startsWith("oracle"))
                    break;
            }
            stmt.close();
        } catch (SQLException ex) {
            log_.warning(DiscoverAgentLocalizedMessages.getString("OracleAgent.W.4"), ex);
        }
        if(str != null) {
            str = str.substring(0, str.indexOf("Release")).trim();
        }
        log_.debug("getDBProductInfo: oracle product name:" + str);
        return str;
    }

    /**
     * Method to obtain a string describing the database global name.
     *
     * @param conn Database connections
     * @return String describing the database global name 
     */
    private String
    getGlobalName(Connection conn)
        throws AgentException
    {
        // Returns the single global name value. An empty result makes getString throw an
        // SQLException, which, like any SQL failure here, becomes E.13 and makes findDatabases
        // skip the instance.
        ResultSet rs;
        String str = null;
        String version = null;
        String query = "select global_name from global_name";

        try {
            Statement stmt = conn.createStatement();
            log_.debug("getGlobalName: about to execute:" + query);
            rs = stmt.executeQuery(query);
            rs.next();
            str = rs.getString(1);
            log_.debug("getGlobalName: oracle global database name:" + str);
            stmt.close();
        } catch (SQLException ex) {
        	throw new AgentException(DiscoverAgentLocalizedMessages.class, "OracleAgent.E.13", new Object[]{InterMessageUtils.getIntactMessage(ex)}, ex);
        }

        return str;
    }

    /**
     * Returns the first listener port that is also a seed port and on which
     * a connection to the given SID can be made, or -1 if there is none.
     */
    private int
    getOraclePort2(String sid)
        throws AgentException
    {
        // Walks every listener bind address. A wildcard bind expands to each interface address,
        // and the port is tried only when it is also a seed port. portMap prevents retrying the
        // same "addr:port" within one call. Any exception, including E.12 from missing
        // credentials, yields -1.
        if(portList == null) portList = getPortList();
        try {
            HashMap portMap = new HashMap();
            Iterator iter = portList.keySet().iterator();
            while(iter.hasNext()) {
                String cmdLine = (String)iter.next();
                ArrayList ports = (ArrayList)portList.get(cmdLine);
                if(ports == null)
                {
                    continue;
                }
                for(int i = 0; i < ports.size(); i++) {
                    BindAddress ba  =  (BindAddress)ports.get(i);
                    // An address that cannot be read gives an empty array, so that bind address is
                    // skipped.
                    String[] addrs = getAddrs(ba);
                    int port  = ba.getPortNumber();
                    Integer p = new Integer(port);
                    for(int j = 0; j < addrs.length; j++) {
                        String addr = addrs[j];
                        if(portMap.get(addr + ":" + p) == null) {

                            //
                            // is the port we found in the one of the seeds?
                            //
                            boolean foundIt = false;
                            for(int k = 0; k < seedPorts_.length; k++) {
                                if (seedPorts_[k] == port) {
                                    foundIt = true;
                                    break;
                                }
                            }
                            if (foundIt) {
                                portMap.put(addr + ":" + p, p);
                                // A successful connection stays pooled under the SID+port key, and
                                // add_instance and findDatabases reuse it.
                                Connection conn = getConnection(port, addr, sid);
                                if (conn != null){
                                    log_.debug("getOraclePort2: "+port);
                                    return port;
                                }
                            }
                        }
                    }

                }
            }
            // No address and port pair that was tried gave a connection.
            return -1;
        }catch(Exception ex) {
            log_.debug("unable to get listening port:"+ex);
            return -1;
        }
    }

    /**
     * Method to obtain a string describing the database global name.
     *
     * @param sid OracleInstance SID
     * @param port oracle listener port
     * @return String describing the database global name, or null
     */
    private String
    getOracleDbname(String sid, int port)
        throws AgentException
    {
    // Returns null both when no connection can be made and when the name query fails.
    Connection conn = null;
        
        try {
            conn = getConnection(port, null,sid);
            if (conn == null) return null;
            
            return getGlobalName(conn);

        }catch(Exception ex) {
             log_.debug("unable to get global database name:"+ex);
        }

        return null;
    }
    /**
     * Derives a home from the core_dump_dest parameter by cutting it before the last "admin" and
     * the separator in front of it. For example, "/u01/app/oracle/admin/orcl/cdump" has "admin" at
     * index 16 and gives "/u01/app/oracle". When there is no connection, no row, no "admin" past
     * index 0, or an SQL error, oldHome is returned.
     */
    private String
    getOracleHome(String sid, int port, String oldHome)
        throws AgentException
    {
        Connection conn = null;
        String newHome = null;
        
        conn = getConnection(port, null, sid);
        if (conn != null) {
          ResultSet rs = null;

          PreparedStatement ps = null;

          /**
           * Find the ORACLE_HOME from the core dump destination
           */
          String query = "select value from v$parameter where name = 'core_dump_dest'";

           try {
               log_.debug("getOracleHome about to prepare: " + query);
               ps = conn.prepareStatement(query);
               rs = ps.executeQuery();

               //
               // if we got something, use it
               //
               if(rs.next()) {
                   String str = rs.getString(1);
                   //
                   // trim of admin and additional directories to get oracle home
                   //
                    int i = str.lastIndexOf("admin");
                    // i - 1 drops the separator in front of "admin".
                    if(i > 0) {
                        newHome = str.substring(0, i - 1);
                    }
               }
               ps.close();
            } catch (SQLException ex) {
                log_.error(DiscoverAgentLocalizedMessages.getString("OracleAgent.E.14"));
             }
        }

        //
        // if we failed to find a new home, use the one provided
        //
        if(newHome == null) {
            log_.warning(DiscoverAgentLocalizedMessages.getFormattedString("OracleAgent.W.5", new Object[]{oldHome}));

            newHome = oldHome;
        }
        log_.debug("getOracleHome using: " + newHome);

        return newHome;
    }

    /**
     * Method returns the tablespaces of the database with their sizes
     * @param   parent OracleDatabase topdb
     * @return  list of OracleTableSpaces
     */
    public OracleTableSpace[] findTableSpaces(OracleDatabase parent, Connection conn)
        throws AgentException
    {
        // One entry per row, each with the byte count from its row. An SQL failure is logged and
        // the rows read up to that point are returned.
        Vector v = new Vector(10);

        String query = "select tablespace_name, bytes  from dba_data_files order by tablespace_name";

        log_.debug(query);

        try {
            ResultSet  rs = null;

            Statement stmt = conn.createStatement();

            rs = stmt.executeQuery(query);

            while (rs.next()) {
                String str = rs.getString(1);
                long i = rs.getLong(2);
                log_.debug("findTableSpaces, space: " + str + ", size: " + i);
                OracleTableSpace ots = (OracleTableSpace) ModelFactory.newInstance(OracleTableSpace.class);
                ots.setParent(parent);
                ots.setName(str);
                ots.setSize(i);
                v.add(ots);
            }

            stmt.close();
        } catch (SQLException ex) {
            log_.error(DiscoverAgentLocalizedMessages.getString("OracleAgent.E.15"), ex);
            log_.info(DiscoverAgentLocalizedMessages.getString("OracleAgent.I.3"));
        }

        // An empty result only logs a warning, and the empty array is still set on the database.
        if (v.size() == 0)
        {
            log_.warning(DiscoverAgentLocalizedMessages.getString("OracleAgent.W.6"));
        }

        OracleTableSpace[] oarray = new OracleTableSpace[v.size()];

        return (OracleTableSpace[])v.toArray(oarray);
    }

    /**
     * This method returns a list of location files for each redo log file in the
     * database
     *
     * @param parent OracleDatabase topdb
     * @return list of OracleRedoLogFiles
     */
    public OracleRedoLogFile[] findRedoLogs(OracleDatabase parent, Connection conn)
        throws AgentException
    {
        // Returns one entry per redo log member, each carrying its group's byte size and ordered
        // by group number; an SQL failure keeps the rows read so far.
        Vector v = new Vector(10);

        // Joins members to their groups, so a group with two members yields two entries of the
        // same size.
        String query = "select y.member, x.bytes from v$log x, v$logfile y where x.group# = y.group# order by x.group#";

        log_.debug(query);

        try {
            ResultSet  rs = null;

            Statement stmt = conn.createStatement();
            rs = stmt.executeQuery(query);

            while (rs.next()) {
                String str = rs.getString(1);
                long i = rs.getLong(2);
                log_.debug("findRedoLogs, space: " + str + ", size: " + i);
                OracleRedoLogFile orf = (OracleRedoLogFile) ModelFactory.newInstance(OracleRedoLogFile.class);
                orf.setParent(parent);
                orf.setName(str);
                orf.setSize(i);
                v.add(orf);
            }

            stmt.close();
        } catch (SQLException ex) {
            log_.error(DiscoverAgentLocalizedMessages.getString("OracleAgent.E.16"), ex);
        }

        if(v.size() == 0) {
            log_.warning(DiscoverAgentLocalizedMessages.getString("OracleAgent.W.7"));
        }

        OracleRedoLogFile[] oarray = new OracleRedoLogFile[v.size()];

        return (OracleRedoLogFile[])v.toArray(oarray);
    }

    static final String names[] = new String[]{
	"db_block_buffers",
	"db_cache_size",
	"db_domain",
	"db_files",
	"db_name",
	"dml_locks",
	"instance_name",
	"java_pool_size",
	"large_pool_size",
	"log_buffer",
	"max_rollback_segments",
	"open_cursors",
	"pga_aggregate_target",
	"processes",
	"service_names",
	"sessions",
	"sga_max_size",
	"shared_pool_size",
	"transactions"
    };

    /**
     * This method returns a list of name value pair initialation values
     * for the Oracle server
     *
     * @param parent OracleDatabase topdb
     * @return list of OracleInitValues
     */
    public OracleInitValue[] findInitValues(OracleDatabase parent, Connection conn)
        throws AgentException
    {
        // Returns every parameter whose ISSYS_MODIFIABLE is not IMMEDIATE, with its value and
        // description. On an SQL failure the warning names the last parameter read, and the rows
        // gathered before it are kept.
        Vector v = new Vector(10);

        ResultSet  rs = null;
        Statement stmt = null;
        String value = "";
        String name = "";
        String desc = "";

        // upper() makes the comparison independent of the case of the stored value.
        String query = "select name, value, description from v$parameter where upper(ISSYS_MODIFIABLE) != 'IMMEDIATE'";

        try {
            log_.debug("findInitValues about to prepare: " + query);
            stmt = conn.createStatement() ;
            rs = stmt.executeQuery(query);

            while ( rs.next() ) {
                name = rs.getString(1);
                value = rs.getString(2);
                desc = rs.getString(3);
                log_.debug("findInitValues found: " + name + " = " + value + " [" + desc + "]");
                OracleInitValue oval = (OracleInitValue) ModelFactory.newInstance(OracleInitValue.class);
                oval.setParent(parent);
                oval.setName(name);
                oval.setValue(value);
                oval.setDescription(desc);
                v.add(oval);
           }
            stmt.close();
        } catch (SQLException ex) {
            log_.warning(DiscoverAgentLocalizedMessages.getFormattedString("OracleAgent.W.8", new Object[]{name}), ex);
            log_.warning(DiscoverAgentLocalizedMessages.getString("OracleAgent.W.9"));
        }

        if(v.size() == 0) {
            log_.warning(DiscoverAgentLocalizedMessages.getString("OracleAgent.W.10"));
        }

        OracleInitValue[] oarray = new OracleInitValue[v.size()];

        return (OracleInitValue[])v.toArray(oarray);
    }

    /**
     * Method to obtain a set of database schemas from the database.
     *
     * @param parent OracleDatabase topdb
     * @return OracleSchema[] representing schemas in the database or empty array
     */
    public OracleSchema[]
    findSchema(OracleDatabase parent, Connection conn)
        throws AgentException
    {
        // Returns one schema per distinct owner of a table in dba_tables, ordered by owner,
        // leaving out the system accounts listed in the query. The owner is used as both owner and
        // name. An SQL failure logs an error and keeps the owners read so far.
        Vector v = new Vector(100);
        // owners of system schemas are left out
        String query9 = "select distinct owner from sys.dba_tables where owner not in ('SYSTEM','SYS','WMSYS','CTXSYS','MDSYS','ORDSYS','XDB','OUTLN','AURORA$JIS$UTILITY$','OSE$HTTP$ADMIN','DBSNMP','DMSYS','EXFSYS','SYSMAN') order by owner";

        log_.debug(query9);

        try {
            ResultSet rs = null;

            Statement stmt = conn.createStatement();

            rs = stmt.executeQuery(query9);

            while (rs.next()) {
                String str = rs.getString(1);
                log_.debug("findSchema, owner: " + str);
                // Each schema also becomes one OracleModule in findDatabases.
                OracleSchema os = (OracleSchema) ModelFactory.newInstance(OracleSchema.class);
                os.setParent(parent);
                os.setOwner(str);
                os.setName(str);
                v.add(os);
            }

            stmt.close();
        } catch (SQLException ex) {
            log_.error(DiscoverAgentLocalizedMessages.getString("OracleAgent.E.17"), ex);
        }

        if(v.size() == 0) {
            log_.warning(DiscoverAgentLocalizedMessages.getString("OracleAgent.W.11"));
        }

        OracleSchema[] oarray = new OracleSchema[v.size()];

        return (OracleSchema[])v.toArray(oarray);
    }

    /**
     * This method returns the complete raw schema for the given database.
     * NOTE: at most TABLE_MAX tables are listed, and the output is truncated
     * at 32764 characters or 35 characters per listed table, whichever is larger.
     */
    public LogicalContent
    findRawSchema(OracleDatabase parent, OracleInstance oinst, Connection conn)
        throws AgentException
    {
        // Builds a text listing of "owner.table" lines with a localized header, capped at
        // TABLE_MAX tables and at a character limit. The limit is 32764, or 35 characters per
        // listed table when that is larger; for example, 1000 tables give 35000. A longer listing
        // is cut to one character under the limit. The MD5 checksum is computed over the text as
        // stored.
        StringBuffer buf = new StringBuffer(2000);
        long count = 0;
        
        String query = "select count(*) from sys.dba_tables where owner not in ('SYSTEM','SYS','WMSYS','CTXSYS','MDSYS','ORDSYS','XDB','OUTLN','AURORA$JIS$UTILITY$','OSE$HTTP$ADMIN','DBSNMP','DMSYS','EXFSYS','SYSMAN')";

        log_.debug(query);

        try {
            ResultSet rs = null;

            Statement stmt = conn.createStatement();

            rs = stmt.executeQuery(query);

            while (rs.next()) {
                count = rs.getLong(1);
                log_.debug("findRawSchema, count(*):"+count);
           }

            stmt.close();
        } catch(SQLException ex) {
            log_.error(DiscoverAgentLocalizedMessages.getString("OracleAgent.E.18"), ex);
        }

        // The header reports the total count and, when the count exceeds TABLE_MAX, also the cap.
        if (count > TABLE_MAX) {
          buf.append(DiscoverAgentLocalizedMessages.getFormattedUIString("OracleAgent.R.0", new Object[]{new Long(count), new Integer(TABLE_MAX), new Integer(TABLE_MAX)}, Locale.ENGLISH));
        } else {
          buf.append(DiscoverAgentLocalizedMessages.getFormattedUIString("OracleAgent.R.1", new Object[]{new Long(count)}, Locale.ENGLISH));
        }

        query = "select owner, table_name from sys.dba_tables where owner not in ('SYSTEM','SYS','WMSYS','CTXSYS','MDSYS','ORDSYS','XDB','OUTLN','AURORA$JIS$UTILITY$','OSE$HTTP$ADMIN','DBSNMP','DMSYS','EXFSYS','SYSMAN') order by owner, table_name";
        int i = 0;

        log_.debug(query);
        log_.debug("Table_Max: " + TABLE_MAX);
        try {
            ResultSet rs = null;

            Statement stmt = conn.createStatement();

            rs = stmt.executeQuery(query);
            
            //
            // get up to TABLE_MAX tables
            //
            while(i < TABLE_MAX && rs.next()) {
                String str = rs.getString(1);
                String str2 = rs.getString(2);
                
                buf.append(str);
                buf.append(".");
                buf.append(str2);
                buf.append("\n");
                i++;
            }
            stmt.close();
        } catch(SQLException ex) {
            log_.error(DiscoverAgentLocalizedMessages.getString("OracleAgent.E.19"), ex);
        }

        // 35 per table allows for two 30-character names plus the dot, the newline and a little
        // spare.
        int max_buffer = 32764;

        // Make sure that the content buffer is large enough to hold 35 bytes for each listed table
        if( ( i*(30+3+2) ) > 32764 ) {
            max_buffer = i*(30+3+2);
        }
             
        log_.debug("maximum buffer length allowed: " + max_buffer) ;
        log_.debug("actual buffer length: " + buf.length());

        String str = null;

        // substring(0, max_buffer - 1) keeps max_buffer - 1 characters; e.g. with a 32764 limit,
        // 32763 characters remain.
        if (buf.length() > max_buffer) {
            log_.warning("Oracle table information exceeded buffer length ("+max_buffer+") with a length of ("+buf.length()+").");
            log_.warning("Oracle table information will be truncated.");
            str = buf.substring(0,max_buffer - 1);
        } else {
            str = buf.toString();
        }
        LogicalContent pkgContent =null;

        // The URI joins the seed IP, the home, "/" and the SID under "schemasRawData"; a failure
        // while setting these fields is logged and the partly filled content is returned.
        try {
            pkgContent = (LogicalContent)ModelFactory.newInstance(LogicalContent.class);
            pkgContent.setContent(str);
            pkgContent.setChecksum(SecurityUtils.getMessageDigest(str,"MD5"));
            pkgContent.setURI(URIUtils.newURI(
                    OracleDatabase.class,
                    primaryIp_.getDotNotation() +
                    oinst.getHome() + "/" +
                    oinst.getSID(),"schemasRawData").toString());
        } catch (AttributeNotSetException ex) {
            log_.error(DiscoverAgentLocalizedMessages.getString("OracleAgent.E.19"), ex);
        }
        
        return pkgContent;
    }

    /**
     * Method to obtain a list of oracle background processes found on the system
     */
    public OracleBackgroundProcess[]
    findBGProcesses(OracleInstance parent,Connection conn)
        throws AgentException
    {
        // Returns background processes followed by dispatchers, the latter with the description
        // "dispatcher". Each query fails on its own: an SQL error in the first still lets the
        // dispatcher query run.
        Vector v = new Vector(100);
        int i = 0;
        String query = "select b.name, b.description, p.spid from v$bgprocess b, v$process p where b.paddr = p.addr";

        log_.debug(query);

        try {
            ResultSet rs = null;

            Statement stmt = conn.createStatement();

            rs = stmt.executeQuery(query);

            while (rs.next()) {
                String str = rs.getString(1);
                String str2 = rs.getString(2);
                // On OpenVMS spid is hex text, so "2A3F" gives PID 10815; elsewhere it is read as
                // an int.
                if ( ! isOpenVms_) {
                  i = rs.getInt(3);
                } else {
                  String hexpid = rs.getString(3);
                  if (hexpid != null && hexpid.length() > 0) {
                      i = Integer.parseInt(hexpid, 16);
                  }
                }
                log_.debug("findBGProcesses, process: " + str + ", pid: " + i + " [" + str2 + "]");
                OracleBackgroundProcess bp = (OracleBackgroundProcess) ModelFactory.newInstance(OracleBackgroundProcess.class);
                bp.setParent(parent);
                bp.setName(str);
                bp.setDescription(str2);
                bp.setPid(i);
                v.add(bp);
           }

            stmt.close();
        } catch (SQLException ex) {
            log_.error(DiscoverAgentLocalizedMessages.getString("OracleAgent.E.20"), ex);
        }

        // Dispatchers are joined to v$process in the same way to obtain their OS process ids.
        query = "select b.name, p.spid from v$dispatcher b, v$process p where b.paddr = p.addr";

        log_.debug(query);

       try {
           ResultSet rs = null;

           Statement stmt = conn.createStatement();

           rs = stmt.executeQuery(query);

           while (rs.next()) {
               String str = rs.getString(1);
               String str2 = "dispatcher";
               if ( ! isOpenVms_) {
                 i = rs.getInt(2);
               } else {
                 String hexpid = rs.getString(2);
                 if (hexpid != null && hexpid.length() > 0) {
                     i = Integer.parseInt(hexpid, 16);
                 }
               }

                log_.debug("findBGProcesses, dispatch process: " + str + ", pid: " + i + " [" + str2 + "]");

                OracleBackgroundProcess bp = (OracleBackgroundProcess) ModelFactory.newInstance(OracleBackgroundProcess.class);
                bp.setParent(parent);
                bp.setName(str);
                bp.setDescription(str2);
                bp.setPid(i);
                v.add(bp);
            }

            stmt.close();
        } catch (SQLException ex) {
            log_.error(DiscoverAgentLocalizedMessages.getString("OracleAgent.E.20"), ex);
        }

        if (v.size() == 0)
        {
            log_.warning(DiscoverAgentLocalizedMessages.getString("OracleAgent.W.12"));
        }

        OracleBackgroundProcess[] oarray = new OracleBackgroundProcess[v.size()];

        return (OracleBackgroundProcess[])v.toArray(oarray);
    }

    /**
     * Method to obtain a list of oracle server processes found on the system
     */
    public OracleServerProcess[] findServerProcesses(OracleInstance parent,Connection conn)
        throws AgentException
    {
        // Returns the non-background processes from v$process, parented to the host's
        // OperatingSystem. Each one is given the ports and connections of the OS process with the
        // same PID, if that process has ports. Any exception ends the scan and keeps the rows read
        // so far.
        Vector v = new Vector(100);
        long pid = 0;
        String query = "select p.program, p.spid " +
                       "FROM v$process p " +
                       "WHERE background is null";

        log_.debug(query);

        try {
            ResultSet rs = null;
            OperatingSystem os = null;

            // If the OS lookup fails, os stays null and every process is created with a null
            // parent.
            try {
                os = os_.getOperatingSystem();
            } catch (Exception oe) {
                log_.warning(DiscoverAgentLocalizedMessages.getString("OracleAgent.W.13"));
            }

            Statement stmt = conn.createStatement();

            rs = stmt.executeQuery(query);

            while (rs.next()) {
                String str    = rs.getString(1);  // program
		if (! isOpenVms_ ) {
                    int i = rs.getInt(2);   // p.spid
                    pid = i;
                } else {
                    String hexpid = rs.getString(2);
                    if (hexpid != null && hexpid.length() > 0) {
                       pid = Long.parseLong(hexpid, 16);
                    }
                }
                log_.debug("findServerProcesses, process: " + str + ", pid: " + pid);
                OracleServerProcess sp = (OracleServerProcess) ModelFactory.newInstance(OracleServerProcess.class);
                // The parent is the host OS, not the instance passed in.
                sp.setParent(os);
                sp.setName(str);
                sp.setPID(pid);

                // On OpenVMS the PID here is the value converted from hex, so the lookup uses the
                // same number as the OS process table.
                RuntimeProcess rp = os_.getProcessByPid(new Long(pid));
                if (rp != null && rp.hasPorts()) {
                    sp.setPorts(rp.getPorts());
                    sp.setConnections(rp.getConnections());
                }

                v.add(sp);
            }

            stmt.close();
        } catch (Exception ex) {
            // Catches any exception, not just SQL ones, so a failing process lookup also ends the
            // scan quietly.
            log_.error(DiscoverAgentLocalizedMessages.getString("OracleAgent.E.20"), ex);
        }

        if (v.size() == 0) {
            log_.warning(DiscoverAgentLocalizedMessages.getString("OracleAgent.W.14"));
        }

        OracleServerProcess[] oarray = new OracleServerProcess[v.size()];

        return (OracleServerProcess[])v.toArray(oarray);
    }

    /**
     * Method to obtain all the data files for a given database
     */
    public OracleDataFile[] findDataFiles(OracleDatabase parent, Connection conn)
        throws AgentException
    {
        // Returns one entry per data file with its size. Each is linked to the tablespace of the
        // same name already set on parent; a data file whose tablespace cannot be found is kept
        // without a link.
        Vector v = new Vector(100);

        String query = "select file_name, tablespace_name, bytes from dba_data_files order by tablespace_name, file_name";

        log_.debug(query);

        try {
            ResultSet rs = null;

            Statement stmt = conn.createStatement();

            rs = stmt.executeQuery(query);

            while (rs.next()) {
                String str = rs.getString(1);
                String str2 = rs.getString(2);
                long i = rs.getLong(3);
                log_.debug("findDataFiles, file: " + str + ", size: " + i + ", table space: " + str2);
                OracleDataFile df = (OracleDataFile) ModelFactory.newInstance(OracleDataFile.class);
                df.setParent(parent);
                df.setName(str);
                df.setSize(i);
                // Needs parent.setTableSpaces to have run first; otherwise the lookup logs a
                // warning and returns null.
                OracleTableSpace ts = findSpaceByName(parent, str2);
                if(ts != null) {
                    df.setTableSpace(ts);
                }
                v.add(df);
            }

            stmt.close();
        } catch (SQLException ex) {
            log_.error(DiscoverAgentLocalizedMessages.getString("OracleAgent.E.21"), ex);
        }

        if(v.size() == 0) {
            log_.warning(DiscoverAgentLocalizedMessages.getString("OracleAgent.W.15"));
        }

        OracleDataFile[] oarray = new OracleDataFile[v.size()];

        return (OracleDataFile[])v.toArray(oarray);
    }

    /**
     * Method to obtain all the control files for a given database
     */
    public OracleControlFile[] findControlFiles(OracleDatabase parent, Connection conn)
        throws AgentException
    {
        // Returns one entry per control file path listed in v$controlfile; an SQL failure keeps
        // the names read so far.
        Vector v = new Vector(100);

        String query = "select name from v$controlfile";

        log_.debug(query);

        try {
            ResultSet rs = null;

            Statement stmt = conn.createStatement();

            rs = stmt.executeQuery(query);

            while (rs.next()) {
                String str = rs.getString(1);
                log_.debug("findControlFiles, file: " + str);
                OracleControlFile cf = (OracleControlFile) ModelFactory.newInstance(OracleControlFile.class);
                cf.setParent(parent);
                cf.setName(str);
                v.add(cf);
           }

            stmt.close();
        } catch (SQLException ex) {
            log_.error(DiscoverAgentLocalizedMessages.getString("OracleAgent.E.22"), ex);
        }

        if (v.size() == 0) {
            log_.warning(DiscoverAgentLocalizedMessages.getString("OracleAgent.W.16"));
        }

        OracleControlFile[] oarray = new OracleControlFile[v.size()];

        return (OracleControlFile[])v.toArray(oarray);
    }


    /**
     * Method to obtain the SGA values of the instance
     */
    public OracleSGAValue[] findSGAValues(OracleInstance parent, Connection conn)
        throws AgentException
    {
        // Returns each v$sga row as a name and a long value; an SQL failure logs a warning and
        // keeps the rows read so far.
        Vector v = new Vector(10);

        ResultSet  rs = null;

        String name = "";
        String query = "select name, value from v$sga";

        try {
            log_.debug("findSGAValues about to execute:" + query);
            Statement stmt = conn.createStatement();
            rs = stmt.executeQuery(query);
            while (rs.next()) {
                name = rs.getString(1);
                long i = rs.getLong(2);
                log_.debug("findSGAValues found: " + name + " = " + i);
                OracleSGAValue sga = (OracleSGAValue) ModelFactory.newInstance(OracleSGAValue.class);
                sga.setParent(parent);
                sga.setName(name);
                sga.setValue(i);
                v.add(sga);
            }
            stmt.close();
        } catch (SQLException ex) {
            log_.warning(DiscoverAgentLocalizedMessages.getString("OracleAgent.W.17"), ex);
        }

        if (v.size() == 0)
        {
            log_.warning(DiscoverAgentLocalizedMessages.getString("OracleAgent.W.18"));
        }

       OracleSGAValue[] oarray = new OracleSGAValue[v.size()];

       return (OracleSGAValue[])v.toArray(oarray);
    }

    //
    // for getting the extended status of the Sensor property
    private boolean isSensorExtended() {
        // Decides whether findDatabases also gathers database links and schema metadata.
        return Props.getExtendedStatus();
    }

    /**
     * Returns the distinct host strings of dba_db_links, which storeDBLinks looks up as entry
     * names in tnsnames.ora. An SQL failure yields the hosts read so far; the result is never
     * null.
     */
    private String[] getDBLinkData(Connection conn)
        throws AgentException
    {
        Vector v = new Vector(2);
        String query =  "SELECT distinct host FROM dba_db_links";
        log_.debug(query);

        try {
            Statement stmt = null;
            ResultSet rs = null;

            stmt = conn.createStatement();
            rs = stmt.executeQuery(query);     
            while ( rs.next() ) {
                v.add( rs.getString(1) );
            }
        stmt.close();
        } catch (SQLException ex) {
            log_.error(DiscoverAgentLocalizedMessages.getString("OracleAgent.E.23"), ex);
            log_.info(DiscoverAgentLocalizedMessages.getString("OracleAgent.I.4"));            
        }

        if (v.size() == 0) {
            log_.warning(DiscoverAgentLocalizedMessages.getString("OracleAgent.W.19"));
        }
        String [] sarr = new String[v.size()];
        return (String[])v.toArray(sarr);
    }


    /**
     * Gets the contents of tnsnames.ora from a predefined location (parent path+ network/admin/tnsnames.ora)
     */
    private String getTNSContent(String oracle_home) {
        // Reads home + "/network/admin/tnsnames.ora" from the seed host and returns null when it
        // cannot be read.
        String tns_file = oracle_home.concat("/network/admin/").concat("tnsnames.ora");
        log_.debug("[getTNSContent] tns_file path/name : " +tns_file);
        try {
            return returnLogicalContent(tns_file);
        } catch (Exception ex) {
            log_.debug("getTNSContent:Exception caught in Outer getCongifFile" + ex.toString());
        }
        return null;
    }

    /**
     * Resolves each link host through the tnsnames.ora under the home from the most recent
     * setOraHome. The result holds only links whose entry gives a service name different from the
     * local SID.
     */
    private OracleDBLink[] findDBLinks(OracleDatabase parent, Connection conn, String oraSID)
        throws AgentException {

        OracleDBLink dbLink = null;

        //get the db link hosts from the database
        String[] dbLinks = getDBLinkData(conn);

        if ( null == dbLinks) {
            log_.warning(DiscoverAgentLocalizedMessages.getString("OracleAgent.W.20"));
            return null;
        }
        
        Vector v = new Vector( dbLinks.length );

        // dbLink is only a starting value; persistDBLinks creates the objects it stores.
        storeDBLinks(getTNSContent( getOraHome() ),dbLinks,v,dbLink, oraSID, parent);
        
        if (v.size() == 0) {
            log_.warning(DiscoverAgentLocalizedMessages.getString("OracleAgent.W.21"));
        }

        OracleDBLink[] oarray = new OracleDBLink[v.size()];
        return (OracleDBLink[])v.toArray(oarray); 
    }

    //Stores the DBlinks and related values
    private void storeDBLinks( 
                                String tnsContent,
                                String[] dbLinks,
                                Vector  v,
                                OracleDBLink dbLink,
                                String oraSID,
                                OracleDatabase parent) {
        
        // Walks the tnsnames tokens once for each link name. Collecting starts at a token equal to
        // the link name, ignoring case. The value after "HOST" is resolved to an IP address unless
        // it already is one, the value after "PORT" is kept, and the value after "SERVICE_NAME" is
        // lower-cased and ends the entry.
        String[] searchStr = { "HOST", "PORT", "SERVICE_NAME" };
        String host = "",
                    ipaddr = "",
                    port = "",
                       sid = "";
        boolean status = false,
                    isLinkFound = false,
                        canStore = false;
        // For example,
        // "SALES=(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=db2)(PORT=1521))(CONNECT_DATA=(SERVICE_NAME=sales)))"
        // yields the tokens SALES, DESCRIPTION, ADDRESS, PROTOCOL, TCP, HOST, db2, PORT, 1521,
        // CONNECT_DATA, SERVICE_NAME, sales.
        String[] strStore = getTNSValues(tnsContent); 

        for (int i=0 ; i < dbLinks.length
                    ; i++) 
        {

            log_.debug("[findDBLinks] Finding value for... [" + i + "] : " + dbLinks[i]);
            
            for (int j=0; j < strStore.length
                        ; j++) {
                
                //Identify the HOST_NAME
                if( !status ) {
                                // In the example, link "sales" matches the first token "SALES",
                                // and collecting begins with the next token.
                                if ( dbLinks[i].equalsIgnoreCase( strStore[j] ) ) {
                                         status = true;
                                         isLinkFound = true;
                                       }
                        // Make sure all the three sets of values exists for a particular connection
                        }  else {
                            // Each key's value is taken from the token that follows it, because
                            // the tokenizer drops the "=" between them.
                            if ( searchStr[0].equalsIgnoreCase( strStore[j] )  ) {  // "HOST" if pattern matches go for this.
                                        
                                           host = strStore[j+1];
                                        try {
                                                   // IpUtils.validateIp decides whether a DNS lookup is
                                                   // needed; for "db2" the host is resolved.
                                                   ipaddr = ( !IpUtils.validateIp( host ) ) ?
                                                                        InetAddress.getByName( host ).getHostAddress() : host;

                                                log_.debug("[findDBLinks - " + j + "] > Storing HOST for " + dbLinks[i] + " : [" + ipaddr + "]");
                                            } catch (UnknownHostException e) {
                                                    log_.error(DiscoverAgentLocalizedMessages.getFormattedString("OracleAgent.E.24", new Object[]{host, e}));
                                                // An unresolvable host ends this link's scan without
                                                // setting canStore, so the link is not stored.
                                                status = false;
                                                break;
                                              }
                            } else if ( searchStr[1].equalsIgnoreCase( strStore[j] )  ) { //"PORT"
                                        
                                                 log_.debug("[findDBLinks - " + j + "] > Storing PORT for " + dbLinks[i] + " : [" + strStore[j+1] + "]");
                                               port = strStore[j+1];
                            } else if ( searchStr[2].equalsIgnoreCase( strStore[j] )  ) { //"SERVICE_NAME"
                                        
                                                 log_.debug("[findDBLinks - " + j + "] > Storing SID for " + dbLinks[i] + " : [" + strStore[j+1] + "]");
                                             // The service name ends collection for this link; in
                                             // the example it produces ipaddr of db2, port "1521"
                                             // and sid "sales".
                                             sid = strStore[j+1].toLowerCase();
                                          status = false;
                                        canStore = true;
                                                                        break;
                             }  
                  }
               }
                
            //Persist the values
            if (isLinkFound && canStore ) {

                // The flags are reset after storing so that the next link starts from a clean
                // state.
                persistDBLinks( ipaddr, port, sid, oraSID, v, dbLink, parent);
                isLinkFound = false;
                canStore = false;
              }
        }
    }


    //store in OracleDBlink
    private void persistDBLinks(String ipAddr, String port, String sid, String oraSID, Vector v, OracleDBLink dbLink, OracleDatabase parent) {   

        // Blank service names are skipped, and so is a link whose service name equals the local
        // SID. Both sides are lower-case, so a link pointing back to the instance itself is not
        // recorded.
        if (   ( sid.trim().length() > 0 )
                    && (! sid.equals(oraSID) ) ) 
        {
                        dbLink = (OracleDBLink) ModelFactory.newInstance(OracleDBLink.class);
                        dbLink.setParent(parent);
                    dbLink.setIpAddress(ipAddr);
                    dbLink.setPort(port);
                    dbLink.setServiceName(sid);
                                v.add(dbLink);
                             log_.debug("[findDBLinks] - PERSISTING [" + oraSID + "] HOST : " +
                                                    ipAddr +" , PORT : "+
                                                    port+" , SID : "+
                                                    sid+" , Vector Size : "+
                                                    v.size() );
         }  
    }


    /**
     * Splits on "(", ")" and "=" with StringTokenizer, which drops empty runs between delimiters,
     * and trims each token. Whitespace between ")" and "(" becomes an empty token. Null content
     * gives an empty array.
     */
    private String[] getTNSValues(String content) {
                if (content == null) {
                        return (new String[0]) ;
                }
        StringTokenizer token = new StringTokenizer(content, "()=");
        String [] storeStr = new String[token.countTokens()]; 
        int incr = 0;
        log_.debug("[getContent] Extracting tnsnames.ora file content...");
        while (token.hasMoreTokens()) {
            storeStr[incr] = token.nextToken().trim();
            log_.debug("Store Token ["+incr+"] : ["+ storeStr[incr] +"]"); 
            incr++;
            }
            return storeStr;
    }

    /**
    * To retrieve the contents of a config file
    * @param file Filename containing the stream
    * @return String value of file contents, or null
    */
    private String returnLogicalContent(String file) {
        // Builds a URI from the seed IP and path and asks the OS layer for the whole content. Any
        // failure, including a result that is not a ConfigFile, returns null.
        try {
            String uri= URIUtils.newURI(primaryIp_.getDotNotation(), file).toString();

            log_.debug("[returnLogicalContent] Getting Logical Contents For URI : "+ uri);
            // The cast assumes the OS layer returns a ConfigFile for this URI; any other type
            // fails the cast, which the catch below handles.
            ConfigFile cf = (ConfigFile) os_.getLogicalContent(uri,Os.ALL_CONTENT);
            return cf.getContent();
        } catch (Exception ex) {
            log_.debug("[returnLogicalContent] Exception caught while processing the file " + file + " => " + ex.toString(), ex);
        }
        return null;
    }

    /**
     * Runs OracleAgentDelegate over the live connection with the configured mode and schema-object
     * list. The delegate's output is stored as text with an MD5 checksum under a URI keyed by seed
     * IP, home and SID. A null result is only reported at info level, and the method then returns
     * null.
     */
    private OracleSchemaDetail findSchemaObjects(OracleDatabase parent, OracleInstance oinst, Connection conn)
                    throws AttributeNotSetException {
       
            // configuration_ must be set here, since the constructor arguments are read from it.
            OracleAgentDelegate metaAgent = new OracleAgentDelegate(conn, getModeType(), 
                                                            configuration_.getExtendedSchemaDiscovery().getSchemaObjects());
            Object metadata = metaAgent.discover();

            OracleSchemaDetail schemaContent = null;
           
            if (null != metadata) {
                try {
                schemaContent = (OracleSchemaDetail)ModelFactory.newInstance(OracleSchemaDetail.class);
                log_.debug("findSchemaObjects => Setting parent as database!");
                schemaContent.setParent(parent);
                schemaContent.setMetaData(metadata.toString());
                        // The checksum is computed from the metadata object, while the stored text
                        // is its toString form.
                        schemaContent.setChecksum(SecurityUtils.getMessageDigest(metadata,"MD5"));
                        schemaContent.setURI(URIUtils.newURI(
                                OracleDatabase.class,
                                    primaryIp_.getDotNotation() +
                                    oinst.getHome() + "/" +
                                    oinst.getSID(),"metaData").toString());
                } catch (AttributeNotSetException ex) {
                    log_.error(DiscoverAgentLocalizedMessages.getString("OracleAgent.E.25"), ex);
                }
            }  else {
            log_.info(DiscoverAgentLocalizedMessages.getString("OracleAgent.I.5"));
        }
        return schemaContent;
    }

    // for NAME
    private boolean isNameExists() throws AttributeNotSetException {
        return configuration_.getExtendedSchemaDiscovery().hasName();
    } 

    // for MODE
    private boolean isModeExists() throws AttributeNotSetException {
        return configuration_.getExtendedSchemaDiscovery().hasMode();
    }
        
    /**
     * Returns the configured mode only when both name and mode are present in the extended schema
     * settings; otherwise, or when reading the mode fails, it returns 1.
     */
    private int getModeType() throws AttributeNotSetException {
        if ( isNameExists() && isModeExists() ) {
            try {
                return configuration_.getExtendedSchemaDiscovery().getMode();
            } catch (AttributeNotSetException e) {
                log_.warning(e);
            }
        } 
        return 1;
    }

    /**
     * Returns the first tablespace on db whose name matches exactly, including case. A null name,
     * no match, or tablespaces not yet set gives null; the last case also logs a warning.
     */
    private OracleTableSpace
    findSpaceByName(OracleDatabase db, String name)
        throws AgentException
    {
        OracleTableSpace retval = null;

        if(name != null) {
            try {
                OracleTableSpace[] spaces = db.getTableSpaces();
                for(int i = 0; i < spaces.length; i++) {
                    // Tablespaces with a null name are skipped.
                    if(spaces[i].getName() != null &&
                       spaces[i].getName().compareTo(name) == 0)
                    {
                        retval = spaces[i];
                        break;
                    }
                }
            }catch(AttributeNotSetException ex) {
                log_.warning(DiscoverAgentLocalizedMessages.getString("OracleAgent.W.22"));
            }
        }

        return retval;
    }

    /**
     * Closes each non-null pooled connection; a close that throws is logged, and the rest are
     * still closed.
     */
    private void
    freeConnections()
    {
        Iterator conns = connPool.keySet().iterator();
        while(conns.hasNext()) {
            String key = (String)conns.next();
            Connection conn = (Connection)connPool.get(key);
            if(conn != null) {
                try {
                    conn.close();
                }catch(Exception ex) {
                        log_.debug("freeConnection, exception during close connection:", ex);
                 }
            }
        }
    }

    /**
     * Builds the listener port map from the seed process:
     * key is the listener command line and values are the ports it has open
     */
    private synchronized HashMap
    getPortList()
        throws AgentException
    {
        // Builds the listener map from the seed process alone: a single key, the seed's command
        // line, mapped to its bind addresses except port 8080. For example, ports 1521 and 8080
        // yield a list holding only 1521. Any exception becomes E.26.
        HashMap portMap = new HashMap();

        String pscmd = null;
        String psres = null;

        try {
            oraSeed_.getProcess().getPorts();
            Long pid = new Long(oraSeed_.getProcess().getPID());
            // The command line is the key that getServersFromPortList parses for a home and
            // findListener2 matches against it.
            String tns = oraSeed_.getProcess().getCmdLine();
            log_.debug("Found listener: " + tns + ", pid: " + pid);
            ArrayList plist = (ArrayList)portMap.get(tns);
            if(plist == null) {
                plist = new ArrayList();
                portMap.put(tns, plist);
            }
            RuntimeProcess rp = oraSeed_.getProcess();
            if(rp != null &&
               rp.hasPorts())
            {
                BindAddress[] ba = rp.getPorts();
                for(int i = 0; i < ba.length; i++) {
                    BindAddress b = ba[i];
                    if(b != null) {
                        int port = b.getPortNumber();
                        String ip  = null;
                        try {
                          ip = b.getIpAddress().toString();
                         }catch(Exception ex){}

                         // Bind addresses on 8080 are logged and left out of the listener's ports.
                         if(port == 8080) {
                           log_.debug("Ignoring open port for listener: " + tns + ", port: " + port);
                        }
                        else {
                            plist.add(b);
                            log_.debug("Found open port for listener: " + tns + "(" + pid + "), port: " + ip + ":" + port);
                        }
                    }
                }
            }
        }catch(Exception ex) {
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "OracleAgent.E.26", ex);
        } // try
        return portMap;
    }

    /**
     * This method will query the discovered instances for application
     * descriptor information
     */
    public void
    discoverAppDescriptors()
    {
        // For each instance in the result, picks a descriptor directory and passes it to
        // AppDescriptorAgentDelegate. An instance whose home or SID is not set gets a null
        // directory. Any exception ends the loop with a warning, so later instances are not
        // processed.
        try {

            if(result_ == null) {
                return;
            }

            log_.debug("discoverAppDescriptors()");

            //
            // the app descriptors will be contained in this dir
            //
            String defaultAppDescriptorDir_ = Props.getOracleAppDescriptorDefaultLocation();
            log_.debug("discoverAppDescriptors() - default app descriptor dir was overridden to " + defaultAppDescriptorDir_);
            OracleInstance[] insts = result_.getOracleInstances();
            if(insts != null) {
                for(int j = 0; j < insts.length; j++) {
                    if(insts[j] != null) {
                        String defaultDir  = null;
                        try {
                        // Without a configured location the directory sits under the instance
                        // home; otherwise it sits under the configured location.
                        if (! isOpenVms_) {
                            if(defaultAppDescriptorDir_ == null ||
                                       defaultAppDescriptorDir_.trim().equals("")) {
                                // For example, home "/u01/app/oracle" and SID "orcl" give
                                // "/u01/app/oracle/orcl/appdescriptors".
                                defaultDir = insts[j].getHome() + "/" + insts[j].getSID() + "/" + "appdescriptors";
                            } else {
                            	defaultDir= defaultAppDescriptorDir_ + "/" + insts[j].getSID() + "/" + "appdescriptors";
                            }

                        } else {
                            if (defaultAppDescriptorDir_ == null ||
                                    defaultAppDescriptorDir_.trim().equals("")) {
                                String homeDir = insts[j].getHome();
                                // On OpenVMS the home's last character is replaced by
                                // ".<sid>.appdescriptors]", in the same bracketed form
                                // findInstanceConfigfiles builds.
                                defaultDir = "/" + homeDir.substring(0, homeDir.length() - 1) + "." + insts[j].getSID() + "." + "appdescriptors" + "]";
                            } else {
                                defaultDir = defaultAppDescriptorDir_ + "." + insts[j].getSID() + "." + "appdescriptors" + "]";
                            }
                            log_.debug("discoverAppDescriptors: defaultDir set to: " + defaultDir);
                        }
                        }catch(AttributeNotSetException ex) {
                            defaultDir = null;
                        }

                        // Called with a null directory as well, when the home or SID could not be
                        // read.
                        AppDescriptorAgentDelegate.discover(result_, insts[j], defaultDir);
                }
            }
        }
        } catch (Exception ignore) {
            log_.warning(DiscoverAgentLocalizedMessages.getString("OracleAgent.W.23"), ignore);
        }
    }

    /**
     * True when path starts with home followed by '/': home "/u01/ora" matches
     * "/u01/ora/bin/tnslsnr" but not "/u01/ora2/bin/tnslsnr". On Windows the home must end in,
     * or be followed by, '\'.
     */
    private boolean isInDirectory(String home, String path) {
        if(home == null ||
           path == null) {
            return false;
        }

        // The home must be a case-sensitive prefix at index 0. On Windows, a home ending in "\"
        // such as "C:\ora\" needs no further check, because the separator is already part of it.
        int i = path.indexOf(home);
        if(i != 0) {
            // not the home
            return false;
        }

        //
        // make sure the next character is a separator
        //
        if(isWindows_ ? (!home.endsWith("\\") && path.charAt(home.length()) != '\\')
                      : path.charAt(home.length()) != '/') {
            return false;
        }
        return true;
    }
    /**
     *   getPsCache()
     *   returns the lines of the systems process table that belong to
     *   oracle instances, cached per host in a static map.
     **/
     private String getPsCache() throws OsException, SessionClientException, InterruptedException {
         // Filters the full process listing down to Oracle lines. On Windows these are lines
         // containing "oracle.exe" past index 0; on OpenVMS, lines whose second space-separated
         // field starts with "ORA_" and ends with "_PMON"; elsewhere, lines containing "ora_pmon"
         // past index 0. The filtered text is stored per host name.
         String res = null;
         // Locking on the shared map means concurrent agents for the same host name run ps only
         // once, and the others wait and read the cached text.
         synchronized(psCache_) {
            res = (String) psCache_.get(hostName_);
            if(res == null) {
                OsCmd pscmd =  os_.getCommandPsDetails();
                res = pscmd.execute();
                /**
                 * Save results that contain the oracle instance processes
                 */
                String[] procs = res.split("\n");
                StringBuffer sb = new StringBuffer();
                for(int i = 0; i < procs.length; i++) {
                    // Windows lines are matched in lower case, so "ORACLE.EXE" counts.
                    if (isWindows_) {
                        if (procs[i].toLowerCase().indexOf("oracle.exe") > 0) {
                            sb.append(procs[i]+"\n");
                        }
                    } else if (isOpenVms_) {
                        // The task name is upper-cased before the test, so "ora_orcl_pmon" also
                        // qualifies.
                        if (procs[i] != null) {
                            String[] procParts = procs[i].split(" ");
                            if (procParts.length > 1) {
                                String openVmsTaskName = procParts[1].toUpperCase();
                                if (openVmsTaskName.startsWith("ORA_") && openVmsTaskName.endsWith("_PMON")) {
                                    sb.append(procs[i] + "\n");
                                }
                            }
                        }
                    } else {
                        // The match must start past index 0, so a line beginning with "ora_pmon"
                        // is left out.
                        if (procs[i].indexOf("ora_pmon") > 0) {
                             sb.append(procs[i]+"\n");
                        }
                   }
               }
               res = sb.toString();
                     psCache_.put(hostName_,res);
            }
         }
         return res;
    }
    
    private String getOraHome()
    {
        return oraHome;
    }

    private void setOraHome(String oraHome)
    {
        this.oraHome = oraHome;
    }

      /**
     * tests the port in the call by simulating a connection
     * @param ip String
     * @param port int
     * @return boolean
     */
    public boolean testPort( String ip, int port ) {

        // A known bad endpoint is refused without opening a socket, which also keeps repeated
        // failures for the same endpoint out of the log.
        if ( badEndpoints_.containsKey(ip+":"+port) ){

            log_.debug("testPort found known bad endpoint: " + ip + ":" + port );
            return false;
        }
        try {
            // Connecting with a 5000 ms timeout bounds the probe; a host name is resolved by
            // InetSocketAddress first.
            InetSocketAddress isock = new InetSocketAddress(ip, port);
            Socket sk = new Socket();

            sk.setSoLinger(false,0);
            // Success is not cached, so each call for a reachable endpoint opens and closes a new
            // socket.
            sk.connect(isock,5000);

            sk.close();
            return true;
        } catch (Exception e ) {

            log_.debug( "testPort(" + ip + ":" + port + "): " + e.toString() );
            // Any failure, whether a timeout, a refused connection or a resolution error, marks
            // the endpoint bad for as long as this agent lives.
            badEndpoints_.put( ip+":"+port, "badport");
            log_.debug("testPort added " + ip + ":" + port + " to badEndpoints." );
            return false;
        }
    } // testPort

    private String[] getAddrs(BindAddress ba)
   {
        ArrayList list = new ArrayList();

        try {
            String addr = ba.getIpAddress().getDotNotation();
            // Only the exact IPv4 wildcard text is expanded.
            if (ba.getIpAddress().getDotNotation().equals("0.0.0.0")) {
                    ArrayList list2 = os_.getInterfaces();
                    for(int i = 0; i < list2.size(); i++) {
                        list.add(list2.get(i));
                    }
            } else {
                list.add(addr);
            }
        } catch(Exception e) {
            log_.debug("getAddrs, unable to get address from: " + ba + ", " + e);
        }

        String[] oarray = new String[list.size()];
        return (String[])list.toArray(oarray);
    }


    /**
     * Declares the configuration type that setConfiguration casts to.
     */
    public Class getConfigurationClass()
    {
        return OracleAgentConfiguration.class;
    }

    public Configuration getConfiguration()
    {
        return configuration_;
    }

    /**
     * A configuration of another type fails the cast with ClassCastException.
     */
    public void setConfiguration(Configuration configuration)
        throws ConfigurationException
    {
        configuration_ = (OracleAgentConfiguration)configuration;
    }
    
    /**
     * Runs one JDBC connect on a daemon thread so that getConnection can stop waiting after its
     * timeout. The waiting thread polls getConnection, and if nothing has arrived it calls
     * abandon. Both run and abandon hold the connector's monitor while reading or changing conn_
     * and abandoned_, so a connection arriving after abandonment is closed by this thread and
     * never handed over. A failed connect is recorded in ex_.
     */
    public class OracleJDBCConnector extends Thread
    {
	Connection conn_ = null;
        Exception  ex_ = null;
	Driver     d_;
	String     connStr_;
	Properties authProps_;
        /**
         * Set only by abandon, under the connector's lock.
         */
        boolean    abandoned_ = false;
        private Logger log_ = null;
        
        public OracleJDBCConnector(Driver driver, String url, Properties auth, Logger logger)
	{
	    // The daemon flag must be set before start, which getConnection calls after construction.
	    setName("OracleJDBCConnector");
	    setDaemon(true);
	    d_ = driver;
	    connStr_ = url;
	    authProps_ = auth;
            log_ = logger;
	}
            
	/**
	 * The connect runs outside the lock, so abandon never waits for a slow connect to finish.
	 */
	public void run()
	{
	    try {
		Connection c = d_.connect(connStr_, authProps_);
		synchronized(this) {
                    // The caller has already given up, so a late connection is closed here instead
                    // of being handed over.
                    if (abandoned_) {
                        if (c != null) c.close();
                    } else {
                        conn_ = c;
                        //
                        // wake up anyone waiting on this connector
                        //
                        notify();
                    }
            	}
            }catch(Exception ex) {
                // The caller reads this only after giving up, to log why the connect failed.
                ex_ = ex;
            }
	}

        /**
         * Read without a lock while polling; a value published in run may only become visible on a
         * later poll or through abandon.
         */
        public Connection getConnection() {

            return conn_;
        }

	public Exception getException() {
            return ex_;
    	}

        /**
         * After this call run can no longer publish a connection; the return value is whatever run
         * stored before the flag was set.
         */
        private synchronized Connection abandon() {
            abandoned_ = true;
            return conn_;
        }
    }

} // class OracleAgent
