/*
 * Builds dynamic proxies for TopologyBuilder whose calls are relayed to a remote topology builder
 * service obtained from TopologyBuilderServiceFactory. Each proxy has its own handler instance
 * holding the current service reference. When a call comes in, the handler wraps any local event
 * listener in a remote listener implementation, maps the method to the service interface method
 * with the same name and parameters, and forwards the call. The two listener registrations are
 * pre-mapped to their RemoteEventListener variants, and the method translation cache is static and
 * shared by all proxies. A server-side failure other than a build-in-progress exception makes the
 * handler fetch a fresh service reference and surface a RemoteException.
 */
package com.seldelor.topomgr.topobuilder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.topomgr.events.TopologyManagerEventListener;
import com.seldelor.topomgr.jini.events.TopologyManagerEventListenerImpl;
import com.seldelor.topomgr.topobuilder.events.TopologyBuilderEventListener;
import com.seldelor.topomgr.topobuilder.jini.TopologyBuilderServiceFactory;
import com.seldelor.topomgr.topobuilder.jini.TopologyBuilderServiceInterface;
import com.seldelor.topomgr.topobuilder.jini.events.TopologyBuilderEventListenerImpl;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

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
 * Creates TopologyBuilder proxies that forward calls to the remote
 * topology builder service.
 */
public class TopologyBuilderFactory
    implements InvocationHandler, Serializable
{
    /**
     * Static, so it is not part of the handler state written when the proxy is serialized.
     */
    private static Logger log_ = LogFactory.getLogger(TopologyBuilderFactory.class);
    
    /**
     * @return a proxy for the topology builder service
     */
    public static TopologyBuilder getTopologyBuilder() 
    {
        // Each call builds a new proxy and performs a new service lookup; no instance is cached.
        return newInstance();
    }

      private static TopologyBuilder newInstance()
      {
          log_.debug("In newInstance...");
          // Listing Serializable makes the proxy itself serializable, alongside its Serializable
          // handler.
          return (TopologyBuilder) Proxy.newProxyInstance
              (TopologyBuilder.class.getClassLoader(),
                  new Class[] {TopologyBuilder.class, Serializable.class},
                  new TopologyBuilderFactory(getService()));
      }
      
      private static TopologyBuilderServiceInterface getService() 
      { 
          log_.debug("In getService()");
          return TopologyBuilderServiceFactory.getService();
      }
            
      private TopologyBuilderFactory(TopologyBuilderServiceInterface service)
      {
          // Whatever reference is stored here receives every mapped call until
          // handleServerException replaces it.
          service_ = service;
      }
          
      private TopologyBuilderServiceInterface service_ = null;
  
      /**
       * Every proxy call arrives here, including Object methods such as toString; obj is the proxy
       * and is not used.
       */
      public Object invoke(Object obj, Method method, Object[] args)
          throws Throwable
      {
        //////////////////////////////////////////////////////////////////////////
        /// This block handles any special processing relevant to event         //
        /// listeners: local listeners are wrapped in remote implementations.   //
        //////////////////////////////////////////////////////////////////////////
        if (method.getName().equals("registerBuilderEventListener"))
        {
              // The remote registration method takes a RemoteEventListener, so the caller's
              // listener is swapped in the argument array for a wrapper before the call is
              // forwarded.
              args[0] = createBuilderEventListenerImpl((TopologyBuilderEventListener) args[0]);
        }
        else if (method.getName().equals("registerManagerEventListener"))
        {
            args[0] = createManagerEventListenerImpl((TopologyManagerEventListener) args[0]);
        }
        //////////////////////////////////////////////////////////////////////////
        try{
            // A null mapping means the service interface has no method with this name and
            // parameter types, as for the Object methods proxied through here; such calls run
            // against this handler instead.
            Method mappedMethod = translateMethod(method);
            if (mappedMethod == null)
            {
                return method.invoke(this, args);
            }
            else
            {
                return mappedMethod.invoke(service_, args);
            }
        }catch (InvocationTargetException ex){
            // Reflection wraps whatever the target method threw, so the real cause is unwrapped
            // first.
            Throwable th = ex.getCause();
            // Rethrown unchanged so callers of startBuild see the declared checked exception
            // rather than a RemoteException.
            if (th instanceof TopologyBuildInProgressException) {
                throw th;
            } 
            else {
                // handleServerException throws in every path, so this ends the invocation with a
                // RemoteException and the null is not returned.
                handleServerException(th);
                return null;
            }
        }
      }

    /**
     * Refreshes service_ before throwing, so the current call fails but the next call through this
     * proxy uses a newly obtained service reference.
     */
    void handleServerException (java.lang.Throwable th) throws RemoteException {
         service_ = getService();
        log_.debug("Reconnecting to TopologyBuilder - " + service_, th);
        throw new RemoteException(TopomgrTopobuilderLocalizedMessages.getString(
	"TopologyBuilderFactory.E.0"), th);
    }

    //////////////////////////////////////////////////////////////////////////
    /// This block contains methods which are responsible for               //
    /// creating appropriate listeners.                                     //
    //////////////////////////////////////////////////////////////////////////
    TopologyBuilderEventListenerImpl
	createBuilderEventListenerImpl(TopologyBuilderEventListener
				       listener)
	throws RemoteException
    {
	// Each registration creates a new wrapper, so registering the same listener twice yields two
	// distinct wrappers.
	TopologyBuilderEventListenerImpl impl = 
            new TopologyBuilderEventListenerImpl(listener);

        return impl;
    }

    TopologyManagerEventListenerImpl
	createManagerEventListenerImpl(TopologyManagerEventListener
				       listener)
	throws RemoteException
    {
	TopologyManagerEventListenerImpl impl = 
            new TopologyManagerEventListenerImpl(listener);

        return impl;
    }

    //////////////////////////////////////////////////////////////////////////
    /// End of listener implementation section                              //
    //////////////////////////////////////////////////////////////////////////

    private static Map methodMap_ = new HashMap(13);
    
    /**
     * Seeds the cache with the two registration methods, whose remote counterparts take
     * RemoteEventListener and so cannot be found by the name-and-parameter lookup in mapMethod.
     * Running at class load puts these pairs in place before the first invoke.
     */
    static
    {
        methodMap_.put(getLocalBuilderEventRegistrationMethod(), 
            getRemoteBuilderEventRegistrationMethod());

        methodMap_.put(getLocalManagerEventRegistrationMethod(), 
            getRemoteManagerEventRegistrationMethod());

    }

    /**
     * Synchronized because methodMap_ is a plain HashMap shared by all handlers. A miss is
     * resolved through mapMethod and stored; methods with no match are not stored, so they are
     * looked up again on every call.
     */
    private static synchronized Method translateMethod(Method m) 
    {
        Method tm = (Method) methodMap_.get(m);
        if (tm == null) {
            tm = mapMethod(m);
            if (tm != null) {
                methodMap_.put(m, tm);
            }
        }
        return tm;
    }

    private static Method mapMethod(Method m) 
    {
        return mapMethod(m, true);
    }
                        
    /**
     * Matches by exact name and parameter types on TopologyBuilderServiceInterface; for example
     * startBuild(long) maps to the service's startBuild(long). Any lookup exception is logged at
     * debug level and yields null.
     */
    private static Method mapMethod(Method m, boolean addCtx) {
        Method rm = null;
        Class[] paramTypes = m.getParameterTypes();
        try {
            rm =  TopologyBuilderServiceInterface.class.getMethod(m.getName(), paramTypes);
        } catch (Exception ex) {
            log_.debug("API mismatch " + m);
        } 
        return rm;
    }

    // In the next few methods there is some code duplication here.
    //////////////////////////////////////////////////////////////////////////
    /// The following methods look up the local and remote listener        //
    /// registration methods that the invocation handler maps onto         //
    /// each other.                                                        //
    //////////////////////////////////////////////////////////////////////////

    private static Method getLocalBuilderEventRegistrationMethod()
    {
        // If TopologyBuilder has no such method, an error is logged and null is returned.
        Method m = null;
        Class[] paramTypes = new Class[1];
        paramTypes[0] = TopologyBuilderEventListener.class;
        try {
            m =  TopologyBuilder.class.getMethod("registerBuilderEventListener", paramTypes);
        } catch (Exception ex) {
            log_.error(TopomgrTopobuilderLocalizedMessages.getString("TopologyBuilderFactory.E.1"));
        }
        return m;
    }

    /**
     * Looks up the overload taking RemoteEventListener, the type the remote side receives once
     * invoke has substituted the wrapper for the caller's listener.
     */
    private static Method getRemoteBuilderEventRegistrationMethod()
    {
        Method m = null;
        Class[] paramTypes = new Class[1];
        paramTypes[0] = RemoteEventListener.class;
        try {
            m =  TopologyBuilderServiceInterface.class.getMethod("registerBuilderEventListener", paramTypes);
        } catch (Exception ex) {
            log_.error(TopomgrTopobuilderLocalizedMessages.getString("TopologyBuilderFactory.E.2"));
        }
        return m;
    }

    private static Method getLocalManagerEventRegistrationMethod()
    {
        Method m = null;
        Class[] paramTypes = new Class[1];
        paramTypes[0] = TopologyManagerEventListener.class;
        try {
            m =  TopologyBuilder.class.getMethod("registerManagerEventListener", paramTypes);
        } catch (Exception ex) {
            log_.error(TopomgrTopobuilderLocalizedMessages.getString("TopologyBuilderFactory.E.3"));
        }
        return m;
    }

    private static Method getRemoteManagerEventRegistrationMethod()
    {
        Method m = null;
        Class[] paramTypes = new Class[1];
	paramTypes[0] = RemoteEventListener.class;
        try {
            m =  TopologyBuilderServiceInterface.class.getMethod("registerManagerEventListener", paramTypes);
        } catch (Exception ex) {
            log_.error(TopomgrTopobuilderLocalizedMessages.getString("TopologyBuilderFactory.E.4"));
        }
        return m;
    }

    // End of the listener registration method lookup
    //////////////////////////////////////////////////////////////////////////

}

// end of file
