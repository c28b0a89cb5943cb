/*
 * Reads a Cisco device's VLAN layout over SNMP through the helper methods of AbstractVlanAgent. It
 * first walks per-port VLAN membership with GETNEXT, then reads VTP management domains, then VLAN
 * names with their domains, then trunk ports with the VLANs they carry. snmpDiscover runs these
 * steps in that fixed order, so access ports and their VLANs are created before names, domains and
 * trunk assignments refer to them. Every index is parsed with Integer.parseInt, so an index that
 * is not in the expected numeric form ends discovery with NumberFormatException.
 */
package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.snmp.SnmpException;
import com.seldelor.platform.snmp.SnmpOperation;
import com.seldelor.platform.snmp.SnmpTable;
import com.seldelor.platform.snmp.SnmpVar;
import com.seldelor.platform.snmp.SnmpVarResult;

/**
 * Cisco only VlanAgent, uses the vmMembershipTable and the
 * vmVlan table,
 * also uses vtpVlanTable and the vlanTrunkPortTable
 * 
 */
public class CiscoVlanAgent extends AbstractVlanAgent {

	private Logger LOG = LogFactory.getLogger(CiscoVlanAgent.class);

	/**
	 * Reads the VLAN membership of the ports, then the VTP domains, VLAN names and trunks.
	 * 
	 * @throws AgentException
	 * @throws InterruptedException
	 * @throws SnmpException
	 */
	public void snmpDiscover() throws AgentException, InterruptedException, SnmpException {
		SnmpVar wmVlan = new SnmpVar(".1.3.6.1.4.1.9.9.68.1.2.2.1.2", SnmpVar.INTEGER);	
		// -95 is the SNMP GETNEXT request PDU type
		SnmpOperation op = new SnmpOperation(wmVlan, SnmpOperation.GETNEXT, getTarget());
		
		LOG.info(DiscoverAgentLocalizedMessages.getString("CiscoVlanAgent.I.0"));
		op.execute();
		LOG.info(DiscoverAgentLocalizedMessages.getString("CiscoVlanAgent.I.1"));

		SnmpVarResult[] results = op.getGETNEXTResult();
		
		// Each walked row gives a VLAN id as its value and a port index as its row index. A row
		// with value 5 and index 10, for instance, creates VLAN 5 named "vlan 5", creates port 10,
		// and assigns it as a non-trunk member.
		for(int i=0; i < results.length; i++) {
			int vlanid = results[i].getIntValue();
			createVlan(vlanid, "vlan " + vlanid);
			
			String rowIndex = results[i].getIndex();
			// The row index must be a single integer, because a dotted index would not parse.
			int portIndex = Integer.parseInt(rowIndex);
			createPort(portIndex);
			
			assignPortToVlan(vlanid, portIndex, false);
		}

		parseManagementDomainTable();
		parseVtpVlanTable();
		parseVtpTrunkTable();
	}
	
	protected void parseManagementDomainTable() throws AgentException, SnmpException {
		SnmpTable domainTable = new SnmpTable("managementDomainTable", ".1.3.6.1.4.1.9.9.46.1.2.1.1", getTarget());
		domainTable.add("domainName", "2", SnmpVar.OCTETSTRING);
		domainTable.load();
		for(int i=0; i < domainTable.size(); i++) {
			SnmpVarResult res = domainTable.getResult(i, "domainName");
			// The domain's row index is taken as the domain number, and the domainName column
			// gives its name.
			int index = Integer.parseInt(res.getIndex());
			createDomain(index, res.getStringValue());
		}
	}
	
	protected void parseVtpVlanTable() throws AgentException, SnmpException {
		//		.iso.org.dod.internet.private.enterprises.cisco.ciscoMgmt.ciscoVtpMIB.vtpMIBObjects
		//		we use the vtpVlanTable 
		SnmpTable vtpVlanTable = new SnmpTable("vtpVlanTable", ".1.3.6.1.4.1.9.9.46.1.3.1.1", getTarget());
		vtpVlanTable.add("name", "4", SnmpVar.OCTETSTRING);
		vtpVlanTable.load();
		for(int i=0; i < vtpVlanTable.size(); i++) {
			SnmpVarResult res = vtpVlanTable.getResult(i, "name");
			// VLAN rows are indexed as domain.vlan. For example, index "1.20" names VLAN 20 and
			// places it in domain 1. An index without a dot makes indices[1] throw
			// ArrayIndexOutOfBoundsException.
			String indices[] = res.getIndex().split("\\.");
			assignNameToVlan(Integer.parseInt(indices[1]), res.getStringValue());
			assignDomainToVlan(Integer.parseInt(indices[1]), Integer.parseInt(indices[0]));
		}
	}
	
	protected void parseVtpTrunkTable() throws AgentException, SnmpException {
		SnmpTable trunkTable = new SnmpTable("vlanTrunkPortTable", ".1.3.6.1.4.1.9.9.46.1.6.1.1", getTarget());
		trunkTable.add("vlansEnabled", "4", SnmpVar.OCTETSTRING);
		trunkTable.add("dynamicStatus", "14", SnmpVar.INTEGER);
		trunkTable.load();
		
		for(int i=0; i < trunkTable.size(); i++) {
			// Only rows whose dynamicStatus is 1 are processed. Ports with any other status get no
			// trunk VLAN assignments.
			if(trunkTable.getResult(i, "dynamicStatus").getIntValue() == 1) {	//trunk
				SnmpVarResult res = trunkTable.getResult(i, "vlansEnabled");
				int trunkIndex = Integer.parseInt(res.getIndex());
				createPort(trunkIndex);
				// Each bit position is taken directly as a VLAN id. Bits set at positions 1 and 10
				// assign VLANs 1 and 10 to the trunk port, marked as trunk membership.
				boolean[] vlans = res.getBitsValue();
				//0 based
				for(int vlanIndex=0;vlanIndex < vlans.length;vlanIndex++) {
					if(vlans[vlanIndex]) {
						assignPortToVlan(vlanIndex, trunkIndex, true);
					}
				}
			}
		}
		
	}
}
