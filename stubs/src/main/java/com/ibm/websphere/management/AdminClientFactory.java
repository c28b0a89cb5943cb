// Stand-in for the WebSphere AdminClientFactory: it refuses, as no WebSphere server is reached.
package com.ibm.websphere.management;

import java.util.Properties;

import com.ibm.websphere.management.exception.ConnectorException;

public class AdminClientFactory {
    private AdminClientFactory() {
    }

    public static AdminClient createAdminClient(Properties props) throws ConnectorException {
        throw new ConnectorException("stand-in reaches no WebSphere server (" + props.getProperty("type")
                + " connector to " + props.getProperty("host") + ":" + props.getProperty("port") + ")", null);
    }
}
