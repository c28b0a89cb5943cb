/*
 * SNMP seed for Checkpoint devices that adds an OID and an SNMP port. The port is included when
 * the seed is printed.
 */
package com.seldelor.discover.seed.net;

import com.seldelor.platform.model.topology.net.IpAddress;

public class CheckpointSnmpSeed extends SnmpSeed {
	private String oid_;
	/**
	 * Starts at 161, the standard SNMP agent port, unless setSnmpPort changes it.
	 */
	int snmpPort_ = 161;

	public CheckpointSnmpSeed() {

	}

	public CheckpointSnmpSeed(String dotNotation) {
		super(dotNotation);
	}

	public CheckpointSnmpSeed(IpAddress address) {
		super(address);
	}

	public String getOid() {
		return oid_;
	}

	public void setOid(String oid) {
		this.oid_ = oid;
	}

	public int getSnmpPort() {
		return snmpPort_;
	}

	public void setSnmpPort(int checkpoint_snmp_port) {
		this.snmpPort_ = checkpoint_snmp_port;
	}

	public String toString() {
		return super.toString() + ":" + snmpPort_;
	}

}
