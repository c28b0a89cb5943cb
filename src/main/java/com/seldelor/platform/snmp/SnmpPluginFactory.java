package com.seldelor.platform.snmp;

import com.seldelor.platform.snmp.messages.PlatformSnmpLocalizedMessages;

/**
 * Makes the plugin an SnmpOperation runs on.
 */
public class SnmpPluginFactory {

    /** Sends from this host. */
    public SnmpPlugin newLocal() {
        return new SnmpLocalPlugin();
    }

    /** Sends through the configured SNMP proxy; no proxy transport is built in, so every operation reports it. */
    public SnmpPlugin newRemote() {
        return new SnmpNullPlugin(PlatformSnmpLocalizedMessages.getFormattedString("PLATFORM.SNMP.E.30",
            new Object[] {SnmpTarget.getProxy()}));
    }
}
