/*
 * Runs EntityMIBAgent against a small SNMP agent that is started on loopback for each test and
 * answers from the sorted map mib_. setUp binds this agent to a free UDP port and stores the port
 * in port_, which the test passes to the sensor's configuration; tearDown closes the agent. The
 * row helper must fill mib_ with entPhysicalTable cells before discover runs. The responder then
 * answers each GETNEXT variable with the next OID held in the map.
 */
package com.seldelor.discover.agent.net;

import java.util.Map;
import java.util.TreeMap;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import com.seldelor.discover.result.net.EntityMIBResult;
import com.seldelor.discover.seed.net.SnmpSeed;
import com.seldelor.platform.model.discovery.agent.SnmpAgentConfiguration;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PowerSupply;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.TestCase;

public class EntityMIBAgentTest extends TestCase {

    /**
     * Prefix of entPhysicalEntry columns: a cell's OID is this prefix plus the column number, a
     * dot and the row index.
     */
    private static final String ENTRY = "1.3.6.1.2.1.47.1.1.1.1.";

    private Snmp agent_;
    private int port_;
    /**
     * A TreeMap, so that higherEntry can walk the OIDs in order, as GETNEXT needs.
     */
    private final TreeMap mib_ = new TreeMap();

    /** One entPhysicalTable row: descr, containedIn, class, relPos, name, hw, fw, sw, serial, mfg, model. */
    private void row(int index, String descr, int containedIn, int physClass, String name) {
        Object[] values = { descr, Integer.valueOf(containedIn), Integer.valueOf(physClass), Integer.valueOf(1),
            name, "1.0", "2.0", "3.0", "SN" + index, "Cisco", "WS-C6509" };
        // Columns line up with values by position; column 3 is not filled.
        int[] columns = { 2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13 };
        for (int i = 0; i < columns.length; i++) {
            // Integers become Integer32 and strings become OctetString; for example, index 1001
            // and column 7 give OID ENTRY + "7.1001", holding the name.
            mib_.put(new OID(ENTRY + columns[i] + "." + index), values[i] instanceof Integer
                ? (Variable) new Integer32(((Integer) values[i]).intValue()) : new OctetString((String) values[i]));
        }
    }

    /** An SNMP agent on loopback answering GETNEXT from mib_. */
    protected void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which is read back after listen.
        DefaultUdpTransportMapping transport = new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/0"));
        agent_ = new Snmp(transport);
        agent_.addCommandResponder(new CommandResponder() {
            public <A extends Address> void processPdu(CommandResponderEvent<A> e) {
                PDU response = new PDU();
                response.setType(PDU.RESPONSE);
                response.setRequestID(e.getPDU().getRequestID());
                for (VariableBinding vb : e.getPDU().getVariableBindings()) {
                    // higherEntry returns the first OID strictly after the requested one, which is
                    // what GETNEXT asks for; past the last cell it returns null, which is answered
                    // with endOfMibView.
                    Map.Entry next = mib_.higherEntry(vb.getOid());
                    response.add(next == null ? new VariableBinding(vb.getOid(), Null.endOfMibView)
                        : new VariableBinding((OID) next.getKey(), (Variable) next.getValue()));
                }
                try {
                    e.getMessageDispatcher().returnResponsePdu(e.getMessageProcessingModel(), e.getSecurityModel(),
                        e.getSecurityName(), e.getSecurityLevel(), response, e.getMaxSizeResponsePDU(),
                        e.getStateReference(), new StatusInformation());
                } catch (Exception ex) {
                    throw new IllegalStateException(ex);
                }
                // Marks the request as handled, so other responders do not answer it.
                e.setProcessed(true);
            }
        });
        agent_.listen();
        // The port is read only after listen, once the transport is bound.
        port_ = transport.getListenAddress().getPort();
    }

    protected void tearDown() throws Exception {
        agent_.close();
    }

    /**
     * The first row of the table is the system's physical package, whatever its index, and the
     * rows contained in it hang under it: here a chassis at index 1001 holding a power supply.
     */
    public void testTreeHangsUnderTopEntity() throws Exception {
        // containedIn 0 makes the chassis a top-level entity; in ENTITY-MIB, class 3 is chassis
        // and class 6 is power supply.
        row(1001, "Cisco Systems Catalyst 6500 9-slot Chassis System", 0, 3, "Chassis");
        // Contained in row 1001, so the power supply hangs under the chassis.
        row(1002, "AC power supply, 2500 watt 1", 1001, 6, "PS 1");
        SnmpSeed seed = new SnmpSeed("127.0.0.1");
        seed.setCommunity("public");
        seed.setFqdn("lab6500.example.com");
        seed.setOid_(".1.3.6.1.4.1.9.1.283");
        SnmpAgentConfiguration config = (SnmpAgentConfiguration) ModelFactory.newInstance(SnmpAgentConfiguration.class);
        // Points the sensor at the loopback agent's port, with a timeout of 2000.
        config.setSnmpPort(port_);
        config.setSnmpTimeout(2000);
        EntityMIBAgent agent = new EntityMIBAgent();
        agent.setConfiguration(config);
        agent.setSeed(seed);
        agent.discover();

        // The package takes the chassis's descr value, not its name column.
        PhysicalPackage pkg = ((EntityMIBResult) agent.getResult()).getComputerSystem().getPhysicalPackage();
        assertEquals("Cisco Systems Catalyst 6500 9-slot Chassis System", pkg.getName());
        PowerSupply[] supplies = pkg.getPowerSupplys();
        assertEquals(1, supplies.length);
        assertEquals("PS 1", supplies[0].getName());
    }
}
