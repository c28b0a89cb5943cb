// Stand-in for the SBLIM CIM client 1.x (org.sblim.wbem.cim.CIMObjectPath); no CIM server is reached.
package org.sblim.wbem.cim;

import java.util.ArrayList;
import java.util.List;

public class CIMObjectPath {
    private final String objectName_;
    private final String nameSpace_;
    private final List keys_ = new ArrayList();

    public CIMObjectPath(String objectName) {
        this(objectName, null);
    }

    public CIMObjectPath(String objectName, String nameSpace) {
        objectName_ = objectName;
        nameSpace_ = nameSpace;
    }

    /**
     * Package-private in this stub, while the SBLIM class makes getObjectName public.
     */
    String getObjectName() {
        return objectName_;
    }

    public void addKey(CIMProperty key) {
        keys_.add(key);
    }

    public CIMProperty getKey(String name) {
        return CIMProperty.find(keys_, name);
    }

    public String toString() {
        return (nameSpace_ == null ? "" : nameSpace_ + ":") + objectName_ + keys_;
    }
}
