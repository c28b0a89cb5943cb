/*
 * Event pairing a build run id with a message text, both set in the constructor and read through
 * the getters.
 */
package com.seldelor.topomgr.topobuilder.events;

public class TopologyBuildInfoEvent extends TopologyBuilderEvent
{
	private long runId_;
	private String contents_;

	public TopologyBuildInfoEvent(long runId, String mesg)
	{
		runId_ = runId;
		contents_ = mesg;
	}

	public long getRunId()
	{
		return runId_;
	}

	public String getMessage()
	{
		return contents_;
	}
}
