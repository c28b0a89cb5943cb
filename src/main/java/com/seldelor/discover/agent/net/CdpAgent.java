package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.net.CdpResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.net.CiscoSnmpSeed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.snmp.SnmpException;
import com.seldelor.platform.snmp.SnmpOperation;
import com.seldelor.platform.snmp.SnmpTarget;
import com.seldelor.platform.snmp.SnmpVar;
import com.seldelor.platform.snmp.SnmpVarResult;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.StringUtils;

import java.util.ArrayList;

/**
 * Agent for discovering Layer2 connectivity information using Cisco
 * Discovery Protocol(CDP). The local device id is obtained from
 * cdpGlobalDeviceId, CDP peers and the local interface indices are obtained
 * using cdpCacheTable.
 * 
 */
public class CdpAgent extends AbstractAgent {

  /** Log */
  private static final Logger LOG = LogFactory.getLogger(CdpAgent.class);

  private CiscoSnmpSeed ip_;

  private CdpResult result_;

  /**
   * If the seed is not a CiscoSnmpSeed, only an error is logged and ip_ keeps its previous value.
   */
  @Override
public void setSeed(Seed seed) {
    try {
      ip_ = (CiscoSnmpSeed)seed;
    } catch (ClassCastException ex) {
      LOG.error(DiscoverAgentLocalizedMessages.getString("CdpAgent.E.0"));
    }
  }

  @Override
public void discover() throws AgentException, InterruptedException {

    // A fresh result with priority 12 is created on every call. It stays without interface lists
    // if an exception follows.
    result_ = new CdpResult();
    result_.setPriority(12);
    /*
     * create a ComputerSystem instance, its CDP device id is set from the
     * global device id.
     */
    UnitaryComputerSystem sys = (UnitaryComputerSystem)ModelFactory
        .newInstance(UnitaryComputerSystem.class);
    sys.setFqdn(ip_.getFqdn());
    if (ip_.getSignature() != null) {
      sys.setSignature(ip_.getSignature());
    }
    try {
      SnmpTarget target = new SnmpTarget(ip_.getIpAddress().getDotNotation(),
          getCommunity());
      SnmpVar cdpGlobalDeviceId = new SnmpVar(
          ".1.3.6.1.4.1.9.9.23.1.3.4.0", 4);
      SnmpOperation op = new SnmpOperation(cdpGlobalDeviceId,
          -96, target);
      LOG.info(DiscoverAgentLocalizedMessages.getString("CdpAgent.I.0"));
      op.execute();
      // The global device id becomes the local system's CDP id. It also forms the local half of
      // every segment name.
      String id = op.getResult().getStringValue();
      LOG.info(DiscoverAgentLocalizedMessages.getFormattedString(
          "CdpAgent.I.1", new Object[] {id}));
      sys.setCdpDeviceId(id);

      SnmpVar cdpCacheDeviceId = new SnmpVar(
          ".1.3.6.1.4.1.9.9.23.1.2.1.1.6", 4);
      SnmpVar cdpCacheDevicePort = new SnmpVar(
          ".1.3.6.1.4.1.9.9.23.1.2.1.1.7", 4);
      SnmpVar[] cdpCacheTable = {cdpCacheDeviceId, cdpCacheDevicePort};

      SnmpOperation cdpCacheTableOp = new SnmpOperation(cdpCacheTable,
          -95, target);
      LOG.info(DiscoverAgentLocalizedMessages.getString("CdpAgent.I.2"));
      cdpCacheTableOp.execute();
      SnmpVarResult[][] results = cdpCacheTableOp.getGETNEXTResults();
      LOG.info(DiscoverAgentLocalizedMessages.getFormattedString(
          "CdpAgent.I.3", new Object[] {Integer.valueOf(results.length)}));

      /*
       * process each of the table rows. assumption here is that each dest
       * is a device by itself. hence a unique segment. segment name
       * created using the remote end devices.
       */
      ArrayList l2IntfList = new ArrayList();
      ArrayList peerL2IntfList = new ArrayList();
      for (int i = 0; i < results.length; i++) {
        // create the l2 interface instance
        L2Interface l2Intf = (L2Interface)ModelFactory
            .newInstance(L2Interface.class);
        // CDP cache rows are indexed as ifIndex.deviceIndex, so the head gives the local ifIndex
        // ("5.1" gives 5). parseInt throws NumberFormatException on a non-numeric head.
        String tableIndex = results[i][0].getIndex();
        l2Intf.setIndex(Integer.parseInt(StringUtils.headOfDotted(tableIndex)));
        l2Intf.setParent(sys);
        // create peer interface only using cdpRef ie., its port ref.
        L2Interface peerL2Intf = (L2Interface)ModelFactory
            .newInstance(L2Interface.class);
        peerL2Intf.setCdpRef(results[i][1].getStringValue());

        // create the peer device so that we set some instance
        // to the peer interface's parent.
        UnitaryComputerSystem peer = (UnitaryComputerSystem)ModelFactory
            .newInstance(UnitaryComputerSystem.class);
        // A row with a null peer device id is dropped, and neither its local nor its peer
        // interface is added.
        String peerId = results[i][0].getStringValue();

        // set interfaces of segment only if partner's device id is obtained.
        if (peerId != null) {
          peer.setCdpDeviceId(peerId);
          peer.setSignature(".CDP-" + peerId);
          peer.setName(".CDP-" + peerId);
          peer.setType("CDPDevice");

          // set the parent
          peerL2Intf.setParent(peer);
          // There is one segment per cache row. The peer interface points to it, and the segment
          // lists only the local interface.
          Segment segment = (Segment)ModelFactory
              .newInstance(Segment.class);

          // add this to the peer interface.
          peerL2Intf.setSegment(segment);
          // interfaces belonging to segment
          segment.setName(createSegmentName(sys.getCdpDeviceId(), Integer
              .toString(l2Intf.getIndex()), peerId, peerL2Intf.getCdpRef()));
          segment.setL2Interfaces(new L2Interface[] {l2Intf});
          l2IntfList.add(l2Intf);
          peerL2IntfList.add(peerL2Intf);
        }
      }
      result_.setInterfaceList(l2IntfList);
      result_.setPeerInterfaceList(peerL2IntfList);
    } catch (SnmpException e) {
      // Both failure kinds are logged and rethrown as AgentException. Any cache rows processed so
      // far are not stored.
      LOG.error(DiscoverAgentLocalizedMessages.getString("CdpAgent.E.1"), e);
      throw new AgentException(e);
    } catch (AttributeNotSetException ex) {
      LOG.error(DiscoverAgentLocalizedMessages.getString("CdpAgent.E.2"), ex);
      throw new AgentException(ex);
    }

  }

  @Override
public Result getResult() {
    return result_;
  }

  @Override
public void setResult(Result result) {
    result_ = (CdpResult)result;
  }

  /**
   * Get the snmp community used to access the network device.
   * 
   * @return <code>String</code> snmp community.
   */
  public String getCommunity() {
    return ip_.getCommunity();
  }

  /**
   * The names are ordered by device id so that both ends of a link produce the same name. Device
   * "A" port 3 and peer "B" port "Gi0/1" give "A:3-B:Gi0/1" from either side.
   */
  private String createSegmentName(String device1, String inter1,
      String device2, String inter2) {
    String segmentName;
    if (device1.compareTo(device2) < 0) {
      segmentName = device1 + ":" + inter1 + "-" + device2 + ":" + inter2;
    }
    else {
      segmentName = device2 + ":" + inter2 + "-" + device1 + ":" + inter1;
    }
    return segmentName;
  }

}
