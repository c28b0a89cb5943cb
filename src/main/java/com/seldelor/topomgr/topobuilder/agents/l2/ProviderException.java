package com.seldelor.topomgr.topobuilder.agents.l2;

/**
 * Single checked exception for store failures. Provider methods wrap the store's exceptions in it
 * and keep the original as the cause.
 */
public class ProviderException extends Exception {
    public ProviderException() {
    }
    
    /**
     * Creates a new instance of ProviderException
     */
    public ProviderException(String message) {
        super(message);
    }
    
    /**
     * Creates a new instance of ProviderException
     */
    public ProviderException(String message, Throwable throwable) {
        super(message, throwable);
    }
    
    /**
     * Creates a new instance of ProviderException
     */
    public ProviderException(Throwable throwable) {
        super(throwable);
    }
}
