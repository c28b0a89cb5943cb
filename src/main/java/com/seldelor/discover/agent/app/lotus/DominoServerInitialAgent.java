/*
 * Discovers the Lotus Domino servers on one host and stores them as DominoServer model objects in
 * a DominoServerInitialResult. setSeed copies the seed's data into the result and setConfiguration
 * supplies the IIOP server list; both must run before discover. discover opens a session client
 * and Os wrapper, then getDominoServers builds one server per partition, or one server when no
 * partitions are reported. For each server it reads notes.ini and sametime.ini, collects the
 * process pool and .nsf databases, and fills in version, paths, name, task lists and Sametime
 * data. The fields os, primarySap, infoList and result carry state between these steps. A missing
 * session client, ini search paths, ini contents or usable server name aborts with AgentException;
 * most other failures are logged or become result warnings.
 */
package com.seldelor.discover.agent.app.lotus;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.app.AbstractAppServerAgent;
import com.seldelor.discover.agent.app.appdescriptor.AppDescriptorAgentDelegate;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.lotus.DominoServerInitialResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.lotus.DominoServerInitialSeed;
import com.seldelor.platform.configuration.Configurable;
import com.seldelor.platform.configuration.ConfigurationException;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Configuration;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.discovery.agent.DominoIIOPServer;
import com.seldelor.platform.model.discovery.agent.DominoServerAgentConfiguration;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.lotus.DominoDatabase;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.app.lotus.OtherDatabase;
import com.seldelor.platform.model.topology.app.lotus.SpecialityServer;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;

import java.io.StringBufferInputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import lotus.domino.Name;
import lotus.domino.NotesException;
import lotus.domino.Session;

/**
 * Doubles as a Configurable so the DominoServerAgentConfiguration, and with it the IIOP server
 * list, can be injected before discovery runs.
 */
public class DominoServerInitialAgent extends AbstractAppServerAgent implements Configurable {

    static final Logger logger = LogFactory.getLogger(DominoServerInitialAgent.class);
    /**
     * Assigned in discover from the session client; every later file, process and host lookup goes
     * through it.
     */
    Os os = null;
    SessionClient sessionClient;
    /**
     * Collects one DominoServerInfo for each server whose name resolved in fillUpOtherInfo;
     * discover hands the whole list to the result.
     */
    private ArrayList infoList = new ArrayList();
    /**
     * Must be set before discover, which reads its IIOP servers unconditionally;
     * getAbbreviatedName reads it too.
     */
    private DominoServerAgentConfiguration configuration = null;

    public DominoServerInitialAgent() {
        // The result exists from construction so setSeed can write into it straight away;
        // setResult may later replace it.
        result = new DominoServerInitialResult();
    }

    public void setSeed(Seed seed) {
        // A seed of any other type fails here with ClassCastException, before any result field is
        // copied.
        this.seed = (DominoServerInitialSeed) seed;
        result.setPrimarySap(this.seed.getPrimarySap());
        result.setProcessList(this.seed.getProcessList());
        result.setRuntimeProcess(this.seed.getProcess());
        result.setSessionIp(this.seed.getSessionIp());
        result.setTemplateName(this.seed.getTemplateName());
    }

    /**
     * Runs the whole discovery for the seed's IP address. It first resolves the address, session
     * and Os, then collects servers, stores them with the server info and IIOP servers in the
     * result, and last discovers app descriptors. An AgentException is rethrown unchanged; any
     * other exception, such as a NullPointerException from a missing configuration, is logged and
     * wrapped in a new AgentException that carries the original message.
     */
    public void discover() throws AgentException, InterruptedException {
        try {

            this.ipAddress = seed.getIpAddress();
            // Dotted form kept in the ip field as the last-resort server name and for error
            // messages.
            this.ip = ipAddress.getDotNotation();
            logger.debug("%%% Running Domino Server Initial Agent for ip=" + this.ip);
            sessionClient = SessionClientFactory.createSessionClient(ipAddress);
            // Without a session client no Os can be built, so discovery stops with an error naming
            // the address.
            if (sessionClient == null) {
                throw new AgentException(DiscoverAgentLocalizedMessages.class, "DominoServerInitialAgent.E.0", new Object[]{ipAddress});
            }
            os = OsFactory.newOs(sessionClient);
            ArrayList servers = getDominoServers(ipAddress);

            if (servers != null) {
                DominoServer[] servArray =
                        (DominoServer[]) servers.toArray(new DominoServer[0]);
                if (servArray != null) {
                    logger.debug("setting domino servers to result");
                    for (int i = 0; i < servArray.length; i++) {
                        try {
                            logger.debug("serverName is " + servArray[i].getServerName());
                            logger.debug("DisplayName is " + servArray[i].getDisplayName());
                        } catch (AttributeNotSetException e) {
                            logger.error(e.toString(), e);
                        }
                    }
                }
                // An empty server list still stores an empty array, so the result never keeps
                // stale servers.
                result.setDominoServers(servArray);
                result.setServerInformation(this.infoList);
                result.setIIOPServers(this.configuration.getIIOPServers());
                // Must follow setDominoServers, because discoverAppDescriptors reads the servers
                // back from the result.
                discoverAppDescriptors();
            }

        } catch (AgentException e) {
            logger.error(e.toString(), e);
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new AgentException(null, InterMessageUtils.getIntactMessage(e));
        }
    }

    /**
     * Sets the host, then the process pool, then the databases. setProcessPools also updates the
     * primarySap field that fillUpOtherInfo later reads. An OsException from getComputerSystem is
     * logged and skips both later steps, leaving the server without host, pools or databases.
     */
    private void createDominoServer(DominoServer dominoServer, String dataPath, DominoOSInterface dominoOSInterface, String path) {
        try {
            dominoServer.setHost(os.getComputerSystem());
            setProcessPools(dominoServer, dataPath, dominoOSInterface, path);
            setDatabases(dominoServer, dataPath);
        } catch (OsException e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Models every .nsf file directly in the data directory as an OtherDatabase, whatever its real
     * type, with file name and size. Any failure, including a null dataPath, is logged and leaves
     * the server's databases unset.
     */
    private void setDatabases(DominoServer dominoServer, String dataPath) {
        //get all the nsf files in this directory
        try {
            logger.debug("Set databases called");
            String fullFileName = dataPath.replaceAll("\\\\", "/");
            FileSystemContent[] contents = os.getFiles(fullFileName + "/" + "*.nsf", 0, false);
            // A null listing adds a warning and leaves databases unset, while an empty array goes
            // on to set an empty databases array.
            if (contents == null) {
                result.warning(InterMessageUtils.getFormattedString(DiscoverAgentLocalizedMessages.class, "DominoServerInitialAgent.W.0", new Object[]{dataPath}));
                logger.debug("Did not find any NSF files in the directory: " + dataPath);
                return;
            }
            logger.debug("# of .nsf files found in the data directory are" + contents.length);
            ArrayList databases = new ArrayList(contents.length);
            for (int i = 0; i < contents.length; i++) {
                try {
                    FileSystemContent content = contents[i];
                    Class clazz = OtherDatabase.class;
                    logger.debug("Type of database to instantiate is " + clazz);
                    DominoDatabase dominoDatabase = null;
                    dominoDatabase = (DominoDatabase) ModelFactory.newInstance(clazz);
                    dominoDatabase.setParent(dominoServer);
                    String fixedPath = content.getFixedPath();
                    logger.debug("Fixed path is " + fixedPath);
                    dominoDatabase.setFileName(fixedPath);
                    dominoDatabase.setSize(content.getSize());
                    databases.add(dominoDatabase);
                } catch (Exception e) {
                    logger.error(e.toString(), e);
                }
            }
            logger.debug("Number of databases" + databases.size());
            dominoServer.setDatabases((DominoDatabase[]) databases.toArray(new DominoDatabase[0]));
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Builds the list of servers on the host using the Domino worker chosen for the seed process.
     * When the worker reports no partitions, a single server is built from null-keyed lookups;
     * otherwise each partition key yields its own server. An OsException is logged, added as a
     * warning and returns whatever servers were built so far, possibly none. An AgentException
     * propagates to discover.
     */
    private ArrayList getDominoServers(IpAddress ipAddress) throws AgentException {
        ArrayList servers = new ArrayList(4);
        try {
            DominoOSFactory factory = new DominoOSFactory();
            DominoOSInterface dominoOSInterface = factory.getWorker(os, seed.getProcess());
            List partitions = dominoOSInterface.getPartitions();
            Properties properties = null;
            if (partitions == null) {
                DominoServer dominoServer = (DominoServer) ModelFactory.newInstance(DominoServer.class);
                dominoServer.setVendorName("IBM");
                dominoServer.setProductName("Lotus Domino Server");
                // Without ini search paths nothing can identify the server, so a warning is added
                // and discovery aborts.
                String[] paths = dominoOSInterface.getPathsToSearchForNotesIni(null);
                if (paths == null) {
                    this.result.warning(InterMessageUtils.getString(DiscoverAgentLocalizedMessages.class, "DominoServerInitialAgent.W.1"));
                    throw new AgentException(DiscoverAgentLocalizedMessages.class, "DominoServerInitialAgent.E.1");
                }
                properties = setConfigContent(paths, dominoServer);
                // The worker receives the parsed notes.ini here, before the data path and path are
                // requested; the partitioned branch never makes this call.
                dominoOSInterface.setNotesIni(properties);
                String dataPath = dominoOSInterface.getDataPath(null);
                String path = dominoOSInterface.getPath(null);
                // Runs before the properties check below, so pools and databases are gathered even
                // when a missing notes.ini then aborts discovery.
                createDominoServer(dominoServer, dataPath, dominoOSInterface, path);
                if (properties == null) {
                    this.result.warning(InterMessageUtils.getString(DiscoverAgentLocalizedMessages.class, "DominoServerInitialAgent.W.1"));
                    throw new AgentException(DiscoverAgentLocalizedMessages.class, "DominoServerInitialAgent.E.1");
                }
                fillUpOtherInfo(dominoServer, dominoOSInterface, null);
                servers.add(dominoServer);
            } else {
                Iterator it = partitions.iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    logger.debug("Handling key " + key);
                    String dataPath = dominoOSInterface.getDataPath(key);
                    DominoServer dominoServer = (DominoServer) ModelFactory.newInstance(DominoServer.class);
                    dominoServer.setVendorName("IBM");
                    dominoServer.setProductName("Lotus Domino Server");
                    String path = dominoOSInterface.getPath(key);
                    // Cleared for each partition so a SAP found for an earlier partition cannot
                    // become this server's name fallback or Sametime SAP; setProcessPools sets it
                    // again only when a main process with ports is found.
                    primarySap = null;
                    createDominoServer(dominoServer, dataPath, dominoOSInterface, path);
                    // Unlike the single-server branch, a null result here raises no AgentException
                    // at this point.
                    properties = setConfigContent(dominoOSInterface.getPathsToSearchForNotesIni(key), dominoServer);
                    fillUpOtherInfo(dominoServer, dominoOSInterface, key);
                    servers.add(dominoServer);
                }
            }
        } catch (AgentException e) {
            throw e;
        } catch (OsException e) {
            logger.error(e.toString(), e);
            result.warning(InterMessageUtils.getIntactMessage(e));
        }

        return servers;
    }


    /**
     * Fills in version, paths, server name, speciality servers and Sametime data of a Domino server.
     *
     * @param dominoServer
     * @throws AgentException
     */
    private void fillUpOtherInfo(DominoServer dominoServer, DominoOSInterface dominoOSInterface, String key) throws AgentException {
        // Fills the server in this order: version, data path, install path and app descriptor
        // directory, name, speciality servers, then Sametime. An AgentException propagates. Any
        // other exception is logged and stops the remaining steps, but the caller still adds the
        // partly filled server.
        try {
            //set the product version
            String productVersion = dominoOSInterface.getVersion(key);
            logger.debug("%%% productVersion = " + productVersion);
            if (productVersion != null) {
                dominoServer.setProductVersion(productVersion);
            }
            String dataPath = dominoOSInterface.getDataPath(key);
            if (dataPath != null) {
                dominoServer.setDataPath(dataPath);
            }

            //set the path
            String path = dominoOSInterface.getPath(key);
            dataPath = dominoOSInterface.getDataPath(key);
            dominoServer.setDataPath(dataPath);


            logger.debug("Path is " + path);
            if (path != null) {
                dominoServer.setPath(path);
                logger.debug("path is " + path);
                // With a path "/opt/lotus" and delimiter "/" this gives
                // "/opt/lotus/appdescriptors". The result holds a single directory, so with
                // several partitions the last server's value is the one discoverAppDescriptors
                // uses for every server.
                String dir = path + dominoOSInterface.getDirectoryDelimiter()
                        + "appdescriptors";
                logger.debug("directory is " + dir);
                this.result.setAppDescriptorDirectory(dir);
            } else {
                //set the warning
                this.result.warning(InterMessageUtils.getString(
                        DiscoverAgentLocalizedMessages.class, "DominoServerInitialAgent.W.2"));
            }

            // Parsed again from the server's own config contents, which setConfigContent stored
            // earlier.
            Properties properties = getNotesIni(dominoServer);
            String serverName = getServerName(properties);
            if (serverName == null) {
                // A name is required; without one of the configured notes.ini keys the server
                // cannot be identified.
                throw new AgentException(DiscoverAgentLocalizedMessages.class, "DominoServerInitialAgent.E.2");
            }
            logger.debug("ServerName from notes.ini file is " + serverName);
            String domain = properties.getProperty("Domain");
            logger.debug("Domain from notes.ini file is " + domain);
            logger.debug("Trying to get abbreviated name");
            // serverName is non-null here, and getAbbreviatedName returns it unchanged unless an
            // IIOP lookup succeeds. The fallback branches below therefore run only when the
            // abbreviated name came back null.
            serverName = getAbbreviatedName(this.ipAddress, domain, serverName);
            logger.debug("Abbreviated name is " + serverName);

            boolean serverNameSet = false;

            if (serverName != null) {
                String upperName = serverName.toUpperCase();
                logger.debug("In upperCase " + upperName);
                // The server name is stored upper-cased while the key name keeps the original
                // case, e.g. "Mail01/Acme" gives server name "MAIL01/ACME" and key name
                // "Mail01/Acme".
                dominoServer.setServerName(upperName);
                serverNameSet = true;
                //lets also set the keyname
                dominoServer.setKeyName(serverName);
                DominoServerInfo info = new DominoServerInfo(serverName, domain);
                this.infoList.add(info);
            } else {
                //set the warning
                this.result.warning(InterMessageUtils.getString(
                        DiscoverAgentLocalizedMessages.class, "DominoServerInitialAgent.W.3"));
                // Falls back to the display name of the SAP found in setProcessPools; if that SAP
                // has no display name, serverNameSet stays false and the check below aborts.
                if (primarySap != null) {
                    logger.debug("primarySap is not null");
                    if (primarySap.hasDisplayName()) {
                        logger.debug("Setting serverName to " +
                                primarySap.getDisplayName());
                        dominoServer.setServerName(primarySap.getDisplayName());
                        serverNameSet = true;
                        dominoServer.setKeyName(primarySap.getDisplayName());
                    }

                } else {
                    //set the warning
                    this.result.warning(InterMessageUtils.getString(
                            DiscoverAgentLocalizedMessages.class, "DominoServerInitialAgent.W.4"));
                    logger.debug("primarySAP is null; falling back to ip address alone");
                    // Last resort is the dotted IP; unlike the other branches no key name is set.
                    dominoServer.setServerName(ip);
                    serverNameSet = true;
                }
            }
            if (!serverNameSet) {
                throw new AgentException(DiscoverAgentLocalizedMessages.class, "DominoServerInitialAgent.E.3", new Object[]{ip});
            }
            setSpecialityServers(dominoServer, properties);

            // The Sametime flag is only read and logged here; the delegate called below does the
            // Sametime discovery.
            if (dominoServer.hasSametimeServer()) {
                int sametimeServer = 0;
                try {
                    sametimeServer = dominoServer.getSametimeServer();
                } catch (AttributeNotSetException e) {
                    logger.error(e.toString(), e);
                }
                logger.debug("Is sametimeserver returned " +
                        sametimeServer);
            }
            IpAddress ipAddress = this.seed.getIpAddress();
            discoverSameTimeServer(dominoServer, ipAddress);
        } catch (AgentException e) {
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Tries each key from the comma-separated list returned by Props.getDominoNotesIniKeyStrings
     * in order and returns the first value present. Each key missing before a hit adds a warning.
     * With keys "A,B" where only B is set, one warning is added for A and B's value is returned.
     * An empty key list returns null, which the caller treats as fatal.
     */
    private String getServerName(Properties properties) {
        String serverName = null;
        logger.debug("getServerName method called");
        String dominoIniKeyStrings = Props.getDominoNotesIniKeyStrings();
        logger.debug("dominoIniKeyStrings are " + dominoIniKeyStrings);
        StringTokenizer sTok = new StringTokenizer(dominoIniKeyStrings, ",");
        while (sTok.hasMoreTokens()) {

            String nextToken = sTok.nextToken();
            logger.debug("Next token is " + nextToken);
            serverName = properties.getProperty(nextToken);

            logger.debug("ServerName is " + serverName);
            if (serverName != null) {
                break;
            } else {
                this.result.warning(InterMessageUtils.getFormattedString(
                        DiscoverAgentLocalizedMessages.class, "DominoServerInitialAgent.W.5", new Object[]{nextToken}));
            }
        }
        return serverName;
    }

    /**
     * Sametime discovery is attempted only on Windows hosts and receives the current primarySap,
     * which may be null; an OsException from the host check is logged and skips it.
     */
    private void discoverSameTimeServer(DominoServer dominoServer, IpAddress ipAddress) {
        try {
            if (isWindows()) {
                logger.debug("This is a windows host, try to discover Sametime");
                SametimeServerDelegate stDelegate = new SametimeServerDelegate();
                stDelegate.setSametimeServer(os, result, dominoServer, ipAddress, primarySap);
            } else {
                logger.debug("This is not a windows host, ignoring sametime");
            }
        } catch (OsException e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * notes.ini is looked up first so that, when found, it sits at index 0 of the config contents,
     * the only entry getNotesIni parses. If notes.ini is missing but sametime.ini is found, index
     * 0 holds sametime.ini instead. When neither is found the contents are left unset and null is
     * returned.
     */
    private Properties setConfigContent(String[] path, DominoServer dominoServer) {
        ArrayList configs = new ArrayList();
        AppConfig config = setConfigContent(path, dominoServer, "notes.ini");
        if (config != null) {
            configs.add(config);
        }
        AppConfig sametimeConfig = setConfigContent(path, dominoServer, "sametime.ini");
        if (sametimeConfig != null) {
            configs.add(sametimeConfig);
        }
        if (!configs.isEmpty()) {
            logger.debug("Setting config contents to domino server");
            dominoServer.setConfigContents((AppConfig[]) configs.toArray(new AppConfig[0]));
        }

        Properties properties = getNotesIni(dominoServer);

        return properties;
    }

    /**
     * Tries each search directory in order and returns the first readable copy of configFileName,
     * wrapped in an AppConfig whose fixed path is the bare file name. Each directory that throws
     * adds a warning with the full name and error. A null array logs an error, adds a warning and
     * returns null; since the overload above calls this twice, that happens twice.
     */
    private AppConfig setConfigContent(String[] path, DominoServer dominoServer, String configFileName) {
        if (path == null) {
            logger.error(DiscoverAgentLocalizedMessages.getString("DominoServerInitialAgent.E.4"));
            this.result.warning(InterMessageUtils.getString(
                    DiscoverAgentLocalizedMessages.class, "DominoServerInitialAgent.W.6"));
            return null;
        } else {
            AppConfig appConfig = null;
            for (int i = 0; i < path.length; i++) {
                // E.g. "C:\Lotus\Domino" with "notes.ini" gives "C:/Lotus/Domino/notes.ini".
                String fullFileName = (path[i] + "/" + configFileName)
                        .replaceAll("\\\\", "/");
                try {
                    ConfigFile content = (ConfigFile) this.os.getFileInfo(fullFileName, -1);
                    content.setFixedPath(configFileName);
                    appConfig =
                            (AppConfig)
                                    ModelFactory.newInstance(AppConfig.class);
                    appConfig.setParent(dominoServer);
                    String str = content.getContent();
                    logger.debug("Content in setConfigContent is " + str);
                    appConfig.setContent(content);
                    return appConfig;
                } catch (Exception e) {
                    //lets try the next path
                    Object[] params = new Object[]{fullFileName, e.getMessage()};
                    result.warning(
                            InterMessageUtils.getFormattedString(
                                    DiscoverAgentLocalizedMessages.class, "DominoServerInitialAgent.W.7", params));
                }
            }
            return appConfig;
        }
    }

    /**
     * Parses the first config entry's text as a Properties set. It returns null when there are no
     * config contents, the entry has no content, the inner content is empty, or loading throws.
     * Properties.load(InputStream) reads the text as ISO 8859-1 key=value or key:value lines.
     */
    private Properties getNotesIni(DominoServer dominoServer) {
        try {
            logger.debug("getNotesIni called");
            if (!dominoServer.hasConfigContents()) {
                return null;
            } else {
                logger.debug("hasconfigContents called");
                AppConfig[] config = dominoServer.getConfigContents();
                if (!config[0].hasContent()) {
                    return null;
                } else {
                    logger.debug("hasContent");

                    LogicalContent content = config[0].getContent();
                    if (!content.hasContent()) {
                        return null;
                    } else {
                        logger.debug("Inner hasContent");
                        String notesIniContent = content.getContent();
                        logger.debug("Content in getNotesIni is " + notesIniContent);
                        StringBufferInputStream inStm = new StringBufferInputStream(notesIniContent);
                        logger.debug("loading properties");
                        Properties properties = new Properties();
                        properties.load(inStm);
                        logger.debug("Properties are " + properties);
                        return properties;
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return null;
    }

    /**
     * Builds the server's single process pool, named "Domino Server", from every host process the
     * worker classifies as a Domino process. A process the worker calls the main process supplies
     * the pool's command line, working directory and environment. Its first port, bound to the
     * agent's target IP, becomes primarySap and the server's primary SAP. If several processes
     * qualify as main, later ones overwrite earlier values. Any exception is logged and leaves the
     * server without process pools.
     */
    private void setProcessPools(DominoServer dominoServer, String dataPath, DominoOSInterface dominoOSInterface, String path) {
        try {
            Map pMap = os.getPidToRuntimeProcessMap();
            Set keySet = pMap.keySet();
            Iterator it = keySet.iterator();
            ArrayList processes = new ArrayList(10);
            ProcessPool pool =
                    (ProcessPool) ModelFactory.newInstance(ProcessPool.class);
            HashSet portSet = new HashSet(10);
            while (it.hasNext()) {
                Object pId = it.next();
                RuntimeProcess process = (RuntimeProcess) pMap.get(pId);
                // The main and membership tests are independent, so the main process is added to
                // the pool only if isDominoProcess also accepts it.
                if (isDominoMainProcess(process, dataPath, dominoOSInterface, path)) {
                    logger.debug("is the domino main process");
                    if (process.hasCmdLine()) {
                        String cmdLine = process.getCmdLine();
                        logger.debug("Setting the process pool command line to " +
                                cmdLine);
                        pool.setCmdLine(cmdLine);
                    }
                    if (process.hasCWD()) {
                        String cwd = process.getCWD();
                        logger.debug("Setting the CWD to " + cwd);
                        pool.setCWD(cwd);
                    }
                    if (process.hasEnv()) {
                        String env = process.getEnv();
                        logger.debug("Setting the env to " + env);
                        pool.setEnv(env);
                    }
                    if (process.hasPorts()) {
                        logger.debug("Process has ports");
                        BindAddress[] ports = process.getPorts();
                        if (ports != null && ports.length > 0) {

                            BindAddress port = ports[0];
                            primarySap =
                                    (BindAddress) ModelFactory.newInstance(BindAddress.class);

                            int portNumber = port.getPortNumber();
                            logger.debug("PrimarySAP port number is " + portNumber);
                            primarySap.setPortNumber(portNumber);
                            logger.debug("PrimarySAP ipAddress is " + ipAddress);
                            // The target address is used for both IP fields rather than any
                            // address from the process's own bind entry; only the port number is
                            // copied.
                            primarySap.setPrimaryIpAddress(ipAddress);
                            primarySap.setIpAddress(ipAddress);
                            addPorts(portSet, process);
                            dominoServer.setPrimarySAP(primarySap);
                        }
                    }
                } else {
                    logger.debug("is not the domino main process");
                }
                if (isDominoProcess(process, dataPath, dominoOSInterface, path)) {
                    logger.debug("IsDomiProcess returned true");
                    logger.debug("Adding process");
                    processes.add(process);
                } else {
                    logger.debug("IsDomiProcess returned false");
                }
            }
            logger.debug("# of runtime processes are: " + processes.size());

            pool.setRuntimeProcesses((RuntimeProcess[]) processes.toArray(new RuntimeProcess[0]));

            pool.setParent(dominoServer);
            pool.setName("Domino Server");

            ProcessPool[] pools = new ProcessPool[1];
            pools[0] = pool;
            dominoServer.setProcessPools(pools);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Adds every port number of the process to portSet and returns the last one, or -1 when there
     * are none. Ports 1352 and 80 give the set {1352, 80} and return 80. A port whose number is
     * unset stops the loop, with the error logged.
     */
    protected int addPorts(HashSet portSet, RuntimeProcess process) {
        int port = -1;
        if (process.hasPorts()) {
            try {
                BindAddress[] addresses = process.getPorts();
                if (addresses != null) {
                    for (int i = 0; i < addresses.length; i++) {
                        BindAddress address = addresses[i];
                        port = address.getPortNumber();
                        portSet.add(new Integer(port));
                    }
                }
            } catch (AttributeNotSetException e) {
                logger.error(e.toString(), e);
            }
        }
        return port;
    }

    /**
     * Overridable hook; by default it defers to the OS-specific worker.
     */
    protected boolean isDominoMainProcess(RuntimeProcess process, String dataPath, DominoOSInterface dominoOSInterface, String path) {
        return dominoOSInterface.isDominoMainProcess(process,
                dataPath, path);
    }

    /**
     * Overridable hook deciding pool membership; by default it defers to the OS-specific worker.
     */
    protected boolean isDominoProcess(RuntimeProcess process, String dataPath, DominoOSInterface dominoOSInterface, String path) {
        return dominoOSInterface.isDominoProcess(process,
                dataPath, path);
    }

    public com.seldelor.discover.result.Result getResult() {
        return result;
    }

    public void setResult(com.seldelor.discover.result.Result result) {
        // Any result that is not a DominoServerInitialResult fails here with ClassCastException.
        this.result = (DominoServerInitialResult) result;
    }

    /**
     * Typed seed set by setSeed; discover and fillUpOtherInfo read its IP address and
     * getDominoServers its process.
     */
    DominoServerInitialSeed seed = null;
    DominoServerInitialResult result = null;
    String ip;
    IpAddress ipAddress;
    /**
     * Written by setProcessPools and cleared per partition; read for the name fallback and passed
     * to Sametime discovery.
     */
    private BindAddress primarySap = null;

    /**
     * Runs the app descriptor delegate for every server stored in the result, each with the
     * result's single app descriptor directory. An exception is logged and skips the remaining
     * servers.
     */
    public void discoverAppDescriptors() {
        //discover app descriptors for each domino server found
        try {
            List server = result.getDominoServer();
            if (server != null) {
                Iterator it = server.iterator();
                while (it.hasNext()) {
                    DominoServer dominoServer = (DominoServer) it.next();
                    AppDescriptorAgentDelegate.discover(result, dominoServer, result.getAppDescriptorDirectory());
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * The host counts as Windows when the model interface of its computer system is
     * WindowsComputerSystem or a subtype of it.
     */
    private boolean isWindows() throws OsException {
        ComputerSystem computerSystem = this.os.getComputerSystem();
        return (WindowsComputerSystem.class.isAssignableFrom
                (InterfaceIntrospector.getModelObjectInterface(computerSystem)));
    }

    /**
     * Turns the task lists in notes.ini into SpecialityServer entries. ServerTasks and
     * ServerTasksAt1 to ServerTasksAt5 each map to a matching type label, and EXTMGR_ADDINS maps
     * to "External Manager Addins". With null properties every list is empty and an empty array is
     * still set. E.g. ServerTasks "Router,HTTP" gives two entries of type "Server Tasks".
     */
    private void setSpecialityServers(DominoServer server, Properties properties) {
        try {
            logger.debug("In setSpecialityServers");
            ArrayList specialityServers = new ArrayList(10);
            String serverTasks = null;
            String serverTasksAt1 = null;
            String serverTasksAt2 = null;
            String serverTasksAt3 = null;
            String serverTasksAt4 = null;
            String serverTasksAt5 = null;
            if (properties != null) {
                serverTasks = properties.getProperty("ServerTasks");
                logger.debug("ServerTakss:" + serverTasks);
                serverTasksAt1 = properties.getProperty("ServerTasksAt1");
                serverTasksAt2 = properties.getProperty("ServerTasksAt2");
                serverTasksAt3 = properties.getProperty("ServerTasksAt3");
                serverTasksAt4 = properties.getProperty("ServerTasksAt4");
                serverTasksAt5 = properties.getProperty("ServerTasksAt5");
            }
            specialityServers.addAll(getSpecialityServers(serverTasks,
                    "Server Tasks", server));
            specialityServers.addAll(getSpecialityServers(serverTasksAt1, "Server Tasks At 1", server));
            specialityServers.addAll(getSpecialityServers(serverTasksAt2, "Server Tasks At 2", server));
            specialityServers.addAll(getSpecialityServers(serverTasksAt3, "Server Tasks At 3", server));
            specialityServers.addAll(getSpecialityServers(serverTasksAt4, "Server Tasks At 4", server));
            specialityServers.addAll(getSpecialityServers(serverTasksAt5, "Server Tasks At 5", server));
            String externalManager = null;
            if (properties != null) {
                externalManager = properties.getProperty("EXTMGR_ADDINS");
            }
            specialityServers.addAll(getSpecialityServers(externalManager,
                    "External Manager Addins", server));
            if (specialityServers != null) {
                logger.debug("# of speciality servers "
                        + specialityServers.size());
                server.setSpecialityServers(
                        (SpecialityServer[])
                                specialityServers.toArray(new SpecialityServer[0]));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Splits the comma-separated value and returns one SpecialityServer per non-blank token; a
     * null or blank value gives an empty list. Tokens are not trimmed, so "Router, HTTP" yields
     * "Router" and " HTTP" with its leading space.
     */
    private ArrayList getSpecialityServers(String string, String type, DominoServer dominoServer) {
        ArrayList servers = new ArrayList(4);
        if (string == null || string.trim().equals("")) {
            return servers;
        }
        StringTokenizer sTokenizer = new StringTokenizer(string, ",");
        while (sTokenizer.hasMoreElements()) {
            String nextToken = sTokenizer.nextToken();
            if (nextToken != null && !nextToken.trim().equals("")) {
                SpecialityServer server = (SpecialityServer) ModelFactory.newInstance(SpecialityServer.class);
                server.setName(nextToken);
                server.setParent(dominoServer);
                server.setType(type);
                logger.debug("Adding speciality server " + nextToken + " : tpype" + type);
                servers.add(server);
            }
        }
        return servers;
    }

    public Class getConfigurationClass() {
        return DominoServerAgentConfiguration.class;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    /**
     * The cast rejects any other configuration type with ClassCastException.
     */
    public void setConfiguration(Configuration configuration)
            throws ConfigurationException {
        logger.debug("setConfiguration called with configuration " + configuration);
        this.configuration = (DominoServerAgentConfiguration) configuration;
    }

    /**
     * Resolves serverName to its abbreviated Notes form through a Notes session on the IIOP server
     * configured for domainName. It falls back to the "*" entry, with a warning, when the domain
     * has none. For example "CN=Mail01/O=Acme" becomes "Mail01/Acme". Any failure, or no IIOP
     * server at all, returns serverName unchanged. The session is recycled in finally on every
     * path so its Notes back-end resources are released.
     */
    private String getAbbreviatedName(IpAddress ipAddress, String domainName, String serverName) {
        String abbrName = serverName;
        Session notesSession = null;
        try {
            IIOPServerFactory instance = IIOPServerFactory.getInstance(
                    this.configuration.getIIOPServers(), ipAddress);
            DominoIIOPServer iiopServer = instance.getServer(domainName);
            if (iiopServer == null) {

                String msg = "IIOP server is empty for domain " + domainName + " trying for all domains";
                logger.debug(msg);
                this.result.warning(InterMessageUtils.getFormattedString(
                        DiscoverAgentLocalizedMessages.class, "DominoServerInitialAgent.W.8", new Object[]{domainName}));
                iiopServer = instance.getServer("*");
            }
            if (iiopServer != null) {
                logger.debug("In createNotesSession");
                notesSession = IIOPServerFactory.createSession(iiopServer, ipAddress);
                logger.debug("notesSession is " + notesSession);
                Name name = notesSession.createName(serverName);
                abbrName = name.getAbbreviated();
                logger.debug("abbrName is " + abbrName);
            } else {
                logger.error(DiscoverAgentLocalizedMessages.getString("DominoServerInitialAgent.E.5"));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        } finally {
            if (notesSession != null) {
                try {
                    logger.debug("recycling notes session");
                    notesSession.recycle();
                } catch (NotesException e) {
                    logger.error(e.toString(), e);
                }
            }
        }
        return abbrName;
    }
}
