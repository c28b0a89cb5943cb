package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;

import java.util.List;

import javax.transaction.UserTransaction;

public class ObsoleteObjectAgent extends AgentBase implements TopologyBuildAgent
{
	private static Logger log_ = LogFactory.getLogger(ObsoleteObjectAgent.class);	
	
	/**
	 * If an object hasn't been seen this number of times, it should be considered "obsolete".
	 */
	private static final int OBSOLETE_RUN_COUNT = 1;
	
	/**
	 * If the record hasn't been seen in this amount of time, it should be considered "obsolete".
	 */
	private static final int OBSOLETE_TIME_COUNT = 60000;
	
	/**
	 * Constructor
	 */
	public ObsoleteObjectAgent()
	{
		super();
	}
	
	/**
	 * Makes no changes: no context is taken, and the transaction and audit log are left untouched.
	 */
	public void run(UserTransaction tx, long runId, List auditLog)
	{
	}	
}
