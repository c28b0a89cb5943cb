package com.seldelor.proxy.api.client;

/**
 * An object handed to the API to be added already exists in the topology.
 */
public class ObjectAlreadyExistsException extends ApiException {
    private static final long serialVersionUID = 1L;

    public ObjectAlreadyExistsException(String message) {
        super(message);
    }
}
