/*
 * Extends JDBCDataSource with links to an OracleAppJDBCDriver and an OracleAppJDBCConnectionPool,
 * plus login, transaction and tracing settings. Each attribute is a get, set and has trio, and
 * each getter declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource;

public interface OracleAppJDBCDataSource extends JDBCDataSource {
    OracleAppJDBCDriver getJdbcDriver() throws AttributeNotSetException;
    void setJdbcDriver(OracleAppJDBCDriver jdbcDriver);
    boolean hasJdbcDriver();
    /**
     * User and password are also declared on OracleAppJDBCDriver; this interface doesn't say which
     * copy applies when both are set.
     */
    String getPassword() throws AttributeNotSetException;
    void setPassword(String password);
    boolean hasPassword();
    /**
     * Transaction level is free text rather than an int constant.
     */
    String getTransactionLevel() throws AttributeNotSetException;
    void setTransactionLevel(String transactionLevel);
    boolean hasTransactionLevel();
    String getUser() throws AttributeNotSetException;
    void setUser(String user);
    boolean hasUser();
    /**
     * Primitive int, so hasLoginTimeout is needed to tell unset from zero.
     */
    int getLoginTimeout() throws AttributeNotSetException;
    void setLoginTimeout(int loginTimeout);
    boolean hasLoginTimeout();
    String getJndiName() throws AttributeNotSetException;
    void setJndiName(String jndiName);
    boolean hasJndiName();
    boolean getActiveSQLTrace() throws AttributeNotSetException;
    void setActiveSQLTrace(boolean activeSQLTrace);
    boolean hasActiveSQLTrace();
    boolean getManageLocalTransactions() throws AttributeNotSetException;
    void setManageLocalTransactions(boolean manageLocalTransactions);
    boolean hasManageLocalTransactions();
    OracleAppJDBCConnectionPool getJdbcConnectionPool() throws AttributeNotSetException;
    void setJdbcConnectionPool(OracleAppJDBCConnectionPool jdbcConnectionPool);
    boolean hasJdbcConnectionPool();
}
