package com.seldelor.topomgr.topobuilder.events;

/**
 * This is a local interface to Topology builder events.  This interface must be implemented
 * by an object that wishes to get Topology Builder Events.
 */
public interface TopologyBuilderEventListener
{
	/**
	 * Each event type has its own callback, and TopologyBuilderEventListenerImpl picks one by the
	 * event's class.
	 */
	public void onBuildCompleted( TopologyBuildCompletedEvent fce );
	public void onBuildProgress( TopologyBuildProgressEvent fce );
	public void onBuildInfo( TopologyBuildInfoEvent fce );
}
