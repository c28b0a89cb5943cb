// Stand-in for the WebSphere admin client's ConnectorException; no WebSphere server is reached.
package com.ibm.websphere.management.exception;

public class ConnectorException extends AdminException {
    public ConnectorException(String message, Throwable cause) {
        super(message, cause);
    }
}
