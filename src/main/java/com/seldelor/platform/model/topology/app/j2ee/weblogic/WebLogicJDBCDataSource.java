/*
 * Models a WebLogic JDBC data source as a J2EEResource with chunk, prefetch and JNDI settings and
 * a link to the WebLogicJDBCConnectionPool it uses. WebLogicJDBCTxDataSource builds on it.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;

public interface WebLogicJDBCDataSource extends J2EEResource {
    int getStreamChunkSize() throws AttributeNotSetException;
    void setStreamChunkSize(int streamChunkSize);
    boolean hasStreamChunkSize();
    WebLogicJDBCConnectionPool getPool() throws AttributeNotSetException;
    void setPool(WebLogicJDBCConnectionPool pool);
    boolean hasPool();
    /**
     * The prefetch flag and the prefetch size are separate attributes, so either one can be set
     * without the other.
     */
    boolean getRowPrefetchEnabled() throws AttributeNotSetException;
    void setRowPrefetchEnabled(boolean rowPrefetchEnabled);
    boolean hasRowPrefetchEnabled();
    String getJNDIName() throws AttributeNotSetException;
    void setJNDIName(String JNDIName);
    boolean hasJNDIName();
    int getRowPrefetchSize() throws AttributeNotSetException;
    void setRowPrefetchSize(int rowPrefetchSize);
    boolean hasRowPrefetchSize();
}
