package com.seldelor.platform.configuration;

/**
 * A configuration could not be read, written or applied.
 */
public class ConfigurationException extends Exception {

    public ConfigurationException(String message) {
        super(message);
    }

    public ConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
