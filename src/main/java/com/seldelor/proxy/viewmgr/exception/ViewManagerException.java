package com.seldelor.proxy.viewmgr.exception;

/**
 * The view manager failed to build or return a view.
 */
public class ViewManagerException extends Exception {
    private static final long serialVersionUID = 1L;

    public ViewManagerException(String message) {
        super(message);
    }
}
