/*
 * Defines a topology build agent whose run does nothing, so running it changes no data.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;

import java.util.List;

import javax.transaction.UserTransaction;

public class TransactionalDependencyAgent extends AgentBase implements TopologyBuildAgent {
	private static Logger log_ = LogFactory.getLogger(TransactionalDependencyAgent.class);

	/**
	 * Returns at once, ignoring the transaction, run id and audit log.
	 */
	public void run(UserTransaction tx, long runId, List auditLog) {
	}
}
