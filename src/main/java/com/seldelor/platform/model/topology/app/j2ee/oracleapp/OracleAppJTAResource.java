/*
 * A J2EEResource with two int limits, max concurrent transactions and timeout, each read through a
 * getter declaring AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;

public interface OracleAppJTAResource extends J2EEResource {
    /**
     * Primitive int; use hasMaxConcurrentTransactions to tell unset from zero.
     */
    int getMaxConcurrentTransactions() throws AttributeNotSetException;
    void setMaxConcurrentTransactions(int maxConcurrentTransactions);
    boolean hasMaxConcurrentTransactions();
    int getTransactionTimeout() throws AttributeNotSetException;
    void setTransactionTimeout(int transactionTimeout);
    boolean hasTransactionTimeout();
}
