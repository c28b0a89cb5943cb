/*
 * Declares a topology build agent whose run method is empty, so running it leaves the topology
 * unchanged.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;

import java.util.List;

import javax.transaction.UserTransaction;

public class AppServerHostReferenceAgent extends AgentBase implements TopologyBuildAgent
{
	private static Logger log_ = LogFactory.getLogger(AppServerHostReferenceAgent.class);
	
  public void run(UserTransaction tx, long runId, List auditLog)
  {
  }
  
}
