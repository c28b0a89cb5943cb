/*
 * A J2EEResource for one JMS destination, linked to an OracleAppJMSServer and described by
 * location, name and domain strings. Each getter declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;

public interface OracleAppJMSDestination extends J2EEResource {
    String getLocation() throws AttributeNotSetException;
    void setLocation(String location);
    boolean hasLocation();
    /**
     * The only attribute that points to another model object; the rest are strings.
     */
    OracleAppJMSServer getJmsServer() throws AttributeNotSetException;
    void setJmsServer(OracleAppJMSServer jmsServer);
    boolean hasJmsServer();
    String getDestinationName() throws AttributeNotSetException;
    void setDestinationName(String destinationName);
    boolean hasDestinationName();
    String getDestinationDomain() throws AttributeNotSetException;
    void setDestinationDomain(String destinationDomain);
    boolean hasDestinationDomain();
}
