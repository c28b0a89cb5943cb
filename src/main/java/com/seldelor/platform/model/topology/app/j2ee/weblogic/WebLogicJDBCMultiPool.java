/*
 * Groups several WebLogicJDBCConnectionPool objects under one J2EEResource that also has a JNDI
 * name and an algorithm type string.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;

public interface WebLogicJDBCMultiPool extends J2EEResource {
    /**
     * The pool list can be set whole as an array or changed one pool at a time through addPoolList
     * and removePoolList.
     */
    WebLogicJDBCConnectionPool[] getPoolList() throws AttributeNotSetException;
    void setPoolList(WebLogicJDBCConnectionPool[] poolList);
    boolean hasPoolList();
    boolean addPoolList(WebLogicJDBCConnectionPool obj);
    boolean removePoolList(WebLogicJDBCConnectionPool obj);
    String getJNDIName() throws AttributeNotSetException;
    void setJNDIName(String jndiName);
    boolean hasJNDIName();
    String getAlgorithmType() throws AttributeNotSetException;
    void setAlgorithmType(String algorithmType);
    boolean hasAlgorithmType();
}
