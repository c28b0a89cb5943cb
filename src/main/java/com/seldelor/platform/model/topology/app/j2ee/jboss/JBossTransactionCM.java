/*
 * Models a J2EEResource with eight optional settings: five strings, two booleans and an int
 * timeout. Each setting is a get, set and has trio, and the getter declares
 * AttributeNotSetException, so callers test the has method first when the value may be absent.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;

public interface JBossTransactionCM extends J2EEResource {
    /**
     * Boolean getters here return primitives, so unset can't be shown as null;
     * hasTrackConnectionsByTx and hasLocalTransactions are the checks.
     */
    boolean getTrackConnectionsByTx() throws AttributeNotSetException;
    void setTrackConnectionsByTx(boolean trackConnectionsByTx);
    boolean hasTrackConnectionsByTx();
    String getStateString() throws AttributeNotSetException;
    void setStateString(String stateString);
    boolean hasStateString();
    String getSecurityDomain() throws AttributeNotSetException;
    void setSecurityDomain(String securityDomain);
    boolean hasSecurityDomain();
    String getInstance() throws AttributeNotSetException;
    void setInstance(String instance);
    boolean hasInstance();
    String getTransactionManager() throws AttributeNotSetException;
    void setTransactionManager(String transactionManager);
    boolean hasTransactionManager();
    String getJNDIName() throws AttributeNotSetException;
    void setJNDIName(String jNDIName);
    boolean hasJNDIName();
    boolean getLocalTransactions() throws AttributeNotSetException;
    void setLocalTransactions(boolean localTransactions);
    boolean hasLocalTransactions();
    int getTransactionTimeout() throws AttributeNotSetException;
    void setTransactionTimeout(int transactionTimeout);
    boolean hasTransactionTimeout();
}
