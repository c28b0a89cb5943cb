/*
 * Exercises ConnectionDependencyAgent three ways: determineDependencyType on in-memory objects,
 * getOracleInstanceFromConnection on an Oracle instance graph stored through JDO and read back by
 * the connection's guid, and main with its standard output captured. The stored case builds the
 * whole graph before one commit. In its finally block it deletes each stored object and every
 * relationship row whose source or target is one of its guids, so a rerun does not meet leftovers.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.JdoStartup;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess;
import com.seldelor.platform.model.topology.app.dependencies.IpDependency;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.context.TopologyRequestContext;
import com.seldelor.topomgr.engine.TopologyStorageEngineTest;
import com.seldelor.topomgr.jdo.JdoFactory;
import com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.Query;

import junit.framework.TestCase;

/**
 * The kind of dependency the connection pass derives from a connection between two discovered
 * objects (the settings' system-to-system and system-to-application switches are on), the Oracle
 * instance it finds in the settings' database from a connection, and the agent's own main().
 */
public class ConnectionDependencyAgentTest extends TestCase
{
  /**
   * Counter behind object(). It starts at 1 and each call takes the next value, so the objects
   * made in one test get distinct guids.
   */
  private int next_ = 1;

  /**
   * Makes a model object through ModelFactory and gives it a guid ending in the counter's hex
   * form: the first call ends in 1, the second in 2.
   */
  private ModelObject object(Class type) throws Exception {
    ModelObject o = (ModelObject) ModelFactory.newInstance(type);
    o.setGuid(new Guid("0000000000000000000000000000000" + Integer.toHexString(next_++)));
    return o;
  }

  /**
   * isInstance lets a subclass of kind pass, and the ends are compared by guid, not identity. A
   * null dep fails the first assertion, with a message ending in "got null", before getSource is
   * reached.
   */
  private static void assertLink(Class kind, ModelObject from, ModelObject to, Dependency dep)
      throws Exception {
    assertTrue(kind.getName() + " expected, got " + dep, kind.isInstance(dep));
    assertEquals(from.getGuid(), dep.getSource().getGuid());
    assertEquals(to.getGuid(), dep.getTarget().getGuid());
  }

  /**
   * In these cases the target's kind picks the class: a system gives IpDependency, a service
   * ServiceDependency and an app server TransactionalDependency. A shared host between the two
   * ends makes no dependency at all.
   */
  public void testDependencyKindFollowsTheEnds() throws Exception {
    ConnectionDependencyAgent agent = new ConnectionDependencyAgent();
    ComputerSystem host = (ComputerSystem) object(ComputerSystem.class);
    ComputerSystem other = (ComputerSystem) object(ComputerSystem.class);
    Service service = (Service) object(Service.class);
    service.setHost(host);
    AppServer server = (AppServer) object(AppServer.class);
    server.setHost(host);
    AppServer remote = (AppServer) object(AppServer.class);

    assertLink(IpDependency.class, host, other, agent.determineDependencyType(host, other));
    // Both ends on one host: no dependency, in either direction.
    assertNull(agent.determineDependencyType(host, service));
    assertNull(agent.determineDependencyType(server, host));
    assertLink(ServiceDependency.class, other, service, agent.determineDependencyType(other, service));
    // A server whose host is not set counts as on another host.
    assertLink(IpDependency.class, remote, host, agent.determineDependencyType(remote, host));
    assertLink(ServiceDependency.class, remote, service, agent.determineDependencyType(remote, service));
    assertLink(TransactionalDependency.class, remote, server,
        agent.determineDependencyType(remote, server));
  }

  /** An Oracle instance as OracleAgent stores it: its server processes also in its process pool. */
  public void testAConnectionOfAnOracleServerProcessLeadsToItsInstance() throws Exception {
    TopologyStorageEngineTest.initDb();
    JdoStartup.init(Props.getKodoTopoMgrPort(), Props.getKodoTopoBuilderPort(), true, false);
    // One nanoTime reading makes the port, PID, SID and hostname differ between runs on the shared
    // database. For n = 123456789 the from port is 20000 + 16789 = 36789 and the PID is 56789.
    long n = System.nanoTime();
    LogicalConnection conn = (LogicalConnection) ModelFactory.newInstance(LogicalConnection.class);
    conn.setGuid(TopologyStorageEngineTest.newGuid());
    conn.setFromIp("192.0.2.1");
    conn.setFromPort((int) (20000 + n % 40000));
    conn.setToIp("192.0.2.2");
    conn.setToPort(1521);
    OracleServerProcess process = (OracleServerProcess) ModelFactory.newInstance(OracleServerProcess.class);
    process.setGuid(TopologyStorageEngineTest.newGuid());
    process.setName("oracle");
    process.setPID(n % 100000);
    process.setConnections(new LogicalConnection[] { conn });
    OracleInstance instance = (OracleInstance) ModelFactory.newInstance(OracleInstance.class);
    instance.setGuid(TopologyStorageEngineTest.newGuid());
    instance.setSID("S" + n);
    instance.setHome("/u01/oracle");
    instance.setHostname("db-" + n);
    ProcessPool pool = (ProcessPool) ModelFactory.newInstance(ProcessPool.class);
    pool.setGuid(TopologyStorageEngineTest.newGuid());
    pool.setParent(instance);
    pool.setName("process pool");
    pool.setRuntimeProcesses(new RuntimeProcess[] { process });
    instance.setServerProcesses(new OracleServerProcess[] { process });
    instance.setProcessPools(new ProcessPool[] { pool });

    PersistenceManager pm = JdoFactory.getPersistenceManager();
    TopologyActionContext ctx = new TopologyActionContext(pm, 0L, new TopologyRequestContext(0L, null, 0),
        new Vector(), false, null, null);
    try {
      // Committing before the lookup makes the agent read the connection and its links from the
      // store, not from these in-memory objects.
      pm.currentTransaction().begin();
      OracleInstanceJdo.persistJdo(instance, ctx);
      pm.currentTransaction().commit();

      // The test persists only the instance, so finding the connection here expects the instance's
      // persist to have reached it through its process.
      LogicalConnection stored = (LogicalConnection) BaseJdo.getJdoByGuid(conn.getGuid(), ctx);
      OracleInstance found = new ConnectionDependencyAgent().getOracleInstanceFromConnection(stored, ctx);
      assertNotNull(found);
      assertEquals(instance.getGuid(), found.getGuid());
    } finally {
      // the objects and the relations that the store made between them
      pm.currentTransaction().begin();
      Guid[] guids = { conn.getGuid(), process.getGuid(), pool.getGuid(), instance.getGuid() };
      String filter = "";
      for (int i = 0; i < guids.length; i++) {
        // The result is null for an object that was never stored, for example when the persist
        // failed, so only existing objects are removed.
        BaseJdo jdo = BaseJdo.getJdoByGuid(guids[i], ctx);
        if (jdo != null) {
          jdo.removeJdo(ctx);
        }
        // Each guid adds two terms to one JDOQL filter. With guids g1 and g2 it reads source_ ==
        // "g1" || target_ == "g1" || source_ == "g2" || target_ == "g2".
        filter += (i == 0 ? "" : " || ") + "source_ == \"" + guids[i] + "\" || target_ == \"" + guids[i] + "\"";
      }
      Query relations = pm.newQuery(pm.getExtent(RelationshipJdo.class, true), filter);
      for (Iterator i = ((Collection) relations.execute()).iterator(); i.hasNext();) {
        ((BaseJdo) i.next()).removeJdo(ctx);
      }
      pm.currentTransaction().commit();
      pm.close();
    }
  }

  /**
   * System.out is redirected into a buffer only while main runs, and finally restores it, so a
   * failing main still leaves later output on the console.
   */
  public void testMainFindsItsBindAddressKeyAgain() {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try {
      ConnectionDependencyAgent.main(new String[0]);
    } finally {
      System.setOut(out);
    }
    // trim drops surrounding whitespace such as a trailing line end, so the whole output must be
    // the word right.
    assertEquals("right", buf.toString().trim());
  }
}
