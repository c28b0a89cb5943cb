/*
 * Discovers the VLANs and ports of a BigIP device over SNMP and builds one VlanInterface for each
 * port on each VLAN. snmpDiscover runs the steps in a fixed order. discoverPorts reads the device
 * interface table into L2Interface objects keyed by name, and createPortTable loads them.
 * discoverVlans then reads the VLAN table into BigIPVlan objects keyed by VLAN id, resolving their
 * tagged and untagged port-name lists, and stores them with setVlanMap. createVlanInterfaces turns
 * those VLANs into the map handed to setVlanInterfacesMap.
 */
package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.VlanInterface;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPVlan;
import com.seldelor.platform.snmp.SnmpException;
import com.seldelor.platform.snmp.SnmpTable;
import com.seldelor.platform.snmp.SnmpVar;
import com.seldelor.platform.snmp.SnmpVarResult;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Agent that discovers Big-IP VLANs and the L2 interfaces on them
 *
 */
public class BigIPVlanAgent extends AbstractVlanAgent {

  /** log */
  private Logger log = LogFactory.getLogger(BigIPVlanAgent.class);

  /**
   * Ports are loaded before VLANs are read, because discoverVlans converts port-name lists through
   * convertInterfaceNameListToInterfaceList. createVlanInterfaces must come last, since it
   * consumes the map discoverVlans returns.
   */
  @Override
public void snmpDiscover() throws AgentException, InterruptedException,
      SnmpException {

    log.debug("snmpDiscover():\tentered snmpDisover");

    // discover Physical Ports
    HashMap portMap = discoverPorts();

    // create and load the port table
    createPortTable(portMap);

    // discover vlans, a vlan has the information about the layer 2 interfaces
    // on it.
    HashMap vlanMap = this.discoverVlans();

    // create the vlan interface objects
    createVlanInterfaces(vlanMap);

    log.debug("snmpDiscover():\texiting snmpDiscver");

  }

  /**
   * Creates vlan interface objects for each interface on the vlan.
   * 
   * @param vlanMap the discovered vlans
   */
  private void createVlanInterfaces(HashMap vlanMap) throws AgentException {
    log.debug("createVlanInterfaces:\tentered");
    // Keyed by "vlanId-portName", so VLAN 10 with port "1.1" gives "10-1.1"; a repeated key
    // replaces the earlier entry.
    HashMap vlanInterfacesMap = new HashMap();
    Collection coll = vlanMap.values();
    Iterator itr = coll.iterator();
    while (itr.hasNext()) {
      // get the vlan
      BigIPVlan bigVlan = (BigIPVlan)itr.next();
      L2Interface[] untaggedPorts;
      L2Interface[] taggedPorts;
      // If either port array is unset, the whole VLAN is skipped and contributes no VlanInterface.
      try {
        log.debug("createVlanInterfaces:\tvlan=" + bigVlan.getVlanName());
        untaggedPorts = bigVlan.getInterfaces();
        log.debug("createVlanInterfaces:\tgot untaggedPorts/interfaces="+untaggedPorts);
        taggedPorts = bigVlan.getTrunkInterfaces();
        log.debug("createVlanInterfaces:\tgot taggedPorts/interfaces="+taggedPorts);
      } catch (AttributeNotSetException e) {

        log.debug("createVlanInterfaces:\tunable to get interfaces/trunk interfaces "+e.getMessage());
        continue;
      }
      log.debug("createVlanInterfaces:\tgot untagged ports, creating vlanInterfaces="+untaggedPorts.length);
      // Untagged ports produce entries with the trunk flag false.
      for (int i = 0; i < untaggedPorts.length; i++) {
        // create interface instances
        VlanInterface vlanIntf = (VlanInterface)ModelFactory
            .newInstance(VlanInterface.class);
        // link vlan to vlan interface
        vlanIntf.setVlan(bigVlan);

        // link L2Interface to VLAN interface
        vlanIntf.setInterface(untaggedPorts[i]);

        // set flag saying whether this switch port is
        // a trunk port
        vlanIntf.setTrunkInterface(false);

        int vlanIndex;
        String portName;

        // A missing VLAN id or port name skips only this port; the VlanInterface already built for
        // it is dropped.
        try {
          vlanIndex = bigVlan.getVlanId();
          log.debug("createVlanInterfaces:\tkey for VlanIntf, vlanID ="+vlanIndex);
          portName = untaggedPorts[i].getName();
          log.debug("createVlanInterfaces:\tkey for VlanIntf, portName ="+portName);
        } catch (AttributeNotSetException e) {
          log.debug("createVlanInterfaces:\tattribute not set "+ e.getMessage());

          continue;
        }
        log.debug("createVlanInterfaces:\tcreating vlanInterface " +
        		" vlanIndex-interface="  + vlanIndex + "-" + portName
        				+ " trunkInterface=false" + "vlan=" +bigVlan);

        // add this as a non-trunk interface
        vlanInterfacesMap.put(vlanIndex + "-" + portName, vlanIntf);

      }
      log.debug("createVlanInterfaces:\tgot tagged ports, creating vlanInterfaces="+taggedPorts.length);

      // Tagged ports are processed after untagged ones, so a port listed both ways on one VLAN
      // keeps the trunk entry, which overwrites the key "vlanId-portName".
      for (int i = 0; i < taggedPorts.length; i++) {
        // create interface instances
        VlanInterface vlanIntf = (VlanInterface)ModelFactory
            .newInstance(VlanInterface.class);

        // link vlan to vlan interface
        vlanIntf.setVlan(bigVlan);

        // link L2Interface to VLAN interface
        vlanIntf.setInterface(taggedPorts[i]);

        // set flag saying whether this switch port is
        // a trunk port
        vlanIntf.setTrunkInterface(true);
        int vlanIndex;
        String portName;

        try {
          vlanIndex = bigVlan.getVlanId();
          log.debug("createVlanInterfaces:\tkey for VlanIntf, vlanID ="+vlanIndex);
          portName = taggedPorts[i].getName();
          log.debug("createVlanInterfaces:\tkey for VlanIntf, portName ="+portName);
        } catch (AttributeNotSetException e) {
          log.debug("createVlanInterfaces:\tattribute not set "+ e.getMessage());

          continue;
        }
        log.debug("createVlanInterfaces:\tcreating vlanInterface " +
        		" vlanIndex-interface=" + vlanIndex + "-" + portName +
        		" trunkInterface=true" + "vlan=" +bigVlan);

        // add this as a trunk interface
        vlanInterfacesMap.put(vlanIndex + "-" + portName, vlanIntf);
      }
    }

    // add the vlanInterfacesMap to the Abstract Vlan agent
    log.debug("createVlanInterfaces:\tsetting vlanInterfacesMap on AbstractVlanAgent");
    // Replaces the inherited map even when it is empty, for example when every VLAN was skipped.
    setVlanInterfacesMap(vlanInterfacesMap);

  }

  /**
   * Creates the layer 2 interfaces that are the part of this device.
   */
  private HashMap discoverPorts() throws AgentException, SnmpException {
    log.debug("discoverPorts:\tdiscoverPorts");

    // Each column added below is read by its sub-identifier under this table OID, one value per
    // device interface row.
    SnmpTable portCfg = new SnmpTable("interfaceTable",
        ".1.3.6.1.4.1.3375.1.1.5.2.1", getTarget());

    portCfg.add("interfaceName", "1", SnmpVar.OCTETSTRING);
    portCfg.add("interfaceSpeed", "10", SnmpVar.INTEGER);
    portCfg.add("interfaceFullDuplex", "11", SnmpVar.INTEGER);
    portCfg.add("interfaceMtu", "17", SnmpVar.INTEGER);

    // Fetches all rows before the loop; an SNMP failure surfaces here as SnmpException and aborts
    // discovery.
    portCfg.load();

    HashMap ports_ = new HashMap();

    for (int i = 0; i < portCfg.size(); i++) {
      SnmpVarResult res = portCfg.getResult(i, "interfaceSpeed");
      // Speed is read as a string and parsed to long, so a non-numeric value throws
      // NumberFormatException out of the agent.
      long speed = new Long(res.getStringValue()).longValue();

      log.debug("discoverPorts:\tL2Interface interfaceName="
          + portCfg.getResult(i, "interfaceName").getStringValue()
          + ", FullDuplex="
          + portCfg.getResult(i, "interfaceFullDuplex").getIntValue()
          + ", mtu=" + portCfg.getResult(i, "interfaceMtu").getIntValue()
          + ", speed=" + speed);

      L2Interface port = (L2Interface)ModelFactory
          .newInstance(L2Interface.class);

      String interfaceName = portCfg.getResult(i, "interfaceName")
          .getStringValue();

      port.setName(interfaceName);

      // Maps the device duplex value onto the model: 1 becomes duplex 2, and any other value (0,
      // say) becomes duplex 1.
      if (portCfg.getResult(i, "interfaceFullDuplex").getIntValue() == 1)
        port.setDuplex(2);
      else
        port.setDuplex(1);

      port.setMtu(portCfg.getResult(i, "interfaceMtu").getIntValue());

      port.setSpeed(speed);

      // Ports are keyed by interface name; a repeated name keeps only the last row read.
      ports_.put(interfaceName, port);
    }
    log.debug("discoverPorts:\texiting discoverPorts");
    return ports_;
  }

  /**
   * Creates the VLANs that are configured on this BigIP device.
   */
  private HashMap discoverVlans() throws AgentException, SnmpException {
    log.debug("discoverVlans:\tdiscoverVlans");
    // Columns are added in a different order from their sub-identifiers; each is fetched by the
    // name given here, not by position.
    SnmpTable vlanCfg = new SnmpTable("interfaceTable",
        ".1.3.6.1.4.1.3375.1.1.10.2.1", getTarget());
    vlanCfg.add("vlanID", "2", SnmpVar.INTEGER);
    vlanCfg.add("vlanName", "1", SnmpVar.OCTETSTRING);
    vlanCfg.add("vlanSnatAutomap", "8", SnmpVar.INTEGER);
    vlanCfg.add("vlanAllowOtherProxyARP", "4", SnmpVar.INTEGER);
    vlanCfg.add("vlanPortLockDown", "5", SnmpVar.INTEGER);
    vlanCfg.add("vlanTaggedPorts", "6", SnmpVar.OCTETSTRING);
    vlanCfg.add("vlanUntaggedPorts", "7", SnmpVar.OCTETSTRING);
    vlanCfg.load();

    HashMap vlans_ = new HashMap();
    // Rows are walked in table order, and the first row seen for a VLAN id defines that VLAN.
    for (int i = 0; i < vlanCfg.size(); i++) {

      // get the vlan Id
      int vlanID = vlanCfg.getResult(i, "vlanID").getIntValue();
      log.debug("BigIPVlanAgent:\tvlanID=" + vlanID);
      // A later row with an already-seen id is ignored completely, including its port lists.
      BigIPVlan bigVlan = (BigIPVlan)vlans_.get(new Integer(vlanID));

      // create the vlan only if it has not been discovered already
      if (bigVlan == null) {
        log.debug("discoverVlans:\tcreating new VLAN ");

        bigVlan = (BigIPVlan)ModelFactory.newInstance(BigIPVlan.class);
        bigVlan.setVlanId(vlanID);
        bigVlan.setVlanName(vlanCfg.getResult(i, "vlanName").getStringValue());

        // set the Management Domain Name
        if (getSeed().getSignature() != null)
          bigVlan.setMgmtDomainName(getSeed().getSignature());
        else
          bigVlan.setMgmtDomainName(getSeed().getFqdn());

        // Each flag is true only when the device reports exactly 1; any other value, 0 or 2 for
        // example, gives false.
        bigVlan.setSnatAutomapEnabled(vlanCfg.getResult(i, "vlanSnatAutomap")
            .getIntValue() == 1);
        bigVlan.setAllowProxyARP(vlanCfg.getResult(i, "vlanAllowOtherProxyARP")
            .getIntValue() == 1);
        bigVlan.setPortLockDown(vlanCfg.getResult(i, "vlanPortLockDown")
            .getIntValue() == 1);
        log.debug("discoverVlans:\t"
            + "vlanName="
            + vlanCfg.getResult(i, "vlanName").getStringValue()
            + ", snatAutoMapEnabled="
            + vlanCfg.getResult(i, "vlanSnatAutomap").getIntValue()
            + ", allowProxyARP="
            + vlanCfg.getResult(i, "vlanAllowOtherProxyARP").getIntValue()
            + ", portLockDown="
            + vlanCfg.getResult(i, "vlanPortLockDown").getIntValue());

        // add the trunk interfaces
        String taggedInterfaces = vlanCfg.getResult(i, "vlanTaggedPorts")
            .getStringValue();
        log.debug("discoverVlans:\tvlanTaggedInterfaces=>" + taggedInterfaces
            + "<=");
        // A null result becomes an empty array, so the tagged port array is never left unset by
        // this method.
        ArrayList trunkIntf = convertInterfaceNameListToInterfaceList(taggedInterfaces);

        log.debug("discoverVlans:\ttrunkIntf=" + trunkIntf);

        if (trunkIntf != null)
          bigVlan.setTrunkInterfaces((L2Interface[])trunkIntf
              .toArray(new L2Interface[0]));
        else
          bigVlan.setTrunkInterfaces(new L2Interface[0]);

        // add the Untagged Ports
        String unTaggedInterfaces = vlanCfg.getResult(i, "vlanUntaggedPorts")
            .getStringValue();
        log.debug("discoverVlans:" + "\tuntaggedPorts=>" + unTaggedInterfaces
            + "<=");
        // Handled like the tagged list: null becomes an empty array, so getInterfaces later
        // returns an array for every VLAN stored here.
        ArrayList intf = convertInterfaceNameListToInterfaceList(unTaggedInterfaces);

        log.debug("discoverVlans:\ttrunkIntf=" + intf);
        if (intf != null)
          bigVlan
              .setInterfaces((L2Interface[])intf.toArray(new L2Interface[0]));
        else
          bigVlan.setInterfaces(new L2Interface[0]);

        log.debug("discoverVlans:\tadding to vlanmap");
        // Keyed by Integer id, which also guarantees each VLAN yields distinct "vlanId-portName"
        // keys in createVlanInterfaces.
        vlans_.put(new Integer(vlanID), bigVlan);
      }
    }

    log.debug("discoverVlans:\tsetting vlanMap on AbstractVlanAgent");
    // The same map is both stored on the inherited agent and returned to snmpDiscover, so both
    // refer to one set of BigIPVlan objects.
    setVlanMap(vlans_);
    return vlans_;
  }
}
