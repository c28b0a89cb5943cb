/*
 * Gives agents shared JDO helpers: getting a PersistenceManager, wrapping it in a
 * TopologyActionContext, running filtered queries and persisting dependency objects. Each lookup
 * builds a JDOQL filter string and passes it to runQuery. runQuery adds conditions that keep only
 * version 0, non-deleted rows, and returns the matches as a BaseJdo array or null. The lookup
 * helpers log and swallow their exceptions and return null both on no match and on failure, so
 * callers test for null instead of catching. A context from getContext holds its own
 * PersistenceManager, which the caller closes through releaseContext.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess;
import com.seldelor.platform.model.topology.app.dependencies.IpDependency;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.topology.app.dependencies.SystemDependency;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.topology.sys.LDAPService;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.JdoFactory;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
import com.seldelor.topomgr.jdo.topology.app.ProcessPoolJdo;
import com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo;
import com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerProcessJdo;
import com.seldelor.topomgr.jdo.topology.app.dependencies.IpDependencyJdo;
import com.seldelor.topomgr.jdo.topology.app.dependencies.ServiceDependencyJdo;
import com.seldelor.topomgr.jdo.topology.app.dependencies.SystemDependencyJdo;
import com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo;
import com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo;
import com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo;
import com.seldelor.topomgr.jdo.topology.sys.LDAPServiceJdo;
import com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.util.Collection;
import java.util.List;
import java.util.Vector;

import javax.jdo.Extent;
import javax.jdo.PersistenceManager;
import javax.jdo.PersistenceManagerFactory;
import javax.jdo.Query;

/**
 * Utility methods used by various Agents, including methods to
 * -- obtain PersistenceManager objects and contexts
 * -- query the PersistenceManager with simple search criteria
 * -- create dependencies between objects
 * <tt>Base</tt> class for the real agent implementations.
 */
public class AgentBase
{
   private static Logger log_ = LogFactory.getLogger(AgentBase.class);
   /**
    * Wildcard bind address; lookups that find nothing on a specific IP retry against a service or
    * process bound to this address on the host that owns that IP.
    */
   protected static final String ANY_ADDR = "0.0.0.0";

   /** Obtain a PM for this action */
   protected PersistenceManager getPersistenceManager()
   { 
      // When JdoFactory has no factory, the error is logged and null is returned instead of
      // throwing, so the context built from this call carries a null PersistenceManager.
      PersistenceManagerFactory pmf = JdoFactory.getPersistenceManagerFactory();
      if (pmf == null) {
         log_.error(TopomgrTopobuilderLocalizedMessages.getString("AgentBase.E.0"));
         return null;
      }
      
      // A new PersistenceManager is fetched on every call and nothing is cached, so each context
      // owns its own manager.
      PersistenceManager pm = pmf.getPersistenceManager();
      
      return pm;
   }
   
   /** Obtain a new context.  User must later release it */
   protected TopologyActionContext getContext(long runId)
   {
      // The result log is a fresh Vector that is not returned, so the caller cannot read entries
      // recorded there; use the two-argument form to keep them.
      return new TopologyActionContext(
         getPersistenceManager(),
         0L,
         new TopologyRequestContext(runId, null, 1000),
         new Vector(),
         false,
         null,
         null
      );
   }

   /** Obtain a new context.  User must release it by hand */
   protected TopologyActionContext getContext(long runId, List resultLog)
   {
      // Same as the one-argument form, except the caller's list becomes the result log and can be
      // read after the agent runs.
      return new TopologyActionContext(
         getPersistenceManager(),
         0L,
         new TopologyRequestContext(runId, null, 1000),
         resultLog,
         false,
         null,
         null
      );
   }

   /** Release a context by closing its PersistenceManager */
   protected void releaseContext(TopologyActionContext ctx)
   {
      // Only the PersistenceManager is closed; the context object itself is left unchanged and
      // should not be reused.
      ctx.getPersistenceManager().close();
   }

   /** Query wrapper */
   protected BaseJdo[] runQuery(String query, String decl, Class theClass, TopologyActionContext ctx)
   {
      // Passes withSubs as true, so instances of subclasses of theClass are returned too.
      return runQuery(query, decl, theClass, ctx, true);
   }

   /** Query wrapper */
   protected BaseJdo[] runQuery(String query, String decl, Class theClass, TopologyActionContext ctx, boolean withSubs)
   {
      // Declared outside the try so the finally block can reach it.
      Query jdoQuery = null;
      try {
         /*
          *  Only get non-deleted objects from the last version!
          */
         if (query == null)
            query = "version_ == " + 0 + " && deleted_ == false";
         else
            query += " && version_ == " + 0 + " && deleted_ == false";
         
         // Example: the filter name_ == "x" becomes name_ == "x" && version_ == 0 && deleted_ ==
         // false, and a null filter becomes just the version and deleted conditions.
         PersistenceManager pm = ctx.getPersistenceManager();
         // The extent covers theClass and, when withSubs is true, its persistent subclasses as
         // well.
         Extent ext = pm.getExtent(theClass, withSubs);
         jdoQuery = pm.newQuery(ext);
         jdoQuery.setFilter(query);
         // Ignoring the cache lets the query skip changes held only in this PersistenceManager's
         // cache, so objects made earlier in the same transaction may not be found.
         jdoQuery.setIgnoreCache(true);
         // decl declares the query variables the filter names, such as sap or ipif; callers whose
         // filter has no variables pass null.
         jdoQuery.declareVariables(decl);

         Collection coll = (Collection) jdoQuery.execute();

         log_.debug("runQuerySingle() ran query : " + query + ", results = " + coll);

         if (coll != null) {
            // toArray with a zero-length BaseJdo array yields a correctly typed array; no match
            // gives length 0, not null, so callers check both cases.
            BaseJdo[] rtn = (BaseJdo[]) coll.toArray(new BaseJdo[0]);
            if ((rtn == null) || (rtn.length == 0))
               log_.debug("???????  runQuerySingle() returning empty result");
            return rtn;
         }

      }
      catch (Exception ex) {
         // Any failure is logged and falls through to the final return, so callers cannot tell an
         // error from an empty result.
         log_.error(TopomgrTopobuilderLocalizedMessages.getString("AgentBase.E.1"), ex);
      }
      finally {
         // Exceptions from closing are discarded so they cannot replace the method's return value.
         try { jdoQuery.closeAll(); } catch (Exception newEx) { }
      }
      // Reached after an exception or when execute gave a null collection.
      return null;
   }

   /** Locate an interface by its IpAddress */
   protected IpInterface findInterfaceByIp(IpAddress ip, TopologyActionContext ctx)
   {
      IpInterface ipif = null;

      try {
         // If the address has no dot notation set, the AttributeNotSetException is swallowed and
         // the result stays null.
         ipif = findInterfaceByIp(ip.getDotNotation(), ctx);
      }
      catch (AttributeNotSetException aex) {
      }

      return ipif;
   }

   /**  Locate an interface by its dotted IP address */
   protected IpInterface findInterfaceByIp(String ip, TopologyActionContext ctx)
   {
      try {
         String query = "ipAddress_.dotNotation_ == \"" + ip + "\"";
         log_.debug("Query = " + query);
         BaseJdo[] results = runQuery(query, null, IpInterfaceJdo.class, ctx);
   
         if ((results == null) || (results.length == 0))
            return null;
   
         // With several matches, only the first in the collection's order is returned.
         return (IpInterface) results[0];
      }
      catch (Exception ex)
      {
         log_.error(TopomgrTopobuilderLocalizedMessages.getString("AgentBase.E.2"), ex);
         return null;
      }
   }

   /** Find out which host an IP belongs to */
   protected ComputerSystem findHostByIp(IpAddress ip, TopologyActionContext ctx)
   {
      IpInterface ipif = null;

      try {
	      ipif = findInterfaceByIp(ip, ctx);
	      // The host is the interface's parent; an unknown IP or an interface without a parent
	      // gives null.
	      if ((ipif != null) && (ipif.hasParent()))
	         return ipif.getParent();
      }
      catch (AttributeNotSetException aex) {
      } catch (Exception ex) {
			log_.error(TopomgrTopobuilderLocalizedMessages.getString("AgentBase.E.3"), ex);
		}

      return null;
   }

   /**  Get a DNSLookup by its name */
   protected DNSLookup getDNSLookup(String name, String ip, TopologyActionContext ctx)
   {
      try {
         // Both the lookup name and the originating IP must match.
         String query = "name_ == \"" + name + "\"" + " && originatingIp_.dotNotation_ == \"" + ip + "\"";
         log_.debug("Query = " + query);
         BaseJdo[] results = runQuery(query, null, DNSLookupJdo.class, ctx);
   
         if ((results == null) || (results.length == 0))
            return null;
   
         return (DNSLookup) results[0];
      }
      catch (Exception ex)
      {
         log_.error(TopomgrTopobuilderLocalizedMessages.getString("AgentBase.E.4"), ex);
         return null;
      }
   }

   /**  Get a cluster by its IP */
   protected AppServerCluster getAppServerCluster(BindAddress port, TopologyActionContext ctx)
   {
      try {
         // Same filter as getAppServerClusterFromPort(String, int, ...), but built straight from
         // the bind address and logged under its own message key.
         String query = "ip_.dotNotation_ == \"" + port.getIpAddress().getDotNotation() + "\" && " + "port_ == " + port.getPortNumber();
         log_.debug("Query = " + query);
         BaseJdo[] results = runQuery(query, null, AppServerClusterJdo.class, ctx);

         if ((results == null) || (results.length == 0))
            return null;

         return (AppServerCluster) results[0];
      }
      catch (Exception ex)
      {
         log_.error(TopomgrTopobuilderLocalizedMessages.getString("AgentBase.E.5"), ex);
         return null;
      }
   }

   /**  Get a cluster by its IP */
   protected AppServerCluster getAppServerClusterFromPort(BindAddress port, TopologyActionContext ctx)
   {
      try {
         // Pulls out the dot notation and port number, then delegates; an unset attribute or a
         // null port is caught here and logged.
         return getAppServerClusterFromPort(port.getIpAddress().getDotNotation(), port.getPortNumber(), ctx);
      }
      catch (Exception ex)
      {
         log_.error(TopomgrTopobuilderLocalizedMessages.getString("AgentBase.E.6"), ex);
         return null;
      }
   }

   /** Get a cluster by its ip and port */
   protected AppServerCluster getAppServerClusterFromPort(String ip, int port, TopologyActionContext ctx)
   {
      try {
         String query = "ip_.dotNotation_ == \"" + ip + "\" && port_ == " + port;
         log_.debug("Query = " + query);
         BaseJdo[] results = runQuery(query, null, AppServerClusterJdo.class, ctx);

         if ((results == null) || (results.length == 0))
            return null;

         return (AppServerCluster) results[0];
      }
      catch (Exception ex)
      {
         log_.error(TopomgrTopobuilderLocalizedMessages.getString("AgentBase.E.7"), ex);
         return null;
      }
   }

   /** Get an LDAP server by its port */
   protected LDAPService getLDAPServiceFromPort(String ip, int port, TopologyActionContext ctx)
   {
      try {
         // First attempt: a service access point bound to exactly this IP and port; sap is the
         // query variable declared in decl.
         String query = "serviceAccessPoints_.contains(sap) && sap.bindAddress_.ipAddress_.dotNotation_ == \"" + ip + "\" && sap.bindAddress_.portNumber_ == " + port;
         log_.debug("Query = " + query);
         String decl  = "com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo sap";
         BaseJdo[] results = runQuery(query, decl, LDAPServiceJdo.class, ctx);

         if ((results != null) && (results.length > 0)) {
            return (LDAPService) results[0];
         }

         query = "serviceAccessPoints_.contains(sap) && sap.bindAddress_.ipAddress_.dotNotation_ == \"" + ANY_ADDR + "\" && sap.bindAddress_.portNumber_ == " + port
            + " && host_.ipInterfaces_.contains(ipif) && ipif.ipAddress_.dotNotation_ == \"" + ip + "\"";
         log_.debug("Query = " + query);
         // Two variables are declared in one string, separated by a semicolon.
         decl  = "com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo sap; "
                  + "com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo ipif";
         results = runQuery(query, decl, LDAPServiceJdo.class, ctx);

         if ((results != null) && (results.length > 0))
            return (LDAPService) results[0];

         return null;
      }
      catch (Exception ex)
      {
         log_.error(TopomgrTopobuilderLocalizedMessages.getString("AgentBase.E.8"), ex);
         return null;
      }
   }

   /** Get a process by its ip and port, trying the specific address before the wildcard one */
   protected RuntimeProcess getProcessFromPort(BindAddress port, TopologyActionContext ctx)
   {
      try {
         RuntimeProcess proc = null;

         // Always try the specific address first
         proc = getProcessFromPortSpecific(port, ctx);
         if (proc != null) {
            return proc;
         }

         // Only reached when no process is bound to the exact address.
         proc = getProcessFromPortWildCard(port, ctx);
         return proc;
      }
      catch (Exception ex)
      {
         log_.error(TopomgrTopobuilderLocalizedMessages.getString("AgentBase.E.9"), ex);
         return null;
      }
   }

   /** Get a process by its ip and port (must be non-wildcard address) */
   protected RuntimeProcess getProcessFromPortSpecific(BindAddress port, TopologyActionContext ctx)
   {
      try {
         String query = "ports_.contains(p) && p.portNumber_ == " + port.getPortNumber() + " && p.ipAddress_.dotNotation_ == \"" + port.getIpAddress().getDotNotation() + "\"";
         String decl  = "com.seldelor.topomgr.jdo.topology.net.BindAddressJdo p";
         log_.debug("Query = " + query);
         BaseJdo[] results = runQuery(query, decl, RuntimeProcessJdo.class, ctx);

         if ((results == null) || (results.length <= 0))
            return null;

         // Several processes can share a bind address, so pickAProcess chooses one.
         return pickAProcess(results);
      }
      catch (Exception ex)
      {
         log_.error(TopomgrTopobuilderLocalizedMessages.getString("AgentBase.E.9"), ex);
         return null;
      }
   }

   /** Get a process listening on the wildcard address at this port, on the host owning the given ip */
   protected RuntimeProcess getProcessFromPortWildCard(BindAddress port, TopologyActionContext ctx)
   {
      try {
         String query = "ports_.contains(p) && p.portNumber_ == " + port.getPortNumber() + " && "+
                        "p.ipAddress_.dotNotation_ == \"" + ANY_ADDR + "\" && "+
                        "parentRuntimeProcess_.parentOperatingSystem_.ipInterfaces_.contains(ipif) && " +
                        "ipif.ipAddress_.dotNotation_ == \"" + port.getIpAddress().getDotNotation() + "\"";
         String decl  = "com.seldelor.topomgr.jdo.topology.net.BindAddressJdo p; com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo ipif";
         BaseJdo[] results = runQuery(query, decl, RuntimeProcessJdo.class, ctx);

         if ((results == null) || (results.length <= 0))
            return null;

         return pickAProcess(results);
      }
      catch (Exception ex)
      {
         log_.error(TopomgrTopobuilderLocalizedMessages.getString("AgentBase.E.9"), ex);
         return null;
      }
   }

   /**
    * Picks the most derived class among the results. Trace: for [base process, subclass process],
    * the base is taken first, then replaced because the subclass is not assignable from it; in the
    * order [subclass, base], the subclass is kept. With equal classes, the first result wins. An
    * empty array returns null, and each element is assumed to be a RuntimeProcess.
    */
   RuntimeProcess pickAProcess(BaseJdo[] results)
   {
      BaseJdo selected = null;

      for (int i = 0 ; i < results.length ; i++) {
         if (selected == null) {
            selected = results[i];
         }
         else {
            //
            // Take the most specific class.. so if one is a WebSphere we return that, NOT the Java wrapper class.
            //
            if (!results[i].getClass().isAssignableFrom(selected.getClass())) {
               // Replacement also happens when the two classes are unrelated, so among unrelated
               // types the later result wins.
               selected = results[i];
            }
         }
      }

      return (RuntimeProcess) selected;
   }

   /** Get an AppServer by its RuntimeProcess */
   protected AppServer getAppServerFromProcess(RuntimeProcess process, TopologyActionContext ctx)
   {
      try {
         // Finds the ProcessPool whose runtimeProcesses_ include this process by primary key; a
         // process that is not a BaseJdo fails the cast, which is caught and gives null.
         String query = "runtimeProcesses_.contains(rtp) && rtp.pk_ == \"" + ((BaseJdo) process).getPk() + "\"";
         String decl = "com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo rtp";
         log_.debug("Query = " + query);
         BaseJdo[] results = runQuery(query, decl, ProcessPoolJdo.class, ctx);
   
         if ((results == null) || (results.length == 0))
            return null;

         ProcessPool pool = (ProcessPool) results[0];
         
         // The AppServer is taken as the first matching pool's parent.
         return pool.getParent();
      }
      catch (Exception ex)
      {
         log_.error(TopomgrTopobuilderLocalizedMessages.getString("AgentBase.E.10"), ex);
         return null;
      }
   }

   /** Get a RuntimeProcess from its connection and port */
   protected RuntimeProcess getProcessFromConnectionPort(LogicalConnection connection, String ip, int port, TopologyActionContext ctx)
   {
      try {
         // The process must both bind the given IP and port and hold the given connection, matched
         // by its primary key.
         String query = "ports_.contains(p) && p.ipAddress_.dotNotation_ == \"" + ip + "\"" + " && p.portNumber_ == " + port + " && connections_.contains(c) && c.pk_ == \"" + ((BaseJdo) connection).getPk() + "\"";
         String decl  = "com.seldelor.topomgr.jdo.topology.net.BindAddressJdo p; "+
                        "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo c";
         log_.debug("Query = " + query);
         BaseJdo[] results = runQuery(query, decl, RuntimeProcessJdo.class, ctx);
   
         if ((results == null) || (results.length == 0))
            return null;

         return (RuntimeProcess) results[0];
      }
      catch (Exception ex)
      {
         log_.error(TopomgrTopobuilderLocalizedMessages.getString("AgentBase.E.11"), ex);
         return null;
      }
   }

   /** Get a ProcessPool from its RuntimeProcess */
   protected ProcessPool getProcessPoolFromProcess(RuntimeProcess process, TopologyActionContext ctx)
   {
      try {
         // Same filter as getAppServerFromProcess, but the pool itself is returned instead of its
         // parent.
         String query = "runtimeProcesses_.contains(rtp) && rtp.pk_ == \"" + ((BaseJdo) process).getPk() + "\"";
         String decl = "com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo rtp";
         log_.debug("Query = " + query);
         BaseJdo[] results = runQuery(query, decl, ProcessPoolJdo.class, ctx);
   
         if ((results == null) || (results.length == 0))
            return null;

         return (ProcessPool) results[0];
      }
      catch (Exception ex)
      {
         log_.error(TopomgrTopobuilderLocalizedMessages.getString("AgentBase.E.12"), ex);
         return null;
      }
   }

   /** Figure out the Oracle process on the other end of this connection */
   protected RuntimeProcess getOracleProcessFromConnection(LogicalConnection connection, TopologyActionContext ctx)
   {
      try {
         String query = "connections_.contains(c) && c.pk_ == \"" + ((BaseJdo) connection).getPk() + "\"";
         String decl  = "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo c";
         log_.debug("Query = " + query);
         // Searching the OracleServerProcessJdo extent limits matches to processes of that type,
         // or subclasses, that hold the connection.
         BaseJdo[] results = runQuery(query, decl, OracleServerProcessJdo.class, ctx);
   
         if ((results == null) || (results.length == 0))
            return null;

         return (OracleServerProcess) results[0];
      }
      catch (Exception ex)
      {
         log_.error(TopomgrTopobuilderLocalizedMessages.getString("AgentBase.E.13"), ex);
         return null;
      }
   }

   /** Figure out the Oracle instance */
   protected OracleInstance getOracleInstanceFromConnection(LogicalConnection connection, TopologyActionContext ctx)
   {
      try {
         // Two steps: first the server process on the connection, then the instance reached
         // through one of that process's pools.
         OracleServerProcessJdo rtp = (OracleServerProcessJdo) getOracleProcessFromConnection(connection, ctx);
         if (rtp == null)
            return null;

         // Walks instance to processPools_ to runtimeProcesses_; rtp inside the filter is a query
         // variable, separate from the local rtp whose key is inserted.
         String query = "processPools_.contains(p) && p.runtimeProcesses_.contains(rtp) && rtp.pk_ == \"" + rtp.getPk() + "\"";
         String decl  = "com.seldelor.topomgr.jdo.topology.app.ProcessPoolJdo p; "+
                        "com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo rtp";
         log_.debug("Query = " + query);
         BaseJdo[] results = runQuery(query, decl, OracleInstanceJdo.class, ctx);

         if ((results == null) || (results.length <= 0))
            return null;

         return (OracleInstance) results[0];
      }
      catch (Exception ex)
      {
         log_.error(TopomgrTopobuilderLocalizedMessages.getString("AgentBase.E.9"), ex);
         return null;
      }
   }

   /** Create a transactional dependency */
   protected BaseJdo createTransactionalDependency(Guid dependentGuid, Guid providerGuid, TopologyActionContext ctx)
   {
      // Any failure, whether in the model factory or in persisting, is logged and yields null.
      try {
         // Set up ModelObject wrappers
         TransactionalDependency dep = (TransactionalDependency) ModelFactory.newInstance(TransactionalDependency.class);
         // The source is the dependent and the target is the provider; each end is referred to
         // only by a ModelObjectImpl built from its Guid.
         dep.setSource(new ModelObjectImpl(dependentGuid));
         dep.setTarget(new ModelObjectImpl(providerGuid));

         // Store into DB by creating a JDO object
         return TransactionalDependencyJdo.persistJdo(dep, ctx);
      }
      catch (Exception ex)
      {
         log_.error(TopomgrTopobuilderLocalizedMessages.getString("AgentBase.E.14"), ex);
         return null;
      }
   }

   /** Create an IP dependency */
   protected BaseJdo createIpDependency(Guid dependentGuid, Guid providerGuid, TopologyActionContext ctx)
   {
      // Same pattern as createTransactionalDependency, but with IpDependency and its own JDO
      // persistence call and error message.
      try {
         // Set up ModelObject wrappers
         IpDependency dep = (IpDependency) ModelFactory.newInstance(IpDependency.class);
         dep.setSource(new ModelObjectImpl(dependentGuid));
         dep.setTarget(new ModelObjectImpl(providerGuid));

         // Store into DB by creating a JDO object
         return IpDependencyJdo.persistJdo(dep, ctx);
      }
      catch (Exception ex)
      {
         log_.error(TopomgrTopobuilderLocalizedMessages.getString("AgentBase.E.15"), ex);
         return null;
      }
   }

   /** Create a Service dependency */
   protected BaseJdo createServiceDependency(Guid dependentGuid, Guid providerGuid, TopologyActionContext ctx)
   {
      // Same pattern, producing a ServiceDependency; the argument order again makes the dependent
      // the source and the provider the target.
      try {
         // Set up ModelObject wrappers
         ServiceDependency dep = (ServiceDependency) ModelFactory.newInstance(ServiceDependency.class);
         dep.setSource(new ModelObjectImpl(dependentGuid));
         dep.setTarget(new ModelObjectImpl(providerGuid));

         // Store into DB by creating a JDO object
         return ServiceDependencyJdo.persistJdo(dep, ctx);
      }
      catch (Exception ex)
      {
         log_.error(TopomgrTopobuilderLocalizedMessages.getString("AgentBase.E.16"), ex);
         return null;
      }
   }

   /** Create a System dependency */
   protected BaseJdo createSystemDependency(Guid dependentGuid, Guid providerGuid, TopologyActionContext ctx)
   {
      // Same pattern, producing a SystemDependency, which is persisted through SystemDependencyJdo
      // in the caller's context.
      try {
         // Set up ModelObject wrappers
         SystemDependency dep = (SystemDependency) ModelFactory.newInstance(SystemDependency.class);
         dep.setSource(new ModelObjectImpl(dependentGuid));
         dep.setTarget(new ModelObjectImpl(providerGuid));

         // Store into DB by creating a JDO object
         return SystemDependencyJdo.persistJdo(dep, ctx);
      }
      catch (Exception ex)
      {
         log_.error(TopomgrTopobuilderLocalizedMessages.getString("AgentBase.E.17"), ex);
         return null;
      }
   }
}
