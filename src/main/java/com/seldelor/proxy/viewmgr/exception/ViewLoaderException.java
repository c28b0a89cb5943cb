package com.seldelor.proxy.viewmgr.exception;

/**
 * Querying the topology for the objects of a view failed.
 */
public class ViewLoaderException extends Exception {
    private static final long serialVersionUID = 1L;

    public ViewLoaderException(String message) {
        super(message);
    }
}
