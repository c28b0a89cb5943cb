/*
 * Declares an abstract build agent that adds only a logger to AgentBase and defines no behaviour.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;

public abstract class ServiceDependencyAgent extends AgentBase implements TopologyBuildAgent {
	private static Logger log_ = LogFactory.getLogger(ServiceDependencyAgent.class);
}
