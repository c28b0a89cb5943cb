/*
 * Discovers one Domino server for a seed and records it in a DominoServerResult. discover opens a
 * host session client for the seed's address, picks an IIOP endpoint for the seed's domain (or the
 * "*" entry), and opens a Notes session through it. The server is then looked up in the ($Servers)
 * and ($ServerConfig) views of names.nsf, and a DominoServer model is filled from both documents
 * with child objects for security, protocols, server tasks, logging and filters. The notesSession,
 * ip, serverInfo and result fields are shared by all the helpers, so setSeed must come before
 * discover. discoverAppDescriptors only reads what discover stored, and most failures in optional
 * sections become result warnings instead of aborting.
 */
package com.seldelor.discover.agent.app.lotus;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.app.AbstractAppServerAgent;
import com.seldelor.discover.agent.app.appdescriptor.AppDescriptorAgentDelegate;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.lotus.DominoServerResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.lotus.DominoServerSeed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.agent.DominoIIOPServer;
import com.seldelor.platform.model.topology.app.lotus.AdminProcess;
import com.seldelor.platform.model.topology.app.lotus.AgentManager;
import com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance;
import com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger;
import com.seldelor.platform.model.topology.app.lotus.DomainCatalog;
import com.seldelor.platform.model.topology.app.lotus.DominoCluster;
import com.seldelor.platform.model.topology.app.lotus.DominoDomain;
import com.seldelor.platform.model.topology.app.lotus.DominoNamingContext;
import com.seldelor.platform.model.topology.app.lotus.DominoReplicas;
import com.seldelor.platform.model.topology.app.lotus.DominoSecurity;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.app.lotus.DominoTransactionLogging;
import com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer;
import com.seldelor.platform.model.topology.app.lotus.IIOPConfig;
import com.seldelor.platform.model.topology.app.lotus.IMAPConfig;
import com.seldelor.platform.model.topology.app.lotus.InternetClusterManager;
import com.seldelor.platform.model.topology.app.lotus.LDAPConfig;
import com.seldelor.platform.model.topology.app.lotus.POPConfig;
import com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager;
import com.seldelor.platform.model.topology.app.lotus.SMTPConfig;
import com.seldelor.platform.model.topology.app.lotus.WebConfig;
import com.seldelor.platform.model.topology.app.lotus.WebRetriever;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.security.auth.AuthException;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Profiler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import lotus.domino.Database;
import lotus.domino.Document;
import lotus.domino.Name;
import lotus.domino.NotesException;
import lotus.domino.Session;
import lotus.domino.View;
import lotus.domino.ViewEntry;
import lotus.domino.ViewEntryCollection;

/**
 * Agent that turns a DominoServerSeed into a DominoServerResult; the instance is stateful and its
 * helpers read the Notes session and address left in fields by discover.
 */
public class DominoServerAgent extends AbstractAppServerAgent {

    // seed describing the Domino server to discover
    DominoServerSeed seed = null;

    /**
     * Created in the constructor so that helpers can add warnings to it before, or without, any
     * call to setResult; setResult replaces it.
     */
    DominoServerResult result = null;

    // dotted ip address of the host being discovered
    String ip;

    final static Logger logger = LogFactory.getLogger(DominoServerAgent.class);

    // operating system of the target host
    Os os = null;

    // variable to get host management session.
    SessionClient sessionClient;

    // Session opened to the Lotus Domino Server for extracting information
    Session notesSession = null;

    /**
     * Taken from the seed in discover; supplies the server and domain names that getDominoServers
     * looks up and that appear in error messages.
     */
    private DominoServerInfo serverInfo = null;

    /**
     * The result must exist before discover runs, because every lookup helper reports failures
     * through result.warning.
     */
    public DominoServerAgent() {
        // initialize the result here.
        result = new DominoServerResult();
    }

    /**
     * The cast throws ClassCastException for any seed that is not a DominoServerSeed, so the agent
     * only accepts Domino seeds.
     */
    @Override
    public void setSeed(Seed parameter) {
        this.seed = (DominoServerSeed) parameter;

    }

    /**
     * Runs the whole discovery: host session, IIOP endpoint, Notes lookup and model building all
     * happen inside getDominoServers, and this method only stores the servers it returns.
     * AgentExceptions pass through unchanged; any other exception is logged and rewrapped with its
     * intact message. The Notes session that getDominoServers opened is released in the finally
     * block, whatever the outcome.
     */
    @Override
    public void discover() throws AgentException, InterruptedException {
        try {

            // getIpAddress and getDotNotation may throw AttributeNotSetException; that lands in
            // the generic catch below and becomes an AgentException.
            IpAddress ipAddress = seed.getIpAddress();

            ip = ipAddress.getDotNotation();

            // get domino server info object
            serverInfo = seed.getServerInfo();

            logger.debug("%%% Running Domino Server Agent for serverName ="
                            + serverInfo.getServerName() + " of domain "
                            + serverInfo.getDomainName());

            // A host session is required before anything else; a null client stops discovery with
            // the localized error E.0 naming the address.
            sessionClient = SessionClientFactory.createSessionClient(ipAddress);

            if (sessionClient == null) {
                throw new AgentException(
                                DiscoverAgentLocalizedMessages.class,
                                "DominoServerAgent.E.0", new Object[] { ipAddress });

            }

            // The Os object is built from the host session and kept in the os field.
            os = OsFactory.newOs(this.sessionClient);

            // gets the DominoServer objects associated with this Seed
            ArrayList servers = getDominoServers(ipAddress);

            // sets the result
            if (servers != null) {

                // toArray with a zero-length DominoServer array gives a correctly typed array;
                // since getDominoServers adds at most one server, this holds zero or one element.
                DominoServer servArray[] = (DominoServer[]) servers
                                .toArray(new DominoServer[0]);
                if (servArray != null) {
                    logger.debug("setting domino servers to result");
                    for (int i = 0; i < servArray.length; i++) {
                        // Each name is read in its own try, so a server whose name attribute is
                        // unset only logs an error and does not stop the loop or the
                        // setDominoServers call.
                        try {
                            logger.debug("serverName is "
                                            + servArray[i].getServerName());
                        } catch (AttributeNotSetException e) {
                            logger.error(e.toString(), e);
                        }
                    }
                }

                // An empty array is still stored when the lookup found nothing, so the result then
                // carries no servers but keeps any warnings already added.
                result.setDominoServers(servArray);
            }

        } catch (AgentException e) {
            logger.error(e.toString(), e);
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            // Wrapping with InterMessageUtils.getIntactMessage keeps the original text, so callers
            // see the underlying Notes or model failure and not a generic message.
            throw new AgentException(null, InterMessageUtils.getIntactMessage(e));
        } finally {
            // notesSession is set by createNotesSession during getDominoServers; recycling it here
            // rather than there means the views and documents released in getDominoServers'
            // finally are freed first and the session last.
            if (notesSession != null) {
                try {
                    logger.debug("recycling notes session");
                    notesSession.recycle();

                } catch (NotesException ne) {
                    logger.error(ne.toString(), ne);
                }
            }

        }
    }

    /**
     * Builds a bare DominoServer model with the given name and fixed vendor and product names. If
     * ModelFactory.newInstance fails the exception is only logged and the method returns null; a
     * failure after creation returns the partly filled object.
     */
    private DominoServer createDominoServer(String serverName) {
        DominoServer dominoServer = null;
        try {
            dominoServer = (DominoServer) ModelFactory.newInstance(DominoServer.class);

            dominoServer.setName(serverName);

            dominoServer.setVendorName("IBM");
            dominoServer.setProductName("Lotus Domino Server");

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return dominoServer;
    }

    // gets the DominoServer objects from documents in Domino Directory,
    // gets the various optional attributes like DominoSecurity,
    // DominoTransactionLogging, http filters from discover information.
    private ArrayList getDominoServers(IpAddress ipAddress)
                    throws AgentException {

        // Holds the discovered servers; the code below adds at most one entry, so an empty list
        // means the lookup failed softly and a warning explains why.
        ArrayList servers = new ArrayList(4);

        try {
            // Refreshes the ip field, which setDirectoryInformation later uses as the server for
            // opening the directory assistance database; an unset address becomes error E.1.
            ip = ipAddress.getDotNotation();

        } catch (AttributeNotSetException e) {
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                            "DominoServerAgent.E.1");
        }

        // IIOPServerFactory is given the seed's configured IIOP servers and the target address,
        // and selects an endpoint by Domino domain name.
        IIOPServerFactory instance = IIOPServerFactory.getInstance(seed.getIIOPServers(),
                                                                   ipAddress);

        String domainName = serverInfo.getDomainName();
        DominoIIOPServer iiopServer = instance.getServer(domainName);

        // No endpoint configured for this domain: a warning naming the domain is logged and stored
        // in the result, then the entry registered under "*" is tried as a catch-all.
        if (iiopServer == null) {
            Object args[] = { domainName };
            String msg = DiscoverAgentLocalizedMessages.getFormattedString("DominoServerAgent.W.0",
                                                                           args);
            logger.debug(msg);
            msg = InterMessageUtils.getFormattedString(DiscoverAgentLocalizedMessages.class,
                                                       "DominoServerAgent.W.0",
                                                       args);
            result.warning(msg);

            iiopServer = instance.getServer("*");
        }

        // Neither the domain entry nor "*" exists, so no Notes session can be opened; discovery
        // stops with E.2 naming both the server and the domain.
        if (iiopServer == null) {
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                            "DominoServerAgent.E.2", new Object[] {
                                            serverInfo.getServerName(),
                                            serverInfo.getDomainName() });
        }

        View serverDocView = null;
        View serverConfigView = null;
        Document serverDoc = null;
        Document serverConfigDoc = null;

        //
        // Extracting Information
        //
        try {
            logger.debug("Creating a notes session");

            // Stores the new session in the notesSession field; an AuthException comes back as an
            // AgentException and is rethrown by the catch below.
            createNotesSession(ipAddress, iiopServer);

            // A null session is not an error: the method adds warning W.2 and returns an empty
            // list.
            if (this.notesSession != null) {

                final String NAMES_NSF = "names.nsf";
                final String SERVERS_VIEW = "($Servers)";

                // The directory is opened on the server named by the IIOP endpoint, which may
                // differ from the target address that setDirectoryInformation uses later.
                Database db = notesSession.getDatabase(iiopServer.getName(),
                                NAMES_NSF);

                // getDatabase may hand back a database object that is not yet open; opening it
                // here is needed before getView can be used.
                if (!db.isOpen()) {
                    logger.debug("Opening database");

                    db.open();
                }

                serverDocView = db.getView(SERVERS_VIEW);

                String serverName = serverInfo.getServerName();
                logger.debug("ServerName to get is " + serverName);

                // Getting the canonical name of the Server
                lotus.domino.Name name = notesSession.createName(serverName);

                // The ($Servers) view is keyed by canonical names, so the seed's server name is
                // converted first; for example "Srv1/Org" becomes "CN=Srv1/O=Org".
                String canonical = name.getCanonical();
                logger.debug("Canonical name is " + canonical);

                // The true argument requests an exact key match, so a partial name such as
                // "CN=Srv1" does not return a neighbouring server's document.
                serverDoc = serverDocView.getDocumentByKey(canonical, true);

                // If the canonical key fails, a warning is recorded and the lookup is retried with
                // the abbreviated form, for example "Srv1/Org".
                if (serverDoc == null) {

                    Object args[] = { canonical };

                    String msg = DiscoverAgentLocalizedMessages.getFormattedString("DominoServerAgent.W.1",
                                                                                   args);

                    logger.info(msg);
                    msg = InterMessageUtils.getFormattedString(DiscoverAgentLocalizedMessages.class,
                                                               "DominoServerAgent.W.1",
                                                               args);
                    result.warning(msg);
                    String abbreviated = name.getAbbreviated();
                    logger.debug("Abbreviated name is " + abbreviated);

                    // retry the lookup with the abbreviated name
                    serverDoc = serverDocView.getDocumentByKey(abbreviated,
                                                               true);

                    // Both lookups failed: the warning goes to the log in English and to the
                    // result through InterMessageUtils, and the AgentException carries the same
                    // text up to discover.
                    if (serverDoc == null) {
                        msg = DiscoverAgentLocalizedMessages.getString("DominoServerAgent.W.13",
                                                                       Locale.ENGLISH);
                        logger.info(msg);
                        msg = InterMessageUtils.getString(DiscoverAgentLocalizedMessages.class,
                                                          "DominoServerAgent.W.13");
                        result.warning(msg);
                        throw new AgentException(null, msg);
                    }
                }

                // The name is reread from the found document so that the warning below names the
                // server as the directory spells it, not as the seed gave it.
                serverName = getString(serverDoc, "ServerName");

                // Now getting the ServerConfig
                serverConfigView = db.getView("($ServerConfig)");
                // The configuration view is always searched with the canonical key, even when the
                // server document was only found by its abbreviated name.
                serverConfigDoc = serverConfigView.getDocumentByKey(canonical,
                                                                    true);

                // A missing configuration document does not stop discovery: the build continues
                // with a null configDoc, so every getInt on it yields -1 and every getString
                // yields an empty string.
                if (serverConfigDoc == null) {

                    Object args[] = { serverName };

                    String msg = DiscoverAgentLocalizedMessages.getFormattedString("DominoServerAgent.W.14",
                                                                                   args);
                    logger.info(msg);
                    msg = InterMessageUtils.getFormattedString(DiscoverAgentLocalizedMessages.class,
                                                               "DominoServerAgent.W.14",
                                                               args);
                    result.warning(msg);
                }

                // Create the dominoServer from serverDoc.
                DominoServer server = createDominoServerAndSetConfigInformation(serverDoc,
                                                                                serverConfigDoc);

                // Only a non-null server is added; createDominoServerAndSetConfigInformation
                // throws instead of returning null when the document's name cannot be read.
                if (server != null) {
                    logger.debug("Adding servers");
                    servers.add(server);

                }
            } else {
                // Same warning as the generic catch below; either way the caller receives an empty
                // list rather than an exception.
                result.warning(InterMessageUtils.getString(DiscoverAgentLocalizedMessages.class,
                                                           "DominoServerAgent.W.2"));
            }
        } catch (AgentException e) {
            logger.error(e.toString(), e);
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            // Any non-Agent failure here, such as a NotesException from the view lookups or a
            // failed session creation, is reduced to warning W.2, so discover still completes with
            // whatever was gathered.
            result.warning(InterMessageUtils.getString(DiscoverAgentLocalizedMessages.class,
                                                       "DominoServerAgent.W.2"));
        } finally {
            // Documents and views are recycled one by one, each in its own try, so a failure
            // releasing one Notes object does not leave the others unreleased; the database and
            // session are not released here.
            if (serverDoc != null) {
                try {

                    logger.info(DiscoverAgentLocalizedMessages.getString("DominoServerAgent.I.0"));
                    serverDoc.recycle();
                } catch (Exception ne) {
                    logger.error(ne.toString(), ne);
                }

            }
            if (serverConfigDoc != null) {
                try {

                    logger.info(DiscoverAgentLocalizedMessages.getString("DominoServerAgent.I.1"));
                    serverConfigDoc.recycle();
                } catch (Exception ne) {
                    logger.error(ne.toString(), ne);
                }
            }
            if (serverDocView != null) {
                try {
                    logger.info(DiscoverAgentLocalizedMessages.getString("DominoServerAgent.I.2"));
                    serverDocView.recycle();
                } catch (Exception ne) {
                    logger.error(ne.toString(), ne);
                }

            }
            if (serverConfigView != null) {
                try {
                    logger.info(DiscoverAgentLocalizedMessages.getString("DominoServerAgent.I.3"));
                    serverConfigView.recycle();
                } catch (Exception ne) {
                    logger.error(ne.toString(), ne);
                }
            }

        }

        return servers;
    }

    /**
     * Opens the Notes session through the chosen IIOP endpoint and keeps it in the notesSession
     * field for all later lookups. AuthException is turned into an AgentException, while
     * NotesException and AttributeNotSetException propagate to the caller unchanged.
     */
    private void createNotesSession(IpAddress ipAddress,
                    DominoIIOPServer server) throws AgentException,
                    AttributeNotSetException, NotesException {
        try {
            logger.debug("In createNotesSession");
            notesSession = IIOPServerFactory.createSession(server, ipAddress);
            logger.debug("notesSession is " + notesSession);

        } catch (AuthException auex) {

            logger.error(auex.toString(), auex);
            // The intact message of the authentication failure is kept so the cause is visible in
            // the result.
            throw new AgentException(null, InterMessageUtils.getIntactMessage(auex));

        }

    }

    // Extract information from serverDocument and set it to dominoServer
    // resource.
    private DominoServer createDominoServerAndSetConfigInformation(Document serverDoc,
                    Document serverConfigDoc)
                    throws AgentException {

        // Builds the DominoServer from the server document and, where present, the configuration
        // document. Name, domain and build number are read first and any NotesException there
        // aborts with an AgentException; every later section fails softly, logging and often
        // adding a warning while still returning the server. The sections run in a fixed order
        // with profiling around groups.
        if (serverConfigDoc == null) {

            // When configDoc is null a second warning, W.3, is added here on top of W.14 from the
            // caller, so the result shows the gap in both places.
            Object args[] = { getString(serverDoc, "serverName") };

            result.warning(InterMessageUtils.getFormattedString(DiscoverAgentLocalizedMessages.class,
                                                                "DominoServerAgent.W.3",
                                                                args));
        }

        // Each Profiler collects timing stats under the label given to collectStats, covering the
        // whole build and the directory, config, task and logging groups.
        Profiler fullProfiler = new Profiler(1);
        DominoServer dominoServer = null;
        try {

            //
            // Set Server's attributes
            //
            String serverName = getString(serverDoc, "ServerName");

            dominoServer = createDominoServer(serverName);

            logger.debug("Servername from documet is " + serverName);

            // Requires an open notesSession; the directory's own server name is parsed so the
            // stored names follow one format whatever key found the document.
            lotus.domino.Name name = notesSession.createName(serverName);
            String abbreviated = name.getAbbreviated();

            logger.debug("Abbreviated name is " + abbreviated);

            // A null abbreviated form stops the build with E.3 naming the target address, because
            // the server name and key name below depend on it.
            if (abbreviated == null) {
                throw new AgentException(
                                DiscoverAgentLocalizedMessages.class,
                                "DominoServerAgent.E.3", new Object[] { ip });
            }

            // The server name is stored upper-cased while the key name keeps the original case;
            // for example "Srv1/Org" gives server name "SRV1/ORG" and key name "Srv1/Org".
            String upperCaseName = abbreviated.toUpperCase();
            logger.debug("in UpperCase " + upperCaseName);

            // Set the server name
            dominoServer.setServerName(upperCaseName);

            // set the descritpion
            dominoServer.setDescription(getString(serverDoc,
                                                  "ServerDescription"));

            // set the key name
            dominoServer.setKeyName(abbreviated);

            dominoServer.setServerTitle(getString(serverDoc, "ServerTitle"));

            // The domain model keeps both the domain name as stored and a lower-cased copy, for
            // example "OrgDom" and "orgdom".
            String domName = getString(serverDoc, "Domain");

            logger.debug("Domain name is " + domName);
            if (domName != null) {
                DominoDomain dominoDomain = (DominoDomain) ModelFactory.newInstance(DominoDomain.class);
                dominoDomain.setDomainName(domName);
                dominoDomain.setDomainNameInLowerCase(domName.toLowerCase());
                logger.debug("Setting domino domain");
                dominoServer.setDomain(dominoDomain);
            }

            // tells the build ID.
            dominoServer.setServerBuildNumber(getString(serverDoc,
                                                        "ServerBuildNumber"));

        } catch (NotesException e) {
            logger.error(e.toString(), e);
            result.warning(DiscoverAgentLocalizedMessages.getString("DominoServerAgent.W.4"));

            // The NotesException is kept as the cause so discover's AgentException handler logs
            // the underlying Notes error.
            throw new AgentException(
                            e);
        }

        String directoryAssitanceDb = null;
        // The MasterAddressBook item names the directory assistance database; it is stored on the
        // server and, when non-empty, used below to read the assistance entries.
        directoryAssitanceDb = getString(serverDoc, "MasterAddressBook");

        dominoServer.setDirectoryAssistanceDatabaseName(directoryAssitanceDb);

        // These three flags come from the configuration document, so without one they are stored
        // as -1.
        dominoServer.setTypeAhead(getInt(serverConfigDoc,
                                         "TypeaheadStatus"));

        dominoServer.setIMAPServerReturnsExactSizeOfMessage(getInt(serverConfigDoc,
                                                                   "IMAPExactSize"));

        dominoServer.setPOP3ServerReturnsExactSizeOfMessage(getInt(serverConfigDoc,
                                                                   "POP3ExactSize"));

        logger.debug("Getting cluster information");
        //
        //get the cluster name
        //
        String clusterName = getString(serverDoc, "ClusterName");
        logger.debug("Cluster name is " + clusterName);

        // A cluster object is attached only for a non-blank cluster name; a server outside any
        // cluster keeps no cluster reference.
        if (clusterName != null && !clusterName.trim().equals("")) {
            DominoCluster cluster = (DominoCluster) ModelFactory.newInstance(DominoCluster.class);
            cluster.setClusterName(clusterName);

            logger.debug("Setting domino cluster");
            dominoServer.setCluster(cluster);
        }

        //get the server tasks
        dominoServer.setRoutingTasks(getString(serverDoc, "Tasks"));

        //get the Sametime server
        dominoServer.setSametimeServer(getInt(serverDoc, "Sametime"));

        //
        //get information about the Directory 
        //
        logger.debug("Setting directory information");
        // Directory assistance is read only when a database name is present, avoiding a
        // getDatabase call with an empty file name.
        if ((null != directoryAssitanceDb) && !"".equals(directoryAssitanceDb.toString())) {
            Profiler direProfiler = new Profiler(1);

            logger.debug("Directory assistance Db is " + directoryAssitanceDb);
            setDirectoryInformation(dominoServer, directoryAssitanceDb);
            direProfiler.collectStats("Setting directory information");
        }

        // The protocol sections run one after another and each catches its own exceptions, so a
        // bad item in one protocol does not stop the next.
        Profiler secProfiler = new Profiler(1);
        logger.debug("Set security config");
        setSecurityConfig(dominoServer, serverDoc);

        logger.debug("Set web config");
        setWebConfig(dominoServer, serverDoc);
        // SMTP is the only protocol section that also reads the configuration document, so it
        // receives both.
        setSMTPConfig(dominoServer,
                      serverDoc,
                      serverConfigDoc);
        setPOPConfig(dominoServer, serverDoc);
        setIMAPConfig(dominoServer, serverDoc);
        setIIOPConfig(dominoServer, serverDoc);
        setLDAPConfig(dominoServer, serverDoc);
        secProfiler.collectStats("Config");

        logger.debug("Setting connections");

        Profiler prof = new Profiler(1);
        // Each server task has its own try/catch inside setServerTasks, so a failed task section
        // adds its warning and the remaining tasks still run.
        setServerTasks(dominoServer, serverDoc);
        prof.collectStats("server tasks");
        logger.debug("Setting transactional logging");
        prof = new Profiler(1);
        setTransactionalLogging(dominoServer, serverDoc);
        prof.collectStats("transactional logging");

        setHttpFilters(dominoServer, serverDoc);

        fullProfiler.collectStats("Full DominoServer");

        return dominoServer;

    }

    /**
     * Reads every entry of the ($DirectoryAssistance) view in the named database on the target
     * address and turns each into a DirectoryAssistance with one naming context and one replica
     * set. The list is stored on the server only after the whole loop succeeds, so any exception
     * discards the partial list and adds warning W.5 naming the database.
     */
    private void setDirectoryInformation(DominoServer dominoServer,
                    String directoryAssitanceDb) {

        Database adminDb = null;
        View directoryView = null;

        try {
            // The database is opened by the dotted address kept in the ip field, which
            // getDominoServers refreshed before this call.
            adminDb = notesSession.getDatabase(this.ip,
                            directoryAssitanceDb);
            logger.debug("Database name is " + directoryAssitanceDb);

            if (!adminDb.isOpen()) {
                logger.debug("Opening database");

                adminDb.open();
            }
            // get the view
            directoryView = adminDb.getView("($DirectoryAssistance)");

            // getFirstEntry returns null for an empty view, in which case the loop is skipped and
            // an empty array is stored.
            ViewEntryCollection vec = directoryView.getAllEntries();
            ViewEntry entry = vec.getFirstEntry();

            ArrayList directoryAssistanceArray = new ArrayList(4);
            while (entry != null) {

                Document doc = entry.getDocument();

                DirectoryAssistance directory = (DirectoryAssistance) ModelFactory.newInstance(DirectoryAssistance.class);
                directory.setParent(dominoServer);
                directory.setDomainType(getString(doc,
                                                  "DomainType"));
                directory.setDomainName(getString(doc,
                                                  "DomainName"));
                directory.setMakeThisDomainAvailableTo(getInt(doc,
                                                              "ClientProtocolType"));

                directory.setGroupAuthorization(getInt(doc,
                                                       "GroupExpansion"));
                directory.setEnabled(getInt(doc,
                                            "DomainEnabled"));

                // Only the first naming context is filled, from the items ending in _0, and it is
                // numbered 1 to match setNamingContext1.
                DominoNamingContext namingContext = (DominoNamingContext) ModelFactory.newInstance(DominoNamingContext.class);
                namingContext.setParent(directory);
                namingContext.setContextNo(1);
                namingContext.setOrgUnit1(getString(doc,
                                                    "OU1_0"));
                namingContext.setOrgUnit2(getString(doc,
                                                    "OU2_0"));
                namingContext.setOrgUnit3(getString(doc,
                                                    "OU3_0"));
                namingContext.setOrgUnit4(getString(doc,
                                                    "OU4_0"));
                namingContext.setOrganization(getString(doc,
                                                        "Org_0"));
                namingContext.setCountry(getString(doc,
                                                   "Country_0"));
                namingContext.setEnabled(getInt(doc,
                                                "REnable_0"));
                namingContext.setTrusted(getInt(doc,
                                                "Trusted_0"));

                directory.setNamingContext1(namingContext);
                // replication
                DominoReplicas replicas = (DominoReplicas) ModelFactory.newInstance(DominoReplicas.class);
                replicas.setParent(directory);
                // The replica set has five fixed slots, 0 to 4, each read from the items with the
                // matching suffix.
                replicas.setEnabled0(getInt(doc,
                                            "Enabled_0"));
                replicas.setEnabled1(getInt(doc,
                                            "Enabled_1"));
                replicas.setEnabled2(getInt(doc,
                                            "Enabled_2"));
                replicas.setEnabled3(getInt(doc,
                                            "Enabled_3"));
                replicas.setEnabled4(getInt(doc,
                                            "Enabled_4"));
                replicas.setDatabaseLinks(getString(doc,
                                                    "DatabaseLinks"));
                replicas.setServerName0(getString(doc,
                                                  "ServerName_0"));
                replicas.setServerName1(getString(doc,
                                                  "ServerName_1"));
                replicas.setServerName2(getString(doc,
                                                  "ServerName_2"));
                replicas.setServerName3(getString(doc,
                                                  "ServerName_3"));
                replicas.setServerName4(getString(doc,
                                                  "ServerName_4"));

                replicas.setAddressBook0(getString(doc,
                                                   "AddressBook_0"));
                replicas.setAddressBook1(getString(doc,
                                                   "AddressBook_1"));
                replicas.setAddressBook2(getString(doc,
                                                   "AddressBook_2"));
                replicas.setAddressBook3(getString(doc,
                                                   "AddressBook_3"));
                replicas.setAddressBook4(getString(doc,
                                                   "AddressBook_4"));

                directory.setReplicas(replicas);
                directoryAssistanceArray.add(directory);

                // The next entry is fetched before the current document is recycled, so the
                // iteration position does not depend on the released document.
                entry = vec.getNextEntry();

                // Recycling frees each document's Notes resources as soon as it has been read; a
                // failure here is logged but does not stop the loop.
                try {
                    doc.recycle();

                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                }
            }
            // Converts the collected entries into a typed array; reached only when every entry was
            // read without an exception.
            dominoServer.setDirectoryAssistanceDirectories((DirectoryAssistance[]) directoryAssistanceArray.toArray(new DirectoryAssistance[0]));

        } catch (Exception ne) {
            logger.error(ne.toString(), ne);

            Object args[] = { directoryAssitanceDb };

            result.warning(InterMessageUtils.getFormattedString(DiscoverAgentLocalizedMessages.class,
                                                                "DominoServerAgent.W.5",
                                                                args));

        } finally {
            // The view is recycled whether or not reading succeeded; the database object is left
            // as it is.
            if (directoryView != null) {

                try {
                    logger.info(DiscoverAgentLocalizedMessages.getString("DominoServerAgent.I.4"));
                    directoryView.recycle();
                } catch (Exception ne) {
                    logger.error(ne.toString(), ne);
                }

            }
        }

    }

    /**
     * Fills transaction logging settings from the server document. There is no try block here
     * because getInt and getString catch their own exceptions and fall back to -1 and an empty
     * string.
     */
    private void setTransactionalLogging(DominoServer dominoServer,
                    Document serverDoc) {
        DominoTransactionLogging transactionalLogging = (DominoTransactionLogging) ModelFactory.newInstance(DominoTransactionLogging.class);
        transactionalLogging.setParent(dominoServer);

        // Attached before its fields are set, so the server holds this object even if a later read
        // reports a problem.
        dominoServer.setTransactionLogging(transactionalLogging);

        transactionalLogging.setTransactionLogging(getInt(serverDoc,
                                                          "TRANSLOG_Status"));

        transactionalLogging.setLogPath(getString(serverDoc,
                                                  "TRANSLOG_Path"));

        transactionalLogging.setLoggingStyle(getString(serverDoc,
                                                       "TRANSLOG_Style"));

        transactionalLogging.setAutomaticFixupOfCorruptDatabases(getInt(serverDoc,
                                                                        "TRANSLOG_AutoFixup"));
        transactionalLogging.setRuntimeRestartPerformance(getInt(serverDoc,
                                                                 "TRANSLOG_Performance"));

        transactionalLogging.setQuotaEnforcement(getInt(serverDoc,
                                                        "QtaMthd"));

    }

    /**
     * Copies the access lists from the server document into a DominoSecurity attached to the
     * server; each list is kept as the joined string produced by getString.
     */
    private void setSecurityConfig(DominoServer dominoServer, Document doc) {

        DominoSecurity dominoSecurity = (DominoSecurity) ModelFactory.newInstance(DominoSecurity.class);
        dominoSecurity.setParent(dominoServer);

        // The security object is linked to the server both ways: it names the server as parent and
        // the server holds it.
        dominoServer.setDominoSecurity(dominoSecurity);

        dominoSecurity.setFullAccessAdministrators(getString(doc,
                                                             "FullAdmin"));

        dominoSecurity.setAdministrators(getString(doc,
                                                   "Administrator"));

        dominoSecurity.setAccessServer(getString(doc,
                                                 "AddressBookAccess"));

        dominoSecurity.setNotAccessServer(getString(doc,
                                                    "DenyAccess"));

        dominoSecurity.setCreateDatabasesAndTemplates(getString(doc,
                                                                "CreateAccess"));
        dominoSecurity.setCreateNewReplicas(getString(doc,
                                                      "ReplicaAccess"));

        dominoSecurity.setAllowedToUseMonitors(getString(doc,
                                                         "AllowMonitors"));
        dominoSecurity.setRunUnrestrictedMethodsAndOperations(getString(doc,
                                                                        "UnrestrictedList"));
        dominoSecurity.setRunRestrictedLotusScript(getString(doc,
                                                             "RestrictedList"));

    }

    /**
     * Splits the HTTP_FilterLibrary item into separate filter entries of type "HTTP Filters" and
     * stores them; an empty item gives an empty array.
     */
    private void setHttpFilters(DominoServer dominoServer, Document doc) {

        String httpFilterLibrary = getString(doc,
                                             "HTTP_FilterLibrary");

        // getHttpFilters always returns a list, possibly empty, so the toArray call below does not
        // need a null check.
        ArrayList httpList = getHttpFilters(httpFilterLibrary,
                                            "HTTP Filters",
                                            dominoServer);

        dominoServer.setHttpFilters((HTTPFilterSpecialtyServer[]) httpList.toArray(new HTTPFilterSpecialtyServer[0]));

    }

    /**
     * Runs the seven server task sections in order; each already catches its own exceptions, and
     * the outer catch only logs anything that still escapes.
     */
    private void setServerTasks(DominoServer dominoServer, Document doc) {

        try {

            setAdministrationProcess(dominoServer,
                                     doc);
            setAgentManager(dominoServer,
                            doc);
            setDomainCatalog(dominoServer,
                             doc);
            setDirectoryCataloger(dominoServer,
                                  doc);
            setInternetClusterManager(dominoServer,
                                      doc);
            setWebRetriever(dominoServer,
                            doc);
            setRemoteDebugManager(dominoServer,
                                  doc);
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);

        }

    }

    // set remote debug manager
    private void setRemoteDebugManager(DominoServer dominoServer, Document doc) {

        // Attached to the server only after every field is read, so a failure leaves the server
        // without a remote debug manager and adds warning W.6.
        try {
            RemoteDebugManager rdm = (RemoteDebugManager) ModelFactory.newInstance(RemoteDebugManager.class);
            rdm.setParent(dominoServer);
            // RDMgrEnbld is stored as text, so it is parsed with getStringAsInt, which gives 0
            // when the text is missing or not a number.
            rdm.setAllowRemoteDebuggingOnThisServer(getStringAsInt(doc,
                                                                   "RDMgrEnbld"));

            rdm.setTurnoffRemoteDebugAfter(getInt(doc,
                                                  "RDOff"));
            rdm.setAgentWaitAtStartTime(getInt(doc,
                                               "RDWait"));
            dominoServer.setRemoteDebugManager(rdm);

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
            result.warning(InterMessageUtils.getString(DiscoverAgentLocalizedMessages.class,
                                                       "DominoServerAgent.W.6"));
        }
    }

    /**
     * Like the other task sections, the retriever is attached only when all reads finish;
     * otherwise warning W.7 is recorded and the server keeps no web retriever.
     */
    private void setWebRetriever(DominoServer dominoServer, Document doc) {
        try {

            WebRetriever webRetriever = (WebRetriever) ModelFactory.newInstance(WebRetriever.class);
            webRetriever.setParent(dominoServer);

            webRetriever.setWebNavigatorDatabase(getObjectAsString(doc,
                                                                   "WebDbName"));

            webRetriever.setAllowAccessToTheseInternetSites(getObjectAsString(doc,
                                                                              "WebAllow"));

            webRetriever.setServices(getObjectAsString(doc,
                                                       "WebServices"));
            webRetriever.setDenyAccessToTheseInternetSites(getObjectAsString(doc,
                                                                             "WebDeny"));

            webRetriever.setConcurrentRetrievers(getInt(doc,
                                                        "WebRetrievers"));

            dominoServer.setWebRetriever(webRetriever);

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
            result.warning(InterMessageUtils.getString(DiscoverAgentLocalizedMessages.class,
                                                       "DominoServerAgent.W.7"));

        }
    }

    /**
     * Ports are read as numbers with getInt, while the browse and port status flags are text
     * parsed by getStringAsInt, giving 0 for empty or non-numeric text.
     */
    private void setInternetClusterManager(DominoServer dominoServer, Document doc) {
        try {

            InternetClusterManager icm = (InternetClusterManager) ModelFactory.newInstance(InternetClusterManager.class);
            icm.setParent(dominoServer);

            icm.setClusterName(getObjectAsString(doc,
                                                 "ICMClusterName"));

            icm.setICMNotesPort(getInt(doc,
                                       "ICMNotesPort"));
            icm.setICMSSLKeyFile(getObjectAsString(doc,
                                                   "ICMSSLKeyfile"));

            icm.setAllowUsersToBrowseDatabasesOverHTTP(getStringAsInt(doc,
                                                                      "ICM_BrowseDatabases"));

            icm.setSSLPortNumber(getInt(doc,
                                        "ICMHTTP_SSLPort"));

            icm.setSSLPortStatus(getStringAsInt(doc,
                                                "ICMHTTP_SSLStatus"));

            icm.setTCPPort(getInt(doc,
                                  "ICMHTTP_Port"));

            icm.setTCPPortStatus(getStringAsInt(doc,
                                                "ICMHTTP_PortStatus"));

            dominoServer.setInternetClusterManager(icm);

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
            result.warning(InterMessageUtils.getString(DiscoverAgentLocalizedMessages.class,
                                                       "DominoServerAgent.W.8"));

        }
    }

    /**
     * Reads the directory cataloger schedules and file names; on failure warning W.9 is added and
     * no cataloger is attached.
     */
    private void setDirectoryCataloger(DominoServer dominoServer, Document doc) {
        try {

            DirectoryCataloger catalogger = (DirectoryCataloger) ModelFactory.newInstance(DirectoryCataloger.class);
            catalogger.setParent(dominoServer);
            catalogger.setCatalogSchedule(getObjectAsString(doc,
                                                            "CatalogSchedule"));
            catalogger.setCatalogInterval(getInt(doc,
                                                 "CatalogInterval"));
            catalogger.setSchedule(getObjectAsString(doc,
                                                     "Schedule"));
            catalogger.setInterval(getInt(doc,
                                          "Interval"));
            catalogger.setDirectoryCatalogFileNames(getObjectAsString(doc,
                                                                      "EDFilenames"));

            dominoServer.setDirectoryCataloger(catalogger);

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
            result.warning(InterMessageUtils.getString(DiscoverAgentLocalizedMessages.class,
                                                       "DominoServerAgent.W.9"));

        }

    }

    /**
     * The enabled flag is parsed from text, so "1" gives 1 while an empty item gives 0; on failure
     * warning W.10 is added.
     */
    private void setDomainCatalog(DominoServer dominoServer, Document doc) {
        try {

            DomainCatalog catalog = (DomainCatalog) ModelFactory.newInstance(DomainCatalog.class);
            catalog.setParent(dominoServer);
            catalog.setEnabled(getStringAsInt(doc,
                                              "CatalogEnabled"));

            catalog.setLimitDomainCatalogingToFollowingServers(getObjectAsString(doc,
                                                                                 "CatalogDomainScope"));

            dominoServer.setDomainCatalog(catalog);

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
            result.warning(InterMessageUtils.getString(DiscoverAgentLocalizedMessages.class,
                                                       "DominoServerAgent.W.10"));
        }
    }

    /**
     * Day and night limits come in pairs: the plain item names hold the daytime values and the
     * Max-prefixed names the nighttime ones, such as StartTime and MaxStartTime.
     */
    private void setAgentManager(DominoServer dominoServer, Document doc) {

        try {

            AgentManager agentManager = (AgentManager) ModelFactory.newInstance(AgentManager.class);
            agentManager.setParent(dominoServer);
            agentManager.setRefreshAgentCache(getObjectAsString(doc,
                                                                "ReloadTime"));

            agentManager.setDayStartTime(getObjectAsString(doc,
                                                           "StartTime"));
            agentManager.setNightStartTime(getObjectAsString(doc,
                                                             "MaxStartTime"));
            agentManager.setDayEndTime(getObjectAsString(doc,
                                                         "EndTime"));
            agentManager.setNightEndTime(getObjectAsString(doc,
                                                           "MaxEndTime"));

            agentManager.setSetDayMaxConcurrentAgents(getInt(doc,
                                                             "ConcurrentAgents"));

            agentManager.setSetNightMaxConcurrentAgents(getInt(doc,
                                                               "MaxConcurrentAgents"));

            agentManager.setMaxDayLotusScriptJavaExecutionTime(getInt(doc,
                                                                      "MaxExecution"));

            agentManager.setMaxNightLotusScriptJavaExecutionTime(getInt(doc,
                                                                        "MaxMaxExecution"));

            agentManager.setDaytimeParametersMaxPercentageBeforeBusy(getString(doc,
                                                                               "PercentTime"));

            agentManager.setNighttimeParametersMaxPercentageBeforeBusy(getString(doc,
                                                                                 "MaxPercentTime"));

            dominoServer.setAgentManager(agentManager);

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
            result.warning(InterMessageUtils.getString(DiscoverAgentLocalizedMessages.class,
                                                       "DominoServerAgent.W.11"));
        }

    }

    /**
     * Reads the administration process settings; only the thread count and log setting are
     * numeric, the rest are kept as strings. On failure warning W.12 is added and no admin process
     * is attached.
     */
    private void setAdministrationProcess(DominoServer dominoServer, Document doc) {

        try {

            AdminProcess adminProcess = (AdminProcess) ModelFactory.newInstance(AdminProcess.class);
            adminProcess.setParent(dominoServer);

            adminProcess.setMaxNThreads(getInt(doc,
                                               "AdminPMaxThreads"));

            adminProcess.setExecuteOnceADayRequestsAt(getObjectAsString(doc,
                                                                        "AdminPDailyTime"));

            adminProcess.setInterval(getObjectAsString(doc,
                                                       "AdminPInterval"));

            adminProcess.setIntervalBetweenPurgingMailFileAndStoring(getObjectAsString(doc,
                                                                                       "AdminPMailfileDelInt"));

            adminProcess.setStoreAdminProcessLogEntries(getStringAsInt(doc,
                                                                       "AdminPLogSetting"));

            adminProcess.setSuspendAdminProcessAt(getObjectAsString(doc,
                                                                    "AdminPSuspendStart"));

            adminProcess.setRestartAdminProcessAt(getObjectAsString(doc,
                                                                    "AdminPSuspendEnd"));

            adminProcess.setStartDelayedExecution(getObjectAsString(doc,
                                                                    "AdminPDelayedTime"));

            adminProcess.setMailFileMoveExpireAfter(getObjectAsString(doc,
                                                                      "AdminPNameChangeExpiration"));
            dominoServer.setAdminProcess(adminProcess);

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
            result.warning(InterMessageUtils.getString(DiscoverAgentLocalizedMessages.class,
                                                       "DominoServerAgent.W.12"));
        }

    }

    /**
     * Builds one HTTPFilterSpecialtyServer per comma-separated name, each with the given type and
     * parent. A null or blank list returns an empty list.
     */
    private ArrayList getHttpFilters(String httpFilterList,
                    String type, DominoServer parent) {

        ArrayList list = new ArrayList(4);

        if (httpFilterList == null || httpFilterList.trim().equals("")) {
            return list;
        }

        // StringTokenizer never yields empty tokens, so "f1,,f2" gives the two names "f1" and
        // "f2"; the check below also drops whitespace-only tokens such as " ".
        StringTokenizer sTokenizer =
                        new StringTokenizer(httpFilterList, ",");

        while (sTokenizer.hasMoreElements()) {
            String str = sTokenizer.nextToken();

            if (str == null || str.trim().equals(""))
                continue;

            HTTPFilterSpecialtyServer httpSpecial = (HTTPFilterSpecialtyServer) ModelFactory.newInstance(HTTPFilterSpecialtyServer.class);
            httpSpecial.setName(str);
            httpSpecial.setParent(parent);
            httpSpecial.setType(type);
            logger.debug("Adding speciality server " + str + " : tpype" + type);
            list.add(httpSpecial);

        }
        return list;
    }

    /**
     * LDAP settings are stored as the server's directory configuration; the object is attached
     * before its ports are read, so a failure keeps a partly filled config and is only logged.
     */
    private void setLDAPConfig(DominoServer dominoServer, Document doc) {
        try {

            LDAPConfig config = (LDAPConfig) ModelFactory.newInstance(LDAPConfig.class);
            config.setParent(dominoServer);
            // Attaching first means a later exception still leaves this object on the server with
            // the fields read so far.
            dominoServer.setDirectoryConfig(config);
            config.setType("LDAP Config Info");
            config.setPort(getInt(doc,
                                  "LDAP_Port"));

            config.setPortStatus(getStringAsInt(doc,
                                                "LDAP_PortStatus"));

            config.setSSLPortNumber(getInt(doc,
                                           "LDAP_SSLPort"));

            config.setSSLPortStatus(getStringAsInt(doc,
                                                   "LDAP_SSLStatus"));

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);

        }

    }

    /**
     * Same pattern as LDAP: ports through getInt, status flags through getStringAsInt, and
     * exceptions only logged with no result warning.
     */
    private void setIIOPConfig(DominoServer dominoServer, Document doc) {

        try {

            IIOPConfig iiopConfig = (IIOPConfig) ModelFactory.newInstance(IIOPConfig.class);
            iiopConfig.setParent(dominoServer);

            dominoServer.setIIOPConfig(iiopConfig);
            iiopConfig.setType("IIOP config info");
            iiopConfig.setPort(getInt(doc,
                                      "IIOP_Port"));

            iiopConfig.setPortStatus(getStringAsInt(doc,
                                                    "IIOP_PortStatus"));

            iiopConfig.setSSLPortNumber(getInt(doc,
                                               "IIOP_SSLPort"));

            iiopConfig.setSSLPortStatus(getStringAsInt(doc,
                                                       "IIOP_SSLStatus"));

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);

        }
    }

    /**
     * IMAP config is attached before reading, and its type label is set last, so an exception
     * during the port reads leaves the type unset.
     */
    private void setIMAPConfig(DominoServer dominoServer, Document doc) {
        try {

            IMAPConfig imapConfig = (IMAPConfig) ModelFactory.newInstance(IMAPConfig.class);
            imapConfig.setParent(dominoServer);
            dominoServer.setIMAPConfig(imapConfig);

            imapConfig.setPort(getInt(doc,
                                      "IMAP_Port"));

            imapConfig.setPortStatus(getStringAsInt(doc,
                                                    "IMAP_PortStatus"));

            imapConfig.setSSLPortNumber(getInt(doc,
                                               "IMAP_SSLPort"));
            imapConfig.setSSLPortStatus(getStringAsInt(doc,
                                                       "IMAP_SSLStatus"));
            imapConfig.setType("IMAP configuration");

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);

        }

    }

    /**
     * Reads POP3 ports and statuses; the config is attached first and failures are only logged.
     */
    private void setPOPConfig(DominoServer dominoServer, Document doc) {
        try {

            POPConfig popConfig = (POPConfig) ModelFactory.newInstance(POPConfig.class);
            popConfig.setParent(dominoServer);

            dominoServer.setPOPConfig(popConfig);

            String portItem = "POP3_Port";

            popConfig.setPort(getInt(doc,
                                     portItem));

            popConfig.setSSLPortNumber(getInt(doc,
                                              "POP3_SSLPort"));

            popConfig.setPortStatus(getStringAsInt(doc,
                                                   "POP3_PortStatus"));

            popConfig.setSSLPortStatus(getStringAsInt(doc,
                                                      "POP3_SSLStatus"));

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);

        }

    }

    /**
     * Fills SMTP settings from two sources: port, status and relay or smart host items come from
     * the server document, all router and mail policy items from the configuration document. With
     * a null configDoc those fields become -1 or empty, while the server document fields are still
     * read.
     */
    private void setSMTPConfig(DominoServer dominoServer, Document doc, Document configDoc) {
        try {
            // The SMTP object is attached before any field is set, so a failure partway keeps the
            // fields already read and is only logged.
            SMTPConfig smtp = (SMTPConfig) ModelFactory.newInstance(SMTPConfig.class);
            smtp.setParent(dominoServer);
            dominoServer.setSMTPConfig(smtp);

            smtp.setPort(getInt(doc,
                                "SMTP_Port"));

            smtp.setType("SMTP Config Information");

            smtp.setPortStatus(getStringAsInt(doc,
                                              "SMTP_PortStatus"));

            smtp.setAnonymous(getStringAsInt(doc,
                                             "SMTP_AllowAnonymous"));

            // The SSL port number is read as a number, like the other protocols' SSL ports.
            smtp.setSSLPortNumber(getInt(doc,
                                         "SMTP_SSLPort"));
            String sslStatusItem = "SMTP_SSLStatus";

            smtp.setSSLPortStatus(getStringAsInt(doc,
                                                 sslStatusItem));

            smtp.setSSLAnonymous(getStringAsInt(doc,
                                                "SMTP_SSLAnonymous"));

            // values from the server configuration document
            smtp.setNumberOfMailboxes(getInt(configDoc,
                                             "Mail_Number_Of_Mailboxes"));

            smtp.setSMTPUsedWhenSendingMessagesOutsideLocalInternetDomain(getInt(configDoc,
                                                                                 "MailExternalSMTP"));

            smtp.setServersWithinLocalInternetDomainReachableViaSMTPOverTCPIP(getInt(configDoc,
                                                                                     "MailSMTPServerReachable"));

            smtp.setSMTPAllowedWithinLocalInternetDomain(getInt(configDoc,
                                                                "MailInternalSMTP"));

            smtp.setAddressLookup(getInt(configDoc,
                                         "MailAddressLookup"));

            smtp.setExhaustiveLookup(getInt(configDoc,
                                            "MailLookupExhaustive"));

            // The relay and smart host names are read from the server document, not the
            // configuration document, so they are present even when configDoc is missing.
            smtp.setRelayHostForMessagesLeavingTheLocalInternetDomain(getString(doc,
                                                                                "MailRelayHost"));

            smtp.setSmartHostIsUsedForAllLocalInternetDomains(getString(doc,
                                                                        "MailSmartHost"));

            smtp.setHostNameLookup(getInt(configDoc,
                                          "MailUseDNS"));

            smtp.setDenyMailFromDomains(getString(configDoc,
                                                  "DenyFromNotesDomains"));

            smtp.setMaximumMessageSize(getInt(configDoc,
                                              "RouterMaxMsgSize"));

            smtp.setSendAllMessagesAsLowPriorityIfSizeIsBetween(getInt(configDoc,
                                                                       "RouterLowPriorityStatus"));

            smtp.setRouterLowPrioritySizeBegin(getInt(configDoc,
                                                      "RouterLowPrioritySizeBegin"));

            smtp.setRouterLowPriorityMax(getInt(configDoc,
                                                "RouterLowPriorityMax"));

            smtp.setRouterLowSizeFlag(getString(configDoc,
                                                "RouterLowSizeFlag"));

            smtp.setPerformAntiRelayEnforcementForTheseConnectingHosts(getInt(configDoc,
                                                                              "SMTPRlyCheck"));

            smtp.setExceptionsForAuthenticatedUsers(getInt(configDoc,
                                                           "SMTPRlyAlwAuthUsrs"));

            smtp.setDNSBlacklistFilters(getInt(configDoc,
                                               "SMTPRBLSup"));

            smtp.setVerifyConnectingHostnameInDNS(getInt(configDoc,
                                                         "SMTPVerifyRemote"));

            smtp.setVerifySendersDomainInDNS(getInt(configDoc,
                                                    "SMTPVerifyMailFrom"));
            smtp.setVerifyThatLocalDomainReceipientsExistInDominoDirectory(getInt(configDoc,
                                                                                  "SMTPVrfyRcptTo"));
            smtp.setEncryptAllDeliveredMail(getInt(configDoc,
                                                   "MailEncryptIncoming"));

            smtp.setPreDeliveryAgents(getInt(configDoc,
                                             "MailEncryptIncoming"));

            smtp.setPreDeliveryAgentTimeout(getInt(configDoc,
                                                   "MailAgentTimeout"));

            smtp.setUserRulesMailForwarding(getInt(configDoc,
                                                   "RtrEnblUsrRuleFwd"));

            smtp.setOverWarningThresholdNotifications(getInt(configDoc,
                                                             "RtrQtaWarnNtfy"));

            smtp.setOverQuotaNotification(getInt(configDoc,
                                                 "RtrQtaErrNtfy"));

            smtp.setOverQuotaEnforcement(getInt(configDoc,
                                                "RouterObeysQuotas"));

            smtp.setMaximumHopCount(getInt(configDoc,
                                           "MailMaxHops"));

            smtp.setLowPriorityDelayNotification(getString(configDoc,
                                                           "MailLowPriorityTime"));

            smtp.setLowPriorityMailRoutingTimeRange(getInt(configDoc,
                                                           "RtrLowPrioDlyNtfy"));

            smtp.setInitialTransferRetryInterval(getInt(configDoc,
                                                        "Mail_Transfer_Retry_Minutes"));
            smtp.setExpiredMessagePurgeInterval(getInt(configDoc,
                                                       "MailExpiredPurge"));

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);

        }

    }

    /**
     * Fills the HTTP settings from the server document, with timeouts and connection limits read
     * as doubles. Unlike the protocol sections, the config is attached only after every read, and
     * any Throwable, not just Exception, is caught and logged, leaving the server without web
     * config.
     */
    private void setWebConfig(DominoServer server, Document doc) {

        try {

            WebConfig config = (WebConfig) ModelFactory.newInstance(WebConfig.class);
            config.setType("Web server configurations");
            config.setParent(server);
            // getInt returns -1 when the item cannot be read, which is then stored as the port.
            int httpPort = getInt(doc,
                                  "HTTP_Port");

            config.setPort(httpPort);

            config.setSSLPortNumber(getInt(doc,
                                           "HTTP_SSLPort"));

            config.setHomeURL(getString(doc,
                                        "HTTP_HomeURL"));

            config.setHTMLDirectory(getString(doc,
                                              "HTTP_HTMLDir"));

            config.setIconDirectory(getString(doc,
                                              "HTTP_IconsDir"));

            config.setCGIDirectory(getString(doc,
                                             "HTTP_CGIDir"));

            config.setIconURLPath(getString(doc,
                                            "HTTP_IconsPath"));
            config.setCGIURLPath(getString(doc,
                                           "HTTP_CGIPath"));

            config.setMaxPostDataInKBytes(getString(doc,
                                                    "HTTP_maxPostDataLength"));

            // getDouble returns 0 when a read fails and adds the exception message as a result
            // warning.
            config.setOutputTimeout(getDouble(doc,
                                              "HTTP_OutputTimeout"));

            config.setPersistentConnectionTimeout(getDouble(doc,
                                                            "HTTP_PersistentTimeout"));

            config.setCGITimeout(getDouble(doc,
                                           "HTTP_ScriptTimeout"));

            config.setMaxNumberOfConcurrentNetworkConnections(getDouble(doc,
                                                                        "HTTP_MaxConcurrentNetwkSessions"));

            config.setJavaServletSupport(getInt(doc,
                                                "HTTP_JavaServletSupport"));

            config.setMaxCachedDesigns(getString(doc,
                                                 "HTTP_MaxCachedDesigns"));

            config.setMaxCachedUsers(getString(doc,
                                               "HTTP_MaxCachedUsers"));

            config.setCachedUserExpirationInterval(getString(doc,
                                                             "HTTP_ExpireCachedUsers"));

            config.setIdleSessionTimeout(getString(doc,
                                                   "HTTP_IdleJSTimeout"));

            config.setMaxActiveSessions(getString(doc,
                                                  "HTTP_MaxActiveJSessions"));
            server.setWebConfig(config);

        } catch (Throwable t) {
            logger.error(t.toString(), t);

        }

    }

    /**
     * True for null or for a string that is empty after trimming, such as "   ".
     */
    private boolean emptyString(String str) {
        boolean empty = false;
        if ((str == null) || str.trim().equals(""))
            empty = true;
        return empty;
    }

    /**
     * Alias of getObjectAsString; both names lead to the same conversion.
     */
    private String getString(Document doc, String itemName) {
        return getObjectAsString(doc,
                                 itemName);
    }

    // returns the string value of item in document
    private String getObjectAsString(Document doc, String itemName) {

        // Turns an item value into text: a null document gives an empty string, and a read error
        // adds its message as a warning and also gives an empty string.
        String value = null;
        try {
            if (doc == null)
                return "";

            /*
             * Value returned is in the form of [strElements]. remove [ and ].
             */
            value = String.valueOf(doc.getItemValue(itemName));

            // The brackets are removed only from a non-blank value and each end is checked on its
            // own, so text without them is returned unchanged.
            if (!emptyString(value)) {
                if (value.startsWith("[")) {
                    value = value.substring(1);
                }

                if (value.endsWith("]")) {
                    int len = value.length();
                    value = value.substring(0,
                                            len - 1);
                }
            }

        } catch (Exception ne) {
            logger.error(ne.toString(), ne);

            result.warning(ne.getMessage());

            value = "";

        }
        return value;
    }

    /**
     * Returns the item as a double, or 0 if reading fails; unlike getInt there is no null check,
     * so a null document ends up in the catch.
     */
    private double getDouble(Document document, String itemName) {

        double value = 0;
        try {
            value = document.getItemValueDouble(itemName);

        } catch (Exception ne) {
            logger.error(ne.toString(), ne);
            result.warning(ne.getMessage());

        }

        return value;

    }

    /**
     * Returns the item as an int, using -1 both for a null document and when the read throws, in
     * which case the exception message is also added to the result.
     */
    private int getInt(Document document, String itemName) {

        int value = -1;

        try {

            logger.debug("Dealing with string " + itemName);
            // The configuration document may be null, so this check is what gives every
            // config-based field the value -1 in that case.
            if (document == null)
                return -1;
            value = document.getItemValueInteger(itemName);
            logger.debug("Int value is " + value);
        } catch (Exception ne) {
            logger.error(ne.toString(), ne);
            result.warning(ne.getMessage());
        }
        return value;
    }

    /**
     * For items stored as text that hold numbers: "1" gives 1, while a missing, empty or
     * non-numeric value, or a null document, gives 0. Failures are only logged as warnings and not
     * added to the result.
     */
    private int getStringAsInt(Document document, String itemName) {
        int value = 0;
        try {
            String val = document.getItemValueString(itemName);
            value = Integer.parseInt(val);
        } catch (Exception e) {
            logger.warning(e.toString());
        }

        return value;

    }

    @Override
    public Result getResult() {
        return result;
    }

    @Override
    public void setResult(Result result) {
        // The cast throws ClassCastException for any Result that is not a DominoServerResult.
        this.result = (DominoServerResult) result;
    }

    /**
     * Runs app descriptor discovery for each server stored by discover, using the result's
     * descriptor directory; with no servers it does nothing.
     */
    @Override
    public void discoverAppDescriptors() {
        try {
            // The try surrounds the whole loop, so an exception for one server is logged and the
            // servers after it are skipped.
            List server = result.getDominoServer();

            if (server != null) {

                Iterator it = server.iterator();

                while (it.hasNext()) {
                    DominoServer dominoServer = (DominoServer) it.next();

                    // Each server is handed to the delegate together with the result, so
                    // descriptors it finds are recorded in the same result.
                    AppDescriptorAgentDelegate.discover(result,
                                                        dominoServer,
                                                        result.getAppDescriptorDirectory());

                }

            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);

        }

    }

    private HashMap serverConfigMap = new HashMap(50);

}
