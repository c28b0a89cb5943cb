package com.seldelor.topomgr.context;

import com.seldelor.securitymgr.client.SessionContext;

import java.io.Serializable;

/**
 * Sent with each remote call to the topology manager service: the topology version, the caller's
 * session and, inside a transaction, the token beginTransaction handed out (0 outside one).
 */
public class TransactionContext extends TopologyManagerContext implements Serializable
{
    private static final long serialVersionUID = 1L;

    private long version_;
    private SessionContext sessionCtx_;
    private long transactionId_;

    public TransactionContext(long version, SessionContext sessionCtx)
    {
        this(version, sessionCtx, 0L);
    }

    public TransactionContext(long version, SessionContext sessionCtx, long transactionId)
    {
        version_ = version;
        sessionCtx_ = sessionCtx;
        transactionId_ = transactionId;
    }

    public long getVersion()
    {
        return version_;
    }

    public SessionContext getSessionContext()
    {
        return sessionCtx_;
    }

    /** The transaction's token, or 0 when the call runs in a transaction of its own. */
    public long getTransactionId()
    {
        return transactionId_;
    }
}
