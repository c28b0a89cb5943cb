package com.seldelor.proxy.api.client;

/**
 * A failure of an API call that the caller can act on, with the message of its cause where it
 * wraps one. It travels from the API server to the client as the checked error of the remote
 * operations.
 */
public class ApiException extends Exception {
    private static final long serialVersionUID = 1L;

    public ApiException() {
        super();
    }

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
