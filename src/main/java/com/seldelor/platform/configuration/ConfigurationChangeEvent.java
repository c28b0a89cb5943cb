package com.seldelor.platform.configuration;

import com.seldelor.platform.model.Configuration;

import java.io.Serializable;

/**
 * A configuration was added, changed or removed. It carries the configuration concerned (null when
 * a removed object could no longer be read) and, for a change, the previous version.
 */
public class ConfigurationChangeEvent implements Serializable {

    private Configuration configuration_;
    private Configuration oldConfiguration_;

    public ConfigurationChangeEvent(Configuration configuration) {
        this(configuration, null);
    }

    public ConfigurationChangeEvent(Configuration configuration, Configuration oldConfiguration) {
        configuration_ = configuration;
        oldConfiguration_ = oldConfiguration;
    }

    /** The configuration as it is now (for a removal, as it was last read). */
    public Configuration getConfiguration() {
        return configuration_;
    }

    /** The configuration before a change, or null for an addition or removal. */
    public Configuration getOldConfiguration() {
        return oldConfiguration_;
    }
}
