// Stand-in for the Sun WBEM client API (javax.wbem.client.CIMClient); no CIM server is reached.
package javax.wbem.client;

import java.util.Enumeration;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMNameSpace;
import javax.wbem.cim.CIMObjectPath;

public class CIMClient {
    private final CIMNameSpace nameSpace_;
    private final UserPrincipal user_;
    private boolean closed_;

    public CIMClient(CIMNameSpace nameSpace, UserPrincipal user, PasswordCredential password) {
        nameSpace_ = nameSpace;
        user_ = user;
    }

    /**
     * Both queries in this stub throw the exception built here, whereas the real WBEM client sends
     * the request to a CIM server and returns its answer.
     */
    private CIMException refuse(String operation, CIMObjectPath path) {
        if (closed_) {
            return new CIMException("client closed (" + operation + " " + path + ")");
        }
        return new CIMException("stand-in reaches no CIM server at " + nameSpace_ + " (" + operation + " " + path
                + " as " + user_.getName() + ")");
    }

    public Object getClass(CIMObjectPath path, boolean localOnly, boolean includeQualifiers,
            boolean includeClassOrigin, String[] propertyList) throws CIMException {
        throw refuse("getClass", path);
    }

    public Enumeration enumerateInstances(CIMObjectPath path) throws CIMException {
        throw refuse("enumerateInstances", path);
    }

    public void close() throws CIMException {
        closed_ = true;
    }
}
