package com.seldelor.changemgr.jini;

import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

/**
 * Caches the located service proxies. The service proxy is cleared when the accessor reports it
 * removed.
 */
public class ChangeManagerServiceFactory
{
	private volatile ChangeManagerServiceInterface service_ = null;
	private ChangeManagerServiceControlInterface serviceControl_ = null;

	private static final Logger logger = LogFactory.getLogger(
		"ChangeManagerServiceFactory");
	private ServiceAccessor accessor = null;

	private ChangeManagerServiceFactory()
	{
		logger.debug("Creating a new service accessor");
		accessor = new ServiceAccessor(ChangeManagerServiceInterface.class);
		accessor.addListener(new ChangeManagerAccessListener());
	}

	private static ChangeManagerServiceFactory _self = null;

	/**
	 * Synchronized, so only one factory and one ServiceAccessor are ever created.
	 */
	public static synchronized ChangeManagerServiceFactory getInstance()
	{
		if (_self == null)
		{
			_self = new ChangeManagerServiceFactory();
		}

		return _self;
	}

	/**
	 * Blocks until the service answers ping with true. Returns null if lookup failed, and a later
	 * call tries again.
	 */
	public synchronized ChangeManagerServiceInterface getService()
	{
	    logger.debug("In getService()");
		ChangeManagerServiceInterface service = service_;
		if (service == null)
		{
		    logger.debug("Service is null, finding it");
			service = findService();
			service_ = service;
			logger.debug("Found service");
		}

		logger.debug("Returning service");
		return service;
	}

	public ChangeManagerServiceControlInterface getServiceControl()
	{
		if (serviceControl_ == null)
		{
			serviceControl_ = findServiceControl();
		}

		return serviceControl_;
	}

	/**
	 * Find an instance of the ChangeManager service, waiting until it is usable.
	 * @return a ChangeManager service or null if none is found
	 */
	private ChangeManagerServiceInterface findService()
	{
		try
		{
		    logger.debug("Getting the service");
		    logger.debug("codebase is " + System.getProperty("java.rmi.server.codebase"));
		    logger.debug("security policy is " + System.getProperty("java.security.policy"));
		    logger.debug("Security manager is  " + System.getSecurityManager());
			ChangeManagerServiceInterface service = (ChangeManagerServiceInterface)accessor.getService();
			logger.debug("Got the service returning it.");
			// Polls every 5 seconds with no limit; an interrupt ends the wait with null. A failing
			// ping leaves through the Throwable catch and returns null.
			while(!service.ping())
            {
                try
                {
                   logger.debug("waiting for ChangeManager service to become usable");
                   Thread.sleep(5000);
                }catch(InterruptedException ex)
                {
                   Thread.currentThread().interrupt();
                   return null;
                }
            }
			return service; 
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Find an instance of the ChangeManager control service
	 * @return a ChangeManager control service or null if none is found
	 */
	private ChangeManagerServiceControlInterface findServiceControl()
	{
		try
		{
			// This accessor is separate from the field and has no listener, so the cached control
			// proxy is never cleared.
			ServiceAccessor accessor = new ServiceAccessor(
					ChangeManagerServiceControlInterface.class);
			return (ChangeManagerServiceControlInterface) accessor.getService();
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			return null;
		}
	}

	private class ChangeManagerAccessListener implements ServiceAccessor.ServiceAccessListener
	{
		public void added(Object service)
		{
			// The blocking ping loop runs inside this callback.
			service_ = findService();
		}

		public void removed(Object service)
		{
			service_ = null;
		}

		public void changed(Object oldService, Object newService)
		{
		}
	}
}
