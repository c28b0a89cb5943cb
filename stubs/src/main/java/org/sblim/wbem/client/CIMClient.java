// Stand-in for the SBLIM CIM client 1.x (org.sblim.wbem.client.CIMClient); no CIM server is reached.
package org.sblim.wbem.client;

import java.util.Enumeration;

import org.sblim.wbem.cim.CIMException;
import org.sblim.wbem.cim.CIMInstance;
import org.sblim.wbem.cim.CIMNameSpace;
import org.sblim.wbem.cim.CIMObjectPath;

public class CIMClient {
    private final CIMNameSpace nameSpace_;
    private final UserPrincipal user_;
    private boolean closed_ = false;

    public CIMClient(CIMNameSpace nameSpace, UserPrincipal user, PasswordCredential password) {
        nameSpace_ = nameSpace;
        user_ = user;
    }

    private CIMException refuse(String operation, Object target) {
        if (closed_) {
            return new CIMException("CIM client for " + nameSpace_ + " is closed");
        }
        return new CIMException("stand-in reaches no CIM server at " + nameSpace_ + " (" + operation + " " + target
                + " as " + user_.getName() + ")");
    }

    /**
     * Every query throws a CIMException, unlike the SBLIM client, which sends it to the CIM server
     * and returns the results.
     */
    public Enumeration enumerateInstances(CIMObjectPath path) throws CIMException {
        throw refuse("enumerateInstances", path);
    }

    public CIMInstance getInstance(CIMObjectPath path, boolean localOnly, boolean includeQualifiers,
            boolean includeClassOrigin, String[] propertyList) throws CIMException {
        throw refuse("getInstance", path);
    }

    public Enumeration associatorNames(CIMObjectPath path, String assocClass, String resultClass, String role,
            String resultRole) throws CIMException {
        throw refuse("associatorNames " + assocClass + " of", path);
    }

    public void close() throws CIMException {
        closed_ = true;
    }
}
