package com.seldelor.proxy.api.server;

import com.seldelor.authorizationmgr.client.AccessDecision;
import com.seldelor.authorizationmgr.client.Resource;
import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;
import com.seldelor.comparison.CompareOptions;
import com.seldelor.comparison.ObjectClassMismatchException;
import com.seldelor.discover.processflowmgr.DiscoveryInProgressException;
import com.seldelor.monitor.event.discover.DiscoverDetails;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.jini.ActivatableService;
import com.seldelor.platform.jini.JiniServiceFactory;
import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.ObjectRef;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.meta.UserDataMeta;
import com.seldelor.platform.model.topology.process.DataPermission;
import com.seldelor.platform.model.topology.process.Permission;
import com.seldelor.platform.model.topology.process.Person;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.process.RuntimePermission;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.security.auth.AuthMap;
import com.seldelor.platform.util.AllLocalizedMessages;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.xml.XMLUtils;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiPrincipal;
import com.seldelor.proxy.api.client.ResultMetaData;
import com.seldelor.proxy.api.common.AttrNameValue;
import com.seldelor.proxy.api.edm.EDMFactory;
import com.seldelor.proxy.api.edm.EDMInterface;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.proxy.api.presentation.common.ApplicationTreeTableModel;
import com.seldelor.proxy.api.presentation.common.ComparisonResult;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;
import com.seldelor.proxy.api.presentation.common.ImageStream;
import com.seldelor.proxy.api.presentation.common.ViewDefiner;
import com.seldelor.proxy.api.presentation.detail.xml.AttributeNameParser;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenContentParser;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenLayoutParser;
import com.seldelor.proxy.api.server.composite.CompositeBootstrap;
import com.seldelor.proxy.api.server.composite.CompositeMetaData;
import com.seldelor.proxy.api.server.events.ApiEvent;
import com.seldelor.proxy.api.server.events.ApiEventSource;
import com.seldelor.proxy.api.server.events.EventListener;
import com.seldelor.proxy.common.TopologyManagerEventSubscriber;
import com.seldelor.proxy.ssl.RMISSLClientSocketFactory;
import com.seldelor.proxy.ssl.RMISSLServerSocketFactory;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.reports.data.ChangeHistory;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.jini.SecurityManagerServiceInterface;
import com.seldelor.semaphore.ResourceInUseException;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.seldelor.topomgr.TopologyScopeManager;
import com.seldelor.topomgr.TopologyVersion;
import com.seldelor.topomgr.jini.TopologyManagerServiceInterface;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.MarshalledObject;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.activation.ActivationID;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import net.jini.core.event.EventRegistration;
import net.jini.core.event.RemoteEvent;
import net.jini.core.event.RemoteEventListener;
import net.jini.core.event.UnknownEventException;

/**
 * Root Api server calls given to jini for activation
 * this will be running is a protected domain. This can only be used by
 * designated jini aware clients
 */

public class ApiServer extends ActivatableService implements DataServerInterface, PresentationServerInterface, ApiServerAdmin, ApiServerServiceInterface
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of ExampleCo\n5724-M19\n" + "(C)Copyright ExampleCo Corporation 2006.\nAll Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication \n" + "or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.\n\n";
    private static final Logger log_ = LogFactory.getLogger(ApiServer.class);
    private static TopologyScopeManager tsm_;
    private TopologyManagerEventSubscriber topoMgrListener = null;
    private static HashMap cache_ = new HashMap(10);
    private static HashMap<Class, HashMap> ecmdbTableInfo_ = null;
    private static Thread gcTimer_ = null;
    /**
     * The interval between Garbage Collection runs (in milliseconds)
     */
    private static final int GC_INTERVAL = 1200000;
    private static final int MAX_NO_RETRIES = 10;
    private static final int SLEEP_TIME = 10;
    static final String PREFIX = "coll";
    private static final String DOMAIN_FILE = "/etc/domainquery";
    // Registry
    private static Registry registry_;

    // Imports and exports
    /**
     * flag for import mode
     */
    private static boolean importMode_ = false;
    /**
     * flag for export mode
     */
    private static boolean exportMode_ = false;
    private static String sourceName_ = null;
    /**
     * The size of the internal maps
     */
    private static final int MAP_SIZE = 10000;
    /**
     * Tmp holder for imports
     */
    private static HashMap importMap_;
    /**
     * Tmp holder for imports
     */
    private static HashMap oidMap_;
    /**
     * tmp holder for exports
     */
    private static HashMap exportMap_;
    /**
     * tmp holder for exports
     */
    private static HashMap exportMap2_;
    /**
     * Listener beacon for imports
     */
    private static Thread importTimer_;
    /**
     * Set the timer for import listener.
     */
    private static final long IMPORT_TIMEOUT = 2400000;
    /**
     * list of deferred ModelObjects
     */
    private static ArrayList deferred_;
    private static ArrayList topLevel_ = null;

    private volatile boolean isHealthy_ = false;

    private static final DiscoverDetails refHack = null;

    private com.seldelor.securitymgr.client.SecurityManager securityMgr_;
    // key = sessionId, value = user Locale
    private static Map<String, Locale> localeMap_ = Collections.synchronizedMap(new HashMap<String, Locale>());
    private AllLocalizedMessages allLocalizedMessages = null;

    /**
     * create a new Api server running in a protected jvm
     * as part of the jini server framework
     */
    public ApiServer(ActivationID id, MarshalledObject params) throws RemoteException, IOException, ClassNotFoundException {
        super(id, params, ScopedProps.getApiPort());

        setRMIHostName();

        doinit();
        bind(this);
    }

    /**
     * Create a server instance.
     * @throws java.rmi.RemoteException if the remote invocation fails
     * @throws java.io.IOException the UnicastRemoteObject could not be instantiated. Likely a port is not available
     * @throws java.lang.ClassNotFoundException could not load the class from the class loader
     */
    public ApiServer() throws RemoteException, IOException, ClassNotFoundException {
        this(0);
    }

    /**
     * Create a server instance.
     * @param port the port number for the server to listen on
     * @throws java.rmi.RemoteException if the remote invocation fails
     * @throws java.io.IOException the UnicastRemoteObject could not be instantiated. Likely a port is not available
     * @throws java.lang.ClassNotFoundException could not load the class from the class loader
     */
    public ApiServer(int port) throws RemoteException, IOException, ClassNotFoundException {
        super(ApiServerServiceInterface.class, port);
        setRMIHostName();
        doinit();

        // bind the exported stub to the registry
        bind(UnicastRemoteObject.exportObject(this, 0));
    }

    /**
     * Initialize the server, logging any RuntimeException thrown by init().
     * @throws RemoteException if the remote invocation fails
     */
    private void doinit() throws RemoteException {

        try {
            init();
        } catch (RuntimeException e) {
            log_.fatal(ProxyApiLocalizedMessages.getString("ApiServer.E.1"), e);
        }
    }

    /**
     * bind the server stub to the naming server
     * @param server the server to bind
     */
    private void bind(Remote server) {
        try {
            registry_ = LocateRegistry.createRegistry(ScopedProps.getApiPort());
            registry_.bind("ApiServer", server);
            log_.info(ProxyApiLocalizedMessages.getString("ApiServer.I.3"));

            Registry secureRegistry = LocateRegistry.createRegistry(ScopedProps.getApiSslPort(),
                    new RMISSLClientSocketFactory(),
                    new RMISSLServerSocketFactory());

            secureRegistry.bind("SecureApiServer", server);
            log_.info(ProxyApiLocalizedMessages.getString("ApiServer.I.1000"));
        } catch (Exception ex) {
            log_.fatal(ProxyApiLocalizedMessages.getString("ApiServer.E.4"), ex);
        }

    }

    /**
     *If Props has Rmi Host Name defined set the java.rmi.server.hostname
     *to this
     */
    private void setRMIHostName() {
        String rmiHostName = Props.getRmiHostName();
        log_.debug("rmi Host Name is " + rmiHostName);
        if (!("default".equals(rmiHostName))) {
            log_.debug("Setting java.rmi.server.hostname to " + rmiHostName);
            System.setProperty("java.rmi.server.hostname", rmiHostName);
        }
        //else need to determine this machine's IP address...
        else {
            try {
                log_.debug("Have to set the java.rmi.server.hostname explicitly");

                InetAddress ip = InetAddress.getLocalHost();

                // get the IP address of your machine
                String dotNotation = ip.getHostAddress();
                if (dotNotation != null) {

                    log_.info(ProxyApiLocalizedMessages.getFormattedString("ApiServer.I.1001", new Object[]{dotNotation}));
                    System.setProperty("java.rmi.server.hostname", dotNotation);
                }

            } catch (UnknownHostException e) {
                log_.error(e.toString(),e);
            }
        }

    }

    /**
     * Init the server.
     * @throws RemoteException if the remote distributed method fails
     */
    private void init() throws RemoteException {

        log_.info(ProxyApiLocalizedMessages.getString("ApiServer.I.10"));
        //start a new thread that waits for topology manager and security manager
        //to be up; the api server is marked healthy only when both are running.
        Thread healthChecker = new Thread(new Runnable() {
            public void run() {
                //check if topomgr is up and running
                //if not up wait for it
                log_.debug("Waiting for topomanager");
                ServiceAccessor taor = new ServiceAccessor(TopologyManagerServiceInterface.class);
                TopologyManagerServiceInterface topo = null;
                while (true) {
                    try {
                        topo = (TopologyManagerServiceInterface) taor.getService();
                        break;
                    } catch (InterruptedException ex) {
                        log_.error(ex);
                    }
                }

                log_.debug("Waiting for security manager");
                ServiceAccessor clor = new ServiceAccessor(SecurityManagerServiceInterface.class);
                SecurityManagerServiceInterface sec = null;
                while (true) {
                    try {
                        sec = (SecurityManagerServiceInterface) clor.getService();
                        break;
                    } catch (InterruptedException ex) {
                        log_.error(ex);
                    }
                }

                //while either topomanager or security manager is not ready
                //keep waiting
                while (true) {
                    //ping topomgr and security manager
                    try {
                        if (topo.ping() && sec.ping()) {
                            break;
                        }
                        Thread.sleep(5000);
                    } catch (RemoteException ex) {
                        log_.error(ex);
                    } catch (InterruptedException ex) {
                        log_.error(ex);
                    }
                    log_.debug("Waiting for topomanager and security manager to initialize");
                }

                isHealthy_ = true;

                log_.debug("topomanager and security manager are up");
                taor.terminate();
                clor.terminate();

                //set up the meta information once during the initialization of the server
                log_.debug("setting meta information");
                try {
                    XMLUtils.setMetaInfo(getMetaInfo(""));
                    XMLUtils.setBlobInfo(getBlobInfo(""));
                    initRoles();
                    initCompositeTemplates();

                    securityMgr_ =
                            (com.seldelor.securitymgr.client.SecurityManager) JiniServiceFactory.getInstance().getJiniService(SecurityManagerServiceInterface.class);
                } catch (RemoteException re) {
                    log_.error(re);
                }

            }
        });

        //thread to register and listen to topomgr changes; it is not started
        Thread topoListenerThread = new Thread() {
            public void run() {
                int count = 0;
                while (count < MAX_NO_RETRIES) {
                    try {
                        topoMgrListener =
                                TopologyManagerEventSubscriber.getInstance();
                        break;
                    } catch (Exception ex) {
                        log_.error(ex.toString(),ex);
                        try {
                            sleep(SLEEP_TIME * 1000);
                        } catch (InterruptedException ex1) {
                            log_.error(ex1.toString(),ex1);
                        }
                        count++;
                    }
                }
                if (topoMgrListener == null) {
                    log_.debug("Topomgr listener is still null");
                }

            }
        };

        //Start a thread for listening to Change Manager batch processing events
        Thread changeMgrListenerThread = new Thread(new Runnable() {

            public void run() {
                try {
                    EventListener eventListener = new EventListener(4,
                            "Change Manager Listener");
                    log_.debug(eventListener.toString());
                } catch (Exception ex) {
                    log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1002", new Object[]{ex.toString()}), ex);
                }
            }
        }, "ChangeManager Event Listener");
        changeMgrListenerThread.setDaemon(true);
        changeMgrListenerThread.start();
        log_.debug("init() - started Change Manager listener");

        healthChecker.start();
        try {
            String collationHome = Props.getHome();
            String detail = collationHome +
                    "/etc/detail/";
            File file = new File(detail + "screenlayout.xml");
            log_.info(ProxyApiLocalizedMessages.getString("ApiServer.I.1159"));
            ScreenLayoutParser.init(file);
            file = new File(detail + "screencontent.xml");
            log_.info(ProxyApiLocalizedMessages.getString("ApiServer.I.1160"));
            ScreenContentParser.init(file);
            file = new File(detail + "attributenames.xml");
            log_.info(ProxyApiLocalizedMessages.getString("ApiServer.I.1161"));
            AttributeNameParser.init(file);
            getAllMeta(false);
        } catch (Exception e) {
            log_.error(e.toString(), e);
        }
        initEDM();
        log_.info(ProxyApiLocalizedMessages.getString("ApiServer.I.1166"));

    }

    private void initRoles() throws RemoteException {
        try {
            ApiLogin login = new ApiLogin("_topomgr", Props.getInternalPassword(), null, "localhost", 0);
            long sessionId = login.getSessionId();

            log_.info(ProxyApiLocalizedMessages.getString("ApiServer.I.1004"));
            Role role = (Role) ModelFactory.newInstance(Role.class);
            role.setApplicationName("ITSM");
            role.setRoleName("supervisor");
            DataPermission perm = (DataPermission) ModelFactory.newInstance(DataPermission.class);
            perm.setApplicationName("ITSM");
            perm.setPermissionName("Read");
            perm.setPermissionType(0);
            DataPermission perm2 = (DataPermission) ModelFactory.newInstance(DataPermission.class);
            perm2.setApplicationName("ITSM");
            perm2.setPermissionName("Update");
            perm2.setPermissionType(0);
            RuntimePermission perm3 = (RuntimePermission) ModelFactory.newInstance(RuntimePermission.class);
            perm3.setApplicationName("ITSM");
            perm3.setPermissionName("Discover");
            perm3.setPermissionType(1);
            role.setPermissions(new Permission[]{perm, perm2, perm3});
            add("" + sessionId, new ModelObject[]{role}, null);
            role = (Role) ModelFactory.newInstance(Role.class);
            role.setApplicationName("ITSM");
            role.setRoleName("operator");
            perm = (DataPermission) ModelFactory.newInstance(DataPermission.class);
            perm.setApplicationName("ITSM");
            perm.setPermissionName("Read");
            perm.setPermissionType(0);

            role.setPermissions(new Permission[]{perm});
            add("" + sessionId, new ModelObject[]{role}, null);
            role = (Role) ModelFactory.newInstance(Role.class);
            role.setApplicationName("ITSM");
            role.setRoleName("administrator");
            perm = (DataPermission) ModelFactory.newInstance(DataPermission.class);
            perm.setApplicationName("ITSM");
            perm.setPermissionName("Read");
            perm.setPermissionType(0);
            perm2 = (DataPermission) ModelFactory.newInstance(DataPermission.class);
            perm2.setApplicationName("ITSM");
            perm2.setPermissionName("Update");
            perm2.setPermissionType(0);
            perm3 = (RuntimePermission) ModelFactory.newInstance(RuntimePermission.class);
            perm3.setApplicationName("ITSM");
            perm3.setPermissionName("Admin");
            perm3.setPermissionType(1);
            RuntimePermission perm4 = (RuntimePermission) ModelFactory.newInstance(RuntimePermission.class);
            perm4.setApplicationName("ITSM");
            perm4.setPermissionName("Discover");
            perm4.setPermissionType(1);
            role.setPermissions(new Permission[]{perm, perm2, perm3, perm4});
            add("" + sessionId, new ModelObject[]{role}, null);
        }catch(ApiException | DiscoveryInProgressException ae){
            // failures while creating the default roles are ignored
        }
    }

    private void initCompositeTemplates() throws RemoteException {
        CompositeBootstrap cbs = new CompositeBootstrap(false);
        cbs.loadCompositeDefinitions();

        // initialize composite metadata for the "setup" user
        CompositeMetaData cmd = new CompositeMetaData();
        cmd.initialize("setup");

    }

    // Public interface
    /**
     * Login to server.
     * @param sessionId The session to login as
     * @param version The topology version to view data at
     * @return The session id of the logged in user, null if invalid
     * @throws java.rmi.RemoteException if the remote invocation fails
     */
    public String login(long sessionId, long version) throws RemoteException {
        return new ApiServerWorker().login(sessionId, version);

    }

    /**
     * Plain login
     * @param user The name of the user to login as
     * @param password The password to use
     * @param clientIp The optional IP address of the client
     * @param version The topology version to view data at
     * @return The session id of the logged in user, null if invalid
     * @throws java.rmi.RemoteException if the remote invocation fails
     */
    public String login(String user, String password,
            String clientIp, long version) throws
            RemoteException {
        return new ApiServerWorker().login(user, password, clientIp, version);
    }

    /**
     * Principal login
     * @param pr the ApiPrincipal of the user logging in
     * @param clientIp The optional IP address of the client
     * @param version The topology version to view data at
     * @return the session id of the logged in user
     * @throws java.rmi.RemoteException if the remote invocation fails
     */
    public String login(ApiPrincipal pr, String clientIp,
            long version) throws
            RemoteException {
        return new ApiServerWorker().login(pr, clientIp, version);
    }

    public void logout(String sessionId)
    throws RemoteException {
        new ApiServerWorker().logout(sessionId);
    }

    public void startDiscovery(String sessionId, String[] scopeList,
            String runName)
    throws
            DiscoveryInProgressException, RemoteException {
        new ControlWorker().startDiscovery(sessionId, scopeList, runName);
    }

    public void clearTopology(String sessionId)
    throws DiscoveryInProgressException, RemoteException {
        new ControlWorker().clearTopology(sessionId);
    }

    public void abortDiscovery(String sessionId)
    throws RemoteException {
        new ControlWorker().abortDiscovery(sessionId);
    }

    public String status(String sessionId)
    throws RemoteException {
        return new ControlWorker().status(sessionId);
    }

    /**
     * Return the description of this server.
     * @return the description of this server
     */
    protected String getDescription() {
        return "Api Server Jini Service";
    }

    /**
     * Return the name of this server.
     * @return the name of this server
     */
    protected String getName() {
        return "ApiServer";
    }

    public String getStats()
    throws RemoteException {
        return "foo";
    }

    public String findXML(String sessionId, Guid objectId, int depth,
            int indent, Guid mss, String[] permissions)
    		throws RemoteException, ObjectNotExistsException {
        return new DataWorker().findXML(this, sessionId, objectId, depth, indent, mss, permissions);
    }

    /**
     * This method gets the objects for the list of IDs and
     * builds data in the XML format
     */
    
    public String findXML(String sessionId, Guid[] objectIds,
            int depth, int indent, Guid mss, String[] permissions) 
    							throws RemoteException, ObjectNotExistsException {
        return new DataWorker().findXML(this, sessionId, objectIds, depth, indent, mss, permissions);
    }

    /**
     * This method gets the objects for the given query or list of IDs
     * and builds data in the XML format. Traverse "depth" number of levels
     * from the given top-level objects.
     */
    public void findInitXML(String sessionId, String query,
            Guid[] objectIds, int depth, int fetchSize,
            int indent, String jdoQuery, String jdoVarDecl,
            Guid mss, String[] permissions, String suppressList)
            throws
            RemoteException, ObjectNotExistsException {
        new DataWorker().findInitXML(this, sessionId, query, objectIds, depth,
                fetchSize, indent, jdoQuery, jdoVarDecl, mss, permissions, suppressList);
    }

    /**
     * findInitData sets up the retrieval of data.
     *
     * @param sessionId The session id of the logged in user
     * @param query The query string to search for
     * @param objectIds The array of IDs to search for, if any
     * @param jdoQuery Additional filtering via a JDO query
     * @param jdoVarDecl The JDO variable declaration if it was used in the jdoQuery
     * @param mss the mss object
     * @param permissions the permissions
     * @throws java.rmi.RemoteException if the remote invocation fails
     */

    public void findInitData(String sessionId, String query,
            Guid[] objectIds, String jdoQuery, String jdoVarDecl,
            Guid mss, String[] permissions)
    			throws RemoteException, ObjectNotExistsException {
        new DataWorker().findInitData(this, sessionId, query, objectIds, jdoQuery, jdoVarDecl, mss, permissions);
    }

    /**
     * Returns the next XML result for the session.
     */    
    public String nextXML(String sessionId) throws RemoteException {
      return new DataWorker().nextXML(sessionId);
    }

    /**
     * Returns the next set of data objects.
     * findInitData method has to be called before this method has been invoked.
     *
     * @param sessionId The session id of the logged in user
     * @param start The index of the first object to return
     * @param size The number of results to return
     * @param depth the depth
     * @return the found model objects
     */
    public ModelObject[] nextDataResult(String sessionId,
            int start, int size, int depth)
    throws
            RemoteException, ObjectNotExistsException {
 
		return new DataWorker().nextDataResult(sessionId,
		                                       start,
		                                       size,
		                                       depth);
    }

    /**
     * Retrieve the list of avail. classes in the topology model.
     * @param sessionId The session id of the logged in user
     * @return The array of classes
     * @throws java.rmi.RemoteException if the remote invocation fails
     */
    public String[] getClassNames(String sessionId) throws RemoteException {
        return new ApiServerWorker().getClassNames(sessionId);

    }

    public Guid[] insert(String sessionId, String xml, boolean isImport,
             Guid mss)
    throws RemoteException, DiscoveryInProgressException {
        return new DataWorker().insert(sessionId, xml, isImport, mss);
    }

    public Guid[] add(String sessionId, ModelObject[] objs,
             Guid mss)
    throws RemoteException, DiscoveryInProgressException, ApiException {
        return new DataWorker().add(sessionId, objs,  mss);
        
    }

    public Guid[] update(String sessionId, ModelObject[] objs,
              Guid mss)
    throws
            RemoteException, DiscoveryInProgressException {
    	return new DataWorker().update(sessionId, objs, mss);
    }

    public Guid[] updateMerge(String sessionId,
            ModelObject[] input, Guid mss)
    throws
            RemoteException, DiscoveryInProgressException {
    	return new DataWorker().updateMerge(sessionId, input, mss);
    }

    public void setAnchorHosts(String sessionId, String[] anchors)
    throws RemoteException {
        new ControlWorker().setAnchorHosts(sessionId, anchors);
    }

    public void setAnchorPort(String sessionId, int port)
    throws RemoteException {
        new ControlWorker().setAnchorPort(sessionId, port);
    }

    public String[] getAnchorHosts(String sessionId)
    throws RemoteException {
        return new ControlWorker().getAnchorHosts(sessionId);
    }

    public int getAnchorPort(String sessionId)
    throws RemoteException {
        return new ControlWorker().getAnchorPort(sessionId);
    }

    public AuthMap getAuthMap(String sessionId)
    throws RemoteException {
        return new ControlWorker().getAuthMap(sessionId);
    }

    public void setAuthMap(String sessionId, AuthMap authmap)
    throws RemoteException {
        new ControlWorker().setAuthMap(sessionId, authmap);
    }

    public void startImport(String sessionId)
    throws RemoteException {
        new ImportExportHelper().startImport(sessionId);
    }

    public void startExport(String sessionId, String cdmName)
    throws RemoteException {
        new ImportExportHelper().startExport(sessionId, cdmName);
    }

    public void stopImport(String sessionId, boolean rebuildTopo)
    throws RemoteException {
        new ImportExportHelper().stopImport(sessionId, rebuildTopo);
    }

    public void stopExport(String sessionId)
    throws RemoteException {
        new ImportExportHelper().stopExport(sessionId);
    }

    /**
     * getTopLevelClasses method
     * Method returns an array list of class names that don't participate as children in
     * composite relationships. As these classes could be top
     * level objects in a collation model.
     *
     * @param sessionId An authenticated user's session id
     * @throws RemoteException could not communicate with the server
     * @return arraylist of top level classes
     */
    public ArrayList getTopLevelClasses(String sessionId) throws RemoteException {

        return new MetaHelper().getTopLevelClasses(sessionId);
    }

    /**
     * getResultMetaData method
     * This returns the metadata for the result set, that can be displayed by a client.
     *
     * @param sessionId An authenticated user's session id
     * @param root The class for building results
     * @param attribs The list of attributes to build
     * @return The ResultMetaData object
     * @throws RemoteException could not communicate with the server
     */
    public ResultMetaData getResultMetaData(String sessionId, String root,
            String[] attribs) throws RemoteException {
        return new MetaHelper().getResultMetaData(sessionId, root, attribs);
    }

    public boolean ping()
    throws
            RemoteException {

    	//keep track of topomgr and security manager
    	//status
    	return isHealthy_;
    }

    /**
     * This method sets up the retrieval of changes
     */
    public void findChangeInit(String sessionId, String root,  int depth, long start, long end, int changeType,
            int fetchSize) throws RemoteException {

        new ChangeWorker().findChangeInit(this, sessionId, root, depth, start, end, changeType, fetchSize);
    }

    /**
     * This method gets the change history for the given objects
     * in the XML format
     */
    public String getChangeHistory(String sessionId, Guid[] objectIds,
            long start, long end, int filterType, boolean hierarchy)
            throws
            RemoteException {
        return new ChangeWorker().getChangeHistory(sessionId, objectIds, start, end, filterType, hierarchy);
    }

    public ChangeHistory[] getChangeHistoryInJava(String sessionId, Guid[] objectIds,
            long start, long end, int filterType, boolean hierarchy)
            throws
            RemoteException {
        return new ChangeWorker().getChangeHistoryInJava(sessionId, objectIds, start, end, filterType, hierarchy);
    }

    public String getChangeHistory(String sessionId, Guid objectId,
            long start, long end, boolean hierarchy)
    throws
            RemoteException {
    	return getChangeHistory(sessionId, new Guid[] {objectId}, start, end, hierarchy);
    }

    public ChangeHistory[] getChangeHistoryInJava(String sessionId, Guid objectId,
            long start, long end, boolean hierarchy)
    throws
            RemoteException {
        	return getChangeHistoryInJava(sessionId, new Guid[] {objectId}, start, end, hierarchy);
    }

    public String getPropagatedChanges(String sessionId, long primaryKey)
    throws
            RemoteException {
        return new ChangeWorker().getPropagatedChanges(sessionId, primaryKey);
    }

    public ChangeHistory[] getPropagatedChangesInJava(String sessionId, long primaryKey)
    throws
            RemoteException {
        return new ChangeWorker().getPropagatedChangesInJava(sessionId, primaryKey);
    }

    public String getChangeHistory(String sessionId, Guid[] objectIds,
            long start, long end, boolean hierarchy)
    throws
            RemoteException {
        return new ChangeWorker().getChangeHistory(sessionId, objectIds, start, end, hierarchy);
    }

    public ChangeHistory[] getChangeHistoryInJava(String sessionId, Guid[] objectIds,
            long start, long end, boolean hierarchy)
    throws
            RemoteException {
        return new ChangeWorker().getChangeHistoryInJava(sessionId, objectIds, start, end, hierarchy);
    }

    public int deleteById(String sessionId, Guid objid,
            Guid mssObjId) throws RemoteException {
    	
		return new DataWorker().deleteById(this, sessionId, objid, mssObjId);
    }



    public void deleteMssObjLink(String sessionId, Guid nodeId, Guid mssId)
    throws RemoteException {
        new DataWorker().deleteMssObjLink(this, sessionId, nodeId, mssId);
    }

    public String getInventorySummary(boolean cached, String fileName)
    throws RemoteException {
        return new DataWorker().getInventorySummary(cached, fileName);
    }

    // Implementation of DataServerInterface -- Data
    /**
     * Get all those attributes which can be populated using the value replacements
     * @param fqModelObjectClass the model object class
     * @return the attribute names
     * @throws RemoteException communication error
     */
     public String[] getAttributesWithReplacementValues(String session_id, String fqModelObjectClass) throws RemoteException {
        return new DataWorker().getAttributesWithReplacementValues(session_id, fqModelObjectClass);

    }

 /**
     * Get the replacement value for an attribute
     * @param fqModelObjectClass the model object class
     * @param attribute the attribute name
     * @return the replacement values
     * @throws RemoteException communication error
     */

    public String[] getReplacementValues(String session_id, String fqModelObjectClass, String attribute)throws RemoteException {
        return new DataWorker().getReplacementValues(session_id, fqModelObjectClass, attribute);

    }

    /**
     * Get an EDM implementation
     * @param sessionId sessionId
     * @return Entity Data Model interface
     * @throws RemoteException communication error
     */
    public EDMInterface getEDM(String sessionId) throws RemoteException {

    	return new EDMWorker().getEDM(this, sessionId);
    }
    
    // Implementation of PresentationServerInterface  -- Presentation

    public String getUser(String sessionId)
    throws RemoteException {
        return new ApiServerWorker().getUser(sessionId);
    }

    public DetailPanelModel getDetailsPanel(String sessionId,
            Guid objectId, long version)
    throws
            RemoteException, ApiException {
        return getDetailsPanel(sessionId, objectId, version, null);
    }

    public DetailPanelModel getDetailsPanel(String sessionId,
    										Guid objectId,
    										long version,
    										Locale locale)
    throws RemoteException, ApiException {
        return new DetailsPanelWorker().getDetailsPanel(sessionId, objectId, version, locale);
    }

    public ImageStream getGraphViewImage(String sessionId,
            ViewDefiner graphView)
    throws
            RemoteException, ApiException {
         return new ViewWorker().getGraphViewImage(sessionId, graphView);
    }

    public TopologyGraphModel getGraphView(String sessionId,
            ViewDefiner graphView)
    throws
            RemoteException, ApiException {
        return new ViewWorker().getGraphView(sessionId, graphView);
    }

    public TopologyTreeModel getTreeView(String sessionId,
            ViewDefiner treeView)
    throws
            RemoteException, ApiException {
        return new ViewWorker().getTreeView(sessionId, treeView);
    }

    public ComparisonResult compare(String sessionId, ObjectRef obj1, ObjectRef[] objs, CompareOptions opts)
    throws
            ObjectClassMismatchException, RemoteException, ApiException {
        return new CompareWorker().compare(sessionId, obj1, objs, opts);
    }

    public ComparisonResult compare(String sessionId, ModelObject left, ModelObject[] right, CompareOptions options)
    throws
            ObjectClassMismatchException, ApiException, RemoteException {
        return new CompareWorker().compare(sessionId, left, right, options);
    }

    /**
     * Compare two business Applications
     * @param app1 left
     * @param app2 right
     * @param deep whether to compare deeply
     * @return ApplicationTreeTableModel
     * @throws ObjectClassMismatchException inconsistent classes
     * @throws ApiException API error occurred
     * @throws RemoteException communication error
     */
    public ApplicationTreeTableModel compareApps(Application app1, Application app2, boolean deep)
    throws
            ObjectClassMismatchException, ApiException, RemoteException {
     return new CompareWorker().compareApps(app1,  app2,  deep);
    }

    public long createVersion(String sessionId, String name, String description)
    throws
            RemoteException {
 
        return new VersionWorker().createVersion(name, description, sessionId);
    }

    public long createEmptyVersion(String sessionId, String name, String description)
    throws
            RemoteException {
  
        return new VersionWorker().createEmptyVersion(name, description, sessionId);
    }

    public void deleteVersion(long id, String sessionId)
    throws
            RemoteException {


        new VersionWorker().deleteVersion(id, sessionId);
    }

    public TopologyVersion[] getAllVersions(String sessionId) throws RemoteException {
        return new VersionWorker().getAllVersions(sessionId);

    }

    public ObjectClass[] getAllMeta(boolean flatten) throws ApiException, RemoteException {
       return new ApiServerWorker().getAllMeta(flatten);

    }

    /**
     * Retrieve meta data for a particular class.
     * @param className Fully qualified class of which to get metadata for
     * @param flatten whether to flatten the meta data
     * @return The meta data
     * @throws ApiException if the loading of the meta data fails
     * @throws RemoteException could not communicate with the server
     */
    public ObjectClass getMetaData(String className, boolean flatten) throws ApiException, RemoteException {
        return new ApiServerWorker().getMetaData(className, flatten);

    }

    public void addArrayElements(String sessionId, Guid obj, String attribute,
            Guid[] elements,  Guid mssObjId)
    throws RemoteException {
    	new ExtendedAttributeWorker().addArrayElements(this, sessionId, obj, attribute, elements, mssObjId);
    }


    public void removeArrayElements(String sessionId, Guid obj, String attribute,
            Guid[] elements, Guid mssObjId)
    throws RemoteException {
    	new ExtendedAttributeWorker().removeArrayElements(this, sessionId, obj, attribute, elements, mssObjId);
    }

    public void assignPersonInRoleToAccessCollection(String sessionId, Person p, Role r, Guid[] guid)
            throws
            ApiException, RemoteException {
        new AccessWorker().assignPersonInRoleToAccessCollection(this, sessionId, p, r, guid);
    }

    public void removePersonInRoleToAccessCollection(String sessionId, Person p, Role r, Guid[] guid)
            throws
            ApiException, RemoteException {
        new AccessWorker().removePersonInRoleToAccessCollection(this, sessionId, p, r, guid);
    }

    public Application[] findImpactedBusinessApplications(String sessionId, Guid[] guids, long version)
            throws
            ApiException, RemoteException {
         return new PresentationApiWorker().findImpactedBusinessApplications(sessionId, guids, version);
    }

    public BusinessSystem[] findImpactedBusinessServices(String sessionId, Guid[] guids, long version)
            throws
            ApiException, RemoteException {
         return new PresentationApiWorker().findImpactedBusinessServices(sessionId, guids, version);
    }

    public ModelObject[] find(String sessionId, Guid[]  roots, String query, int depth, String jdoQuery, String jdoVarDecl, Guid mss, String[] permissions)
            throws
            ApiException, RemoteException, ObjectNotExistsException {
        return new DataWorker().find(this, sessionId,  roots, query,  depth,  jdoQuery,  jdoVarDecl,  mss, permissions);
      
    }
    
    public void beginTransaction(String sessionId, int maxTimeout)
            throws
            ApiException, RemoteException {
        new ApiServerWorker().beginTransaction(sessionId, maxTimeout);
    }

    public void commitTransaction(String sessionId)
            throws
            ApiException, RemoteException {
        new ApiServerWorker().commitTransaction(sessionId);
    }

    public void rollback(String sessionId)
            throws
            ApiException, RemoteException {
        new ApiServerWorker().rollback(sessionId);
    }

    public void defineExtendedAttributeMeta(long topologyVersion, UserDataMeta meta)
            throws
            ApiException {
        new ExtendedAttributeWorker().defineExtendedAttributeMeta(this, topologyVersion, meta);
    }

    public UserDataMeta[] getExtendedAttributeMeta(long topologyVersion, String classname)
            throws
            ApiException {
        return new ExtendedAttributeWorker().getExtendedAttributeMeta(this, topologyVersion, classname);
    }

    public void setExtendedAttributes(String sessionId, long topologyVersion, Guid objectGuid,
            AttrNameValue[] map)
    throws ApiException {
        new ExtendedAttributeWorker().setExtendedAttributes(this, sessionId, topologyVersion, objectGuid, map);
    }

    public AttrNameValue[] getExtendedAttributes(String sessionId, long topologyVersion, Guid objectGuid)
    throws ApiException {
        return new ExtendedAttributeWorker().getExtendedAttributes(this, sessionId, topologyVersion, objectGuid);
    }

    public void removeExtendedAttributeMeta(String sessionId, long topologyVersion,
            String classname, Guid appObjectGuid)
    throws ApiException {
        new ExtendedAttributeWorker().removeExtendedAttributeMeta(this, sessionId, topologyVersion, classname, appObjectGuid);
    }

    public void addAccess(String sessionId, Principal principal, Resource resource, String collectionRole,
                          String[] permissions)
            throws
            ApiException {
        ApiLogin login = ApiLogin.checkSessionId(sessionId);
        SessionContext ctx = login.getSession();
        try {
            securityMgr_.addAccess(ctx, principal, resource, collectionRole, permissions);
        } catch (Exception ex) {
            log_.fatal(ProxyApiLocalizedMessages.getString("ApiServer.E.1114"), ex);
            throw new ApiException(ex.getMessage(), ex);
        }
    }

    public void deleteAccess(String sessionId, Principal principal, Resource r, String role,
            String[] permissions)
            throws
            ApiException {
        ApiLogin login = ApiLogin.checkSessionId(sessionId);
        SessionContext ctx = login.getSession();
        try {
            securityMgr_.deleteAccess(ctx, principal, r, role, permissions);
        } catch (Exception ex) {
            log_.fatal(ProxyApiLocalizedMessages.getString("ApiServer.E.1115"), ex);
            throw new ApiException(ex.getMessage(), ex);
        }
    }

    public Resource[] getEntitlements(String sessionId, Principal principal, String[] permissions)
            throws
            ApiException {
        ApiLogin login = ApiLogin.checkSessionId(sessionId);
        SessionContext ctx = login.getSession();
        try {
            Resource[] result = securityMgr_.getEntitlements(ctx, principal, permissions);
            return result;
        } catch (Exception ex) {
            log_.fatal(ProxyApiLocalizedMessages.getString("ApiServer.E.1116"), ex);
            throw new
                    ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1117", new Object[]{ex.getMessage()}), ex);
        }
    }

    public Resource[] getEntitlementsForRole(String sessionId, Principal principal, String roleName)
            throws
            ApiException {
        ApiLogin login = ApiLogin.checkSessionId(sessionId);
        SessionContext ctx = login.getSession();
        try {
            Resource[] result = securityMgr_.getEntitlementsForRole(ctx, principal, roleName);
            return result;
        } catch (Exception ex) {
            log_.fatal(ProxyApiLocalizedMessages.getString("ApiServer.E.1164"), ex);
            throw new
                    ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1165", new Object[]{ex.getMessage()}), ex);
        }
    }

    public AccessDecision[] getAccessDecisions(String sessionId, Principal principal,
            Resource[] resources, String[] permissions)
            throws
            ApiException {
        ApiLogin login = ApiLogin.checkSessionId(sessionId);
        SessionContext ctx = login.getSession();
        try {
            AccessDecision[] result = securityMgr_.getAccessDecisions(ctx, principal, Arrays.asList(resources), permissions);
            return result;
        } catch (Exception ex) {
            log_.fatal(ProxyApiLocalizedMessages.getString("ApiServer.E.1118"), ex);
            throw new
                    ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1119", new Object[]{ex.getMessage()}), ex);
        }
    }

    public String[] getDataPermissions(String sessionId, Principal principal, Resource[] resources)
            throws
            ApiException {
        ApiLogin login = ApiLogin.checkSessionId(sessionId);
        SessionContext ctx = login.getSession();
        try {
            String[] result = securityMgr_.getDataPermissions(ctx, principal, Arrays.asList(resources));
            return result;
        } catch (Exception ex) {
            log_.fatal(ProxyApiLocalizedMessages.getString("ApiServer.E.1120"), ex);
            throw new
                    ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1121", new Object[]{ex.getMessage()}), ex);
        }
    }

    public void addRuntimeAccess(String sessionId, Principal principal, String collectionRole,
            String[] permissions)
            throws
            ApiException {
        ApiLogin login = ApiLogin.checkSessionId(sessionId);
        SessionContext ctx = login.getSession();
        try {
            securityMgr_.addRuntimeAccess(ctx, principal, collectionRole, permissions);
        } catch (Exception ex) {
            log_.fatal(ProxyApiLocalizedMessages.getString("ApiServer.E.1122"), ex);
            throw new
                    ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1123", new Object[]{ex.getMessage()}), ex);
        }
    }

    public void deleteRuntimeAccess(String sessionId, Principal principal, String collectionRole,
            String[] permissions)
            throws
            ApiException {
        ApiLogin login = ApiLogin.checkSessionId(sessionId);
        SessionContext ctx = login.getSession();
        try {
            securityMgr_.deleteRuntimeAccess(ctx, principal, collectionRole, permissions);
        } catch (Exception ex) {
            log_.fatal(ProxyApiLocalizedMessages.getString("ApiServer.E.1124"), ex);
            throw new
                    ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1125", new Object[]{ex.getMessage()}), ex);
        }
    }

    public String[] getRuntimeAccess(String sessionId, Principal user)
            throws
            ApiException {
        ApiLogin login = ApiLogin.checkSessionId(sessionId);
        SessionContext ctx = login.getSession();
        try {
            String[] result = securityMgr_.getRuntimeAccess(ctx, user);
            return result;
        } catch (Exception ex) {
            log_.fatal(ProxyApiLocalizedMessages.getString("ApiServer.E.1126"), ex);
            throw new
                    ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1127", new Object[]{ex.getMessage()}), ex);
        }
    }

    public RuntimeAccessDecision[] getRuntimeAccessDecisions(String sessionId, Principal user,
            String[] permissions)
            throws
            ApiException {
        ApiLogin login = ApiLogin.checkSessionId(sessionId);
        SessionContext ctx = login.getSession();
        try {
            RuntimeAccessDecision[] result = securityMgr_.getRuntimeAccessDecisions(ctx, user, permissions);
            return result;
        } catch (Exception ex) {
            log_.fatal(ProxyApiLocalizedMessages.getString("ApiServer.E.1128"), ex);
            throw new
                    ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1129", new Object[]{ex.getMessage()}), ex);
        }
    }

    public String[] getRoles(String sessionId, Principal user)
            throws
            ApiException {
        ApiLogin login = ApiLogin.checkSessionId(sessionId);
        SessionContext ctx = login.getSession();
        try {
            String[] result = securityMgr_.getRoles(ctx, user);
            return result;
        } catch (Exception ex) {
            log_.fatal(ProxyApiLocalizedMessages.getString("ApiServer.E.1130"), ex);
            throw new
                    ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1131", new Object[]{ex.getMessage()}), ex);
        }
    }

    public void deleteRole(String sessionId, String roleName)
            throws
            ApiException {
        ApiLogin login = ApiLogin.checkSessionId(sessionId);
        SessionContext ctx = login.getSession();
        try {
            securityMgr_.deleteRole(ctx, roleName);
        } catch (Exception ex) {
            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1132"), ex);
            throw new
                    ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1133", new Object[]{ex.getMessage()}), ex);
        }
    }

    public void deletePermission(String sessionId, String permName)
            throws
            ApiException {
        ApiLogin login = ApiLogin.checkSessionId(sessionId);
        SessionContext ctx = login.getSession();
        try {
            securityMgr_.deletePermission(ctx, permName);
        } catch (Exception ex) {
            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1134"), ex);
            throw new
                    ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1135", new Object[]{ex.getMessage()}), ex);
        }
    }

    public void deletePermissionFromRole(String sessionId, String permission, String role)
            throws
            ApiException {
        ApiLogin login = ApiLogin.checkSessionId(sessionId);
        SessionContext ctx = login.getSession();
        try {
            securityMgr_.deletePermissionFromRole(ctx, role, permission);
        } catch (Exception ex) {
            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1136"), ex);
            throw new
                    ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1137", new Object[]{ex.getMessage()}), ex);
        }
    }

    public void addDataPermissionToRole(String sessionId, String permission, String role)
            throws
            ApiException {
        ApiLogin login = ApiLogin.checkSessionId(sessionId);
        SessionContext ctx = login.getSession();
        try {
            securityMgr_.addDataPermissionToRole(ctx, role, permission);
        } catch (Exception ex) {
            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1138"), ex);
            throw new
                    ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1139", new Object[]{ex.getMessage()}), ex);
        }
    }

    public void addRuntimePermissionToRole(String sessionId, String permission, String role)
            throws
            ApiException {
        ApiLogin login = ApiLogin.checkSessionId(sessionId);
        SessionContext ctx = login.getSession();
        try {
            securityMgr_.addRuntimePermissionToRole(ctx, role, permission);
        } catch (Exception ex) {
            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1140"), ex);
            throw new
                    ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1141", new Object[]{ex.getMessage()}), ex);
        }
    }

    /**
     * Does nothing.
     * @throws java.rmi.RemoteException if the remote invocation fails
     * @throws com.seldelor.proxy.api.client.ApiException declared by the interface
     */
    public void disableDiscovery()
    throws RemoteException, ApiException {
    }

    /**
     * Does nothing.
     * @throws java.rmi.RemoteException if the remote invocation fails
     * @throws com.seldelor.proxy.api.client.ApiException declared by the interface
     */
    public void enableDiscovery()
    throws RemoteException, ApiException {
    }

    /**
     * Rebuild Topology manager
     * @throws java.rmi.RemoteException if the remote invocation fails
     * @throws com.seldelor.proxy.api.client.ApiException if the rebuild fails
     */
    public void rebuildTopology()
    throws RemoteException, ApiException {
       new ControlWorker().rebuildTopology();
    }

    public ModelObject[] findChanges(String session_id, String query, int depth, long start,
            long end, int changeType)
            throws
            RemoteException, ApiException {
        return new ChangeWorker().findChanges(this, session_id, query, depth, start, end, changeType);
    }

    public void processChanges()
            throws
            RemoteException, ApiException {
        new ChangeWorker().processChanges();
    }

    public long startBulkload(long timeout)
            throws
            RemoteException,ApiException,ResourceInUseException {
        return new ApiServerWorker().startBulkload(timeout);
    }

    public void endBulkload(long transactionId)
            throws
            RemoteException, ApiException {
        new ApiServerWorker().endBulkload(transactionId);
    }

    public boolean isECMDB(String session_id) {
        return isEcmdb();
    }

    private boolean isEcmdb() {
        String cmdbMode = Props.getCMDBMode();
        if (cmdbMode != null) {
            if ("enterprise".equals(cmdbMode.toLowerCase())) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    // Remote event processing
    ///////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Add a remote event listener to this server
     * @param listener the remote event listener to add
     * @return the event registration
     * @throws java.rmi.RemoteException if the remote invocation fails
     */
    public EventRegistration addRemoteListener(RemoteEventListener listener)
    throws
            RemoteException {
        log_.debug("addRemoteListener(" + listener + ")");

        synchronized (listeners_) {
            listeners_.add(listener);
        }
        return new EventRegistration(
                eventId_, eventSource_, null, messageNumber_);
    }

    /**
     * Delete a remote event listener to this server
     * @param listener the remote event listener to delete
     * @throws java.rmi.RemoteException if the remote invocation fails
     */
    public void removeRemoteListener(RemoteEventListener listener)
    throws
            RemoteException {
        log_.debug("removeRemoteListener(" + listener + ")");

        synchronized (listeners_) {
            listeners_.remove(listener);
        }

    }

    /**
     * Publish an event to all remote event listeners
     * @param event the event to publish
     * @throws java.lang.Exception if the remote invocation fails
     */
    public static void publishEvent(final ApiEvent event)
    throws
            Exception {
        log_.debug("publishEvent(" + event + ")");

        try {
            log_.debug("publishEvent() - publishing event to remote listeners");

            final RemoteEvent remoteEvent;
            synchronized (ApiServer.class) {
                remoteEvent = new RemoteEvent(eventSource_,
                        eventId_, messageNumber_++, new MarshalledObject(event));
            }

            Thread thread = new Thread() {

                public void run() {
                    synchronized (listeners_) {

                        Iterator listenerIterator = listeners_.iterator();
                        while (listenerIterator.hasNext()) {
                            try {
                                RemoteEventListener remoteEventListener =
                                        (RemoteEventListener) listenerIterator.next();
                                log_.debug("publishEvent() - publishing event " +
                                        remoteEvent.getRegistrationObject().getClass() + " to remote listener " +
                                        remoteEventListener);

                                remoteEventListener.notify(remoteEvent);
                            } catch (RemoteException ex) {
                                log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1148", new Object[]{ex.toString()}), ex);
                            } catch (UnknownEventException e) {
                                log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1148", new Object[]{e.toString()}), e);
                            }
                        }
                        log_.debug("publishEvent() - published event to remote event listeners");

                    }
                }
            };
            thread.setName("Event thread");
            thread.start();
        } catch (Exception ex) {
            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1149", new Object[]{ex.toString()}), ex);
            throw new Exception(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1150", new Object[]{ex.getMessage()}));
        }
    }

    private static java.util.ArrayList listeners_ =
            new java.util.ArrayList(5);

    public static ApiEventSource eventSource_ =
            new ApiEventSource();

    public final static long eventId_ = 1;

    public static int messageNumber_ = 0;
    // Api Events end


    public void registerLocale(String sessionId, Locale locale)
    throws
            RemoteException {

        synchronized (localeMap_) {
            // Put this locale in the Session to Locale map.
            // Methods/Worker classes can get the correct locale from this Map.

            localeMap_.put(sessionId, locale);

            // propagate the registerlocale to all the workers (ApiServerWorker is superClass of all workers)
            ApiServerWorker.registerLocale(sessionId, locale);
        }
    }

    public void unregisterLocale(String sessionId)
    throws
            RemoteException {

        synchronized (localeMap_) {
            // Remove this session's locale from the Session to Locale map.

            localeMap_.remove(sessionId);

            // propagate the unregisterlocale to all the workers (ApiServerWorker is superClass of all workers)
            ApiServerWorker.unregisterLocale(sessionId);
        }
    }

    protected Locale getSessionLocale(String sessionId) {

         return localeMap_.get(sessionId);
    }

   /**
     * Get various meta information, such as the set of composite relationship
     * classes, or the map of permission to class mappings.
     * @return the map of string name value pairing
     * @throws java.rmi.RemoteException if the remote invocation fails
     */
    public HashMap getMetaInfo(String sessionId) throws RemoteException {
        try {
            TopologyManager tm = null;
            tm = TopologyManagerFactory.getTopologyManager(true);
            HashMap meta = tm.getModelMetaInfo();
            return meta;
        } catch (Exception ex) {
            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.313", new Object[]{ex}));
            throw new
                    RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.313", new Object[]{ex}, LocaleCoordinator.getCurrentLocale()), ex);
        }
    }

   /**
     * Get the model blob information.
     * @return the model blob information map
     * @throws java.rmi.RemoteException if the remote invocation fails
     */
    public HashMap getBlobInfo(String sessionId) throws RemoteException {
        try {
            TopologyManager tm = null;
            tm = TopologyManagerFactory.getTopologyManager(true);
            HashMap blob = tm.getModelBlobInfo();
            return blob;
        } catch (Exception ex) {
            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.315", new Object[]{ex}));
            throw new
                    RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.315", new Object[]{ex}, LocaleCoordinator.getCurrentLocale()), ex);
        }
    }

    private void initEDM() {
        try {
            ApiLogin login = new ApiLogin("_topomgr", Props.getInternalPassword(), null, "localhost", 0);
            long sessionId = login.getSessionId();
            EDMFactory.getEDM(this, "" + sessionId);
        } catch (Exception ex) {
            log_.debug("initEDM failed:" + ex, ex);
            log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1169", new Object[]{ex}));
        }
    }


}
