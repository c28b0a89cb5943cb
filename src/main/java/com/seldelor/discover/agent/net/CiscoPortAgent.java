/*
 * Builds L2Interface records for a Cisco switch over SNMP, all parented to one
 * UnitaryComputerSystem. prepare creates that system from the seed's FQDN and signature.
 * snmpDiscover first reads the c2900PortTable and falls back to the generic portTable only when
 * that read yields no rows. It then publishes the interfaces as an L2InterfaceListResult. prepare
 * must run before the table reads, or every interface gets a null parent.
 */
package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.result.net.L2InterfaceListResult;
import com.seldelor.discover.seed.net.CiscoSnmpSeed;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.snmp.SnmpException;
import com.seldelor.platform.snmp.SnmpTable;
import com.seldelor.platform.snmp.SnmpVar;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.Collection;

/**
 * automatically build L2Interfaces from SNMP
 * 
 */
public class CiscoPortAgent extends AbstractSnmpAgent {
    /**
     * The shared parent of every interface built in this run. It is replaced each time prepare
     * runs.
     */
    private UnitaryComputerSystem sys_;
    
	protected void prepare(){
        sys_ = (UnitaryComputerSystem) ModelFactory.newInstance(UnitaryComputerSystem.class);
        sys_.setFqdn(getSeed().getFqdn());
        if(getSeed().getSignature() != null) {
        	sys_.setSignature(getSeed().getSignature());
        }    
	}
	
	protected void snmpDiscover() throws SnmpException, AgentException, InterruptedException {
		Collection ports = discover2900Ports();
        // An empty c2900 table is the only trigger for the fallback. A device whose 2900 table has
        // rows never has its portTable read.
        if(ports.size() == 0) {
        	ports = discoverStackPorts();
        }
        
        L2InterfaceListResult result = new L2InterfaceListResult();
        // The typed array argument lets the Collection become the L2Interface[] that the result
        // expects. An empty collection gives an empty array.
        result.setInterfaces((L2Interface[]) ports.toArray(new L2Interface[0]));

		setResult(result);

	}
	
	/**
	 * Returns the L2Interfaces read from the c2900PortTable.
	 * 
	 * @return collection of L2Interface
	 * @throws SnmpException
	 * @throws AgentException
	 */
	protected Collection discover2900Ports() throws SnmpException, AgentException {
		//		SNMP-MIB: c2900PortTable
		SnmpTable portTable = new SnmpTable("c2900PortTable", ".1.3.6.1.4.1.9.9.87.1.4.1.1", getTarget());
		// Each column is named and given the suffix appended under the table OID. The names are
		// the keys that getResult uses below.
		portTable.add("ifIndex", "25", SnmpVar.INTEGER);
		portTable.add("duplexState", "31", SnmpVar.INTEGER);
		portTable.add("duplexStatus", "32", SnmpVar.INTEGER);
		portTable.load();
		
		ArrayList ports = new ArrayList();
		// One L2Interface is built for each row, indexed by the row's ifIndex value.
		for(int i=0; i < portTable.size(); i++) {
			L2Interface l2 = (L2Interface) ModelFactory.newInstance(L2Interface.class);
			int ifindex = portTable.getResult(i, "ifIndex").getIntValue();
			l2.setIndex(ifindex);
			l2.setParent(sys_);
			// L2Interface duplex: 1 = half, 2 = full
			switch(portTable.getResult(i, "duplexState").getIntValue()) { 
				case 1:
					//			fullDuplex
					LOG.debug("Setting duplex for port " + ifindex + " to full duplex");
					l2.setDuplex(2);
					break;
				case 2:
					//			halfDuplex
					LOG.debug("Setting duplex for port " + ifindex + " to half duplex");
					l2.setDuplex(1);
					break;
				default:
					break;
			}
			
			ports.add(l2);
		}
		
		return ports;
	}

/**
 * Returns the L2Interfaces read from the Cisco portTable.
 * 
 * @return collection of L2Interface
 * @throws SnmpException
 * @throws AgentException
 */
	protected Collection discoverStackPorts() throws SnmpException, AgentException {
		// The generic Cisco portTable supplies speed, duplex and ifIndex columns. The seed is cast
		// to CiscoSnmpSeed below, so the fallback needs that seed type.
		SnmpTable portTable = new SnmpTable("portTable", ".1.3.6.1.4.1.9.5.1.4.1.1", getTarget());
		portTable.add("adminSpeed", "9", SnmpVar.INTEGER);
		portTable.add("duplex", "10", SnmpVar.INTEGER);
		portTable.add("ifIndex", "11", SnmpVar.INTEGER);
		portTable.load();
		
		ArrayList ports = new ArrayList();

		for (int i = 0; i < portTable.size(); i++) {
			L2Interface l2 = (L2Interface) ModelFactory.newInstance(L2Interface.class);
			int ifindex = portTable.getResult(i, "ifIndex").getIntValue();
			l2.setIndex(ifindex);
			l2.setParent(sys_);
			
			// Auto-negotiation is set only when the seed is not flagged as IOS. On IOS seeds the
			// interface keeps whatever default the model has.
			if (!((CiscoSnmpSeed) getSeed()).isIOS()) {
				// Only adminSpeed 1 means auto-negotiation. Every other value, such as an explicit
				// speed, gives false.
				if (portTable.getResult(i, "adminSpeed").getIntValue() == 1) {
					LOG.debug("Setting autonegotation for port " + ifindex + " to true");
					l2.setAutoNegotiation(true);
				} else {
					//explicit statement mean - no auto
					LOG.debug("Setting autonegotation for port " + ifindex + " to false");
					l2.setAutoNegotiation(false);
				}
			}
		
			// Unlike the 2900 table, these duplex codes pass through unchanged: 1 stays half and 2
			// stays full. Any other value leaves duplex unset.
			switch (portTable.getResult(i, "duplex").getIntValue()) {
				case 1:
					LOG.debug("Setting duplex for port " + ifindex + " to half duplex");
					l2.setDuplex(1);
					break;
				case 2:
					LOG.debug("Setting duplex for port " + ifindex + " to full duplex");
					l2.setDuplex(2);
					break;
			}
			ports.add(l2);
		}
		
		return ports;
	}
}
