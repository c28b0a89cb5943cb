/*
 * Runs getIpDevicesForSwitch through ClientProxyServer.performAction against a topology held in a
 * map, where objects are looked up only by guid. The switch has two ports, one on a segment that
 * also carries two ports of a single host, and the test expects that host exactly once. A user
 * state for the session is registered in the StateManager singleton before the call and removed in
 * tearDown. A second switch with no port on a segment gets null straight from the command.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.request.BridgeRequest;
import com.seldelor.proxy.clientproxy.server.rmi.ClientProxyServer;
import com.seldelor.proxy.clientproxy.server.state.StateManager;
import com.seldelor.proxy.clientproxy.server.state.UserState;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

/**
 * The switch report of the client proxy: the devices on the segments of a switch's ports, over
 * a topology held in memory.
 */
public class BridgeReportProxyCommandTest extends TestCase
{
    /**
     * Session id under which the user state is registered; tearDown removes it so the singleton
     * carries nothing into later tests.
     */
    private static final long SESSION = 4712L;

    /**
     * Every object made by add, keyed by its guid; the topology() proxy answers lookups from this
     * map.
     */
    private final Map objects_ = new HashMap();

    protected void tearDown()
    {
        StateManager.getInstance().removeUserState(SESSION);
    }

    public void testIpDevicesForSwitchAreTheOtherEndsOfItsSegments() throws Exception
    {
        ComputerSystem sw = (ComputerSystem) add(ComputerSystem.class, 1);
        ComputerSystem host = (ComputerSystem) add(ComputerSystem.class, 2);
        L2Interface swPort = (L2Interface) add(L2Interface.class, 3);
        L2Interface swUplink = (L2Interface) add(L2Interface.class, 4);
        L2Interface hostPort = (L2Interface) add(L2Interface.class, 5);
        L2Interface hostPort2 = (L2Interface) add(L2Interface.class, 6);
        Segment segment = (Segment) add(Segment.class, 7);
        // swUplink never gets a segment, so only swPort leads from the switch to the segment.
        sw.setL2Interfaces(new L2Interface[] {swPort, swUplink});
        swPort.setSegment(segment);
        swPort.setParent(sw);
        hostPort.setParent(host);
        hostPort2.setParent(host);
        // the host has two ports on the segment
        segment.setL2Interfaces(new L2Interface[] {swPort, hostPort, hostPort2});

        SessionContext session = new SessionContext(SESSION, "tester");
        StateManager.getInstance().addUserState(SESSION, new UserState(session, false, true));
        BridgeRequest request = new BridgeRequest("getIpDevicesForSwitch");
        request.setGuid(sw.getGuid());
        request.setServerMediator(new ServerMediator(session) {
            public TopologyManager getTopologyManager(long version) {
                return topology();
            }
        });
        // The switch's own port on the segment is not counted, and the host's two ports count as
        // one device, so the list holds a single entry, the host.
        List devices = (List) new ClientProxyServer().performAction(session, request);
        assertEquals(1, devices.size());
        assertEquals(host.getGuid(), ((ModelObject) devices.get(0)).getGuid());

        // a switch without ports on a segment reaches nothing
        ComputerSystem sw2 = (ComputerSystem) add(ComputerSystem.class, 8);
        // sw2's only port has no segment; the command is called directly and returns null, not an
        // empty list.
        sw2.setL2Interfaces(new L2Interface[] {swUplink});
        request.setGuid(sw2.getGuid());
        assertNull(new BridgeReportProxyCommand().getIpDevicesForSwitch(request));
    }

    private ModelObject add(Class type, int n) throws Exception
    {
        ModelObject mo = ModelFactory.newInstance(type);
        // The guid string is the zero prefix followed by n in upper-case hex, one digit for n
        // below 16 (n=10 ends in A); from 16 on a second digit lengthens the string.
        mo.setGuid(new Guid("0000000000000000000000000000000" + Integer.toHexString(n).toUpperCase()));
        objects_.put(mo.getGuid(), mo);
        return mo;
    }

    private TopologyManager topology()
    {
        // The proxy answers only getObjectByGuid, reading from objects_; any other TopologyManager
        // method throws UnsupportedOperationException, so the test fails if the command needs more
        // than guid lookups.
        return (TopologyManager) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {TopologyManager.class},
            new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    if (method.getName().equals("getObjectByGuid")) {
                        return objects_.get(args[0]);
                    }
                    throw new UnsupportedOperationException(method.getName());
                }
            });
    }
}
