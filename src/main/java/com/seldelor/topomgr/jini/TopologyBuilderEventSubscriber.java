/*
 * Listens for topology builder events and, when a build completes, calls
 * CollationJdoCache.clearAllCaches(); progress and info events are ignored.
 */
package com.seldelor.topomgr.jini;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.topomgr.jdo.kodo.CollationJdoCache;
import com.seldelor.topomgr.topobuilder.TopologyBuilderFactory;
import com.seldelor.topomgr.topobuilder.events.TopologyBuildCompletedEvent;
import com.seldelor.topomgr.topobuilder.events.TopologyBuildInfoEvent;
import com.seldelor.topomgr.topobuilder.events.TopologyBuildProgressEvent;
import com.seldelor.topomgr.topobuilder.events.TopologyBuilderEventListener;

public class TopologyBuilderEventSubscriber implements TopologyBuilderEventListener
{
	private static final Logger	logger = LogFactory.getLogger( "TopologyBuilderEventSubscriber" );

	/**
	 * Registration happens during construction, so just creating an instance subscribes it; if the
	 * builder lookup or registration throws, the exception propagates and no subscriber is
	 * created.
	 */
	public TopologyBuilderEventSubscriber() throws Exception
	{
		// Subscribe to topology builder events
		TopologyBuilderFactory.getTopologyBuilder().registerBuilderEventListener( this );
	}

	public void onBuildCompleted( TopologyBuildCompletedEvent evt )
	{
		logger.debug( "onMessage() received a TopologyBuildCompletedEvent" );

		// Clear all our caches
		CollationJdoCache.clearAllCaches();

		// We are done.
		logger.debug( "onMessage() handled event" );
	}

	/**
	 * Left empty because progress and info events need no action here, but the listener interface
	 * requires both methods.
	 */
	public void onBuildProgress( TopologyBuildProgressEvent evt )
	{
	}
	
	public void onBuildInfo( TopologyBuildInfoEvent evt )
	{
	}
}
