// Stand-in for the WebSphere ConfigServiceHelper: names of config objects and values in their
// attribute lists, worked out in memory; no WebSphere server is reached.
package com.ibm.websphere.management.configservice;

import java.util.Iterator;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class ConfigServiceHelper {
    private static final String TYPE_KEY = "_Websphere_Config_Data_Type";
    private static final String DISPLAY_NAME_KEY = "_Websphere_Config_Data_Display_Name";

    private ConfigServiceHelper() {
    }

    // A pattern for the config objects of the given type, in the scope's domain.
    public static ObjectName createObjectName(ObjectName scope, String type) {
        String domain = scope == null ? "WebSphere" : scope.getDomain();
        try {
            return new ObjectName(domain + ":" + TYPE_KEY + "=" + type + ",*");
        } catch (MalformedObjectNameException e) {
            throw new IllegalArgumentException(type + ": " + e.getMessage());
        }
    }

    public static String getDisplayName(ObjectName object) {
        return object.getKeyProperty(DISPLAY_NAME_KEY);
    }

    public static Object getAttributeValue(AttributeList attributes, String name) throws AttributeNotFoundException {
        for (Iterator it = attributes.iterator(); it.hasNext();) {
            Attribute attribute = (Attribute) it.next();
            if (attribute.getName().equals(name)) {
                return attribute.getValue();
            }
        }
        throw new AttributeNotFoundException(name);
    }
}
