package com.seldelor.proxy.api.client;

/**
 * An API session could not be opened: the user, password or session id was refused.
 */
public class ApiLoginException extends ApiException {
    private static final long serialVersionUID = 1L;

    public ApiLoginException(String message) {
        super(message);
    }

    public ApiLoginException(String message, Throwable cause) {
        super(message, cause);
    }
}
