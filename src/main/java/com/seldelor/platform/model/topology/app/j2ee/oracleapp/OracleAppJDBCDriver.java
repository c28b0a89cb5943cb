/*
 * Extends JDBCDriver with connection credentials, a URL, separate XA recovery credentials, a login
 * timeout and an owning OracleAppJ2EEApplication, each as a get, set and has trio.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.JDBCDriver;

public interface OracleAppJDBCDriver extends JDBCDriver {
    String getPassword() throws AttributeNotSetException;
    void setPassword(String password);
    boolean hasPassword();
    String getUser() throws AttributeNotSetException;
    void setUser(String user);
    boolean hasUser();
    String getUrl() throws AttributeNotSetException;
    void setUrl(String url);
    boolean hasUrl();
    /**
     * XA recovery credentials are separate attributes, so they are set, read and checked
     * independently of user and password.
     */
    String getXaRecoveryUsername() throws AttributeNotSetException;
    void setXaRecoveryUsername(String xaRecoveryUsername);
    boolean hasXaRecoveryUsername();
    String getXaRecoveryPassword() throws AttributeNotSetException;
    void setXaRecoveryPassword(String xaRecoveryPassword);
    boolean hasXaRecoveryPassword();
    /**
     * Primitive int; unset is told apart only via hasLoginTimeout.
     */
    int getLoginTimeout() throws AttributeNotSetException;
    void setLoginTimeout(int loginTimeout);
    boolean hasLoginTimeout();
    OracleAppJ2EEApplication getApplication() throws AttributeNotSetException;
    void setApplication(OracleAppJ2EEApplication application);
    boolean hasApplication();
}
