// Stand-in for the SBLIM CIM client 1.x (org.sblim.wbem.cim.CIMException); no CIM server is reached.
package org.sblim.wbem.cim;

public class CIMException extends RuntimeException {
    public CIMException(String message) {
        super(message);
    }
}
