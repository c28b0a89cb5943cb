/*
 * Stand-in for MindTerm's com.mindbright.ssh2.SSH2Preferences (not served by any registry):
 * named settings of an SSH2 transport, applied to a JSch session by SSH2Transport.
 */
package com.mindbright.ssh2;

import java.util.Properties;

public class SSH2Preferences {

    private final Properties preferences_ = new Properties();

    public void setPreference(String name, String value) {
        preferences_.setProperty(name, value);
    }

    String getPreference(String name) {
        return preferences_.getProperty(name);
    }
}
