/*
 * Creates Jini transactions from a TransactionManager found through one shared, lazily created
 * ServiceAccessor. newTransaction first asks getTransactionManager for the manager, then asks
 * TransactionFactory for a transaction with the given lease. Any failure other than an interrupt
 * is logged and turned into a null return.
 */
package com.seldelor.platform.jini;

import com.seldelor.platform.jini.messages.PlatformJiniLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import net.jini.core.transaction.Transaction;
import net.jini.core.transaction.TransactionFactory;
import net.jini.core.transaction.server.TransactionManager;

public class TxnFactory
{
    private static ServiceAccessor accessor_;
    /**
     * Lease in milliseconds: 60 * 1000 = 60000, one minute.
     */
    private static final long DEFAULT_TRANSACTION_TIMEOUT = 60*1000;
    
    private static final Logger LOG =
        LogFactory.getLogger(TxnFactory.class);

    
    public static Transaction newTransaction()
    	throws InterruptedException
    {
        return newTransaction(DEFAULT_TRANSACTION_TIMEOUT);
    }
    
    /**
     * Callers must handle null: any non-interrupt exception, from the lookup or from creation, is
     * logged and yields null, while an InterruptedException is rethrown unchanged.
     */
    public static Transaction newTransaction(long timeout)
        throws InterruptedException
    {
        try
        {
            Transaction.Created trc = TransactionFactory
                .create(getTransactionManager(), timeout);
            return trc.transaction;
        }
        catch(InterruptedException ex)
        {
        	throw ex;
        }
        catch(Exception ex)
        {
            LOG.error(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.E.30"), ex);
        }
        return null;
    }
    
    public static TransactionManager getTransactionManager()
        throws InterruptedException
    {
        ServiceAccessor accessor;
        synchronized (TxnFactory.class)
        {
            if (accessor_ == null)
            {
                accessor_ =
                    new ServiceAccessor(TransactionManager.class);
            }
            // The reference is copied inside the lock, so the lookup below runs unlocked on a
            // stable accessor.
            accessor = accessor_;
        }
        
        return (TransactionManager)(accessor.getService());
    }
}
