/*
 * Reads two SNMP tables from a target once, in the constructor, and keeps two maps keyed by
 * interface index: one holds duplex flags decoded from MAU type OIDs, the other holds
 * auto-negotiation admin states. isFullDuplex and isAutoNegotiating answer from those maps without
 * further SNMP traffic and return null for any interface with no usable row.
 */
package com.seldelor.platform.snmp;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.HashMap;

public class MauDiscoverer {
    private static final Logger LOG = LogFactory.getLogger(MauDiscoverer.class);

    /**
     * Both maps are built once and never changed; a failed load leaves an empty or partial map
     * rather than throwing an exception.
     */
    private HashMap duplexMap_;
    private HashMap negotiationMap_;

    /**
     * Both table walks run here, so construction waits on SNMP round trips to the target.
     */
    public MauDiscoverer(SnmpTarget target) {
        duplexMap_ = discoverDuplex(target);
        negotiationMap_ = discoverAutoNegotiation(target);
    }

    public Boolean isFullDuplex(int interfaceIndex) {
        return (Boolean) duplexMap_.get(new Integer(interfaceIndex));
    }

    public Boolean isAutoNegotiating(int interfaceIndex) {
        return (Boolean) negotiationMap_.get(new Integer(interfaceIndex));
    }

    private HashMap discoverDuplex(SnmpTarget target) {
        HashMap map = new HashMap();

        SnmpTable table = new SnmpTable("ifMauTable", ".1.3.6.1.2.1.26.2.1.1");
        table.setTarget(target);
        table.add("ifIndex", "1", SnmpVar.INTEGER);
        table.add("type", "3", SnmpVar.OBJID);
        try {
            table.load();

            SnmpVarResult res;
            for (int i = 0; i < table.size(); i++) {
                // get the ifIndex as Integer to put in map
                res = table.getResult(i, "ifIndex");
                // Rows whose ifIndex or type column failed are skipped, not recorded as unknown.
                if (res.getStatus() != SnmpOperation.SUCCESS)
                    continue;
                int ifIndex = res.getIntValue();

                // get the mau oid
                res = table.getResult(i, "type");
                if (res.getStatus() != SnmpOperation.SUCCESS)
                    continue;
                Boolean fullDuplex = decodeOidToDuplex(res.getStringValue());
                // Types that decodeOidToDuplex does not recognise are left out of the map.
                if (fullDuplex != null) {
                    LOG.debug("Setting full duplex of interface " +
                            ifIndex + " to " + fullDuplex);
                    map.put(new Integer(ifIndex), fullDuplex);
                }
            }
        } catch (SnmpException ex) {
        }

        return map;
    }

    private HashMap discoverAutoNegotiation(SnmpTarget target) {
        HashMap map = new HashMap();

        SnmpTable table = new SnmpTable("ifMauAutoNegTable",
                ".1.3.6.1.2.1.26.5.1.1");
        table.setTarget(target);
        table.add("adminStatus", "1", SnmpVar.INTEGER);
        try {
            table.load();

            for (int i = 0; i < table.size(); i++) {
                SnmpVarResult res = table.getResult(i, "adminStatus");
                if (res.getStatus() != SnmpOperation.SUCCESS)
                    continue;
                // A value of 1 maps to TRUE and 2 to FALSE; any other value leaves the interface
                // out of the map.
                int neg = res.getIntValue();
                Boolean enabled;
                switch (neg) {
                    case 1:
                        enabled = Boolean.TRUE;
                        break;
                    case 2:
                        enabled = Boolean.FALSE;
                        break;
                    default:
                        enabled = null;
                }
                if (enabled != null) {
                    // the first part of the row index is the interface index
                    String[] index = res.getIndex().split("\\.");
                    // The row index "5.1" splits into "5" and "1", giving interface 5; this table
                    // defines no ifIndex column, so the index is the only source.
                    Integer ifIndex = Integer.decode(index[0]);
                    LOG.debug("Setting autonegotiation of interface " +
                            ifIndex + " to " + enabled);
                    map.put(ifIndex, enabled);
                }
            }
        } catch (SnmpException ex) {
        }

        return map;
    }

    private Boolean decodeOidToDuplex(String oid) {
        if (oid == null) {
            return null;
        }
        int lastpos = oid.lastIndexOf('.');
        String lastSubStr = oid.substring(lastpos + 1);
        int last = Integer.parseInt(lastSubStr);
        switch (last) {
            // half duplex MAU types
            case 10:
            case 12:
            case 15:
            case 17:
            case 19:
            case 21:
            case 23:
            case 25:
            case 27:
            case 29:
                return Boolean.FALSE;
            // full duplex MAU types
            case 11:
            case 13:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            case 28:
            case 30:
                return Boolean.TRUE;
            default:
                return null;
        }
    }

}
