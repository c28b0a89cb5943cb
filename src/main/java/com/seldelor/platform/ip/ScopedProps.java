package com.seldelor.platform.ip;

import java.io.File;
import java.util.ArrayList;
import java.util.StringTokenizer;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.util.Props;

/**
 * The settings of discovery that may differ by target. A setting read for a host and an
 * operating system name (the uname) is looked up, first found wins, under
 * <pre>
 *   key.&lt;host&gt;          the host as the caller names it
 *   key.&lt;scope&gt;         each named scope of etc/scope.properties holding the host's address
 *   key.&lt;uname&gt;         e.g. key.Linux, key.SunOS, key.Windows
 *   key                 the setting for every target
 * </pre>
 * then falls back to its default. Everything of Props is read through this class as well.
 */
public class ScopedProps extends Props {

    private static final String SESSION = "com.seldelor.platform.session.";
    private static final String OS = "com.seldelor.platform.os.";
    private static final String IP = "com.seldelor.platform.ip.";
    private static final String API = "com.seldelor.proxy.api.";

    private static Scope[] scopes_;
    private static long scopesRead_ = -1;

    /** The named scopes, read again when the scope file changes. */
    private static synchronized Scope[] getScopes() {
        File file = ScopeMap.getFile();
        long modified = file.isFile() ? file.lastModified() : 0;
        if (scopes_ == null || modified != scopesRead_) {
            scopes_ = ScopeMap.readScopes();
            scopesRead_ = modified;
        }
        return scopes_;
    }

    /** The keys to try for the host and uname, most specific first; either may be null. */
    static String[] keysFor(String key, String uname, String host) {
        ArrayList keys = new ArrayList();
        if (host != null && host.length() > 0) {
            keys.add(key + "." + host);
            if (IpUtils.validateIp(host)) {
                Scope[] scopes = getScopes();
                for (int i = 0; i < scopes.length; i++) {
                    try {
                        if (scopes[i].hasName() && ScopeToIpSet.convert(scopes[i]).contains(host)) {
                            keys.add(key + "." + scopes[i].getName());
                        }
                    } catch (ScopeException e) {
                        // a scope that holds no addresses holds none of this host either
                    } catch (AttributeNotSetException e) {
                        // a named scope always has its name
                    }
                }
            }
        }
        if (uname != null && uname.length() > 0) {
            keys.add(key + "." + uname);
        }
        keys.add(key);
        return (String[]) keys.toArray(new String[keys.size()]);
    }

    /** The scoped value, or null when no key of the host and uname is set. */
    public static String getScopedString(String key, String uname, String host) {
        String[] keys = keysFor(key, uname, host);
        for (int i = 0; i < keys.length; i++) {
            String value = Props.getStringProperty(keys[i], null);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    private static int getScopedInt(String key, String uname, String host, int defaultValue) {
        String value = getScopedString(key, uname, host);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    private static boolean getScopedBoolean(String key, String uname, String host, boolean defaultValue) {
        String value = getScopedString(key, uname, host);
        return value == null ? defaultValue : Boolean.valueOf(value).booleanValue();
    }

    /** A list setting, entries split on ';' and trimmed; none when unset. */
    private static String[] getList(String key) {
        String value = Props.getStringProperty(key, null);
        ArrayList list = new ArrayList();
        if (value != null) {
            StringTokenizer tok = new StringTokenizer(value, ";");
            while (tok.hasMoreTokens()) {
                String entry = tok.nextToken().trim();
                if (entry.length() > 0) {
                    list.add(entry);
                }
            }
        }
        return (String[]) list.toArray(new String[list.size()]);
    }

    //
    // Any setting, for a host
    //

    /** The setting for the host; null when unset. */
    public static String getStringProperty(String key, String host) {
        return getScopedString(key, null, host);
    }

    public static int getIntProperty(String key) {
        return getScopedInt(key, null, null, 0);
    }

    public static int getIntProperty(String key, int defaultValue) {
        return getScopedInt(key, null, null, defaultValue);
    }

    public static int getIntProperty(String key, String host, int defaultValue) {
        return getScopedInt(key, null, host, defaultValue);
    }

    public static int getIntProperty(String key, String uname, String host) {
        return getScopedInt(key, uname, host, 0);
    }

    public static boolean getBooleanProperty(String key, String host, boolean defaultValue) {
        return getScopedBoolean(key, null, host, defaultValue);
    }

    /** A named scope of the scope file, or a scope written out in text form. */
    public static Scope getScopeByName(String nameOrSpec) throws ScopeException {
        Scope[] scopes = getScopes();
        for (int i = 0; i < scopes.length; i++) {
            if (scopes[i].hasName() && nameOrSpec.equals(ScopeFactory.getNameOrString(scopes[i]))) {
                return scopes[i];
            }
        }
        return ScopeFactory.create(null, nameOrSpec);
    }

    //
    // Sessions
    //

    public static int getSshPort(String host) {
        return getScopedInt(SESSION + "sshPort", null, host, Props.getSshPort());
    }

    public static boolean getSshKbdInteractive(String host) {
        return getScopedBoolean(SESSION + "sshKbdInteractive", null, host, true);
    }

    public static int getSshSessionCommandTimeout() {
        return getScopedInt(SESSION + "sshSessionCommandTimeout", null, null, 300000);
    }

    public static int getSshSessionInitTimeout() {
        return getScopedInt(SESSION + "sshSessionInitTimeout", null, null, 60000);
    }

    public static int getSshSessionIdleTimeout() {
        return getScopedInt(SESSION + "sshSessionIdleTimeout", null, null, 600000);
    }

    public static int getSshSessionCopyTimeout() {
        return getScopedInt(SESSION + "sshSessionCopyTimeout", null, null, 600000);
    }

    public static boolean getSshLogInput() {
        return getScopedBoolean(SESSION + "sshLogInput", null, null, false);
    }

    /** Hosts, comma separated, whose ssh sessions are not reused; null when unset. */
    public static String getSshSessionReuseSuppressList() {
        return getScopedString(SESSION + "sshSessionReuseSuppressList", null, null);
    }

    /** Error texts after which an ssh command is tried again. */
    public static String[] getSshWeirdErrorList() {
        return getList(SESSION + "sshWeirdErrorList");
    }

    public static int getSshWeirdErrorTryCount() {
        return getScopedInt(SESSION + "sshWeirdErrorTryCount", null, null, 3);
    }

    public static int getSshWeirdErrorRetrySleep() {
        return getScopedInt(SESSION + "sshWeirdErrorRetrySleep", null, null, 5000);
    }

    public static int getSshWeirdErrorRetryTimeout() {
        return getScopedInt(SESSION + "sshWeirdErrorRetryTimeout", null, null, 60000);
    }

    /** Commands whose empty output is an error. */
    public static String[] getEmptyOutputNotOkayList() {
        return getList(SESSION + "emptyOutputNotOkayList");
    }

    public static int getMindtermSsh2KeepAlive(String host) {
        return getScopedInt(SESSION + "ssh2KeepAlive", null, host, 0);
    }

    public static int getMindtermSsh2LogLevel(String host) {
        return getScopedInt(SESSION + "ssh2LogLevel", null, host, 0);
    }

    /** Where ssh2 protocol logs go (the host is appended); null for none. */
    public static String getMindtermSsh2LogFilePrefix(String host) {
        return getScopedString(SESSION + "ssh2LogFilePrefix", null, host);
    }

    public static boolean getMindtermSsh2BlowfishOnly(String host) {
        return getScopedBoolean(SESSION + "ssh2BlowfishOnly", null, host, false);
    }

    public static boolean getTraceAllConnectFailures(String host) {
        return getScopedBoolean(SESSION + "traceAllConnectFailures", null, host, false);
    }

    public static boolean getPlatformSessionExtraDebugging(String host) {
        return getScopedBoolean(SESSION + "extraDebugging", null, host, false);
    }

    public static int getSessionPoolSize() {
        return getSessionPoolSize(null);
    }

    public static int getSessionPoolSize(String host) {
        return getScopedInt(SESSION + "sessionPoolSize", null, host, 2);
    }

    public static int getGatewaySessionPoolSize() {
        return getGatewaySessionPoolSize(null);
    }

    public static int getGatewaySessionPoolSize(String host) {
        return getScopedInt(SESSION + "gatewaySessionPoolSize", null, host, 5);
    }

    public static int getTelnetSessionIdleTimeout() {
        return getTelnetSessionIdleTimeout(null);
    }

    public static int getTelnetSessionIdleTimeout(String host) {
        return getScopedInt(SESSION + "telnetSessionIdleTimeout", null, host, 600000);
    }

    public static int getTelnetSessionExpectTimeout() {
        return getTelnetSessionExpectTimeout(null);
    }

    public static int getTelnetSessionExpectTimeout(String host) {
        return getScopedInt(SESSION + "telnetSessionExpectTimeout", null, host, 60000);
    }

    public static int getLoginExpectTimeout() {
        return getLoginExpectTimeout(null);
    }

    public static int getLoginExpectTimeout(String host) {
        return getScopedInt(SESSION + "loginExpectTimeout", null, host, 30000);
    }

    public static int getCiscoExpectTimeout(String host) {
        return getScopedInt(SESSION + "ciscoExpectTimeout", null, host, 30000);
    }

    /** Names in uname output, ';' separated, that mark a Windows host. */
    public static String getWindowsUnameList() {
        return Props.getStringProperty(SESSION + "windowsUnameList", "windows;cygwin;mingw;interix;uwin");
    }

    public static boolean getPreferWindowsSshOverGateway(String host) {
        return getScopedBoolean(SESSION + "preferWindowsSshOverGateway", null, host, false);
    }

    public static boolean getAllowPrivateGateways() {
        return getScopedBoolean(SESSION + "allowPrivateGateways", null, null, true);
    }

    /** WMI error texts after which the gateway's WMI is restarted. */
    public static String[] getRestartWmiErrorList() {
        return getList(SESSION + "restartWmiErrorList");
    }

    public static int getWmiRestartTimeout() {
        return getScopedInt(SESSION + "wmiRestartTimeout", null, null, 120000);
    }

    public static int getWmiGetVersionTimeout() {
        return getScopedInt(SESSION + "wmiGetVersionTimeout", null, null, 60000);
    }

    public static int getWmiInstallProviderTimeout() {
        return getScopedInt(SESSION + "wmiInstallProviderTimeout", null, null, 300000);
    }

    public static int getRunProgramTimeoutFudge() {
        return getScopedInt(SESSION + "runProgramTimeoutFudge", null, null, 30000);
    }

    public static boolean getRunProgramUseSshInput() {
        return getScopedBoolean(SESSION + "runProgramUseSshInput", null, null, false);
    }

    public static int getMinFreeDiskSpaceMB() {
        return getScopedInt(SESSION + "minFreeDiskSpaceMB", null, null, 10);
    }

    //
    // Operating systems: commands (null when not set, the OS class then uses its own)
    //

    public static String getLsofCommand(String uname, String host) {
        return getScopedString(OS + "lsofCommand", uname, host);
    }

    public static String getPsUsersCommand(String uname, String host) {
        return getScopedString(OS + "psUsersCommand", uname, host);
    }

    public static String getPsParentCommand(String uname, String host) {
        return getScopedString(OS + "psParentCommand", uname, host);
    }

    public static String getPsEnvCommand(String uname, String host) {
        return getScopedString(OS + "psEnvCommand", uname, host);
    }

    public static String getPsDetailsCommand(String uname, String host) {
        return getScopedString(OS + "psDetailsCommand", uname, host);
    }

    public static String getPrivilegedInterfaceSettingsCommand(String uname, String host) {
        return getScopedString(OS + "privilegedInterfaceSettingsCommand", uname, host);
    }

    public static String getCatCommand(String uname, String host) {
        return getScopedString(OS + "catCommand", uname, host);
    }

    public static String getAdbCommand(String uname, String host) {
        return getScopedString(OS + "adbCommand", uname, host);
    }

    public static String getCrontabEntriesCommand(String uname, String host) {
        return getScopedString(OS + "crontabEntriesCommand", uname, host);
    }

    /** Users, comma separated, whose crontabs are read; null when unset. */
    public static String getCrontabEntriesUsers(String uname, String host) {
        return getScopedString(OS + "crontabEntriesUsers", uname, host);
    }

    public static String getCommandPartitionTableListing(String uname, String host) {
        return getScopedString(OS + "partitionTableListingCommand", uname, host);
    }

    /** Directories appended to PATH for commands on the host; null when unset. */
    public static String getOsPath(String uname, String host) {
        return getScopedString(OS + "path", uname, host);
    }

    public static boolean getIgnoreLoopbackProcesses(String uname, String host) {
        return getScopedBoolean(OS + "ignoreLoopbackProcesses", uname, host, true);
    }

    /** Servers always reported for a Unix host, comma separated; null when unset. */
    public static String getUnixForcedServerList() {
        return getScopedString(OS + "unixForcedServerList", null, null);
    }

    /** Servers always reported for a Windows host, comma separated; null when unset. */
    public static String getWindowsForcedServerList() {
        return getScopedString(OS + "windowsForcedServerList", null, null);
    }

    //
    // Names
    //

    public static boolean getDisableNameLookups() {
        return getScopedBoolean(IP + "disableNameLookups", null, null, false);
    }

    public static boolean getForceDNSLookupForFqdn(String host) {
        return getScopedBoolean(IP + "forceDNSLookupForFqdn", null, host, false);
    }

    /** Seconds a resolved name is cached (networkaddress.cache.ttl). */
    public static String getSuccessfulNameLookupsCacheTTL() {
        return Props.getStringProperty(IP + "successfulNameLookupsCacheTTL", "300");
    }

    /** Seconds a failed lookup is cached (networkaddress.cache.negative.ttl). */
    public static String getUnsuccessfulNameLookupsCacheTTL() {
        return Props.getStringProperty(IP + "unsuccessfulNameLookupsCacheTTL", "10");
    }

    //
    // The API server
    //

    public static int getApiPort() {
        return getScopedInt(API + "port", null, null, 9530);
    }

    public static int getApiSslPort() {
        return getScopedInt(API + "sslPort", null, null, 9531);
    }
}
