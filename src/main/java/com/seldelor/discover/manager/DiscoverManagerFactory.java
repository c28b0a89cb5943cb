/*
 * Creates one shared factory on first use that locates a DiscoverManagerInterface service through
 * a ServiceAccessor and caches it. getService returns the cached reference or, when it is null,
 * calls findService, which blocks and pings every five seconds until the service answers. A
 * listener registered on the accessor refills the cache through findService when a service is
 * added and clears it when one is removed, so the next getService looks the service up again. The
 * cache field is volatile because the listener writes it outside the synchronized getService.
 */
package com.seldelor.discover.manager;

import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

public class DiscoverManagerFactory 
{
	private volatile DiscoverManagerInterface service_ = null;
    private static final Logger logger = LogFactory.getLogger(DiscoverManagerFactory.class);
    private ServiceAccessor accessor = null;
    private static DiscoverManagerFactory _self = null;

    private DiscoverManagerFactory()
    {
        logger.debug("Creating a new service accessor");
        accessor = new ServiceAccessor(DiscoverManagerInterface.class);
        // The listener is registered in the constructor, so accessor events can fill or clear the
        // cache before any getService call.
        accessor.addListener(new DiscoverManagerAccessListener());
    }
    
    public static synchronized DiscoverManagerFactory getInstance()
    {
        if(_self == null) {
            _self = new DiscoverManagerFactory();
        }
       
        return _self;
    }

    public synchronized DiscoverManagerInterface getService()
    {
        logger.debug("In getService()");
        // The volatile field is read once into a local, so the null check and the return use the
        // same reference.
        DiscoverManagerInterface service = service_;
        if(service == null) {
            logger.debug("Service is null, finding it");
            service = findService();
            // A null from findService is cached as well, so the next call simply tries the lookup
            // again.
            service_ = service;
            logger.debug("Found service");
        }
        logger.debug("Returning service");
        return service;
    }

    /**
     * Blocks until ping succeeds, retrying every 5 seconds until interrupted. Interruption or any
     * Throwable from the lookup or from ping makes this return null.
     */
    private DiscoverManagerInterface findService()
    {
        try {
            logger.debug("Getting the service");
            logger.debug("codebase is " + System.getProperty("java.rmi.server.codebase"));
            logger.debug("security policy is " + System.getProperty("java.security.policy"));
            logger.debug("Security manager is  " + System.getSecurityManager());
            DiscoverManagerInterface service =  (DiscoverManagerInterface)accessor.getService();
            logger.debug("Got the service returning it.");
            // Poll until the service answers a ping
            while(!(service.ping())) { 
                try
                {
                   logger.debug("waiting for ChangeManager service to become usable");
                   Thread.sleep(5000);
                }
                catch (InterruptedException e) {
                    // The interrupt flag is restored so the caller can still see the interruption
                    // after null comes back.
                    Thread.currentThread().interrupt();
                    return null;
                }
                catch (Exception e) {}
            }
            return service;
        }
        catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }
 	
    private class DiscoverManagerAccessListener implements ServiceAccessor.ServiceAccessListener
    {
        public void added(Object service)
        {
            // The cache gets a service found and pinged through the accessor, not the object
            // passed in, and this call may block until the ping succeeds.
            service_ = findService();
        }
        
        public void changed(Object oldService, Object newService)
        {
            
        }
        
        public void removed(Object service)
        {
            // Once the cache is null, the next getService runs a fresh blocking lookup.
            service_ = null;
        }
    }

}
