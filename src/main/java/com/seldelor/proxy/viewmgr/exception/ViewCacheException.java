package com.seldelor.proxy.viewmgr.exception;

/**
 * Storing a view in, or removing views from, the view cache failed.
 */
public class ViewCacheException extends Exception {
    private static final long serialVersionUID = 1L;

    public ViewCacheException(String message) {
        super(message);
    }
}
