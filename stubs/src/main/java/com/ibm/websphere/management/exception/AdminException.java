// Stand-in for the WebSphere admin client's base exception; no WebSphere server is reached.
package com.ibm.websphere.management.exception;

public class AdminException extends Exception {
    public AdminException(String message, Throwable cause) {
        super(message, cause);
    }
}
