package com.seldelor.topomgr.topobuilder.jini;

import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

/**
 * This class provides a cached factory for the TopologyBuilder service.
 * The service is located on first use and reused afterwards.
 */
public class TopologyBuilderServiceFactory
{
	static TopologyBuilderServiceInterface service_ = null;
	private static final Logger logger = LogFactory.getLogger("TopologyBuilderServiceFactory");

    /**
     * getService returns the cached service object, locating it through
     * findService only if it does not have one yet.
     */
	public static TopologyBuilderServiceInterface getService()
	{
		logger.debug("In getService()");
		// A failed lookup leaves service_ null, so the next call searches again instead of keeping
		// the failure.
		if (service_ == null)
		{
			logger.debug("Service is null, finding it");
			service_ = findService();
			logger.debug("Found service");
		}

		logger.debug("Returning service" );
		return service_;
	}

	/** 
	 * Calling findService will actually go to Jini, and request the service.
	 * It waits until the service answers a ping and returns it, or returns
	 * null if the service could not be obtained.
	 */
	static TopologyBuilderServiceInterface findService()
	{
		try
		{
			logger.debug("Creating a new service accessor");
			ServiceAccessor accessor =
			 new ServiceAccessor( TopologyBuilderServiceInterface.class );
			logger.debug("Getting the service");
			TopologyBuilderServiceInterface topologyBuilderServiceInterface = (TopologyBuilderServiceInterface)accessor.getService();
			logger.debug("Got the service returning it.");

			// Blocks with no time limit, polling every five seconds until ping returns true.
			while(!topologyBuilderServiceInterface.ping())
			{
				try
				{
					logger.debug("waiting for TopologyBuilder service to begin usable");
			  		Thread.sleep(5000);
				} catch (InterruptedException ex)
				{
					Thread.currentThread().interrupt();
					return null;
				}   	
			}
			return topologyBuilderServiceInterface;
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			return null;
		}
	}
}
