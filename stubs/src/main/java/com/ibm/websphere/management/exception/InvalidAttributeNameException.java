// Stand-in for the WebSphere admin client's InvalidAttributeNameException; no WebSphere server is reached.
package com.ibm.websphere.management.exception;

public class InvalidAttributeNameException extends ConfigServiceException {
    public InvalidAttributeNameException(String message, Throwable cause) {
        super(message, cause);
    }
}
