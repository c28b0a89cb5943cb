/*
 * Exercises SnmpOperation, SnmpTable and SystemInfoDecoder against an SNMP4J agent that is started
 * on a loopback UDP port for each test. The agent answers from a sorted map of OIDs: GET looks up
 * each OID, and GETNEXT takes the next higher key. Every response carries the error status held in
 * errorStatus_. Tests reach the agent through target(), which points at its port with a 2-second
 * timeout, and tearDown closes the agent.
 */
package com.seldelor.platform.snmp;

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

import junit.framework.TestCase;

public class SnmpOperationTest extends TestCase {

    /**
     * The agent and the port it was given; port_ is read only after listen, so target() can use
     * it.
     */
    private Snmp agent_;
    private int port_;
    /**
     * A TreeMap keeps OIDs in their sorted order, which GETNEXT walks with higherEntry.
     */
    private final TreeMap mib_ = new TreeMap();
    /** The error-status the agent answers with, at the first variable when not 0. */
    private int errorStatus_ = 0;

    /** An SNMP agent on loopback answering GET and GETNEXT from mib_. */
    protected void setUp() throws Exception {
        mib_.put(new OID("1.3.6.1.2.1.1.1.0"), new OctetString("Linux lab1 5.10.0 #1 SMP x86_64"));
        mib_.put(new OID("1.3.6.1.2.1.1.2.0"), new OID("1.3.6.1.4.1.8072.3.2.10"));
        mib_.put(new OID("1.3.6.1.2.1.2.2.1.1.1"), new Integer32(1));
        mib_.put(new OID("1.3.6.1.2.1.2.2.1.1.2"), new Integer32(2));
        mib_.put(new OID("1.3.6.1.2.1.2.2.1.2.1"), new OctetString("lo"));
        mib_.put(new OID("1.3.6.1.2.1.2.2.1.2.2"), new OctetString("eth0"));
        // Row 1 has an empty physical address and row 2 a six-byte one, which the table test
        // expects as colon-separated hex.
        mib_.put(new OID("1.3.6.1.2.1.2.2.1.6.1"), new OctetString(new byte[0]));
        mib_.put(new OID("1.3.6.1.2.1.2.2.1.6.2"), new OctetString(new byte[] {0, 0x1a, 0x2b, 0x3c, 0x4d, 0x5e}));
        mib_.put(new OID("1.3.6.1.2.1.4.1.0"), new Integer32(2));
        // Binding loopback to port 0 picks a free port for each test.
        DefaultUdpTransportMapping transport = new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/0"));
        agent_ = new Snmp(transport);
        agent_.addCommandResponder(new CommandResponder() {
            public <A extends Address> void processPdu(CommandResponderEvent<A> e) {
                PDU request = e.getPDU();
                PDU response = new PDU();
                response.setType(PDU.RESPONSE);
                // The response reuses the request ID so the manager can match it to the request it
                // sent.
                response.setRequestID(request.getRequestID());
                response.setErrorStatus(errorStatus_);
                // A non-zero error status points at index 1, the first variable binding; with no
                // error the index is 0.
                response.setErrorIndex(errorStatus_ == 0 ? 0 : 1);
                for (VariableBinding vb : request.getVariableBindings()) {
                    Variable value;
                    OID oid = vb.getOid();
                    if (request.getType() == PDU.GETNEXT) {
                        // higherEntry gives the first OID strictly after the one asked for; for
                        // example 1.3.6.1.2.1.2.2.1.1.2 leads to 1.3.6.1.2.1.2.2.1.2.1, which is
                        // how a walk moves from the ifIndex column to ifDescr.
                        Map.Entry next = mib_.higherEntry(oid);
                        oid = next == null ? oid : (OID) next.getKey();
                        // Past the last key the requested OID is sent back with endOfMibView,
                        // which ends a walk.
                        value = next == null ? Null.endOfMibView : (Variable) next.getValue();
                    } else {
                        // An OID not in the map gets noSuchObject, as .1.3.6.1.2.1.17.1.1.0 does
                        // in testGet.
                        value = mib_.containsKey(oid) ? (Variable) mib_.get(oid) : Null.noSuchObject;
                    }
                    response.add(new VariableBinding(oid, value));
                }
                try {
                    e.getMessageDispatcher().returnResponsePdu(e.getMessageProcessingModel(), e.getSecurityModel(),
                        e.getSecurityName(), e.getSecurityLevel(), response, e.getMaxSizeResponsePDU(),
                        e.getStateReference(), new StatusInformation());
                } catch (Exception ex) {
                    // processPdu cannot throw checked exceptions, so a failure to send the
                    // response is rethrown unchecked.
                    throw new IllegalStateException(ex);
                }
                // Marking the event processed keeps any other responder from handling the same
                // request.
                e.setProcessed(true);
            }
        });
        agent_.listen();
        // The real port is known only once the transport is listening.
        port_ = transport.getListenAddress().getPort();
    }

    protected void tearDown() throws Exception {
        agent_.close();
    }

    private SnmpTarget target() {
        SnmpTarget target = new SnmpTarget("127.0.0.1", "public");
        target.setPort(port_);
        target.setTimeout(2000);
        return target;
    }

    /** GET answers each variable in its type; an object the agent lacks has status 2. */
    public void testGet() throws Exception {
        SnmpOperation op = new SnmpOperation(new SnmpVar[] {
            new SnmpVar(".1.3.6.1.2.1.1.1.0", 4), new SnmpVar(".1.3.6.1.2.1.1.2.0", 6),
            new SnmpVar(".1.3.6.1.2.1.4.1.0", 2), new SnmpVar(".1.3.6.1.2.1.17.1.1.0", 1024)},
            SnmpOperation.GET, target(), 2);
        op.execute();
        SnmpVarResult[] results = op.getResults();
        assertEquals("Linux lab1 5.10.0 #1 SMP x86_64", results[0].getStringValue());
        assertEquals(".1.3.6.1.4.1.8072.3.2.10", results[1].getStringValue());
        assertEquals(2, results[2].getIntValue());
        // Only the OID the agent lacks carries status 2; the other three variables still come back
        // with values.
        assertEquals(2, results[3].getStatus());
        // The decoder is given the sysDescr text and the sysObjectID string, and the test expects
        // Net-SNMP as the maker and Linux as the OS from them.
        SystemInfoDecoder decoder = new SystemInfoDecoder(results[0].getStringValue(), results[1].getStringValue());
        assertEquals("Net-SNMP", decoder.getManufacturer());
        assertEquals("Linux", decoder.getOs());
    }

    /** A table walk gives each row with its index and stops where the columns end. */
    public void testTableWalk() throws Exception {
        // The base is the ifEntry OID, and each add names a column by its sub-identifier under
        // that base.
        SnmpTable table = new SnmpTable("ifTable", ".1.3.6.1.2.1.2.2.1", target());
        table.add("ifIndex", "1", 2);
        table.add("ifDescr", "2", 4);
        table.add("ifPhysAddress", "6", 1024);
        table.load();
        // Two rows, for indexes 1 and 2; the walk stops once GETNEXT leaves the columns, at
        // 1.3.6.1.2.1.4.1.0.
        assertEquals(2, table.size());
        // Rows are numbered from 0, so row 1 is the interface with index 2.
        assertEquals("2", table.getResult(1, "ifIndex").getIndex());
        assertEquals("eth0", table.getResult(1, "ifDescr").getStringValue());
        // The six bytes of row 2's address come back as lower-case hex pairs joined by colons.
        assertEquals("00:1a:2b:3c:4d:5e", table.getResult(1, "ifPhysAddress").getStringValue());
    }

    /** An agent that does not answer ends the operation with a timeout. */
    public void testNoAnswer() throws Exception {
        // With the agent closed nothing listens on the port, so the request is never answered.
        agent_.close();
        SnmpTarget target = target();
        // A 200 ms timeout keeps the test short.
        target.setTimeout(200);
        SnmpOperation op = new SnmpOperation(new SnmpVar(".1.3.6.1.2.1.1.1.0", 4), SnmpOperation.GET, target);
        try {
            op.execute();
            fail("no agent answers");
        } catch (SnmpTimeoutException e) {
            // The operation records the timeout in its status as well as throwing.
            assertEquals(SnmpOperation.SNMPTIMEOUT_ERROR, op.getStatus());
        }
    }

    /** A GET that the agent answers with genErr ends in a response error, not in success. */
    public void testGetAnsweredWithGenErr() throws Exception {
        // Set before execute, so the agent answers this GET with genErr at index 1.
        errorStatus_ = PDU.genErr;
        SnmpOperation op = new SnmpOperation(new SnmpVar(".1.3.6.1.2.1.1.1.0", 4), SnmpOperation.GET, target());
        op.execute();
        assertEquals(SnmpOperation.SNMPRESPONSE_ERROR, op.getStatus());
        // The error reaches the result of the single variable too, not only the operation's
        // status.
        assertEquals(SnmpOperation.SNMPRESPONSE_ERROR, op.getResults()[0].getStatus());
    }
}
