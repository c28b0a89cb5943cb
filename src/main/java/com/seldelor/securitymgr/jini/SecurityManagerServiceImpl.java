package com.seldelor.securitymgr.jini;

import com.seldelor.authorizationmgr.auth.UserPrincipal;
import com.seldelor.authorizationmgr.client.AccessDecision;
import com.seldelor.authorizationmgr.client.DataPolicyManager;
import com.seldelor.authorizationmgr.client.Resource;
import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;
import com.seldelor.authorizationmgr.client.RuntimePolicyManager;
import com.seldelor.authorizationmgr.jini.AuthorizationManagerServiceInterface;
import com.seldelor.platform.jini.JiniServiceFactory;
import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.HashUtil;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.StringUtils;
import com.seldelor.securitymgr.auth.Session;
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
import com.seldelor.securitymgr.client.UserManager;
import com.seldelor.securitymgr.messages.SecuritymgrLocalizedMessages;
import com.seldelor.securitymgr.services.LdapService;
import com.seldelor.securitymgr.services.SecurityServicesException;
import com.seldelor.securitymgr.services.UserSecurityDataRecord;
import com.seldelor.securitymgr.services.XMLService;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.rmi.RemoteException;
import java.security.Permission;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * The SecurityManager class implements the UserManager and the SecurityManager
 * interfaces. The class offers various operations for managing Users, including
 * the ability to add, remove, and retrieve them. Operations such as login and
 * logout are also supported as well as the ability to authorize user
 * requests.
 * Note: Authentication is performed in this module (via LDAP when enabled, otherwise
 * against the stored password hashes). Authorization decisions are delegated to the
 * authorization manager's data and runtime policy managers.
 */
public class SecurityManagerServiceImpl implements UserManager, com.seldelor.securitymgr.client.SecurityManager {

    private static final Logger log_ = LogFactory.getLogger(SecurityManagerServiceImpl.class);
    /**
     * Manages the User attributes and Sessions
     */
    private XMLService xmlServ_;

    /**
     * This service is used to authenticate the User
     */
    private LdapService ldapServ_;
    
    private static String auditLogLocation_ = Props.getUserAuditLogLocation();
    private static String auditLogFileName_ = Props.getUserAuditLogFileName();
    private static String auditLogFile_ = null;
    
    /**
     * A synchronized HashMap used to save the username for every session-id
     * for logging purpose.
     */
    private static Map sessionIdToUserNameMap_ = Collections.synchronizedMap(new HashMap());

    private static String NOT_READY;

    /*
     * Build the path of the user audit log file
     */ 
    static {
		StringBuffer log = new StringBuffer();
		if(auditLogLocation_ != null && auditLogLocation_.startsWith("/"))
			log.append(auditLogLocation_);
		else
		{		
	    	String dist = Props.getHome();
	    	log.append(dist);
	    	if(auditLogLocation_ != null)
	    		log.append("/" + auditLogLocation_);
	    	else
	    		log.append("/log");
		}

  		if(auditLogFileName_ != null)
    		log.append("/" + auditLogFileName_);
  		else
  			log.append("/login.log");
  		auditLogFile_    = log.toString();
  		NOT_READY = SecuritymgrLocalizedMessages.getString("SecurityManagerServiceImpl.E.79");
    }
    
    /**
     * Creates the service and starts its initialization.
     */
    public SecurityManagerServiceImpl()
    {
        init();
    }

    private Map callSecurityDataService(String op, Map params) throws RemoteException
    {

        UserSecurityDataRecord input = new UserSecurityDataRecord(params);
        UserSecurityDataRecord retValue = null;

        try {
            if (xmlServ_ == null) {
                init();
            }
            retValue = xmlServ_.execute(op, "", input);
        } catch (Exception re) {
            // Need to throw RemoteException to prevent ServiceProxyAccessor
            // from setting service to null.
            log_.debug("Exception:", re);
            throw new RemoteException();
        }

        return (retValue.getValue());
    }

    protected synchronized void init()
    {
        log_.info(SecuritymgrLocalizedMessages.getString("SecurityManagerServiceImpl.I.1"));

        // if LDAP authentication is disabled then ldapServ_ stays null

        boolean ldapEnabled = Props.getLdapAuthenticationEnabled();
        if (ldapEnabled) {
            ldapServ_ = LdapService.getInstance();
        }

        if (xmlServ_ == null) {
            // Set up the XML service
            xmlServ_ = XMLService.getInstance();
        }

        /*
         * Thread that waits for the Authorization Manager to come up and then obtains the policy managers
         */
        Thread healthChecker = new Thread(new Runnable() {

            public void run() {
                log_.debug("Waiting for authorization manager");
                ServiceAccessor aacc = new ServiceAccessor(AuthorizationManagerServiceInterface.class);

                AuthorizationManagerServiceInterface auth = null;
                do {
                    try {
                        auth = (AuthorizationManagerServiceInterface)aacc.getService();
                    } catch (InterruptedException e) {
                        log_.error(e);
                        //keep retrying
                        continue;
                    }
                    do {
                        try {
                            if(auth.ping())
                                break;
                            Thread.sleep(5000);

                        } catch (RemoteException e2) {
                            log_.error(e2);
                        } catch (InterruptedException e) {
                            log_.error(e);
                        }
                        log_.debug("Waiting for authorization manager to initialize");
                        continue;
                    } while(true);



                    log_.debug("Authorization manager are up");
                    break;

                } while(true);
                aacc.terminate();

                dpm_ = (DataPolicyManager)JiniServiceFactory.getInstance().getJiniService(AuthorizationManagerServiceInterface.class);
                rpm_ = (RuntimePolicyManager)JiniServiceFactory.getInstance().getJiniService(AuthorizationManagerServiceInterface.class);


                log_.info("SecurityManagerService: Successfully initialized SecurityManagerService");
            }

        });

        healthChecker.start();
    }

    // determine if this is an internal user
    private boolean isInternalUser(String username)
    {
        if ((username!= null) && 
        		(username.equals("_discmgr") || username.equals("_topomgr")
        				|| username.equals("_pfm") ))
            return true;

        return false;
    }

    protected volatile DataPolicyManager dpm_ = null;

    protected volatile RuntimePolicyManager rpm_ = null;

    /**
     * A HashMap, accessed under its own lock, to keep the SessionContext of each session id
     * @see SessionContext
     */
    private HashMap sessionContextMap_ = new HashMap();
    
  /*********************************************
   * AUTHORIZATION FUNCTION CALL: AUTHORIZE
   *********************************************/

    /**
     * A method to authorize a user request based on the SessionContext object and set of permissions
     * passed into the method.
     * @param ctx The SessionContext, essentially a case with which to track
     *             a user's information throughout a session. This context is necessary to
     *             find the Session and User information.
     * @param permissions A set of permissions (actions) for which to test authorization.
     * @return corresponding List of boolean authorization decisions for each permission passed
     *         into authorize to be carried out by the user. If a particular action is allowed, the
     *         corresponding return value will be true, otherwise, false.
     * @throws SessionTimeoutException Indicates  the session associated with the
     *                   given SessionContext has timed out. If this error condition occurs, a new
     *                   session must be initiated by logging in again.
     * @throws AuthorizationException Indicates the SessionContext is null, its session
     *                   was not found, or the runtime access decisions could not be obtained.
     * @see SessionContext
     * @see SessionTimeoutException
     * @see AuthorizationException
     */
    public List authorize(SessionContext ctx,
            String[] permissions)
    throws RemoteException,
    SessionTimeoutException,
    AuthorizationException
    {
        log_.debug("SecurityManager.authorize invoked with permissions: " + Arrays.deepToString(permissions));

        if (ctx == null) {
            log_.debug("Null SessionContext passed into authorize(SessionContext, String[]), throwing AuthorizationException.");
            throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.2");
        }

        Map requestMap = new HashMap();
        requestMap.put("sid", Long.toString(ctx.getSessionId()));
        Session s = (Session)callSecurityDataService("getSession", requestMap).get("session");
        requestMap.clear();

        if (s == null) {
            log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.3", new Object[] {Long.toString(ctx.getSessionId())}));
            throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.4");
        }

        if (!s.isAlive()) {
            log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.5", new Object[] {Long.toString(ctx.getSessionId())}));
            throw new SessionTimeoutException();
        }

        // Reset session timeout
        requestMap.put("sid", Long.toString(ctx.getSessionId()));
        callSecurityDataService("resetSession", requestMap);
        requestMap.clear();

        RuntimeAccessDecision[] results = null;
        try {
            results = rpm_.getRuntimeAccessDecisions(new UserPrincipal(s.getPrincipal().getName()), permissions);
        } catch (Exception e) {
            log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.6", new Object[] {e.getMessage()}));
            throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.7", new Object[] {e.getMessage()});
        }

        List booleanResults = new ArrayList();
        for (int i=0; i<results.length; i++) {
            log_.debug(results[i].getPermission() + " :: " + results[i].getRuntimeAccessDecision());
            booleanResults.add(Boolean.valueOf(results[i].getRuntimeAccessDecision()));
        }

        return booleanResults;
    }


    public List getAccessCollections(SessionContext ctx,
                                  String[] actions)
    throws RemoteException, SessionTimeoutException, AuthorizationException 
    {
        log_.debug("SecurityManager.getAccessCollections invoked with actions: " + Arrays.deepToString(actions));

        if (ctx == null) {
            log_.debug("Null SessionContext passed into getAccessCollections, throwing AuthorizationException.");
            throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.8");
        }
       Map requestMap = new HashMap();
       requestMap.put("sid", Long.toString(ctx.getSessionId()));
       Session s = (Session)callSecurityDataService("getSession", requestMap).get("session");
       requestMap.clear();

       if (s == null) {
           log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.9", new Object[] {Long.toString(ctx.getSessionId())}));
           throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.10");
       }
       if (!s.isAlive()) {
           log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.11", new Object[] {Long.toString(ctx.getSessionId())}));
           throw new SessionTimeoutException();
       }


        // Reset session timeout
       requestMap.put("sid", Long.toString(ctx.getSessionId()));
       callSecurityDataService("resetSession", requestMap);
       requestMap.clear();

       // special internal users have access to everything
       if (isInternalUser(s.getPrincipal().getName())) {
           List result = new ArrayList();

           result.add("DefaultAccessCollection");

           return result;
       }

       Resource[] accessibleResources = null;
 
       try {
           accessibleResources = dpm_.getEntitlements(new UserPrincipal(s.getPrincipal().getName()),actions);
          } catch (Exception e) {
           log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.12", new Object[] {e.getMessage()}));
           throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.13", new Object[] {e.getMessage()});
       }

      
       log_.debug("Accessible Resources:");

     
       List accessibleGUIDs = new ArrayList();
       for (int i=0; i<accessibleResources.length; i++) {
           Resource r = accessibleResources[i];
           log_.debug("/t" + r.getName() + " :: " + r.getGuid());
           accessibleGUIDs.add(r.getGuid());
       }

       return accessibleGUIDs;
    }
    public List getAccessDecisions(SessionContext ctx,
                                  List resources,
                                  String[] actions)
    throws RemoteException, SessionTimeoutException, AuthorizationException {
        log_.debug("SecurityManager.getAccessDecisions invoked with resources and actions.");

        log_.debug("Resources: ");
        Iterator resourceItr = resources.iterator();
        while(resourceItr.hasNext()) {
            Resource r = (Resource)resourceItr.next();
            log_.debug("/t" + r.getName() + " :: " + r.getGuid());
        }
        log_.debug("Actions: " + Arrays.deepToString(actions));

        if (ctx == null) {
            log_.debug("Null SessionContext passed into getAccessDecisions, throwing AuthorizationException.");
            throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.14");
        }

 
       Map requestMap = new HashMap();
       requestMap.put("sid", Long.toString(ctx.getSessionId()));
       Session s = (Session)callSecurityDataService("getSession", requestMap).get("session");
       requestMap.clear();

       if (s == null) {
           log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.15", new Object[] {Long.toString(ctx.getSessionId())}));
           throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.16");
       }
       if (!s.isAlive()) {
           log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.17", new Object[] {Long.toString(ctx.getSessionId())}));
           throw new SessionTimeoutException();
       }

 
       // Reset session timeout
       requestMap.put("sid", Long.toString(ctx.getSessionId()));
       callSecurityDataService("resetSession", requestMap);
       requestMap.clear();

       AccessDecision[] decisions = null;

       try {
           decisions = dpm_.getAccessDecisions(
                    new UserPrincipal(s.getPrincipal().getName()),
                    resources,
                    actions);
       } catch (Exception e) {
           log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.18", new Object[] {e.getMessage()}));
           throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.19", new Object[] {e.getMessage()});
       }

       log_.debug("AccessDecisions: ");
       for (int i=0; i<decisions.length; i++) {
           log_.debug(decisions[i].getName() + " :: " + decisions[i].getGuid() + " ==> " + decisions[i].getAccessDecision());
       }

       return Arrays.asList(decisions);
   }

    
  /*********************************************
   * AUTHORIZATION FUNCTION CALL: addAccess
   *********************************************/
   
   public void addAccess(SessionContext ctx,
                         Principal user,
                         Resource resource,
                         String role,
                         String[] permissions)
       throws RemoteException, AuthorizationException
   {
       try {
           dpm_.addAccess(user,resource,role,permissions);
       } catch (Exception e) {
           log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.13", new Object[] {e.getMessage()}));
           throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.13", new Object[] {e.getMessage()});
       }
   }
    
  /***********************************************
   * AUTHORIZATION FUNCTION CALL: deleteAccess
   ***********************************************/
   
   public void deleteAccess(SessionContext ctx,
                         Principal user,
                         Resource resource,
                         String role,
                         String[] permissions)
       throws RemoteException, AuthorizationException
   {
       try {
           dpm_.deleteAccess(user,resource,role,permissions);
       } catch (Exception e) {
           log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.13", new Object[] {e.getMessage()}));
           throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.13", new Object[] {e.getMessage()});
       }
   }

   /**********************************************
    * AUTHORIZATION FUNCTION CALL: getEntitlements
    **********************************************/
    
   public Resource[] getEntitlements(SessionContext ctx,
                                    Principal user,
                                    String[] permissions)
       throws RemoteException, AuthorizationException
   {
       try {
           return dpm_.getEntitlements(user,permissions);
       } catch (Exception e) {
           log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.13", new Object[] {e.getMessage()}));
           throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.13", new Object[] {e.getMessage()});
       }
   }
    
 /********************************************************
  * AUTHORIZATION FUNCTION CALL: getEntitlementsForRole
  ********************************************************/
  
  public Resource[] getEntitlementsForRole(SessionContext ctx,
                                          Principal user,
                                          String role)
      throws RemoteException, AuthorizationException
  {
      try {
          return dpm_.getEntitlementsForRole(user,role);
      } catch (Exception e) {
          log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.13", new Object[] {e.getMessage()}));
          throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.13", new Object[] {e.getMessage()});
      }
  }
   
  /********************************************************
   * AUTHORIZATION FUNCTION CALL: getAccessDecisions
   ********************************************************/
   
   public AccessDecision[] getAccessDecisions(SessionContext ctx,
                                             Principal user,
                                             List resources,
                                             String[] permissions)
       throws RemoteException, AuthorizationException
   {
       try {
           return dpm_.getAccessDecisions(user,resources,permissions);
       } catch (Exception e) {
           log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.13", new Object[] {e.getMessage()}));
           throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.13", new Object[] {e.getMessage()});
       }
   }
    
  /********************************************************
   * AUTHORIZATION FUNCTION CALL: getDataPermissions
   ********************************************************/
   
   public String[] getDataPermissions(SessionContext ctx,
                                     Principal user,
                                     List resources)
       throws RemoteException, AuthorizationException
   {
       try {
           return dpm_.getActions(user, resources);
       } catch (Exception e) {
           log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.13", new Object[] {e.getMessage()}));
           throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.13", new Object[] {e.getMessage()});
       }
   }
    
 /********************************************************
  * AUTHORIZATION FUNCTION CALL: addRuntimeAccess
  ********************************************************/
  
  public void addRuntimeAccess(SessionContext ctx,
                        Principal user,
                        String role,
                        String[] permissions)
      throws RemoteException, AuthorizationException
  {
      try {

          rpm_.addRuntimeAccess(user,role,permissions);
      } catch (Exception e) {
          log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.7", new Object[] {e.getMessage()}));
          throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.7", new Object[] {e.getMessage()});
      }
  }
   
  /********************************************************
   * AUTHORIZATION FUNCTION CALL: deleteRuntimeAccess
   ********************************************************/
   
   public void deleteRuntimeAccess(SessionContext ctx,
                                  Principal user,
                                  String role,
                                  String[] permissions)
       throws RemoteException, AuthorizationException
   {
       try {
           rpm_.deleteRuntimeAccess(user,role,permissions);
       } catch (Exception e) {
           log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.7", new Object[] {e.getMessage()}));
           throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.7", new Object[] {e.getMessage()});
       }
   }
    
  /********************************************************
   * AUTHORIZATION FUNCTION CALL: getRuntimeAccess
   ********************************************************/
   
   public String[] getRuntimeAccess(SessionContext ctx,
                                  Principal user)
       throws RemoteException, AuthorizationException
   {
       try {
           return rpm_.getRuntimeAccess(user);
       } catch (Exception e) {
           log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.7", new Object[] {e.getMessage()}));
           throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.7", new Object[] {e.getMessage()});
       }
   }
    
 /********************************************************
  * AUTHORIZATION FUNCTION CALL: getRuntimeAccessDecisions
  ********************************************************/
  
  public RuntimeAccessDecision[] getRuntimeAccessDecisions(SessionContext ctx,
                                                        Principal user,
                                                        String[] permissions)
      throws RemoteException, AuthorizationException
  {
      try {
          return rpm_.getRuntimeAccessDecisions(user, permissions);
      } catch (Exception e) {
          log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.7", new Object[] {e.getMessage()}));
          throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.7", new Object[] {e.getMessage()});
      }
  }
    
 /********************************************************
  * AUTHORIZATION FUNCTION CALL: getRoles
  ********************************************************/
   
  public String[] getRoles(SessionContext ctx,
                          Principal user)
      throws RemoteException, AuthorizationException

  {
      try {
          return dpm_.getRoles(user);
      } catch (Exception e) {
          log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.13", new Object[] {e.getMessage()}));
          throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.13", new Object[] {e.getMessage()});
      }
  }
    
 /********************************************************
  * AUTHORIZATION FUNCTION CALL: deleteRole
  ********************************************************/
  
  public void deleteRole(SessionContext ctx,
                        String role)
      throws RemoteException, AuthorizationException

  {
      try {
          dpm_.deleteRole(role);
      } catch (Exception e) {
          log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.13", new Object[] {e.getMessage()}));
          throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.13", new Object[] {e.getMessage()});
      }
  }
    
 /********************************************************
  * AUTHORIZATION FUNCTION CALL: deletePermission
  ********************************************************/
  
  public void deletePermission(SessionContext ctx,
                              String permission)
      throws RemoteException, AuthorizationException
  {
      try {
          dpm_.deletePermission(permission);
      } catch (Exception e) {
          log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.13", new Object[] {e.getMessage()}));
          throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.13", new Object[] {e.getMessage()});
      }
  }
   
  /********************************************************
   * AUTHORIZATION FUNCTION CALL: deletePermissionFromRole
   ********************************************************/
   
   public void deletePermissionFromRole(SessionContext ctx,
                                       String role,
                                       String permission)
       throws RemoteException, AuthorizationException
   {
       try {
           dpm_.deletePermissionFromRole(role,permission);
       } catch (Exception e) {
           log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.13", new Object[] {e.getMessage()}));
           throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.13", new Object[] {e.getMessage()});
       }
   }
   
 /********************************************************
  * AUTHORIZATION FUNCTION CALL: addDataPermissionToRole
  ********************************************************/
  
  public void addDataPermissionToRole(SessionContext ctx,
                                     String role,
                                     String permission)
      throws RemoteException, AuthorizationException
  {
      try {
          dpm_.addDataPermissionToRole(role,permission);
      } catch (Exception e) {
          log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.13", new Object[] {e.getMessage()}));
          throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.13", new Object[] {e.getMessage()});
      }
  }
    
 /********************************************************
  * AUTHORIZATION FUNCTION CALL: addRuntimePermissionToRole
  ********************************************************/
  
  public void addRuntimePermissionToRole(SessionContext ctx,
                                        String role,
                                        String permission)
      throws RemoteException, AuthorizationException
  {
      try {
          rpm_.addRuntimePermissionToRole(role,permission);
      } catch (Exception e) {
          log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.7", new Object[] {e.getMessage()}));
          throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.7", new Object[] {e.getMessage()});
      }
  }

 
   /*********************************************
    * USER FUNCTION CALL: getUser
    *********************************************/

    /**
     * Retrieves the User object associated with the given username.
     * @param ctx The SessionContext of the caller (not checked by this method).
     * @param username The User's login name.
     * @throws RemoteException Indicates a connectivity error during
     *         a jini calling routine.
     * @throws InvalidUserException Indicates the given username was not found
     *         in the system.
     * @throws AuthorizationException Declared by the interface.
     * @throws SessionTimeoutException Declared by the interface.
     * @see SessionContext
     * @see SessionTimeoutException
     */
    public User getUser(SessionContext ctx, String username)
    throws RemoteException,
    AuthorizationException,
    InvalidUserException,
    SessionTimeoutException
    {
        log_.debug("SecurityManagerService:getUser:" + username);

        Map requestMap = new HashMap();

        Set existingUsers = (Set)callSecurityDataService("getUsers", requestMap).get("users");
        requestMap.clear();
        if (!existingUsers.contains(username))
            throw new InvalidUserException();

        requestMap.put("username", username);
        User usr = (User)callSecurityDataService("getUser", requestMap).get(username);
        requestMap.clear();

        return usr;
    }

    /*********************************************
     * USER FUNCTION CALL: getUsers
     *********************************************/

     /**
      * Returns a set of all users defined in the user data store.
      * @param ctx The SessionContext of the caller (not checked by this method).
      * @return a Set of the names of the users that currently exist.
      * @throws RemoteException Indicates a connectivity error during
      *         a jini calling routine.
      * @throws AuthorizationException Declared by the interface.
      * @throws SessionTimeoutException Declared by the interface.
      * @see SessionContext
      * @see SessionTimeoutException
      */
     public Set getUsers(SessionContext ctx)
     throws RemoteException,
     AuthorizationException,
     SessionTimeoutException
     {
         log_.debug("SecurityManagerService:getUsers");

         Map requestMap = new HashMap();
         Set existingUsers = (Set)callSecurityDataService("getUsers", requestMap).get("users");

         return existingUsers;
     }

    /*********************************************
     * USER FUNCTION CALL: USER Login
     *********************************************/

    /**
     * Performs the login operation for the user with the given username and password.
     * The login operation performs authentication only, where the username is the unique
     * identifier. The user is authenticated and, upon success, receives a LoginProfile
     * to be used for all future requests.
     * <p>
     * A new Session is created and is associated with the returned profile.
     *
     * @param username The User ID/account name for login.
     * @param password an unencypted user account password.
     * @throws RemoteException Indicates a connectivity error during
     *         a jini calling routine.
     * @throws InvalidUserException Indicates the given username was not found
     *         in the system.
     * @throws AuthorizationException Indicates the authentication failed or the
     *         password has expired.
     * @return a LoginProfile holding the session which serves as a token to be used for all
     *         future user requests.
     * @see SessionContext
     */
    public synchronized LoginProfile login(String username, String password) throws RemoteException,
            InvalidUserException, AuthorizationException 
     {
        return login(username, password, null);
     }
    public LoginProfile login(String username, String password,String client)
    throws RemoteException,
    InvalidUserException,
    AuthorizationException
    {
        log_.debug("SecurityManagerService:Login:" + username);
        // ldapServ_ is only set when LDAP authentication is enabled

        if (ldapServ_ != null)
        {
            // internal users, administrator and smartoperator bypass ldapServ_
            if ((username.startsWith("_")) || (username.equals("administrator")) || (username.equals("smartoperator")))
            {
                //internal users are handled in the code below
                log_.debug("Authenticate internal user via userdata files:" + username);
            }
            else
            {
                try
                {
                    if (!ldapServ_.authenticate(username, password))
                    {
                        if (!username.startsWith("_"))
                            logUser(username, SecuritymgrLocalizedMessages.getString("SecurityManagerServiceImpl.I.20"), Boolean.FALSE);
                        throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.21");
                    }
                }
                catch(SecurityServicesException e)
                {
                    if (!username.startsWith("_"))
                        logUser(username, SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.I.68", new Object[]{StringUtils.toString(e)}), Boolean.FALSE);
                    throw new AuthorizationException(StringUtils.toString(e));
                } 

                log_.debug("User authenticated by ldap");
            }
        }

        Map requestMap = new HashMap();
        Set existingUsers = (Set)callSecurityDataService("getUsers", requestMap).get("users");
        requestMap.clear();

        String hashedpassword;
        if (!existingUsers.contains(username))
        {
            log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.22", new Object[] {username}));
            if (!username.startsWith("_"))
                logUser(username, SecuritymgrLocalizedMessages.getString("SecurityManagerServiceImpl.I.23"), Boolean.FALSE);
            throw new InvalidUserException();
        }
        requestMap.put("username", username);
        Map map = callSecurityDataService("getUser", requestMap);
        log_.debug("callResourceAdaptor returns: " + map.get(username).getClass().getName());
        User usr = (User)map.get(username);
        requestMap.clear();

        if ((ldapServ_ == null) || username.startsWith("_") ||
                (username.equals("administrator")) || (username.equals("smartoperator")))
        {
            try {
                hashedpassword = HashUtil.getInstance().encrypt(password);
            } catch(Exception e) {
                log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.24", new Object[] {username}));
                if (!username.startsWith("_"))
                    logUser(username, SecuritymgrLocalizedMessages.getString("SecurityManagerServiceImpl.I.25"), Boolean.FALSE);
                throw new RemoteException(SecuritymgrLocalizedMessages.getString("SecurityManagerServiceImpl.E.26"));
            }

            if (!usr.comparePassword(hashedpassword))
            {
                requestMap.put("username", username);
                requestMap.put("reset", Boolean.FALSE);
                callSecurityDataService("setFailedLogins", requestMap);
                requestMap.clear();
                log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.70", new Object[] {username}));
                if (!isInternalUser(username))
                {
                    logUser(username, SecuritymgrLocalizedMessages.getString("SecurityManagerServiceImpl.E.71"), Boolean.FALSE);
                }
                throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.72");
            }
            
            if (usr.isPasswordExpired())
            {
                log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.73", new Object[] {username}));
                if (!isInternalUser(username))
                    logUser(username, SecuritymgrLocalizedMessages.getString("SecurityManagerServiceImpl.I.28"), Boolean.FALSE);
                throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.29");
            }
        }

        requestMap.put("username", username);
        requestMap.put("reset", Boolean.TRUE);
        callSecurityDataService("setFailedLogins", requestMap);
        requestMap.clear();

        requestMap.put("user", usr);
        Long sid = (Long)callSecurityDataService("newSession", requestMap).get("sid");
        requestMap.clear();

        log_.info(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.I.30", new Object[] {username, sid}));
        
        // Put the login information in the static session maps
        synchronized(sessionIdToUserNameMap_)
        {
            if (!username.startsWith("_")) // Don't keep track of internal user sessions
            {
                sessionIdToUserNameMap_.put(sid,username);
                if (client!=null)
                    logUser(username, SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.I.31", new Object[]{sid, client}), Boolean.TRUE);
                else
                    logUser(username, SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.I.32", new Object[]{sid}), Boolean.TRUE);
            
            }
                
        }
        LoginProfile lp = new LoginProfile(sid.longValue(), username,
                usr.getPasswordExpiry(),
                usr.getNumberInvalidLoginAttempts(),
                usr.getProperties());

        // put this session context into a hash map
        synchronized(sessionContextMap_)
        {
            sessionContextMap_.put(sid, lp.getSession());
        }

        return lp;

    }

    /**
     * Performs the login operation for the user with the given Principal object.
     * Unlike the other login method, this login operation performs no authentication
     * (that is, the username and password are not needed); a new session is simply
     * created for the principal's name.
     * <p>
     * The AuthorizationException is thrown if an error occurs where a SessionContext
     * object could not be instantiated.
     *
     * @param principal a Principal object containing a userName.
     * @throws RemoteException Indicates a connectivity error during
     *         a jini calling routine.
     * @throws AuthorizationException Indicates the SessionContext could not be created.
     * @return a SessionContext object which serves as a token to be used for all
     *         future user requests.
     * @see SessionContext
     */
    public SessionContext login(Principal principal)
    throws RemoteException,
    AuthorizationException
    {
        log_.debug("SecurityManagerService:Login(Principal):" + principal.toString());

        log_.debug("No user authentication performed.");

        Map requestMap = new HashMap();
        User usr = new User(principal.getName());

        requestMap.put("user", usr);
        Long sid = (Long)callSecurityDataService("newSession", requestMap).get("sid");
        requestMap.clear();

        log_.info(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.I.33", new Object[] {usr.toString(), sid}));
        // Put the login information in the static session maps
        synchronized(sessionIdToUserNameMap_)
        {
            if (!usr.toString().startsWith("_")) // Don't keep track of internal user sessions
            {
                sessionIdToUserNameMap_.put(sid,usr.toString());
                logUser(usr.toString(), SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.I.69", new Object[]{sid}), Boolean.TRUE);
            }
        }

        SessionContext ctx = new SessionContext();

        if (ctx == null)
        {
            log_.debug("Null SessionContext could not be instantiated, throwing AuthorizationException.");
            if (!usr.toString().startsWith("_"))
                logUser(usr.toString(), SecuritymgrLocalizedMessages.getString("SecurityManagerServiceImpl.E.74"), Boolean.FALSE);
            throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.34");
        }

        ctx.setSessionId(sid.longValue());
        ctx.setUserName(principal.getName());

        // put this session context into a hash map
        synchronized(sessionContextMap_)
        {
            sessionContextMap_.put(sid, ctx);
        }

        return ctx;
    }

    /*********************************************
     * USER FUNCTION CALL: USER Logout
     *********************************************/

    /**
     * Performs the logout operation on the current user's SessionContext object,
     * which is removed from the available session list and, therefore, can no longer be
     * used to access authorization functions.
     * @param ctx The SessionContext, essentially a case with which to track
     *             a user's information throughout a session. This context is necessary to
     *             remove the Session and User information.
     * @throws RemoteException Indicates a connectivity error during
     *         a jini calling routine.
     * @throws AuthorizationException Indicates the given SessionContext is null.
     * @see SessionContext
     */
    public void logout(SessionContext ctx)
    throws RemoteException, AuthorizationException
    {
        Map requestMap = new HashMap();

        if (ctx == null)
        {
            log_.debug("Null SessionContext passed into logout, throwing AuthorizationException.");
            throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.35");
        }
        requestMap.put("sid", Long.toString(ctx.getSessionId()));
        callSecurityDataService("removeSession", requestMap);
        requestMap.clear();

        log_.info(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.I.36", new Object[] {Long.toString(ctx.getSessionId())}));

        // Clean up session info in the static maps
        Long sessionId = new Long(ctx.getSessionId());
        String username = (String)sessionIdToUserNameMap_.get(sessionId);
        synchronized(sessionIdToUserNameMap_)
        {
            if (username != null)
            {
                if (!username.startsWith("_"))
                {
	                sessionIdToUserNameMap_.remove(sessionId);
	                logUser(username, SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.37", new Object[] { Long.toString(sessionId.longValue())}), Boolean.TRUE);
	            }
            }
        }

        synchronized(sessionContextMap_)
        {
            sessionContextMap_.remove(new Long(ctx.getSessionId()));
        }

        return;
    }

    /*********************************************
     * USER FUNCTION CALL: AUTHORIZE
     *********************************************/

   /**
    * Checks only that a SessionContext was given; no further authorization check is performed.
    * @param ctx The SessionContext of the caller.
    * @param objectId the id of the object to be accessed.
    * @param permission the permission requested.
    * @throws RemoteException Indicates a connectivity error during
    *         a jini calling routine.
    * @throws AuthorizationException Indicates the given SessionContext is null.
    * @throws SessionTimeoutException Declared by the interface.
    * @see SessionContext
    * @see SessionTimeoutException
    */
   public void authorize(SessionContext ctx, String objectId, Permission permission)
           throws RemoteException, AuthorizationException, SessionTimeoutException
   {
       if (ctx == null)
       {
           log_.debug("Null SessionContext passed into authorize(SessionContext, String, Permission), throwing AuthorizationException.");
           throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.84");
       }
   }


    /*********************************************
     * USER FUNCTION CALL: USER
     *********************************************/

    /**
     * Creates a new user using the given username, password, sessionTimeout and attrs.
     * The given groups are ignored.
     *
     * @param ctx The SessionContext of the caller, used to check that the caller
     *             may create users.
     * @param username The unique User ID/account name for the new User account.
     * @param password an unencrypted user account password.
     * @param groups a Set of group names (ignored).
     * @param sessionTimeout the time in seconds to keep this user login session alive
     *                       after nothing has happened.
     * @param attrs a Java Properties object containing the attributes to be assigned
     *              to this new user.
     * @throws RemoteException Indicates a connectivity error during
     *         a jini calling routine.
     * @throws DuplicateUserException Indicates the given username already
     *         exists in the system.
     * @throws AuthorizationException Indicates the caller is not allowed to create users
     *         or authorization could not be determined.
     * @throws SessionTimeoutException Declared by the interface.
     * @see SessionContext
     * @see SessionTimeoutException
     */
    public void newUser(SessionContext ctx,
                        String username,
                        String password,
                        Set groups,
                        int sessionTimeout,
                        Properties attrs)
    throws RemoteException,
    DuplicateUserException,
    AuthorizationException,
    SessionTimeoutException
    {
        newUser(ctx, username, password, sessionTimeout, attrs);
    }

    /**
     * Creates a new user using the given username, password, attrs, and a default
     * time in seconds this user login session should remain alive before expiring.
     *
     * @param ctx The SessionContext of the caller, used to check that the caller
     *             may create users.
     * @param username The unique User ID/account name for the new User account.
     * @param password an unencrypted user account password.
     * @param attrs a Java Properties object containing the attributes to be assigned
     *              to this new user.
     * @throws RemoteException Indicates a connectivity error during
     *         a jini calling routine.
     * @throws DuplicateUserException Indicates the given username already
     *         exists in the system.
     * @throws AuthorizationException Indicates the caller is not allowed to create users
     *         or authorization could not be determined.
     * @throws SessionTimeoutException Declared by the interface.
     * @see SessionContext
     * @see SessionTimeoutException
     */
    public void newUser(SessionContext ctx,
                        String username,
                        String password,
                        int sessionTimeout,
                        Properties attrs)
    throws RemoteException,
    DuplicateUserException,
    AuthorizationException,
    SessionTimeoutException
    {
        log_.debug("SecurityManagerService:newUser:" + username);

        // Check authorization
        checkPermission(ctx, "Admin", "create users");

        Map requestMap = new HashMap();
        Set existingUsers = (Set)callSecurityDataService("getUsers", requestMap).get("users");
        requestMap.clear();

        if (existingUsers.contains(username))
        {
            log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.38", new Object[] {username}));
            throw new DuplicateUserException();
        }

        String hashedpassword = "";
        if ((password != null) && (password.length()>0))
        {
            try {
                hashedpassword = HashUtil.getInstance().encrypt(password);
            } catch(Exception e) {
                log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.39", new Object[] {username}));
                throw new RemoteException(SecuritymgrLocalizedMessages.getString("SecurityManagerServiceImpl.E.40"));
            }
        }

        requestMap.put("password", hashedpassword);
        requestMap.put("username", username);
        requestMap.put("attributes", attrs);
        requestMap.put("sessionTimeout", new Integer(sessionTimeout));
        callSecurityDataService("newUser", requestMap);
        requestMap.clear();
        log_.info(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.I.41", new Object[] {username}));
    }

    /*********************************************
     * USER FUNCTION CALL: REMOVEUSER
     *********************************************/

    /**
     * Removes the User associated with the given username, after removing the data
     * and runtime access of every role the user holds. Protected users cannot be removed.
     *
     * @param ctx The SessionContext of the caller, used to check that the caller
     *             may delete users.
     * @param username The unique User ID/account name for the User account.
     * @throws RemoteException Indicates a connectivity error during
     *         a jini calling routine.
     * @throws InvalidUserException Indicates the given username was not found
     *         in the system or is a protected user.
     * @throws AuthorizationException Indicates the caller is not allowed to delete users,
     *         or the user's access could not be removed.
     * @throws SessionTimeoutException Declared by the interface.
     * @see SessionContext
     * @see SessionTimeoutException
     */
    public void removeUser(SessionContext ctx,
                           String username)
    throws RemoteException,
    InvalidUserException,
    AuthorizationException,
    SessionTimeoutException
    {
        log_.debug("SecurityManagerService:removeUser:" + username);

        // Check authorization
        checkPermission(ctx, "Admin", "delete users");


        Map requestMap = new HashMap();
        Set existingUsers = (Set)callSecurityDataService("getUsers", requestMap).get("users");
        if (!existingUsers.contains(username))
        {
            log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.42", new Object[] {username}));
            throw new InvalidUserException();
        }

        // cannot delete protected users
        if (isProtectedUser(username)) {
            log_.error(SecuritymgrLocalizedMessages.getString("SecurityManagerServiceImpl.E.43"));
            throw new InvalidUserException();
        }

        //
        // Remove all privileges associated with this user. Get all roles
        // that the user holds and issue a deleteAccess for each.
        //

        try {

            String[] roles = dpm_.getRoles(new UserPrincipal(username));

            for (int i=0; i<roles.length; i++) {
                log_.debug("SecurityManagerService.removeUser: Removing any data access for role (" + roles[i] + ") from user (" + username + ").");
                dpm_.deleteAccess(new UserPrincipal(username), null, roles[i], null);
                log_.debug("SecurityManagerService.removeUser: Removing any runtime access for role (" + roles[i] + ") from user (" + username + ").");
                rpm_.deleteRuntimeAccess(new UserPrincipal(username), roles[i], null);
            }

        } catch (Exception e) {
            log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.75", new Object[] {e.getMessage()}));
            throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.76", new Object[] {e.getMessage()});
        }

        log_.debug("User roles removed successfully.  Removing user...");

        requestMap.put("username", username);
        callSecurityDataService("removeUser", requestMap);
        requestMap.clear();
        log_.info(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.I.44", new Object[] {username}));
    }

    /*********************************************
     * USER FUNCTION CALL: removeUsers
     *********************************************/

    /**
     * Removes the Set of Users given the usernames listed in the usernames Set,
     * after removing the data and runtime access of every role each user holds.
     *
     * @param ctx The SessionContext of the caller, used to check that the caller
     *             may delete users.
     * @param usernames a Set of the names of users.
     * @return Set of usernames that were not removed from the system because they
     *         did not exist or are protected users.
     * @throws RemoteException Indicates a connectivity error during
     *         a jini calling routine.
     * @throws AuthorizationException Indicates the caller is not allowed to delete users,
     *         or a user's access could not be removed.
     * @throws SessionTimeoutException Declared by the interface.
     * @see SessionContext
     * @see SessionTimeoutException
     */
    public Set removeUsers(SessionContext ctx, Set usernames)
    throws RemoteException, AuthorizationException, SessionTimeoutException
    {
        log_.debug("SecurityManagerService:removeUsers");
        checkPermission(ctx, "Admin", "delete users");

        Map requestMap = new HashMap();
        Set existingUsers = (Set)callSecurityDataService("getUsers", requestMap).get("users");
        requestMap.clear();

        String username;
        Set returnVal = new HashSet();

        //
        // Remove all privileges associated with this user. Get all roles
        // that the user holds and issue a deleteAccess for each.
        //

        for (Iterator itr = usernames.iterator(); itr.hasNext();)
        {
            username = (String) itr.next();
            if (isProtectedUser(username))
            {
                log_.error(SecuritymgrLocalizedMessages.getString("SecurityManagerServiceImpl.E.43"));
                returnVal.add(username);
            }
            else if (existingUsers.contains(username))
            {
                try {
                    String[] roles = dpm_.getRoles(new UserPrincipal(username));

                    for (int i=0; i<roles.length; i++) {
                        log_.debug("SecurityManagerService.removeUsers: Removing any data access for role (" + roles[i] + ") from user (" + username + ").");
                        dpm_.deleteAccess(new UserPrincipal(username), null, roles[i], null);
                        log_.debug("SecurityManagerService.removeUser: Removing any runtime access for role (" + roles[i] + ") from user (" + username + ").");
                        rpm_.deleteRuntimeAccess(new UserPrincipal(username), roles[i], null);
                    }
                } catch(Exception e) {
                    log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.77", new Object[] {e.getMessage()}));
                    throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.78", new Object[] {e.getMessage()});
                }

                log_.debug("User roles removed successfully.  Removing user...");

                requestMap.put("username", username);
                callSecurityDataService("removeUser", requestMap);
                requestMap.clear();
                log_.info(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.I.45", new Object[] {username}));
            }
            else
            {
                log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.46", new Object[] {username}));
                returnVal.add(username);
            }
        }
        return returnVal;
    }

    /*********************************************
     * USER FUNCTION CALL: SETUSERATTRIBUTES
     *********************************************/

    /**
    * Sets the attributes listed in the attrs Properties object for the user with the given username.
    * @param ctx The SessionContext of the caller (not checked by this method).
    * @param username The unique User ID/account name for the User account.
    * @param attrs the attributes to set for this user.
    * @throws RemoteException Indicates a connectivity error during
    *         a jini calling routine.
    * @throws InvalidUserException Indicates the given username was not found
    *         in the system.
    * @throws AuthorizationException Declared by the interface.
    * @throws SessionTimeoutException Declared by the interface.
    * @see SessionContext
    * @see SessionTimeoutException
    */
    public void setUserAttributes(SessionContext ctx,
            String username,
            Properties attrs)
    throws RemoteException,
    InvalidUserException,
    AuthorizationException,
    SessionTimeoutException
    {
        log_.debug("SecurityManagerService:setUserAttributes for user:" + username);

        Map requestMap = new HashMap();
        Set existingUsers = (Set)callSecurityDataService("getUsers", requestMap).get("users");
        requestMap.clear();
        if (!existingUsers.contains(username))
        {
            log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.47", new Object[] {username}));
            throw new InvalidUserException();
        }

        // Do the password expiration first because it is handled separately
        // As part of the user data file
        if (attrs != null) {
            String pwdExpStr = (String)attrs.getProperty("pwdExpiration");
            if (pwdExpStr != null)
            {
                String[] dateComp = pwdExpStr.split("/");
                GregorianCalendar pwdExp = new GregorianCalendar();
                pwdExp.set(Integer.parseInt(dateComp[0]), Integer.parseInt(dateComp[1]) - 1, Integer.parseInt(dateComp[2]));
                requestMap.put("username", username);
                requestMap.put("pwdExpiration", pwdExp);
                callSecurityDataService("setPwdExpiration", requestMap);
                requestMap.clear();
            }
            attrs.remove("pwdExpiration");
        }

        requestMap.put("username", username);
        requestMap.put("attributes", attrs);
        callSecurityDataService("setAttributes", requestMap);
        requestMap.clear();
        log_.info(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.I.48", new Object[] {username}));
    }

    /*********************************************
     * USER FUNCTION CALL: SETSESSIONTIMEOUT
     *********************************************/

    /**
    * Sets the timeout value for the user with the given username in seconds.
    * @param ctx The SessionContext of the caller (not checked by this method).
    * @param username The unique User ID/account name for the User account.
    * @param sessionTimeout the time to set for the amount of time a user session can idle before timing out.
    * @throws RemoteException Indicates a connectivity error during
    *         a jini calling routine.
    * @throws InvalidUserException Indicates the given username was not found
    *         in the system.
    * @throws AuthorizationException Declared by the interface.
    * @throws SessionTimeoutException Declared by the interface.
    * @see SessionContext
    * @see SessionTimeoutException
    */
    public void setSessionTimeout(SessionContext ctx,
            String username,
            int sessionTimeout)
    throws RemoteException,
    InvalidUserException,
    AuthorizationException,
    SessionTimeoutException
    {
        log_.info(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.I.49", new Object[] {username, Integer.toString(sessionTimeout)}));
        Map requestMap = new HashMap();

        Set existingUsers = (Set)callSecurityDataService("getUsers", requestMap).get("users");
        requestMap.clear();
        if (!existingUsers.contains(username))
        {
            log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.50", new Object[] {username}));
            throw new InvalidUserException();
        }

        requestMap.put("username", username);
        requestMap.put("sessionTimeout", new Integer(sessionTimeout));
        callSecurityDataService("setSessionTimeout", requestMap);
        requestMap.clear();

        log_.info(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.I.51", new Object[] {username}));
    }

    /*********************************************
     * USER FUNCTION CALL: SETUSERPASSWORD
     *********************************************/

    /**
     * Sets the password of the given username to the password given.
     * @param ctx The SessionContext of the caller, used to check that the caller
     *             may set user passwords.
     * @param username The unique User ID/account name for the User account.
     * @param password an unencrypted user account password.
     * @throws RemoteException Indicates a connectivity error during
     *         a jini calling routine, or that the password could not be hashed.
     * @throws InvalidUserException Indicates the given username was not found
     *         in the system.
     * @throws AuthorizationException Indicates the caller is not allowed to set user passwords.
     * @throws SessionTimeoutException Declared by the interface.
     * @see SessionContext
     * @see SessionTimeoutException
     */
    public void setUserPassword(SessionContext ctx,
            String username,
            String password)
    throws RemoteException,
    InvalidUserException,
    AuthorizationException,
    SessionTimeoutException
    {
        log_.info(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.I.52", new Object[] {username}));

        // Check authorization
        checkPermission(ctx, "Admin", "set user passwords");
        Map requestMap = new HashMap();
        Set existingUsers = (Set)callSecurityDataService("getUsers", requestMap).get("users");
        requestMap.clear();

        if (!existingUsers.contains(username))
        {
            log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.53", new Object[] {username}));
            throw new InvalidUserException();
        }

        String hashedpassword;
        try {
            hashedpassword = HashUtil.getInstance().encrypt(password);
        } catch(Exception e) {
            log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.54", new Object[] {username}));
            throw new RemoteException(SecuritymgrLocalizedMessages.getString("SecurityManagerServiceImpl.E.55"));
        }

        requestMap.put("username", username);
        requestMap.put("password", hashedpassword);
        callSecurityDataService("setPassword", requestMap);
        requestMap.clear();
        log_.info(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.I.56", new Object[] {username}));
    }

    /*********************************************
     * USER FUNCTION CALL: SETUSERPASSWORDSECURELY
     *********************************************/

    /**
     * Sets the password of the given username to the password given in the method.
     * In this method, however, the old password is also entered and compared against
     * the current actual old password before the new password is changed. If the old
     * password does not match, no change occurs and an AuthorizationException is thrown.
     * @param ctx The SessionContext of the caller (not checked by this method).
     * @param username The unique User ID/account name for the User account.
     * @param oldpassword an unencrypted user account old password for verification.
     * @param password an unencrypted user account password.
     * @throws RemoteException Indicates a connectivity error during
     *         a jini calling routine, or that a password could not be hashed.
     * @throws InvalidUserException Indicates the given username was not found
     *         in the system.
     * @throws AuthorizationException Indicates the old password given does not match the
     *         real old password.
     * @throws SessionTimeoutException Declared by the interface.
     * @see SessionContext
     * @see SessionTimeoutException
     */
    public void setUserPasswordSecurely(SessionContext ctx,
            String username,
            String oldpassword,
            String password)
    throws RemoteException,
    InvalidUserException,
    AuthorizationException,
    SessionTimeoutException
    {
        log_.info(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.I.57", new Object[] {username}));
        Map requestMap = new HashMap();
        Set existingUsers = (Set)callSecurityDataService("getUsers", requestMap).get("users");
        requestMap.clear();

        if (!existingUsers.contains(username))
        {
            log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.58", new Object[] {username}));
            throw new InvalidUserException();
        }

        String hashedpassword;
        String hashedoldpassword;
        try {
            hashedpassword = HashUtil.getInstance().encrypt(password);
            hashedoldpassword = HashUtil.getInstance().encrypt(oldpassword);
        } catch(Exception e) {
            log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.59", new Object[] {username}));
            throw new RemoteException(SecuritymgrLocalizedMessages.getString("SecurityManagerServiceImpl.E.60"));
        }

        requestMap.put("username", username);
        User usr = (User)callSecurityDataService("getUser", requestMap).get(username);
        requestMap.clear();

        if (!usr.comparePassword(hashedoldpassword)) {
            log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.61", new Object[] {username}));
            throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.62");
        }

        requestMap.put("username", username);
        requestMap.put("password", hashedpassword);
        callSecurityDataService("setPassword", requestMap);
        requestMap.clear();
        log_.info(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.I.63", new Object[] {username}));
    }

    public boolean ping() {
		return (xmlServ_ != null);
	}

    // determine if this is a protected user
    private boolean isProtectedUser(String username)
    {
        for (int i=0; i<User.protectedUsers_.length; ++i)
            if (User.protectedUsers_[i].equals(username))
                return true;
        return false;
    }

    // Line breaks in names would let callers forge extra audit log entries
    private static String stripLineBreaks(String value)
    {
        if (value == null)
            return null;
        return value.replace('\r', ' ').replace('\n', ' ');
    }

    private static synchronized void logUser(String username, String status, Boolean logActiveSessions)
    {
    	log_.debug("Audit log file:" + auditLogFile_);
        try (BufferedWriter file = new BufferedWriter(new FileWriter(auditLogFile_, true)))
        {
            GregorianCalendar calendar = new GregorianCalendar();
            Date date = calendar.getTime();
            file.write(date.toString() + " User:" + stripLineBreaks(username) + " " + status + "\n");
            if (logActiveSessions)
            {
				file.write ("  Audit of active user sessions:\n");
	            synchronized(sessionIdToUserNameMap_)
	            {
		            if (sessionIdToUserNameMap_.size()<= 0)
		            {
		                file.write ("    No active user sessions found\n");
		            }
		            else
		            {
		                Set sessionSet = sessionIdToUserNameMap_.keySet();
		                Iterator iter = sessionSet.iterator();
		                while (iter.hasNext())
		                {
		                    Long sessionId = (Long)iter.next();
		                    String user = (String)sessionIdToUserNameMap_.get(sessionId);
		                    file.write ("    User:" + stripLineBreaks(user) + " Session ID:" + sessionId.toString() + "\n");
		                }
		            }
	            }
            }
        }
        catch (IOException e)
        {
        	log_.debug(SecuritymgrLocalizedMessages.getString("SecurityManagerServiceImpl.E.64"),e);
        }
    }
    
    public SessionContext getSessionContext(long sessionId) throws RemoteException, InvalidSessionException
    {
         Map requestMap = new HashMap();
         requestMap.put("sid", Long.toString(sessionId));
         Session s = (Session)callSecurityDataService("getSession", requestMap).get("session");
         requestMap.clear();

         if (s == null) {
             log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.80", new Object[] {Long.toString(sessionId)}));
             throw new InvalidSessionException(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.81", new Object[] {Long.toString(sessionId)}));
         }

         if (!s.isAlive()) {
             log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.65", new Object[] {Long.toString(sessionId)}));
             throw new InvalidSessionException(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.66", new Object[] {Long.toString(sessionId)}));
         }

         // Use this session id to retrieve the SessionContext object from the hash map
         SessionContext scontext;
         synchronized(sessionContextMap_)
         {
             scontext = (SessionContext)sessionContextMap_.get(new Long(sessionId));
         }

         return scontext;
    }

    /**
     * Checks through authorize() that the caller of the given session holds the permission.
     *
     * @param ctx the caller's SessionContext
     * @param permission the permission required
     * @param operation description of the operation, used in the error message
     * @throws AuthorizationException if the check fails or the permission is denied
     */
    private void checkPermission(SessionContext ctx, String permission, String operation)
    throws  AuthorizationException
    {
        String caller;
        List result;
        try {
            Long sessionId = new Long(ctx.getSessionId());
            caller = (String)sessionIdToUserNameMap_.get(sessionId);
            result = authorize(ctx, new String[] { permission });
        } catch (Exception e) {
            log_.error(SecuritymgrLocalizedMessages.getFormattedString("SecurityManagerServiceImpl.E.82", new Object[] {e.getMessage()}));
            throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.82", new Object[] {e.getMessage()});
        }
        if ( result !=  null) {
            for (Iterator i = result.iterator(); i.hasNext();) {
                Boolean answer = (Boolean) i.next();
                if (!answer.booleanValue())
                    throw new AuthorizationException(SecuritymgrLocalizedMessages.class, "SecurityManagerServiceImpl.E.83", new Object[] {caller, operation});
            }
        }
    }

	public Set getMembership(SessionContext ctx, String username) 
			throws RemoteException, InvalidUserException, AuthorizationException, SessionTimeoutException 
	{
		Set retMems = new HashSet();
		return retMems;
	}

	public void newGroup(SessionContext ctx, String grpname)
			throws RemoteException, AuthorizationException, SessionTimeoutException, DuplicateGroupException {
		
		
	}

	public Set getGroups(SessionContext ctx) throws RemoteException,
			AuthorizationException, SessionTimeoutException {

		Set retGrps = new HashSet();
		return retGrps;
	}

	public Set getGroupMembership(SessionContext ctx, String groupname)
			throws RemoteException, AuthorizationException, InvalidGroupException, SessionTimeoutException {
		
		Set retVal = new HashSet();
		return retVal;
	}

	public void removeGroup(SessionContext ctx, String grpName)
			throws RemoteException, AuthorizationException, SessionTimeoutException, InvalidGroupException {

		
	}

    public void addMembership(SessionContext ctx, String username, Set groups) 
			throws RemoteException, InvalidUserException, AuthorizationException, InvalidGroupException, SessionTimeoutException 
	{
		
		
	}

    public void removeMembership(SessionContext ctx, String username, Set groups) 
			throws RemoteException, InvalidUserException, AuthorizationException, InvalidGroupException, SessionTimeoutException 
	{
		
		
	}
    public Boolean isAuthorized(String principalName,Boolean isGroup, String target, Permission perm)
    throws RemoteException,SessionTimeoutException,AuthorizationException
{
	return Boolean.TRUE;
}
}//class
