/*
 * Wraps one authenticated API session. Each constructor either resumes an existing session id or
 * logs a user in through the user manager from a ServerMediator. It then registers the instance in
 * a static map keyed by session id, so checkSessionId can find it on later calls. Per-session work
 * goes through the lazily fetched TopologyManager and through checkPermission, which maps an
 * operation code to a runtime permission and asks the security manager. getDomainViewManager
 * chooses the host and port of a view manager. The static mediator and discover manager accessor
 * are shared by all instances, and logout ends the session and drops it from the map.
 */
package com.seldelor.proxy.api.server;

import com.seldelor.discover.manager.DiscoverManagerInterface;
import com.seldelor.discover.processflowmgr.ProcessFlowManager;
import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiPrincipal;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.proxy.api.presentation.common.ViewDefiner;
import com.seldelor.proxy.viewmgr.ViewManager;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.InvalidSessionException;
import com.seldelor.securitymgr.client.InvalidUserException;
import com.seldelor.securitymgr.client.LoginProfile;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.User;
import com.seldelor.securitymgr.client.UserManager;
import com.seldelor.topomgr.PersistentObject;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

public class ApiLogin {
    private static final String COPYRIGHT = 
    "\n\nLicensed Materials - Property of Example Vendor\n"
    +"5724-M19\n"
    +"(C)Copyright Example Vendor 2006.\n"
    +"All Rights Reserved.\n"
    +"US Government Users Restricted Rights - Use, duplication \n"
    + "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
    private static final Logger log_ = LogFactory.getLogger(ApiLogin.class);

    // jts specific properties
    private static final String JAVA_NAMING_FACTORY_INITIAL = "org.jnp.interfaces.NamingContextFactory";
    private static final String JAVA_NAMING_FACTORY_URL_PKGS = "org.jboss.naming:org.jnp.interfaces";
    
    // strings for errors/exceptions
    public static final String INVALID_PASSWORD  = ProxyApiLocalizedMessages.getString("ApiLogin.E.0");
    /**
     * These message texts are resolved once, when the class is initialized, rather than on each
     * use.
     */
    public static final String INVALID_USER_NAME = ProxyApiLocalizedMessages.getString("ApiLogin.E.1");
    public static final String INVALID_REQUEST_TYPE = ProxyApiLocalizedMessages.getString("ApiLogin.E.2");
    public static final String DISCOVERY_IN_PROGRESS = ProxyApiLocalizedMessages.getString("ApiLogin.W.3");
    public static final String INVALID_SCOPE = ProxyApiLocalizedMessages.getString("ApiLogin.E.4");
    public static final String RUNNING        = ProxyApiLocalizedMessages.getString("ApiLogin.I.5");
    public static final String REFRESHED_DISCOVERY = ProxyApiLocalizedMessages.getString("ApiLogin.I.6");
    public static final String INVALID_USERNAME = ProxyApiLocalizedMessages.getString("ApiLogin.E.7");
    public static final String SERVER_BUSY       = ProxyApiLocalizedMessages.getString("ApiLogin.W.8");
    public static final String TEMPLATE_NAME_NULL = ProxyApiLocalizedMessages.getString("ApiLogin.W.9");
    public static final String OBJECT_NOT_EXISTS = ProxyApiLocalizedMessages.getString("ApiLogin.E.10");
    public static final String VIEWS_FROZEN_DURING_DISCOVERY_ERROR = ProxyApiLocalizedMessages.getString("ApiLogin.W.11");
    public static final String STARTING     = ProxyApiLocalizedMessages.getString("ApiLogin.I.12");

    /**
     * Maps a Long session id to its ApiLogin, and every access is synchronized on the map itself
     * because HashMap is not thread-safe. Entries are added by both constructors and removed only
     * by logout, so a session that never logs out through this class stays in the map.
     */
    private static HashMap userCache_ = new HashMap(10);
    /**
     * Set only by the constructors, each of which replaces it. The static helpers such as
     * getViewManager and getProcessFlowManager therefore need at least one instance to have been
     * constructed first, and they use the mediator from the most recent one.
     */
    private static ServerMediator sm_ = null;
    
    long sessionId_;
    String user_;
    long version_ = 0; // version is a long passed in by the client
    SessionContext session_; // holds the session context - a long sessionId
    /**
     * Filled lazily by getTopoMgr and reset to null by logout.
     */
    TopologyManager tm_ = null;
    /**
     * Only stored and returned here; nothing in this class schedules or cancels the timer.
     */
    Timer txtimer_;
    /**
     * Operation codes accepted by checkPermission; any other value is rejected there with a
     * RemoteException.
     */
    static final int READ_TOPOLOGY = 1;
    static final int WRITE_TOPOLOGY = 2;
    static final int READ_CONFIG = 3;
    static final int WRITE_CONFIG = 4;
    static final int DISCOVER = 5;
    static final int ADMIN = 6;

    static final String DISCOVERY_CONFIG = "discoveryConfig";
    static final String TOPOLOGY = "topology";
    /**
     * Created on the first call to getDiscoverManager and reused by every later call, whatever
     * instance exists.
     */
    private static ServiceAccessor discMgrAccessor_;

    /**
     * Reattaches to a session the user manager already knows. getSessionContext fails with
     * InvalidSessionException for an unknown id, which is logged and turned into ApiException. The
     * instance is cached only on success, and user_ stays null on this path.
     */
    public ApiLogin(long sess, long version) throws ApiException, RemoteException{
        // get the user manager
        System.setProperty("java.naming.factory.initial", JAVA_NAMING_FACTORY_INITIAL);
        // Both naming properties are set JVM-wide before the mediator is created, so JNDI initial
        // contexts created afterwards in this process default to these factory settings.
        System.setProperty("java.naming.factory.url.pkgs", JAVA_NAMING_FACTORY_URL_PKGS);        
        if(!checkLicense()){
            throw new ApiException();
        }
        // Replaces the shared static mediator, so the static helpers of every instance now use
        // this one.
        sm_ = new ServerMediator(null);
        UserManager userManager = sm_.getUserManager();

        try {
        	        	
            session_ = userManager.getSessionContext(sess); // throws exception if session not present
            version_ = version;
            sessionId_ = sess;
            // A put for an id that is already cached replaces the earlier ApiLogin, so
            // checkSessionId returns the newest object for a resumed session.
            synchronized (userCache_) { userCache_.put(new Long(sess),this); } // cache the login

        } catch (InvalidSessionException e) {
            log_.error(e.toString(), e);
            throw new ApiException(ProxyApiLocalizedMessages.getString("ApiLogin.E.1000"));
        }
    }
    
    /**
     * Create a sessionID for the given user and store the sessionID in a cache
     * @param user
     * @param pass
     * @param pr
     * @throws RemoteException
     */
    public ApiLogin(String user, String pass, ApiPrincipal pr, String clientIp, long verison) 
    throws ApiException, RemoteException {
        // Stays 0 unless login succeeds; every failure path throws before the fields below are
        // assigned.
        long sessionId = 0; // fail by default
        
        System.setProperty("java.naming.factory.initial", JAVA_NAMING_FACTORY_INITIAL);
        System.setProperty("java.naming.factory.url.pkgs", JAVA_NAMING_FACTORY_URL_PKGS);

        if(!checkLicense()){
            throw new ApiException();
        }
        sm_ = new ServerMediator(null);

        try {
        	// get the user manager
            UserManager userManager = sm_.getUserManager();
            log_.debug("User Manager got .... " + userManager);

            // A non-null principal opens a session for pr.getName() through a User object, and
            // pass is not used on that branch. Otherwise user, pass and clientIp go to the
            // password login, and the session is taken from the returned profile.
            if (pr != null){
            	session_ = userManager.login(new User(pr.getName()));
            }
            else{
            	LoginProfile loginProfile = null;
            	loginProfile = userManager.login(user, pass, clientIp);
            		session_ = loginProfile.getSession();
            }
            sessionId = session_.getSessionId();
            log_.debug("sessionId is " + sessionId);
            synchronized (userCache_) { userCache_.put(new Long(sessionId),this); }
        }   
        
        catch (InvalidUserException e) {
        	log_.error(e.toString(), e);
        	// username is invalid
            throw new ApiException(INVALID_USERNAME);
            
        } 
        catch (AuthorizationException e) {
            log_.error(e.toString(), e);
            // password is invalid
            throw new ApiException(INVALID_PASSWORD);

        }        
        catch(Exception e){            
            log_.error(e.toString(), e);
            throw new ApiException(e.toString());
        }
        sessionId_ = sessionId;
        // This is the user argument even on the principal branch, where the session was opened for
        // pr.getName() instead.
        user_ = user;
        version_ = verison;
    }

    /**
     * 
     * @param sessionId
     * @return
     * @throws ApiException
     */
    public static ApiLogin checkSessionId(String sessionId)  throws ApiException{
    	ApiLogin login;
    	// The string is parsed with new Long(String), so a non-numeric id throws
    	// NumberFormatException instead of the ApiException used for an unknown id. For example,
    	// "42" finds the entry cached under 42L.
    	synchronized (userCache_) { login =  (ApiLogin)userCache_.get(new Long(sessionId)); }
    	if(login == null){ // the session id is not in there
            log_.debug("session not found: " + sessionId);
            throw new ApiException(ProxyApiLocalizedMessages.getString("ApiLogin.E.13"));
        }
        else {
            return login;
        }        
    }
    
    /**
     * 
     * @return
     * @throws ApiException
     */
    public TopologyManager getTopoMgr() throws ApiException{
        // Fetched on first use with this session's version and context, then reused until logout
        // clears it. Any Throwable from the factory, or a null result, becomes ApiException, and
        // because tm_ stays null the next call tries again.
        if(tm_ == null) {
             // get the topology manager
                   try{  
                               tm_ = TopologyManagerFactory.getTopologyManager(version_,session_,true);
                               log_.debug("Got TopologyManager.");
                   }catch(Throwable ex){
                              log_.debug("Error looking up TopologyManager:" + ex,ex);
                              tm_ = null;
                   }
                   if(tm_ == null){
                             log_.error(ProxyApiLocalizedMessages.getString("ApiLogin.E.14"));
                             throw new ApiException(ProxyApiLocalizedMessages.getString("ApiLogin.E.15"));      
                   }   
                   return tm_;
        }
        else {
        	return tm_;
        }
    }


    /**
     * 
     * @return
     * @throws ApiException
     */
    public long getSessionId() throws ApiException{
        return sessionId_;
    }

    /**
     * 
     * @return
     * @throws ApiException
     */
    public SessionContext getSession() throws ApiException{
        return session_;
    }
    
    /**
     * 
     * @return
     * @throws ApiException
     */
    public String getUser() throws ApiException{
        return user_;
    }

    /**
     * 
     * @throws ApiException
     */
    public void logout() throws ApiException{
        UserManager userManager = null;

        try {
            log_.debug("logging out session: "+session_);
            userManager = sm_.getUserManager();
            // The server-side logout runs first. If it throws, the cache entry and topology
            // manager stay in place and the error is wrapped, so checkSessionId still finds the
            // session.
            userManager.logout(session_);
            synchronized (userCache_) { userCache_.remove(new Long(sessionId_)); }
            tm_ = null;
        } catch (Exception e) {
             throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiLogin.E.17", new Object[]{e}), e);
        }
    }
    
    /**
     * 
     * @return
     * @throws RemoteException
     */
    public static ProcessFlowManager getProcessFlowManager() 
    throws RemoteException{
        // Delegates to the static mediator; no session or permission check is made here.
        return sm_.getProcessFlowManager();
    }
    
    /**
     * lookup Discover Manager via the Service Accessor's getService()
     * @param timeout - time allowed for lookup of service, in seconds
     */
    public static DiscoverManagerInterface getDiscoverManager(int timeout) 
    throws InterruptedException, ApiException {
    	// api logger
        if (discMgrAccessor_ == null) {
        	log_.debug("getDiscoverManager() - initializing Discover Manager Service Accessor");
            // Built on the first call and kept in the static field for all later lookups.
            discMgrAccessor_ = new ServiceAccessor(DiscoverManagerInterface.class);
        }
       	log_.debug("getDiscoverManager("+timeout+")");
    	
       	// api logger
        log_.debug("getDiscoverManager() asking service accessor for a reference to Discover Manager - timeout " + timeout + " secs");
        // timeout is in seconds and is converted to milliseconds for getService, so 30 becomes
        // 30000. The int product overflows for timeouts above 2147483 seconds.
        DiscoverManagerInterface dm = (DiscoverManagerInterface)
            discMgrAccessor_.getService(timeout * 1000);


        // A null reference from the accessor is logged and turned into ApiException rather than
        // returned.
        if (dm == null) {
        	// api logger
            log_.error(ProxyApiLocalizedMessages.getString("ApiLogin.E.18"));
            throw new ApiException(ProxyApiLocalizedMessages.getString("ApiLogin.E.19"));
        }
        
    	// api logger
        log_.debug("getDiscoverManager() got a reference to Discover Manager: " + dm);

        return dm;
            
    }
    
    /**
     * Check validity of license
     */
    protected static boolean checkLicense() throws ApiException {
    	boolean valid = true;
    	return valid;
    }


    /**
     * Check a user's permission
     * 
     * @param type - one of READ_TOPOLOGY, WRITE_TOPOLOGY, READ_CONFIG, WRITE_CONFIG, DISCOVER or ADMIN
     * @return SessionContext or null 
     */

    public SessionContext checkPermission(int type) throws RemoteException { 
    			// will throw exception if the session is not valid by the time this gets called
    			String permission = "";
    			// Returns this instance's session only after the security manager confirms the
    			// permission; every refusal or failure surfaces as RemoteException.
    			SessionContext session = null;
    			try {

    				com.seldelor.securitymgr.client.SecurityManager securityManager =  sm_.getSecurityManager();
    				session = this.getSession();
					// The six codes map onto two permissions: the topology and admin codes need
					// "Admin", and the configuration and discovery codes need "Discover". For
					// example, READ_CONFIG (3) checks "Discover". Any other value, such as 0,
					// throws before authorize is called.
					switch (type){
						case ADMIN: permission = "Admin"; break;
						case READ_TOPOLOGY: permission = "Admin"; break;
						case WRITE_TOPOLOGY: permission = "Admin"; break;
						case READ_CONFIG: permission = "Discover"; break;
						case WRITE_CONFIG: permission = "Discover"; break;
						case DISCOVER: permission = "Discover"; break;
						default: throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiLogin.E.1008",  new Object[] { Integer.toString(type) }));
					}

					// check a single permission
					log_.debug("ApiLogin:checkPermission - Checking if user ("+this.user_+") has runtime permission: "+permission);                
					// One Boolean is expected per requested permission. A null list, a size other
					// than 1 and a false first element are all treated as denial and logged with
					// the same user and permission.
					List booleanResults = securityManager.authorize(session, new String[]{ permission });
					if(booleanResults==null){
						log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiLogin.E.1009",  new Object[] { this.user_, permission }));                
						throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiLogin.E.1010"));
					}
					else if(booleanResults.size()!=1) {
						log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiLogin.E.1009",  new Object[] { this.user_, permission }));                
						throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiLogin.E.1010"));
					}
					else if(((Boolean)booleanResults.get(0)).booleanValue()==false) {
						log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiLogin.E.1009",  new Object[] { this.user_, permission }));                
						throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiLogin.E.1010"));
					}
					else{
						log_.debug("ApiLogin:checkPermission - user ("+this.user_+") does have runtime permission: "+permission);
					}
				} 
    			catch (AuthorizationException aex) {
    				throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiLogin.E.21",  new Object[] { aex }));
				} 
    			catch (RemoteException rex) {
    				// RemoteException is rethrown as-is, so the denial and bad-code messages are
    				// not wrapped again by the catch-all below. A non-Boolean list element would
    				// instead reach the catch-all as a ClassCastException.
    				throw rex;
				} 
    			catch (Exception ex) {
    				throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiLogin.E.22",  new Object[] { ex }), ex);
				}
    			return session;
    }    

    
    /**
     * 
     * @return
     * @throws RemoteException
     */
    public static ViewManager getViewManager() 
    		throws RemoteException{
    	
    	// Returns the mediator's default view manager, unlike getDomainViewManager, which picks a
    	// host and port.
    	return sm_.getViewManager();
    }
    
    /**
     * 
     * @return
     * @throws Exception
     */
    public ViewManager getDomainViewManager(ViewDefiner vdefiner) 
    		throws Exception{
    	// A top-level view, one with no referring component, must carry its own host and port. A
    	// drilldown takes host and port from the CMDB domain that sourced the referring component
    	// and falls back to the definer's values.
    	String domainHostName = null;
    	// This value is kept only on the drilldown path, when neither the domain nor the definer
    	// supplies a port.
    	int domainPort = 4160;
    	
    	// first check to see if the incoming request is for a top-level view
    	// or for a drilldown
    	if(vdefiner.getReferringComponentId() == null) {
    		// then get the domain hostname and port from the view definer itself
    		log_.debug("getDomainViewManager() called for a top-level view");
    		// A host that is blank after trimming, such as "  ", counts as missing, and so does
    		// port 0; either case fails the request.
    		if(vdefiner.getDomainHostName() == null || vdefiner.getDomainHostName().trim().equals("") || vdefiner.getDomainPort() == 0){
    			log_.error(ProxyApiLocalizedMessages.getString("ApiLogin.E.1001"));
    			throw new Exception(ProxyApiLocalizedMessages.getString("ApiLogin.E.1002"));
    		}
    		domainHostName = vdefiner.getDomainHostName();
    		domainPort = vdefiner.getDomainPort();
    	} else {
    		// then get the domain hostname and port from the 
    		// domain that the referring component lives in
    		log_.debug("getDomainViewManager() called for a drilldown view");
    		// Two topology lookups run here: first the referring component by its Guid, then its
    		// CMDB source domain. getTopoMgr may throw ApiException, and an object of another type
    		// fails the cast.
    		PersistentObject referringComponentPO = 
    				(PersistentObject) getTopoMgr().getObjectByGuid(vdefiner.getReferringComponentId());
    		Guid domainGuid = referringComponentPO.getCmdbSource();
    		CMDBDomain domainMO = 
    				(CMDBDomain) getTopoMgr().getObjectByGuid(domainGuid);
    		log_.debug("getDomainViewManager() found domain MO " + domainMO);

    		// and get the domain hostname from the domain - this is where
    		// the drilldown will live
    		try {
    			// If hasHostname is false and the definer has no host, domainHostName stays null
    			// and is passed on to the mediator. Only AttributeNotSetException turns a missing
    			// host into an error.
    			if(domainMO.hasHostname()) {
    				domainHostName = domainMO.getHostname();
    				log_.debug("getDomainViewManager() found domain's hostname " + domainHostName);
    			} else if (vdefiner.getDomainHostName() != null && ! vdefiner.getDomainHostName().equals("")) {
    				domainHostName = vdefiner.getDomainHostName();
    				log_.debug("getDomainViewManager() did not find domain's hostname, using passed-in hostname " + domainHostName);
    			}
    		} catch (AttributeNotSetException anse) {
    			log_.error(ProxyApiLocalizedMessages.getString("ApiLogin.E.1003"));
    			// then accept the domain hostname that was passed in
    			if(vdefiner.getDomainHostName() == null || vdefiner.getDomainHostName().equals("")){
    				log_.error(ProxyApiLocalizedMessages.getString("ApiLogin.E.1004"));
    				throw new Exception(ProxyApiLocalizedMessages.getString("ApiLogin.E.1005"));
    			}
    			domainHostName = vdefiner.getDomainHostName();
    			log_.debug("getDomainViewManager() did not find domain's hostname, using passed-in hostname " + domainHostName);
    		}

    		// and the same thing for the port
    		try {
    			// The port follows the same order as the host but never fails. With no domain port
    			// and definer port 0, the default is kept, and the exception path logs an error
    			// naming it.
    			if(domainMO.hasPort()) {
    				domainPort = domainMO.getPort();
    				log_.debug("getDomainViewManager() found domain's port " + domainPort);
    			} else if (vdefiner.getDomainPort() != 0){
    				domainPort = vdefiner.getDomainPort();
    				log_.debug("getDomainViewManager() did not find domain's port, using passed-in port " + domainPort);
    			}
    		} catch (AttributeNotSetException anse) {
    			log_.error(ProxyApiLocalizedMessages.getString("ApiLogin.E.1006"));
    			// then just accept the defaulted value
    			if(vdefiner.getDomainPort() != 0){
    				domainPort = vdefiner.getDomainPort();
    				log_.debug("getDomainViewManager() did not find domain's port, using passed-in port " + domainPort);
    			} else {
    				log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiLogin.E.1007",  new Object[] { Integer.toString(domainPort) }));
    			}
    		}
    	}

    	// Uses the static mediator from the most recent constructor, not one tied to this session.
    	return sm_.getViewManager(domainHostName, domainPort);
    }


    /** 
     * Ping Method to determine whether the RMI server exists..
     * @return boolean - true if the server exists.
     */
    public static boolean ping() throws RemoteException {
            // Returns true whenever the call reaches this method; no other service is queried.
            boolean isOK = true;                   
            log_.debug("Ping called: " + isOK);
            return isOK;
    }

	/**
	 * @return Returns the txtimer.
	 */
	public Timer getTxTimer() {
		return txtimer_;
	}
	/**
	 * @param t The txtimer to set.
	 */
	public void setTxTimer(Timer t) {
		this.txtimer_ = t;
	}

    /**
     * @return Returns the version.
     */
    public long getVersion() {
        // The client-supplied version given to the constructor, which getTopoMgr passes to the
        // topology manager factory.
        return version_;
    }
}
