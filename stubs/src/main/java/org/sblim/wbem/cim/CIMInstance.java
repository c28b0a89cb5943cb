// Stand-in for the SBLIM CIM client 1.x (org.sblim.wbem.cim.CIMInstance); no CIM server is reached.
package org.sblim.wbem.cim;

import java.util.ArrayList;
import java.util.List;

public class CIMInstance {
    private final CIMObjectPath objectPath_;
    private final List properties_;

    public CIMInstance(CIMObjectPath objectPath, List properties) {
        objectPath_ = objectPath;
        properties_ = new ArrayList(properties);
    }

    public CIMObjectPath getObjectPath() {
        return objectPath_;
    }

    public String getClassName() {
        return objectPath_.getObjectName();
    }

    public CIMProperty getProperty(String name) {
        return CIMProperty.find(properties_, name);
    }
}
