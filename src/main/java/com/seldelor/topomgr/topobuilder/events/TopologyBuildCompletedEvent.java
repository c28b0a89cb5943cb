/*
 * Event holding the id of a finished build run, set once at construction.
 */
package com.seldelor.topomgr.topobuilder.events;

public class TopologyBuildCompletedEvent extends TopologyBuilderEvent
{
	long runId_;

	public TopologyBuildCompletedEvent( long runId )
	{
		runId_ = runId;
	}

	public long getRunId()
	{
		return runId_;
	}
}
