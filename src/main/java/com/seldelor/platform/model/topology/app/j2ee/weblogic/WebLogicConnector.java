/*
 * Extends J2EEComponent with connector metadata as fourteen string setters and two boolean
 * setters, with no getters or has methods declared here.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;

public interface WebLogicConnector extends J2EEComponent {
    void setConnectorDisplayName(String value);
    void setEisType(String value);
    void setSpecVersion(String value);
    void setVendorName(String value);
    void setConnectorVersion(String value);
    void setLargeIcon(String value);
    void setSmallIcon(String value);
    void setLicenseDescription(String value);
    /**
     * Class and interface names are held as strings, so recording them needs no class loading.
     */
    void setConnectionImplClass(String value);
    void setConnectionInterface(String value);
    void setConnectionFactoryImplClass(String value);
    void setConnectionFactoryInterface(String value);
    void setManagerConnectionFactoryClass(String value);
    void setTransactionSupport(String value);
    void setLicenseRequired(boolean value);
    void setReauthenticationSupport(boolean value);
}
