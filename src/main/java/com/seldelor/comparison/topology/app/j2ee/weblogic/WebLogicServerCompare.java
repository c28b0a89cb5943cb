/*
 * Compares WebLogicServer objects by extending the J2EEServerCompare pass with a long list of
 * server settings in ATTRIBUTES. The four-argument compareObject does the work: it stops early on
 * a pair already recorded in refMap. Otherwise it obtains the superclass result and asks
 * ModelAttributes.compare to record differences for these extra names in that same result. The
 * two-flag form just supplies a new TwoDimensionalMap and delegates.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEServerCompare;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two WebLogicServers: the attributes that WebLogicServer declares, after those J2EEServerCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class WebLogicServerCompare extends J2EEServerCompare {
    /**
     * Every WebLogicServer setting compared beyond the J2EEServerCompare pass; a setting left out
     * of this array is not compared by this class.
     */
    private static final String[] ATTRIBUTES = {"AdminBindAddress", "IdleIIOPConnectionTimeout", "JavaCompiler", "TunnelingClientPingSecs", "DefaultTGIOPUser", "TGIOPEnabled", "LoginTimeout", "CompleteT3MessageTimeout", "HTTPDEnabled", "ClusterWeight", "J2EE13WarningEnabled", "JavaCompilerPreClassPath", "WorkspaceShowUserKeysOnly", "SSL", "JavaCompilerPostClassPath", "TunnelingEnabled", "MaxT3MessageSize", "EJBContainer", "InterfaceAddress", "ZACEnabled", "ReplicationGroup", "DefaultProtocol", "DefaultSecureProtocol", "MaxIIOPMessageSize", "Cluster", "ExtraRmicOptions", "NativeIOEnabled", "DefaultTGIOPPassword", "StdoutDebugEnabled", "LoginTimeoutMillis", "DefaultIIOPUser", "JDBCLoggingEnabled", "InstrumentStackTraceEnabled", "StdoutSeverityLevel", "WebContainer", "PreferredSecondaryGroup", "ListenThreadStartDelaySecs", "LogRemoteExceptionsEnabled", "Machine", "ThreadPoolPercentSocketReaders", "JDBCLogFileName", "BindAddress", "VerboseEJBDeploymentEnabled", "DefaultIIOPPassword", "ListenDelaySecs", "CompleteIIOPMessageTimeout", "ExpectedToRun", "CompleteHTTPMessageTimeout", "TxLogFilePrefix", "ValidProtocols", "RootDirectory", "ReverseDNSAllowed", "DomainLogEnabled", "HelpPageURL", "ExternalDNSName", "J2EE12OnlyModeEnabled", "ZACPublishRoot", "IIOPEnabled", "StdoutEnabled", "MaxHTTPMessageSize", "TunnelingClientTimeoutSecs", "JMSDefaultConnectionFactoriesEnabled"};

    private WebLogicServer originalObject_;

    public WebLogicServerCompare(WebLogicServer originalObject) {
        // Stores only this class's field; J2EEServerCompare's no-argument constructor runs
        // implicitly first.
        originalObject_ = originalObject;
    }

    public WebLogicServerCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Replaces the wrapped server; a non-WebLogicServer argument fails the cast with
        // ClassCastException, and null is accepted.
        originalObject_ = (WebLogicServer) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(WebLogicServerCompare obj) {
        // A null wrapper yields false; otherwise ModelAttributes.similar decides from the two
        // wrapped objects.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            // A repeat of this pair in the walk gets a result with no compared attributes, and the
            // superclass pass is skipped too.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // The same refMap and flags go to J2EEServerCompare, so its handling of visited pairs and
        // this method's check share one map.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
