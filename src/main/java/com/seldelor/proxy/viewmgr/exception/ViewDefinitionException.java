package com.seldelor.proxy.viewmgr.exception;

/**
 * A view definition (view meta file or the class it names) is missing or invalid.
 */
public class ViewDefinitionException extends Exception {
    private static final long serialVersionUID = 1L;

    public ViewDefinitionException(String message) {
        super(message);
    }
}
