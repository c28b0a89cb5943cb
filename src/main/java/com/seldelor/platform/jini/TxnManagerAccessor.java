/*
 * Looks up a Jini TransactionManager through the inherited getService and narrows the result; the
 * timeout overload passes its value on unchanged.
 */
package com.seldelor.platform.jini;

import net.jini.core.transaction.server.TransactionManager;

public class TxnManagerAccessor
    extends ServiceAccessor
{
    public TxnManagerAccessor()
    {
        super(TransactionManager.class);
    }

    public TransactionManager getTransactionManager(int timeout)
        throws InterruptedException
    {
        return (TransactionManager)getService(timeout);
    }

    public TransactionManager getTransactionManager()
        throws InterruptedException
    {
        return (TransactionManager)getService();
    }
}
