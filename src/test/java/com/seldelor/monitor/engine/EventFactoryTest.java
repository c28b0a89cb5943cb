package com.seldelor.monitor.engine;

import com.seldelor.monitor.event.change.ScalarDetails;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.TestCase;

/**
 * The events reporters send to the state manager, as their key reads (AgentEvent.toString): the
 * change manager's change events and the discovery error handler's events.
 */
public class EventFactoryTest extends TestCase {

    private static Guid guid(int n) throws Exception {
        String s = Integer.toHexString(n);
        return new Guid("00000000000000000000000000000000".substring(s.length()) + s);
    }

    /** RawEventListener.sendRawEvent hands the chain leaf first; the event is keyed by its root. */
    public void testChangeEventIsKeyedByRootOfChain() throws Exception {
        Guid[] leafToRoot = {guid(3), guid(2), guid(1)};
        EngineEvent event = EventFactory.newEventWithReversedID(4, "Change in " + guid(3), leafToRoot,
                "label", 4, "topomgr", new ScalarDetails("a", "b"));
        event.setExternalReference(42);

        assertEquals(guid(1), event.getModelObjectId()[0]);
        assertEquals(guid(3), event.getModelObjectId()[2]);
        assertEquals(guid(1) + ";Change in " + guid(3) + ";warning;configuration;label;nocreate",
                event.toString());
        assertEquals(42, event.getExternalReference());
    }

    /** ErrorHandler's events name their target; a computer system without a name by its first address. */
    public void testErrorEventNamesItsTarget() throws Exception {
        ComputerSystem sys = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        IpInterface ip = (IpInterface) ModelFactory.newInstance(IpInterface.class);
        ip.setIpAddress(IpFactory.newAddress("127.0.0.2"));
        sys.setIpInterfaces(new IpInterface[] {ip});

        assertEquals("127.0.0.2;refused;error;discovery;nocreate",
                EventFactory.newEvent(5, "refused", sys, null, 3, "Discover").toString());

        sys.setName("host1");
        assertEquals("host1;done;info;runtime;nocreate",
                EventFactory.newEvent(2, "done", sys, null, 5, "Discover").toString());

        ComputerSystem bare = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        assertTrue(EventFactory.newEvent(1, "x", bare, null, 3, "Discover").toString()
                .startsWith("<incomplete ModelObject: "));
    }
}
