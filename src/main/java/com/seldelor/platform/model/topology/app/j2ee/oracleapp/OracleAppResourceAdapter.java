/*
 * A J2EEComponent describing a resource adapter through six strings, covering versions, class
 * name, state and types, and two boolean flags. Each attribute is a get, set and has trio with the
 * getter declaring AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;

public interface OracleAppResourceAdapter extends J2EEComponent {
    String getAdapterVersion() throws AttributeNotSetException;
    void setAdapterVersion(String adapterVersion);
    boolean hasAdapterVersion();
    /**
     * Holds the class as a name string, not a Class object, so recording it needs no class
     * loading.
     */
    String getResourceAdapterClass() throws AttributeNotSetException;
    void setResourceAdapterClass(String resourceAdapterClass);
    boolean hasResourceAdapterClass();
    String getState() throws AttributeNotSetException;
    void setState(String state);
    boolean hasState();
    /**
     * Primitive boolean; hasReauthenticationSupport separates unset from false.
     */
    boolean getReauthenticationSupport() throws AttributeNotSetException;
    void setReauthenticationSupport(boolean reauthenticationSupport);
    boolean hasReauthenticationSupport();
    String getAdapterType() throws AttributeNotSetException;
    void setAdapterType(String adapterType);
    boolean hasAdapterType();
    String getEisType() throws AttributeNotSetException;
    void setEisType(String eisType);
    boolean hasEisType();
    boolean getLicenseRequired() throws AttributeNotSetException;
    void setLicenseRequired(boolean licenseRequired);
    boolean hasLicenseRequired();
    String getSpecVersion() throws AttributeNotSetException;
    void setSpecVersion(String specVersion);
    boolean hasSpecVersion();
}
