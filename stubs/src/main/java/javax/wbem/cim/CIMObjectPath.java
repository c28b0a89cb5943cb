// Stand-in for the Sun WBEM client API (javax.wbem.cim.CIMObjectPath); no CIM server is reached.
package javax.wbem.cim;

public class CIMObjectPath {
    private final String objectName_;

    public CIMObjectPath(String objectName) {
        objectName_ = objectName;
    }

    public String toString() {
        return objectName_;
    }
}
