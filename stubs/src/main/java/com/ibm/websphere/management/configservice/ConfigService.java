// Stand-in for the WebSphere configuration service interface; no WebSphere server is reached.
package com.ibm.websphere.management.configservice;

import javax.management.AttributeList;
import javax.management.ObjectName;
import javax.management.QueryExp;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;

public interface ConfigService {
    ObjectName[] queryConfigObjects(Session session, ObjectName scope, ObjectName pattern, QueryExp query)
            throws ConfigServiceException, ConnectorException;

    ObjectName[] resolve(Session session, String containmentPath) throws ConfigServiceException, ConnectorException;

    ObjectName[] queryTemplates(Session session, String type) throws ConfigServiceException, ConnectorException;

    ObjectName[] getRelationship(Session session, ObjectName parent, String relationship)
            throws ConfigServiceException, ConnectorException;

    Object getAttribute(Session session, ObjectName object, String attribute)
            throws ConfigServiceException, ConnectorException;

    AttributeList getAttributes(Session session, ObjectName object, String[] attributes, boolean all)
            throws ConfigServiceException, ConnectorException;

    void discard(Session session) throws ConfigServiceException, ConnectorException;
}
