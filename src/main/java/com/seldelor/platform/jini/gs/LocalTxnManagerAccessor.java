/*
 * Builds a GigaSpaces LocalTransactionManager over whatever space a supplied SpaceAccessor
 * returns, and caches it. Each call fetches the space again and reuses the cached manager only
 * while the same space object comes back. A different space gets a new manager.
 */
package com.seldelor.platform.jini.gs;

import com.seldelor.platform.jini.SpaceAccessor;
import com.seldelor.platform.jini.TxnManagerAccessor;
import com.seldelor.platform.jini.messages.PlatformJiniLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.j_spaces.core.IJSpace;
import com.j_spaces.core.client.LocalTransactionManager;

import java.rmi.RemoteException;

import net.jini.core.lookup.ServiceItem;
import net.jini.core.transaction.server.TransactionManager;
import net.jini.space.JavaSpace;

public class LocalTxnManagerAccessor
    extends TxnManagerAccessor
{
    private static final Logger LOG =
        LogFactory.getLogger(LocalTxnManagerAccessor.class);

    private SpaceAccessor spaceAccessor_;

    /**
     * mgr_ and space_ form a pair: mgr_ was built on space_, and both are replaced together on
     * success.
     */
    private LocalTransactionManager mgr_;
    private JavaSpace space_;
    
    public LocalTxnManagerAccessor(SpaceAccessor spaceAccessor)
    {
        spaceAccessor_ = spaceAccessor;
    }
        
    public TransactionManager getTransactionManager(int timeout)
        throws InterruptedException
    {
        // The accessor must return an IJSpace, or this cast throws ClassCastException.
        IJSpace space = (IJSpace)spaceAccessor_.getSpace(timeout);
        if (mgr_ != null && space_ == space) return mgr_;

        // With a null space nothing is rebuilt, so the last cached manager, or null, is returned.
        if (space != null)
        {
            try
            {
                mgr_ = new LocalTransactionManager(space);
                space_ = space;
            }
            catch(RemoteException ex)
            {
                LOG.error(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.E.31"), ex);
                // space_ keeps the previous space, so getSpace still reports it after this
                // failure.
                mgr_ = null;
            }
        }
        return mgr_;
    }
    
    public TransactionManager getTransactionManager()
        throws InterruptedException
    {
        IJSpace space = (IJSpace)spaceAccessor_.getSpace();
        if (mgr_ != null && space_ == space) return mgr_;

        if (space != null)
        {
            try
            {
                mgr_ = new LocalTransactionManager(space);
                space_ = space;
            }
            catch(RemoteException ex)
            {
                LOG.error(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.E.31"), ex);
                mgr_ = null;
            }
        }
        return mgr_;
    }
    
    /**
     * Returns the space the current manager was built on, which is null until the first successful
     * build; it does not call the accessor.
     */
    public JavaSpace getSpace()
    {
        return space_;
    }
    
    protected ServiceItem lookupServiceItem()
    {
        return null;
    }
    
}
