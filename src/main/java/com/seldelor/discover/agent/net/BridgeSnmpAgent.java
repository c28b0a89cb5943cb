package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.net.BridgeResult;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.snmp.SnmpException;
import com.seldelor.platform.snmp.SnmpTable;
import com.seldelor.platform.snmp.SnmpVar;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Class to query a generic layer 2 bridge device MIB FDB for the list of L2
 * interfaces on the device.
 * 
 *
 */
public class BridgeSnmpAgent extends AbstractSnmpAgent {
  /**
   * This is the BRIDGE-MIB forwarding database table. Column 1 is the MAC address, 2 is the bridge
   * port and 3 is the entry status.
   */
  private static final String TBFDBTABLE_OID = ".1.3.6.1.2.1.17.4.3.1";

  /**
   * This is the BRIDGE-MIB base port table, which maps bridge port numbers (column 1) to ifIndex
   * (column 2).
   */
  private static final String PORTTABLE_OID = ".1.3.6.1.2.1.17.1.4.1";

  // Indicates that the entry has been learned
  private static final int STATUS_LEARNED = 3;

  /**
   * Discover the device. This discovers the forwarding database of the device.
   */
  @Override
protected void snmpDiscover() throws AgentException, InterruptedException {
    // An SnmpException clears the result and is logged, not rethrown. An empty list sets no result
    // at all.
    Collection l2 = null;
    try {
      l2 = discoverForwardingDatabase();
    } catch (SnmpException sne) {
      setResult(null);
      LOG.error("SnmpException ", sne);
    }
    if (l2 != null && l2.size() > 0) {
      BridgeResult result = new BridgeResult();
      result.setL2Interfaces(l2);
      result.setPriority(11);
      setResult(result);
    }
  }

  private Collection discoverForwardingDatabase() throws SnmpException,
      AgentException {

    // Bridge ID is the fqdn or, if set, the signature
    ComputerSystem bridgeSys = (ComputerSystem)ModelFactory.newInstance(ComputerSystem.class);
    bridgeSys.setFqdn(getSeed().getFqdn());
    // The bridge id is the FQDN, replaced by the signature when one is set. It prefixes every
    // segment and host interface name below.
    String bridgeID = getSeed().getFqdn();

    // Set the signature
    if (getSeed().getSignature() != null) {
      bridgeID = getSeed().getSignature();
      bridgeSys.setSignature(getSeed().getSignature());
    }
    LOG.debug("Compsys bridgeID=" + bridgeID + "fqdn=" + getSeed().getFqdn()
        + ", signature=" + getSeed().getSignature());

    // The FDB table
    SnmpTable fdbTable = new SnmpTable("fdb", TBFDBTABLE_OID, super
        .getTarget());
    fdbTable.add("address", "1", SnmpVar.MAC);
    fdbTable.add("port", "2", SnmpVar.INTEGER);
    fdbTable.add("status", "3", SnmpVar.INTEGER);
    fdbTable.load();

    // An empty forwarding table returns early, so the port table is never queried.
    if (fdbTable.size() == 0) {
      return new ArrayList();
    }

    // Get the portTable
    HashMap portsMap = discoverPortTable(bridgeSys);

    // Build ordered list of L2 interface objects
    ArrayList l2List = new ArrayList();

    // Segments.
    HashMap segmentMap = new HashMap();

    // Temporary device for hanging the l2 interfaces
    ComputerSystem tempSystem = (ComputerSystem)ModelFactory.newInstance(ComputerSystem.class);
    // With bridge id "sw1" this gives ".FDBtempsystem-sw1". All host interfaces hang off this one
    // system.
    tempSystem.setSystemId(".FDBtempsystem-" + bridgeID);
    tempSystem.setSignature(".FDBtempsystem-" + bridgeID);

    for (int i = 0; i < fdbTable.size(); i++) {

      // only consider the learned MAC addresses
      // ignore self
      int status = fdbTable.getResult(i, "status").getIntValue();
      // Only entries with status 3 (learned) are used. Every other status is skipped.
      if (status == STATUS_LEARNED) {
        // Get the learned MAC address
        String address = fdbTable.getResult(i, "address").getStringValue();
        Integer port = new Integer(fdbTable.getResult(i, "port").getIntValue());
        // port can be shared by many MAC addresses, i.e on
        // an unmanaged switch

        // Find the L2Interface/segment for the bridge port
        Segment segment = (Segment)segmentMap.get(port);
        // There is one segment per bridge port, shared by every MAC learned on that port. Port 7
        // on "sw1" gives the segment "sw1:7".
        if (segment == null) {
          // Create the segment
          segment = (Segment)ModelFactory.newInstance(Segment.class);
          segment.setName(bridgeID + ":" + port);
          segmentMap.put(port, segment);

        }

        // Lookup source interface from the portMap
        L2Interface bridgeInterface = (L2Interface)portsMap.get(port);

        // Create a destination interface
        if (bridgeInterface != null) {

          // Add interface to segment
          segment.setL2Interfaces(new L2Interface[] {bridgeInterface});

          // Add Segment to interface
          bridgeInterface.setSegment(segment);

          // Add the destination interface
          L2Interface hostInterface = (L2Interface)ModelFactory
              .newInstance(L2Interface.class);
          // The name is ".FDB" + bridgeID + ":" + port + "-" + MAC, so each MAC learned on a port
          // gets its own host interface.
          hostInterface.setSegment(segment);
          hostInterface.setHwAddress(address);
          hostInterface.setName(".FDB" + bridgeID + ":" + port + "-" + address);
          hostInterface.setParent(tempSystem);

          // The bridge interface is added once for each MAC on its port, so the same object can
          // appear several times in the list.
          l2List.add(bridgeInterface);
          l2List.add(hostInterface);

          try {
            LOG.debug("MAC " + address + " on interface "
                + bridgeInterface.getIndex());
          } catch (AttributeNotSetException asne) {
            // Change nothing
          }
        }
        else {
          // When the port has no port-table entry, only a warning is logged. The segment stays in
          // the map with no interfaces.
          LOG.warning(DiscoverAgentLocalizedMessages.getFormattedString(
              "BridgeSnmpAgent.W.0", new Object[] {address, port}));
        }
      }
    }

    return l2List;
  }

  private HashMap discoverPortTable(ComputerSystem parent)
      throws SnmpException, AgentException {
    SnmpTable portTable = new SnmpTable("port", PORTTABLE_OID, super
        .getTarget());
    portTable.add("port", "1", SnmpVar.INTEGER);
    portTable.add("ifIndex", "2", SnmpVar.INTEGER);
    portTable.load();

    if (portTable.size() == 0) {
      return new HashMap();
    }

    HashMap portMap = new HashMap();
    for (int i = 0; i < portTable.size(); i++) {
      int port = portTable.getResult(i, "port").getIntValue();
      int ifIndex = portTable.getResult(i, "ifIndex").getIntValue();
      L2Interface l2 = (L2Interface)ModelFactory
          .newInstance(L2Interface.class);
      // Each interface carries only its parent and ifIndex. The map is keyed by bridge port
      // number, matching the FDB "port" column.
      l2.setParent(parent);
      l2.setIndex(ifIndex);
      portMap.put(new Integer(port), l2);
    }
    return portMap;
  }
}
