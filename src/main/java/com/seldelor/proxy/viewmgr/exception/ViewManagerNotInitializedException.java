package com.seldelor.proxy.viewmgr.exception;

/**
 * The view manager was called before it finished loading its view definitions.
 */
public class ViewManagerNotInitializedException extends Exception {
    private static final long serialVersionUID = 1L;

    public ViewManagerNotInitializedException(String message) {
        super(message);
    }
}
