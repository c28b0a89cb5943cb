/*
 * Topology build agent whose run does nothing: it opens no context and changes nothing.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;

import java.util.List;

import javax.transaction.UserTransaction;

public class JavaServerProcessAgent implements TopologyBuildAgent
{
	public void run(UserTransaction tx, long runId, List auditLog)
	{ }
}
