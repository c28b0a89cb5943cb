/*
 * J2EEResource that records a managed connection factory's descriptive settings: interfaces, EIS
 * type, vendor, spec version, transaction support, reauthentication and resource name. Only the
 * connection URL has a getter and a has-check. Every other attribute is write-only through this
 * interface, and setReauthenticationSupport takes a primitive boolean.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;

public interface JBossManagedConnectionFactory extends J2EEResource {
    String getConnectionURL() throws AttributeNotSetException;
    boolean hasConnectionURL();
    void setAuthenticationMechanismType(String value);
    void setConnectionFactoryInterface(String value);
    void setConnectionURL(String value);
    void setCredentialInterface(String value);
    void setEisType(String value);
    void setMcfInstance(String value);
    void setReauthenticationSupport(boolean value);
    void setResourceName(String value);
    void setSpecVersion(String value);
    void setStateString(String value);
    void setTransactionSupport(String value);
    void setVendorName(String value);
}
