/*
 * Extends J2EEServer with facts and settings of one server: Java vendor and version, home
 * directory, log level, security settings, routing id, a default OracleAppJ2EEApplication and two
 * boolean flags. Every attribute follows the get, set and has pattern, with getters declaring
 * AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;

public interface OracleAppJ2EEServer extends J2EEServer {
    /**
     * Primitive boolean, so unset can't be shown as null; hasRunningClusterMBeanServer is the
     * check.
     */
    boolean getRunningClusterMBeanServer() throws AttributeNotSetException;
    void setRunningClusterMBeanServer(boolean runningClusterMBeanServer);
    boolean hasRunningClusterMBeanServer();
    String getSecurityDeploymentURL() throws AttributeNotSetException;
    void setSecurityDeploymentURL(String securityDeploymentURL);
    boolean hasSecurityDeploymentURL();
    String getJavaVersion() throws AttributeNotSetException;
    void setJavaVersion(String javaVersion);
    boolean hasJavaVersion();
    String getDefaultRoutingId() throws AttributeNotSetException;
    void setDefaultRoutingId(String defaultRoutingId);
    boolean hasDefaultRoutingId();
    String getJavaVendor() throws AttributeNotSetException;
    void setJavaVendor(String javaVendor);
    boolean hasJavaVendor();
    /**
     * Refers to an application object rather than a name, so the server and its default
     * application are linked directly in the model.
     */
    OracleAppJ2EEApplication getDefaultApplication() throws AttributeNotSetException;
    void setDefaultApplication(OracleAppJ2EEApplication defaultApplication);
    boolean hasDefaultApplication();
    /**
     * Log level is a plain string; no allowed values are declared.
     */
    String getLogLevel() throws AttributeNotSetException;
    void setLogLevel(String logLevel);
    boolean hasLogLevel();
    String getOracleHome() throws AttributeNotSetException;
    void setOracleHome(String oracleHome);
    boolean hasOracleHome();
    boolean getDmsOn() throws AttributeNotSetException;
    void setDmsOn(boolean dmsOn);
    boolean hasDmsOn();
    String getSecurityProvider() throws AttributeNotSetException;
    void setSecurityProvider(String securityProvider);
    boolean hasSecurityProvider();
}
