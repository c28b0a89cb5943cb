/*
 * Builds an L2 interface list for a BIG-IP device from one SNMP table walk. prepare creates the
 * parent system from the seed, then snmpDiscover calls discoverPorts, which loads the interface
 * table, turns each row into an L2Interface parented to that system, and keys the ports by name.
 * The ports are then wrapped in an L2InterfaceListResult. The system held in sys_ is the only
 * state shared between these steps, so prepare has to run before discoverPorts.
 */
package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.result.net.L2InterfaceListResult;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.snmp.SnmpException;
import com.seldelor.platform.snmp.SnmpTable;
import com.seldelor.platform.snmp.SnmpVar;
import com.seldelor.platform.snmp.SnmpVarResult;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Discovers the port configuration of a BIG-IP device.
 */
public class BigIPPortAgent extends AbstractSnmpAgent {
    /**
     * Created by prepare and set as the parent of every port that discoverPorts builds; if prepare
     * has not run, ports get a null parent.
     */
    private UnitaryComputerSystem sys_;
    private Logger log = LogFactory.getLogger(BigIPPortAgent.class);

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.discover.agent.net.AbstractSnmpAgent#prepare()
     */
    @Override
    protected void prepare() {
        sys_ = (UnitaryComputerSystem) ModelFactory
                .newInstance(UnitaryComputerSystem.class);
        sys_.setFqdn(getSeed().getFqdn());
        // check whether model signature must be saved
        if (getSeed().getSignature() != null) {
            // The signature is copied only when the seed has one, so the system's signature
            // attribute stays unset otherwise.
            sys_.setSignature(getSeed().getSignature());
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.discover.agent.net.AbstractSnmpAgent#snmpDiscover()
     */
    @Override
    protected void snmpDiscover() throws SnmpException, AgentException,
            InterruptedException {
        log.debug("snmpDiscover():\tentered ");
        // get the list of ports
        HashMap portMap = discoverPorts();
        // Only the map's values are used, so the order of the result array follows the HashMap and
        // not the table's row order.
        ArrayList portList = new ArrayList(portMap.values());

        // set the result
        L2InterfaceListResult result = new L2InterfaceListResult();
        result
                .setInterfaces((L2Interface[]) portList
                        .toArray(new L2Interface[] {}));
        setResult(result);
        log.debug("snmpDiscover():\texiting");
    }

    /*
     * discover the ports
     * 
     * @return the ports, keyed by interface name
     */
    public HashMap discoverPorts() throws AgentException, SnmpException {
        log.debug("discoverPorts:\tentered");
        // Load the interfaceTable of .1.3.6.1.4.1.3375.1.1.5.2.1
        SnmpTable portCfg = new SnmpTable("interfaceTable",
                ".1.3.6.1.4.1.3375.1.1.5.2.1", getTarget());

        // add fields
        portCfg.add("interfaceName", "1", SnmpVar.OCTETSTRING);
        // Each name is paired with a column suffix under the table's base OID, and getResult looks
        // up each row's values by these names.
        portCfg.add("interfaceSpeed", "10", SnmpVar.INTEGER);
        portCfg.add("interfaceFullDuplex", "11", SnmpVar.INTEGER);
        portCfg.add("interfaceMtu", "17", SnmpVar.INTEGER);

        // load the table
        portCfg.load();

        // build the ports from each row of the table
        HashMap ports_ = new HashMap();
        for (int i = 0; i < portCfg.size(); i++) {
            SnmpVarResult res = portCfg.getResult(i, "interfaceSpeed");
            // Speed is read as a string and parsed into a long, so a non-numeric value throws
            // NumberFormatException and stops discovery.
            long speed = new Long(res.getStringValue()).longValue();

            log
                    .debug("discoverPorts:\tL2Interface interfaceName="
                            + portCfg.getResult(i, "interfaceName")
                                    .getStringValue()
                            + ", FullDuplex="
                            + portCfg.getResult(i, "interfaceFullDuplex")
                                    .getIntValue() + ", mtu="
                            + portCfg.getResult(i, "interfaceMtu").getIntValue()
                            + ", " + "speed=" + speed);
            
            L2Interface port = (L2Interface) ModelFactory
                    .newInstance(L2Interface.class);
            // set basic information
            String interfaceName = portCfg.getResult(i, "interfaceName")
                    .getStringValue();
            // The name is both the model name and the map key, so rows that share a name leave
            // only the last one in the map.
            port.setName(interfaceName);

            // set the link duplex (1=half duplex,2=full duplex)
            if (portCfg.getResult(i, "interfaceFullDuplex").getIntValue() == 1)
                port.setDuplex(2);
            else
                port.setDuplex(1);
            // The device value is inverted into the model's codes: 1 becomes 2 (full duplex), and
            // any other value, such as 0, becomes 1 (half duplex).
            port.setMtu(portCfg.getResult(i, "interfaceMtu").getIntValue());
            // basic configuration
            port.setSpeed(speed);

            // set parent
            port.setParent(sys_);

            // store the translated port
            ports_.put(interfaceName, port);
        }

        log.debug("discoverPorts:\texiting");
        // An empty table gives an empty map and so a result with no interfaces.
        return ports_;
    }
}
