package com.seldelor.platform.configuration;

/**
 * Receives the configuration changes seen by a ConfigurationDirectory.
 */
public interface ConfigurationChangeListener {

    /** A configuration was created. */
    void configurationAdded(ConfigurationChangeEvent evt);

    /** A configuration was modified; the event also carries the previous version. */
    void configurationChanged(ConfigurationChangeEvent evt);

    /** A configuration was removed. */
    void configurationRemoved(ConfigurationChangeEvent evt);
}
