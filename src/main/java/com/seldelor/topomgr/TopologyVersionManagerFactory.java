package com.seldelor.topomgr;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.LoginProfile;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.UserManager;
import com.seldelor.topomgr.context.TransactionContext;
import com.seldelor.topomgr.events.TopologyVersionEventListener;
import com.seldelor.topomgr.jini.TopologyManagerServiceFactory;
import com.seldelor.topomgr.jini.TopologyManagerServiceInterface;
import com.seldelor.topomgr.jini.events.TopologyVersionEventListenerImpl;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.proxy.UserManagerProxyFactory;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import net.jini.core.event.RemoteEventListener;

/**
 * Factory for creating a TopologyVersionManager instance.
 */
public class TopologyVersionManagerFactory implements InvocationHandler, Serializable
{
   /** Needed for log...*/
   private static Logger log_ = LogFactory.getLogger(TopologyVersionManagerFactory.class);

   /**
    * Get a TopologyVersionManager bound to the given SessionContext.
    * @param sessionCtx
    * @return
    */
   public static TopologyVersionManager getTopologyVersionManager(SessionContext sessionCtx)
   {
      // Each call builds a new proxy with a fresh service lookup. Nothing is cached per session.
      return newInstance(sessionCtx);
   }

   /**
    * Get a TopologyVersionManager using a session of the internal topology manager user.
    * @return
    */
   public static TopologyVersionManager getTopologyVersionManager()
   {
      // Logs in as the internal topology manager user. Any failure in the proxy lookup or the
      // login is logged and yields null, so callers must check the result.
      SessionContext sessionCtx;
      try
      {
         UserManager um = (UserManager)UserManagerProxyFactory.newInstance();
         LoginProfile profile = um.login("_topomgr",Props.getInternalPassword());
         sessionCtx = profile.getSession();
      }
      catch (Exception ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerFactory.E.0"),ex);
         return null;
      }
      return getTopologyVersionManager(sessionCtx);
   }

   /**
    * Get a new proxy/handler pair for our TopologyVersionManager.
    * @param sessionCtx
    * @return
    */   
   private static TopologyVersionManager newInstance(SessionContext sessionCtx)
   {
      // The handler is Serializable and the proxy also implements Serializable, so the proxy can
      // be serialized together with its bound session and service reference.
      return (TopologyVersionManager)Proxy.newProxyInstance(TopologyVersionManager.class.getClassLoader(),
            new Class[] {TopologyVersionManager.class, Serializable.class},
            new TopologyVersionManagerFactory(sessionCtx,getService()));
   }
   
   /**
    * Return the TopologyManagerService implementation.
    * @return
    */
   private static TopologyManagerServiceInterface getService()
   {
      return TopologyManagerServiceFactory.getService();
   }
   
   /**
    * Hidden constructor.
    * @param sessionCtx - session the handler is bound to
    * @param service - implementation of TopologyManagerService
    */
   private TopologyVersionManagerFactory(SessionContext sessionCtx, TopologyManagerServiceInterface service)
   {
      sessionCtx_ = sessionCtx;      
      service_ = service;
   }

   /**
    * SessionContext that we are bound to.
    */
   private SessionContext sessionCtx_ = null;
   
   /**
    * Cached reference to the Server we are attempting to wrap.
    */
   private TopologyManagerServiceInterface service_ = null;

   /**
    * Invoke a remote API, which differs from the interface in the following ways:
    * <ul>
    * <li> registerEventListener takes a remote listener stub and an extra int argument
    * <li> other API methods take a trailing TransactionContext carrying the session
    * </ul>
    */
   public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
   {
      try
      {
      // Registration is handled inside the try block, so its InvocationTargetException is
      // unwrapped and routed through handleServerException.
      if (method.getName().equals("registerEventListener"))
      {
         
         /** Special case: the listener passed is generic and needs to be transformed for the remote service. */
         Object[] newArgs = new Object[2];
         // The service receives the stub of an exported Jini listener, not the caller's local
         // listener object.
         newArgs[0] = createEventListenerImpl((TopologyVersionEventListener)args[0]);
         // Fills the int parameter of the remote registerEventListener(RemoteEventListener, int)
         // signature.
         newArgs[1] = new Integer(3);
         return translateMethod(method).invoke(service_,newArgs);
      }
            
         // A null result means the service has no method with the same name and parameters plus a
         // trailing TransactionContext. The call then runs against this handler object.
         Method mappedMethod = translateMethod(method);
         if (mappedMethod == null)
            return method.invoke(this,args);
         
         /** Add on trailing TransactionContext param. */            
         int argLen;
         // The proxy passes null, not an empty array, for methods that take no arguments.
         if (args == null)
            argLen = 0;
         else
            argLen = args.length;
         
         // Example: removeVersion(5) becomes a two-element array {5, ctx}, with the context always
         // last.
         Object[] mapArgs = new Object[argLen+1];
         for (int i=0;i<argLen;i++)
            mapArgs[i] = args[i];

         // Every call gets a new TransactionContext built from 0L and the bound session.
         mapArgs[mapArgs.length-1] = new TransactionContext(0L,sessionCtx_);
         return mappedMethod.invoke(service_,mapArgs);
      }
      catch (InvocationTargetException ex)
      {
         Throwable th = ex.getCause();
         // Authorization and parameter errors reach the caller unchanged. Any other server failure
         // triggers a reconnect and surfaces as a RemoteException.
         if (th instanceof AuthorizationException || th instanceof InvalidParameterException)
            throw th;
         
         handleServerException(th);
         // Not reached, because handleServerException always throws.
         return null;
      }
   }   

   /**
    * Handle an exception from the remote server.
    * @param th
    * @throws RemoteException
    */
   void handleServerException(Throwable th) throws RemoteException
   {
      /** Re-establish connection. */
      service_ = getService();
      // From here on, calls through this handler use the newly looked-up service.
      log_.debug("Reconnecting to TopologyVersionManager - "+service_);
      // Always throws, keeping the server failure as the cause.
      throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyVersionManagerFactory.E.1"),th);
   }


   /**
    * Create a Jini event subscription wrapper object, that will fire the given event locally.
    * @param listener
    * @return
    */
   RemoteEventListener createEventListenerImpl(TopologyVersionEventListener listener) throws RemoteException
   {
      // The impl forwards incoming remote events to the local listener. Only its stub travels to
      // the service.
      TopologyVersionEventListenerImpl impl = new TopologyVersionEventListenerImpl(listener);
      return impl.getStub();
   }
   
      
   /**
    * Map from an interface method to service method.
    */
   private static Map methodMap_ = new HashMap(13);
   /**
    * Registration is seeded up front because its remote signature (RemoteEventListener, int)
    * cannot be derived by appending a TransactionContext.
    */
   static
   {
    
      methodMap_.put(getLocalEventRegistrationMethod(), getRemoteEventRegistrationMethod());
   }
   
   /**
    * Translate a local method into a remote service method.  Kind of expensive so
    * map outputs is cached. 
    */
   private static synchronized Method translateMethod(Method m)
   {
      // The cache is keyed by the interface Method. Failed mappings are not stored, so they are
      // retried on every call.
      Method tm = (Method)methodMap_.get(m);
      if (tm == null)
      {
         tm = mapMethod(m);
         if (tm != null)
            methodMap_.put(m,tm);
      }
      return tm;
      
   }
   
   private static Method mapMethod(Method m)
   {
      return mapMethod(m,true);
   }
   
   /**
    * Map an interface method into a service method, adding on a TransactionContext or not.
    * The returned method can be passed to static service stub instance.
    */
   private static Method mapMethod(Method m, boolean addCtx)
   {
      // When addCtx is false, the original parameter array is reused unchanged.
      Class[] paramTypes = m.getParameterTypes();
      
      Class[] mapParamTypes;
      if (addCtx)
         mapParamTypes = new Class[paramTypes.length+1];
      else
         mapParamTypes = paramTypes;
      
      for (int i=0;i<paramTypes.length;i++)
      {
         log_.debug("mapMethod - param "+i+" = "+paramTypes[i]);
         mapParamTypes[i] = paramTypes[i];
      }
      
      if (addCtx)
         mapParamTypes[mapParamTypes.length-1] = TransactionContext.class;
      
      try
      {
         // Example: getAvailableVersions() maps to getAvailableVersions(TransactionContext). Any
         // lookup failure returns null, which invoke treats as a call on the handler itself.
         return TopologyManagerServiceInterface.class.getMethod(m.getName(),mapParamTypes);
      }
      catch (Exception ex)
      {
         log_.debug("API mismatch "+m);
         return null;
      }
   }   
   
   /**
    * Fails only if the local signature changes. The failure is logged and null is returned.
    */
   private static Method getLocalEventRegistrationMethod()
   {
      Class[] paramTypes = new Class[1];
      paramTypes[0] = TopologyVersionEventListener.class;
      
      try
      {
         return TopologyVersionManager.class.getMethod("registerEventListener", paramTypes);
      }
      catch (Exception ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerFactory.E.2"));
         return null;
      }
   }
   
   /**
    * Fails only if the remote signature changes. The failure is logged and null is returned.
    */
   private static Method getRemoteEventRegistrationMethod()
   {
      Class[] paramTypes = new Class[2];
      paramTypes[0] = RemoteEventListener.class;
      paramTypes[1] = int.class;
      
      try
      {
         return TopologyManagerServiceInterface.class.getMethod("registerEventListener", paramTypes);
      }
      catch (Exception ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("TopologyVersionManagerFactory.E.3"));
         return null;
      }
   }
   
}
