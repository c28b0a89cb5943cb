/*
 * Hands out one shared ViewManager service handle, looked up through a ServiceAccessor and cached
 * in a static volatile field. getViewManager uses double-checked locking on a separate lock, so
 * only one thread performs the lookup. Meanwhile the accessor's listener overwrites the field when
 * a service is added or removed, and setViewManager can inject a handle directly. A failed lookup
 * stores null, so the next call tries again. terminate clears the handle and the singleton, so the
 * next getInstance builds a new accessor.
 */
package com.seldelor.proxy.viewmgr;

import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;

public class ViewManagerFactory
{
	private static Logger logger = LogFactory.getLogger("com.seldelor.proxy.viewmgr.ViewManagerFactory");

	/**
	 * Volatile so that the unlocked read in getViewManager sees a handle written by another thread
	 * or by the listener.
	 */
	private static volatile ViewManagerServiceInterface viewMgr_ = null;
	private static final Object lookupLock_ = new Object();
	private ServiceAccessor accessor = null;
	private static ViewManagerFactory _self = null;

	public static void setViewManager(ViewManagerServiceInterface vm)
	{
		logger.debug("setViewManager(" + vm + ")");
		viewMgr_ = vm;
	}

	private ViewManagerFactory()
	{
		logger.debug("ViewManagerFactory() - creating a new service accessor");
		accessor = new ServiceAccessor(ViewManagerServiceInterface.class);

		//set the listener
		accessor.addListener(new ViewManagerServiceAccessListener());
	}

	public static synchronized ViewManagerFactory getInstance()
	{
		if(_self == null)
			_self = new ViewManagerFactory();

		return _self;
	}

	public ViewManager getViewManager()
	{
		logger.debug("getViewManager()");

		ViewManagerServiceInterface vm = viewMgr_;
		if (vm == null)
		{
			synchronized (lookupLock_)
			{
				// Re-read under the lock, because another thread or the listener may have stored a
				// handle while this one waited.
				vm = viewMgr_;
				if (vm == null)
				{
					logger.debug("viewMgr_ service is null, finding it");
					vm = findViewManager();
					// Stores null as well when the lookup fails, so the next call retries instead
					// of caching the failure.
					viewMgr_ = vm;
					logger.debug("Found viewMgr_");
				}
			}
		}

		logger.debug("Returning viewMgr_");

		return vm;
	}

	public void terminate()
	{
		viewMgr_ = null;
		_self = null;
		accessor = null;
	}

	/**
	 * Looks up the view manager service, waits until it is usable
	 * and returns it; returns null on failure.
	 *
	 */
	private ViewManagerServiceInterface findViewManager()
	{
		try
		{
			logger.debug("findViewManager()");
			logger.debug("findViewManager() - codebase="+System.getProperty("java.rmi.server.codebase"));
			logger.debug("findViewManager() - security policy="+System.getProperty("java.security.policy"));
			logger.debug("findViewManager() - Security manager="+System.getSecurityManager());

			// Any failure here or in ping is caught below, logged and turned into a null return.
			ViewManagerServiceInterface vm = (ViewManagerServiceInterface) accessor.getService();
			logger.debug("findViewManager() - got a handle to the service=" + vm);

			//block until ViewManager is usable
			while (!vm.ping())
			{
				// Polls every 5000 ms with no limit. An interrupted sleep restores the interrupt and
				// returns null; otherwise the loop ends only when ping returns true or throws.
				try
				{
					logger.debug("findViewManager() - waiting for ViewManager service to become usable");
					Thread.sleep(5000);
				}
				catch (InterruptedException e)
				{
					Thread.currentThread().interrupt();
					return null;
				}
			}

			return vm;
		}
		catch(Throwable e)
		{
			logger.error(ProxyViewmgrLocalizedMessages.getString("ViewManagerFactory.E.0"), e);
		}

		return null;
	}

	private class ViewManagerServiceAccessListener implements ServiceAccessor.ServiceAccessListener
	{
		public void added(Object service)
		{
			// Runs the full lookup, including the ping wait, on the thread delivering the notice,
			// then replaces whatever handle was cached.
			ViewManagerFactory.viewMgr_ = ViewManagerFactory.this.findViewManager();
		}

		public void removed(Object service)
		{
			ViewManagerFactory.viewMgr_ = null;
		}

		public void changed(Object oldService, Object newService) {}
	}
}
