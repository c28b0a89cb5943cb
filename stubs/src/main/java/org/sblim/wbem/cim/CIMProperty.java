// Stand-in for the SBLIM CIM client 1.x (org.sblim.wbem.cim.CIMProperty); no CIM server is reached.
package org.sblim.wbem.cim;

import java.util.Iterator;
import java.util.List;

public class CIMProperty {
    private final String name_;
    private final CIMValue value_;

    public CIMProperty(String name, CIMValue value) {
        name_ = name;
        value_ = value;
    }

    /**
     * Package-private in this stub, while the SBLIM CIMProperty makes getName public.
     */
    String getName() {
        return name_;
    }

    public CIMValue getValue() {
        return value_;
    }

    public String toString() {
        return name_ + "=" + (value_ == null ? null : value_.getValue());
    }

    // CIM names are case-insensitive.
    static CIMProperty find(List properties, String name) {
        for (Iterator it = properties.iterator(); it.hasNext();) {
            CIMProperty property = (CIMProperty) it.next();
            if (property.getName().equalsIgnoreCase(name)) {
                return property;
            }
        }
        return null;
    }
}
