// Stand-in for the SBLIM CIM client 1.x (org.sblim.wbem.cim.CIMValue); no CIM server is reached.
package org.sblim.wbem.cim;

public class CIMValue {
    private final Object value_;
    private final CIMDataType type_;

    public CIMValue(Object value, CIMDataType type) {
        value_ = value;
        type_ = type;
    }

    public Object getValue() {
        return value_;
    }

    public String toString() {
        return value_ + " (" + type_ + ")";
    }
}
