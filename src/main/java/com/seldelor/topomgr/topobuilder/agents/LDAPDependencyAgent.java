/*
 * Topology build agent whose run has an empty body, so it opens no context, changes no data, and
 * never writes to its logger.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;

import java.util.List;

import javax.transaction.UserTransaction;

public class LDAPDependencyAgent extends AgentBase implements TopologyBuildAgent
{
	private static Logger log_ = LogFactory.getLogger(LDAPDependencyAgent.class);
	
	public void run(UserTransaction tx, long runId, List auditLog)
	{
	}
}
