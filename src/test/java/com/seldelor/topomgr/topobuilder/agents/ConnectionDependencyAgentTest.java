package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.dependencies.IpDependency;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.util.ModelFactory;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import junit.framework.TestCase;

/**
 * The kind of dependency the connection pass derives from a connection between two discovered
 * objects (the settings' system-to-system and system-to-application switches are on), and the
 * agent's own main().
 */
public class ConnectionDependencyAgentTest extends TestCase
{
  private int next_ = 1;

  private ModelObject object(Class type) throws Exception {
    ModelObject o = (ModelObject) ModelFactory.newInstance(type);
    o.setGuid(new Guid("0000000000000000000000000000000" + Integer.toHexString(next_++)));
    return o;
  }

  private static void assertLink(Class kind, ModelObject from, ModelObject to, Dependency dep)
      throws Exception {
    assertTrue(kind.getName() + " expected, got " + dep, kind.isInstance(dep));
    assertEquals(from.getGuid(), dep.getSource().getGuid());
    assertEquals(to.getGuid(), dep.getTarget().getGuid());
  }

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

  public void testMainFindsItsBindAddressKeyAgain() {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try {
      ConnectionDependencyAgent.main(new String[0]);
    } finally {
      System.setOut(out);
    }
    assertEquals("right", buf.toString().trim());
  }
}
