package com.seldelor.topomgr.topobuilder;

import java.util.List;

import javax.transaction.UserTransaction;

/**
 * One pass of the topology build. The TopologyBuilderEngine runs its agents in a fixed order
 * after each discovery run.
 */
public interface TopologyBuildAgent
{
  /**
   * Runs the pass over the stored topology.
   *
   * @param tx transaction to work in; the engine hands in null and each agent manages its own
   * @param runId the discovery run the build follows, 0 for none
   * @param auditLog the agent appends the change events of the objects it created, changed or
   *        removed; the engine sends them to its listeners after the agent returns
   */
  void run(UserTransaction tx, long runId, List auditLog);
}
