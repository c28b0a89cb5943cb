// Stand-in for the Sun WBEM client API (javax.wbem.cim.CIMException); no CIM server is reached.
package javax.wbem.cim;

public class CIMException extends Exception {
    public CIMException(String message) {
        super(message);
    }
}
