package com.seldelor.platform.session;

/**
 * A session on a Windows target reached through WMI from a Windows gateway: commands are
 * gateway scripts run against the target.
 */
public interface WmiSessionClient extends WindowsSessionClient {
}
