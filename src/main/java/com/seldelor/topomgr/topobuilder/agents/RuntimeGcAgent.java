/*
 * Garbage-collects runtime topology in up to four sequential transactions. The first marks each
 * runtime process attached or unattached, depending on whether any process pool references it, and
 * removes listener processes. The second deletes IP dependencies whose endpoints are missing or
 * both belong to the current run. The third deletes logical connections that are unreferenced,
 * used by an unattached process, or whose source IP has no known interface. When the
 * purge-unknown-servers property is set, a fourth removes every unattached process. The later
 * steps read the unattached flags committed by the first.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.dependencies.IpDependency;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.JdoPrimaryKey;
import com.seldelor.topomgr.jdo.PersistentObjectJdo;
import com.seldelor.topomgr.jdo.topology.app.ProcessPoolJdo;
import com.seldelor.topomgr.jdo.topology.app.dependencies.IpDependencyJdo;
import com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo;
import com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.transaction.UserTransaction;

public class RuntimeGcAgent extends AgentBase implements TopologyBuildAgent {

  private static Logger log_ = LogFactory.getLogger(RuntimeGcAgent.class);
  /**
   * Reloaded from Props on each run; it decides whether the fourth step runs.
   */
  boolean purgeUnknownServer_ = false;



  /**
   * Runs this agent: garbage collects runtime processes, IP dependencies and logical
   * connections, each in its own transaction, then releases the context.
   */
  public void run(UserTransaction tx, long runId, List auditLog) {
    TopologyActionContext ctx = null;
    try {
      purgeUnknownServer_ = Props.getPurgeUnknownServers();
      ctx = getContext(runId);
      // Committing each step separately lets later steps read the unattached flags written by
      // gcRuntimeProcesses. A begin or commit failure skips all remaining steps.
      ctx.getPersistenceManager().currentTransaction().begin();
      gcRuntimeProcesses(ctx);
      ctx.getPersistenceManager().currentTransaction().commit();

      ctx.getPersistenceManager().currentTransaction().begin();
      gcIpDependencies(ctx);
      ctx.getPersistenceManager().currentTransaction().commit();

      ctx.getPersistenceManager().currentTransaction().begin();
      gcLogicalConnections(ctx);
      ctx.getPersistenceManager().currentTransaction().commit();

      if (this.purgeUnknownServer_) {
        ctx.getPersistenceManager().currentTransaction().begin();
        gcUnattachedRuntimeProcesses(ctx);
        ctx.getPersistenceManager().currentTransaction().commit();

      }

    } catch (Exception ex) {
      // Rollback undoes only the step in progress, since earlier steps have already committed. If
      // ctx is null, the resulting exception is swallowed.
      try { ctx.getPersistenceManager().currentTransaction().rollback(); } catch (Exception exr) { /* proceed */ }
      log_.error(TopomgrTopobuilderLocalizedMessages.getString("RuntimeGcAgent.E.0"), ex);
    } finally {
      try { releaseContext(ctx); } catch (Exception ex) { /* ignore */ }
    }
  }

  /**
   * Builds the set of processes referenced by any pool and clears their unattached flag. Pools
   * whose process list is unset or empty are skipped. Every other process whose command line
   * contains tnslsnr is removed, and any remaining process not in the set is flagged unattached.
   */
  void gcRuntimeProcesses(TopologyActionContext ctx) {
    ctx.getRequestContext().getRunId();
    try {
      Collection processes = RuntimeProcessJdo.getAll(ctx, false);
      Collection procPools = ProcessPoolJdo.getAll(ctx, false);
      Set refProcesses = new HashSet();

      Iterator iter = procPools.iterator();
      while (iter.hasNext()) {
        ProcessPool pp = (ProcessPool)iter.next();
        RuntimeProcess rtps[] = null;
        try { rtps = pp.getRuntimeProcesses(); } catch (AttributeNotSetException ex) { continue; }
        if (rtps == null || rtps.length == 0) continue;
        for (int i=0; i < rtps.length; i++) {
          rtps[i].setUnattached(false);
          if (!refProcesses.contains(rtps[i])) refProcesses.add(rtps[i]);
        }
      }
      iter = processes.iterator();
      while (iter.hasNext()) {
        RuntimeProcess rtp = (RuntimeProcess)iter.next();
        try {
          // listener processes are removed outright
          if (rtp.hasCmdLine() && rtp.getCmdLine().indexOf("tnslsnr") != -1) {
            ((BaseJdo)rtp).removeJdo(ctx);
            continue;
          }
        } catch (Exception ex) { /* proceed */ }

        // When the command-line check throws, the process is still judged by pool membership.
        if (!refProcesses.contains(rtp)) rtp.setUnattached(true);
      }
    } catch (Exception ex) {
      log_.error(TopomgrTopobuilderLocalizedMessages.getString("RuntimeGcAgent.E.1"), ex);
    }
  }

  /**
   * Deletes a dependency when its target or its source can no longer be found by guid, or when
   * both have the context's run id. A failure on one dependency is logged and the loop continues
   * with the next.
   */
  void gcIpDependencies(TopologyActionContext ctx) {
    long runId = ctx.getRequestContext().getRunId();
    try {

      Collection deps = IpDependencyJdo.getAll(ctx, false);
      Iterator iter = deps.iterator();
      while (iter.hasNext()) {
        IpDependency d = (IpDependency)iter.next();
        log_.debug("****IpDependency== " + d);
        try {
          log_.debug("****provider guid== " + d.getTarget().getGuid());
          PersistentObjectJdo provider = getPersistentObjectJdoByGuid(ctx, d.getTarget().getGuid());
          log_.debug("****dependent guid== " + d.getSource().getGuid());
          PersistentObjectJdo dependent = getPersistentObjectJdoByGuid(ctx, d.getSource().getGuid());
          if (provider != null && dependent != null) {
            // With runId 7, a provider and a dependent both at 7 cause deletion. If the dependent
            // is at 6, the dependency is kept.
            if (provider.getRunId() == runId && dependent.getRunId() == runId) {
              log_.debug("Clearing out IpDependency = " + ((BaseJdo)d).getPk());
              ((BaseJdo)d).delete();
            }
          } else {
            log_.debug("Clearing out IpDependency (either provider or dependent is null) = " + ((BaseJdo)d).getPk());
            ((BaseJdo)d).delete();
          }
        } catch (Exception ex) {
          log_.error(TopomgrTopobuilderLocalizedMessages.getString("RuntimeGcAgent.E.2"), ex);
        }
      }
    } catch (Exception ex) {
      log_.error(TopomgrTopobuilderLocalizedMessages.getString("RuntimeGcAgent.E.3"), ex);
    }
  }

  /**
   * A key not found in the store gives null. An object of another type fails the cast, and the
   * caller's per-dependency catch handles it.
   */
  PersistentObjectJdo getPersistentObjectJdoByGuid(TopologyActionContext ctx, Guid id) {
    PersistenceManager pm = ctx.getPersistenceManager();
    JdoPrimaryKey pk = new JdoPrimaryKey(id);
    PersistentObjectJdo poJdo = null;
    Object obj = null;
    try { obj = pm.getObjectById(pk, true); } catch (JDOObjectNotFoundException ex) { /* not in store */ }
    if (obj != null) {
      poJdo = (PersistentObjectJdo)obj;
    }
    log_.debug("****getPersistentObjectJdoByGuid(), poJdo== " + poJdo);
    return poJdo;
  }

  /**
   * First collects every connection referenced by any runtime process, and separately those
   * referenced by unattached processes. A connection already flagged deleted and unreferenced is
   * removed with removeJdo. Any other connection is deleted when it is unreferenced, referenced by
   * any unattached process (even if an attached one also uses it), or has an unknown endpoint.
   */
  void gcLogicalConnections(TopologyActionContext ctx) {
    try {
      Collection logicConnections = BaseJdo.getAll(LogicalConnectionJdo.class, 
                         ctx.getVersion(), false, true, ctx.getPersistenceManager());
      Collection rtps = RuntimeProcessJdo.getAll(ctx, false);
      Set refConns = new HashSet();
      Set unattachedRefConns = new HashSet();
      Iterator iter = rtps.iterator();
      while (iter.hasNext()) {
        RuntimeProcess rtp = (RuntimeProcess)iter.next();
        boolean unattached = false;
        if (rtp.hasUnattached() && rtp.getUnattached()) {
          unattached = true;
        }
        LogicalConnection conns[] = null;
        try { conns = rtp.getConnections(); } catch (AttributeNotSetException ex) { continue; }
        if (conns == null) continue;
        for (int i=0; i < conns.length; i++) {
          if (unattached) {
            if (!unattachedRefConns.contains(conns[i])) unattachedRefConns.add(conns[i]);
          }
          if (!refConns.contains(conns[i])) refConns.add(conns[i]);
        }
      }

      iter = logicConnections.iterator();
      // The counter only numbers the connections in debug messages.
      int i = 0;
      while (iter.hasNext()) {
        LogicalConnection conn = (LogicalConnection)iter.next();
        String cs;
        try {
          String from = conn.getFromIp() + ":" + conn.getFromPort();
          String to = conn.getToIp() + ":" + conn.getToPort();
          cs = "LogicalConnection[" + i + "] :- " + from + " -> " + to;
        } catch (AttributeNotSetException e) {
          cs = "LogicalConnection[" + i + "] :- " + e;
        }
        if (((BaseJdo)conn).getDeleted() && !refConns.contains(conn)) {
          ((BaseJdo)conn).removeJdo(ctx);
          log_.debug("KILL " + cs + " because deleted");
        } else {
          boolean reason1 = !refConns.contains(conn);
          if (reason1) log_.debug("KILL " + cs + " because not referenced");
          boolean reason2 = unattachedRefConns.contains(conn);
          if (reason2) log_.debug("KILL " + cs + " because unattached");
          boolean reason3 = hasUnknownEndpoints(conn, ctx);
          if (reason3) log_.debug("KILL " + cs + " because has unknown endpoints");
          if (reason1 || reason2 || reason3) {
            log_.debug("Garbage collecting deleting LogicalConnection = " + ((BaseJdo)conn).getPk());
            ((BaseJdo)conn).delete();
          } else {
            log_.debug("keep " + cs);
          }
        }
        i++;
      }
    } catch (Exception ex) {
      log_.error(TopomgrTopobuilderLocalizedMessages.getString("RuntimeGcAgent.E.4"), ex);
    }
  }

  /**
   * Checks only the source IP and returns true when no interface has it. An error returns false,
   * so a lookup failure alone never causes deletion.
   */
  boolean hasUnknownEndpoints(LogicalConnection conn, TopologyActionContext ctx) {
    try {

      IpInterface fromIf = findInterfaceByIp(conn.getFromIp(), ctx);
      if (null != fromIf)
        return false;
      else
        return true;
    } catch (Exception ex) {
      log_.error(TopomgrTopobuilderLocalizedMessages.getString("RuntimeGcAgent.E.5"), ex);
      return false;
    }
  }

  /**
   * Relies on the unattached flags set by gcRuntimeProcesses earlier in the same run and removes
   * every process still flagged.
   */
  void gcUnattachedRuntimeProcesses(TopologyActionContext ctx) {
    try {
      Collection processes = RuntimeProcessJdo.getAll(ctx, false);
      Iterator iter = processes.iterator();
      while (iter.hasNext()) {        
        RuntimeProcess rtp = (RuntimeProcess) iter.next(); 
        if (rtp.hasUnattached() && rtp.getUnattached()) {
          ((BaseJdo)rtp).removeJdo(ctx);
        }      
      }
    } catch (Exception ex) {
      log_.error(TopomgrTopobuilderLocalizedMessages.getString("RuntimeGcAgent.E.6"), ex);
    }
  }
}
