/*
 * Exception of the discovery engine that also records whether its cause was a thread interruption
 * or an ended transaction. Callers can check isInterrupted and isTransactionTimeout instead of
 * inspecting the cause themselves.
 */
package com.seldelor.discover.engine;

import com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages;

import net.jini.core.transaction.TransactionException;
import net.jini.core.transaction.UnknownTransactionException;

public class DiscoverException extends Exception {

    private boolean transactionTimeout_ = false;
    private boolean interrupted_ = false;
    private String message_;

    public DiscoverException(String msg, Throwable nested) {
        super(msg, nested);
        // Only the two constructors that take a cause set this flag; the message-only one leaves
        // both flags false.
        interrupted_ = (nested instanceof InterruptedException);
    }

    public DiscoverException(Throwable nested) {
        super(nested);
        interrupted_ = (nested instanceof InterruptedException);
    }

    public DiscoverException(String msg) {
        super(msg);
    }

    public DiscoverException(TransactionException ex) {
        super(ex);
        // An inactive transaction is recognised by this message prefix, and
        // UnknownTransactionException is treated the same way; either one sets the timeout flag
        // and stores a localized message that getMessage then returns.
        if (ex.getMessage() != null
                && ex.getMessage().startsWith("Transaction not active")) {
            transactionTimeout_ = true;
            message_ = 
                    DiscoverEngineLocalizedMessages.getString("DiscoverException.E.0");
        }
        if (ex instanceof UnknownTransactionException) {
            transactionTimeout_ = true;
            message_ = 
                    DiscoverEngineLocalizedMessages.getString("DiscoverException.E.0");
        }
    }

    public boolean isTransactionTimeout() {
        return transactionTimeout_;
    }

    public boolean isInterrupted() {
        return interrupted_;
    }

    @Override
    public String getMessage() {
        // With no stored message it falls back to the normal one, which for the cause-only
        // constructors is the cause's toString.
        if (message_ == null) {
            return super.getMessage();

        } else {
            return message_;

        }
    }

}
