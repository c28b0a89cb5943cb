package com.seldelor.platform.configuration;

import com.seldelor.platform.model.Configuration;

/**
 * An object whose behaviour is driven by a Configuration model object. ConfigurableFactory creates
 * configurables from the configurations in topology and hands each its configuration.
 */
public interface Configurable {

    /**
     * Returns the configuration last set, or null if none was set.
     */
    Configuration getConfiguration();

    /**
     * Returns the Configuration model interface this object accepts.
     */
    Class getConfigurationClass();

    /**
     * Applies a configuration.
     *
     * @throws ConfigurationException if the configuration cannot be applied
     */
    void setConfiguration(Configuration configuration) throws ConfigurationException;
}
