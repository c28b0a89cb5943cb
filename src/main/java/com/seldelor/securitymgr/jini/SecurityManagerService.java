/*
 * Routes every security-manager call either to a local implementation or to a remote delegation
 * handler, and keeps peer security managers delegating to this one. Each data and user operation
 * reads the volatile handler once and forwards to it when a peer has installed one and the caller
 * qualifies; otherwise it goes to the shared implementation object. In enterprise CMDB mode, a
 * timer started by every constructor looks up all CMDB domains every 150 seconds. For each domain
 * it calls setUpDelegation, which exports this service once as a stub and hands that stub to the
 * peer through the peer's delegate method. On the receiving side, delegate installs the handler
 * under a five-minute lease that clears it unless another delegate call renews it first, so a
 * refresh every 150 seconds keeps it alive.
 */
package com.seldelor.securitymgr.jini;

import com.seldelor.authorizationmgr.client.AccessDecision;
import com.seldelor.authorizationmgr.client.Resource;
import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;
import com.seldelor.platform.jini.ActivatableService;
import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.util.Props;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.DuplicateGroupException;
import com.seldelor.securitymgr.client.DuplicateUserException;
import com.seldelor.securitymgr.client.InvalidGroupException;
import com.seldelor.securitymgr.client.InvalidSessionException;
import com.seldelor.securitymgr.client.InvalidUserException;
import com.seldelor.securitymgr.client.LoginProfile;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.SessionTimeoutException;
import com.seldelor.securitymgr.client.User;
import com.seldelor.securitymgr.delegation.DelegationHandler;
import com.seldelor.securitymgr.messages.SecuritymgrLocalizedMessages;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.activation.ActivationID;
import java.rmi.server.ExportException;
import java.security.Permission;
import java.security.Principal;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import net.jini.export.Exporter;
import net.jini.jeri.BasicILFactory;
import net.jini.jeri.BasicJeriExporter;
import net.jini.jeri.InvocationLayerFactory;
import net.jini.jeri.tcp.TcpServerEndpoint;

/**
 * Plays both roles at once: it delegates to peers found through the topology manager, and it
 * accepts delegation from a peer through delegate(DelegationHandler).
 */
public class SecurityManagerService extends ActivatableService
        implements SecurityManagerServiceInterface {
    /**
     * Local handle to Logger
     */
    private static final Logger log_ =
            LogFactory.getLogger(SecurityManagerService.class);

    /**
     * Static, so every instance shares the one implementation; it is set in initServiceBeforeJoin,
     * and every non-delegated call and ping dereference it, so those need that hook to have run
     * first.
     */
    private static SecurityManagerServiceImpl impl_;
    /**
     * Volatile because delegate() writes it from RMI and lease-timer threads while request threads
     * read it; null means every call is served locally.
     */
    private volatile DelegationHandler delegationHandler_;
    /**
     * Canonical local host name, or "unknown" when the host cannot be resolved; returned as this
     * service's delegation handler name.
     */
    private String securityManagerName_;

    /**
     * TCP port for the exported delegation stub; stays 0 unless the port constructor set it.
     */
    private int port_;
    /**
     * Static monitor that serializes setUpDelegation and tearDownDelegation across all instances,
     * which also guards the plain HashMap accMap_.
     */
    private static Boolean delegationLock_ = new Boolean(true);

    /**
     * Constructor for Activation
     */
    public SecurityManagerService(ActivationID id, MarshalledObject params)
    throws RemoteException, IOException, ClassNotFoundException
    {
        super(id, params);
        log_.debug("Security Manager Service Constructor called");
        // Starts the delegation refresh timer, which only happens in enterprise mode; the same
        // call ends each constructor.
        maintainDelegation();
    }

    /**
     * Constructor for running in standalone mode
     */
    public SecurityManagerService()
    throws RemoteException, IOException, ClassNotFoundException
    {
        super(SecurityManagerServiceInterface.class);
        log_.debug("Security Manager Service Constructor called");
        maintainDelegation();
    }

    /**
     * Constructor for running on a given TCP port
     */
    public SecurityManagerService(int port)
    throws RemoteException, IOException, ClassNotFoundException
    {
        super(SecurityManagerServiceInterface.class, port);
        log_.debug("Security Manager Service Constructor called with TCP port: "+port);
        // Set before maintainDelegation, because the timer's first run happens at once and may
        // export the stub on port_ before the constructor returns.
        port_ = port;
        maintainDelegation();
    }

    /**
     * Get the short name of the service.
     */
    protected String getName() {
        return "SecurityManager";
    }

    /**
     * Get a description of this service
     */
    protected String getDescription() {
        return SecuritymgrLocalizedMessages.getUIString("SecurityManagerService.description");
    }

    /**
     * Initialize the service before it is joined to the registrar: creates
     * the implementation and resolves the local host name.
     */
    protected void initServiceBeforeJoin() {
        log_.info(SecuritymgrLocalizedMessages.getString("SecurityManagerService.I.1"));
        try {
            impl_ = new SecurityManagerServiceImpl();
            // The name stays null until this runs; resolution failure falls through to "unknown"
            // below and leaves the implementation already created.
            securityManagerName_ = InetAddress.getLocalHost().getCanonicalHostName();
        } catch (UnknownHostException e) {
            securityManagerName_ = "unknown";
            log_.error(e);
        }
        log_.info(SecuritymgrLocalizedMessages.getString("SecurityManagerService.I.2"));
    }

    public List
    authorize(SessionContext ctx, String actions[])
    throws RemoteException, SessionTimeoutException, AuthorizationException {
        // The volatile field is read once into a local, so a concurrent delegate(null) between the
        // check and the call cannot make the call hit null; the same pattern repeats in every
        // forwarding method below.
        DelegationHandler handler = delegationHandler_;
        // Delegates only for regular users, so other session contexts are always answered by the
        // local implementation even while a handler is installed.
        if (handler != null && shouldDelegate(ctx)) {
            return handler.authorize(ctx, actions);
        } else {
            return impl_.authorize(ctx, actions);
        }
    }

    /**
     * Rechecks the live field as well as the context; a null field gives false without touching
     * ctx.
     */
    private boolean shouldDelegate(SessionContext ctx) {
        boolean shouldDelegate = (delegationHandler_ != null);
        return shouldDelegate && ctx.isRegularUser();
    }

    /**
     * Usernames starting with "_" stay local; for example "_admin" is never delegated, while
     * "alice" is whenever a handler is installed.
     */
    private boolean shouldDelegate(String username) {
        boolean shouldDelegate = (delegationHandler_ != null);
        return shouldDelegate && !username.startsWith("_");
    }

    /**
     * Used where no user or context is available, so any installed handler is enough to delegate.
     */
    private boolean shouldDelegate() {
        boolean shouldDelegate = (delegationHandler_ != null);
        return shouldDelegate;
    }


    public List
    getAccessCollections(SessionContext ctx, String actions[])
    throws RemoteException, SessionTimeoutException, AuthorizationException {
        // Same dispatch rule as authorize: snapshot handler, regular-user context, else local.
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            return handler.getAccessCollections(ctx, actions);
        } else {
            return impl_.getAccessCollections(ctx, actions);
        }
    }

    public List
    getAccessDecisions(SessionContext ctx, List entitlementTypes, String actions[])
    throws RemoteException, SessionTimeoutException, AuthorizationException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            return handler.getAccessDecisions(ctx, entitlementTypes, actions);
        } else {
            return impl_.getAccessDecisions(ctx, entitlementTypes, actions);
        }
    }

    /**
     * Writes go through the same rule as reads, so while a handler is installed, grants for
     * regular-user sessions are made by the delegating peer rather than locally.
     */
    public void
    addAccess(SessionContext ctx, Principal user, Resource resource, String role, String[] permissions)
    throws RemoteException, AuthorizationException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            handler.addAccess(ctx, user, resource, role, permissions);
        } else {
            impl_.addAccess(ctx, user, resource, role, permissions);
        }
    }

    public void
    deleteAccess(SessionContext ctx, Principal user, Resource resource, String role, String[] permissions)
    throws RemoteException, AuthorizationException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            handler.deleteAccess(ctx, user, resource, role, permissions);
        } else {
            impl_.deleteAccess(ctx, user, resource, role, permissions);
        }
    }

    public Resource[]
    getEntitlements(SessionContext ctx, Principal user, String[] permissionTags)
    throws RemoteException, AuthorizationException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            return handler.getEntitlements(ctx, user, permissionTags);
        } else {
            return impl_.getEntitlements(ctx, user, permissionTags);
        }
    }

    public Resource[]
    getEntitlementsForRole(SessionContext ctx, Principal user, String roleName)
    throws RemoteException, AuthorizationException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            return handler.getEntitlementsForRole(ctx, user, roleName);
        } else {
            return impl_.getEntitlementsForRole(ctx, user, roleName);
        }
    }

    public AccessDecision[]
    getAccessDecisions(SessionContext ctx, Principal user, List entitlementTypes, String[] permissions)
    throws RemoteException, AuthorizationException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            return handler.getAccessDecisions(ctx, user, entitlementTypes, permissions);
        } else {
            return impl_.getAccessDecisions(ctx, user, entitlementTypes, permissions);
        }
    }

    public String[]
    getDataPermissions(SessionContext ctx, Principal user, List resources)
    throws RemoteException, AuthorizationException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            return handler.getDataPermissions(ctx, user, resources);
        } else {
            return impl_.getDataPermissions(ctx, user, resources);
        }
    }

    /**
     * Runtime-permission calls follow the same context-based routing as data permissions.
     */
    public void addRuntimeAccess(SessionContext ctx, Principal user, String processName,
                                 String[] runtimePermissions)
    throws RemoteException, AuthorizationException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            handler.addRuntimeAccess(ctx, user, processName, runtimePermissions);
        } else {
            impl_.addRuntimeAccess(ctx, user, processName, runtimePermissions);
        }
    }

    public void deleteRuntimeAccess(SessionContext ctx, Principal user, String role,
                                    String[] runtimePermissions)
    throws RemoteException, AuthorizationException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            handler.deleteRuntimeAccess(ctx, user, role, runtimePermissions);
        } else {
            impl_.deleteRuntimeAccess(ctx, user, role, runtimePermissions);
        }
    }

    public String[]
    getRuntimeAccess(SessionContext ctx, Principal user)
    throws RemoteException, AuthorizationException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            return handler.getRuntimeAccess(ctx, user);
        } else {
            return impl_.getRuntimeAccess(ctx, user);
        }
    }

    public RuntimeAccessDecision[]
    getRuntimeAccessDecisions(SessionContext ctx, Principal user, String[] runtimePermissions)
    throws RemoteException, AuthorizationException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            return handler.getRuntimeAccessDecisions(ctx, user, runtimePermissions);
        } else {
            return impl_.getRuntimeAccessDecisions(ctx, user, runtimePermissions);
        }
    }

    public String[]
    getRoles(SessionContext ctx, Principal user)
    throws RemoteException, AuthorizationException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            return handler.getRoles(ctx, user);
        } else {
            return impl_.getRoles(ctx, user);
        }
    }

    /**
     * Role and permission deletions are routed by the caller's session context, not by the role or
     * permission named.
     */
    public void
    deleteRole(SessionContext ctx, String roleName)
    throws RemoteException, AuthorizationException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            handler.deleteRole(ctx, roleName);
        } else {
            impl_.deleteRole(ctx, roleName);
        }
    }

    public void
    deletePermission(SessionContext ctx, String permissionName)
    throws RemoteException, AuthorizationException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            handler.deletePermission(ctx, permissionName);
        } else {
            impl_.deletePermission(ctx, permissionName);
        }
    }

    public void
    deletePermissionFromRole(SessionContext ctx, String roleName, String permissionName)
    throws RemoteException, AuthorizationException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            handler.deletePermissionFromRole(ctx, roleName, permissionName);
        } else {
            impl_.deletePermissionFromRole(ctx, roleName, permissionName);
        }
    }

    public void
    addDataPermissionToRole(SessionContext ctx, String roleName, String permissionName)
    throws RemoteException, AuthorizationException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            handler.addDataPermissionToRole(ctx, roleName, permissionName);
        } else {
            impl_.addDataPermissionToRole(ctx, roleName, permissionName);
        }
    }

    public void
    addRuntimePermissionToRole(SessionContext ctx, String roleName,
                               String permissionName)
    throws RemoteException, AuthorizationException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            handler.addRuntimePermissionToRole(ctx, roleName, permissionName);
        } else {
            impl_.addRuntimePermissionToRole(ctx, roleName, permissionName);
        }
    }


    /**
     * User lookups and edits below use the caller's context to choose, so the user being named
     * does not affect the route.
     */
    public User
    getUser(SessionContext ctx, String username)
    throws RemoteException, AuthorizationException, InvalidUserException,
        SessionTimeoutException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            return handler.getUser(ctx, username);
        } else {
            return impl_.getUser(ctx, username);
        }
    }

    public Set
    getUsers(SessionContext ctx)
    throws RemoteException, AuthorizationException, SessionTimeoutException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            return handler.getUsers(ctx);
        } else {
            return impl_.getUsers(ctx);
        }
    }

    /**
     * Synchronized on this, so this login overload also excludes, and waits for, delegate(), which
     * holds the same monitor; the other login overloads do not.
     */
    public synchronized LoginProfile
    login(String username, String password)
    throws RemoteException, InvalidUserException, AuthorizationException {
        DelegationHandler handler = delegationHandler_;
        // Routing uses the username because no session context exists yet at login.
        if (handler != null && shouldDelegate(username)) {
            return handler.login(username, password);
        } else {
            return impl_.login(username, password);
        }
    }

    public LoginProfile
    login(String username, String password, String clientID)
    throws RemoteException, InvalidUserException, AuthorizationException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(username)) {
            return handler.login(username, password, clientID);
        } else {
            return impl_.login(username, password, clientID);
        }
    }
    

    public SessionContext login(Principal userPrincipal) 
        throws RemoteException, AuthorizationException {
        DelegationHandler handler = delegationHandler_;
        // Routes by the principal's name with the same "_" prefix rule; a null principal fails
        // here before any routing.
        if (handler != null && shouldDelegate(userPrincipal.getName())) {
            return handler.login(userPrincipal);
        } else {
            return impl_.login(userPrincipal);
        }
    }

    /**
     * Logout is routed by the context, so a regular-user session ends wherever the handler sends
     * it while delegation is on.
     */
    public void
    logout(SessionContext ctx)
    throws RemoteException, AuthorizationException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            handler.logout(ctx);
        } else {
            impl_.logout(ctx);
        }
    }

    /**
     * User creation is routed by the creator's context; the new username plays no part in the
     * choice.
     */
    public void
    newUser(SessionContext ctx, String username, String password,
            int sessionTimeout, Properties attrs)
    throws RemoteException, DuplicateUserException, AuthorizationException,
        SessionTimeoutException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            handler.newUser(ctx, username, password, sessionTimeout, attrs);
        } else {
            impl_.newUser(ctx, username, password, sessionTimeout, attrs);
        }
    }

    public void
    removeUser(SessionContext ctx, String username)
    throws RemoteException, InvalidUserException, AuthorizationException,
        SessionTimeoutException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            handler.removeUser(ctx, username);
        } else {
            impl_.removeUser(ctx, username);
        }
    }

    public Set
    removeUsers(SessionContext ctx, Set usernames)
        throws RemoteException, AuthorizationException, SessionTimeoutException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            return handler.removeUsers(ctx, usernames);
        } else {
            return impl_.removeUsers(ctx, usernames);
        }
    }

    public void
    setUserAttributes(SessionContext ctx, String username, Properties attrs)
    throws RemoteException, InvalidUserException, AuthorizationException,
    SessionTimeoutException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            handler.setUserAttributes(ctx,username, attrs);
        } else {
            impl_.setUserAttributes(ctx, username, attrs);
        }
    }

    public void
    setSessionTimeout(SessionContext ctx, String username, int sessionTimeout)
    throws RemoteException, InvalidUserException, AuthorizationException,
        SessionTimeoutException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            handler.setSessionTimeout(ctx, username, sessionTimeout);
        } else {
            impl_.setSessionTimeout(ctx, username, sessionTimeout);
        }
    }

    public void
    setUserPassword(SessionContext ctx, String username, String password)
    throws RemoteException, InvalidUserException, AuthorizationException,
        SessionTimeoutException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            handler.setUserPassword(ctx, username, password);
        } else {
            impl_.setUserPassword(ctx, username, password);
        }
    }

    public void
    setUserPasswordSecurely(SessionContext ctx, String username,
                            String oldpassword, String newpassword)
    throws RemoteException, InvalidUserException, AuthorizationException,
        SessionTimeoutException {
        DelegationHandler handler = delegationHandler_;
        if (handler != null && shouldDelegate(ctx)) {
            handler.setUserPasswordSecurely(ctx, username, oldpassword, newpassword);
        } else {
            impl_.setUserPasswordSecurely(ctx, username, oldpassword, newpassword);
        }
    }

    /**
     * Never delegated: it always answers from the local implementation, so it reports this
     * process's health even while a handler is installed.
     */
    public boolean ping()
    throws RemoteException
    {
        return impl_.ping();
    }

    public SessionContext getSessionContext(long sessionKey)
    throws RemoteException, InvalidSessionException {
        DelegationHandler handler = delegationHandler_;
        // Session keys carry no user information, so any installed handler receives the lookup.
        if (handler != null && shouldDelegate()) {
            return handler.getSessionContext(sessionKey);
        } else {
            return impl_.getSessionContext(sessionKey);
        }
    }

    /**
     * One ServiceAccessor per "host:port" key, created on first use and kept for reuse; read and
     * written only under delegationLock_.
     */
    private Map<String, ServiceAccessor> accMap_ = new HashMap<String, ServiceAccessor>();
    /**
     * Per "host:port" result of the last setUpDelegation: true on success, false on any failure,
     * removed by a successful teardown; synchronized because isDelegationActive reads it without
     * the lock.
     */
    private Map<String, Boolean> statusMap_ = Collections.synchronizedMap(new HashMap<String, Boolean>());

    /**
     * Period (150 seconds) between refreshes of the delegations.
     */
    private static final long LEASE_REFRESH_PERIOD = 150000;

    /**
     * Creates the thread which periodically maintains delegation contracts
     * with the CMDBs
     */
    private void maintainDelegation()
    {
        // Outside enterprise mode no timer is created, so this service never delegates to any peer
        // on its own.
        if (!Props.getCMDBMode().equals("enterprise")) {
            return;
        }
        // A new Timer per constructed instance; the first run is at delay 0, then every
        // LEASE_REFRESH_PERIOD, which fits two refreshes inside the 300000 lease set in
        // delegate().
        Timer leaseRefreshTimer = new Timer();
        leaseRefreshTimer.schedule(new TimerTask() {
            // Fetched lazily on the timer thread at the first run, then reused on every later run.
            private TopologyManager topo_ = null;

            @Override
            public void run() {
                if (topo_ == null) {
                   topo_ = TopologyManagerFactory.getTopologyManager();
                }
                try {
                    log_.debug("Refreshing delegations");
                    // The false argument is passed as is; every CMDBDomain returned gets a
                    // setUpDelegation call in turn.
                    Collection<CMDBDomain> domains = topo_.getAllObjects(CMDBDomain.class, false);
                    log_.debug("Found CMDBDomains: "+domains.size());
                    // setUpDelegation throws on failure, which leaves this loop, so domains after
                    // a failing one are skipped until the next period.
                    for  (CMDBDomain dom : domains) {
                        setUpDelegation(dom.getHostname(), dom.getPort());
                    }
                } catch (Exception e) {
                    // Catching every Exception keeps the task running, because an exception
                    // escaping a TimerTask would end the Timer thread and stop all later
                    // refreshes.
                    log_.error(SecuritymgrLocalizedMessages.getString("SecurityManagerService.E.3"), e);
                }
            }
        }, 0, LEASE_REFRESH_PERIOD);
    }

    /**
     * Makes the peer at host:port delegate to this service: it finds the peer's service, builds a
     * handler permitted for the peer's address, and passes it to the peer's delegate(); it is also
     * called again to renew the peer's lease.
     */
    public void setUpDelegation(final String host, final int port)
    throws RemoteException {
        synchronized (delegationLock_) {
            // Same key format as statusMap_ and isDelegationActive, e.g. host "db1" and port 4160
            // give "db1:4160".
            String key = host + ":" + port;
            log_.debug("setUpDelegation("+key+")");
            ServiceAccessor acc = accMap_.get(key);
            // The listener is attached only when the accessor is first created, so repeated
            // refreshes do not pile up listeners.
            if (acc == null) {
                acc = new ServiceAccessor(SecurityManagerServiceInterface.class, host, port);
                accMap_.put(key, acc);
                // Final variables for local access from inner class
                final String accHost = host;
                final int accPort = port;
                acc.addListener(new ServiceAccessor.ServiceAccessListener() {

                    public void added(Object service) {
                        try {
                            // When the peer service appears, delegation is set up again right away
                            // instead of waiting for the next timer period; failures are only
                            // logged, as this callback cannot rethrow.
                            setUpDelegation(accHost, accPort);
                        } catch (RemoteException e) {
                            log_.error(SecuritymgrLocalizedMessages.getString("SecurityManagerService.E.4"), e);
                        }
                    }

                    public void removed(Object service) {}

                    public void changed(Object oldService, Object newService) {}

                });
            }
            try {
                // A null result means the peer could not be found within the given wait and is
                // handled as a failure.
                SecurityManagerServiceInterface service = (SecurityManagerServiceInterface)acc.getService(500);
                if (service == null) {
                    String msg = SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerService.E.5", new Object[] { key });
                    log_.error(msg);
                    statusMap_.put(key, false); //update status
                    // This RemoteException is caught by the RemoteException clause below, which
                    // records false again, disconnects the accessor and rethrows it.
                    throw new RemoteException(msg);
                }
                // The peer reports its own local address, and that address is the one permitted to
                // connect to the exported stub.
                DelegationHandler handler = createDelegationHandler(service.getInetAddress());
                if (handler == null) {
                    // Thrown inside the try, so the generic Exception clause records false and
                    // rethrows it wrapped as a RemoteException.
                    throw new IllegalStateException("Delegation handler unavailable");
                }
                // Installing, or renewing, the handler on the peer restarts the peer's five-minute
                // lease.
                service.delegate(handler);
                statusMap_.put(key, true); //update status
            } catch (InterruptedException e) {
                statusMap_.put(key, false); //update status
                log_.error(e);
                throw new RemoteException(SecuritymgrLocalizedMessages.getString("SecurityManagerService.E.6"), e);
            } catch (RemoteException ex) {
                statusMap_.put(key, false); //update status
                // Disconnecting lets the accessor look the peer up again on a later attempt
                // instead of reusing the failed connection.
                acc.disconnectFromRegistrar();
                log_.error(ex);
                throw ex;
            } catch (Exception e) {
                statusMap_.put(key, false); //update status
                log_.error(e);
                throw new RemoteException(SecuritymgrLocalizedMessages.getString("SecurityManagerService.E.15"), e);
            }
            log_.debug("setUpDelegation("+key+") : success");
        }
    }

    /**
     * Asks the peer to drop this service's handler, then forgets the peer locally; on any failure
     * it throws before the maps are touched, so the entries stay.
     */
    public void tearDownDelegation(String host, int port)
    throws RemoteException {
        synchronized (delegationLock_) {
            String key = host + ":" + port;
            log_.debug("tearDownDelegation("+key+")");
            ServiceAccessor acc = accMap_.get(key);
            // An accessor is created if needed so teardown can reach a peer that was never set up
            // from this process.
            if (acc == null) {
                acc = new ServiceAccessor(SecurityManagerServiceInterface.class, host, port);
                accMap_.put(key, acc);
            }
            try {
                SecurityManagerServiceInterface service = (SecurityManagerServiceInterface)acc.getService(500);
                if (service == null) {
                    String msg = SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerService.E.8", new Object[] { host, Integer.valueOf(port) });
                    log_.error(msg);
                    throw new RemoteException(msg);
                }
                // Same effect on the peer as its lease expiring: it clears the handler and cancels
                // its lease timer.
                service.delegate(null);
            } catch (InterruptedException e) {
                log_.error(e);
                throw new RemoteException(SecuritymgrLocalizedMessages.getString("SecurityManagerService.E.6"), e);
            } catch (RemoteException ex) {
                log_.error(ex);
                throw ex;
            }
            // Removing the status makes isDelegationActive return false for this key from now on.
            accMap_.remove(key);
            statusMap_.remove(key);
            // Ends the accessor only after a successful remote call, so a failed teardown keeps it
            // for a retry.
            acc.terminate();
            log_.debug("tearDownDelegation("+key+") : success");
       }
    }

    /**
     * Reports only the recorded result of the last setup attempt without contacting the peer; a
     * key never attempted, or torn down, gives false.
     */
    public boolean isDelegationActive(String host, int port)
            throws RemoteException {
        String key = host+":"+port;
        Boolean status = statusMap_.get(key);
        if (status == null) {
           return false;
        }
        
        return status.booleanValue();
    }


    /**
     * Lease timer for the handler installed on this service; null whenever no handler is
     * installed.
     */
    private Timer leaseTimer_ = null;

    /**
     * Created together with the stub; each peer address passed to createDelegationHandler is added
     * to it.
     */
    private DelegationServerSocketFactory delegationServerSocketFactory_;
    /**
     * The exported stub of this service, created once and handed to every peer.
     */
    private DelegationHandler delegationHandlerStub_;

    /**
     * Installs or clears the handler a peer uses to serve this service's calls; each non-null call
     * restarts the lease, for example a call at 0 s expires at 300 s, but a renewal at 150 s moves
     * expiry to 450 s.
     */
    public synchronized void delegate(DelegationHandler handler)
    throws RemoteException {
        // Null clears the handler and cancels any lease, so the following calls go to the local
        // implementation.
        if (handler == null) {
            log_.debug("delegate(): tearing down handler");
            delegationHandler_ = null;
            if (leaseTimer_ != null) {
                leaseTimer_.cancel();
                leaseTimer_ = null;
            }
        } else {
            // The name is fetched from the handler before it is installed, so if that remote call
            // fails, the previous handler and lease stay unchanged.
            log_.debug("delegate("+handler.getDelegationHandlerName()+"): installing handler");
            delegationHandler_ = handler;
            // The old timer is cancelled so a stale lease cannot clear the new handler.
            if (leaseTimer_ != null) {
                leaseTimer_.cancel();
            }
            leaseTimer_ = new Timer();
            // On expiry the handler is cleared through delegate(null), which also takes this
            // object's monitor.
            leaseTimer_.schedule(new TimerTask() {
                @Override
                public void run() {
                    log_.info(SecuritymgrLocalizedMessages.getString("SecurityManagerService.I.10"));
                    try {
                        delegate(null);
                    } catch (RemoteException e) {
                        log_.fatal(SecuritymgrLocalizedMessages.getString("SecurityManagerService.E.11"), e);
                    }
                }
            }, 300000); // 5 minutes lease
        }
    }

    /**
     * Called remotely by the delegating peer, which registers the returned address as the one
     * allowed to reach its stub.
     */
    public InetAddress getInetAddress() throws RemoteException {
        try {
            return InetAddress.getLocalHost();
        } catch (UnknownHostException e) {
            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * Used by the receiving side when it logs the handler being installed.
     */
    public String getDelegationHandlerName() throws RemoteException {
        return securityManagerName_;
    }

    /**
     * Returns the one exported stub after permitting addr to connect, or null if export or local
     * address lookup fails; setUpDelegation treats null as a failure.
     */
    protected DelegationHandler createDelegationHandler(InetAddress addr) {
        try {

            // Export happens at most once; later calls only add another permitted address.
            if (delegationHandlerStub_ == null) {
                InvocationLayerFactory ilFactory = new BasicILFactory();
                String localAddr = InetAddress.getLocalHost().getHostAddress();
                delegationServerSocketFactory_
                   = new DelegationServerSocketFactory();
                // Bound to the local host address and port_; with the default 0 the endpoint uses
                // an anonymous port.
                TcpServerEndpoint tcp = TcpServerEndpoint.getInstance(localAddr, port_, null, delegationServerSocketFactory_);
                Exporter exporter = new BasicJeriExporter(tcp, ilFactory);
                // What is exported is the object from getWrapper(), not this instance directly.
                delegationHandlerStub_ = (DelegationHandler)exporter.export(getWrapper());
            }

            // Permitted addresses accumulate across calls, one for each peer this service has
            // delegated to.
            delegationServerSocketFactory_.addPermittedAddress(addr);
            log_.debug("Created DelegationHandler with permitted address: "+addr);
            return delegationHandlerStub_;
        } catch (ExportException e) {
            log_.error(SecuritymgrLocalizedMessages.getString("SecurityManagerService.E.13"), e);
        } catch (UnknownHostException e) {
            log_.error(SecuritymgrLocalizedMessages.getString("SecurityManagerService.E.14"), e);
        }
        // Reached only after one of the two logged failures above.
        return null;
    }

	@Override
	public void authorize(SessionContext ctx, String objectId, Permission permission)
			throws RemoteException, AuthorizationException,
			SessionTimeoutException {
		// A null context is rejected with AuthorizationException before anything else is checked.
		if (ctx == null) {
			log_.debug("Null SessionContext passed into authorize(SessionContext, String, Permission), throwing AuthorizationException.");
			throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerService.E.12");
		}

	}

	@Override
	public void newUser(SessionContext ctx, String username, String password,
			Set groups, int sessionTimeout, Properties attrs)
			throws RemoteException, DuplicateUserException,
			AuthorizationException, SessionTimeoutException {
		newUser(ctx, username, password, sessionTimeout, attrs);
	}

	@Override
	public void addMembership(SessionContext ctx, String subject, Set groups)
			throws RemoteException, InvalidUserException,
			AuthorizationException, InvalidGroupException,
			SessionTimeoutException {

	}

	@Override
	public Set getGroupMembership(SessionContext ctx, String group)
			throws RemoteException, AuthorizationException,
			InvalidGroupException, SessionTimeoutException {
		Set retVal=new HashSet();
		return retVal;
	}

	@Override
	public Set getGroups(SessionContext ctx) throws RemoteException,
			AuthorizationException, SessionTimeoutException {
		Set retGrps=new HashSet();
		return retGrps;
	}

	@Override
	public Set getMembership(SessionContext ctx, String subject)
			throws RemoteException, InvalidUserException,
			AuthorizationException, SessionTimeoutException {
		Set retMems=new HashSet();
		return retMems;
	}

	@Override
	public void newGroup(SessionContext ctx, String group)
			throws RemoteException, AuthorizationException,
			SessionTimeoutException, DuplicateGroupException {
		
	}

	@Override
	public void removeGroup(SessionContext ctx, String group)
			throws RemoteException, AuthorizationException,
			SessionTimeoutException, InvalidGroupException {
		
	}

	@Override
	public void removeMembership(SessionContext ctx, String user,
			Set members) throws RemoteException, InvalidUserException,
			AuthorizationException, InvalidGroupException,
			SessionTimeoutException {
		
	}
	
	@Override
	public Boolean isAuthorized(String objectgroup, Boolean isObjemGroup,
			String user, Permission permission)
			throws RemoteException, SessionTimeoutException ,AuthorizationException{
		
		return Boolean.TRUE;
	}


}
