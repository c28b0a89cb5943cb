package com.seldelor.topomgr.control;

import com.seldelor.platform.util.Props;

/**
 * The topology manager's runtime settings (database driver, URL, user, password, ...), read from
 * the program's settings (etc/collation.properties) by their full names.
 */
public final class TopologyManagerRuntimeConfig
{
    private TopologyManagerRuntimeConfig()
    {
    }

    /** The setting's value, or null when it is not set. */
    public static String getProperty(String name)
    {
        return Props.getStringProperty(name, null);
    }
}
