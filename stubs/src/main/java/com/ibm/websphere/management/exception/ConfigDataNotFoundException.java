// Stand-in for the WebSphere admin client's ConfigDataNotFoundException; no WebSphere server is reached.
package com.ibm.websphere.management.exception;

public class ConfigDataNotFoundException extends ConfigServiceException {
    public ConfigDataNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
