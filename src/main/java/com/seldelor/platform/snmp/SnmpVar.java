package com.seldelor.platform.snmp;

import java.io.Serializable;

/**
 * One object asked for: its OID (".1.3.6.1.2.1.1.5.0", or a table column's OID for GETNEXT)
 * and the type of value expected, an ASN.1 tag (2 INTEGER, 4 OCTET STRING, 6 OID, 64 IpAddress,
 * 65 Counter32, 66 Gauge32, 67 TimeTicks, 70 Counter64) or MAC (an octet string read as a
 * hardware address). Variables order by their OID.
 */
public class SnmpVar implements Serializable, Comparable {

    static final long serialVersionUID = 2239419412740157208L;

    public static final int INTEGER = 2;
    public static final int OCTETSTRING = 4;
    public static final int NULL = 5;
    public static final int OBJID = 6;
    public static final int IPADDRESS = 64;
    public static final int COUNTER = 65;
    public static final int GAUGE = 66;
    public static final int TIMETICKS = 67;
    public static final int OPAQUE = 68;
    public static final int COUNTER64 = 70;
    /** An octet string shown as a hardware address, e.g. 00:1a:2b:3c:4d:5e. */
    public static final int MAC = 1024;

    private final String oid_;
    private final int type_;

    public SnmpVar(String oid, int type) {
        String o = oid.trim();
        oid_ = o.startsWith(".") ? o : "." + o;
        type_ = type;
    }

    public String getOid() {
        return oid_;
    }

    public int getType() {
        return type_;
    }

    /** The OID as numbers. */
    public static int[] parseOid(String oid) {
        String o = oid.startsWith(".") ? oid.substring(1) : oid;
        if (o.length() == 0) {
            return new int[0];
        }
        String[] parts = o.split("\\.");
        int[] ids = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            ids[i] = (int) Long.parseLong(parts[i]);
        }
        return ids;
    }

    public boolean equals(Object o) {
        return o instanceof SnmpVar && ((SnmpVar) o).oid_.equals(oid_) && ((SnmpVar) o).type_ == type_;
    }

    public int hashCode() {
        return oid_.hashCode() + type_;
    }

    /** Lexicographic order of the OIDs' numbers. */
    public int compareTo(Object o) {
        int[] a = parseOid(oid_);
        int[] b = parseOid(((SnmpVar) o).oid_);
        for (int i = 0; i < a.length && i < b.length; i++) {
            if (a[i] != b[i]) {
                return (a[i] & 0xffffffffL) < (b[i] & 0xffffffffL) ? -1 : 1;
            }
        }
        return a.length - b.length;
    }

    public String toString() {
        return oid_ + "(" + type_ + ")";
    }
}
