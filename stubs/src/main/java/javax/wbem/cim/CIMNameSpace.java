// Stand-in for the Sun WBEM client API (javax.wbem.cim.CIMNameSpace); no CIM server is reached.
package javax.wbem.cim;

public class CIMNameSpace {
    private final String host_;
    private final String nameSpace_;

    public CIMNameSpace(String host, String nameSpace) {
        host_ = host;
        nameSpace_ = nameSpace;
    }

    public String toString() {
        return host_ + nameSpace_;
    }
}
