/*
 * Serves the program's settings from one properties file that is loaded lazily and then cached in
 * a static field for the life of the class. All getters except getHome and isWindows go through
 * getStringProperty, which trims each value and treats a blank one as absent. The typed helpers
 * for booleans, ints, longs and home-relative paths parse that result or hand back the caller's
 * default. The file is found through the home system property, which getHome re-reads on every
 * call, while the loaded table is kept from the first successful load on. The getters are grouped
 * by subsystem, and each one fixes its key and its default in a single place.
 */
package com.seldelor.platform.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The program's settings, read once from home/etc/collation.properties, where home is the
 * com.seldelor.home system property. Each getter reads one key and falls back to its default when
 * the key is absent or its value is blank. Without a home, or without the file, every getter
 * gives its default. Nothing is logged here: the logger itself is configured from these settings.
 */
public class Props {
    /**
     * The system property read by getHome; its value is the directory that both the settings file
     * and the relative paths resolved by getPath are placed under.
     */
    private static final String HOME_PROPERTY = "com.seldelor.home";
    /**
     * Built with File.separator so the path matches the platform, e.g. etc/collation.properties on
     * Unix; getProps resolves it against the home directory with new File(home, SETTINGS_FILE).
     */
    private static final String SETTINGS_FILE = "etc" + File.separator + "collation.properties";

    /**
     * Null until the first load succeeds. It is only read and written inside the synchronized
     * getProps, and that is what keeps two threads on first use from loading the file twice.
     */
    private static Properties props_;

    /**
     * Loads the settings file on first use. A file that exists but cannot be read is an error.
     */
    private static synchronized Properties getProps() {
        // The check runs under the class lock, so when threads race on first use only one of them
        // loads the file and the others get the stored table.
        if (props_ == null) {
            // Filled in a local and published only at the end, so a load that fails part way
            // leaves props_ null instead of half filled.
            Properties props = new Properties();
            // Read only while loading; a home property set after the first successful load does
            // not change the cached table.
            String home = getHome();
            if (home != null) {
                File file = new File(home, SETTINGS_FILE);
                // isFile is false both for a missing path and for a directory. In either case the
                // table stays empty and every getter returns its default instead of failing.
                if (file.isFile()) {
                    // try-with-resources closes the stream whether load returns normally or
                    // throws.
                    try (InputStream in = new FileInputStream(file)) {
                        props.load(in);
                    } catch (IOException e) {
                        // Wrapping the IOException as unchecked keeps the getters free of throws
                        // clauses. Because props_ is still null after this throw, each later
                        // getter retries the load and throws again for as long as the file stays
                        // unreadable.
                        throw new IllegalStateException("Cannot read " + file + ": " + e.getMessage());
                    }
                }
            }
            // Stored even when empty (no home set, or no file), so later calls neither look for
            // the file again nor re-check the home property.
            props_ = props;
        }
        return props_;
    }

    public static String getStringProperty(String key, String defaultValue) {
        // The table is built without a defaults table, so this is null exactly when the key is
        // missing from the file.
        String value = getProps().getProperty(key);
        // A whitespace-only value counts as absent: a line "key=   " yields the default, not an
        // empty string. Trimming also strips trailing blanks, e.g. " 20MB  " becomes "20MB".
        if (value == null || value.trim().length() == 0) {
            // defaultValue may itself be null; the typed helpers below pass null so that they can
            // tell an absent key from a present one.
            return defaultValue;
        }
        return value.trim();
    }

    /**
     * Boolean.valueOf is true only for "true" in any case. Any other non-blank value, such as
     * "yes" or "1", gives false rather than the default. For example, a default of true with the
     * value "on" returns false.
     */
    public static boolean getBooleanProperty(String key, boolean defaultValue) {
        String value = getStringProperty(key, null);
        return value == null ? defaultValue : Boolean.valueOf(value).booleanValue();
    }

    /**
     * A non-numeric value, or one beyond int range, makes Integer.parseInt throw
     * NumberFormatException to the caller; malformed input never falls back to the default.
     */
    private static int getInt(String key, int defaultValue) {
        String value = getStringProperty(key, null);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    /**
     * Same rules as getInt, with long range; a malformed value throws NumberFormatException.
     */
    private static long getLong(String key, long defaultValue) {
        String value = getStringProperty(key, null);
        return value == null ? defaultValue : Long.parseLong(value);
    }

    /** A relative path is taken from the home directory. */
    private static String getPath(String key, String defaultValue) {
        // The default goes through the same resolution as a configured value, so a relative
        // default is joined to home as well.
        String value = getStringProperty(key, defaultValue);
        // Returned unchanged when it is null or absolute, or when no home is set; in the last case
        // a relative path is resolved against the process's working directory wherever it is later
        // used as a File.
        if (value == null || new File(value).isAbsolute() || getHome() == null) {
            return value;
        }
        // Example: home /srv/app with value var/copycache gives /srv/app/var/copycache. getHome is
        // called again here, so the home used is the one at call time, not the one that was
        // current when the table was loaded.
        return getHome() + File.separator + value;
    }

    //
    // The installation
    //

    public static String getHome() {
        // Not cached: each call reads the live system property, and null means that no home has
        // been set.
        return System.getProperty(HOME_PROPERTY);
    }

    public static boolean isWindows() {
        // The empty default keeps a missing os.name from causing a NullPointerException; the
        // prefix test is case-sensitive.
        return System.getProperty("os.name", "").startsWith("Windows");
    }

    public static String getVersion() {
        return getStringProperty("com.seldelor.version", "4.0");
    }

    public static int getBuildNumber() {
        // Parsed by getInt, so a non-numeric build number throws instead of returning 1.
        return getInt("com.seldelor.buildNumber", 1);
    }

    /** "enterprise" for an enterprise CMDB, anything else for a domain. */
    public static String getCMDBMode() {
        // Returned trimmed but otherwise as written; no case folding happens here, so any
        // comparison with the mode name is left to callers.
        return getStringProperty("com.seldelor.cmdbMode", "domain");
    }

    public static String getInternalPassword() {
        return getStringProperty("com.seldelor.internalPassword", "internal");
    }

    //
    // Logging
    //

    public static String getLogLevel() {
        return getStringProperty("com.seldelor.platform.logger.level", "INFO");
    }

    /** The level of one logger category, or null when none is set. */
    public static String getClassLogLevel(String context) {
        // The context is appended after a dot, so a context a.b reads the key ending in level.a.b.
        // The null default lets callers tell an unset category from one that is set to a level.
        return getStringProperty("com.seldelor.platform.logger.level." + context, null);
    }

    public static String getComSolarMetricDebugLogLevel() {
        // Reads the same key that getClassLogLevel would build for this category, but yields WARN
        // when that key is unset instead of null.
        return getStringProperty("com.seldelor.platform.logger.level.com.solarmetric", "WARN");
    }

    public static String getOrgApacheDebugLogLevel() {
        // As above, the same key as the matching getClassLogLevel category, with WARN in place of
        // null.
        return getStringProperty("com.seldelor.platform.logger.level.org.apache", "WARN");
    }

    /** A log4j size such as "20MB". */
    public static String getLogFileSize() {
        return getStringProperty("com.seldelor.platform.logger.fileSize", "20MB");
    }

    public static int getLogFileCount() {
        // Read with getInt, so a value such as "five" throws NumberFormatException.
        return getInt("com.seldelor.platform.logger.fileCount", 5);
    }

    public static boolean shouldSimpleLoggerWriteToStdOut() {
        // Goes through getBooleanProperty, so only a value of "true" in some case turns it on.
        return getBooleanProperty("com.seldelor.platform.logger.simpleLoggerWriteToStdOut", false);
    }

    //
    // Services, their JVMs and the Jini lookup
    //

    /** The JVM arguments of one service, or null. */
    public static String getServiceJvmArgs(String service) {
        // The service name is spliced into the key between the fixed prefix and the suffix, e.g.
        // service x reads the key ending in x.jvmargs.
        return getStringProperty("com.seldelor." + service + ".jvmargs", null);
    }

    /** The JVM arguments of one service for one JVM vendor ("sun", "ibm"), or null. */
    public static String getServiceJvmVendorArgs(String service, String vendor) {
        // Adds the vendor as one more segment after getServiceJvmArgs' key, so both keys can be
        // set side by side for one service.
        return getStringProperty("com.seldelor." + service + ".jvmargs." + vendor, null);
    }

    /** The log level of one service's JVM, or null. */
    public static String getVMLogLevel(String service) {
        return getStringProperty("com.seldelor." + service + ".logLevel", null);
    }

    public static boolean get64BitMode() {
        return getBooleanProperty("com.seldelor.platform.jini.64BitMode", false);
    }

    public static boolean getDebugSocketsEnabled() {
        return getBooleanProperty("com.seldelor.platform.jini.debugSocketsEnabled", false);
    }

    /** The profiler's directory, or null. */
    public static String getOptimizeItDir() {
        return getStringProperty("com.seldelor.platform.jini.optimizeItDir", null);
    }

    public static int getJiniRmidPort() {
        // Ports in this class are parsed as int but never range-checked; a value above 65535 is
        // passed on to the caller as it is.
        return getInt("com.seldelor.platform.jini.rmidPort", 19098);
    }

    public static int getJiniUnicastDiscoveryPort() {
        return getInt("com.seldelor.platform.jini.unicastDiscoveryPort", 19160);
    }

    public static int getJiniRetries() {
        return getInt("com.seldelor.platform.jini.retries", 3);
    }

    /** Seconds. */
    public static int getJiniServiceTimeout() {
        return getInt("com.seldelor.platform.jini.serviceTimeout", 30);
    }

    public static boolean getAllowLocalHostOnly() {
        // Defaults to true, unlike the other jini switches here, which default to false.
        return getBooleanProperty("com.seldelor.platform.jini.allowLocalHostOnly", true);
    }

    public static String getSslPassphrase() {
        // Blank and absent both give an empty string, never null.
        return getStringProperty("com.seldelor.platform.jini.security.sslPassphrase", "");
    }

    //
    // Database and topology manager
    //

    /** "postgresql", "oracle" or "db2": also names the folder of the SQL scripts. */
    public static String getDbName() {
        // Trimmed but not case-folded, which matters because the value is also used as a folder
        // name.
        return getStringProperty("com.seldelor.topomgr.db.name", "postgresql");
    }

    public static String getDbDriver() {
        return getStringProperty("com.seldelor.topomgr.db.driver", "org.postgresql.Driver");
    }

    public static String getDbUrl() {
        return getStringProperty("com.seldelor.topomgr.db.url", "jdbc:postgresql://localhost:5432/cmdb");
    }

    public static String getDbUser() {
        return getStringProperty("com.seldelor.topomgr.db.user", "cmdb");
    }

    public static String getDbPassword() {
        return getStringProperty("com.seldelor.topomgr.db.password", "cmdb");
    }

    public static String getArchiveDbDriver() {
        return getStringProperty("com.seldelor.topomgr.archive.db.driver", "org.postgresql.Driver");
    }

    public static String getArchiveDbUrl() {
        // The default URL equals getDbUrl's, so unless one of the two is set both point at the
        // same database.
        return getStringProperty("com.seldelor.topomgr.archive.db.url", "jdbc:postgresql://localhost:5432/cmdb");
    }

    /** Also the schema of the archive tables, so it must differ from the main user. */
    public static String getArchiveDbUser() {
        return getStringProperty("com.seldelor.topomgr.archive.db.user", "archive");
    }

    public static String getArchiveDbPassword() {
        return getStringProperty("com.seldelor.topomgr.archive.db.password", "archive");
    }

    public static String getKodoLicenseKey() {
        // Empty string by default, never null.
        return getStringProperty("com.seldelor.topomgr.kodo.licenseKey", "");
    }

    public static int getKodoMaxPoolConnections() {
        return getInt("com.seldelor.topomgr.kodo.maxPoolConnections", 10);
    }

    public static boolean getKodoDataCacheEnabled() {
        return getBooleanProperty("com.seldelor.topomgr.kodo.dataCacheEnabled", true);
    }

    /** The data cache's parameters, in the dictionary's parameter syntax. */
    public static String getKodoDataCacheProperties() {
        // Passed on as a single string; this class does not parse the parameters in it.
        return getStringProperty("com.seldelor.topomgr.kodo.dataCacheProperties", "CacheSize=1000");
    }

    public static int getKodoTopoMgrPort() {
        // Nothing here checks that this port differs from getKodoTopoBuilderPort or from any other
        // port.
        return getInt("com.seldelor.topomgr.kodo.topomgrPort", 19011);
    }

    public static int getKodoTopoBuilderPort() {
        return getInt("com.seldelor.topomgr.kodo.topobuilderPort", 19012);
    }

    public static boolean getTopomgrOptimisticTransaction() {
        return getBooleanProperty("com.seldelor.topomgr.optimisticTransaction", true);
    }

    public static String getTopomgrLockManager() {
        return getStringProperty("com.seldelor.topomgr.lockManager", "pessimistic");
    }

    public static String getTopomgrReadLockLevel() {
        return getStringProperty("com.seldelor.topomgr.readLockLevel", "read");
    }

    public static String getTopomgrWriteLockLevel() {
        return getStringProperty("com.seldelor.topomgr.writeLockLevel", "write");
    }

    /** Milliseconds, -1 for no limit. */
    public static String getTopomgrLockTimeout() {
        // Kept as a string, so "-1" reaches callers unparsed and a non-numeric value is not
        // rejected here.
        return getStringProperty("com.seldelor.topomgr.lockTimeout", "-1");
    }

    public static String getTopomgrIsolationLevel() {
        return getStringProperty("com.seldelor.topomgr.isolationLevel", "read-committed");
    }

    public static boolean getTopomgrGuidAliasing() {
        return getBooleanProperty("com.seldelor.topomgr.guidAliasing", true);
    }

    public static boolean getTopomgrSecurityCheck() {
        return getBooleanProperty("com.seldelor.topomgr.securityCheck", true);
    }

    public static boolean getTopomgrChangeEvents() {
        return getBooleanProperty("com.seldelor.topomgr.changeEvents", true);
    }

    public static boolean getTopomgrDelayTransactionStart() {
        return getBooleanProperty("com.seldelor.topomgr.delayTransactionStart", false);
    }

    public static boolean getTopomgrGenerateExplicitRelationship() {
        return getBooleanProperty("com.seldelor.topomgr.generateExplicitRelationship", true);
    }

    public static int getJndiPort() {
        return getInt("com.seldelor.topomgr.jndiPort", 19001);
    }

    public static boolean getShadowExportUsesSemaphore() {
        return getBooleanProperty("com.seldelor.topomgr.sql.shadowExportUsesSemaphore", true);
    }

    /** The standardization failure log, or null for the default one. */
    public static String getStandardizationFailureLog() {
        return getStringProperty("com.seldelor.topomgr.standardization.failureLog", null);
    }

    public static boolean getStandardizationLogRuleSets() {
        return getBooleanProperty("com.seldelor.topomgr.standardization.logRuleSets", false);
    }

    public static boolean getStandardizationVerbose() {
        return getBooleanProperty("com.seldelor.topomgr.standardization.verbose", false);
    }

    public static boolean getStandardizationDisableOnPersistObject() {
        return getBooleanProperty("com.seldelor.topomgr.standardization.disableOnPersistObject", false);
    }

    public static boolean getStandardizationDisableAPIs() {
        return getBooleanProperty("com.seldelor.topomgr.standardization.disableAPIs", false);
    }

    public static boolean getPurgeUnknownServers() {
        return getBooleanProperty("com.seldelor.topomgr.topobuilder.purgeUnknownServers", false);
    }

    public static boolean getSysToSysDependency() {
        return getBooleanProperty("com.seldelor.topomgr.topobuilder.sysToSysDependency", true);
    }

    public static boolean getSysToAppDependency() {
        return getBooleanProperty("com.seldelor.topomgr.topobuilder.sysToAppDependency", true);
    }

    public static int getNumberOfDiscoveryRunsToPersist() {
        // Read with getInt; 10 runs unless set.
        return getInt("com.seldelor.topomgr.topobuilder.discoveryRunsToPersist", 10);
    }

    /** Relative to the home directory. */
    public static String getDirectoryToStoreEvents() {
        // Read through getStringProperty, not getPath, so the value comes back without home joined
        // to it and resolving it is left to the caller.
        return getStringProperty("com.seldelor.topomgr.topobuilder.eventsDirectory", "var" + File.separator + "events");
    }

    //
    // Discovery
    //

    /** "RD" for real discovery; any other value simulates it. */
    public static String getSimulatedDiscovery() {
        // Trimmed before it is returned, so a value written as " RD " still comes back as "RD".
        return getStringProperty("com.seldelor.discover.simulatedDiscovery", "RD");
    }

    public static int getDiscoverWorkerCount() {
        return getInt("com.seldelor.discover.engine.discoverWorkerCount", 5);
    }

    public static int getSeedCreatorCount() {
        return getInt("com.seldelor.discover.engine.seedCreatorCount", 1);
    }

    public static int getAgentSelectorCount() {
        return getInt("com.seldelor.discover.engine.agentSelectorCount", 1);
    }

    /** Milliseconds. */
    public static int getSeedCreatorTimeout() {
        // The default of 600000 ms is ten minutes.
        return getInt("com.seldelor.discover.engine.seedCreatorTimeout", 600000);
    }

    /** Milliseconds. */
    public static int getDiscoverEngineWatchDogTimeout() {
        // The default of 3600000 ms is one hour.
        return getInt("com.seldelor.discover.engine.watchDogTimeout", 3600000);
    }

    public static boolean getSplitDiscoverSensorLog() {
        return getBooleanProperty("com.seldelor.discover.engine.splitDiscoverSensorLog", false);
    }

    /**
     * Milliseconds an agent may run: com.seldelor.discover.agent.[class name].timeout, else
     * com.seldelor.discover.agent.timeout.
     */
    public static long getAgentTimeout(Class agentClass) {
        // getName gives the binary name, so for a nested class the text after the last dot is
        // Outer$Inner, and that string becomes part of the key.
        String name = agentClass.getName();
        // The general timeout is looked up and parsed first, so a malformed general value throws
        // even when the class-specific key is set.
        long defaultTimeout = getLong("com.seldelor.discover.agent.timeout", 600000L);
        // Example: for a class a.b.PingAgent, with only the general key set to 300000, the key
        // ending in agent.PingAgent.timeout is absent and 300000 is returned; with neither key set
        // the result is 600000, ten minutes.
        return getLong("com.seldelor.discover.agent." + name.substring(name.lastIndexOf('.') + 1) + ".timeout",
                defaultTimeout);
    }

    /** Milliseconds. */
    public static int getAnchorTimeout() {
        return getInt("com.seldelor.discover.anchor.timeout", 600000);
    }

    public static int getTopoPumpCount() {
        return getInt("com.seldelor.discover.observer.topoPumpCount", 1);
    }

    /** Milliseconds. */
    public static int getTopoPumpTimeout() {
        // The default of 1800000 ms is thirty minutes.
        return getInt("com.seldelor.discover.observer.topoPumpTimeout", 1800000);
    }

    public static int getTopoPumpStorageAttempts() {
        return getInt("com.seldelor.discover.observer.topoPumpStorageAttempts", 3);
    }

    /** Seconds. */
    public static int getTopoPumpBackoffBase() {
        return getInt("com.seldelor.discover.observer.topoPumpBackoffBase", 5);
    }

    /** Seconds, the bound of the random part; above 0. */
    public static int getTopoPumpBackoffDelta() {
        return getInt("com.seldelor.discover.observer.topoPumpBackoffDelta", 10);
    }

    public static boolean getSupressRuntimeProcessStorage() {
        return getBooleanProperty("com.seldelor.discover.result.supressRuntimeProcessStorage", false);
    }

    public static int getSshPort() {
        return getInt("com.seldelor.platform.session.sshPort", 22);
    }

    /** Comma separated ports that the ping agent probes, or null for its defaults. */
    public static String getPingAgentPorts() {
        // Returned unsplit; splitting on commas and parsing each port are left to the caller.
        return getStringProperty("com.seldelor.discover.agent.PingAgent.ports", null);
    }

    /** Milliseconds. */
    public static long getCiscoSshTimeout() {
        // Read as a long; the default is two seconds.
        return getLong("com.seldelor.discover.agent.PixAgent.sshTimeout", 2000L);
    }

    public static int getTableLimit() {
        return getInt("com.seldelor.discover.agent.OracleAgent.tableLimit", 100);
    }

    public static boolean getExtendedStatus() {
        return getBooleanProperty("com.seldelor.discover.agent.OracleAgent.extendedStatus", false);
    }

    /** The folder of the application descriptors, or null for each instance's default. */
    public static String getOracleAppDescriptorDefaultLocation() {
        return getStringProperty("com.seldelor.discover.agent.OracleAgent.appDescriptorDefaultLocation", null);
    }

    /** The Oracle application libraries' folder, or null for lib/oracleapp. */
    public static String getOracleAppRootDir() {
        return getStringProperty("com.seldelor.discover.agent.OracleAppAgent.rootDir", null);
    }

    /** Comma separated notes.ini keys that name a Domino server, tried in order. */
    public static String getDominoNotesIniKeyStrings() {
        return getStringProperty("com.seldelor.discover.agent.DominoServerInitialAgent.notesIniKeys", "ServerName");
    }

    public static boolean getIPlanetContentSignatureCapture() {
        return getBooleanProperty("com.seldelor.discover.agent.IPlanetServerAgent.contentSignatureCapture", true);
    }

    /** Relative paths are taken from the home directory. */
    public static String getWebSphereRootDir() {
        // Read through getStringProperty, not getPath, so the default comes back relative, as lib
        // plus the folder name, with no home joined to it.
        return getStringProperty("com.seldelor.discover.agent.WebSphereAgent.rootDir", "lib" + File.separator + "websphere");
    }

    public static boolean getWebSphereDeepDiscoverySetting() {
        return getBooleanProperty("com.seldelor.discover.agent.WebSphereAgent.deepDiscovery", false);
    }

    public static boolean getWebSpherePerformanceSetting() {
        return getBooleanProperty("com.seldelor.discover.agent.WebSphereAgent.performance", true);
    }

    public static boolean getJMXConnectionUseFQDN() {
        return getBooleanProperty("com.seldelor.discover.agent.WebSphereAgent.jmxConnectionUseFQDN", false);
    }

    /** Null leaves FFDC as the client libraries set it up. */
    public static String getWebSphereFFDCLogDirectory() {
        return getStringProperty("com.seldelor.discover.agent.WebSphereAgent.ffdcLogDirectory", null);
    }

    /** Null for the default trace specification. */
    public static String getWebSphereTraceSpecification() {
        return getStringProperty("com.seldelor.discover.agent.WebSphereAgent.traceSpecification", null);
    }

    /** Null for the default trace file. */
    public static String getWebSphereTraceOutputFile() {
        return getStringProperty("com.seldelor.discover.agent.WebSphereAgent.traceOutputFile", null);
    }

    //
    // Hosts, sessions and operating systems
    //

    /** The local folder that a copy between two remote hosts passes through. */
    public static String getCopyCacheLocation() {
        // Goes through getPath, so when home is set both the default and any relative setting come
        // back joined to it.
        return getPath("com.seldelor.platform.os.copyCacheLocation", "var" + File.separator + "copycache");
    }

    public static boolean getUnixUuencodeFileCapture() {
        return getBooleanProperty("com.seldelor.platform.os.unixUuencodeFileCapture", true);
    }

    public static int getRegistryErrorTryCount() {
        return getInt("com.seldelor.platform.os.registryErrorTryCount", 3);
    }

    public static boolean getLongLinesAreNeverOK() {
        return getBooleanProperty("com.seldelor.platform.session.longLinesAreNeverOK", false);
    }

    public static boolean getWindowsOsAutoDeploy() {
        return getBooleanProperty("com.seldelor.platform.session.windowsOsAutoDeploy", false);
    }

    //
    // Client proxy, API server and views
    //

    public static int getWebPort() {
        return getInt("com.seldelor.proxy.webPort", 19080);
    }

    public static int getWebSslPort() {
        return getInt("com.seldelor.proxy.webSslPort", 19443);
    }

    /**
     * A string, so callers get "19080" and parse it themselves; it is read from its own key,
     * separate from getWebPort, although both default to the same number.
     */
    public static String getRemoteHttpPortNumber() {
        return getStringProperty("com.seldelor.proxy.remoteHttpPort", "19080");
    }

    public static int getRmiPort() {
        return getInt("com.seldelor.proxy.rmiPort", 19099);
    }

    /** The java.rmi.server.hostname to use; "default" keeps the local address. */
    public static String getRmiHostName() {
        return getStringProperty("com.seldelor.proxy.rmiHostName", "localhost");
    }

    public static int getCommPort() {
        return getInt("com.seldelor.proxy.clientproxy.commPort", 19530);
    }

    public static int getCommSslPort() {
        return getInt("com.seldelor.proxy.clientproxy.commSslPort", 19531);
    }

    public static String getConfigniaTitle() {
        return getStringProperty("com.seldelor.proxy.clientproxy.title", "Seldelor CMDB");
    }

    public static String getConfigniaVendor() {
        return getStringProperty("com.seldelor.proxy.clientproxy.vendor", "Seldelor");
    }

    public static boolean showSystemErrors() {
        return getBooleanProperty("com.seldelor.proxy.clientproxy.showSystemErrors", false);
    }

    /** Milliseconds. */
    public static long getPingStateManagerInterval() {
        // Read as a long; the default is five seconds.
        return getLong("com.seldelor.proxy.clientproxy.pingStateManagerInterval", 5000L);
    }

    public static boolean getShouldDetailsCacheBeDoneDuringStartup() {
        return getBooleanProperty("com.seldelor.proxy.clientproxy.detailsCacheDuringStartup", false);
    }

    public static int getDetailsCacheSize() {
        return getInt("com.seldelor.proxy.api.presentation.detailsCacheSize", 10);
    }

    public static boolean getViewCacheOptimizationEnabled() {
        return getBooleanProperty("com.seldelor.proxy.viewmgr.cacheOptimizationEnabled", true);
    }

    /** Seconds; 0 for the default. */
    public static int getChangeEventDampingIntervalSecs() {
        // With the key unset the value is 10, not 0.
        return getInt("com.seldelor.proxy.viewmgr.changeEventDampingIntervalSecs", 10);
    }

    public static boolean getViewCacheDisk() {
        return getBooleanProperty("com.seldelor.proxy.viewmgr.cacheDisk", false);
    }

    /** Relative to the home directory. */
    public static String getViewCacheDiskpath() {
        // Read through getStringProperty, so the relative default comes back without home joined
        // to it.
        return getStringProperty("com.seldelor.proxy.viewmgr.cacheDiskPath", "var" + File.separator + "viewcache");
    }

    //
    // Change manager and semaphore
    //

    public static int getChangeMgrFaultRetries() {
        return getInt("com.seldelor.changemgr.faultRetries", 3);
    }

    public static int getNumberOfThreadsPerPoolForChangeManager() {
        return getInt("com.seldelor.changemgr.threadsPerPool", 5);
    }

    /** Minutes. */
    public static int getSemaphoreTimeoutInterval() {
        // Read with getInt; the default is five minutes.
        return getInt("com.seldelor.semaphore.timeoutInterval", 5);
    }

    //
    // Security: audit log and LDAP
    //

    /** The audit log's folder, or null for home/log. */
    public static String getUserAuditLogLocation() {
        return getStringProperty("com.seldelor.securitymgr.auditLogLocation", null);
    }

    /** The audit log's file name, or null for login.log. */
    public static String getUserAuditLogFileName() {
        return getStringProperty("com.seldelor.securitymgr.auditLogFileName", null);
    }

    public static boolean getLdapAuthenticationEnabled() {
        return getBooleanProperty("com.seldelor.securitymgr.ldap.authenticationEnabled", false);
    }

    public static String getLdapHostName() {
        return getStringProperty("com.seldelor.securitymgr.ldap.hostName", "localhost");
    }

    public static String getLdapPortNumber() {
        // Kept as a string; it is not parsed or range-checked here.
        return getStringProperty("com.seldelor.securitymgr.ldap.portNumber", "19389");
    }

    public static boolean getLdapUseSSL() {
        return getBooleanProperty("com.seldelor.securitymgr.ldap.useSSL", false);
    }

    public static String getLdapSSLPortNumber() {
        // Kept as a string, like getLdapPortNumber, and not validated here.
        return getStringProperty("com.seldelor.securitymgr.ldap.sslPortNumber", "19636");
    }

    public static String getLdapBaseDN() {
        return getStringProperty("com.seldelor.securitymgr.ldap.baseDN", "dc=localhost");
    }

    /** Null binds anonymously. */
    public static String getLdapBindDN() {
        return getStringProperty("com.seldelor.securitymgr.ldap.bindDN", null);
    }

    public static String getLdapBindPassword() {
        // Empty by default, so callers cannot tell an unset password from an empty one.
        return getStringProperty("com.seldelor.securitymgr.ldap.bindPassword", "");
    }

    public static String getLdapUIDNamingAttribute() {
        return getStringProperty("com.seldelor.securitymgr.ldap.uidNamingAttribute", "uid");
    }

    public static int getLdapNumRetries() {
        return getInt("com.seldelor.securitymgr.ldap.numRetries", 3);
    }

    /** Seconds. */
    public static long getLdapTimeout() {
        // Read as a long; the default is ten seconds.
        return getLong("com.seldelor.securitymgr.ldap.timeout", 10L);
    }

    /** Null when no client key store is used. */
    public static String getLdapClientKeyStoreLocation() {
        return getStringProperty("com.seldelor.securitymgr.ldap.clientKeyStoreLocation", null);
    }

    public static String getLdapClientKeyStorePassphrase() {
        // Empty string by default, never null.
        return getStringProperty("com.seldelor.securitymgr.ldap.clientKeyStorePassphrase", "");
    }

    /** Null when no client trust store is used. */
    public static String getLdapClientTrustStoreLocation() {
        return getStringProperty("com.seldelor.securitymgr.ldap.clientTrustStoreLocation", null);
    }

    public static String getLdapClientTrustStorePassphrase() {
        // Empty string by default, never null, like the key store passphrase.
        return getStringProperty("com.seldelor.securitymgr.ldap.clientTrustStorePassphrase", "");
    }
}
