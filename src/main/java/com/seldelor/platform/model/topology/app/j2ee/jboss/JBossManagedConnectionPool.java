/*
 * J2EEResource for a managed connection pool. It holds min and max size, connection count and
 * available connection count, idle and blocking timeouts, criteria, a pool ID and a
 * NoTxSeparatePools flag. Every attribute is a get/set/has trio whose getter declares
 * AttributeNotSetException. Counts and sizes are primitives, so only the has-check or the
 * exception tells an unset value apart from zero.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;

public interface JBossManagedConnectionPool extends J2EEResource {
    String getStateString() throws AttributeNotSetException;
    void setStateString(String p);
    boolean hasStateString();
    String getResourceName() throws AttributeNotSetException;
    void setResourceName(String p);
    boolean hasResourceName();
    int getMaxSize() throws AttributeNotSetException;
    void setMaxSize(int p);
    boolean hasMaxSize();
    int getConnectionCount() throws AttributeNotSetException;
    void setConnectionCount(int p);
    boolean hasConnectionCount();
    long getIdleTimeoutMinutes() throws AttributeNotSetException;
    void setIdleTimeoutMinutes(long p);
    boolean hasIdleTimeoutMinutes();
    String getManagedConnetionPoolID() throws AttributeNotSetException;
    void setManagedConnetionPoolID(String p);
    boolean hasManagedConnetionPoolID();
    /**
     * Held as a long, while getConnectionCount returns an int, so comparing the two widens the
     * int.
     */
    long getAvailableConnectionCount() throws AttributeNotSetException;
    void setAvailableConnectionCount(long p);
    boolean hasAvailableConnectionCount();
    String getCriteria() throws AttributeNotSetException;
    void setCriteria(String p);
    boolean hasCriteria();
    boolean getNoTxSeparatePools() throws AttributeNotSetException;
    void setNoTxSeparatePools(boolean p);
    boolean hasNoTxSeparatePools();
    int getMinSize() throws AttributeNotSetException;
    void setMinSize(int p);
    boolean hasMinSize();
    int getBlockingTimeout() throws AttributeNotSetException;
    void setBlockingTimeout(int p);
    boolean hasBlockingTimeout();
}
