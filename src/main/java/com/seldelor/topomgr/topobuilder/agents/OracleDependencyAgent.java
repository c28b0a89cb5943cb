package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleListener;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo;
import com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.transaction.UserTransaction;

public class OracleDependencyAgent extends AgentBase implements TopologyBuildAgent {

  private static Logger log_ = LogFactory.getLogger(OracleDependencyAgent.class);

  /**
   * Runs this agent: creates dependencies between Oracle instances linked by database links,
   * then releases the context.
   */
  public void run(UserTransaction tx, long runId, List auditLog) {
    // Starts as null so the finally block can still run when getContext throws.
    TopologyActionContext ctx = null;
    try {
      ctx = getContext(runId, auditLog);
      log_.debug("[OracleDependencyAgent] Creating OracleDependency...");
      oracleTransaction(ctx);
    } finally {
      // Release errors are discarded, so cleanup never throws out of run.
      try { releaseContext(ctx); } catch (Exception ex) { /* ignore */ }
    }
  }

  /**
   * A null link array logs a warning and skips the instance, and an unresolved target logs a
   * warning for that link only. Any exception raised outside the per-link transaction, for example
   * from getDatabase, is caught at the bottom and ends processing of all remaining instances.
   */
  void oracleTransaction(TopologyActionContext ctx) {
    try {
      Collection oraInstances = OracleInstanceJdo.getAllWithRunId(ctx, false);
      Iterator iter = oraInstances.iterator();
      while (iter.hasNext()) {
        OracleInstance sourceIns = (OracleInstance)iter.next();
        OracleDBLink dbLink[] = sourceIns.getDatabase().getDBLinks();
        if (null != dbLink) {
          for (int i=0; i < dbLink.length; i++) {
            log_.debug("[OracleDependencyAgent] Got link value for dblink "+dbLink[i] + " [port]: "+dbLink[i].getPort() + " , [IP] : " + dbLink[i].getIpAddress() + " , [SID] : " + dbLink[i].getServiceName());
            OracleInstance targetIns = findDatabaseServer(dbLink[i].getIpAddress(), dbLink[i].getPort(), dbLink[i].getServiceName(), ctx);
            if (null != targetIns) {
              // Each link gets its own begin and commit, so dependencies committed for earlier
              // links survive a failure on a later one.
              ctx.getPersistenceManager().currentTransaction().begin();
              try {
                log_.debug("Creating Trans depend for " + sourceIns.getGuid() + " => " + targetIns.getGuid());
                createTransactionalDependency(sourceIns.getGuid(), targetIns.getGuid(), ctx);
                ctx.getPersistenceManager().currentTransaction().commit();
              } catch (Exception ex) {
                // Rollback errors are ignored so that the original failure is still logged and the
                // loop moves on to the next link.
                try { ctx.getPersistenceManager().currentTransaction().rollback(); } catch (Exception exr) { /* proceed */ }
                log_.error(TopomgrTopobuilderLocalizedMessages.getString("OracleDependencyAgent.E.0"), ex);
              }
            } else {
              log_.warning(TopomgrTopobuilderLocalizedMessages.getString("OracleDependencyAgent.W.1"));
            }
          }
        } else {
          log_.warning(TopomgrTopobuilderLocalizedMessages.getString("OracleDependencyAgent.W.2"));
        }
      }
    } catch (Exception ex) {
      log_.error(TopomgrTopobuilderLocalizedMessages.getString("OracleDependencyAgent.E.0"), ex);
    }
  }

  /**
   * The port string goes through getInt, so a null or non-numeric port is searched as port 0.
   */
  OracleInstance findDatabaseServer(String targetIp, String port, String serviceName, TopologyActionContext ctx) {
    log_.debug("[OracleDependencyAgent] Finding to link database servers...");
    return findOracleInstance(targetIp, getInt(port), serviceName, ctx);
  }

  /**
   * Returns the first instance on a matching listener whose SID equals sid. If no listener
   * matches, or none of its instances has that SID, falls back to a search of the host that owns
   * the IP. An unset attribute anywhere on this path gives null.
   */
  OracleInstance findOracleInstance(String targetIp, int port, String sid, TopologyActionContext ctx) {

    try {

      OracleListener listener = findOracleListenerByPort(targetIp, port, ctx);
      if (listener != null) {
        OracleInstance[] insts = listener.getInstances();
        for (int i = 0; i < insts.length; i++) {
          // The SID must match the link's service name exactly, including case.
          if (insts[i].getSID().equals(sid)) {
            return insts[i];
          }
        }
      }

      // at this point we are searching on Computers that have the provided IP Interface
      return findOracleInstanceByPort(targetIp, port, sid, ctx);

    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrTopobuilderLocalizedMessages.getString("OracleDependencyAgent.E.3"), ex);
      return null;
    }
  }

  OracleListener findOracleListenerByPort(String ip, int port, TopologyActionContext ctx) {
    try {
      // For port 1521 the filter ends with p.portNumber_ == 1521. The int port is concatenated
      // directly, while the IP is escaped because it sits inside a quoted literal.
      String query = "bindAddresses_.contains(p)" +
                     " && p.ipAddress_.dotNotation_ == \"" + escapeLiteral(ip) + "\"" +
                     " && p.portNumber_ == " + port;
      String varDecl = "com.seldelor.topomgr.jdo.topology.net.BindAddressJdo p";
      log_.debug("Query = " + query);
      BaseJdo[] results = runQuery(query, varDecl, OracleListenerJdo.class, ctx);

      if (results != null && results.length > 0) {
        return (OracleListener)results[0];
      }

      // try listeners bound to the wildcard address on a host owning the IP
      query = "bindAddresses_.contains(p)" +
              " && p.ipAddress_.dotNotation_ == \"0.0.0.0\"" +
              " && parentOracleListener_.host_.ipInterfaces_.contains(ipif)" +
              " && ipif.ipAddress_.dotNotation_ == \"" + escapeLiteral(ip) + "\"" +
              " && p.portNumber_ == " + port;
      log_.debug("Query = " + query);

      // The second filter binds two variables, so both declarations are joined with a semicolon.
      varDecl = "com.seldelor.topomgr.jdo.topology.net.BindAddressJdo p;" +
                " com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo ipif";
      results = runQuery(query, varDecl, OracleListenerJdo.class, ctx);
      if (results != null && results.length > 0) {
        return (OracleListener)results[0];
      }
      return null;

    } catch (Exception ex) {
      log_.error(TopomgrTopobuilderLocalizedMessages.getString("OracleDependencyAgent.E.4"), ex);
      return null;
    }
  }

  /**
   * Takes only the first computer system that has an interface with this IP, then looks for an
   * instance on that host by host guid, port and SID. Any other host sharing the IP is not
   * searched, and an empty result at either step gives null.
   */
  OracleInstance findOracleInstanceByPort(String ip, int port, String sid, TopologyActionContext ctx) {
    try {
      String query = "ipInterfaces_.contains(ipif)" +
                     " && ipif.ipAddress_.dotNotation_ == \"" + escapeLiteral(ip) + "\"";
      String varDecl = "com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo ipif";
      log_.debug("Query = " + query);
      BaseJdo[] results = runQuery(query, varDecl, ComputerSystemJdo.class, ctx);
      if (results == null || results.length == 0) {
        return null;
      }
      BaseJdo cs = results[0];

      query = "parentOracleInstance_.host_.guid_ == \"" + cs.getGuid() + "\"" +
              " && port_ == " + port + " && SID_ == \"" + escapeLiteral(sid) + "\"";
      log_.debug("Query = " + query);

      // No variable declaration is passed because this filter uses no contains variable.
      results = runQuery(query, null, OracleInstanceJdo.class, ctx);
      if (results == null || results.length == 0) {
        return null;
      }
      return (OracleInstance)results[0];

    } catch (Exception ex) {
      log_.error(TopomgrTopobuilderLocalizedMessages.getString("OracleDependencyAgent.E.4"), ex);
      return null;
    }
  }
  /**
   * Prefixes each backslash, double quote and single quote with a backslash so the value cannot
   * close the surrounding string literal; for example a"b becomes a\"b. String.valueOf turns a
   * null into the text null.
   */
  private static String escapeLiteral(String value) {
    String str = String.valueOf(value);
    StringBuffer buf = new StringBuffer(str.length());
    for (int i = 0; i < str.length(); i++) {
      char c = str.charAt(i);
      if (c == '\\' || c == '"' || c == '\'') {
        buf.append('\\');
      }
      buf.append(c);
    }
    return buf.toString();
  }

  /**
   * Any parse failure, including a null or empty string, yields 0.
   */
  private int getInt(String str) {
    int value = 0;
    try {
      value = Integer.parseInt(str);
    } catch (Exception ex) {
      // ignore
    }
    return value;
  }
}
