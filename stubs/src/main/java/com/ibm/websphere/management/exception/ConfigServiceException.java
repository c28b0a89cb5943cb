// Stand-in for the WebSphere admin client's ConfigServiceException; no WebSphere server is reached.
package com.ibm.websphere.management.exception;

public class ConfigServiceException extends AdminException {
    public ConfigServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
