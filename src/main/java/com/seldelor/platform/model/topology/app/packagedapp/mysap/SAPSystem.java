/*
 * Extends Application with an SAP system's identity and home, plus the array of components
 * deployed in it. The array can be replaced whole or changed one SAPComponent at a time through
 * add and remove.
 */
package com.seldelor.platform.model.topology.app.packagedapp.mysap;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.Application;

public interface SAPSystem extends Application {
    /**
     * The identity values are Strings, and each has its own has check.
     */
    String getSAPSystemSID() throws AttributeNotSetException;
    void setSAPSystemSID(String value);
    boolean hasSAPSystemSID();
    String getSAPSystemType() throws AttributeNotSetException;
    void setSAPSystemType(String value);
    boolean hasSAPSystemType();
    String getBasisVersion() throws AttributeNotSetException;
    void setBasisVersion(String value);
    boolean hasBasisVersion();
    String getSystemHome() throws AttributeNotSetException;
    void setSystemHome(String value);
    boolean hasSystemHome();
    SAPComponent[] getDeployedComponents() throws AttributeNotSetException;
    void setDeployedComponents(SAPComponent[] value);
    boolean hasDeployedComponents();
    boolean addDeployedComponents(SAPComponent obj);
    boolean removeDeployedComponents(SAPComponent obj);
}
