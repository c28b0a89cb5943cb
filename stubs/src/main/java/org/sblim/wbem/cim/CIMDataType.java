// Stand-in for the SBLIM CIM client 1.x (org.sblim.wbem.cim.CIMDataType); no CIM server is reached.
package org.sblim.wbem.cim;

public class CIMDataType {
    private final int type_;

    public CIMDataType(int type) {
        type_ = type;
    }

    public String toString() {
        return "CIMDataType(" + type_ + ")";
    }
}
