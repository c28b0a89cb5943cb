// Stand-in for the WebSphere ConfigServiceProxy: each call goes to the ConfigService MBean through
// the given AdminClient; no WebSphere server is reached by the stand-in itself.
package com.ibm.websphere.management.configservice;

import java.util.Set;

import javax.management.AttributeList;
import javax.management.InstanceNotFoundException;
import javax.management.JMException;
import javax.management.JMRuntimeException;
import javax.management.MBeanException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.QueryExp;

import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;

public class ConfigServiceProxy implements ConfigService {
    private static final String SESSION = Session.class.getName();
    private static final String NAME = ObjectName.class.getName();
    private static final String STRING = String.class.getName();

    private final AdminClient client_;
    private final ObjectName mbean_;

    public ConfigServiceProxy(AdminClient client) throws InstanceNotFoundException, ConnectorException {
        client_ = client;
        Set names;
        try {
            names = client.queryNames(new ObjectName("WebSphere:type=ConfigService,*"), null);
        } catch (MalformedObjectNameException e) {
            throw new IllegalStateException(e);
        }
        if (names.isEmpty()) {
            throw new InstanceNotFoundException("no ConfigService MBean on " + client);
        }
        mbean_ = (ObjectName) names.iterator().next();
    }

    private Object call(String operation, Object[] params, String[] signature)
            throws ConfigServiceException, ConnectorException {
        try {
            return client_.invoke(mbean_, operation, params, signature);
        } catch (MBeanException e) {
            if (e.getTargetException() instanceof ConfigServiceException) {
                throw (ConfigServiceException) e.getTargetException();
            }
            throw new ConfigServiceException(operation + " failed on " + mbean_, e.getTargetException());
        } catch (JMException e) {
            throw new ConfigServiceException(operation + " failed on " + mbean_, e);
        } catch (JMRuntimeException e) {
            throw new ConfigServiceException(operation + " failed on " + mbean_, e);
        }
    }

    public ObjectName[] queryConfigObjects(Session session, ObjectName scope, ObjectName pattern, QueryExp query)
            throws ConfigServiceException, ConnectorException {
        return (ObjectName[]) call("queryConfigObjects", new Object[] { session, scope, pattern, query },
                new String[] { SESSION, NAME, NAME, QueryExp.class.getName() });
    }

    public ObjectName[] resolve(Session session, String containmentPath)
            throws ConfigServiceException, ConnectorException {
        return (ObjectName[]) call("resolve", new Object[] { session, containmentPath },
                new String[] { SESSION, STRING });
    }

    public ObjectName[] queryTemplates(Session session, String type) throws ConfigServiceException, ConnectorException {
        return (ObjectName[]) call("queryTemplates", new Object[] { session, type }, new String[] { SESSION, STRING });
    }

    public ObjectName[] getRelationship(Session session, ObjectName parent, String relationship)
            throws ConfigServiceException, ConnectorException {
        return (ObjectName[]) call("getRelationship", new Object[] { session, parent, relationship },
                new String[] { SESSION, NAME, STRING });
    }

    public Object getAttribute(Session session, ObjectName object, String attribute)
            throws ConfigServiceException, ConnectorException {
        return call("getAttribute", new Object[] { session, object, attribute }, new String[] { SESSION, NAME, STRING });
    }

    public AttributeList getAttributes(Session session, ObjectName object, String[] attributes, boolean all)
            throws ConfigServiceException, ConnectorException {
        return (AttributeList) call("getAttributes", new Object[] { session, object, attributes, Boolean.valueOf(all) },
                new String[] { SESSION, NAME, String[].class.getName(), "boolean" });
    }

    public void discard(Session session) throws ConfigServiceException, ConnectorException {
        call("discard", new Object[] { session }, new String[] { SESSION });
    }
}
