package com.seldelor.discover.agent.app.j2ee;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.naming.Context;

import com.seldelor.discover.result.Result;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

/**
 * The JMX side of OracleAppAgent: connects to the MBean server of one OC4J
 * instance through OPMN (service:jmx:rmi:///opmn://host:port/instance, with
 * the OC4J JMX client on the class path) and reads MBean attributes for the
 * agent.
 */
public class OracleAppAgentDelegate {

    private static final Logger LOG = LogFactory.getLogger(OracleAppAgentDelegate.class);

    /** Package of the OC4J remote JMX protocol provider. */
    private static final String PROVIDER_PACKAGES = "oracle.oc4j.admin.jmx.remote";

    /** J2EE management states (JSR 77 StateManageable), by state number. */
    private static final String[] STATES = {"STARTING", "RUNNING", "STOPPING", "STOPPED", "FAILED"};

    private JMXConnector connector_;
    private MBeanServerConnection connection_;

    /**
     * Connects to the OC4J instance through the OPMN request port; a former
     * connection is closed first.
     * @return true when connected, false when the instance could not be reached or refused the login
     */
    public boolean getConnection(String ip, int port, String instance, String user, String password) {
        close();
        try {
            JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///opmn://" + ip + ":" + port + "/" + instance);
            Map env = new HashMap();
            env.put(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES, PROVIDER_PACKAGES);
            env.put(JMXConnector.CREDENTIALS, new String[] {user, password});
            env.put(Context.SECURITY_PRINCIPAL, user);
            env.put(Context.SECURITY_CREDENTIALS, password);
            connector_ = JMXConnectorFactory.connect(url, env);
            connection_ = connector_.getMBeanServerConnection();
            return true;
        } catch (Exception e) {
            LOG.debug("getConnection: " + ip + ":" + port + "/" + instance + " failed: " + e);
            close();
            return false;
        }
    }

    private void close() {
        if (connector_ != null) {
            try {
                connector_.close();
            } catch (IOException e) {
                LOG.debug("close: " + e);
            }
        }
        connector_ = null;
        connection_ = null;
    }

    /** The names of all the MBeans of the instance. */
    public List getAllMBeans() throws Exception {
        return new ArrayList(connection_.queryNames(null, null));
    }

    private Object get(ObjectName name, String attribute) throws Exception {
        return connection_.getAttribute(name, attribute);
    }

    public String getString(ObjectName name, String attribute) throws Exception {
        Object value = get(name, attribute);
        return (value == null) ? null : value.toString();
    }

    public int getInt(ObjectName name, String attribute) throws Exception {
        return ((Number) get(name, attribute)).intValue();
    }

    public long getLong(ObjectName name, String attribute) throws Exception {
        return ((Number) get(name, attribute)).longValue();
    }

    public boolean getBoolean(ObjectName name, String attribute) throws Exception {
        return ((Boolean) get(name, attribute)).booleanValue();
    }

    public String[] getArrayString(ObjectName name, String attribute) throws Exception {
        return (String[]) get(name, attribute);
    }

    public ObjectName[] getArrayObjectName(ObjectName name, String attribute) throws Exception {
        return (ObjectName[]) get(name, attribute);
    }

    public ObjectName getObjectName(ObjectName name, String attribute) throws Exception {
        return (ObjectName) get(name, attribute);
    }

    public Map getMap(ObjectName name, String attribute) throws Exception {
        return (Map) get(name, attribute);
    }

    public Properties getProperties(ObjectName name, String attribute) throws Exception {
        return (Properties) get(name, attribute);
    }

    /** The name of a J2EE management state number, e.g. 1 gives RUNNING. */
    public String getState(int state) {
        return (state >= 0 && state < STATES.length) ? STATES[state] : String.valueOf(state);
    }

    /** The result as text for the log, each line after the prefix. */
    public String printResult(Result result, String prefix) {
        return prefix + String.valueOf(result).replaceAll("\n", "\n" + prefix);
    }
}
