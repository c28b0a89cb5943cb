package com.seldelor.topomgr.topobuilder.events;

/**
 * Build Progress Event to indicate complete percentage of build phase.
 */
public class TopologyBuildProgressEvent extends TopologyBuilderEvent
{
	long runId_;

	/**
	 * Stored as given; the constructor does not check that the value lies between 0 and 100.
	 */
	int percentCompleted_;

	/**
	 * Creates new build progress event
	 */
	public TopologyBuildProgressEvent( long runId, int percentCompleted )
	{
		runId_ = runId;
		percentCompleted_ = percentCompleted;
	}

	public long getRunId()
	{
		return runId_;
	}

	public int getPercentCompleted()
	{
		return percentCompleted_;
	}
}
