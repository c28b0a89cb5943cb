package com.seldelor.platform.snmp;

import java.io.Serializable;

/**
 * The answer for one SnmpVar: a status (SnmpOperation.SUCCESS when a value came, 2 when the
 * agent has no such object), the value
 * (Long for numbers, String for text, OIDs, addresses and MACs, byte[] for other octet strings)
 * and the OID answered, whose part after the variable's OID is the table index.
 */
public class SnmpVarResult implements Serializable {

    static final long serialVersionUID = -2913044826201958214L;

    private final SnmpVar var_;
    private final int status_;
    private final Object value_;
    private final String oid_;

    public SnmpVarResult(SnmpVar var, int status, Object value, String oid) {
        var_ = var;
        status_ = status;
        value_ = value;
        oid_ = oid == null ? null : (oid.startsWith(".") ? oid : "." + oid);
    }

    public SnmpVar getVar() {
        return var_;
    }

    public int getStatus() {
        return status_;
    }

    public Object getValue() {
        return value_;
    }

    public String getOid() {
        return oid_;
    }

    /** The instance part of the answered OID ("3" for ifDescr.3); empty for the variable itself. */
    public String getIndex() {
        String base = var_.getOid();
        if (oid_ == null || !oid_.startsWith(base + ".")) {
            return "";
        }
        return oid_.substring(base.length() + 1);
    }

    public String getStringValue() {
        if (value_ == null) {
            return null;
        }
        if (value_ instanceof byte[]) {
            return new String((byte[]) value_);
        }
        return value_.toString();
    }

    public long getLongValue() {
        if (value_ instanceof Number) {
            return ((Number) value_).longValue();
        }
        if (value_ == null) {
            throw new NumberFormatException("No value for " + var_);
        }
        return Long.parseLong(getStringValue().trim());
    }

    public int getIntValue() {
        return (int) getLongValue();
    }

    /** An octet string of BITS: bit 0 is the high bit of the first byte. */
    public boolean[] getBitsValue() {
        byte[] bytes = value_ instanceof byte[] ? (byte[]) value_
            : (value_ == null ? new byte[0] : getStringValue().getBytes());
        boolean[] bits = new boolean[bytes.length * 8];
        for (int i = 0; i < bits.length; i++) {
            bits[i] = (bytes[i / 8] & (0x80 >> (i % 8))) != 0;
        }
        return bits;
    }

    public String toString() {
        return oid_ + "=" + getStringValue() + (status_ == SnmpOperation.SUCCESS ? "" : " (status " + status_ + ")");
    }
}
