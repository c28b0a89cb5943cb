/*
 * Serves the discovery-control calls of the API server: starting, aborting and querying a
 * discovery run, clearing the dynamic topology, reading and writing the anchor hosts, anchor port
 * and authentication map, and starting a topology rebuild. Each public method that takes a session
 * sets a service log context, installs the session's locale with LocaleCoordinator.beginLocale and
 * ends it in a finally block, so localized messages follow the caller. The session id is checked
 * through ApiLogin, most calls then check a numbered permission, and the work goes to the process
 * flow manager or the discover manager. Failures mostly become RemoteException with a localized
 * message. Most methods refuse to run when isEcmdb() is true.
 */
package com.seldelor.proxy.api.server;

import com.seldelor.discover.manager.DiscoverManagerInterface;
import com.seldelor.discover.processflowmgr.DiscoveryInProgressException;
import com.seldelor.discover.processflowmgr.DiscoveryRunWrapper;
import com.seldelor.discover.processflowmgr.ProcessFlowManager;
import com.seldelor.platform.ip.CompositeTargetSet;
import com.seldelor.platform.ip.ScopeException;
import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.ip.TargetNameSet;
import com.seldelor.platform.ip.TargetSet;
import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.DiscoveryRun;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.security.auth.AuthMap;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.StringUtils;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.topobuilder.TopologyBuildInProgressException;
import com.seldelor.topomgr.topobuilder.TopologyBuilder;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * getSessionLocale, isEcmdb, getDiscoveryStatus, getProcessFlowManager and lookupTopoBuilder are
 * called without qualification, so they come from ApiServerWorker or above. The class keeps no
 * fields of its own apart from the static logger.
 */
public class ControlWorker extends ApiServerWorker {
   private static final Logger log_ 
   = LogFactory.getLogger(ControlWorker.class);
   
   
   /**
    * Starts a run over the given scope strings under the caller's session, but only when the
    * discovery status is 2. The new run id is logged, not returned.
    */
   public void startDiscovery(String sessionId, String[] scopeList
                             ,String runName)
      throws DiscoveryInProgressException, RemoteException
   {
      LogContext.create("service", "ApiServer");
      
      try {
         LocaleCoordinator.beginLocale(this.getSessionLocale(sessionId));
         
         // The catch blocks below rethrow only DiscoveryInProgressException unchanged. This
         // RemoteException, and the one built for a scope error, are therefore caught again,
         // logged with E.28 and wrapped in E.29.
         if (isEcmdb())
            throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.1007",  
                                  LocaleCoordinator.getCurrentLocale()));
         
         // A null run name becomes "New-API".
         if (runName == null) {
            runName = "New-API";
         }
         
         // A name longer than 255 characters is cut to its first 254: a 300-character name keeps
         // 254 characters, while a 255-character name is kept whole.
         if (runName.length() > 255) {
            runName = runName.substring(0, 254);
         }

         //Check security
         ApiLogin  login 
            = ApiLogin.checkSessionId(sessionId);
         // The SessionContext returned by the permission check is what pfm.startDiscovery
         // receives, so the run is started under the caller's session.
         SessionContext session 
            = login.checkPermission(5);

         int status = getDiscoveryStatus(login);
         
         // only an idle discovery may be started
         if (status != 2) {
            // Status values follow the mapping in status(): 0 Waiting, 1 Running, 2 Idle, 3
            // Aborted. Any value other than 2, including an unknown one, blocks the start.
            throw new DiscoveryInProgressException
               (ProxyApiLocalizedMessages.getString
               ("ApiServer.E.25", LocaleCoordinator.getCurrentLocale()));
         }
         
         ProcessFlowManager pfm = getProcessFlowManager(login);
         
         Scope scope = null;
         try {
            // A malformed scope string surfaces as ScopeException, which is reported with E.26.
            scope = ScopeFactory.create(null, scopeList);  
         }
         catch(ScopeException e) {
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString
                 ("ApiServer.E.26", new Object[] { 
                       StringUtils.toString(e)
                  }, LocaleCoordinator.getCurrentLocale()));
         }
         
         long runId = pfm.startDiscovery(session, runName, scope);
         
         log_.debug("startDiscovery, new runId: " + runId);
      } 
      catch (DiscoveryInProgressException dex) {
         // This must stay ahead of catch(Exception), or a busy discovery would reach the caller as
         // a generic RemoteException.
         throw dex;
      }
      catch (Exception e) {
         
         log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.28"), e);
        
         throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString
             ("ApiServer.E.29", new Object[] { 
                  e
              }, LocaleCoordinator.getCurrentLocale()));
      } 
      finally {
         // This runs on every exit path, including the early ECMDB throw, so the thread's locale
         // is always reset.
         LocaleCoordinator.endLocale();
      }
   }

   
   /**
    * Appends the scope's elements to the caller's list in array order. An empty scope leaves the
    * list unchanged.
    */
   private void addScopeElementsToList(ArrayList scopeElementList, Scope scope) 
   throws RemoteException {
      ScopeElement[] scopeElements;
      try {
         scopeElements = scope.getElements();
      } 
      catch (AttributeNotSetException e) {
         String msg =
            ProxyApiLocalizedMessages.getFormattedString
            ("ApiServer.E.21", new Object[] {scope.toString()});
         log_.error(msg, e);
         // The original AttributeNotSetException is kept as the cause. The message is formatted
         // without a locale argument.
         throw new RemoteException(msg, e);
      }

      for (int i = 0; i < scopeElements.length; i++) {
         scopeElementList.add(scopeElements[i]);
      }
   }
   
   /**
    * Uses permission 6, where the other discovery calls use 5, and has no ECMDB check. Every
    * failure, DiscoveryInProgressException included, is wrapped in E.32 without being logged.
    */
   public void clearTopology(String sessionId) 
      throws DiscoveryInProgressException, RemoteException
   {
      LogContext.create("service", "ApiServer");
      log_.debug("clearTopology");
      
      try {
         LocaleCoordinator.beginLocale(this.getSessionLocale(sessionId));
         
         ApiLogin  login 
            = ApiLogin.checkSessionId(sessionId);
         SessionContext session 
            = login.checkPermission(6);
         
         ProcessFlowManager pfm = getProcessFlowManager(login);
         pfm.clearDynamicTopology(session);
      } 
      catch (Exception e) {
         throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString
             ("ApiServer.E.32", new Object[] { 
                  e
              }, LocaleCoordinator.getCurrentLocale()));
      } 
      finally {
         LocaleCoordinator.endLocale();
      }
   }

   
   public void abortDiscovery(String sessionId) 
      throws RemoteException
   {
      try {
         LocaleCoordinator.beginLocale(this.getSessionLocale(sessionId));
         
         // This check sits outside the inner try, so its RemoteException reaches the caller
         // directly. E.35 also keeps its type because the inner catch rethrows RemoteException.
         if (isEcmdb())
            throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.1008",  
                                  LocaleCoordinator.getCurrentLocale()));
         
         LogContext.create("service", "ApiServer");
         log_.debug("abortDiscovery");
         
         try {
            ApiLogin  login 
               = ApiLogin.checkSessionId(sessionId);
            
            SessionContext session 
               = login.checkPermission(5);
            
            // Both the status code and the current run are read. An abort needs a non-null run and
            // status 1, which status() reports as Running.
            int status = getDiscoveryStatus(login);
            DiscoveryRun state = getDiscoveryState(login);
            // only a running discovery may be aborted
            if (state == null || status != 1) {
               throw new RemoteException(ProxyApiLocalizedMessages.getString
                 ("ApiServer.E.35", LocaleCoordinator.getCurrentLocale()));
            }
            ProcessFlowManager pfm = getProcessFlowManager(login);
            pfm.abortDiscovery(session);
         } 
         catch (RemoteException rex) {
            throw rex;
         }
         catch (Exception e) {
            throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString
                 ("ApiServer.E.36", new Object[] { 
                       e
                  }, LocaleCoordinator.getCurrentLocale()));
         } 
      } 
      finally {
         LocaleCoordinator.endLocale();
      }
   }
   
   
   
   /**
    * Returns null when the process flow manager has no current run wrapper. Any failure is logged
    * and rethrown as ApiException E.271 with the cause attached.
    */
   private DiscoveryRun getDiscoveryState(ApiLogin login)
      throws ApiException
   {
      DiscoveryRun run = null;
      try {
         ProcessFlowManager pfm = getProcessFlowManager(login);
         DiscoveryRunWrapper wrap 
            = pfm.getCurrentDiscoveryRunState(login.getSession());
         
         if (wrap == null)
            return null;
         run = wrap.getDiscoveryRun();
         log_.debug("getDiscoveryState, state: " + run);
      }
      catch (Exception ex) {
         log_.error(ProxyApiLocalizedMessages.getFormattedString
              ("ApiServer.E.271", new Object[] { 
                    ex
              }));
         
         throw new ApiException(ProxyApiLocalizedMessages.getFormattedString
              ("ApiServer.E.271", new Object[] { 
                    ex
              }), ex);
      }
      
      return run;
   }
   
   
   
  public String status(String sessionId)
     throws RemoteException
  {
     
     LogContext.create("service", "ApiServer");

     // This check runs before the try and before beginLocale. Its message uses whatever locale the
     // thread already has, and the finally that calls endLocale is not entered.
     if (isEcmdb())
        throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.1008",  
                              LocaleCoordinator.getCurrentLocale()));
     
     try {
        try {
           LocaleCoordinator.beginLocale(this.getSessionLocale(sessionId));
           
           ApiLogin  login 
              = ApiLogin.checkSessionId(sessionId);
           // The returned SessionContext is not used; the call only makes the method throw when
           // permission 5 is missing.
           login.checkPermission(5);
           int status = getDiscoveryStatus(login);
           
           switch(status) {
           case 1:
              return "Running";
              
           case 3:
              return "Aborted";
              
           case 2:
              return "Idle";
              
           case 0:
              return "Waiting";
           }
        } 
        catch (Exception ex) {
           // Every failure here, a bad session included, is logged with E.44 and rethrown as
           // E.1009 with the cause.
           log_.error(ProxyApiLocalizedMessages.getFormattedString
                ("ApiServer.E.44", new Object[] { 
                      ex
                 }));
           
           throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString
                ("ApiServer.E.1009", new Object[] { 
                      ex
                }, LocaleCoordinator.getCurrentLocale()), ex);
        }
        // Reached only when the status code is outside 0 to 3.
        return "Unknown";
     }
     finally {
        LocaleCoordinator.endLocale();
     }
  }
  

  /**
   * Passes the host strings to the discover manager with null as the second argument. These
   * strings are the same kind that getAnchorHosts returns.
   */
  public void setAnchorHosts(String sessionId, String[] hosts) 
     throws RemoteException 
  {
     LogContext.create("service", "ApiServer");
     
     try {
        LocaleCoordinator.beginLocale(this.getSessionLocale(sessionId));
        
        if (isEcmdb())
           throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.1008",  
                                 LocaleCoordinator.getCurrentLocale()));
        
        try {
           // The session check and the permission 5 check are chained, and either one can throw
           // before the discover manager is looked up.
           ApiLogin.checkSessionId(sessionId).checkPermission(5);
           DiscoverManagerInterface dm 
              = ApiLogin.getDiscoverManager(60);
           dm.setAnchorHosts(hosts, null);
        }
        catch (RemoteException rex) {
           throw rex;
        }
        catch (Exception e) {
           throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString
                ("ApiServer.E.252", new Object[] { 
                      e
                }, LocaleCoordinator.getCurrentLocale()));
        }
     }
     finally {
        LocaleCoordinator.endLocale();
     }
  }
  
  /**
   * The port goes to the discover manager as given, with no range check in this method.
   */
  public void setAnchorPort(String sessionId, int port) 
     throws RemoteException 
  {
     LogContext.create("service", "ApiServer");
     
     try {
        
        LocaleCoordinator.beginLocale(this.getSessionLocale(sessionId));
        
        if (isEcmdb())
           throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.1008",  
                                 LocaleCoordinator.getCurrentLocale()));
        
        try {
           ApiLogin.checkSessionId(sessionId).checkPermission(5);
           DiscoverManagerInterface dm 
              = ApiLogin.getDiscoverManager(60);
           dm.setAnchorPort(port);
        }
        catch (RemoteException rex) {
           throw rex;
        }
        catch (Exception e) {
           throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString
                ("ApiServer.E.255", new Object[] { 
                      e
                }, LocaleCoordinator.getCurrentLocale()));
        }
     }
     finally {
        LocaleCoordinator.endLocale();
     }
  }
  
  
  /**
   * Validates the session but checks no permission, unlike setAnchorHosts. The manager's TargetSet
   * is flattened to strings by fromTargetSet.
   */
  public String[] getAnchorHosts(String sessionId) 
     throws RemoteException
  {
     LogContext.create("service", "ApiServer");
     
     try {
        LocaleCoordinator.beginLocale(this.getSessionLocale(sessionId));
        
        if (isEcmdb())
           throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.1008",  
                                 LocaleCoordinator.getCurrentLocale()));
        
        try {
           ApiLogin.checkSessionId(sessionId);
           DiscoverManagerInterface dm 
             = ApiLogin.getDiscoverManager(60);

           TargetSet ts = dm.getAnchorHosts();
           return fromTargetSet(ts);
        }
        catch (RemoteException rex) {
           throw rex;
        }
        catch (Exception e) {
           throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString
                ("ApiServer.E.258", new Object[] { 
                      e
                }, LocaleCoordinator.getCurrentLocale()));
        }
     }
     finally {
        LocaleCoordinator.endLocale();
     }
  }
  
  /**
   * Create a String array that contains the targets of the sets directly
   * included in this seed set.
   */
  private static String[] fromTargetSet(TargetSet seedSet) 
     throws ApiException
  {
     // A null seed set falls through to the final return and yields an empty array.
     ArrayList arr = new ArrayList(4);
     try {
        if (seedSet != null) {            
            // Only a CompositeTargetSet is read. Any other TargetSet logs E.276 and still yields
            // an empty array rather than an error.
            if (seedSet instanceof CompositeTargetSet) {
                CompositeTargetSet cSet = ( CompositeTargetSet )seedSet;
                
                // Only the included sets are read, and each is cast to TargetNameSet. Any other
                // element type throws ClassCastException, which the catch turns into ApiException
                // E.277. For example, includes named "a" and "b" give {"a", "b"}, in the set's
                // iteration order.
                Set includes = cSet.getIncludes();
                
                if (includes != null) {
                    Iterator it = includes.iterator();
                    while (it.hasNext()) {
                        TargetNameSet nameSet = ( TargetNameSet )it.next();
                        String address = nameSet.getTarget();
                        arr.add(address);
                    }
                }
            }
            else {
               log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.276"));
            }
        }
   }
   catch(Exception e) {
      log_.error(e.toString(), e);
      throw new ApiException(ProxyApiLocalizedMessages.getString
            ("ApiServer.E.277"), e);
   }
     
     return (String[]) arr.toArray(new String[arr.size()]);
  }
  
  
  /**
   * Builds the reverse of fromTargetSet: each string becomes a TargetNameSet included in a new
   * composite set. An empty array gives an empty composite, and a null array throws
   * NullPointerException.
   */
  private static TargetSet toTargetSet(String[] seedSet)
  {
     CompositeTargetSet cSet = new CompositeTargetSet();
     for (int i = 0; i < seedSet.length; i++ ) {
        TargetNameSet tn = new TargetNameSet(seedSet[i]);
        cSet.includeSet(tn);
     }
     return cSet;
  }
  
    
  /**
   * Validates the session but checks no permission, and returns the discover manager's port as is.
   */
  public int getAnchorPort(String sessionId) 
     throws RemoteException
  {
     LogContext.create("service", "ApiServer");
     
     try {
        LocaleCoordinator.beginLocale(this.getSessionLocale(sessionId));
        
        if (isEcmdb())
           throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.1008",  
                                 LocaleCoordinator.getCurrentLocale()));
        
        try {
           ApiLogin.checkSessionId(sessionId);
           DiscoverManagerInterface dm 
             = ApiLogin.getDiscoverManager(60);

           return dm.getAnchorPort();
             
        }
        catch (RemoteException rex) {
           throw rex;
        }
        catch (Exception e) {
           throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString
                ("ApiServer.E.261", new Object[] { 
                      e
                }, LocaleCoordinator.getCurrentLocale()));
        }
     }
     finally {
        LocaleCoordinator.endLocale();
     }
  }
  
  
  /**
   * Requires permission 5 but has no ECMDB check. It returns the manager's AuthMap as received.
   */
  public AuthMap getAuthMap(String sessionId)
     throws RemoteException
  {
     LogContext.create("service", "ApiServer");
     
     try {
        LocaleCoordinator.beginLocale(this.getSessionLocale(sessionId));
        
        ApiLogin.checkSessionId(sessionId).checkPermission(5);
        DiscoverManagerInterface dm 
          = ApiLogin.getDiscoverManager(60);

        AuthMap map = dm.getAuth();
        return (map);            
     }
     catch (RemoteException rex) {
        // Keeps RemoteExceptions from the session check or the manager unchanged. Everything else
        // becomes E.264.
        throw rex;
     }
     catch (Exception e) {
        throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString
             ("ApiServer.E.264", new Object[] { 
                   e
             }, LocaleCoordinator.getCurrentLocale()));
     }
     finally {
        LocaleCoordinator.endLocale();
     }
  }

  
  /**
   * Requires permission 5 but has no ECMDB check. The given AuthMap is handed to the discover
   * manager as is.
   */
  public void setAuthMap(String sessionId, AuthMap  list) 
     throws RemoteException
  {
     LogContext.create("service", "ApiServer");
     
     try {
        LocaleCoordinator.beginLocale(this.getSessionLocale(sessionId));
        
        ApiLogin.checkSessionId(sessionId).checkPermission(5);
        DiscoverManagerInterface dm 
           = ApiLogin.getDiscoverManager(60);
        dm.setAuth(list);
     }
     catch (RemoteException rex) {
        throw rex;
     }
     catch (Exception e) {
        throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString
             ("ApiServer.E.267", new Object[] { 
                   e
             }, LocaleCoordinator.getCurrentLocale()));
     }
     finally {
        LocaleCoordinator.endLocale();
     }
  }
  
  /**
   * Has no session, locale or log context, and matches the rebuildTopology signature in
   * DataServerInterface. Only TopologyBuildInProgressException is translated, into ApiException
   * E.1142, with its cause logged but not attached; other failures propagate as declared or
   * unchecked.
   */
  public void rebuildTopology()
     throws RemoteException, ApiException
  {
     TopologyBuilder builder = null;
     
     try {
        builder = lookupTopoBuilder();
        builder.startBuild();
     }
     catch (TopologyBuildInProgressException e) {
        log_.error(e.toString(), e);
        throw new ApiException
           (ProxyApiLocalizedMessages.getString("ApiServer.E.1142"));
     }
  }
}
