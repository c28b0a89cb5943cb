package com.seldelor.discover.observer;

/**
 * A result could not be stored in the topology (StorageManager).
 */
public class StorageException extends Exception {
    private static final long serialVersionUID = 1L;

    public StorageException() {
        super();
    }

    public StorageException(String message) {
        super(message);
    }

    public StorageException(Throwable cause) {
        super(cause);
    }
}
