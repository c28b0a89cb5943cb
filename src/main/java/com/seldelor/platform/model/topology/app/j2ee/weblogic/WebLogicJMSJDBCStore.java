/*
 * A WebLogicJMSStore backed by a WebLogicJDBCConnectionPool, with a prefix name string. Each
 * attribute has get, set and has methods.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebLogicJMSJDBCStore extends WebLogicJMSStore {
    WebLogicJDBCConnectionPool getConnectionPool() throws AttributeNotSetException;
    void setConnectionPool(WebLogicJDBCConnectionPool connectionPool);
    boolean hasConnectionPool();
    String getPrefixName() throws AttributeNotSetException;
    void setPrefixName(String prefixName);
    boolean hasPrefixName();
}
